/*
 * Checks the data tools: sort, auto-filter, subtotals, grouping, pivot tables, precedent and
 * dependent tracing, comments, hyperlinks, protection, spelling and the cell pop-up menu. Most
 * tests build a windowless Book and fill its active sheet with a five-row list through list. Tests
 * that need painting, mouse events, dialogs or undo routing build a CalcFrame and dispose it in
 * finally; one of them starts the program as main does, through Started.window. Started.click and
 * Started.collect supply mouse events and component searches. press drives dialogs from the test
 * thread while an action runs on the event thread.
 */
package com.tf.calc.view.action;

import static org.junit.Assert.*;

import org.junit.Test;

import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.formula.FormulaEngine;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/**
 * Every test that calls list() works on its own new Book, so no state is shared between tests.
 */
public class DataToolsTest {
    /** A list in A1:B5: header Name/Amount, then b 2, a 5, b 1, c 4. */
    private CalcSheet list() throws Exception {
        Book book = new Book();
        book.setDefaultStyles(null);
        // The default styles are set before initialize is called.
        book.initialize();
        return list((CalcSheet) book.getActiveSheet());
    }

    /**
     * Writes the list onto any sheet, so both a bare Book's sheet and a window's sheet can use it.
     */
    private CalcSheet list(CalcSheet sheet) {
        String[] names = { "Name", "b", "a", "b", "c" };
        for (int r = 0; r < names.length; r++) {
            sheet.setCellValue(r, 0, names[r]);
            if (r > 0)
                sheet.setCellValue(r, 1, new Double(new int[] { 0, 2, 5, 1, 4 }[r]));
        }
        sheet.setCellValue(0, 1, "Amount");
        // B3, holding 5, is the active cell, and sort and filter calls without a column argument
        // work on its column.
        sheet.setSelection(new RangeList(new CellRange(2, 1, 2, 1)));
        return sheet;
    }

    @Test
    public void toolbarSortKeepsHeaderAndMovesFormulas() throws Exception {
        CalcSheet sheet = list();
        book(sheet).getFormulaEngine().setCellInput(sheet, 1, 2, "=B2*10");
        sheet.getCommentList().setComment(3, 0, "one");
        sheet.getHyperlinks().setHyperlink(2, 1, new com.tf.cvcalc.doc.Hyperlink("Sheet2!A1"));
        // false sorts column B from high to low, giving a 5, c 4, b 2, b 1. The header row stays
        // in place.
        SortAction.sortByActiveColumn(sheet, false);
        // the comment of ("b", 1) and the link of ("a", 5) went along with their cells
        assertEquals("one", sheet.getCommentList().getComment(4, 0).getText());
        // The comment on A4 belonged to ("b", 1), which ends up in row 5. The link on B3 belonged
        // to ("a", 5), which ends up in row 2.
        assertNull(sheet.getCommentList().getComment(3, 0));
        assertNotNull(sheet.getHyperlinks().getHyperlink(1, 1));
        assertNull(sheet.getHyperlinks().getHyperlink(2, 1));
        assertEquals("Amount", sheet.getCellText(0, 1));
        assertEquals("a", sheet.getCellText(1, 0));
        assertEquals("5", sheet.getCellText(1, 1));
        assertEquals("1", sheet.getCellText(4, 1));
        // the formula of the old row 2 ("b", 2) went along with its row, now row 3
        assertEquals("20", sheet.getCellText(3, 2));
    }

