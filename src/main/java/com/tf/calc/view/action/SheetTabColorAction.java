/*
 * Lets the user pick the active sheet's tab colour in a Swing colour chooser and stores it as a
 * 24-bit RGB int.
 */
package com.tf.calc.view.action;

public class SheetTabColorAction extends CalcViewAction {
    public static final SheetTabColorAction INSTANCE = new SheetTabColorAction();

    private SheetTabColorAction() {
        super("format/sheet/tab color");
    }

    /** Asks for the colour of the active sheet's tab. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        // A negative stored colour is shown as white in the chooser.
        java.awt.Color c = javax.swing.JColorChooser.showDialog(view, "Tab Color",
                sheet.getTabColor() < 0 ? java.awt.Color.white : new java.awt.Color(sheet.getTabColor()));
        if (c != null) {
            // Masking drops the alpha byte: opaque red 0xffff0000 is stored as 0xff0000, which
            // stays non-negative.
            sheet.setTabColor(c.getRGB() & 0xffffff);
            view.getSheetTabBar().repaint();
        }
    }
}
