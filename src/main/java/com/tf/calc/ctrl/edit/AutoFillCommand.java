package com.tf.calc.ctrl.edit;

public class AutoFillCommand {
}
