/*
 * Interface with no members; CellTextEditor implements it.
 */
package com.tf.cvcalc.view.ui.text;

public interface TextEditor {
}
