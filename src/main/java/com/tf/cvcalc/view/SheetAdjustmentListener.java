/*
 * Registers itself on the view's vertical and horizontal scroll bars when it is built. On any
 * adjustment it scrolls the view to both bars' current values, and once the value stops adjusting
 * it resynchronises the bars with the view.
 */
package com.tf.cvcalc.view;

/** Scrolls the sheet when the user moves the container's scroll bars. */
public class SheetAdjustmentListener extends com.tf.cvcalc.view.ScrollAdjuster implements java.awt.event.AdjustmentListener {
    /**
     * The view must be a SheetViewBase whose bars already exist when this is built.
     */
    public SheetAdjustmentListener(com.tf.cvcalc.view.SheetView view, com.tf.cvcalc.view.ui.SheetScrollBarUI[] verticalUIs, com.tf.cvcalc.view.ui.SheetScrollBarUI[] horizontalUIs) {
        this.sheetView = view;
        SheetViewBase base = (SheetViewBase) view;
        base.verticalBar.addAdjustmentListener(this);
        base.horizontalBar.addAdjustmentListener(this);
    }

    protected com.tf.cvcalc.view.SheetView sheetView;

    public void adjustmentValueChanged(java.awt.event.AdjustmentEvent e) {
        SheetViewBase base = (SheetViewBase) sheetView;
        base.scrollTo(base.verticalBar.getValue(), base.horizontalBar.getValue());
        // The bars are resynchronised only after a drag ends or after a single-step change, so the
        // thumb is not reset while it is being dragged.
        if (!e.getValueIsAdjusting())
            base.syncScrollBars();
    }
}
