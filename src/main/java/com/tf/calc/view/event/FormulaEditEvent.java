package com.tf.calc.view.event;

public class FormulaEditEvent extends java.util.EventObject {
    public FormulaEditEvent(Object source) {
        super(source);
    }

    public boolean isSpecialEnter() {
        // pending
        return false;
    }

    public boolean isArrayEnter() {
        // pending
        return false;
    }

    public String getText() {
        // pending
        return null;
    }
}
