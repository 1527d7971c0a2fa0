package com.tf.calc.view.action;

/** Replace: Find with a text to put in place of the found one, in one cell or in all. */
public class ReplaceAction extends FindAction {
    public static final ReplaceAction INSTANCE = new ReplaceAction();

    private ReplaceAction() {
        super("edit/replace");
    }
}
