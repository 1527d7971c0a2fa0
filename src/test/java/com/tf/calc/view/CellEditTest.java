/*
 * Drives a real CalcFrame on the Swing event thread to check cell editing end to end: typing and
 * entering values and formulas, recalculation, cancelling, other sheets, the formula bar and keys,
 * error messages, point mode with clicks and drags, AutoSum, function insertion and the editor's
 * formatting. Each test calls start for a new window and close disposes it afterwards; the steps
 * run inside invokeAndWait, so the assertions after each one see its finished effect.
 */
package com.tf.calc.view;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/** Cell editing, formulas and recalculation through a started window. */
public class CellEditTest {
    private CalcSheetView view;
    private CalcSheet sheet;
    private CalcFrame f;

    /**
     * Runs after each test and relies on start having set f, which each test here does first.
     */
    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f.dispose();
            }
        });
    }

    /**
     * Builds and shows the window on the event thread, then takes its sheet view and the active
     * sheet that type writes to.
     */
    private void start() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                f = new CalcFrame();
                f.setVisible(true);
                view = ((CalcDocumentView) f.getMainBean()).getSheetView();
                sheet = (CalcSheet) view.getActiveSheet();
            }
        });
    }

    /** Types into the active cell through the editor and enters it. */
    private void type(final int row, final int col, final String text, final boolean enter) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                sheet.getSelection().collapseTo(row, col);
                view.beginEditing(view.getActiveSheetView(), text);
                if (enter)
                    view.getActiveSheetView().getFormulaEditor().stopEditing();
            }
        });
    }

    @Test
    public void typedFormulaIsEnteredAndRecalculated() throws Exception {
        start();
        type(0, 0, "3", true);
        type(1, 1, "4", true);
        // A3 = A1 + B2*2 = 3 + 4*2 = 11.
        type(2, 0, "=A1+B2*2", true);
        assertFalse(view.isEditing());
        assertEquals(11.0, ((Double) sheet.getStoredCell(2, 0).getValue()).doubleValue(), 0);
        // Entering moves the active cell one row down, from row 2 to row 3.
        assertEquals(3, sheet.getSelection().getActiveRow());
        type(0, 0, "10", true);
        // Changing A1 to 10 recalculates A3 to 10 + 8 = 18.
        assertEquals(18.0, ((Double) sheet.getStoredCell(2, 0).getValue()).doubleValue(), 0);
        type(3, 0, "=SUM(A1:A3)", true);
        // A2 is empty, so the sum is 10 + 18 = 28.
        assertEquals(28.0, ((Double) sheet.getStoredCell(3, 0).getValue()).doubleValue(), 0);
    }

    /** Entries on another sheet stay there, and the pane keeps showing that sheet. */
    @Test
    public void entriesOnAnotherSheetStayThere() throws Exception {
        start();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The field sheet is switched too, so the following type calls select and write on
                // Sheet2.
                view.activateSheet(1);
                sheet = (CalcSheet) view.getActiveSheet();
            }
        });
        type(2, 1, "42", true);
        type(3, 1, "abc", true);
        assertEquals("Sheet2", view.getActiveSheetView().getSheet().getName());
        assertEquals("42", sheet.getCellText(2, 1));
        assertEquals("abc", sheet.getCellText(3, 1));
    }

    @Test
    public void escapeCancelsAndKeepsTheCell() throws Exception {
        start();
        type(0, 0, "5", true);
        // Left open with 7 typed, so cancelEdit has an edit in progress to discard.
        type(0, 0, "7", false);
        assertTrue(view.isEditing());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.cancelEdit();
            }
        });
        assertFalse(view.isEditing());
        assertEquals("5", sheet.getCellText(0, 0));
        // Cancelling also puts the stored text back into the cell editor, not just into the cell.
        assertEquals("5", view.getActiveSheetView().getCellEditor().getText());
    }

    @Test
    public void bulkChangeTaskUnblocksEditing() throws Exception {
        start();
        type(0, 0, "2", true);
        type(0, 1, "=A1*3", true);
        // Sets A1 to 5 directly on the sheet rather than through an edit.
        sheet.setCellValue(0, 0, new Double(5));
        final RangeList ranges = new RangeList();
        ranges.add(new com.tf.cvcalc.doc.CellRange(0, 0, 0, 0));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A hiddenAttributeChanged event over A1 makes the view disable the sheet at once;
                // the loop below waits for it to come back.
                view.propertyChange(new PropertyChangeEvent(sheet, "hiddenAttributeChanged", null, ranges));
                assertFalse(view.isSheetEnabled());
            }
        });
        // Polls up to 50 times, 100 ms apart, about five seconds in all; each empty invokeAndWait
        // lets queued event-thread work finish before the next check.
        for (int i = 0; i < 50 && !view.isSheetEnabled(); i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
        assertTrue("editing still blocked", view.isSheetEnabled());
        // Once editing is enabled again B1 holds 5 * 3 = 15.
        assertEquals(15.0, ((Double) sheet.getStoredCell(0, 1).getValue()).doubleValue(), 0);
    }

    private javax.swing.text.JTextComponent bar() {
        return ((CalcViewHost) f.getMainBean()).getFormulaBar().getTextField();
    }

    /**
     * Finds the action bound to the unmodified key in the view's input map and calls it directly,
     * without a real key event.
     */
    private void key(int code) {
        Object name = view.getInputMap().get(javax.swing.KeyStroke.getKeyStroke(code, 0));
        view.getActionMap().get(name).actionPerformed(new java.awt.event.ActionEvent(view, 0, null));
    }

    @Test
    public void formulaBarFollowsTheCellAndF2AndF9Work() throws Exception {
        start();
        type(0, 0, "2", true);
        type(0, 1, "=A1*2", true);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The previous type left the active cell on B2, which is empty, so the bar shows
                // nothing.
                view.notifySelection(null, sheet.getSelection());
                assertEquals("", bar().getText());
                sheet.getSelection().collapseTo(0, 1);
                view.notifySelection(null, sheet.getSelection());
                assertEquals("=A1*2", bar().getText());
                // F2, then the text is typed in the formula bar and its enter button pressed
                key(java.awt.event.KeyEvent.VK_F2);
                assertTrue(view.isEditing());
                bar().setText("=A1*3");
                // The enter action takes the bar's text into B1, so B1 = A1*3 = 2*3 = 6.
                com.tf.calc.view.action.FormulaEnterAction.INSTANCE.actionPerformed(null);
                assertFalse(view.isEditing());
                assertEquals(6.0, ((Double) sheet.getStoredCell(0, 1).getValue()).doubleValue(), 0);
                sheet.setCellValue(0, 0, new Double(5));
                // A1 was set straight on the sheet; F9 recalculates and B1 becomes 5*3 = 15.
                key(java.awt.event.KeyEvent.VK_F9);
                assertEquals(15.0, ((Double) sheet.getStoredCell(0, 1).getValue()).doubleValue(), 0);
            }
        });
    }

    @Test
    public void badFormulaAndCircularReferenceAreReported() throws Exception {
        start();
        final java.util.List shown = new java.util.ArrayList();
        // closes the modal messages, as a user pressing Esc would
        final javax.swing.Timer closer = new javax.swing.Timer(100, new java.awt.event.ActionListener() {
            // Runs every 100 ms on the event thread, also inside a modal dialog's own event loop,
            // so a message opened by type is closed before type returns.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                java.awt.Window[] ws = java.awt.Window.getWindows();
                for (int i = 0; i < ws.length; i++) {
                    if (ws[i] instanceof javax.swing.JDialog && ws[i].isVisible()) {
                        // only this window's messages count; a recovery offer or another test's message does not
                        if (ws[i].getOwner() == f && ((javax.swing.JDialog) ws[i]).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane)
                            shown.add(ws[i]);
                        // Every visible dialog is closed, counted or not, so none can block the
                        // test.
                        ws[i].dispose();
                    }
                }
            }
        });
        closer.start();
        // The formula ends in an operator; one message is shown and the edit stays open with the
        // text kept.
        type(0, 0, "=A2+", true);
        assertEquals(1, shown.size());
        assertTrue(view.isEditing());
        assertEquals("=A2+", view.getActiveSheetView().getCellEditor().getText());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.cancelEdit();
            }
        });
        // Cancelling the bad edit leaves A1 without a stored cell.
        assertNull(sheet.getStoredCell(0, 0));
        // closing the question keeps the entry; the circle's cells keep their last value
        type(0, 0, "=B1+1", true);
        // B1 = A1 + 1 with A1 = B1 + 1 closes a circle; this is the second message counted.
        type(0, 1, "=A1+1", true);
        // the circle, once entered, is not reported again for other entries
        type(1, 0, "=2*3", true);
        closer.stop();
        assertEquals(2, shown.size());
        // The later, unrelated entry still calculates: 2*3 = 6.
        assertEquals(6.0, ((Double) sheet.getStoredCell(1, 0).getValue()).doubleValue(), 0);
        assertNotNull(sheet.getCellFormula(0, 1));
        // The circle's formula is stored in B1, but its value is null.
        assertNull(sheet.getStoredCell(0, 1).getValue());
    }

    /** A cell picked on Sheet2 goes into the edit; Tab enters it on Sheet1 and moves right. */
    @Test
    public void tabEntersAReferencePickedOnAnotherSheet() throws Exception {
        start();
        // Not entered, so the edit on Sheet1 A1 stays open while another sheet is shown.
        type(0, 0, "=1+", false);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((CalcSheet) view.getBook().getSheet(1)).setCellValue(1, 1, new Double(3));
                view.activateSheet(1);
                SheetView pane = view.getActiveSheetView();
                // Clicks 3 pixels inside B2 of Sheet2, picking that cell into the open formula.
                Started.click(pane, pane.getColumnX(1) + 3, pane.getRowY(1) + 3, 0);
                javax.swing.JComponent editor = pane.getFormulaEditor().getEditorPane();
                // A Tab key press sent straight to the editor component, which ends the edit.
                editor.dispatchEvent(new java.awt.event.KeyEvent(editor, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_TAB, '\t'));
            }
        });
        assertFalse(view.isEditing());
        assertSame(sheet, view.getActiveSheet());
        // The edit ended back on Sheet1, and A1 = 1 + 3 = 4 with the picked Sheet2 cell.
        assertEquals(4.0, ((Double) sheet.getStoredCell(0, 0).getValue()).doubleValue(), 0);
        // Tab moved the active cell right, from column 0 to column 1.
        assertEquals(1, sheet.getSelection().getActiveColumn());
    }

    /** Point mode: a press on A1 and a shift press on A3 while "=SUM(" is typed write A1:A3. */
    @Test
    public void pickedCellsAreWrittenIntoTheFormula() throws Exception {
        start();
        type(0, 0, "1", true);
        type(2, 0, "3", true);
        type(0, 2, "=SUM(", false);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SheetView pane = view.getActiveSheetView();
                Started.click(pane, pane.getColumnX(0) + 3, pane.getRowY(0) + 3, 0);
                // The shift press extends the picked A1 to the range A1:A3.
                Started.click(pane, pane.getColumnX(0) + 3, pane.getRowY(2) + 3, java.awt.event.InputEvent.SHIFT_DOWN_MASK);
            }
        });
        assertTrue(view.isEditing());
        // Picking does not add the closing parenthesis.
        assertEquals("=SUM(A1:A3", view.getActiveSheetView().getCellEditor().getText());
        assertEquals(new com.tf.cvcalc.doc.CellRange(0, 0, 2, 0), view.getFormulaRange().getRange(0));
        // Re-types the whole formula to enter it; 1 + 3 = 4, A2 being empty.
        type(0, 2, "=SUM(A1:A3)", true);
        assertEquals(4.0, ((Double) sheet.getStoredCell(0, 2).getValue()).doubleValue(), 0);
    }

    /** After "=A1" and a typed "+", a click adds B2; dragging A1's left-bottom handle down to A3 widens it. */
    @Test
    public void referencesAreFramedAndTheirHandlesResize() throws Exception {
        start();
        // Only "=" is typed, so the editor waits for a reference to be picked.
        type(2, 2, "=", false);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SheetView pane = view.getActiveSheetView();
                Started.click(pane, pane.getColumnX(0) + 3, pane.getRowY(0) + 3, 0);
                // Typed straight into the editor's text component, between the two clicks.
                pane.getCellEditor().getTextComponent().replaceSelection("+");
                Started.click(pane, pane.getColumnX(1) + 3, pane.getRowY(1) + 3, 0);
                assertEquals("=A1+B2", pane.getCellEditor().getText());
                // Each reference in the text has its own framed range, two here.
                assertEquals(2, view.getActiveRange().size());
                // One pixel right of column A's left edge; the drag starts one pixel above the
                // second row's top, at A1's bottom-left corner, and ends inside A3.
                int x = pane.getColumnX(0) + 1;
                Started.drag(pane, 0, x, pane.getRowY(1) - 1, x, pane.getRowY(2) + 3);
                assertEquals("=A1:A3+B2", pane.getCellEditor().getText());
                assertEquals(new com.tf.cvcalc.doc.CellRange(0, 0, 2, 0), view.getActiveRange().get(0));
            }
        });
    }

    /** AutoSum on the cell below two numbers proposes their SUM in the editor. */
    @Test
    public void autoSumProposesTheNumbersAbove() throws Exception {
        start();
        type(0, 1, "2", true);
        type(1, 1, "5", true);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                sheet.getSelection().collapseTo(2, 1);
                com.tf.calc.view.action.AutoSumAction.INSTANCE.actionPerformed(null);
            }
        });
        assertTrue(view.isEditing());
        // Upper-cased so the check does not depend on the letter case the editor writes.
        assertEquals("=SUM(B1:B2)", view.getActiveSheetView().getCellEditor().getText().toUpperCase());
    }

    /** AutoSum over several ranges: an empty row gets the sums above, a block of numbers its sums below. */
    @Test
    public void autoSumFillsSeveralRanges() throws Exception {
        start();
        type(0, 1, "2", true);
        type(1, 1, "5", true);
        type(1, 2, "1", true);
        type(0, 4, "3", true);
        type(1, 4, "4", true);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // B3:C3 is an empty row under numbers and E1:E2 a block of numbers, with B3
                // active.
                sheet.getSelection().setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(2, 1, 2, 2),
                        new com.tf.cvcalc.doc.CellRange(0, 4, 1, 4) });
                sheet.getSelection().setActiveCell(2, 1);
                com.tf.calc.view.action.AutoSumAction.INSTANCE.actionPerformed(null);
            }
        });
        // With several ranges AutoSum writes the sums directly instead of opening an editor.
        assertFalse(view.isEditing());
        // B3 = 2 + 5, C3 = 1 (C1 empty plus C2), and E3 = 3 + 4 is written below the block.
        assertEquals("7", sheet.getCellText(2, 1));
        assertEquals("1", sheet.getCellText(2, 2));
        assertEquals("7", sheet.getCellText(2, 4));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                com.tf.calc.view.action.UndoAction.INSTANCE.actionPerformed(null);
            }
        });
        // One undo empties both B3 and E3, so the sums of both ranges form a single undoable step.
        assertEquals("", sheet.getCellText(2, 1) + sheet.getCellText(2, 4));
    }

    /** The function dialog lists the engine's functions; a picked one goes into the cell, caret inside. */
    @Test
    public void insertedFunctionAndSymbolGoIntoTheCell() throws Exception {
        start();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                com.tf.calc.view.dlg.FunctionDialog d = new com.tf.calc.view.dlg.FunctionDialog(f);
                assertEquals(com.tf.calc.doc.formula.calculation.Functions.getCount(),
                        ((javax.swing.JList) ((javax.swing.JScrollPane) d.getContentPane().getComponent(0)).getViewport().getView()).getModel().getSize());
                d.dispose();
                sheet.getSelection().collapseTo(0, 0);
                com.tf.calc.view.action.InsertFunctionAction.insertFunction(view, "MAX");
                // Replacing the selection puts "1,2" between the parentheses, which shows the
                // caret was left inside them.
                view.getActiveSheetView().getCellEditor().getTextComponent().replaceSelection("1,2");
            }
        });
        assertEquals("=MAX(1,2)", view.getActiveSheetView().getCellEditor().getText());
    }

    /** A bold, italic, centred cell's edit leaves its format neither in the next cell's edit nor in the bar. */
    @Test
    public void editFormatStaysWithItsCell() throws Exception {
        start();
        type(0, 0, "hello", true);
        // This local f is the format and hides the frame field f; close still disposes the frame.
        final com.tf.cvcalc.base.format.CellFormat f = new com.tf.cvcalc.base.format.CellFormat();
        f.setBold(true);
        f.setItalic(true);
        f.setAlignment(com.tf.cvcalc.base.format.CellFormat.ALIGN_CENTER);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                sheet.setCellFormat(0, 0, f);
                sheet.getSelection().collapseTo(0, 0);
                com.tf.calc.view.action.CellEditActions.EDIT_IN_PLACE.actionPerformed(new java.awt.event.ActionEvent(view, 0, null));
                view.getActiveSheetView().getFormulaEditor().stopEditing();
                javax.swing.text.StyledDocument d = view.getActiveSheetView().getCellEditor().getEditorPane().getStyledDocument();
                // Alignment 0 is left: the centring applied during the edit is not left in the
                // editor's document.
                assertEquals(0, javax.swing.text.StyleConstants.getAlignment(d.getParagraphElement(0).getAttributes()));
                // Starts a new edit with "n" typed; the active cell had moved down, so it is on
                // another cell.
                com.tf.calc.view.action.CellEditActions.START_EDIT.actionPerformed(new java.awt.event.ActionEvent(view, 0, "n"));
                view.getActiveSheetView().getCellEditor().getEditorPane().replaceSelection("ext");
                // Index 2 is the "x" of "next", which must not carry the italic of the previous
                // cell.
                assertFalse(javax.swing.text.StyleConstants.isItalic(d.getCharacterElement(2).getAttributes()));
            }
        });
    }
}
