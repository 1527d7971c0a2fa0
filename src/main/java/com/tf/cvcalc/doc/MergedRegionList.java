package com.tf.cvcalc.doc;

/** The merged areas of a sheet, as MergedRegion. */
public class MergedRegionList {
    private final MergedCells cells;

    public MergedRegionList(MergedCells cells) {
        this.cells = cells;
    }

    public com.tf.cvcalc.doc.MergedRegion find(int row, int col) {
        return (MergedRegion) cells.getMergeAt(row, col);
    }
}
