package com.tf.calc.view;

public class EditStartEvent {
    public EditStartEvent(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList ranges, byte mode) {
        // pending
    }
}
