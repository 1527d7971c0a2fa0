/*
 * Gives access to a book view and takes property change events.
 */
package com.tf.cvcalc.view;

public interface BookViewHost {
    com.tf.cvcalc.view.BookView getBookView();

    void propertyChange(java.beans.PropertyChangeEvent e);
}
