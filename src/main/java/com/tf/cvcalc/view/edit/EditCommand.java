package com.tf.cvcalc.view.edit;

/** An edit command; a clipboard command of type 2 or 3 is followed by paste special. */
public class EditCommand {
    protected int type;

    public int getType() {
        return type;
    }

    public int getAction() {
        return getType();
    }
}
