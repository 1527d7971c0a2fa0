/*
 * An interface with no methods, so implementing it requires no code.
 */
package com.tf.cvcalc.ctrl;

public interface ControlHost {
}
