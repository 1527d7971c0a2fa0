package com.tf.cvcalc.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import com.tf.drawing.DrawingContext;
import com.tf.drawing.DrawingHost;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.HandlerContext;
import com.tf.drawing.handler.HandlerManager;

/**
 * The drawing view of a pane: paints the shapes of the pane's sheet over its cells, with the
 * handles of the selection, and takes the mouse only over shapes (everywhere while a creation
 * tool is armed), so the cells keep every other press.
 */
public class ShapeView extends com.tf.cvcalc.view.DrawingView implements com.tf.drawing.handler.ShapeEventListener {
    /** The shape view whose shape is being worked on elsewhere; none while null. */
    public static com.tf.cvcalc.view.ShapeView current;

    protected com.tf.cvcalc.view.BookView bookView;

    protected final DrawingContext context;

    private com.tf.cvcalc.doc.Sheet shown;

    private HandlerContext handlerContext;

    private com.tf.drawing.ShapeHandler shapeHandler;

    protected ShapeView(com.tf.drawing.DrawingEditor editor, com.tf.drawing.DrawingDocument doc, com.tf.cvcalc.view.BookView bookView) {
        this.bookView = bookView;
        this.context = (DrawingContext) editor;
        setOpaque(false);
        setLayout(null);
        // a press on the cells (not on a shape) leaves the shapes
        bookView.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                HandlerManager m = getManager();
                if (m != null && getShapes().getSelectedCount() > 0) {
                    com.tf.drawing.util.ShapeUtils.deselectAll(getHandlerContext().getDrawingView());
                    ((com.tf.drawing.handler.ShapeMouseHandler) m.getDragHandler()).selectionChanged();
                }
            }
        });
    }

    /** A change of the shapes (or their selection) made here is the pane's drawing change. */
    public void handleEvent(com.tf.drawing.handler.ShapeEvent e) {
        bookView.drawingChanged(new com.tf.drawing.DrawingEvent(e));
    }

    /** The text of shapes is edited by the host's text handler, not by a view of its own. */
    public com.tf.drawing.ShapeText getShapeText() {
        return null;
    }

    protected com.tf.cvcalc.view.SheetShapeHandler createShapeHandler() {
        return new SheetShapeHandler();
    }

    public com.tf.drawing.ShapeHandler getShapeHandler() {
        if (shapeHandler == null)
            shapeHandler = createShapeHandler();
        return shapeHandler;
    }

    public void dispose() {
        HandlerManager m = getManager();
        if (m != null && handlerContext != null)
            m.detach(handlerContext);
        handlerContext = null;
        shapeHandler = null;
    }

    protected ShapeList getShapes() {
        return bookView.getSheet().getDrawingContainer().getShapes();
    }

    /** The host's handler manager, or null before the host has its view. */
    public HandlerManager getManager() {
        EditorContext ec = bookView.getContainerView().getEditorContext();
        Object host = ec == null ? null : ec.getMainBean();
        if (!(host instanceof DrawingHost) || bookView.getContainerView().getParent() == null)
            return null;
        return ((DrawingHost) host).getHandlerManager();
    }

    /** Measures from the pane's first shown cell; installs the handlers for the sheet shown. */
    protected void sync() {
        com.tf.cvcalc.doc.Sheet sheet = bookView.getSheet();
        ((SheetDrawingContext) context).setSheet(sheet);
        context.setOrigin(bookView.getFirstVisibleColumn(), bookView.getFirstVisibleRow(), sheet.getZoom());
        HandlerManager m = getManager();
        if (m != null && (sheet != shown || handlerContext == null)) {
            shown = sheet;
            handlerContext = new HandlerContext(this, new com.tf.drawing.DrawingView(getShapes(), context));
            m.installOn(handlerContext, this);
        }
    }

    public HandlerContext getHandlerContext() {
        sync();
        return handlerContext;
    }

    public boolean contains(int x, int y) {
        if (bookView.getSheet() == null || !super.contains(x, y))
            return false;
        sync();
        HandlerManager m = getManager();
        if (m != null && m.getCreationType() != null)
            return true;
        return handlerContext != null && handlerContext.getDrawingView().hitTest(
                new java.awt.event.MouseEvent(this, 0, 0, 0, x, y, 0, false)) != null;
    }

    /** The top-level shape at p, as its place in the sheet's shapes; null over none. */
    public com.tf.drawing.ShapeHit findShapeAt(Point p) {
        com.tf.drawing.HitInfo hit = getHandlerContext().getDrawingView().hitTest(new java.awt.event.MouseEvent(this, 0, 0, 0, p.x, p.y, 0, false));
        return hit == null ? null : new com.tf.drawing.ShapeHit(getShapes().indexOf(com.tf.drawing.util.ShapeUtils.getTopParent(hit.getPart().getShape())));
    }

    protected void paintComponent(Graphics g) {
        if (bookView.getSheet() == null)
            return;
        sync();
        Graphics2D g2 = (Graphics2D) g;
        ShapeList shapes = getShapes();
        context.paint(g2, shapes);
        for (int i = 0; i < shapes.size(); i++)
            if (shapes.get(i).isSelected())
                paintHandles(g2, shapes.get(i));
        HandlerManager m = getManager();
        Rectangle band = m == null || m.getCurrentContext() != handlerContext ? null
                : ((com.tf.drawing.handler.ShapeMouseHandler) m.getDragHandler()).getBand();
        if (band != null) {
            g2.setColor(Color.gray);
            g2.setStroke(new BasicStroke(1, 0, 0, 1, new float[] {3, 3}, 0));
            g2.draw(band);
        }
    }

    private void paintHandles(Graphics2D g, Shape s) {
        Graphics2D g2 = (Graphics2D) g.create();
        Rectangle r = context.getBounds(s);
        g2.rotate(Math.toRadians(s.getRotation()), r.getCenterX(), r.getCenterY());
        g2.setColor(Color.gray);
        g2.setStroke(new BasicStroke(1, 0, 0, 1, new float[] {2, 2}, 0));
        g2.draw(r);
        Point[] h = handlerContext.getDrawingView().getHandles(s);
        g2.setStroke(new BasicStroke(1));
        for (int i = 0; i < h.length; i++) {
            g2.setColor(i == com.tf.drawing.HitInfo.ROTATE ? Color.green : Color.white);
            g2.fillRect(h[i].x - 3, h[i].y - 3, 7, 7);
            g2.setColor(Color.darkGray);
            g2.drawRect(h[i].x - 3, h[i].y - 3, 7, 7);
        }
        g2.dispose();
    }
}
