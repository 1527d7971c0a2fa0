/*
 * Declares no methods; an implementing class needs to write nothing for it.
 */
package com.tf.cvcalc.ctrl;

public interface ClipboardListener {
}
