package com.tf.drawing.handler;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import com.tf.drawing.DrawingContext;
import com.tf.drawing.DrawingMouseEvent;
import com.tf.drawing.DrawingObject;
import com.tf.drawing.DrawingView;
import com.tf.drawing.HitInfo;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.undo.ShapeEdit;
import com.tf.drawing.util.ShapeUtils;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The mouse on the drawing layer: selects shapes, moves, sizes and turns them, creates them
 * with the armed creation tool, opens their text on a double click and their menu on a right
 * click.
 */
public class ShapeMouseHandler extends com.tf.drawing.handler.DragHandler implements java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
    static final int NONE = 0, MOVE = 1, RESIZE = 2, ROTATE = 3, CREATE = 4;

    protected final com.tf.drawing.DrawingHost host;

    protected com.tf.drawing.handler.DrawingHandler handler;

    protected Object dragAction;

    protected com.tf.drawing.HitInfo pressInfo;

    int mode = NONE;

    private int zone;

    private Shape tracked;

    private ShapeList moving;

    private Rectangle[] startBounds;

    private Point start;

    private Rectangle band;

    private ShapeEdit edit;

    public ShapeMouseHandler(com.tf.drawing.DrawingHost host) {
        this.host = host;
    }

    HandlerManager manager() {
        return host.getHandlerManager();
    }

    protected com.tf.drawing.handler.DrawingHandler getHandler() {
        if (handler == null)
            handler = new MultiShapeHandler();
        return handler;
    }

    /** A shape that stands for a cell's content; the base handles every shape alike. */
    protected void skipDrawingInCell(com.tf.drawing.DrawingObject shape) {
    }

    protected com.tf.drawing.handler.HandlerContext getContext() {
        return manager().getCurrentContext();
    }

    /** The shape being moved, sized or turned, or null. */
    public Object getTracked() {
        return mode == NONE || mode == CREATE ? null : tracked;
    }

    /** The rubber band of the shape being created, in canvas pixels, or null. */
    public Rectangle getBand() {
        return mode == CREATE ? band : null;
    }

    public void mousePressed(MouseEvent e) {
        HitInfo info = getContext().getDrawingView().hitTest(e);
        DrawingView view = getContext().getDrawingView();
        if (info == null || manager().getCreationType() != null) {
            ShapeUtils.deselectAll(view);
            beginPan();
        } else if (info.getZone() == HitInfo.BODY && !e.isShiftDown() && !e.isControlDown()) {
            DrawingObject s = ShapeUtils.getTopParent(info.getPart().getShape());
            if (!s.isSelected()) {
                ShapeUtils.deselectAll(view);
                select(s);
            }
            info.getPart().getDragState().setActive(true);
            info.getPart().getDragState().setOrigin(e.getPoint());
            return;
        }
        pressInfo = new HitInfo(info == null ? null : info.getPart(), info == null ? -1 : info.getZone(), e);
        startTracking(getContext(), pressInfo);
    }

    /** A press on no shape: the sheet under it keeps the mouse, only the selection is redrawn. */
    protected void beginPan() {
        selectionChanged();
    }

    protected void select(com.tf.drawing.DrawingObject shape) {
        shape.setSelected(true);
        selectionChanged();
    }

    protected void updateSelection(com.tf.drawing.RootContainer root, com.tf.drawing.ShapeList shapes, int mode) {
        selectionChanged();
    }

    /** Tells the shape handler and the repaint handler of the new selection. */
    public void selectionChanged() {
        DrawingHandler h = getHandler();
        if (h instanceof MultiShapeHandler)
            ((MultiShapeHandler) h).setSelection(manager().getShapes().getSelection());
        manager().fire(ShapeEvent.SELECTION);
    }

    protected boolean acceptsEvent(java.awt.event.MouseEvent e) {
        return SwingUtilities.isLeftMouseButton(e) && !e.isConsumed();
    }

    protected void startTracking(com.tf.drawing.handler.HandlerContext context, com.tf.drawing.HitInfo hit) {
        MouseEvent e = hit.getMouseEvent();
        if (!SwingUtilities.isLeftMouseButton(e))
            return;
        start = e.getPoint();
        zone = hit.getZone();
        if (manager().getCreationType() != null) {
            mode = CREATE;
            band = null;
            return;
        }
        if (hit.getPart() == null)
            return;
        Shape s = (Shape) ShapeUtils.getTopParent(hit.getPart().getShape());
        if (zone == HitInfo.BODY) {
            // Shift or Ctrl adds the shape to the selection or takes it out
            s.setSelected(!s.isSelected());
            selectionChanged();
            return;
        }
        tracked = s;
        startBounds = new Rectangle[] {context.getDrawingView().getContext().getBounds(s)};
        edit = manager().beginEdit(zone == HitInfo.ROTATE ? "Rotate" : "Resize");
        mode = zone == HitInfo.ROTATE ? ROTATE : RESIZE;
    }

    public void mouseDragged(MouseEvent e) {
        manager().setCurrentContext(e.getComponent());
        if (!SwingUtilities.isLeftMouseButton(e) || getContext() == null)
            return;
        DrawingView view = getContext().getDrawingView();
        DrawingContext ctx = view.getContext();
        if (mode == NONE && view.getShapes().size() > 0 && getDragState(view).isActive()) {
            moving = view.getShapes().getSelection();
            if (moving.size() == 0)
                return;
            startBounds = new Rectangle[moving.size()];
            for (int i = 0; i < startBounds.length; i++)
                startBounds[i] = ctx.getBounds(moving.get(i));
            start = getDragState(view).getOrigin();
            tracked = moving.get(0);
            edit = manager().beginEdit("Move");
            mode = MOVE;
        }
        int dx = e.getX() - start.x, dy = e.getY() - start.y;
        if (mode == MOVE) {
            for (int i = 0; i < startBounds.length; i++) {
                Rectangle r = new Rectangle(startBounds[i]);
                r.translate(dx, dy);
                ctx.setBounds(moving.get(i), r);
            }
        } else if (mode == RESIZE) {
            // the drag in the shape's own, unturned space
            Point2D d = AffineTransform.getRotateInstance(-Math.toRadians(tracked.getRotation())).transform(new Point(dx, dy), null);
            ctx.setBounds(tracked, DrawingView.resize(startBounds[0], zone, (int) Math.round(d.getX()), (int) Math.round(d.getY())));
        } else if (mode == ROTATE) {
            double deg = Math.toDegrees(Math.atan2(e.getY() - startBounds[0].getCenterY(), e.getX() - startBounds[0].getCenterX())) + 90;
            if (e.isShiftDown())
                deg = Math.round(deg / 15) * 15;
            tracked.setRotation(deg);
        } else if (mode == CREATE) {
            band = new Rectangle(Math.min(start.x, e.getX()), Math.min(start.y, e.getY()), Math.abs(dx), Math.abs(dy));
            e.getComponent().repaint();
            return;
        } else {
            return;
        }
        manager().fire(ShapeEvent.CHANGED);
    }

    private com.tf.drawing.DragState getDragState(DrawingView view) {
        return new com.tf.drawing.ShapeView(null, view).getDragState();
    }

    public void mouseReleased(MouseEvent e) {
        manager().setCurrentContext(e.getComponent());
        if (getContext() == null)
            return;
        DrawingView view = getContext().getDrawingView();
        getDragState(view).setActive(false);
        int m = mode;
        mode = NONE;
        if (m == CREATE) {
            create(view, e);
        } else if (m != NONE) {
            manager().endEdit(edit, ShapeEvent.CHANGED);
            edit = null;
        }
        tracked = null;
        if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e))
            host.onMouseClick(new DrawingMouseEvent(e));
    }

    /** Creates a shape of the armed type over the band, or at its default size on a click. */
    private void create(DrawingView view, MouseEvent e) {
        HandlerManager m = manager();
        String type = m.getCreationType();
        String text = m.getCreationText();
        m.cancelCreate();
        Rectangle r = band != null && band.width > 3 && band.height > 3 ? band
                : new Rectangle(start.x, start.y, type.equals("wordart") ? 200 : 96, type.equals("wordart") ? 60 : 64);
        band = null;
        Shape s = new Shape(type);
        if (m.defaultFill != null && s.getFillColor() != null)
            s.setFillColor(m.defaultFill);
        if (m.defaultLine != null && s.getLineColor() != null)
            s.setLineColor(m.defaultLine);
        if (text != null)
            s.setText(text);
        s.setAnchor(view.getContext().createAnchor(r));
        m.insert(s, type.equals("textbox") ? "Text Box" : type.equals("wordart") ? "WordArt" : "AutoShape");
        if (type.equals("textbox"))
            m.getText().begin(s, getContext());
    }

    public void mouseClicked(MouseEvent e) {
        manager().setCurrentContext(e.getComponent());
        if (e.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(e) || getContext() == null)
            return;
        HitInfo hit = getContext().getDrawingView().hitTest(e);
        // pictures and charts hold no text
        if (hit != null && hit.getZone() == HitInfo.BODY && !"picture".equals(((Shape) hit.getPart().getShape()).getType())
                && !"chart".equals(((Shape) hit.getPart().getShape()).getType()))
            manager().getText().begin((Shape) hit.getPart().getShape(), getContext());
    }

    public void mouseMoved(MouseEvent e) {
        manager().setCurrentContext(e.getComponent());
        if (getContext() == null)
            return;
        HitInfo hit = getContext().getDrawingView().hitTest(e);
        int z = hit == null ? -1 : hit.getZone();
        int c = manager().getCreationType() != null ? Cursor.CROSSHAIR_CURSOR : z == HitInfo.BODY ? Cursor.MOVE_CURSOR
                : z == HitInfo.ROTATE ? Cursor.HAND_CURSOR : z >= 0 ? RESIZE_CURSORS[z] : Cursor.DEFAULT_CURSOR;
        e.getComponent().setCursor(Cursor.getPredefinedCursor(c));
    }

    private static final int[] RESIZE_CURSORS = {Cursor.NW_RESIZE_CURSOR, Cursor.N_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR,
            Cursor.E_RESIZE_CURSOR, Cursor.SE_RESIZE_CURSOR, Cursor.S_RESIZE_CURSOR, Cursor.SW_RESIZE_CURSOR, Cursor.W_RESIZE_CURSOR};
}
