package com.tf.calc.view;

public class ViewUpdateSource {
    public static com.tf.calc.view.CalcSheetView viewOf(com.tf.calc.view.ViewUpdateSource source) {
        // pending
        return null;
    }
}
