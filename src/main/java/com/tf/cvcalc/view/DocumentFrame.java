/*
 * Joins BookWindow, CalcApp and BookViewHost in one type; getBookView and propertyChange restate
 * inherited methods.
 */
package com.tf.cvcalc.view;

public interface DocumentFrame extends com.tf.cvcalc.view.BookWindow, com.tf.cvcalc.view.CalcApp, com.tf.cvcalc.view.BookViewHost {
    com.tf.cvcalc.view.BookView getBookView();

    void propertyChange(java.beans.PropertyChangeEvent e);
}
