/*
 * Gathers helpers the drawing insert actions call: fetching the host's HandlerManager, arming a
 * creation tool, placing a ready shape at the active cell, and painting the clip art named in
 * CLIPS as 96-by-96 images. Placement converts between cell anchors and pixel rectangles through
 * ShapeAnchor.
 */
package com.tf.calc.view.action;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import com.tf.calc.view.CalcSheetView;
import com.tf.calc.view.CalcViewHost;
import com.tf.cvcalc.doc.Sheet;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeAnchor;
import com.tf.drawing.handler.HandlerManager;

/** What the insert commands of the drawing layer share. */
final class DrawingCommands {
    /** The clip art offered by Insert > Picture > Clip Art. */
    static final String[] CLIPS = {"Sun", "Star", "Heart", "Check Mark"};

    /**
     * The view's host must be a CalcViewHost, or the cast throws ClassCastException.
     */
    static HandlerManager manager(CalcSheetView view) {
        return ((CalcViewHost) view.getHost()).getHandlerManager();
    }

    /** Arms the creation tool: the next drag on the sheet draws the shape. */
    static void create(CalcSheetView view, String type, String text) {
        manager(view).beginCreate(type, text);
    }

    /** Puts the shape, w by h pixels, at the active cell and selects it. */
    static void insert(CalcSheetView view, Sheet sheet, Shape s, int w, int h, String name) {
        int row = sheet.getSelection().getActiveRow(), col = sheet.getSelection().getActiveColumn();
        // Only the location of this rectangle is used: an anchor starting and ending at the active
        // cell gives its corner, and setSize then replaces the size with w by h.
        Rectangle r = new ShapeAnchor(col, 0, row, 0, col, 0, row, 0).getBounds(sheet, 0, 0, 1f);
        r.setSize(w, h);
        // ShapeAnchor.create turns the pixel rectangle back into an anchor for the shape.
        s.setAnchor(ShapeAnchor.create(sheet, r, 0, 0, 1f));
        manager(view).insert(s, name);
    }

    /** The clip of the name, drawn. */
    static BufferedImage clip(String name) {
        // A transparent ARGB canvas, so only the drawn figure shows once placed.
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // name must not be null; each of the four CLIPS names picks a branch, and any other name
        // falls through to the check mark.
        if (name.equals("Sun")) {
            g.setColor(new Color(0xffcc00));
            g.setStroke(new BasicStroke(4));
            // Twelve rays, one every 30 degrees, run from radius 30 to 44 about the centre (48,
            // 48); the disc drawn next has radius 26, so each ray starts 4 pixels clear of it.
            for (int i = 0; i < 12; i++) {
                double a = i * Math.PI / 6;
                g.drawLine(48 + (int) (30 * Math.cos(a)), 48 + (int) (30 * Math.sin(a)), 48 + (int) (44 * Math.cos(a)), 48 + (int) (44 * Math.sin(a)));
            }
            g.fillOval(22, 22, 52, 52);
        } else if (name.equals("Star") || name.equals("Heart")) {
            Path2D p = new Path2D.Double();
            if (name.equals("Star")) {
                for (int i = 0; i < 10; i++) {
                    // Even vertices lie at radius 46 and odd ones at 18, 36 degrees apart starting
                    // from the top (-90 degrees), tracing a five-pointed star.
                    double a = -Math.PI / 2 + i * Math.PI / 5, rad = i % 2 == 0 ? 46 : 18;
                    if (i == 0)
                        p.moveTo(48 + rad * Math.cos(a), 48 + rad * Math.sin(a));
                    else
                        p.lineTo(48 + rad * Math.cos(a), 48 + rad * Math.sin(a));
                }
                g.setColor(new Color(0xff9900));
            } else {
                // Two cubic curves run from the bottom point (48, 88) up to the notch at (48, 28)
                // and back down, the second mirroring the first about x = 48.
                p.moveTo(48, 88);
                p.curveTo(0, 50, 10, 0, 48, 28);
                p.curveTo(86, 0, 96, 50, 48, 88);
                g.setColor(new Color(0xdd2233));
            }
            // closePath joins the end back to the start before the shape is filled.
            p.closePath();
            g.fill(p);
        } else {
            g.setColor(new Color(0x229944));
            // Round caps and joins keep the ends and the bend of the 12-pixel stroke smooth; the
            // three points form the check's short and long arms.
            g.setStroke(new BasicStroke(12, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.drawPolyline(new int[] {14, 38, 84}, new int[] {50, 76, 18}, 3);
        }
        // Releases the Graphics2D; the image keeps what was drawn on it.
        g.dispose();
        return img;
    }
}
