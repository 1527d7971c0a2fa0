package com.tf.calc.view.ui;

/**
 * Extension point of the Edit menu: optional or plug-in entries go here.
 * The standalone editor has none, so the menu keeps the entries CalcDocumentView gives it.
 */
public class EditMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    public EditMenuExtender() {
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
    }
}
