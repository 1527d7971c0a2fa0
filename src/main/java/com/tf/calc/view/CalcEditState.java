package com.tf.calc.view;

/** The sheet whose cell is being edited; references picked on another sheet carry its name. */
public class CalcEditState {
    private final com.tf.cvcalc.view.SheetViewBase view;
    private int editSheet = -1;

    public CalcEditState(com.tf.cvcalc.view.SheetViewBase view) {
        this.view = view;
    }

    public void setEditSheet(int index) {
        editSheet = index;
    }

    public boolean isSheetQualified() {
        return editSheet >= 0 && editSheet != view.getBook().getActiveSheetIndex();
    }

    /** Ending an edit shows its sheet again, when references were picked on another. */
    public void returnToEditSheet() {
        if (view.isEditing() && isSheetQualified())
            view.selectSheet(editSheet);
    }
}
