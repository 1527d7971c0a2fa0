/*
 * Singleton menu action under the key "insert/picture", adding no behaviour of its own.
 */
package com.tf.calc.view.action;

public class InsertPictureMenuAction extends CalcViewAction {
    public static final InsertPictureMenuAction INSTANCE = new InsertPictureMenuAction();

    private InsertPictureMenuAction() {
        super("insert/picture");
    }
}
