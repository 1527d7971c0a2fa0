package com.tf.drawing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.Sheet;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The drawing of a book: its active tool, the selection on the active sheet, and snapshots.
 * Drawing bounds are sheet pixels at 100% from the top left of A1.
 */
public class DrawingManager extends com.tf.drawing.handler.DrawingHandlerManager {
    private final Book book;

    public DrawingManager(Book book) {
        this.book = book;
    }

    private DrawingContext contextOf(Sheet sheet) {
        DrawingContext c = new DrawingContext();
        c.sheet = sheet;
        return c;
    }

    public java.awt.Rectangle getBounds(com.tf.cvcalc.doc.SheetAnchor anchor) {
        return anchor.getAnchor().getBounds(anchor.getSheet(), 0, 0, 1f);
    }

    /** View bounds measured like getBounds are drawing bounds already. */
    public java.awt.Rectangle toDrawingBounds(java.awt.Rectangle viewBounds) {
        return new Rectangle(viewBounds);
    }

    /** A picture of the shapes (null: all of the active sheet) within the drawing bounds. */
    public com.tf.drawing.DrawingSnapshot createSnapshot(Object shapes, java.awt.Rectangle bounds) {
        Sheet sheet = book.getActiveSheet();
        ShapeList list = shapes != null ? (ShapeList) shapes : sheet.getDrawingContainer().getShapes();
        BufferedImage image = new BufferedImage(Math.max(1, bounds.width), Math.max(1, bounds.height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.translate(-bounds.x, -bounds.y);
        contextOf(sheet).paint(g, list);
        g.dispose();
        return new DrawingSnapshot(image, new Rectangle(bounds));
    }

    public com.tf.drawing.ShapeSelection getSelection() {
        return new ShapeSelection(book.getActiveSheet().getDrawingContainer().getShapes());
    }
}
