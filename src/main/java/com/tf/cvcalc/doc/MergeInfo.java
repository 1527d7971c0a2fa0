package com.tf.cvcalc.doc;

/** The merged areas of a sheet, looked at by row. */
public class MergeInfo {
    private final MergedCells cells;

    MergeInfo(MergedCells cells) {
        this.cells = cells;
    }

    public com.tf.cvcalc.doc.MergedRowMap getRowMap() {
        return new MergedRowMap(cells);
    }
}
