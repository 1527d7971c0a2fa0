/*
 * Runnable that tells the owner task's editor context that editing is no longer blocked. It sends
 * an editBlocked property change whose new value is false.
 */
package com.tf.calc.view;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;

class EditBlockedNotifier3 implements Runnable {
    private final FormulaRecalcTask owner;
    EditBlockedNotifier3(FormulaRecalcTask owner){
        this.owner = owner;
    }
    
    public void run() {
        FormulaRecalcTask.getView(owner).getEditorContext().propertyChange(
                new CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(false)));
    }
}
