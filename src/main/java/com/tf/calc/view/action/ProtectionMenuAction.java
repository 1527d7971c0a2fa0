package com.tf.calc.view.action;

/** Header of the Protection submenu of the Tools menu. */
public class ProtectionMenuAction extends CalcViewAction {
    public static final ProtectionMenuAction INSTANCE = new ProtectionMenuAction();

    private ProtectionMenuAction() {
        super("tools/protection");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        // a submenu header: opening the submenu is all it does
    }
}
