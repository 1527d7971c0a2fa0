package com.tf.calc.view;

import java.awt.event.AdjustmentEvent;

import com.tf.cvcalc.view.SheetAdjustmentListener;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.ui.SheetScrollBarUI;

/**
 * a listener for scrolling.
 *  
 */
public class ScrollAdjustmentListener extends SheetAdjustmentListener {

    public ScrollAdjustmentListener(SheetView spv,
            SheetScrollBarUI[] vsheetScrollBarUI,
            SheetScrollBarUI[] hsheetScrollBarUI) {
        super(spv, vsheetScrollBarUI, hsheetScrollBarUI);
    }

    /** Built from the container's two scroll bars. */
    public ScrollAdjustmentListener(SheetView spv, javax.swing.JScrollBar hbar, javax.swing.JScrollBar vbar) {
        super(spv, null, null); // the plain bars have no SheetScrollBarUI
    }

    /**
     * Passes the event on only while a mouse handler is present and not
     * active.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        // The host must be a CalcViewHost and its mouse handler a MouseListenerCleanHandler, or
        // the cast throws.
        MouseListenerCleanHandler handler = (MouseListenerCleanHandler) ((CalcViewHost) sheetView
                .getHost()).getMouseHandler();
        // Scroll changes are dropped while the handler is missing or active.
        if (handler != null && !handler.isActive()) {
            super.adjustmentValueChanged(e);
        }
    }
}
