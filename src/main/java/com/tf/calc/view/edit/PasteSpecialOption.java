/*
 * Lets callers set the paste mode through setPasteType, which stores it as the inherited mode.
 */
package com.tf.calc.view.edit;

public class PasteSpecialOption extends PasteSpecialOptions {
    public void setPasteType(int type) {
        setMode(type);
    }
}
