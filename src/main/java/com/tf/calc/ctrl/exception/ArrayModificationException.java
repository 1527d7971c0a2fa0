/*
 * A checked exception that declares no fields, constructors or methods of its own.
 */
package com.tf.calc.ctrl.exception;

public class ArrayModificationException extends java.lang.Exception {
}
