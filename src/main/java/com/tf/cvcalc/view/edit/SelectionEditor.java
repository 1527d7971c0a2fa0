/*
 * An editor exposing a Selection field that this class itself never assigns.
 */
package com.tf.cvcalc.view.edit;

public class SelectionEditor implements com.tf.cvcalc.view.edit.Editor {
    protected com.tf.cvcalc.view.edit.Selection selection;

    public com.tf.cvcalc.view.edit.Selection getSelection() {
        return selection;
    }
}
