package com.tf.calc.view;

/**
 * Uses the inherited sheet key bindings unchanged.
 */
public class CalcNavigationKeyMap extends SheetInputMap {
}
