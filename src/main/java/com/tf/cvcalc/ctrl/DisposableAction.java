/*
 * Implementers must provide one method, dispose, taking no arguments and returning nothing.
 */
package com.tf.cvcalc.ctrl;

public interface DisposableAction {
    void dispose();
}
