/*
 * A listener is told when an edit is committed with an event, or cancelled without one.
 */
package com.tf.calc.view.event;

public interface FormulaEditListener extends java.util.EventListener {
    void commitFormula(com.tf.calc.view.event.FormulaEditEvent event);

    void cancelEdit();
}
