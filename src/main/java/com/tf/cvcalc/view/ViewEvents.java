package com.tf.cvcalc.view;

public class ViewEvents {
    /** Editing started or ended: the input mode changed. */
    public static final java.beans.PropertyChangeEvent EDIT_MODE_CHANGED = new java.beans.PropertyChangeEvent(ViewEvents.class, "inputMode", null, null);
}
