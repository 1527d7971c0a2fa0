package com.tf.cvcalc.view;

public class ViewEvents {
    public static final java.beans.PropertyChangeEvent EDIT_MODE_CHANGED = null;
}
