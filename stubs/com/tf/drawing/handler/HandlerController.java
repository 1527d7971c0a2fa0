package com.tf.drawing.handler;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Keeps the active handler: the creation tool while one is armed, else the selection tool.
 */
public class HandlerController {
    protected final SelectionHandler selectionTool = new SelectionHandler();

    protected final CreationHandler creationTool = new CreationHandler();

    protected DrawingHandler active = selectionTool;

    public com.tf.drawing.handler.HandlerState getState() {
        return new HandlerState(false);
    }

    public com.tf.drawing.handler.DrawingHandler getActiveHandler() {
        return active;
    }

    public void deactivate(com.tf.drawing.handler.DrawingHandler handler) {
        if (active == handler)
            active = selectionTool;
    }

    public void activate(com.tf.drawing.handler.DrawingHandler handler, com.tf.cvcalc.view.BookView pane) {
        active = handler != null ? handler : selectionTool;
    }
}
