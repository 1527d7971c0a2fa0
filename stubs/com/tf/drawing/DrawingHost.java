package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface DrawingHost extends com.tf.drawing.DrawingBean {
    com.tf.drawing.handler.HandlerManager getHandlerManager();

    com.tf.drawing.undo.DrawingUndo getDrawingUndo();

    com.tf.drawing.handler.HandlerController getHandlerController();

    com.tf.drawing.handler.HandlerManager getMouseHandler();

    com.tf.drawing.handler.HandlerManager getActiveHandler();

    com.tf.drawing.handler.HandlerManager getActiveMouseHandler();

    com.tf.drawing.handler.DrawingHandlerManager getDrawingManager();

    javax.swing.ActionMap getDrawingActionMap();

    com.tf.drawing.DrawingModel getDrawingModel();

    com.tf.drawing.handler.DrawingHandler getDrawingHandler();

    com.tf.drawing.DrawingSnapshot createDrawingSnapshot(java.awt.Dimension offScreenSize);

    javax.swing.JComponent getDrawingComponent();

    com.tf.drawing.ui.DrawingPanel getDrawingPanel();

    boolean isUnimplemented();

    void setColorDialogVisible(boolean visible);

    void onMouseClick(com.tf.drawing.DrawingMouseEvent e);

    void setStatusMessage(String message);

    javax.swing.ActionMap getActionMap();

    com.tf.drawing.undo.UndoManager getUndoManager();

    com.tf.drawing.DrawingSupport getDrawingSupportInstance();

    com.tf.drawing.ui.dlg.DrawingDialog getDrawingDialog();

    com.tf.drawing.LayerList getLayerList();
}
