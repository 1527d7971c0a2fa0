/*
 * Class with no fields or methods beyond those of Object.
 */
package com.tf.cvcalc.view.ui.text;

public class TextFieldEditor {
}
