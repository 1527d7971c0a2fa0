package com.tf.calc.view.action;

/** The "M" toggle: switches the active sheet between editing and view only (view mode 2, no selection). */
public class ToggleViewModeAction extends CalcViewAction {
    public static final ToggleViewModeAction INSTANCE = new ToggleViewModeAction();

    private ToggleViewModeAction() {
        super("view/view mode");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        sheet.setViewMode(sheet.getViewMode() == 2 ? 0 : 2);
        putValue(SELECTED_KEY, Boolean.valueOf(sheet.getViewMode() == 2));
    }
}
