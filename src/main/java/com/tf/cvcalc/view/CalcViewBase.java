package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellPosition;

public abstract class CalcViewBase implements java.awt.event.MouseListener, java.awt.event.MouseMotionListener, java.beans.PropertyChangeListener {
    public CalcViewBase(BookView view) {
        // pending
    }

    protected BookView view;

    protected boolean referenceMode;

    protected int[] positionBuffer;

    protected int lastRow;

    protected int lastColumn;

    protected byte getMode() {
        // pending
        return (byte) 0;
    }

    protected void setMode(byte mode) {
        // pending
    }

    protected boolean isBlocked() {
        // pending
        return false;
    }

    protected void setDragging(boolean dragging) {
        // pending
    }

    protected void handleDrag(java.awt.event.MouseEvent e) {
        // pending
    }

    protected void handleAreaPress(java.awt.event.MouseEvent e, SheetRegion region) {
        // pending
    }

    protected void dispatchPressByMode(java.awt.event.MouseEvent e) {
        // pending
    }

    protected void updateCursor(java.awt.event.MouseEvent e) {
        // pending
    }

    protected void handleFillOrSelect(java.awt.event.MouseEvent e) {
        // pending
    }

    protected void handleDragSelection(java.awt.event.MouseEvent e, RangeList ranges, int x, int y) {
        // pending
    }

    protected void scrollSelection(int row, int column) {
        // pending
    }

    protected boolean isDragCursorActive(java.awt.event.MouseEvent e) {
        // pending
        return false;
    }

    protected void moveSelectionDrag(java.awt.event.MouseEvent e, RangeList ranges, int x, int y) {
        // pending
    }

    protected void resetDragRange(java.awt.event.MouseEvent e) {
        // pending
    }

    protected void pasteRangeWithUndo(Sheet sourceSheet, CellRange source, com.tf.cvcalc.view.SheetView sourceView, Sheet toSheet, CellPosition topLeft, boolean copy) {
        // pending
    }

    protected void fireDragBandChanged(CellRange oldBand, CellRange newBand) {
        // pending
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
        // pending
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
        // pending
    }
}
