/*
 * Declares no fields or methods; instances have only Object's behaviour.
 */
package com.tf.cvcalc.base.format;

public class TextFormat {
}
