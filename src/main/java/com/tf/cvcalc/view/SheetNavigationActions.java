package com.tf.cvcalc.view;

public final class SheetNavigationActions {
    public static javax.swing.Action upAction;

    public static javax.swing.Action leftAction;

    public static javax.swing.Action downAction;

    public static javax.swing.Action rightAction;

    public static javax.swing.Action cursorUpAction;

    public static javax.swing.Action cursorLeftAction;

    public static javax.swing.Action cursorDownAction;

    public static javax.swing.Action cursorRightAction;

    public static javax.swing.Action pageUpAction;

    public static javax.swing.Action pageDownAction;

    public static javax.swing.Action homeAction;

    public static javax.swing.Action ctrlHomeAction;

    public static javax.swing.Action ctrlEndAction;

    public static javax.swing.Action ctrlUpAction;

    public static javax.swing.Action ctrlLeftAction;

    public static javax.swing.Action ctrlDownAction;

    public static javax.swing.Action ctrlRightAction;

    public static javax.swing.Action shiftUpAction;

    public static javax.swing.Action shiftLeftAction;

    public static javax.swing.Action shiftDownAction;

    public static javax.swing.Action shiftRightAction;

    public static javax.swing.Action shiftPageUpAction;

    public static javax.swing.Action shiftPageDownAction;

    public static javax.swing.Action shiftHomeAction;

    public static javax.swing.Action ctrlShiftHomeAction;

    public static javax.swing.Action ctrlShiftEndAction;

    public static javax.swing.Action ctrlShiftUpAction;

    public static javax.swing.Action ctrlShiftLeftAction;

    public static javax.swing.Action ctrlShiftDownAction;

    public static javax.swing.Action ctrlShiftRightAction;

    public static javax.swing.Action selectAllAction;

    public static javax.swing.Action metaAAction;
}
