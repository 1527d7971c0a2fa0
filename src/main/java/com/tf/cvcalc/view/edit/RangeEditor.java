package com.tf.cvcalc.view.edit;

/** An editor over ranges of cells (the copied cells that the marquee shows). */
public class RangeEditor implements com.tf.cvcalc.view.edit.Editor {
    private final RangeModel model;

    public RangeEditor(com.tf.cvcalc.doc.CellRange[] ranges) {
        model = new RangeModel(ranges);
    }

    public com.tf.cvcalc.view.edit.RangeModel getRangeModel() {
        return model;
    }
}
