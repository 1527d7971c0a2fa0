/*
 * Drives row and column commands through the running program: header clicks and drags, menu
 * actions, popup menus, F4 repeat, formula adjustment on insert and delete, auto-fit, sheet
 * handling and page breaks. One frame is opened for the whole class and every undoable edit the
 * sheet view posts is recorded in posted, so each test can undo its own last edit. Work runs on
 * the event thread through onEdt; results go into a got array and are asserted after onEdt
 * returns. The sheet is shared by all tests, so each one uses its own rows or columns, or a fresh
 * sheet, and restores what it hid.
 */
package com.tf.calc.view;

import static com.tf.calc.view.Started.onEdt;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/** Rows and columns through the headers and menus of the running program. */
public class RowsColumnsTest {
    /**
     * Set once in start and shared by all tests, so a cell or row changed by one test stays
     * changed for the next.
     */
    static CalcFrame frame;
    static CalcSheetView view;

    /**
     * Every undoable edit posted by the view, oldest first; the tests undo the element at size() -
     * 1 right after their own command.
     */
    static final List posted = new ArrayList();

    @BeforeClass
    public static void start() throws Exception {
        // The frame is opened once for the class and disposed in stop.
        frame = Started.window();
        onEdt(new Runnable() {
            public void run() {
                view = frame.getDocumentView().getSheetView();
                // The listener is added on the event thread after the sheet view is obtained, and
                // from then on it records every edit the view posts.
                view.getUndoEditSupport().addUndoableEditListener(new javax.swing.event.UndoableEditListener() {
                    public void undoableEditHappened(javax.swing.event.UndoableEditEvent e) {
                        posted.add(e.getEdit());
                    }
                });
            }
        });
    }

