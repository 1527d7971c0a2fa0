/*
 * A class with no fields or methods of its own.
 */
package com.tf.cvcalc.view;

public class ReferenceHelper {
}
