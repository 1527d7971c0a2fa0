/*
 * Answers whether editing is allowed by asking the current controller.
 */
package com.tf.calc.view.ui;

public class EditMode {
    public static com.tf.calc.view.ui.EditMode current = new EditMode();

    public boolean isEditable() {
        return com.tf.cvcalc.ctrl.Controller.current.isEditable();
    }
}
