package com.tf.cvcalc.view;

/** Repaints parts of the sheet; SheetUpdater knows the view. */
public class RepaintHandler {
    /** An area in pane coordinates; a handler without a view has nothing to repaint. */
    public void repaint(java.awt.Rectangle area) {
    }

    public void repaint(com.tf.calc.view.reference.ReferenceChange change) {
    }
}
