package com.tf.common.help;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class HelpSupport {
    public static com.tf.common.control.ActionButton createHelpButton(int kind, com.tf.cvcalc.view.ui.CalcHelpTopics topics) {
        // pending
        return null;
    }

    public HelpSupport(int kind, com.tf.cvcalc.view.ui.CalcHelpTopics topics) {
        // pending
    }

    public javax.swing.JMenu createHelpMenu() {
        // pending
        return null;
    }
}
