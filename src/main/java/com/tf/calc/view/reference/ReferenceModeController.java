package com.tf.calc.view.reference;

public class ReferenceModeController implements com.tf.cvcalc.view.ModeController {
    /** The reference mode is the controller's mode (BOOK_REFERENCE while nothing else is set). */
    public byte getReferenceMode() {
        return getMode();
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
