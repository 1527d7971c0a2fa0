/*
 * Hands out a JComponent through getSelf; CellDocument keeps one as owner.
 */
package com.tf.cvcalc.view.ui.text;

public interface EditorHost {
    javax.swing.JComponent getSelf();
}
