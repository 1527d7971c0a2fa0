package com.tf.cvcalc.doc;

/** The merged areas of a sheet. */
public class MergedCells {
    private final java.util.ArrayList regions = new java.util.ArrayList();

    /** Adds a merged area; the cells of the range become one. */
    public void add(CellRange range) {
        regions.add(new MergedRegion(range.getFirstRow(), range.getFirstColumn(), range.getLastRow(), range.getLastColumn()));
    }

    /** Removes the merged areas that overlap range. */
    public void remove(CellRange range) {
        CellRange[] in = getMergedIn(range);
        for (int i = 0; in != null && i < in.length; i++)
            regions.remove(in[i]);
    }

    /** Grows range in place until no merged area sticks out of it, and returns it. */
    public CellRange expandToMerged(CellRange range) {
        boolean grown = true;
        while (grown) {
            grown = false;
            for (int i = 0, n = regions.size(); i < n; i++) {
                CellRange r = (CellRange) regions.get(i);
                if (range.overlaps(r) && !(range.contains(r.getFirstRow(), r.getFirstColumn())
                        && range.contains(r.getLastRow(), r.getLastColumn()))) {
                    range.include(r);
                    grown = true;
                }
            }
        }
        return range;
    }

    /** The merged areas that meet range; null when none does. */
    public CellRange[] getMergedIn(CellRange range) {
        java.util.ArrayList ret = new java.util.ArrayList();
        for (int i = 0, n = regions.size(); i < n; i++) {
            CellRange r = (CellRange) regions.get(i);
            if (range.overlaps(r))
                ret.add(r);
        }
        return ret.isEmpty() ? null : (CellRange[]) ret.toArray(new CellRange[ret.size()]);
    }

    public boolean intersectsMerged(CellRange range) {
        return getMergedIn(range) != null;
    }

    /** The merged area holding the cell, or null. */
    public com.tf.cvcalc.doc.CellRange getMergeAt(int row, int column) {
        for (int i = 0, n = regions.size(); i < n; i++) {
            CellRange r = (CellRange) regions.get(i);
            if (r.contains(row, column))
                return r;
        }
        return null;
    }

    /** A copy of range grown over the merged areas it meets. */
    public com.tf.cvcalc.doc.CellRange expandToMerges(com.tf.cvcalc.doc.CellRange range) {
        return expandToMerged((CellRange) range.clone());
    }

    public com.tf.cvcalc.doc.CellRange find(int row, int col) {
        return getMergeAt(row, col);
    }

    public com.tf.cvcalc.doc.CellRange getMergedRange(int row, int col) {
        return getMergeAt(row, col);
    }
}
