package com.tf.cvcalc.doc.filter;

/** Options of a file task: the filter (file format) to use. */
public class FilterOption {
    private final int filterId;

    /** @param filterId a FilterManager ID; 0 picks it by the file's extension */
    public FilterOption(int filterId) {
        this.filterId = filterId;
    }

    public int getFilterId() {
        return filterId;
    }
}
