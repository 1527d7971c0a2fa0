/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.tf.cvcalc.base.util;

public interface CellContent {
}
