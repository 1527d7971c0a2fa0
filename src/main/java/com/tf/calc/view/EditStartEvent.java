package com.tf.calc.view;

public class EditStartEvent {
    /** A note posted before an entry; the event bus repaints on any note and reads none of its parts. */
    public EditStartEvent(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList ranges, byte mode) {
    }
}
