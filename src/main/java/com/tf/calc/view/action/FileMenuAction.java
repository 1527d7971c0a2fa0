/*
 * Single shared action for the "file" key, adding no members.
 */
package com.tf.calc.view.action;

public class FileMenuAction extends CalcViewAction {
    public static final FileMenuAction INSTANCE = new FileMenuAction();

    private FileMenuAction() {
        super("file");
    }
}
