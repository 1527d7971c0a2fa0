package com.tf.cvcalc.view;

/** The base of the tool bar's dispatcher; its subclass forwards each hook to a shared action. */
public class ActionDispatcher {
    /** Nothing is kept: the actions take what they need from their context. */
    public ActionDispatcher(com.tf.cvcalc.view.SheetView view, boolean clear, boolean format) {
    }
}
