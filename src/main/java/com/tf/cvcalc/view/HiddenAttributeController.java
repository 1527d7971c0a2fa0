package com.tf.cvcalc.view;

/** Shows and hides rows and columns of its sheet view; the subclass does the work. */
public abstract class HiddenAttributeController {
    public HiddenAttributeController(String name, com.tf.cvcalc.view.SheetView sheetView, boolean flag) {
        view = sheetView;
    }

    protected com.tf.cvcalc.view.SheetView view;
}
