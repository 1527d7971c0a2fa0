package com.tf.cvcalc.view.ui;

public class TaskEvent {
}
