package com.tf.cvcalc.view;

/** The empty strip between the sheet tabs and the scroll bar; the layout gives the tabs a fixed share, so nothing is dragged here. */
public class SheetTabBounds extends javax.swing.JComponent {
    public SheetTabBounds(com.tf.cvcalc.view.SheetViewBase view) {
    }
}
