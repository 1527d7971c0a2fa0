package com.tf.calc.view.action;

/** Filters the drop-down's column by its entry in the active row: rows holding the same entry stay. */
public class CellFilterAction extends CalcViewAction {
    public static final CellFilterAction INSTANCE = new CellFilterAction();

    private CellFilterAction() {
        super("data/filter/cell value");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.CellSelection sel = sheet.getSelection();
        FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.CELL, "=" + sheet.getCellText(sel.getActiveRow(), FilterAction.getColumn(sheet)), null, true);
    }
}
