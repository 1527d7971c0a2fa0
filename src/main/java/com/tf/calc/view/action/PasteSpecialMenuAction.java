/*
 * Action holding the edit/paste special menu key, adding no behaviour to its base class.
 */
package com.tf.calc.view.action;

public class PasteSpecialMenuAction extends CalcViewAction {
    public static final PasteSpecialMenuAction INSTANCE = new PasteSpecialMenuAction();

    private PasteSpecialMenuAction() {
        super("edit/paste special menu");
    }
}
