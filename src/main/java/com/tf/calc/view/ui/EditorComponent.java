/*
 * Interface for a component a caller can ask to take focus.
 */
package com.tf.calc.view.ui;

public interface EditorComponent {
    void requestFocus();
}
