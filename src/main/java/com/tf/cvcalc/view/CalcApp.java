/*
 * Application-level view state: the main bean, the active text component, the selection, the
 * execution mode and the action map, plus a before-close step that takes a property change event.
 */
package com.tf.cvcalc.view;

public interface CalcApp {
    com.tf.cvcalc.view.bean.ViewBean getMainBean();

    void propertyChange(java.beans.PropertyChangeEvent e);

    int getInputMode();

    javax.swing.text.JTextComponent getActiveTextComponent();

    void setActiveUndoSupported(com.tf.cvcalc.view.UndoSupportBase target);

    Object getSelection();

    byte getExecutionMode();

    javax.swing.ActionMap getActionMap();

    void processBeforeClose(java.beans.PropertyChangeEvent e);
}
