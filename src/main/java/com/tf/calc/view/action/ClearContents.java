package com.tf.calc.view.action;

public class ClearContents {
    public static boolean tryClear(CalcSheet sheet, RangeList ranges) {
        // pending
        return false;
    }
}
