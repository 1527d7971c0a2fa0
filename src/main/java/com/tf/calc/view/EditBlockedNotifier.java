/*
 * When run, sends the owning task's editor context an "editBlocked" property change whose new
 * value is false.
 */
package com.tf.calc.view;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;

class EditBlockedNotifier implements Runnable {
    
    private final RecalcTask2 owner;
    
    EditBlockedNotifier(RecalcTask2 owner) {
        this.owner = owner;
    }

    public void run() {
        RecalcTask2.getView(owner).getEditorContext().propertyChange(
                new CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(false)));
    }
}
