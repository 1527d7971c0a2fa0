package com.tf.calc.view.action;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

public class ClearContents {
    public static boolean tryClear(CalcSheet sheet, RangeList ranges) {
        // pending
        return false;
    }
}
