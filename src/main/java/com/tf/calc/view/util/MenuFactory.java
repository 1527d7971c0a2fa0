package com.tf.calc.view.util;

import com.tf.common.control.TFCheckBoxMenuItem;
import com.tf.cvcalc.view.ui.CalcMenu;
import com.tf.cvcalc.view.ui.CalcMenuItem;

/**
 * Builds the menus and menu items of calc commands; each is labelled by its action.
 */
public class MenuFactory {
    public static com.tf.cvcalc.view.ui.CalcMenu createMenu(com.tf.cvcalc.view.ui.CalcAction action) {
        return new CalcMenu(action);
    }

    public static com.tf.cvcalc.view.ui.CalcMenuItem createMenuItem(com.tf.cvcalc.view.ui.CalcAction action) {
        return new CalcMenuItem(action);
    }

    public static com.tf.common.control.TFCheckBoxMenuItem createCheckBoxItem(com.tf.cvcalc.view.ui.CalcAction action) {
        return new TFCheckBoxMenuItem(action);
    }
}
