/*
 * A selection policy that holds a sheet view and whose scroll-bound rule returns the requested
 * bounds unchanged, ignoring fillAllRange; subclasses override adjustBounds to widen or narrow
 * them.
 */
package com.tf.cvcalc.view;

public class ScrollPolicy extends com.tf.cvcalc.view.SelectionPolicy {
    public ScrollPolicy(com.tf.cvcalc.view.SheetView view) {
        this.view = view;
    }

    protected com.tf.cvcalc.view.SheetView view;

    /** The base policy keeps the requested bounds. */
    protected com.tf.cvcalc.view.ScrollBounds adjustBounds(com.tf.cvcalc.view.ScrollBounds requestBounds, boolean fillAllRange) {
        return requestBounds;
    }
}
