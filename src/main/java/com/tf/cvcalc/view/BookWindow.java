/*
 * A book window gives its book, its main view bean, its input mode and the property listeners it
 * registers.
 */
package com.tf.cvcalc.view;

public interface BookWindow {
    void propertyChange(java.beans.PropertyChangeEvent e);

    Object getBook();

    com.tf.cvcalc.view.bean.ViewBean getMainBean();

    void addListener(com.tf.cvcalc.base.CalcPropertyListener l);

    void removeListener(com.tf.cvcalc.base.CalcPropertyListener l);

    int getInputMode();
}
