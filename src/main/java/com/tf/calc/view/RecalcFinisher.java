package com.tf.calc.view;

/** Tells the window that editing is no longer blocked after a RecalcTask. */
public class RecalcFinisher implements java.lang.Runnable {
    private final RecalcTask owner;

    public RecalcFinisher(com.tf.calc.view.RecalcTask owner) {
        this.owner = owner;
    }

    public void run() {
        RecalcTask.getView(owner).getEditorContext().propertyChange(
                new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, Boolean.FALSE));
    }
}
