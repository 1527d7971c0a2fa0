/*
 * Builds the Paste Special dialog, with radio buttons for the paste modes and boxes for skip
 * blanks and transpose, then makes one clipboard paste with the chosen index and flags. The menu
 * entry starts at mode 0; the entry points taking edit arguments go through PasteSpecial, which
 * supplies the starting mode.
 */
package com.tf.calc.view.action;

/** Paste Special: a dialog choosing what of the copied cells to paste, skip blanks, transpose, or a link. */
public class PasteSpecialAction extends CalcViewAction {
    public static final PasteSpecialAction INSTANCE = new PasteSpecialAction();
    /**
     * Lower-case alias of the same single instance.
     */
    public static final PasteSpecialAction instance = INSTANCE;

    /**
     * The selected button's index is passed to the clipboard as the paste mode, so this order is
     * the mode numbering.
     */
    private static final String[] MODES = { "All", "Formulas", "Values", "Formats", "All except borders" };

    private PasteSpecialAction() {
        super("edit/paste special");
    }

    public void execute(com.tf.calc.view.edit.BeanContext context) {
        PasteSpecial.INSTANCE.execute(context);
    }

    public void perform(com.tf.calc.view.edit.ActionArguments args) {
        PasteSpecial.INSTANCE.execute(args);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        show(view, 0);
    }

    static void show(com.tf.calc.view.CalcSheetView view, int mode) {
        // No view, or a clipboard whose first size value is 0, means nothing to paste and no
        // dialog.
        if (view == null || com.tf.calc.view.CellClipboard.getSize()[0] == 0)
            return;
        javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.GridLayout(0, 1));
        javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
        javax.swing.JRadioButton[] modes = new javax.swing.JRadioButton[MODES.length];
        for (int i = 0; i < modes.length; i++) {
            // The button at mode is preselected; an out-of-range mode such as -1 or 7 falls back
            // to All.
            modes[i] = new javax.swing.JRadioButton(MODES[i], i == mode || i == 0 && (mode < 0 || mode >= MODES.length));
            group.add(modes[i]);
            p.add(modes[i]);
        }
        javax.swing.JCheckBox skip = new javax.swing.JCheckBox("Skip blanks"), transpose = new javax.swing.JCheckBox("Transpose");
        p.add(skip);
        p.add(transpose);
        String[] buttons = { "OK", "Paste Link", "Cancel" };
        int b = javax.swing.JOptionPane.showOptionDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(), p,
                "Paste Special", 0, javax.swing.JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]);
        int what = 0;
        for (int i = 0; i < modes.length; i++)
            if (modes[i].isSelected())
                what = i;
        // Button 0 is OK and button 1 is Paste Link (the link flag); Cancel or closing the dialog
        // returns 2 or -1 and pastes nothing.
        if (b == 0 || b == 1)
            com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), what, transpose.isSelected(), b == 1, skip.isSelected());
    }
}
