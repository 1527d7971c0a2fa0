/*
 * Blinks a border around the ranges held by the active range editor, where they overlap the pane's
 * selection. The timer is started by propertyChange when the clipboard contents property turns
 * true. It then calls actionPerformed every 500 ms, which draws the borders in XOR mode; drawing
 * the same border again erases it, so alternate ticks show and hide it. drawSelection stops the
 * timer once the active editor is not a range editor, and dispose stops it too. computeRanges
 * fills the position caches with the same geometry that drawSelection computes inline.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.view.SheetPane;
import com.tf.cvcalc.view.edit.Editor;
import com.tf.cvcalc.view.edit.RangeEditor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.Timer;

/**
 * A timer triggered painter of the ranges held by the active range editor.
 * 
 */
public class SelectionBlinker implements ActionListener, com.tf.cvcalc.doc.ModelListener,
        com.tf.cvcalc.base.PropertyListener, com.tf.cvcalc.view.edit.EditListener,
        com.tf.cvcalc.ctrl.ClipboardListener {

    /** the parent */
    private SheetPane view; 
    /** the timer */
    private Timer timer;
    /** blink state */
    private boolean blink; 
    /** blink state */
    private boolean active;
    /* pos caches */
    private int[] xs, ys, widths, heights;

    /**
     * Constructs a <code>SelectionBlinker</code>.
     * @param view parent
     */
    public SelectionBlinker(SheetPane view) {
        this.view = view;
        // javax.swing.Timer repeats by default and fires on the event dispatch thread. It is
        // created stopped, so nothing blinks until propertyChange starts it.
        this.timer = new Timer(500, this);
    }
    
    /**
     * blink Selection
     */    
    public void actionPerformed(ActionEvent e) {
        // isShowing keeps getGraphics from being called on a pane that is not on screen. The
        // graphics context it returns is disposed after each draw.
        if (view.isShowing()) {
            Graphics g = view.getGraphics();
            if (blink) {
            }
            drawSelection(g);
            g.dispose();
        }
    }       
    
    /**
     * Replaces all four caches with zeroed arrays, one slot per range.
     */
    private void allocateRanges(int size) {
        xs = new int[size];
        ys = new int[size];
        widths = new int[size];
        heights = new int[size];
    }
    
    /**
     * Computes ranges.
     */
    private void computeRanges() {
        // Entry i of each cache belongs to range i. Ranges that miss the selection keep their zero
        // entries.
        Editor editor = EDITOR_HOLDER.getEditor();

        if (editor != null && (editor instanceof RangeEditor)) {
            CellRange[] prevRanges = ((RangeEditor)editor).getRangeModel().getRanges();   
            if (prevRanges != null && prevRanges.length > 0) {
                allocateRanges(prevRanges.length);
                
                CalcSheet model = (CalcSheet) view.getSheet();
                
                // current selection
                CellRange selectionRange = view.getSelectionRange();
                final int sR = selectionRange.getFirstRow();
                final int eR = selectionRange.getLastRow();
                final int sC = selectionRange.getFirstColumn();
                final int eC = selectionRange.getLastColumn();
                
                // iterate the ranges
                for (int ctr = 0, maxCtr = prevRanges.length; ctr < maxCtr; ctr++) {
                    final CellRange prevRange = prevRanges[ctr];
                    
                    final int prevSR = prevRange.getFirstRow();
                    final int prevER = prevRange.getLastRow();
                    final int prevSC = prevRange.getFirstColumn();
                    final int prevEC = prevRange.getLastColumn();
    
                    // Ranges that share no row or no column with the selection are skipped.
                    if (prevER < sR || prevSR > eR) continue;
                    if (prevEC < sC || prevSC > eC) continue;
    
                    // The area used is the intersection of the range with the selection.
                    final int firstRow = Math.max(prevSR, sR);
                    final int lastRow = Math.min(prevER, eR);
                    final int firstCol = Math.max(prevSC, sC);
                    final int lastCol = Math.min(prevEC, eC);
    
                    // xs and ys are measured from the selection's first column or row, minus 1.
                    xs[ctr] = model.getColumnsWidth(sC, firstCol) - 1;
                    ys[ctr] = model.getRowsHeight(sR, firstRow) - 1;
                    widths[ctr] = model.getColumnsWidth(firstCol, lastCol + 1);
                    heights[ctr] = model.getRowsHeight(firstRow, lastRow + 1);
    
                    /*
                     * Adjusts the drawing on the first row and column.
                     */
                    if (firstRow == 0) {
                        // At row 0 or column 0 the border is moved in by one pixel and shortened
                        // to match, so its first line stays inside the pane.
                        ys[ctr]++;
                        heights[ctr]--;
                    }
    
                    if (firstCol == 0) {
                        xs[ctr]++;
                        widths[ctr]--;
                    }
    
                    // At the sheet's last row or column, the extent is shortened by one pixel.
                    if (lastRow == CellRange.MAX_ROW) {
                        heights[ctr]--;
                    }
    
                    if (lastCol == CellRange.MAX_COLUMN) {
                        widths[ctr]--;
                    }
                }

            }
        } else {
            timer.stop();
        }
    }
    
    /**
     * Draws the selection.
     */
    final void drawSelection(Graphics g) {
        // Repeats the intersection geometry for each range, but draws each border right away
        // instead of caching it.
        Editor editor = EDITOR_HOLDER.getEditor();
        if (editor != null && (editor instanceof RangeEditor)) {
            CellRange[] prevRanges = ((RangeEditor)editor).getRangeModel().getRanges();   
            if (prevRanges != null && prevRanges.length > 0) {
                // XOR against white makes a second identical draw undo the first, which is what
                // turns each timer tick into a blink. Paint mode is restored once all borders are
                // drawn.
                g.setXORMode(Color.white);
                
                CalcSheet model = (CalcSheet) view.getSheet();
                
                // current selection
                CellRange selectionRange = view.getSelectionRange();
                final int sR = selectionRange.getFirstRow();
                final int eR = selectionRange.getLastRow();
                final int sC = selectionRange.getFirstColumn();
                final int eC = selectionRange.getLastColumn();
                
                // iterate the ranges
                for (final CellRange prevRange : prevRanges) {
                    
                    final int prevSR = prevRange.getFirstRow();
                    final int prevER = prevRange.getLastRow();
                    final int prevSC = prevRange.getFirstColumn();
                    final int prevEC = prevRange.getLastColumn();

                    if (prevER < sR || prevSR > eR) continue;
                    if (prevEC < sC || prevSC > eC) continue;

                    final int firstRow = Math.max(prevSR, sR);
                    final int lastRow = Math.min(prevER, eR);
                    final int firstCol = Math.max(prevSC, sC);
                    final int lastCol = Math.min(prevEC, eC);

                    // Example: a selection starting at column 2 and a range over columns 4 to 6
                    // give x = getColumnsWidth(2, 4) - 1 and width = getColumnsWidth(4, 7). Rows
                    // follow the same pattern.
                    int x = model.getColumnsWidth(sC, firstCol) - 1;
                    int y = model.getRowsHeight(sR, firstRow) - 1;
                    int width = model.getColumnsWidth(firstCol, lastCol + 1);
                    int height = model.getRowsHeight(firstRow, lastRow + 1);

                    /*
                     * Adjusts the drawing on the first row and column.
                     */
                    if (firstRow == 0) {
                        y++;
                        height--;
                    }
                    
                    if (firstCol == 0) {
                        x++;
                        width--;
                    }
                    
                    if (lastRow == CellRange.MAX_ROW) {
                        height--;
                    }
                    
                    if (lastCol == CellRange.MAX_COLUMN) {
                        width--;
                    }
                    
                    com.tf.cvcalc.base.format.BorderPainter.drawBorder(
                        g, (byte) 2, (byte) 96, Color.black, x, y, width, height);
                }
    
                g.setPaintMode();
            }

        } else {
            // Blinking stops once the active editor is no longer a range editor; a later clipboard
            // event can start it again.
            timer.stop();
        }
    }

    /**
     * Watches the change on clipboard.
     */
    public void propertyChange(PropertyChangeEvent pcE) {
        // Only a clipboardContents event whose new value is Boolean true starts the timer. A false
        // value leaves a running timer as it is, and a new value that is not a Boolean fails the
        // cast.
        if (pcE.getPropertyName() == "clipboardContents") {
            boolean pasting = ((Boolean)(pcE.getNewValue())).booleanValue();
            if (pasting) {
                timer.start();
            }
        }
    }

    /**
     * Disposes the blinker.
     */
    public void dispose() {
        // Stopping the timer ends the ticks, so nothing more is drawn on the pane.
        timer.stop();
    }
}
