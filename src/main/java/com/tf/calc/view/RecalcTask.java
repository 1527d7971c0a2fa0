/*
 * Recalculates the range list carried as the event's new value against a RecalcDocument wrapping
 * the editor's sheet. The view's recalc handler then applies and refreshes the results. begin and
 * end bracket calculate, so end runs even if calculation throws.
 */
package com.tf.calc.view;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.calculation.FormulaCalculator;
import com.tf.cvcalc.doc.RangeList;

class RecalcTask implements Runnable {

    private final CalcSheetView view;
    private final PropertyChangeEvent event;

    RecalcTask(CalcSheetView view, PropertyChangeEvent event) {
        this.view = view;
        this.event = event;
    }

    /**
     * An ErrorInfo is reported later on the event thread. RecalcFinisher is always queued there as
     * well, after any error notice, since both use invokeLater.
     */
    public void run() {
        try {
            CalcSheet sheet = view.getEditorContext().getDocument();
            RangeList target = (RangeList) event.getNewValue();
            RecalcDocument doc = null;
            try { 
                doc = new RecalcDocument(sheet);
                FormulaCalculator calculator = ((CalcBook)view.getBook()).getCalculator();
                calculator.begin(doc);
                try {
                    calculator.calculate(target);
                } finally {
                    calculator.end(doc);
                }
                view.getRecalcHandler().apply(doc);
                view.getRecalcHandler().refresh();
                
            } catch (ErrorInfo ei) {
                SwingUtilities.invokeLater(new RecalcErrorNotifier(this, ei));   
            }
        } finally {
            SwingUtilities.invokeLater(new RecalcFinisher(this));
        }
    }

    static CalcSheetView getView(RecalcTask task) {
        return task.view;
    }
}
