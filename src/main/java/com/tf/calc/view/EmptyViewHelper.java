/*
 * Declares an empty public class with no members.
 */
package com.tf.calc.view;

public class EmptyViewHelper {
}
