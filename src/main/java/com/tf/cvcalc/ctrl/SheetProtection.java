package com.tf.cvcalc.ctrl;

/**
 * What the protection of the active sheet allows. A protected sheet keeps no
 * per-command options, so it allows no row or column formatting, insertion or deletion.
 */
public class SheetProtection {
    public static SheetProtection current = new SheetProtection();

    public boolean canFormatColumns() {
        return !isEnabled();
    }

    public boolean canFormatRows() {
        return !isEnabled();
    }

    /** Whether the active sheet is protected. */
    public boolean isEnabled() {
        com.tf.calc.view.CalcSheetView view = com.tf.calc.view.action.CalcViewAction.getSheetView();
        return view != null && view.getActiveSheet() != null && view.getActiveSheet().isProtected();
    }

    public boolean canDeleteRows() {
        return !isEnabled();
    }

    public boolean canInsertRows() {
        return !isEnabled();
    }

    public boolean canDeleteColumns() {
        return !isEnabled();
    }

    public boolean canInsertColumns() {
        return !isEnabled();
    }
}
