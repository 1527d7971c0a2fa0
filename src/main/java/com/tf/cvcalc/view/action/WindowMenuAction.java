package com.tf.cvcalc.view.action;

public class WindowMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final WindowMenuAction INSTANCE = new WindowMenuAction();

    private WindowMenuAction() {
        super("window");
    }

    /** The Window menu's own item: the menu lists the windows as it opens (WindowMenuExtender). */
    public void actionPerformed(java.awt.event.ActionEvent e) {
    }
}
