/*
 * Recalculates formulas for the sheet and cell ranges carried by a property change event, then
 * pushes the results to the view. run attaches a SheetRecalcTracker to the book's calculator while
 * recalculate runs, then hands the tracker to the view's recalc updater and refreshes it. A
 * calculation error is reported through ErrorReportTask on the event thread. On every path,
 * EditBlockedNotifier3 is queued on the event thread last.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.calculation.Calculator;
import com.tf.cvcalc.doc.CellRange;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

class FormulaRecalcTask implements Runnable {

    private final PropertyChangeEvent event;
    private final CalcSheetView sheetView;

    FormulaRecalcTask(CalcSheetView view, PropertyChangeEvent event) {
        this.sheetView = view;
        this.event = event;
    }

    public void run() {
        try {
            // The event must carry the CalcSheet as its source and a CellRange array as its new
            // value; anything else fails these casts.
            CalcSheet sheet = (CalcSheet) this.event.getSource();
            CellRange[] ranges = (CellRange[]) this.event.getNewValue();

            try {
                SheetRecalcTracker tracker = new SheetRecalcTracker(sheet);
                // Use the calculation engine.
                Calculator engine = ((CalcBook) sheetView.getDocument()).getCalculator();

                engine.addTracker(tracker);
                try {
                    engine.recalculate(sheet, ranges);
                } finally {
                    engine.removeTracker(tracker);
                }
                sheetView.getRecalcUpdater().update(tracker);
                sheetView.getRecalcUpdater().refresh();
            } catch (ErrorInfo ae) {
                SwingUtilities.invokeLater(new ErrorReportTask(
                    this,
                    ae));
            }
        } finally {
            SwingUtilities.invokeLater(new EditBlockedNotifier3(this));
        }
    }

    static CalcSheetView getView(FormulaRecalcTask task) {
        return task.sheetView;
    }
}
