package com.tf.calc.view.edit;

/** Where a paste goes: the view, the sheet and the ranges, by name. */
public class EditArgs extends java.util.HashMap {
    public EditArgs() {
    }
}
