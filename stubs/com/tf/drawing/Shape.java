package com.tf.drawing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * An AutoShape, text box, WordArt, picture or embedded object anchored to cells.
 */
public class Shape extends com.tf.drawing.DrawingShape {
    /** The AutoShape kinds the Insert > Drawing menu and the Drawing tool bar offer. */
    public static final String[] AUTOSHAPES = {"rect", "roundrect", "oval", "triangle", "diamond", "line", "arrow"};

    String type;

    ShapeAnchor anchor;

    Color fill = Color.white, line = Color.black, textColor = Color.black;

    String text;

    Image image;

    /** The embedded object's bytes, for "object" shapes. */
    public byte[] data;

    public Shape(String type) {
        this.type = type;
        if (type.equals("line") || type.equals("arrow") || type.equals("picture") || type.equals("wordart"))
            fill = null;
        if (type.equals("picture") || type.equals("wordart"))
            line = null;
    }

    public String getType() {
        return type;
    }

    public ShapeAnchor getAnchor() {
        return anchor;
    }

    public void setAnchor(ShapeAnchor anchor) {
        this.anchor = anchor;
    }

    public Color getFillColor() {
        return fill;
    }

    public void setFillColor(Color c) {
        fill = c;
    }

    public Color getLineColor() {
        return line;
    }

    public void setLineColor(Color c) {
        line = c;
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color c) {
        textColor = c;
    }

    /** The text of the shape, null when it has none. */
    public Object getTextBox() {
        return text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public boolean isPicture() {
        return "picture".equals(type);
    }

    /** A copy that shares the picture; the copy is not selected and in no group. */
    public Shape copy() {
        Shape s = createCopy();
        copyInto(s);
        return s;
    }

    /** A new shape of this kind, before copy fills it in. */
    protected Shape createCopy() {
        return new Shape(type);
    }

    void copyInto(Shape s) {
        s.anchor = anchor == null ? null : anchor.copy();
        s.rotation = rotation;
        s.fill = fill;
        s.line = line;
        s.text = text;
        s.textColor = textColor;
        s.image = image;
        s.data = data;
    }

    /** Paints the shape into r (rotation applied about its centre). */
    public void paint(Graphics2D g, Rectangle r) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        if (rotation != 0)
            g2.rotate(Math.toRadians(rotation), r.getCenterX(), r.getCenterY());
        java.awt.Shape outline = getOutline(r);
        if (fill != null && outline != null && !type.equals("line") && !type.equals("arrow")) {
            g2.setColor(fill);
            g2.fill(outline);
        }
        // a picture's fill is its background
        if (image != null)
            g2.drawImage(image, r.x, r.y, r.width, r.height, null);
        if (type.equals("wordart"))
            paintWordArt(g2, r);
        else if (text != null)
            paintText(g2, r);
        if (line != null && outline != null) {
            g2.setColor(line);
            g2.setStroke(new BasicStroke(1.5f));
            g2.draw(outline);
            if (type.equals("arrow")) {
                double a = Math.atan2(r.height, r.width);
                int x = r.x + r.width, y = r.y + r.height;
                Polygon head = new Polygon();
                head.addPoint(x, y);
                head.addPoint((int) (x - 10 * Math.cos(a - 0.4)), (int) (y - 10 * Math.sin(a - 0.4)));
                head.addPoint((int) (x - 10 * Math.cos(a + 0.4)), (int) (y - 10 * Math.sin(a + 0.4)));
                g2.fill(head);
            }
        }
        g2.dispose();
    }

    /** The outline of the kind of shape in r, or null for kinds with no outline of their own. */
    public java.awt.Shape getOutline(Rectangle r) {
        if (type.equals("oval"))
            return new Ellipse2D.Double(r.x, r.y, r.width, r.height);
        if (type.equals("roundrect"))
            return new RoundRectangle2D.Double(r.x, r.y, r.width, r.height, 16, 16);
        if (type.equals("line") || type.equals("arrow"))
            return new Line2D.Double(r.x, r.y, r.x + r.width, r.y + r.height);
        if (type.equals("triangle"))
            return new Polygon(new int[] {r.x + r.width / 2, r.x + r.width, r.x}, new int[] {r.y, r.y + r.height, r.y + r.height}, 3);
        if (type.equals("diamond"))
            return new Polygon(new int[] {r.x + r.width / 2, r.x + r.width, r.x + r.width / 2, r.x},
                    new int[] {r.y, r.y + r.height / 2, r.y + r.height, r.y + r.height / 2}, 4);
        if (type.equals("wordart"))
            return null;
        return new Rectangle(r);
    }

    private void paintText(Graphics2D g, Rectangle r) {
        g.setColor(textColor);
        g.setFont(new Font("Dialog", Font.PLAIN, 12));
        FontMetrics fm = g.getFontMetrics();
        String[] lines = text.split("\n", -1);
        boolean box = type.equals("textbox");
        int y = box ? r.y + 3 + fm.getAscent() : r.y + (r.height - lines.length * fm.getHeight()) / 2 + fm.getAscent();
        java.awt.Shape clip = g.getClip();
        g.clip(r);
        for (int i = 0; i < lines.length; i++, y += fm.getHeight())
            g.drawString(lines[i], box ? r.x + 4 : r.x + (r.width - fm.stringWidth(lines[i])) / 2, y);
        g.setClip(clip);
    }

    /** WordArt: the text stretched over the bounds, filled with a gradient and outlined. */
    private void paintWordArt(Graphics2D g, Rectangle r) {
        if (text == null || text.length() == 0)
            return;
        Font font = new Font("Serif", Font.BOLD, 48);
        GlyphVector gv = font.createGlyphVector(g.getFontRenderContext(), text);
        java.awt.geom.Rectangle2D b = gv.getVisualBounds();
        AffineTransform at = new AffineTransform();
        at.translate(r.x, r.y);
        at.scale(r.width / Math.max(1, b.getWidth()), r.height / Math.max(1, b.getHeight()));
        at.translate(-b.getX(), -b.getY());
        java.awt.Shape glyphs = at.createTransformedShape(gv.getOutline());
        g.setPaint(new GradientPaint(r.x, r.y, fill != null ? fill : new Color(0x3366cc), r.x, r.y + r.height, new Color(0x99ccff)));
        g.fill(glyphs);
        g.setColor(line != null ? line : new Color(0x003399));
        g.draw(glyphs);
    }
}