    @Test
    public void formatHidesRowsAndColumnsUndoably() throws Exception {
        // Values are captured on the event thread and compared on the test thread after onEdt
        // returns.
        final Object[] got = new Object[3];
        onEdt(new Runnable() {
            public void run() {
                // The range runs from row index 3 to 4 over columns 0 to 255, that is rows 4 and 5
                // across the whole row width.
                sheet().getSelection().setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(3, 0, 4, 255) });
                com.tf.calc.view.action.HideRowsAction.INSTANCE.actionPerformed(null);
                // Hidden rows report a pixel height of 0, so the expected text is "0 0 true Undo
                // Row Height": rows 3 and 4 hidden, row 5 still visible, and the undo caption
                // naming the row height edit.
                got[0] = sheet().getRowPixelHeight(3) + " " + sheet().getRowPixelHeight(4) + " " + (sheet().getRowPixelHeight(5) > 0) + " " + undoCaption();
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                got[1] = Boolean.valueOf(sheet().getRowPixelHeight(3) > 0 && sheet().getRowPixelHeight(4) > 0);
                // Rows 0 to 65535 of column index 2 select all of column C.
                sheet().getSelection().setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(0, 2, 65535, 2) });
                com.tf.calc.view.action.HideColumnsAction.INSTANCE.actionPerformed(null);
                got[2] = Integer.valueOf(sheet().getColumnWidths().getWidth(2));
                // The column is unhidden again so later tests see C at its width.
                com.tf.calc.view.action.UnhideColumnsAction.INSTANCE.actionPerformed(null);
            }
        });
        assertEquals("0 0 true Undo Row Height", got[0]);
        assertEquals(Boolean.TRUE, got[1]);
        assertEquals(Integer.valueOf(0), got[2]);
    }

    @AfterClass
    public static void stop() {
        frame.dispose();
    }

    /**
     * BUTTON1_DOWN_MASK is always added to mods, so even moves and releases report the left button
     * as held.
     */
    static void mouse(Component c, int id, int x, int y, int mods, int clicks) {
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mods | InputEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, MouseEvent.BUTTON1));
    }

    /**
     * Of the components of type found under the view by Started.collect, the largest one that is
     * showing is returned; it is null if none is showing.
     */
    static JComponent header(Class type) {
        List l = new ArrayList();
        Started.collect(view, type, l);
        JComponent ret = null;
        for (int i = 0; i < l.size(); i++) {
            JComponent c = (JComponent) l.get(i);
            if (c.isShowing() && (ret == null || c.getWidth() * c.getHeight() > ret.getWidth() * ret.getHeight()))
                ret = c;
        }
        return ret;
    }

    /**
     * The undo action's menu caption names the last undoable edit, as in "Undo Insert".
     */
    static Object undoCaption() {
        return com.tf.calc.view.action.UndoAction.INSTANCE.getValue(com.tf.calc.view.action.CalcViewAction.MENU_CAPTION);
    }

    static CalcSheet sheet() {
        return (CalcSheet) view.getActiveSheet();
    }

    @Test
    public void headersSelectRowsAndColumns() throws Exception {
        final Object[] got = new Object[4];
        onEdt(new Runnable() {
            public void run() {
                JComponent rows = header(RowResizeView.class), cols = header(ColumnHeader.class);
                SheetView pane = view.getActiveSheetView();
                // an entry in C40 goes into C40 before the press on row 3 (index 2) selects it; shift-click row 5
                select(39, 2, 39, 2);
                // The entry "xyz" is still being typed in C40 when the header press arrives; the
                // press must commit it there, not into the row it selects.
                view.beginEditing(pane, "xyz");
                // Row index 2 is row 3; the click lands 8 pixels below its top edge in the row
                // header.
                Started.click(rows, 5, pane.getRowY(2) + 8, 0);
                // C40 text followed by A3 text; "xyz" means the entry went to C40 and nothing went
                // to A3.
                got[2] = sheet().getCellText(39, 2) + sheet().getCellText(2, 0);
                // Shift-click on row index 4 extends the row selection, giving "2-4 true" for rows
                // 2 to 4 as whole rows.
                Started.click(rows, 5, pane.getRowY(4) + 8, InputEvent.SHIFT_DOWN_MASK);
                RangeList sel = sheet().getSelection();
                got[0] = sel.getFirstRow() + "-" + sel.getLastRow() + " " + sel.isWholeRows();
                // drag over columns B..D, ctrl-click F
                mouse(cols, MouseEvent.MOUSE_PRESSED, pane.getColumnX(1) + 20, 5, 0, 1);
                // The drag from column B (index 1) to D (index 3) selects columns 1 to 3.
                mouse(cols, MouseEvent.MOUSE_DRAGGED, pane.getColumnX(3) + 20, 5, 0, 1);
                mouse(cols, MouseEvent.MOUSE_RELEASED, pane.getColumnX(3) + 20, 5, 0, 1);
                // Ctrl-click on F (index 5) adds a second range, so the result is "2 1-3 5 true":
                // two ranges, B to D, then F, as whole columns.
                Started.click(cols, pane.getColumnX(5) + 20, 5, InputEvent.CTRL_DOWN_MASK);
                got[1] = sel.size() + " " + sel.get(0).getFirstColumn() + "-" + sel.get(0).getLastColumn() + " "
                        + sel.get(1).getFirstColumn() + " " + sel.isColumnSelection();
                // while =SUM( is typed in H1, a drag along columns B..D picks them into the formula
                select(0, 7, 0, 7);
                // With a formula open in H1 after "=SUM(", the header drag below inserts a
                // reference instead of changing the selection.
                view.beginEditing(pane, "=SUM(");
                mouse(cols, MouseEvent.MOUSE_PRESSED, pane.getColumnX(1) + 20, 5, 0, 1);
                mouse(cols, MouseEvent.MOUSE_DRAGGED, pane.getColumnX(3) + 20, 5, 0, 1);
                // The closing bracket is typed after the picked reference, and stopEditing stores
                // the formula.
                pane.getFormulaEditor().getTextComponent().replaceSelection(")");
                pane.getFormulaEditor().stopEditing();
                // Whole columns B to D are rendered as B1:D65536, which gives "=SUM(B1:D65536)".
                got[3] = formula(0, 7);
            }
        });
        assertEquals("2-4 true", got[0]);
        assertEquals("2 1-3 5 true", got[1]);
        assertEquals("xyz", got[2]);
        assertEquals("=SUM(B1:D65536)", got[3]);
    }

    @Test
    public void f4RepeatsTheLastCommandOutsideEdits() throws Exception {
        final Object[] got = new Object[2];
        onEdt(new Runnable() {
            public void run() {
                // A bare F4 key press with no modifiers, sent straight to the sheet view.
                java.awt.event.KeyEvent f4 = new java.awt.event.KeyEvent(view, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_F4, java.awt.event.KeyEvent.CHAR_UNDEFINED);
                select(30, 0, 30, 255);
                com.tf.calc.view.action.HideRowsAction.INSTANCE.actionPerformed(null);
                select(32, 0, 32, 255);
                // After hiding row 30, F4 repeats the hide on the new selection, row 32, so its
                // height is expected to be 0.
                view.dispatchEvent(f4);
                got[0] = Integer.valueOf(sheet().getRowPixelHeight(32));
                select(34, 0, 34, 255);
                view.beginEditing(view.getActiveSheetView(), "=A1");
                // While an entry is being edited F4 must not repeat the hide, so row 34 keeps a
                // nonzero height.
                view.dispatchEvent(f4);
                view.cancelEdit();
                got[1] = Integer.valueOf(sheet().getRowPixelHeight(34));
                // Rows 30 to 34 are unhidden together so later tests see them again.
                select(30, 0, 34, 255);
                com.tf.calc.view.action.UnhideRowsAction.INSTANCE.actionPerformed(null);
            }
        });
        assertEquals(Integer.valueOf(0), got[0]);
        assertFalse(Integer.valueOf(0).equals(got[1]));
    }

    @Test
    public void borderDragResizesAndUndoes() throws Exception {
        final Object[] got = new Object[5];
        onEdt(new Runnable() {
            public void run() {
                JComponent rows = header(RowResizeView.class), cols = header(ColumnHeader.class);
                SheetView pane = view.getActiveSheetView();
                sheet().getSelection().setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(0, 0, 0, 0) });
                // y is one pixel above the top of row index 2, the lower border of row index 1 in
                // the row header.
                int h = sheet().getRowHeight(1), y = pane.getRowY(2) - 1;
                mouse(rows, MouseEvent.MOUSE_MOVED, 5, y, 0, 0);
                // Hovering on a row border must show the vertical resize cursor, N_RESIZE_CURSOR.
                got[3] = rows.getCursor();
                mouse(rows, MouseEvent.MOUSE_PRESSED, 5, y, 0, 1);
                // A 15-pixel drag down from the border is expected to make row index 1 exactly 15
                // pixels taller.
                mouse(rows, MouseEvent.MOUSE_DRAGGED, 5, y + 15, 0, 1);
                mouse(rows, MouseEvent.MOUSE_RELEASED, 5, y + 15, 0, 1);
                // an entry in the row keeps the height set
                sheet().getSelection().collapseTo(1, 0);
                // Entering text in the resized row must not refit it, so the difference stays 15.
                view.beginEditing(pane, "x");
                pane.getFormulaEditor().stopEditing();
                got[0] = Integer.valueOf(sheet().getRowHeight(1) - h);
                // x is one pixel left of column B, the right border of column A, and w is A's
                // width before the drag.
                int x = pane.getColumnX(1) - 1, w = sheet().getColumnWidths().getWidth(0);
                mouse(cols, MouseEvent.MOUSE_PRESSED, x, 5, 0, 1);
                // the tooltip rounds the width in characters to two places
                mouse(cols, MouseEvent.MOUSE_DRAGGED, x - w + 12, 5, 0, 1);
                // A drag to x - w + 12 leaves A 12 pixels wide, and the tooltip shows "Width:
                // 1.00(12 pixels)".
                got[4] = RowColToolTipHandler.getTipComponent(frame.getSideBar()).getTipText();
                // At 21 pixels the tooltip reads "Width: 2.29(21 pixels)"; both texts are joined
                // for one assertion.
                mouse(cols, MouseEvent.MOUSE_DRAGGED, x - w + 21, 5, 0, 1);
                got[4] += RowColToolTipHandler.getTipComponent(frame.getSideBar()).getTipText();
                // The release 30 pixels right of the original border makes A 30 pixels wider than
                // w.
                mouse(cols, MouseEvent.MOUSE_DRAGGED, x + 30, 5, 0, 1);
                mouse(cols, MouseEvent.MOUSE_RELEASED, x + 30, 5, 0, 1);
                got[1] = Integer.valueOf(sheet().getColumnWidths().getWidth(0) - w);
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                // Undoing the last posted edit, the column resize, returns A to w.
                got[2] = Integer.valueOf(sheet().getColumnWidths().getWidth(0) - w);
            }
        });
        assertEquals(Integer.valueOf(15), got[0]);
        assertEquals(Integer.valueOf(30), got[1]);
        assertEquals(Integer.valueOf(0), got[2]);
        assertEquals(java.awt.Cursor.N_RESIZE_CURSOR, ((java.awt.Cursor) got[3]).getType());
        assertEquals("Width: 1.00(12 pixels)Width: 2.29(21 pixels)", got[4]);
    }

    @Test
    public void undoneRowDragLetsTheRowFitAgain() throws Exception {
        final int[] got = new int[1];
        onEdt(new Runnable() {
            public void run() {
                JComponent rows = header(RowResizeView.class);
                SheetView pane = view.getActiveSheetView();
                select(9, 0, 9, 0);
                // The border below row index 9 is dragged 23 pixels down, and the drag is then
                // undone.
                int y = pane.getRowY(10) - 1;
                mouse(rows, MouseEvent.MOUSE_PRESSED, 5, y, 0, 1);
                mouse(rows, MouseEvent.MOUSE_DRAGGED, 5, y + 23, 0, 1);
                mouse(rows, MouseEvent.MOUSE_RELEASED, 5, y + 23, 0, 1);
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                com.tf.cvcalc.base.format.CellFormat big = new com.tf.cvcalc.base.format.CellFormat();
                big.setFontSize(20);
                // A 20-point font in D10 needs a taller row; after the undo, entering text there
                // must fit the row again above 17 pixels, the height the auto-fit test expects of
                // an untouched row.
                sheet().setCellFormat(9, 3, big);
                select(9, 3, 9, 3);
                view.beginEditing(pane, "x");
                pane.getFormulaEditor().stopEditing();
                got[0] = sheet().getRowHeight(9);
            }
        });
        assertTrue(got[0] > 17);
    }

    static String formula(int row, int col) {
        // Formulas are stored as parsed data and rendered back to text here, relative to row 0 and
        // column 0.
        return ((com.tf.calc.doc.CalcBook) sheet().getBook()).getFormulaEngine().render(sheet().getCellFormula(row, col), 0, 0);
    }

    static void select(int r1, int c1, int r2, int c2) {
        sheet().getSelection().setRanges(new com.tf.cvcalc.doc.CellRange[] { new com.tf.cvcalc.doc.CellRange(r1, c1, r2, c2) });
    }

    @Test
    public void insertDeleteRowsAndCellsMoveFormulasUndoably() throws Exception {
        final Object[] got = new Object[5];
        onEdt(new Runnable() {
            public void run() {
                try {
                    com.tf.calc.doc.formula.FormulaEngine engine = ((com.tf.calc.doc.CalcBook) sheet().getBook()).getFormulaEngine();
                    // A21 holds 1, A22 holds 2, and A23 sums both and adds the absolute reference
                    // $B$21.
                    engine.storeInput(sheet(), 20, 0, "1");
                    engine.storeInput(sheet(), 21, 0, "2");
                    engine.storeInput(sheet(), 22, 0, "=SUM(A21:A22)+$B$21");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                select(21, 0, 21, 255); // whole row 22
                // Inserting a row at row 22 pushes the formula down to A24, and its range grows to
                // A21:A23.
                com.tf.calc.view.action.InsertRowColumnAction.INSTANCE.actionPerformed(null);
                // The value is 3.0 because B21 is empty; the caption "Undo Insert" names the edit
                // just posted.
                got[0] = formula(23, 0) + " " + sheet().getValueAt(23, 0) + " " + undoCaption();
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                // After the undo the formula is back in A23 with its first range.
                got[1] = formula(22, 0);
                select(20, 0, 20, 0); // A21: cells shift up
                // Removing A21 with cells shifting up moves 2 into A21 and the formula into A22,
                // so its range shrinks to A21:A21.
                sheet().shiftCells(new com.tf.cvcalc.doc.CellRange(20, 0, 20, 0), true, false);
                got[2] = formula(21, 0) + " " + sheet().getValueAt(20, 0);
                select(0, 1, 65535, 1); // column B
                // Deleting column B removes the cell that $B$21 pointed at, so that part becomes
                // #REF!.
                com.tf.calc.view.action.DeleteRowColumnAction.INSTANCE.actionPerformed(null);
                got[3] = formula(21, 0);
            }
        });
        assertEquals("=SUM(A21:A23)+$B$21 3.0 Undo Insert", got[0]);
        assertEquals("=SUM(A21:A22)+$B$21", got[1]);
        assertEquals("=SUM(A21:A21)+$B$21 2.0", got[2]);
        assertEquals("=SUM(A21:A21)+#REF!", got[3]);
    }

    @Test
    public void referencesMoveOnlyInTheShiftedBand() {
        com.tf.calc.doc.formula.FormulaEngine engine = ((com.tf.calc.doc.CalcBook) sheet().getBook()).getFormulaEngine();
        try {
            // Each of the three checks passes the same parsed f to adjust and renders the result
            // relative to row 0 and column 0.
            byte[] f = engine.parse("=A5+C5+B2:B9", 0);
            // two cells inserted in A3:A4, shifting down: only column A moves
            assertEquals("=A7+C5+B2:B9", engine.render(com.tf.calc.doc.formula.FormulaEngine.adjust(f, 0, 0, true, 2, 2, 0, 0), 0, 0));
            // rows 4..9 deleted: A5 is gone, the area keeps rows 2..3
            assertEquals("=#REF!+#REF!+B2:B3", engine.render(com.tf.calc.doc.formula.FormulaEngine.adjust(f, 0, 0, true, 3, -6, 0, 255), 0, 0));
            // another sheet's cells changed: nothing moves
            assertEquals("=A5+C5+B2:B9", engine.render(com.tf.calc.doc.formula.FormulaEngine.adjust(f, 0, 1, true, 0, 3, 0, 255), 0, 0));
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            fail(e.toString());
        }
    }

    @Test
    public void rowHeaderPopupDeletesRows() throws Exception {
        final Object[] got = new Object[3];
        onEdt(new Runnable() {
            public void run() {
                // Row 13 holds "x" and row 14 holds "y", so deleting row 13 must leave "y" in row
                // index 12.
                sheet().setCellValue(12, 0, "x");
                sheet().setCellValue(13, 0, "y");
                JComponent rows = header(RowResizeView.class);
                SheetView pane = view.getActiveSheetView();
                select(12, 0, 12, 255);
                int y = pane.getRowY(12) + 8;
                // A right button press with popupTrigger set on row 13's header opens the row
                // menu; the release follows so the event sequence is complete.
                rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, y, 1, true, MouseEvent.BUTTON3));
                rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_RELEASED, 0, 0, 5, y, 1, true, MouseEvent.BUTTON3));
                // The popup handler keeps the row menu it last showed, and the test expects it to
                // be visible here.
                RowMenuHandler menu = ((CellPopupMenus) view.getPopupHandler()).rowMenu;
                got[0] = Boolean.valueOf(menu != null && menu.isShowing());
                got[1] = menu.deleteAllItem.getText();
                // The Delete item removes the selected row, then the menu is closed so it does not
                // stay open for later tests.
                menu.deleteAllItem.doClick();
                menu.setVisible(false);
                got[2] = sheet().getValueAt(12, 0);
            }
        });
        assertEquals(Boolean.TRUE, got[0]);
        assertEquals("Delete", got[1]);
        assertEquals("y", got[2]);
    }

    @Test
    public void popupOffersTheActiveCellsHyperlinkWhileEditable() throws Exception {
        final Object[] got = new Object[1];
        onEdt(new Runnable() {
            public void run() {
                select(20, 1, 20, 1);
                // B21 gets a link to another sheet; the link is removed at the end so later menus
                // do not offer it.
                sheet().getHyperlinks().setHyperlink(20, 1, new com.tf.cvcalc.doc.Hyperlink("Sheet2!C3"));
                CellPopupMenu menu = (CellPopupMenu) ((CellPopupMenus) view.getPopupHandler()).createPopupMenu(CellPopupMenus.CELL_MENU);
                // The open-hyperlink item counts as offered when the built cell menu holds it as a
                // direct child.
                got[0] = Boolean.valueOf(menu.openHyperlinkItem.getParent() == menu);
                sheet().getHyperlinks().setHyperlink(20, 1, null);
            }
        });
        assertEquals(Boolean.TRUE, got[0]);
    }

    @Test
    public void autoFitFitsRowsAndColumnsToContents() throws Exception {
        final Object[] got = new Object[4];
        onEdt(new Runnable() {
            public void run() {
                com.tf.cvcalc.base.format.CellFormat big = new com.tf.cvcalc.base.format.CellFormat();
                big.setFontSize(28);
                // Column H gets a long text in H41 and a 28-point font in H42, so both fits have
                // something to grow to.
                sheet().setCellValue(40, 7, "a rather long text for one column");
                sheet().setCellFormat(41, 7, big);
                sheet().setCellValue(41, 7, "x");
                select(0, 7, 65535, 7);
                com.tf.calc.view.action.AutoFitColumnAction.INSTANCE.actionPerformed(null);
                // Fitting all of column H to its long text is expected to make it wider than 150
                // pixels.
                got[0] = Boolean.valueOf(sheet().getColumnWidths().getWidth(7) > 150);
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                // Undoing the fit brings H back to 64 pixels.
                got[1] = Integer.valueOf(sheet().getColumnWidths().getWidth(7));
                select(41, 0, 41, 255);
                com.tf.calc.view.action.AutoFitRowAction.INSTANCE.actionPerformed(null);
                // Fitting row 42 alone grows it above 30 pixels for the large font while row 41
                // stays at 17.
                got[2] = Boolean.valueOf(sheet().getRowHeight(41) > 30 && sheet().getRowHeight(40) == 17);
                // a double click on the border after column H fits H again
                select(0, 0, 0, 0);
                JComponent cols = header(ColumnHeader.class);
                int x = view.getActiveSheetView().getColumnX(8) - 1;
                // A double click one pixel left of column I, on H's right border in the header,
                // fits H again.
                mouse(cols, MouseEvent.MOUSE_CLICKED, x, 5, 0, 2);
                got[3] = Boolean.valueOf(sheet().getColumnWidths().getWidth(7) > 150);
            }
        });
        assertEquals(Boolean.TRUE, got[0]);
        assertEquals(Integer.valueOf(64), got[1]);
        assertEquals(Boolean.TRUE, got[2]);
        assertEquals(Boolean.TRUE, got[3]);
    }

    @Test
    public void sheetsInsertHideAndShowTheTabMenu() throws Exception {
        final Object[] got = new Object[3];
        onEdt(new Runnable() {
            public void run() {
                com.tf.cvcalc.doc.Book book = view.getBook();
                int n = book.getSheetCount();
                com.tf.calc.view.action.InsertSheetAction.INSTANCE.actionPerformed(null);
                // Inserting a sheet adds one sheet and makes it active; with this book the new
                // sheet is named Sheet4.
                got[0] = book.getSheetCount() - n + " " + sheet().getName();
                com.tf.calc.view.action.HideSheetAction.INSTANCE.actionPerformed(null);
                SheetTabBar tabs = (SheetTabBar) view.getSheetTabBar();
                // Hiding the active new sheet makes sheet 0 active and leaves no tab under the far
                // right end of the tab bar.
                got[1] = Boolean.valueOf(((CalcSheet) book.getSheet(n)).isSheetHidden() && tabs.tabAt(tabs.getWidth() - 2) < 0
                        && book.getActiveSheetIndex() == 0);
                // A right button press on the tab bar must show the sheet tab menu, which is then
                // closed.
                tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 10, 5, 1, true, MouseEvent.BUTTON3));
                javax.swing.JPopupMenu menu = ((CellPopupMenus) view.getPopupHandler()).sheetTabMenu;
                got[2] = Boolean.valueOf(menu != null && menu.isShowing());
                menu.setVisible(false);
            }
        });
        assertEquals("1 Sheet4", got[0]);
        assertEquals(Boolean.TRUE, got[1]);
        assertEquals(Boolean.TRUE, got[2]);
    }

    @Test
    public void movingCopyingAndDeletingSheetsKeepsReferences() throws Exception {
        final String[] got = new String[1];
        onEdt(new Runnable() {
            public void run() {
                com.tf.calc.doc.CalcBook book = (com.tf.calc.doc.CalcBook) view.getBook();
                int n = book.getSheetCount();
                book.insertSheet();
                com.tf.calc.view.action.InsertSheetAction.INSTANCE.actionPerformed(null);
                // Two sheets are added, one directly and one through the action; x is the first,
                // and the active sheet is the second.
                CalcSheet x = (CalcSheet) book.getSheet(n);
                try {
                    book.getFormulaEngine().storeInput(sheet(), 0, 0, "5");
                    // The active sheet's A1 holds 5, x's A1 doubles it through a quoted sheet
                    // reference, and x's A2 adds 1, giving 11.
                    book.getFormulaEngine().storeInput(x, 0, 0, "='" + sheet().getName() + "'!A1*2");
                    book.getFormulaEngine().storeInput(x, 1, 0, "=A1+1");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                com.tf.calc.view.action.MoveSheetAction.move(view, n, false); // before x
                // y is the name of the moved sheet; replaceAll later turns it into "Y" so the
                // expected text does not depend on the generated name.
                String y = book.getSheet(n).getName();
                view.activateSheet(n + 1);
                // After the move, x's formula must still point at the moved sheet, giving
                // "=Y!A1*2".
                got[0] = formula(0, 0);
                com.tf.calc.view.action.MoveSheetAction.move(view, n + 2, true);
                // The second move, with true, leaves an active sheet named after x plus " (2)"
                // with the same formula and the value 11.0.
                got[0] += " " + sheet().getName().equals(x.getName() + " (2)") + formula(0, 0) + sheet().getValueAt(1, 0);
                view.activateSheet(n);
                view.deleteSheet();
                // Deleting sheet Y turns the reference in that sheet into #REF!, so both the
                // formula and the value show #REF!.
                got[0] = (got[0] + " " + formula(0, 0) + sheet().getValueAt(1, 0)).replaceAll(y, "Y");
                // The remaining two added sheets are deleted and sheet 0 is activated again for
                // the next test.
                view.deleteSheet();
                view.deleteSheet();
                view.activateSheet(0);
            }
        });
        assertEquals("=Y!A1*2 true=Y!A1*211.0 =#REF!*2#REF!", got[0]);
    }

    @Test
    public void pageBreakStartsPrintedPages() throws Exception {
        final Object[] got = new Object[2];
        onEdt(new Runnable() {
            public void run() {
                com.tf.calc.view.action.InsertSheetAction.INSTANCE.actionPerformed(null);
                sheet().setCellValue(0, 0, "x");
                sheet().setCellValue(9, 4, "x");
                select(4, 2, 4, 2);
                // A1 and E10 hold text, so the printed area spans rows 0 to 9 and columns 0 to 4,
                // and a break is inserted at C5.
                com.tf.calc.view.action.InsertPageBreakAction.INSTANCE.actionPerformed(null);
                com.tf.cvcalc.view.SheetPrintable p = new com.tf.cvcalc.view.SheetPrintable(view.getActiveSheetView(), sheet().getPageSetup().toPageFormat());
                // The break makes four pages; the first ends at row 3 and column 1 ("31" joins the
                // two), and the second starts at row 4.
                got[0] = p.getPageCount() + " " + p.getPage(0).getLastRow() + p.getPage(0).getLastColumn() + " " + p.getPage(1).getFirstRow();
                ((javax.swing.undo.UndoableEdit) posted.get(posted.size() - 1)).undo();
                // Undoing the break must remove the row break at row 4.
                got[1] = Boolean.valueOf(sheet().getPageSetup().isBreak(true, 4));
                // The sheet made for this test is deleted and sheet 0 becomes active again.
                view.deleteSheet();
                view.activateSheet(0);
            }
        });
        assertEquals("4 31 4", got[0]);
        assertEquals(Boolean.FALSE, got[1]);
    }
}
