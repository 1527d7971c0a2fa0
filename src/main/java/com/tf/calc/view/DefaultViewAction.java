/*
 * Adds nothing to SheetInputMap; the same input map under another name.
 */
package com.tf.calc.view;

public class DefaultViewAction extends SheetInputMap {
}
