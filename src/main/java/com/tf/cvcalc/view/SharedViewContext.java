package com.tf.cvcalc.view;

public class SharedViewContext {
}
