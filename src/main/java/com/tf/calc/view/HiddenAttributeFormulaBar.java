/*
 * Applies hide and show requests for rows and columns of a sheet view. The four action methods
 * pass the range list to the shared show or hide action instance and do not use their view or
 * sheet arguments. Each apply method merges the hidden and visible ranges, performs the change
 * inside an undoable edit that is posted to the view's undo support, sends
 * "hiddenAttributeChanged" with the merged ranges to the active window, revalidates only when the
 * sheet needs it, and then repaints. applyHiddenAttributeUndoable goes through the sheet's hidden
 * range model and also sets one index per range. applyHiddenAttribute sets the flag on the sheet
 * directly.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcHiddenRangeModel;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.undo.OutlineUndoableEdit;
import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.RangeUpdater;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.WindowManager;

public class HiddenAttributeFormulaBar extends com.tf.cvcalc.view.HiddenAttributeController {
    public HiddenAttributeFormulaBar(String name,
            SheetView sheetView, boolean flag) {
        super(name, sheetView, flag);
    }

    public void showColumnsAction(com.tf.cvcalc.view.SheetView sheetView,
            Sheet sheet, RangeList rangeList) {
        com.tf.calc.view.action.ShowColumnsAction.INSTANCE.execute(rangeList);
    }

    public void hideColumnsAction(com.tf.cvcalc.view.SheetView sheetView,
            Sheet sheet, RangeList rangeList) {
        com.tf.calc.view.action.HideColumnsAction.INSTANCE.execute(rangeList);
    }

    public void hideRowsAction(com.tf.cvcalc.view.SheetView sheetView,
            Sheet sheet, RangeList rangeList) {
        com.tf.calc.view.action.HideRowsAction.INSTANCE.execute(rangeList);
    }

    public void showRowsAction(com.tf.cvcalc.view.SheetView sheetView,
            Sheet sheet, RangeList rangeList) {
        com.tf.calc.view.action.ShowRowsAction.INSTANCE.execute(rangeList);
    }

    protected void applyHiddenAttributeUndoable(Sheet sheet,
            RangeList visibleRanges, RangeList hiddenRanges) {
        // The merged list holds the hidden ranges first, then the visible ones. Its first and last
        // row bound the rows the edit covers.
        RangeList allRanges = new RangeList();
        CellRange[] hiddenArray = hiddenRanges.getRanges();
        for (int i = 0; i < hiddenArray.length; i++) {
            allRanges.add(hiddenArray[i]);
        }
        CellRange[] visibleArray = visibleRanges.getRanges();
        for (int i = 0; i < visibleArray.length; i++) {
            allRanges.add(visibleArray[i]);
        }
        com.tf.cvcalc.doc.HiddenRangeModel hiddenModel = sheet.getHiddenRangeModel();
        // The edit is built before any change so that it spans the rows being modified.
        OutlineUndoableEdit edit = new OutlineUndoableEdit(((CalcSheetView) this.view)
                .getActiveSheetView(), (CalcSheet) sheet, allRanges,
                allRanges.getFirstRow(), allRanges.getLastRow());

        edit.begin();
        // Visible ranges are cleared before hidden ranges are set, so a range that appears in both
        // lists ends up hidden.
        hiddenModel.setHidden(visibleRanges, false);
        for (int k = 0; k < visibleRanges.size(); k++) {
            CellRange range = visibleRanges.getRange(k);

            RangeUpdater.update(sheet, range, false);
            int index = -1;
            // The index marked per range is its end when the sheet's summary comes after,
            // otherwise its start. For example, a range from 4 to 9 marks 9 or 4 respectively.
            if (sheet.isSummaryAfter()) {
                index = range.getEnd();
            } else {
                index = range.getStart();
            }
            ((CalcHiddenRangeModel) sheet.getHiddenRangeModel()).setIndexHidden(index, false);
        }
        edit.begin();

        hiddenModel.setHidden(hiddenRanges, true);
        for (int k = 0; k < hiddenRanges.size(); k++) {
            CellRange range = hiddenRanges.getRange(k);

            RangeUpdater.update(sheet, range, true);
            int index = -1;
            if (sheet.isSummaryAfter()) {
                index = range.getEnd();
            } else {
                index = range.getStart();
            }
            ((CalcHiddenRangeModel) sheet.getHiddenRangeModel()).setIndexHidden(index, true);
        }
        edit.end();

        ((CalcSheetView) this.view).getUndoableEditSupport().postEdit(
                edit);

        // The active window must be a CalcEditorContext, otherwise the cast below throws.
        CalcPropertyChangeEvent event = new CalcPropertyChangeEvent(
                this, "hiddenAttributeChanged", null, allRanges);

        ((CalcEditorContext) WindowManager.getActiveWindow()).propertyChange(
                event);
        // Revalidation happens only when the sheet reports it is needed. Repainting happens on
        // every call.
        if (sheet.needsRevalidate()) {
            this.view.revalidate();
        }
        this.view.repaint();
    }

    protected void applyHiddenAttribute(Sheet sheet,
            RangeList visibleRanges, RangeList hiddenRanges) {
        RangeList allRanges = new RangeList();
        CellRange[] hiddenArray = hiddenRanges.getRanges();
        for (int i = 0; i < hiddenArray.length; i++) {
            allRanges.add(hiddenArray[i]);
        }
        CellRange[] visibleArray = visibleRanges.getRanges();
        for (int i = 0; i < visibleArray.length; i++) {
            allRanges.add(visibleArray[i]);
        }
        com.tf.calc.view.undo.RowColumnUndoableEdit edit = new com.tf.calc.view.undo.RowColumnUndoableEdit(
                ((CalcSheetView) this.view)
                        .getActiveSheetView(), (CalcSheet) sheet, allRanges,
                allRanges.getFirstRow(), allRanges.getLastRow());

        edit.begin();

        // The same ordering rule applies here: visible first, then hidden, so an overlap ends up
        // hidden.
        sheet.setHidden(visibleRanges, false);
        sheet.setHidden(hiddenRanges, true);

        for (int j = 0; j < visibleRanges.size(); j++) {
            CellRange range = visibleRanges.getRange(j);

            RangeUpdater.update(sheet, range, false);
        }
        for (int j = 0; j < hiddenRanges.size(); j++) {
            CellRange range = hiddenRanges.getRange(j);

            RangeUpdater.update(sheet, range, true);
        }
        edit.end();

        ((CalcSheetView) this.view).getUndoableEditSupport().postEdit(edit);

        CalcPropertyChangeEvent event = new CalcPropertyChangeEvent(
                this, "hiddenAttributeChanged", null, allRanges);

        ((CalcEditorContext) WindowManager.getActiveWindow()).propertyChange(
                event);
        if (sheet.needsRevalidate()) {
            this.view.revalidate();
        }
        this.view.repaint();
    }
}
