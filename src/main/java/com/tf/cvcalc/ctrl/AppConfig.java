package com.tf.cvcalc.ctrl;

/** The running program's state that the sheet's mouse handling asks about. */
public class AppConfig {
    public static AppConfig current = new AppConfig();

    /** No shape editor is ever installed here (EditorDelegate only gets null). */
    public boolean isShapeEditMode() {
        return false;
    }

    /** True while the active window's sheet is protected: its locked cells take no drop or fill. */
    public boolean isProtected() {
        com.tf.calc.view.CalcSheetView view = com.tf.calc.view.action.CalcViewAction.getSheetView();
        return view != null && view.getActiveSheet() != null && view.getActiveSheet().isProtected();
    }

    /** Locks always count here: no setting turns them off. */
    public boolean isLockIgnored() {
        return false;
    }
}
