package com.tf.calc.view.ui;

/**
 * Extension point of the Insert menu: optional or plug-in entries go here.
 * The standalone editor has none, so the menu keeps the entries CalcDocumentView gives it.
 */
public class InsertMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public InsertMenuExtender() {
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
    }
}
