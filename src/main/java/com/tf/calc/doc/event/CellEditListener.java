/*
 * A listener type with no methods, registered through CellEditSupport's addListener.
 */
package com.tf.calc.doc.event;

public interface CellEditListener {
}
