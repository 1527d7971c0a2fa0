package com.tf.calc.view;

public class SheetViewModel {
    /** The book the view shows. */
    public com.tf.calc.doc.CalcBook getDocument() {
        return view == null ? null : (com.tf.calc.doc.CalcBook) view.getBook();
    }

    /** The sheet view this model belongs to. */
    com.tf.cvcalc.view.SheetViewBase view;

    public void setView(com.tf.cvcalc.view.SheetViewBase view) {
        this.view = view;
    }
}
