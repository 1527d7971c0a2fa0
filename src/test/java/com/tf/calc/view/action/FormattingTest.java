/*
 * Drives the spreadsheet window's formatting commands, view options and book settings end to end.
 * Each test passes its body to run, which builds and shows a CalcFrame on the Swing event thread,
 * seeds A1 and B1, selects A1:B1 and starts recording the latest undoable edit in last before it
 * runs the body. After each test, close disposes the frame. Tests click tool bar buttons, perform
 * shared action instances or call static helpers, then read formats, shown text, row heights and
 * the selection back from the sheet, often undoing through last.
 */
package com.tf.calc.view.action;

import static org.junit.Assert.*;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

import org.junit.After;
import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.CalcDocumentView;
import com.tf.calc.view.CalcFrame;
import com.tf.calc.view.CalcSheetView;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/** Formatting, view options and settings through a started window. */
public class FormattingTest {
    private CalcFrame frame;
    private CalcSheetView view;
    private CalcSheet sheet;
    /**
     * Set by the listener added in run to each edit the sheet view posts, so a test can undo or
     * redo the command it just ran; null until then.
     */
    private UndoableEdit last;

    /** Starts a window with 1234.5 in A1 and 2 in B1, and A1:B1 selected; runs the test on the event thread. */
    private void run(final Runnable test) throws Exception {
        // invokeAndWait blocks until setup and body have both finished; a failed assertion inside
        // them comes back wrapped in InvocationTargetException and so still fails the test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame = new CalcFrame();
                frame.setVisible(true);
                view = ((CalcDocumentView) frame.getMainBean()).getSheetView();
                sheet = (CalcSheet) view.getActiveSheet();
                // Arguments are row, then column: (0, 0) is A1 and (0, 1) is B1.
                sheet.setCellValue(0, 0, Double.valueOf(1234.5));
                sheet.setCellValue(0, 1, Double.valueOf(2));
                select(0, 0, 0, 1);
                // Added only after seeding and selecting, so last records nothing from the setup
                // steps themselves.
                view.getUndoEditSupport().addUndoableEditListener(new javax.swing.event.UndoableEditListener() {
                    public void undoableEditHappened(javax.swing.event.UndoableEditEvent e) {
                        last = e.getEdit();
                    }
                });
                test.run();
            }
        });
    }

    /**
     * Arguments are first row, first column, last row, last column. The new selection goes to the
     * sheet and is then passed to the view's notifySelection as well.
     */
    private void select(int r1, int c1, int r2, int c2) {
        sheet.setSelection(new RangeList(new CellRange(r1, c1, r2, c2)));
        view.notifySelection(null, sheet.getSelection());
    }

    /** The Formatting tool bar's button of a command. */
    private javax.swing.AbstractButton button(String key) {
        // Scans the bar's components for a button whose action NAME equals key, such as
        // "format/bold"; other components, like the font size box at index 1, are skipped.
        javax.swing.JToolBar bar = ViewBars.toolBar(frame, "Formatting");
        for (int i = 0; i < bar.getComponentCount(); i++)
            if (bar.getComponent(i) instanceof javax.swing.AbstractButton
                    && key.equals(((javax.swing.AbstractButton) bar.getComponent(i)).getAction().getValue(Action.NAME)))
                return (javax.swing.AbstractButton) bar.getComponent(i);
        // No match fails the test with the key as its message.
        throw new AssertionError(key);
    }

    /**
     * Applies the cell's format to its value; for example, 1234.5 under "#,##0.00" gives
     * "1,234.50".
     */
    private String shown(int row, int col) {
        return sheet.getCellFormat(row, col).format(sheet.getValueAt(row, col));
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // frame stays null when setup failed before the frame was built.
                if (frame != null)
                    frame.dispose();
            }
        });
    }

    @Test
    public void formatCellsDialogChangesOnlyWhatWasChangedWithUndo() throws Exception {
        run(new Runnable() {
            public void run() {
                sheet.setCellFormat(0, 1, italic());
                FormatCellsAction.Form form = new FormatCellsAction.Form(sheet.getCellFormat(0, 0), sheet.getBook().getPalette());
                form.category.setSelectedIndex(1);
                form.pattern.getEditor().setItem("#,##0.00");
                form.bold.setSelected(true);
                form.fill.setSelectedItem(Integer.valueOf(0xFFFF00));
                form.borders[CellFormat.BOTTOM].setSelectedIndex(CellFormat.BORDER_DOUBLE);
                form.locked.setSelected(false);
                // Applies to the whole selection A1:B1 as one edit, which last captures; a single
                // undo reverts both cells.
                FormatAction.apply(view, "Format Cells", form.getChange());
                assertEquals("1,234.50", shown(0, 0));
                CellFormat b1 = sheet.getCellFormat(0, 1);
                assertTrue(b1.isBold() && b1.isItalic() && !b1.isLocked());
                assertEquals(0xFFFF00, b1.getFillColor());
                assertEquals(CellFormat.BORDER_DOUBLE, b1.getBorderStyle(CellFormat.BOTTOM));
                // Undo brings back A1's plain "1234.5" and B1's italic-only format; redo then
                // restores the bold.
                last.undo();
                assertEquals("1234.5", shown(0, 0));
                assertFalse(sheet.getCellFormat(0, 0).isBold());
                assertTrue(sheet.getCellFormat(0, 1).isItalic() && !sheet.getCellFormat(0, 1).isBold());
                last.redo();
                assertTrue(sheet.getCellFormat(0, 0).isBold());
            }
        });
    }

    private static CellFormat italic() {
        CellFormat f = new CellFormat();
        f.setItalic(true);
        return f;
    }

    @Test
    public void formattingToolBarFollowsTheActiveCell() throws Exception {
        run(new Runnable() {
            public void run() {
                // The selection is still A1:B1 from run, so B1 is checked to show that the command
                // reached every selected cell.
                button("format/bold").doClick();
                assertTrue(sheet.getCellFormat(0, 1).isBold());
                ((javax.swing.JComboBox) ViewBars.toolBar(frame, "Formatting").getComponent(1)).setSelectedItem("14");
                assertEquals(14, sheet.getCellFormat(0, 0).getFontSize());
                button("format/currency style").doClick();
                assertEquals("$1,234.50", shown(0, 0));
                // C3 is untouched, so the bold button reads off; going back to the bold A1 turns
                // it on again.
                select(2, 2, 2, 2);
                assertFalse(button("format/bold").isSelected());
                select(0, 0, 0, 0);
                assertTrue(button("format/bold").isSelected());
                // bold again on a bold cell turns it off
                button("format/bold").doClick();
                assertFalse(sheet.getCellFormat(0, 0).isBold());
                // With A1 alone selected, merge and center makes no merge; over A1:B1 it merges
                // and centres A1.
                button("format/merge and center").doClick();
                assertNull(sheet.getMergedCells().getMergeAt(0, 0));
                select(0, 0, 0, 1);
                button("format/merge and center").doClick();
                assertNotNull(sheet.getMergedCells().getMergeAt(0, 1));
                assertEquals(CellFormat.ALIGN_CENTER, sheet.getCellFormat(0, 0).getAlignment());
                last.undo();
                assertNull(sheet.getMergedCells().getMergeAt(0, 1));
            }
        });
    }

    @Test
    public void aBiggerFontGrowsTheRowsUndoably() throws Exception {
        run(new Runnable() {
            public void run() {
                // h is the height of row 1 at the default font, read before any change.
                int h = sheet.getRowHeight(0);
                javax.swing.JComboBox size = (javax.swing.JComboBox) ViewBars.toolBar(frame, "Formatting").getComponent(1);
                size.setSelectedItem("20");
                // Size 20 makes the row taller; undo through the shared UndoAction restores
                // exactly h.
                assertTrue(sheet.getRowHeight(0) > h);
                UndoAction.INSTANCE.actionPerformed(null);
                assertEquals(h, sheet.getRowHeight(0));
                // the bar shows the size the undo left
                assertEquals("10", size.getSelectedItem());
            }
        });
    }

    @Test
    public void repeatRunsTheToolBarsCommand() throws Exception {
        run(new Runnable() {
            public void run() {
                // Hides row 5 across columns 0 to 255 first, so that the repeated command can be
                // told apart from an earlier one.
                select(4, 0, 4, 255);
                HideRowsAction.INSTANCE.actionPerformed(null);
                select(1, 2, 1, 2);
                button("format/bold").doClick();
                select(2, 2, 2, 2);
                // Repeat uses the latest command, bold on C2, so C3 becomes bold; row 3 keeps a
                // positive height, showing that the older hide-rows command was not repeated.
                RepeatAction.INSTANCE.actionPerformed(null);
                assertTrue(sheet.getCellFormat(2, 2).isBold());
                assertTrue(sheet.getRowPixelHeight(2) > 0);
            }
        });
    }

    @Test
    public void decimalsGrowAndShrinkFromTheShownValue() throws Exception {
        run(new Runnable() {
            public void run() {
                select(0, 0, 0, 0);
                // A General 1234.5 shows one place, so one more place gives "1234.50".
                view.getActiveSheetView().increaseDecimalPlaces();
                assertEquals("1234.50", shown(0, 0));
                view.getActiveSheetView().decreaseDecimalPlaces();
                view.getActiveSheetView().decreaseDecimalPlaces();
                // Dropping two places leaves pattern "0", and 1234.5 shows rounded to "1235".
                assertEquals("1235", shown(0, 0));
                // no places to drop: the format stays
                view.getActiveSheetView().decreaseDecimalPlaces();
                assertEquals("0", sheet.getCellFormat(0, 0).getPattern());
                // changeDecimals adds a place to each ;-separated section: "#,##0.0" becomes
                // "#,##0.00" on both sides.
                assertEquals("-#,##0.00;(#,##0.00)", CellFormat.changeDecimals("-#,##0.0;(#,##0.0)", 1));
            }
        });
    }

    @Test
    public void bordersAndFormatPainter() throws Exception {
        run(new Runnable() {
            public void run() {
                select(0, 0, 1, 1);
                // Over A1:B2 this border change sets only the outer edges. A1 gets a left edge but
                // no right one, and B2 gets a coloured bottom but no top, so the inner edges stay
                // bare.
                FormatAction.apply(view, "Border", CellBorderAction.border(1, CellFormat.BORDER_THIN, 0xFF0000));
                CellFormat a1 = sheet.getCellFormat(0, 0), b2 = sheet.getCellFormat(1, 1);
                assertEquals(CellFormat.BORDER_THIN, a1.getBorderStyle(CellFormat.LEFT));
                assertEquals(CellFormat.BORDER_NONE, a1.getBorderStyle(CellFormat.RIGHT));
                assertEquals(0xFF0000, b2.getBorderColor(CellFormat.BOTTOM));
                assertEquals(CellFormat.BORDER_NONE, b2.getBorderStyle(CellFormat.TOP));
                // painter: A1:B1 repeated over C3:F3
                com.tf.cvcalc.base.format.FormatChange paint = FormatPainterAction.copy(sheet, new CellRange(0, 0, 0, 1));
                // The two-cell A1:B1 pattern repeats over the four cells C3:F3, so E3 takes A1's
                // format and F3 takes B1's.
                select(2, 2, 2, 5);
                FormatAction.apply(view, "Format Painter", paint);
                assertEquals(a1, sheet.getCellFormat(2, 4));
                assertEquals(sheet.getCellFormat(0, 1), sheet.getCellFormat(2, 5));
            }
        });
    }

    @Test
    public void viewMenuHidesBarsZoomsAndSwitchesMode() throws Exception {
        run(new Runnable() {
            public void run() {
                // Each toggle action is given the wanted state in SELECTED_KEY and then performed
                // with a null event; the asserts show the bar's visibility follows that value.
                StandardToolBarAction.INSTANCE.putValue(Action.SELECTED_KEY, Boolean.FALSE);
                StandardToolBarAction.INSTANCE.actionPerformed(null);
                assertFalse(ViewBars.toolBar(frame, "Standard").isVisible());
                StandardToolBarAction.INSTANCE.putValue(Action.SELECTED_KEY, Boolean.TRUE);
                StandardToolBarAction.INSTANCE.actionPerformed(null);
                assertTrue(ViewBars.toolBar(frame, "Standard").isVisible());
                PictureToolBarAction.INSTANCE.putValue(Action.SELECTED_KEY, Boolean.TRUE);
                PictureToolBarAction.INSTANCE.actionPerformed(null);
                assertTrue(ViewBars.toolBar(frame, "Picture").isVisible());
                // Full screen is driven through a check-box item, so each click flips the item's
                // state before the action runs; the first click hides the frame's south region,
                // and the second shows its regions again.
                javax.swing.JMenuItem full = com.tf.calc.view.util.MenuFactory.createCheckBoxItem(FullScreenAction.INSTANCE);
                full.doClick();
                assertFalse(ViewBars.region(frame, java.awt.BorderLayout.SOUTH).isVisible());
                full.doClick();
                assertTrue(ViewBars.region(frame, java.awt.BorderLayout.NORTH).isVisible());
                ZoomAction.setZoom(view, 0.5f);
                assertEquals(0.5f, sheet.getZoom(), 0);
                // The view mode alternates between 0 and 2 on successive toggles.
                ToggleViewModeAction.INSTANCE.actionPerformed(null);
                assertEquals(2, sheet.getViewMode());
                ToggleViewModeAction.INSTANCE.actionPerformed(null);
                assertEquals(0, sheet.getViewMode());
            }
        });
    }

    @Test
    public void settingsChangeTheBook() throws Exception {
        run(new Runnable() {
            public void run() {
                com.tf.cvcalc.doc.BookSettings s = sheet.getBook().getSettings();
                GeneralSettingsAction.setStandardFont(sheet.getBook(), "Serif", 12);
                // F6 was never formatted, so it shows the new standard font.
                assertEquals("Serif", sheet.getCellFormat(5, 5).getFontName());
                try {
                    com.tf.calc.doc.formula.FormulaEngine engine = ((com.tf.calc.doc.Book) sheet.getBook()).getFormulaEngine();
                    engine.setCellInput(sheet, 1, 0, "=A1*2");
                    // Manual calculation is switched on after A2 = A1*2 is entered. Changing A1 to
                    // 1 then leaves A2 at 1234.5 * 2 = 2469.
                    s.setManualCalculation(true);
                    engine.setCellInput(sheet, 0, 0, "1");
                    assertEquals(2469.0, ((Double) sheet.getValueAt(1, 0)).doubleValue(), 0);
                    // typed in the grid: the entered formula alone is calculated
                    sheet.setFormula(new RangeList(new CellRange(0, 0, 0, 0)), "3", false, false, false);
                    // Entering through setFormula calculates only the entered cell: A4 = 3 * 3 =
                    // 9, while A2 stays 2469.
                    sheet.setFormula(new RangeList(new CellRange(3, 0, 3, 0)), "=A1*3", false, false, false);
                    assertEquals(2469.0, ((Double) sheet.getValueAt(1, 0)).doubleValue(), 0);
                    assertEquals(9.0, ((Double) sheet.getValueAt(3, 0)).doubleValue(), 0);
                    // Input typed through the engine is corrected, as the expected value shows.
                    engine.setCellInput(sheet, 2, 0, "(c) teh end");
                    assertEquals("\u00a9 the end", sheet.getValueAt(2, 0));
                } catch (Exception e) {
                    // Runnable.run cannot throw checked exceptions, so they are rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                // Of the two lines, only the four-item one becomes a list, so the size is 1.
                CustomListsAction.setLists(s.getCustomLists(), "North, East, South, West\nalone\n");
                assertEquals(1, s.getCustomLists().size());
                sheet.getBook().getPalette().setColor((byte) 3, 0x123456);
                assertEquals(0x123456, sheet.getBook().getPalette().getColor((byte) 3));
                s.setShowGridlines(false);
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
                com.tf.calc.view.SheetView pane = view.getActiveSheetView();
                pane.paint(img.getGraphics());
                // With gridlines off, the pixel just left of column D's edge matches one 3 pixels
                // right of it in row 4, so no line is drawn between them.
                assertEquals(img.getRGB(pane.getColumnX(3) - 1, pane.getRowY(3) + 2), img.getRGB(pane.getColumnX(3) + 3, pane.getRowY(3) + 2));
            }
        });
    }

    @Test
    public void enterFollowsTheEditSettings() throws Exception {
        run(new Runnable() {
            public void run() {
                // With these settings, confirming an entry in C3 leaves the active cell in column
                // 3, one to the right.
                sheet.getBook().getSettings().setMoveAfterEnter(true, 1);
                sheet.getBook().getSettings().setDragAndDrop(false);
                select(2, 2, 2, 2);
                // Starts editing C3 with the text "7"; stopEditing commits it, and the sheet
                // stores it as the number 7.0.
                view.beginEditing(view.getActiveSheetView(), "7");
                view.getActiveSheetView().getFormulaEditor().stopEditing();
                assertEquals(7.0, ((Double) sheet.getValueAt(2, 2)).doubleValue(), 0);
                assertEquals(3, sheet.getSelection().getActiveColumn());
                // With drag and drop off, the sheet region offers no border area.
                assertNull(new com.tf.cvcalc.view.SheetRegion(view.getActiveSheetView()).getBorderArea());
            }
        });
    }
}
