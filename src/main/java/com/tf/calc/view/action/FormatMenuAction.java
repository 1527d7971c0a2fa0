/*
 * Single shared action for the "format" key, adding no members.
 */
package com.tf.calc.view.action;

public class FormatMenuAction extends CalcViewAction {
    public static final FormatMenuAction INSTANCE = new FormatMenuAction();

    private FormatMenuAction() {
        super("format");
    }
}
