/*
 * Registers itself on the view's component when constructed and, on each wheel event, scrolls the
 * sheet view and then syncs its scroll bars.
 */
package com.tf.cvcalc.view;

/** The wheel scrolls the sheet three rows a notch, or columns with Shift. */
public class WheelHandler implements java.awt.event.MouseWheelListener {
    public WheelHandler(com.tf.cvcalc.view.SheetView view) {
        this.view = view;
        ((java.awt.Component) view).addMouseWheelListener(this);
    }

    protected com.tf.cvcalc.view.SheetView view;

    public void mouseWheelMoved(java.awt.event.MouseWheelEvent e) {
        SheetViewBase base = (SheetViewBase) view;
        com.tf.cvcalc.doc.Sheet sheet = base.getActiveSheet();
        // Rotation is signed, so a notch up gives -3 and a notch down gives +3; two notches down
        // move the top row from 10 to 16.
        int step = e.getWheelRotation() * 3;
        if (e.isShiftDown())
            base.scrollTo(sheet.getTopRow(), sheet.getLeftColumn() + step);
        else
            base.scrollTo(sheet.getTopRow() + step, sheet.getLeftColumn());
        base.syncScrollBars();
    }
}
