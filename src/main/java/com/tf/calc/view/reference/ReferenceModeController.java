package com.tf.calc.view.reference;

public class ReferenceModeController implements com.tf.cvcalc.view.ModeController {
    public byte getReferenceMode() {
        // pending
        return (byte) 0;
    }

    public byte getMode() {
        // pending
        return (byte) 0;
    }

    public static final byte BOOK_REFERENCE = (byte) 0;
}
