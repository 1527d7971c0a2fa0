/*
 * Carries an int type, zero until a subclass or package class sets it.
 */
package com.tf.cvcalc.view.edit;

public class EditRecord {
    protected int type;

    public int getType() {
        return type;
    }
}
