/*
 * Shows the book's settings for Enter movement and cell drag and drop in a form, and writes them
 * back only when the form is confirmed.
 */
package com.tf.calc.view.action;

/** Edit settings: whether and where Enter moves the selection, and cell drag and drop. */
public class EditSettingsAction extends CalcViewAction {
    public static final EditSettingsAction INSTANCE = new EditSettingsAction();

    private EditSettingsAction() {
        super("tools/options/edit");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.BookSettings s = sheet.getBook().getSettings();
        javax.swing.JCheckBox move = new javax.swing.JCheckBox("", s.isMoveAfterEnter());
        // Indices 0 to 3 stand for Down, Right, Up and Left; getEnterDirection must lie in that
        // range, or setSelectedIndex throws.
        javax.swing.JComboBox direction = new javax.swing.JComboBox(new String[] { "Down", "Right", "Up", "Left" });
        direction.setSelectedIndex(s.getEnterDirection());
        javax.swing.JCheckBox drag = new javax.swing.JCheckBox("", s.isDragAndDrop());
        // Cancelling leaves every setting unchanged.
        if (!showForm(getCaption(this), new String[] { "Move selection after Enter", "Direction", "Allow cell drag and drop" },
                new javax.swing.JComponent[] { move, direction, drag }))
            return;
        // The direction is stored even when the move box is unticked.
        s.setMoveAfterEnter(move.isSelected(), direction.getSelectedIndex());
        s.setDragAndDrop(drag.isSelected());
    }
}
