package com.tf.calc.view.action;

/**
 * Protects the active sheet, with an optional password, or takes its protection off (a check
 * item). Locked cells of a protected sheet refuse edits; the views hear "protectionPermission".
 */
public class ProtectSheetAction extends CalcViewAction {
    public static final ProtectSheetAction INSTANCE = new ProtectSheetAction();

    private ProtectSheetAction() {
        super("tools/protection/protect sheet");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        if (toggle(sheet.getProtection(), getCaption(this))) {
            java.beans.PropertyChangeEvent e = new java.beans.PropertyChangeEvent(sheet, "protectionPermission", null,
                    Boolean.valueOf(sheet.isProtected()));
            view.propertyChange(e);
            view.getActiveSheetView().propertyChange(e);
        }
        putValue(SELECTED_KEY, Boolean.valueOf(sheet.isProtected()));
    }

    /** Asks for the password and switches the protection; answers whether it changed. */
    static boolean toggle(com.tf.cvcalc.doc.SheetProtection protection, String title) {
        javax.swing.JPasswordField password = new javax.swing.JPasswordField(16);
        boolean on = protection.isProtected();
        if ((!on || protection.hasPassword())
                && !showForm(title, new String[] { on ? "Password" : "Password (optional)" }, new javax.swing.JComponent[] { password }))
            return false;
        if (!on) {
            protection.protect(new String(password.getPassword()));
            return true;
        }
        if (protection.unprotect(new String(password.getPassword())))
            return true;
        javax.swing.JOptionPane.showMessageDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(),
                "The password is not correct.", title, javax.swing.JOptionPane.WARNING_MESSAGE);
        return false;
    }
}
