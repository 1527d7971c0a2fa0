package com.tf.calc.view.reference;

public class ReferenceModeController implements com.tf.cvcalc.view.ModeController {
    public byte getReferenceMode() {
        // pending
        return (byte) 0;
    }

    private byte mode;

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public static final byte BOOK_REFERENCE = (byte) 0;

    /** Reference colour mode: 0 = cells, 1 = rows, 2 = columns. */
    private static int referenceColorMode;

    public static int getReferenceColorMode() {
        return referenceColorMode;
    }

    public static void setReferenceColorMode(int mode) {
        referenceColorMode = mode;
    }
}
