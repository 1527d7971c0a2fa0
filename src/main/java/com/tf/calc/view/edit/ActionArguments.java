package com.tf.calc.view.edit;

/** Arguments of a paste by name, as EditArgs. */
public class ActionArguments extends EditArgs {
}
