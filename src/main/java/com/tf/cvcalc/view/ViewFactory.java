/*
 * An empty abstract class that declares no members or behaviour.
 */
package com.tf.cvcalc.view;

public abstract class ViewFactory {
}
