/*
 * Interface whose implementers hand out their data as an Object.
 */
package com.tf.calc.view.ui;

public interface DataView {
    Object getData();
}