    /**
     * With C1 blank, row 1 is still detected as the header; the text dates in column C are then
     * filtered by date.
     */
    @Test
    public void blankHeaderCellKeepsHeaderAndTextDatesFilter() throws Exception {
        CalcSheet sheet = list();
        for (int r = 1; r < 5; r++)
            sheet.setCellValue(r, 2, "2024-0" + r + "-15");
        // C1 is blank: row 1 is still the header
        SortAction.sortByActiveColumn(sheet, true);
        assertEquals("Amount", sheet.getCellText(0, 1));
        // dates written as text (03, 01, 04, 02 after the sort) filter by their day
        sheet.setSelection(new RangeList(new CellRange(1, 2, 1, 2)));
        // The active cell C2 makes column C the filtered column. Row 3, holding month 1, falls
        // below the bound and gets height 0, while the rows holding months 3 and 4 stay visible.
        FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.DATE, ">=2024-03-01", null, true);
        assertEquals(0, sheet.getRowPixelHeight(2));
        assertTrue(sheet.getRowPixelHeight(1) > 0 && sheet.getRowPixelHeight(3) > 0);
    }

    @Test
    public void autoFilterHidesAndShowsRows() throws Exception {
        CalcSheet sheet = list();
        // A number filter on the active column B hides row 4 (b 1), and the auto-filter range
        // becomes the whole list A1:B5.
        FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.NUMBER, ">=2", null, true);
        assertEquals(new CellRange(0, 0, 4, 1), sheet.getAutoFilter());
        assertEquals(0, sheet.getRowPixelHeight(3));
        assertTrue(sheet.getRowPixelHeight(1) > 0);
        sheet.setSelection(new RangeList(new CellRange(1, 0, 1, 0)));
        // With A2 active, the filters now apply to column A; after the custom filter on "a" and
        // "c", row 2 ("a") is hidden and row 5 ("c") shown.
        FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.PATTERN, "?", null, true);
        FilterAction.apply(sheet, com.tf.calc.ctrl.filter.FilterContext.CUSTOM, "a", "c", false);
        assertEquals(0, sheet.getRowPixelHeight(1));
        assertTrue(sheet.getRowPixelHeight(4) > 0);
        // (All) on column A leaves the filter of column B
        NoFilterAction.INSTANCE.perform(null, sheet);
        assertTrue(sheet.getRowPixelHeight(1) > 0);
        assertEquals(0, sheet.getRowPixelHeight(3));
    }

    @Test
    public void filterArrowShowsTheFilterMenuAndLeavesTheSelection() throws Exception {
        // This test starts the program through Started.window, so it runs against the window main
        // shows.
        final com.tf.calc.view.CalcFrame f = com.tf.calc.view.Started.window();
        try {
            com.tf.calc.view.Started.onEdt(new Runnable() {
                public void run() {
                    com.tf.calc.view.CalcSheetView view = f.getDocumentView().getSheetView();
                    CalcSheet sheet = list((CalcSheet) view.getActiveSheet());
                    sheet.setAutoFilter(new CellRange(0, 0, 4, 1));
                    com.tf.calc.view.SheetView pane = (com.tf.calc.view.SheetView) view.getPane(3);
                    // the arrow of A1, with B3 selected
                    com.tf.calc.view.Started.click(pane, pane.getColumnX(1) - 9, pane.getRowY(0) + 7, 0);
                    assertEquals(new CellRange(2, 1, 2, 1), sheet.getSelection().getActiveRange());
                    // (All), the six filter types, then the values a, b, c
                    javax.swing.JPopupMenu menu = (javax.swing.JPopupMenu) javax.swing.MenuSelectionManager.defaultManager().getSelectedPath()[0];
                    assertEquals(12, menu.getComponentCount());
                    assertEquals("c", ((javax.swing.JMenuItem) menu.getComponent(11)).getText());
                    menu.setVisible(false);
                    // Filter by Selected Value: column A by its entry in row 3, "a"
                    ((CalcViewAction) ((javax.swing.JMenuItem) menu.getComponent(6)).getAction()).perform(view, sheet);
                    assertTrue(sheet.getRowPixelHeight(2) > 0);
                    assertEquals(0, sheet.getRowPixelHeight(1));
                }
            });
        } finally {
            f.dispose();
        }
    }

    @Test
    public void groupsShowBesideTheRowHeadersAndCollapse() throws Exception {
        // The frame is never shown, so the view is sized and laid out by hand before pixel
        // positions are read.
        com.tf.calc.view.CalcFrame f = new com.tf.calc.view.CalcFrame();
        try {
            com.tf.calc.view.CalcSheetView view = f.getDocumentView().getSheetView();
            CalcSheet sheet = (CalcSheet) view.getActiveSheet();
            view.setSize(600, 400);
            view.doLayout();
            com.tf.calc.view.SheetView pane = (com.tf.calc.view.SheetView) view.getPane(3);
            int x = pane.getX();
            // rows 5 and 6 grouped: the outline takes room left of the row headers
            sheet.setSelection(new RangeList(new CellRange(4, 0, 5, 0)));
            GroupAction.INSTANCE.perform(view, sheet);
            view.doLayout();
            assertTrue(pane.getX() > x);
            // the group's button, beside row 7, collapses it and expands it again
            com.tf.calc.view.Started.click(view, 7, pane.getY() + pane.getRowY(6) + 7, 0);
            assertEquals(0, sheet.getRowPixelHeight(4) + sheet.getRowPixelHeight(5));
            com.tf.calc.view.Started.click(view, 7, pane.getY() + pane.getRowY(6) + 7, 0);
            assertTrue(sheet.getRowPixelHeight(4) > 0 && sheet.getRowPixelHeight(5) > 0);
        } finally {
            f.dispose();
        }
    }

    @Test
    public void subtotalsGroupAndPivot() throws Exception {
        CalcSheet sheet = list();
        // Sorts A1:B5 ascending by column A with a header row before subtotalling, so equal names
        // are adjacent.
        sheet.sort(new CellRange(0, 0, 4, 1), new int[] { 0 }, new boolean[] { true }, true);
        // Groups by column A and sums column B; the output fills 9 rows, as the comment below
        // lists, ending at row index 8.
        CellRange out = sheet.subtotal(new CellRange(0, 0, 4, 1), 0, new int[] { 1 });
        // a 5 | a Total 5 | b 2 | b 1 | b Total 3 | c 4 | c Total 4 | Grand Total 12
        assertEquals(8, out.getLastRow());
        assertEquals("b Total", sheet.getCellText(5, 0));
        assertEquals("3", sheet.getCellText(5, 1));
        assertEquals("12", sheet.getCellText(8, 1));
        // Row index 3 (b 2) sits at outline level 1. A group call with false over row indexes 3
        // and 4 brings it back to level 0.
        assertEquals(1, sheet.getOutlineLevel(false, 3));
        sheet.group(new RangeList(new CellRange(3, 0, 4, 0)), false);
        assertEquals(0, sheet.getOutlineLevel(false, 3));

        CalcSheet target = ((Book) sheet.getBook()).appendSheet("Pivot");
        // The pivot is built from a second, separate list into a sheet of the first book, with
        // rows taken from column A and values from column B.
        list().createPivotTable(new CellRange(0, 0, 4, 1), 0, 1, target);
        assertEquals("Sum of Amount", target.getCellText(0, 1));
        assertEquals("b", target.getCellText(1, 0));
        // Names appear in the order they first occur in the list, so row 1 is b with 2 + 1 = 3,
        // and row 4 holds the total 12.
        assertEquals("3", target.getCellText(1, 1));
        assertEquals("12", target.getCellText(4, 1));
    }

    /**
     * B7 holds =SUM(B2:B5). Its precedent is that single range, B3's first dependent is B7, and
     * A3, which no formula reads, has none.
     */
    @Test
    public void tracesPrecedentsAndDependents() throws Exception {
        CalcSheet sheet = list();
        book(sheet).getFormulaEngine().setCellInput(sheet, 6, 1, "=SUM(B2:B5)");
        assertEquals(new CellRange(1, 1, 4, 1), sheet.getPrecedents(6, 1).get(0));
        assertEquals(new CellRange(6, 1, 6, 1), sheet.getDependents(2, 1).get(0));
        assertTrue(sheet.getDependents(2, 0).isEmpty());
    }

    @Test
    public void commentsAndHyperlinks() throws Exception {
        // the clear commands run on a sheet shown in a window: their undo goes to its view
        com.tf.calc.view.CalcFrame f = new com.tf.calc.view.CalcFrame();
        try {
            com.tf.calc.view.CalcSheetView view = ((com.tf.calc.view.CalcDocumentView) f.getMainBean()).getSheetView();
            CalcSheet sheet = (CalcSheet) view.getActiveSheet();
            sheet.setSelection(new RangeList(new CellRange(2, 1, 2, 1)));
            sheet.getCommentList().setComment(1, 0, "check");
            sheet.getCommentList().setComment(2, 1, "later");
            // Only the comment on the selected B3 is cleared; A2's comment stays.
            ClearCommentsAction.INSTANCE.perform(view, sheet);
            assertNotNull(sheet.getCommentList().getComment(1, 0));
            assertNull(sheet.getCommentList().getComment(2, 1));
            sheet.getHyperlinks().setHyperlink(2, 1, new com.tf.cvcalc.doc.Hyperlink("Sheet2!C3"));
            RemoveHyperlinkAction.INSTANCE.perform(view, sheet);
            assertNull(sheet.getHyperlinks().getHyperlink(2, 1));
        } finally {
            f.dispose();
        }
    }

    @Test
    public void protectionNeedsItsPassword() throws Exception {
        CalcSheet sheet = list();
        // After protect, the list's B2 reports a locked format. A wrong password leaves the sheet
        // protected, and the right one unprotects it.
        sheet.getProtection().protect("pw");
        assertTrue(sheet.isProtected() && sheet.getCellFormat(1, 1).isLocked());
        assertFalse(sheet.getProtection().unprotect("x"));
        assertTrue(sheet.getProtection().unprotect("pw"));
        assertFalse(sheet.isProtected());
    }

    @Test
    public void spellingFindsMisspeltWordsWithCorrections() throws Exception {
        CalcSheet sheet = list();
        sheet.setCellValue(6, 0, "The quick brwn fox");
        // Each match is an array; the test reads slot 0 as the row index and slot 2 as a
        // LanguageTool RuleMatch.
        java.util.List found = SpellingAction.check(sheet);
        // Only "brwn" is flagged across the whole sheet; the list's header and name cells give no
        // match.
        assertEquals(1, found.size());
        Object[] m = (Object[]) found.get(0);
        assertEquals(Integer.valueOf(6), m[0]);
        assertTrue(((org.languagetool.rules.RuleMatch) m[2]).getSuggestedReplacements().contains("brown"));
    }

    @Test
    public void spellingChangeRecalculatesAndUndoes() throws Exception {
        com.tf.calc.view.CalcFrame f = new com.tf.calc.view.CalcFrame();
        try {
            final com.tf.calc.view.CalcSheetView view = f.getDocumentView().getSheetView();
            final CalcSheet sheet = (CalcSheet) view.getActiveSheet();
            sheet.setCellValue(0, 0, "recieve");
            book(sheet).getFormulaEngine().setCellInput(sheet, 0, 2, "=A1");
            // Holds every undoable edit the view posts; the last one is the spelling change.
            final java.util.List posted = new java.util.ArrayList();
            view.getUndoEditSupport().addUndoableEditListener(new javax.swing.event.UndoableEditListener() {
                public void undoableEditHappened(javax.swing.event.UndoableEditEvent e) {
                    posted.add(e.getEdit());
                }
            });
            // The action runs later on the event thread, so this thread can find and press its
            // dialogs through press.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    SpellingAction.INSTANCE.perform(view, sheet);
                }
            });
            press("Change", "received");
            press("OK", null);
            // C1's =A1 shows the corrected word, so the change was followed by a recalculation.
            assertEquals("received", sheet.getCellText(0, 2));
            // Undoing the last posted edit on the event thread restores A1's original text.
            com.tf.calc.view.Started.onEdt(new Runnable() {
                public void run() {
                    ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                }
            });
            assertEquals("recieve", sheet.getCellText(0, 0));
        } finally {
            f.dispose();
        }
    }

    /** Waits for a dialog with a button of the text, types typed (if any) into its text box and presses it. */
    private static void press(final String text, final String typed) throws Exception {
        final boolean[] done = new boolean[1];
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(100);
            com.tf.calc.view.Started.onEdt(new Runnable() {
                public void run() {
                    java.awt.Window[] w = java.awt.Window.getWindows();
                    for (int j = 0; j < w.length; j++) {
                        java.util.List buttons = new java.util.ArrayList();
                        if (w[j] instanceof javax.swing.JDialog && w[j].isShowing())
                            com.tf.calc.view.Started.collect(w[j], javax.swing.JButton.class, buttons);
                        for (int k = 0; k < buttons.size() && !done[0]; k++)
                            if (text.equals(((javax.swing.JButton) buttons.get(k)).getText())) {
                                done[0] = true;
                                // Text fields are added to the same list after the buttons, so
                                // index k still points at the button, and the last element is the
                                // last text field found.
                                com.tf.calc.view.Started.collect(w[j], javax.swing.JTextField.class, buttons);
                                if (typed != null)
                                    ((javax.swing.JTextField) buttons.get(buttons.size() - 1)).setText(typed);
                                ((javax.swing.JButton) buttons.get(k)).doClick();
                            }
                    }
                }
            });
        }
        assertTrue("no " + text, done[0]);
    }

    @Test
    public void commentedCellMenuEditsShowsAndHides() throws Exception {
        com.tf.calc.view.CalcFrame f = new com.tf.calc.view.CalcFrame();
        try {
            com.tf.calc.view.CalcSheetView view = f.getDocumentView().getSheetView();
            CalcSheet sheet = (CalcSheet) view.getActiveSheet();
            sheet.getCommentList().setComment(0, 0, "note");
            // the pop-up menu of a cell (code 1): edit, clear, then show or hide
            String[] texts = { "Show Comment", "Hide Comment" };
            for (int i = 0; i < 2; i++) {
                // The pop-up menu is rebuilt on each pass, and only visible JMenuItems count.
                javax.swing.JPopupMenu menu = view.getPopupHandler().getPopupMenu(1);
                java.util.List shown = new java.util.ArrayList(), items = new java.util.ArrayList();
                for (int j = 0; j < menu.getComponentCount(); j++)
                    if (menu.getComponent(j).isVisible() && menu.getComponent(j) instanceof javax.swing.JMenuItem) {
                        items.add(menu.getComponent(j));
                        shown.add(((javax.swing.JMenuItem) menu.getComponent(j)).getText());
                    }
                assertTrue(shown.toString(), shown.contains("Edit Comment") && shown.contains(texts[i]));
                ((CalcViewAction) ((javax.swing.JMenuItem) items.get(shown.indexOf(texts[i]))).getAction()).perform(view, sheet);
                // The comment is visible after the first pass (i = 0) and hidden after the second.
                assertEquals(i == 0, sheet.getCommentList().getComment(0, 0).isVisible());
            }
        } finally {
            f.dispose();
        }
    }

    /**
     * Casts the sheet's book to CalcBook to reach its formula engine.
     */
    private static com.tf.calc.doc.CalcBook book(CalcSheet sheet) {
        return (com.tf.calc.doc.CalcBook) sheet.getBook();
    }

    @Test
    public void sheetShowsFilterArrowsAndCommentMarkers() throws Exception {
        com.tf.calc.view.CalcFrame f = new com.tf.calc.view.CalcFrame();
        try {
            com.tf.calc.view.CalcSheetView view = ((com.tf.calc.view.CalcDocumentView) f.getMainBean()).getSheetView();
            CalcSheet sheet = (CalcSheet) view.getActiveSheet();
            sheet.setAutoFilter(new CellRange(0, 0, 3, 1));
            sheet.getCommentList().setComment(4, 0, "note");
            com.tf.calc.view.SheetView pane = (com.tf.calc.view.SheetView) view.getPane(3);
            // The pane is sized by hand because the frame is never shown, and the image matches
            // that size.
            pane.setSize(400, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
            pane.paint(img.getGraphics());
            // the arrow in the square at the right of B1, the red corner of A5
            assertEquals(0, img.getRGB(pane.getColumnX(2) - 9, pane.getRowY(0) + 7) & 0xffffff);
            // Pure red one pixel below A5's top and two left of column B marks the comment corner.
            assertEquals(0xff0000, img.getRGB(pane.getColumnX(1) - 2, pane.getRowY(4) + 1) & 0xffffff);
        } finally {
            f.dispose();
        }
    }
}
