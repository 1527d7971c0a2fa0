package com.tf.cvcalc.view;

import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellPosition;

/**
 * The pane's mouse handler: a press picks the cell under the pointer, the area it falls on sets
 * the mode (0 select, 1/3 fill handle, 2 border drag), and a drag extends the selection or moves
 * the band, scrolling the pane while the pointer is outside it.
 */
public abstract class CalcViewBase implements java.awt.event.MouseListener, java.awt.event.MouseMotionListener, java.beans.PropertyChangeListener {
    public CalcViewBase(BookView view) {
        this.view = view;
        positionBuffer = new int[2];
    }

    protected BookView view;

    protected boolean referenceMode;

    protected int[] positionBuffer;

    protected int lastRow;

    protected int lastColumn;

    private byte mode;

    private boolean dragging;

    /** Repeats the last drag while the pointer rests outside the pane. */
    private javax.swing.Timer autoScroll;

    private java.awt.event.MouseEvent lastDrag;

    protected byte getMode() {
        return mode;
    }

    protected void setMode(byte mode) {
        this.mode = mode;
    }

    protected boolean isBlocked() {
        return !view.isEnabled() || view.getSheet() == null;
    }

    protected void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /** A drag that is no cell drag (a shape's) goes to the drawing's current handler. */
    protected void handleDrag(java.awt.event.MouseEvent e) {
        Object host = view.getContainerView().getViewHost();
        com.tf.drawing.handler.HandlerManager m = host instanceof com.tf.drawing.DrawingHost
                ? ((com.tf.drawing.DrawingHost) host).getHandlerManager() : null;
        Object h = m == null ? null : m.getCurrentHandler();
        if (h instanceof java.awt.event.MouseMotionListener)
            ((java.awt.event.MouseMotionListener) h).mouseDragged(e);
    }

    /** A plain area press selects; subclasses test the fill handle and the border first. */
    protected void handleAreaPress(java.awt.event.MouseEvent e, SheetRegion region) {
        setMode((byte) 0);
    }

    protected void dispatchPressByMode(java.awt.event.MouseEvent e) {
        if (getMode() == 0)
            handleFillOrSelect(e);
    }

    protected void updateCursor(java.awt.event.MouseEvent e) {
        if (view.getCursor() != java.awt.Cursor.getDefaultCursor())
            view.setCursor(java.awt.Cursor.getDefaultCursor());
    }

    protected void handleFillOrSelect(java.awt.event.MouseEvent e) {
        SheetViewBase sv = view.getContainerView();
        com.tf.cvcalc.view.action.CellSelect.INSTANCE.setExtend(false);
        com.tf.cvcalc.view.action.CellSelect.INSTANCE.setTarget(new CellPosition(sv.getActiveRow(), sv.getActiveColumn()));
        com.tf.cvcalc.view.action.CellSelect.INSTANCE.setSelection(view.getSelection());
        com.tf.cvcalc.view.action.CellSelect.INSTANCE.actionPerformed(null);
    }

    /** Mode 0: the active range becomes the box from the selection's active cell to the pointer's cell. */
    protected void handleDragSelection(java.awt.event.MouseEvent e, RangeList ranges, int x, int y) {
        SheetViewBase sv = view.getContainerView();
        if (getMode() == 2) {
            // the drop moves by the pointer's offset from the cell the press grabbed
            int row = sv.getActiveRow(), col = sv.getActiveColumn();
            sv.setActiveCell(pressRow, pressColumn);
            scrollSelection(row, col);
            sv.setActiveCell(row, col);
            return;
        }
        if (getMode() != 0 || ranges == null)
            return;
        int row = sv.getActiveRow(), col = sv.getActiveColumn();
        int aRow = ranges.getActiveRow(), aCol = ranges.getActiveColumn();
        com.tf.cvcalc.view.action.ExtendSelection.INSTANCE.perform(view.getSheet(), ranges,
                new CellRange(Math.min(row, aRow), Math.min(col, aCol), Math.max(row, aRow), Math.max(col, aCol)));
    }

    /** The cell under the last press. */
    private int pressRow, pressColumn;

    protected void scrollSelection(int row, int column) {
        lastRow = row;
        lastColumn = column;
    }

    protected boolean isDragCursorActive(java.awt.event.MouseEvent e) {
        return dragging && getMode() != 0;
    }

    /** The base handler's presses only select, so it has no band to move; SheetDragHandler moves it. */
    protected void moveSelectionDrag(java.awt.event.MouseEvent e, RangeList ranges, int x, int y) {
    }

    protected void resetDragRange(java.awt.event.MouseEvent e) {
        view.getContainerView().setDragSource((CellRange) view.getSheet().getSelection().getActiveRange().clone());
    }

    protected void fireDragBandChanged(CellRange oldBand, CellRange newBand) {
        view.getContainerView().repaint();
    }

    /** Stores the cell under the pointer in the container, clamped to the sheet; false off the sheet. */
    protected boolean locateCell(java.awt.event.MouseEvent e) {
        Sheet sheet = view.getSheet();
        if (sheet == null)
            return false;
        com.tf.cvcalc.doc.SheetGeometry.findColumn(sheet, sheet.getZoom(), view.getFirstVisibleColumn(), e.getX(), positionBuffer);
        int col = Math.max(0, Math.min(positionBuffer[0], CellRange.MAX_COLUMN));
        com.tf.cvcalc.doc.SheetGeometry.findRow(sheet, sheet.getZoom(), view.getFirstVisibleRow(), e.getY(), positionBuffer);
        int row = Math.max(0, Math.min(positionBuffer[0], CellRange.MAX_ROW));
        view.getContainerView().setActiveCell(row, col);
        MouseCellTracker.getInstance().track(e.getX(), e.getY(), row, col);
        return true;
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // the popup click belongs to CellSelectionMouseAdapter, a press on a filter arrow to the pane
        if (view.filterColumnAt(e.getPoint()) >= 0 || !locateCell(e) || !javax.swing.SwingUtilities.isLeftMouseButton(e))
            return;
        SheetViewBase sv = view.getContainerView();
        pressRow = sv.getActiveRow();
        pressColumn = sv.getActiveColumn();
        if (sv.getActiveView() != view)
            sv.setActiveView(view);
        sv.requestFocus();
        setDragging(true);
        handleAreaPress(e, new SheetRegion(view));
        dispatchPressByMode(e);
        sv.notifySelection(null, view.getSheet().getSelection());
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        if (!dragging || getMode() < 0 || !locateCell(e))
            return;
        lastDrag = e;
        SheetViewBase sv = view.getContainerView();
        handleDragSelection(e, view.getSelection(), e.getX(), e.getY());
        // outside the pane the sheet follows the pointer
        boolean outside = !view.contains(e.getPoint());
        if (outside)
            sv.scrollToCell(view, sv.getActiveRow(), sv.getActiveColumn());
        sv.repaint();
        if (outside && autoScroll == null) {
            autoScroll = new javax.swing.Timer(80, new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent a) {
                    if (lastDrag != null)
                        mouseDragged(lastDrag);
                }
            });
            autoScroll.start();
        } else if (!outside && autoScroll != null) {
            stopAutoScroll();
        }
    }

    private void stopAutoScroll() {
        if (autoScroll != null)
            autoScroll.stop();
        autoScroll = null;
        lastDrag = null;
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        stopAutoScroll();
        if (!dragging)
            return;
        setDragging(false);
        view.getContainerView().notifySelection(null, view.getSheet().getSelection());
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        if ("selction".equals(e.getPropertyName()))
            view.repaint();
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
        if (!isDragCursorActive(e))
            updateCursor(e);
    }
}
