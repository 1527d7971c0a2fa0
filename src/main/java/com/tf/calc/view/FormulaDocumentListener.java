/*
 * Formula text document listener. On inserts and removals, and only while the sheet view is
 * editing, it asks the shared FormulaEditHelper to update. Attribute changes are ignored.
 */
package com.tf.calc.view;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.tf.calc.view.ui.FormulaEditHelper;

class FormulaDocumentListener implements DocumentListener {
    private final CalcSheetView view;

    FormulaDocumentListener(CalcSheetView view) {
        this.view = view;
    }

    public void changedUpdate(DocumentEvent e) {
    }

    public void insertUpdate(DocumentEvent e) {
        if (view.isEditing()) {
            FormulaEditHelper.instance.update();
        }
    }

    public void removeUpdate(DocumentEvent e) {
        if (view.isEditing()) {
            FormulaEditHelper.instance.update();
        }
    }
}
