package com.tf.drawing.handler;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import com.tf.drawing.DrawingHost;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.undo.ShapeEdit;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The drawing tools of one editor: installs its mouse handlers on each drawing component,
 * keeps the creation tool and the text editor, and posts shape edits to the host's undo.
 */
public class HandlerManager extends com.tf.drawing.handler.HandlerController implements com.tf.drawing.handler.DrawingHandler {
    protected DrawingHost owner;

    protected javax.swing.JComponent currentComponent;

    protected com.tf.drawing.handler.DragHandler dragHandler;

    protected com.tf.drawing.handler.Handler selectHandler = new SelectHandler(this);

    protected com.tf.drawing.handler.Handler moveHandler = new SelectHandler(this);

    protected com.tf.drawing.handler.Handler resizeHandler = new SelectHandler(this);

    protected com.tf.drawing.handler.Handler rotateHandler = new SelectHandler(this);

    protected com.tf.drawing.handler.Handler textHandler = new TextHandler(this);

    protected com.tf.drawing.handler.Handler createHandler = new DrawHandler();

    private ShapeEventListener repaintHandler;

    private final Map contexts = new HashMap();

    private HandlerContext current;

    private String creationType, creationText;

    /** The fill and line of new AutoShapes, null for the kind's own (Set AutoShape Defaults). */
    public java.awt.Color defaultFill, defaultLine;

    public HandlerManager(com.tf.drawing.DrawingHost owner) {
        this.owner = owner;
    }

    public void setDrawingComponent(javax.swing.JComponent c) {
        currentComponent = c;
    }

    public void setRepaintHandler(com.tf.drawing.handler.ShapeEventListener l) {
        repaintHandler = l;
    }

    /** Listens on the target for the context: the select handler first, then the drag handler. */
    public void installOn(com.tf.drawing.handler.HandlerContext context, javax.swing.JComponent target) {
        DragHandler dh = getDragHandler();
        target.removeMouseListener((SelectHandler) selectHandler);
        target.removeMouseMotionListener((ShapeMouseHandler) dh);
        target.addMouseListener((SelectHandler) selectHandler);
        target.addMouseListener(dh);
        target.addMouseMotionListener((ShapeMouseHandler) dh);
        contexts.put(target, context);
        currentComponent = target;
        if (current == null)
            current = context;
    }

    public void detach(com.tf.drawing.handler.HandlerContext context) {
        java.awt.Component c = context.getCanvas();
        contexts.remove(c);
        c.removeMouseListener((SelectHandler) selectHandler);
        c.removeMouseListener(getDragHandler());
        c.removeMouseMotionListener((ShapeMouseHandler) getDragHandler());
        if (current == context)
            current = null;
    }

    public void setCurrentContext(java.awt.Component c) {
        HandlerContext ctx = (HandlerContext) contexts.get(c);
        if (ctx != null)
            current = ctx;
    }

    public HandlerContext getCurrentContext() {
        return current;
    }

    public com.tf.drawing.handler.DragHandler getDragHandler() {
        if (dragHandler == null)
            dragHandler = new ShapeMouseHandler(owner);
        return dragHandler;
    }

    ShapeMouseHandler getShapeMouseHandler() {
        return (ShapeMouseHandler) getDragHandler();
    }

    /** The handler of what the mouse does now. */
    public Handler getCurrentHandler() {
        if (creationType != null)
            return createHandler;
        if (getText().isEditing())
            return textHandler;
        int mode = getShapeMouseHandler().mode;
        return mode == ShapeMouseHandler.MOVE ? moveHandler : mode == ShapeMouseHandler.RESIZE ? resizeHandler
                : mode == ShapeMouseHandler.ROTATE ? rotateHandler : selectHandler;
    }

    /** True while the mouse moves, sizes, turns or creates shapes. */
    public boolean isActive() {
        return getShapeMouseHandler().mode != ShapeMouseHandler.NONE;
    }

    public com.tf.drawing.handler.DrawingHandler getDrawingHandler() {
        return getText().isEditing() ? (DrawingHandler) getText() : getShapeMouseHandler().getHandler();
    }

    public HandlerState getState() {
        return new HandlerState(getText().isEditing());
    }

    public TextHandler getText() {
        return (TextHandler) textHandler;
    }

    /** Arms the creation tool: the next drag (or click) on a sheet creates a shape of the type. */
    public void beginCreate(String type, String text) {
        getText().stop();
        creationType = type;
        creationText = text;
        active = creationTool;
    }

    public void cancelCreate() {
        creationType = null;
        active = selectionTool;
    }

    public String getCreationType() {
        return creationType;
    }

    String getCreationText() {
        return creationText;
    }

    /** The shapes of the active sheet. */
    public ShapeList getShapes() {
        return ((com.tf.cvcalc.doc.Sheet) owner.getDrawingModel()).getDrawingContainer().getShapes();
    }

    /** Starts an undoable change of the active sheet's shapes. */
    public ShapeEdit beginEdit(String name) {
        return new ShapeEdit(name, getShapes());
    }

    /** Posts the change if it changed anything, and tells the listeners. */
    public void endEdit(ShapeEdit edit, int eventType) {
        boolean changed = edit.end();
        if (changed)
            owner.getUndoManager().postEdit(edit);
        fire(eventType);
        if (changed)
            drawingChanged(eventType);
    }

    /** Tells the pane of the current context that the shapes, or only their selection, changed. */
    void drawingChanged(int type) {
        if (current != null && current.getCanvas() instanceof ShapeEventListener)
            ((ShapeEventListener) current.getCanvas()).handleEvent(new ShapeEvent(type, getShapes().getSelection()));
    }

    /** Tells the repaint handler (or the drawing component) that shapes changed. */
    public void fire(int type) {
        if (repaintHandler != null)
            repaintHandler.handleEvent(new ShapeEvent(type, getShapes().getSelection()));
        else if (currentComponent != null)
            currentComponent.repaint();
        if (type == ShapeEvent.SELECTION)
            drawingChanged(type);
    }

    /** Adds the shape on top of the active sheet and selects it alone. */
    public void insert(Shape s, String name) {
        ShapeEdit edit = beginEdit(name);
        ShapeList shapes = getShapes();
        for (int i = 0; i < shapes.size(); i++)
            shapes.get(i).setSelected(false);
        shapes.add(s);
        s.setSelected(true);
        endEdit(edit, ShapeEvent.CHANGED);
        getShapeMouseHandler().selectionChanged();
    }
}
