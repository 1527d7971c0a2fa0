package com.tf.calc.view.util;

public class MenuFactory {
    public static com.tf.cvcalc.view.ui.CalcMenu createMenu(com.tf.cvcalc.view.ui.CalcAction action) {
        // pending
        return null;
    }

    public static com.tf.cvcalc.view.ui.CalcMenuItem createMenuItem(com.tf.cvcalc.view.ui.CalcAction action) {
        // pending
        return null;
    }

    public static com.tf.common.control.TFCheckBoxMenuItem createCheckBoxItem(com.tf.cvcalc.view.ui.CalcAction action) {
        // pending
        return null;
    }
}
