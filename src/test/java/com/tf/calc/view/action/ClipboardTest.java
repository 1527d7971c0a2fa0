/*
 * Drives copy, cut, paste, paste special, clear, fill, find, replace, go-to and mouse drags
 * against a freshly built CalcFrame, then checks cell values, rendered formulas and undo or redo.
 * Each window test hands its body to run. run builds and shows the frame on the event thread,
 * enters 1 in A1 and =A1*2 in B1, selects A1:B1, and runs the body inside that same event-thread
 * task. run sets the fields frame, view and sheet, and the helpers select, act, input, formula and
 * drag read them. After every test, close drops any pending clipboard copy and disposes the frame.
 * seriesRules calls the fill command directly and builds no window.
 */
package com.tf.calc.view.action;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.CalcDocumentView;
import com.tf.calc.view.CalcFrame;
import com.tf.calc.view.CalcSheetView;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/** Copy, cut, paste (special), clear, undo and redo through a started window's commands. */
public class ClipboardTest {
    /**
     * Set by run on the event thread; stays null when a test never calls run.
     */
    private CalcFrame frame;
    private CalcSheetView view;
    /**
     * Normally the active sheet; a test may point it at another sheet so that select and act work
     * there.
     */
    private CalcSheet sheet;

    /** A window with 1 in A1, =A1*2 in B1 (shown as 2), A1:B1 selected. */
    private void run(final Runnable test) throws Exception {
        // invokeAndWait wraps whatever the body throws, assertion failures included, in an
        // InvocationTargetException that fails the test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame = new CalcFrame();
                frame.setVisible(true);
                frame.toFront();
                view = ((CalcDocumentView) frame.getMainBean()).getSheetView();
                // The seed cells are written to this sheet before the body runs, so every test
                // starts with A1 = 1 and B1 showing 2.
                sheet = (CalcSheet) view.getActiveSheet();
                // setCellInput declares checked exceptions, which the Runnable cannot throw, so
                // they are wrapped.
                try {
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 0, 0, "1");
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 0, 1, "=A1*2");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Arguments are row, column, row, column, so (0, 0, 0, 1) is A1:B1.
                select(0, 0, 0, 1);
                test.run();
            }
        });
    }

    /**
     * Both steps are needed: actions read the sheet's selection, and notifySelection brings the
     * view up to date with it.
     */
    private void select(int r1, int c1, int r2, int c2) {
        sheet.setSelection(new RangeList(new CellRange(r1, c1, r2, c2)));
        view.notifySelection(null, sheet.getSelection());
    }

    /**
     * Recalculating after each action keeps the values of dependent formulas current for the
     * assertions that follow.
     */
    private void act(CalcViewAction a) {
        a.perform(view, sheet);
        try {
            ((com.tf.calc.doc.CalcBook) sheet.getBook()).getCalculator().recalculate();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs after every test, even a failed one; cancel is a static call, so a copy marquee left by
     * one test does not carry into the next.
     */
    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                com.tf.calc.view.CellClipboard.cancel(null);
                // frame is null for seriesRules, or when run failed before building the window.
                if (frame != null)
                    frame.dispose();
            }
        });
    }

    /**
     * A1:B1 is copied and pasted over A3, which held 5. The relative A1 in B1 moves two rows down
     * to A3, so B3 shows 1*2 = 2.
     */
    @Test
    public void copyPasteMovesRelativeReferencesAndUndoes() throws Exception {
        run(new Runnable() {
            public void run() {
                act(CopyAction.INSTANCE);
                assertEquals(1, sheet.getCopyMarquee().getRangeCount());
                ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine();
                // A single target cell is the top-left corner of the paste, so the two copied
                // cells land in A3:B3.
                select(2, 0, 2, 0);
                try {
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 2, 0, "5");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                act(PasteAction.INSTANCE);
                assertEquals(Double.valueOf(1), sheet.getValueAt(2, 0));
                assertEquals(Double.valueOf(2), sheet.getValueAt(2, 1));
                // render with offsets 0, 0 gives the stored formula text, beginning with =.
                assertEquals("=A3*2", ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(sheet.getCellFormula(2, 1), 0, 0));
                // One undo takes back the whole paste: A3 returns to 5 and B3 to empty.
                frame.getActiveUndoManager().undo();
                assertEquals(Double.valueOf(5), sheet.getValueAt(2, 0));
                assertNull(sheet.getValueAt(2, 1));
                frame.getActiveUndoManager().redo();
                assertEquals(Double.valueOf(2), sheet.getValueAt(2, 1));
                // the copy stays the source of later pastes, in any mode
                assertEquals(1, sheet.getCopyMarquee().getRangeCount());
                // A1's format is set after the copy. The FORMATS paste into A6 still receives
                // "0.00", so the source cells are read when pasting, not when copying.
                sheet.setCellFormat(0, 0, new com.tf.cvcalc.base.format.CellFormat("0.00", 2));
                select(5, 0, 5, 0);
                com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.FORMATS, false, false, false);
                assertEquals("0.00", sheet.getCellFormat(5, 0).getPattern());
                assertNull(sheet.getValueAt(5, 0));
                // the sheet view's own paste writes the copied cells too
                select(8, 0, 8, 0);
                // The pane's own paste, with no mode given, puts the copied value 1 into A9.
                view.getActiveSheetView().pasteCells();
                assertEquals(Double.valueOf(1), sheet.getValueAt(8, 0));
            }
        });
    }

    /**
     * A1:B1 is cut and pasted at D5. C2's =A1 follows the move to =D5, and the moved =A1*2 becomes
     * =D5*2 in E5.
     */
    @Test
    public void cutPasteMovesAndPasteSpecialValuesTranspose() throws Exception {
        run(new Runnable() {
            public void run() {
                // C2 holds =A1, a formula outside the cut range that points into it.
                input(1, 2, "=A1");
                act(CutAction.INSTANCE);
                select(4, 3, 4, 3);
                act(PasteAction.INSTANCE);
                // After a cut-paste the source cell is empty.
                assertNull(sheet.getValueAt(0, 0));
                // formulas that point at moved cells follow them, and back with the undo
                assertEquals("=D5", formula(1, 2));
                frame.getActiveUndoManager().undo();
                assertEquals("=A1", formula(1, 2));
                frame.getActiveUndoManager().redo();
                assertEquals(Double.valueOf(1), sheet.getValueAt(4, 3));
                // a moved formula's references to cells moved with it follow them
                assertEquals("=D5*2", ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(sheet.getCellFormula(4, 4), 0, 0));
                // D5:E5 is copied and pasted as values with the first flag true. The row arrives
                // as a column: D5's 1 goes to A7, and E5's computed 2 goes to A8 with no formula.
                select(4, 3, 4, 4);
                act(CopyAction.INSTANCE);
                select(6, 0, 6, 0);
                com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.VALUES, true, false, false);
                assertEquals(Double.valueOf(1), sheet.getValueAt(6, 0));
                assertNotNull(sheet.getValueAt(7, 0));
                assertNull(sheet.getCellFormula(7, 0));
                // the references of a transposed formula turn with it: one to the left becomes one up
                select(0, 6, 0, 6);
                com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.ALL, true, false, false);
                assertEquals("=G1*2", formula(1, 6));
            }
        });
    }

    /**
     * A1 is cut on Sheet1 and pasted at A9 of Sheet2. B1 stays on Sheet1, now refers to Sheet2!A9,
     * and still shows 2.
     */
    @Test
    public void cutPasteOntoAnotherSheetTakesTheReferencesThere() throws Exception {
        run(new Runnable() {
            public void run() {
                CalcSheet first = sheet;
                select(0, 0, 0, 0);
                act(CutAction.INSTANCE);
                // Sheet index 1 becomes active, and sheet is repointed so that select and act work
                // on it. It is set back before the formula is read on the first sheet.
                view.activateSheet(1);
                sheet = (CalcSheet) view.getActiveSheet();
                select(8, 0, 8, 0);
                act(PasteAction.INSTANCE);
                sheet = first;
                assertEquals("=Sheet2!A9*2", formula(0, 1));
                assertEquals(Double.valueOf(2), sheet.getValueAt(0, 1));
            }
        });
    }

    /**
     * The paste fails and raises a message box. A Swing timer polls every 100 ms, records the
     * message of any visible JOptionPane dialog and disposes it. It can fire while run holds the
     * event thread because a modal dialog pumps events in its own loop.
     */
    @Test
    public void pasteOffTheSheetSaysSo() throws Exception {
        final java.util.List shown = new java.util.ArrayList();
        javax.swing.Timer closer = new javax.swing.Timer(100, new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                java.awt.Window[] ws = java.awt.Window.getWindows();
                for (int i = 0; i < ws.length; i++)
                    if (ws[i] instanceof javax.swing.JDialog && ws[i].isVisible()
                            && ((javax.swing.JDialog) ws[i]).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane) {
                        shown.add(((javax.swing.JOptionPane) ((javax.swing.JDialog) ws[i]).getContentPane().getComponent(0)).getMessage());
                        ws[i].dispose();
                    }
            }
        });
        closer.start();
        run(new Runnable() {
            public void run() {
                input(0, 2, "x");
                // Copies column C from row index 0 through 65535. Pasting it one row lower, at D2,
                // would reach one row past the source's last row.
                select(0, 2, 65535, 2);
                act(CopyAction.INSTANCE);
                select(1, 3, 1, 3);
                act(PasteAction.INSTANCE);
                // Nothing is written when the paste is refused.
                assertNull(sheet.getValueAt(1, 3));
            }
        });
        closer.stop();
        // Exactly one message box appeared.
        assertEquals(1, shown.size());
        // The message text must not begin with ID_.
        assertFalse(((String) shown.get(0)).startsWith("ID_"));
    }

    /**
     * Clear Contents empties A1 but keeps its "0.00" format, and the Undo action's caption then
     * ends with that command's name. Clear All instead leaves no stored cell at all.
     */
    @Test
    public void clearContentsKeepsFormatsAndUndoNamesIt() throws Exception {
        run(new Runnable() {
            public void run() {
                sheet.setCellFormat(0, 0, new com.tf.cvcalc.base.format.CellFormat("0.00", 2));
                act(ClearContentsAction.INSTANCE);
                assertNull(sheet.getValueAt(0, 0));
                assertEquals("0.00", sheet.getCellFormat(0, 0).getPattern());
                assertTrue(((String) UndoAction.INSTANCE.getValue(CalcViewAction.MENU_CAPTION)).endsWith("Clear Contents"));
                frame.getActiveUndoManager().undo();
                assertEquals(Double.valueOf(1), sheet.getValueAt(0, 0));
                act(ClearAllAction.INSTANCE);
                assertNull(sheet.getStoredCell(0, 0));
            }
        });
    }

    /**
     * Enters text as typed input, so a leading = makes a formula; checked exceptions are wrapped
     * for use inside Runnables.
     */
    private void input(int row, int col, String text) {
        try {
            ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, row, col, text);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the cell's formula rendered with offsets 0, 0.
     */
    private String formula(int row, int col) {
        return ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(sheet.getCellFormula(row, col), 0, 0);
    }

    /** Presses the pane at (x, y), drags to (x2, y2) and lets go, as the mouse does. */
    private void drag(int mods, int x, int y, int x2, int y2) {
        com.tf.calc.view.Started.drag(view.getActiveSheetView(), mods, x, y, x2, y2);
    }

    /**
     * A fill-handle drag extends the series, and a border drag moves cells, each undone
     * afterwards.
     */
    @Test
    public void fillHandleExtendsSeriesAndBorderDragMoves() throws Exception {
        run(new Runnable() {
            public void run() {
                com.tf.calc.view.SheetView pane = view.getActiveSheetView();
                // With A2 = 3 and A1 = 1, column A is the series 1, 3, so filling two rows further
                // gives 5 and then 7 in A4.
                input(1, 0, "3");
                select(0, 0, 1, 1);
                // The press lands on the last pixel of B2 (one pixel before column C and row 3
                // begin), which is the fill handle of A1:B2. The release lands inside row 4, so
                // A3:B4 are filled.
                drag(0, pane.getColumnX(2) - 1, pane.getRowY(2) - 1, pane.getColumnX(1) - 5, pane.getRowY(4) - 3);
                assertEquals(Double.valueOf(7), sheet.getValueAt(3, 0));
                // Filled formulas shift like copies: B1's =A1*2 becomes =A3*2 in B3.
                assertEquals("=A3*2", formula(2, 1));
                frame.getActiveUndoManager().undo();
                assertNull(sheet.getValueAt(3, 0));
                select(0, 0, 0, 1);
                input(0, 3, "=A1");
                // The press lands one pixel inside A1's left border, so the drag moves A1:B1 five
                // rows down to A6:B6.
                drag(0, pane.getColumnX(0) + 1, pane.getRowY(0) + 5, pane.getColumnX(0) + 10, pane.getRowY(5) + 5);
                assertNull(sheet.getValueAt(0, 0));
                assertEquals(Double.valueOf(1), sheet.getValueAt(5, 0));
                assertEquals("=A6*2", formula(5, 1));
                // D1's =A1 follows the moved cell to =A6, and undo returns it to =A1.
                assertEquals("=A6", formula(0, 3));
                frame.getActiveUndoManager().undo();
                assertEquals("=A1", formula(0, 3));
                assertEquals(Double.valueOf(1), sheet.getValueAt(0, 0));
                assertNull(sheet.getValueAt(5, 0));
                // grabbed at A3, dropped on A4: one row down
                select(0, 0, 2, 0);
                drag(0, pane.getColumnX(0) + 1, pane.getRowY(2) + 5, pane.getColumnX(0) + 10, pane.getRowY(3) + 5);
                assertEquals(Double.valueOf(1), sheet.getValueAt(1, 0));
            }
        });
    }

    /**
     * next takes the custom lists, the seed values, an offset counted from the first seed, and a
     * flag. Two numeric seeds 1, 3 have step 2, so offset 4 gives 1 + 2*4 = 9 and offset -2 gives
     * -3. With the flag true they give null. A single number gives null unless the flag is true,
     * in which case 1 with offset 1 gives 2.
     */
    @Test
    public void seriesRules() {
        com.tf.calc.ctrl.edit.AutoFillCommand c = new com.tf.calc.ctrl.edit.AutoFillCommand();
        // A fresh BookSettings supplies the custom lists in which the day and month names below
        // are found.
        java.util.List lists = new com.tf.cvcalc.doc.BookSettings().getCustomLists();
        assertEquals(Double.valueOf(9), c.next(lists, new Object[] { 1.0, 3.0 }, 4, false));
        assertEquals(Double.valueOf(-3), c.next(lists, new Object[] { 1.0, 3.0 }, -2, false));
        assertNull(c.next(lists, new Object[] { 1.0, 3.0 }, 2, true));
        assertNull(c.next(lists, new Object[] { 1.0 }, 1, false));
        assertEquals(Double.valueOf(2), c.next(lists, new Object[] { 1.0 }, 1, true));
        // The match ignores case, and offsets wrap around the list: "mon" two back is "Sat",
        // returned in the list's own spelling.
        assertEquals("Sat", c.next(lists, new Object[] { "mon" }, -2, false));
        assertEquals("Wednesday", c.next(lists, new Object[] { "Monday" }, 2, false));
        // Jan, Mar step two months, so offset 2 from Jan gives May.
        assertEquals("May", c.next(lists, new Object[] { "Jan", "Mar" }, 2, false));
        // Text ending in a number counts on that number: "Item 2" at offset 2 gives "Item 4".
        // Seeds with different prefixes, or plain text, give null.
        assertEquals("Item 4", c.next(lists, new Object[] { "Item 2" }, 2, false));
        assertNull(c.next(lists, new Object[] { "Item 2", "Other 3" }, 2, false));
        assertNull(c.next(lists, new Object[] { "text" }, 1, false));
    }

    /**
     * Find, replace and go-to through the actions' static entry points.
     */
    @Test
    public void findReplaceGoTo() throws Exception {
        run(new Runnable() {
            public void run() {
                input(3, 2, "apple pie");
                // Upper-case "PIE" matches "apple pie" in C4 with the flag false, and the active
                // cell moves there.
                assertTrue(FindAction.find(view, sheet, "PIE", false));
                assertEquals(3, sheet.getSelection().getActiveRow());
                assertEquals(2, sheet.getSelection().getActiveColumn());
                // The count is 1 because only B1's formula text contains "A1"; the replacement
                // writes =C1*2 and can be undone.
                assertEquals(1, FindAction.replace(view, sheet, "A1", "C1", true, true));
                assertEquals("=C1*2", formula(0, 1));
                frame.getActiveUndoManager().undo();
                assertEquals("=A1*2", formula(0, 1));
                // A sheet-qualified range switches to sheet index 1 and selects B3:C4. Text that
                // is not a reference returns false.
                assertTrue(GoToAction.goTo(view, "Sheet2!B3:C4"));
                assertEquals(1, view.getBook().getActiveSheetIndex());
                assertEquals(new CellRange(2, 1, 3, 2), view.getActiveSheet().getSelection().getActiveRange());
                assertFalse(GoToAction.goTo(view, "no where"));
            }
        });
    }

    /**
     * Escape clears the copy marquee, fill down copies the top row, and Shift with the fill handle
     * inserts blank cells.
     */
    @Test
    public void escapeFillDownAndShiftDragInsert() throws Exception {
        run(new Runnable() {
            public void run() {
                act(CopyAction.INSTANCE);
                // Runs the view's "cancelAction" entry directly, as the Escape key binding would.
                view.getActionMap().get("cancelAction").actionPerformed(new java.awt.event.ActionEvent(view, 0, null));
                assertEquals(0, sheet.getCopyMarquee().getRangeCount());
                select(0, 0, 2, 1);
                // Fill down over A1:B3 copies row 1 into rows 2 and 3, shifting references, so B3
                // gets =A3*2.
                view.getActionMap().get("edit/fill/down").actionPerformed(null);
                assertEquals(Double.valueOf(1), sheet.getValueAt(2, 0));
                assertEquals("=A3*2", formula(2, 1));
                // Shift and the fill handle: two blank rows of cells go in under A1:B1
                select(0, 0, 0, 1);
                com.tf.calc.view.SheetView pane = view.getActiveSheetView();
                // Starts at B1's fill-handle pixel with Shift held and ends inside row 3. Two
                // blank rows of cells go in under A1:B1, so A3's 1 moves down to A5.
                drag(java.awt.event.InputEvent.SHIFT_DOWN_MASK, pane.getColumnX(2) - 1, pane.getRowY(1) - 1, pane.getColumnX(1) - 5, pane.getRowY(3) - 3);
                assertNull(sheet.getValueAt(1, 0));
                assertEquals(Double.valueOf(1), sheet.getValueAt(4, 0));
                frame.getActiveUndoManager().undo();
                assertEquals(Double.valueOf(1), sheet.getValueAt(2, 0));
            }
        });
    }

    /**
     * Only the press and one drag are dispatched, with no release, so the drop outline is still
     * painted when the pane is rendered.
     */
    @Test
    public void borderDragShowsWhereItDrops() throws Exception {
        run(new Runnable() {
            public void run() {
                com.tf.calc.view.SheetView pane = view.getActiveSheetView();
                int x = pane.getColumnX(0) + 1, y = pane.getRowY(0) + 5, down = java.awt.event.InputEvent.BUTTON1_DOWN_MASK;
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, down, x, y, 1, false, 1));
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0, down, x + 10, pane.getRowY(5) + 5, 0, false, 0));
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(pane.getWidth(), pane.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
                pane.paint(img.getGraphics());
                // the gray frame around A6:B6
                assertEquals(java.awt.Color.gray.getRGB(), img.getRGB(pane.getColumnX(1), pane.getRowY(5)));
            }
        });
    }
}
