/*
 * An event whose source is the calc book it was built for.
 */
package com.tf.calc.view;

public class CalcUpdateEvent extends java.util.EventObject {
    public CalcUpdateEvent(com.tf.calc.doc.CalcBook book) {
        super(book);
    }
}
