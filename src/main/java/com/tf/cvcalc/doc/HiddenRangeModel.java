package com.tf.cvcalc.doc;

/** Hides and shows rows and columns of a sheet. */
public class HiddenRangeModel {
    protected final Sheet sheet;

    public HiddenRangeModel(Sheet sheet) {
        this.sheet = sheet;
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        sheet.setHidden(ranges, hidden);
    }
}
