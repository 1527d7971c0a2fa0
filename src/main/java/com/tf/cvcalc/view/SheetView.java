package com.tf.cvcalc.view;

/** The sheet container as seen by panes and handlers; SheetViewBase implements it. */
public interface SheetView {
    /** Component members that callers reach through this type. */
    public java.awt.Graphics getGraphics();

    public int getWidth();

    public int getHeight();

    public java.awt.Rectangle getBounds();

    public boolean isShowing();

    /* component methods that callers use on the container */
    public void repaint();

    public void revalidate();

    public void requestFocus();

    public boolean isVisible();

    public boolean isEditing();

    public Object getViewHost();

    public Object getReferenceState();

    public void updateFormulaBar();

    public FreezeInfo getFreezeInfo();

    public BookView getCurrentView();

    public Object getHost();

    public com.tf.cvcalc.doc.Book getBook();

    /** The view's sheet; CalcSheetView answers its CalcViewModel, a Sheet. */
    public com.tf.cvcalc.doc.Sheet getSheet();

    public com.tf.drawing.ShapeHandlers getShapeHandlers();

    public javax.swing.ActionMap getActionMap();

    public com.tf.cvcalc.view.SheetPane getPane(int index);

    public com.tf.cvcalc.view.EditorContext getEditorContext();

    public com.tf.cvcalc.view.EditorContext getWindow();

    public com.tf.cvcalc.view.PopupMenuFactory getPopupHandler();

    public javax.swing.JComponent getRowView(int row);

    public com.tf.cvcalc.view.InputState getInputState();
}
