package com.tf.cvcalc.view.ui;

/** The end of a file task. */
public class TaskEvent extends java.util.EventObject {
    public TaskEvent(Object task) {
        super(task);
    }
}
