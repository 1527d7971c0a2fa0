package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class DocumentManager {
    public DocumentManager(Object documentHandler, com.tf.calc.ctrl.filter.CalcFilter filter) {
        // pending
    }

    public void markModified() {
        // pending
    }

    public void dispose() {
        // pending
    }
}
