package com.tf.calc.view.util;

public class ChartViewUtil {
    public static void refresh(com.tf.calc.doc.CalcChart chart) {
        // pending
    }
}
