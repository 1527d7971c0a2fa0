/*
 * Drives one shared sheet window the way a user does and checks the results in the selection, the
 * scroll position, the formula bar or the painted pixels. The frame, its CalcSheetView and the
 * main pane (pane 3) are created once for the class. All interaction runs on the event thread
 * through Started.onEdt, and the values read there are copied into final arrays so they can be
 * asserted afterwards. Because every test shares the frame and JUnit does not fix their order,
 * each test clears the cells it filled and resets the selection, zoom, freeze or split before it
 * returns.
 */
package com.tf.calc.view;

import static com.tf.calc.view.Started.onEdt;
import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

/** The sheet grid as a user meets it: painting, mouse and key selection, scrolling, sheet tabs. */
public class GridTest {
    /**
     * Shared across all tests; created in start and disposed in stop.
     */
    static CalcFrame frame;
    static CalcSheetView view;
    static SheetView pane;

    @BeforeClass
    public static void start() throws Exception {
        frame = Started.window();
        onEdt(new Runnable() {
            public void run() {
                view = frame.getDocumentView().getSheetView();
                // Pane 3 is the pane the tests click and paint. With no split or freeze it is the
                // only visible grid.
                pane = (SheetView) view.getPane(3);
            }
        });
    }

    @AfterClass
    public static void stop() {
        frame.dispose();
    }

    Sheet sheet() {
        return view.getActiveSheet();
    }

    /** A press and release on the middle of a cell of the main pane. */
    void click(int row, int col, int modifiers) {
        // The +5 offsets move the point from the cell's top-left corner into its inside, so the
        // click does not land on a gridline or a border.
        Started.click(pane, pane.getColumnX(col) + 5, pane.getRowY(row) + 5, modifiers);
    }

    void key(int code, int modifiers) {
        // The KEY_PRESSED event goes straight to the view with CHAR_UNDEFINED, so only the key
        // code and the modifiers matter to the handler.
        view.dispatchEvent(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void paintsFormatFillAndMerge() throws Exception {
        final int[] rgb = new int[2];
        final String[] text = new String[1];
        onEdt(new Runnable() {
            public void run() {
                Sheet s = sheet();
                s.setCellValue(1, 1, Double.valueOf(1234.5));
                com.tf.cvcalc.base.format.CellFormat f = new com.tf.cvcalc.base.format.CellFormat("#,##0.00", com.tf.cvcalc.base.format.CellFormat.NUMBER);
                f.setFillColor(0xff0000);
                // The pattern formats 1234.5 as "1,234.50": grouping comma and two decimals.
                text[0] = f.format(s.getValueAt(1, 1));
                s.getMergedCells().add(new CellRange(4, 1, 5, 3));
                BufferedImage img = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                s.getOrCreateCell(1, 1).setFormatIndex((short) s.getBook().getFormats().add(f));
                pane.paint(img.getGraphics());
                // Only the RGB bits are compared, because getRGB returns the alpha byte as well.
                // The offset of 3 by 2 stays inside B2, away from its gridlines.
                rgb[0] = img.getRGB(pane.getColumnX(1) + 3, pane.getRowY(1) + 2) & 0xffffff;
                // no gridline inside the merged B5:D6
                rgb[1] = img.getRGB(pane.getColumnX(2) - 1, pane.getRowY(4) + 4) & 0xffffff;
                s.getMergedCells().remove(new CellRange(4, 1, 5, 3));
                s.setCellValue(1, 1, null);
            }
        });
        assertEquals("1,234.50", text[0]);
        assertEquals(0xff0000, rgb[0]);
        assertEquals(0xffffff, rgb[1]);
    }

    @Test
    public void mouseSelectsCellRangeAndSeveralRanges() throws Exception {
        final RangeList[] sel = new RangeList[3];
        onEdt(new Runnable() {
            public void run() {
                click(2, 2, 0);
                // Each selection is cloned because the same RangeList object keeps changing with
                // the next click.
                sel[0] = (RangeList) sheet().getSelection().clone();
                click(4, 4, InputEvent.SHIFT_DOWN_MASK);
                sel[1] = (RangeList) sheet().getSelection().clone();
                click(6, 6, InputEvent.CTRL_DOWN_MASK);
                sel[2] = (RangeList) sheet().getSelection().clone();
            }
        });
        // A plain click selects only C3; a shift-click to E5 then extends it to C3:E5 with the
        // active row still 2; a ctrl-click at G7 adds a second range and makes row 6 active.
        assertEquals(new CellRange(2, 2, 2, 2), sel[0].get(0));
        assertEquals(new CellRange(2, 2, 4, 4), sel[1].get(0));
        assertEquals(2, sel[1].getActiveRow());
        assertEquals(2, sel[2].size());
        assertEquals(6, sel[2].getActiveRow());
    }

    @Test
    public void keysMoveExtendAndJump() throws Exception {
        final int[] got = new int[7];
        onEdt(new Runnable() {
            public void run() {
                Sheet s = sheet();
                // Starting from A1, Down goes to A2 and Tab to B2 (row 1, column 1). Shift+Right
                // then widens the range to column 2.
                click(0, 0, 0);
                key(KeyEvent.VK_DOWN, 0);
                key(KeyEvent.VK_TAB, 0);
                got[0] = s.getSelection().getActiveRow();
                got[1] = s.getSelection().getActiveColumn();
                key(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK);
                got[2] = s.getSelection().get(0).getLastColumn();
                // Ctrl+Down from an empty cell stops on the next filled one
                s.setCellValue(40, 1, Double.valueOf(1));
                // Column B is empty from row 1 to row 39, so Ctrl+Down is expected to land on row
                // 40. Row 40 is below the first screen, so the top row must become positive.
                key(KeyEvent.VK_DOWN, InputEvent.CTRL_DOWN_MASK);
                got[3] = s.getSelection().getActiveRow();
                got[4] = s.getTopRow();
                key(KeyEvent.VK_HOME, InputEvent.CTRL_DOWN_MASK);
                // The sum is 0 only if Ctrl+Home sets both the active row and the top row back to
                // 0.
                got[5] = s.getSelection().getActiveRow() + s.getTopRow();
                key(KeyEvent.VK_PAGE_DOWN, 0);
                got[6] = s.getTopRow();
                s.setCellValue(40, 1, null);
                // Ctrl+Home again after clearing B41 leaves A1 active and the view at the top for
                // the next test.
                key(KeyEvent.VK_HOME, InputEvent.CTRL_DOWN_MASK);
            }
        });
        assertEquals(1, got[0]);
        assertEquals(1, got[1]);
        assertEquals(2, got[2]);
        assertEquals(40, got[3]);
        assertTrue("active cell scrolled into view", got[4] > 0);
        assertEquals(0, got[5]);
        assertTrue("page down scrolls", got[6] > 10);
    }

    @Test
    public void scrollBarAndWheelScroll() throws Exception {
        final int[] top = new int[2];
        onEdt(new Runnable() {
            public void run() {
                // Sets every vertical JScrollBar of the view to 30. The top row must follow the
                // scroll bar value exactly.
                for (int i = 0; i < view.getComponentCount(); i++)
                    if (view.getComponent(i) instanceof javax.swing.JScrollBar
                            && ((javax.swing.JScrollBar) view.getComponent(i)).getOrientation() == javax.swing.JScrollBar.VERTICAL)
                        ((javax.swing.JScrollBar) view.getComponent(i)).setValue(30);
                top[0] = sheet().getTopRow();
                // A single wheel notch (scroll amount 1, rotation 1) is expected to move the top
                // row from 30 to 33, three rows per notch.
                view.dispatchEvent(new java.awt.event.MouseWheelEvent(view, java.awt.event.MouseEvent.MOUSE_WHEEL, 0, 0, 50, 50, 0, false,
                        java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
                top[1] = sheet().getTopRow();
                // Scrolls back to the top so later tests start at row 0.
                view.scrollTo(0, 0);
            }
        });
        assertEquals(30, top[0]);
        assertEquals(33, top[1]);
    }

    @Test
    public void frozenPanesStayWhileTheRestScrolls() throws Exception {
        final int[] got = new int[6];
        onEdt(new Runnable() {
            public void run() {
                Sheet s = sheet();
                // Freezes two rows and one column, so pane 3 becomes the fixed upper-left part.
                // Scrolling to 0, 0 is expected to report 2 as the top row, the first row below
                // the frozen block.
                s.setFreeze(2, 1);
                view.doLayout();
                view.scrollTo(0, 0);
                got[0] = s.getTopRow();
                view.scrollTo(30, 5);
                SheetView upper = (SheetView) view.getPane(3), lower = (SheetView) view.getPane(2), right = (SheetView) view.getPane(0);
                // The frozen pane must still start at row 0 and column 0 after scrolling to 30, 5,
                // so the sum is 0.
                got[1] = upper.getFirstVisibleRow() + upper.getFirstVisibleColumn();
                got[2] = lower.getFirstVisibleRow();
                got[3] = right.getFirstVisibleColumn();
                // The frozen pane's height must equal the height of the frozen rows, and its width
                // the offset of column 1, so the difference is 0.
                got[4] = upper.getHeight() - s.getHeightBetween(0, 2);
                got[5] = upper.getWidth() - s.getColumnOffset(0, 1);
                // Removing the freeze and laying out again returns the view to a single pane.
                s.setFreeze(0, 0);
                view.scrollTo(0, 0);
                view.doLayout();
            }
        });
        assertEquals("the scrolled part starts at the split", 2, got[0]);
        assertEquals(0, got[1]);
        assertEquals(30, got[2]);
        assertEquals(5, got[3]);
        assertEquals(0, got[4]);
        assertEquals(0, got[5]);
    }

    @Test
    public void splitPanesScrollOnTheirOwn() throws Exception {
        final int[] got = new int[6];
        onEdt(new Runnable() {
            public void run() {
                Sheet s = sheet();
                // A split at 150 pixels across and 100 down, with no pane rows, gives four panes.
                // The main pane must then be 100 pixels tall.
                s.setSplit(150, 100, 0, 0);
                view.doLayout();
                com.tf.cvcalc.view.BookView main = (com.tf.cvcalc.view.BookView) view.getPane(3), lower = (com.tf.cvcalc.view.BookView) view.getPane(0);
                // The lower pane is scrolled first and the main pane afterwards, to show that
                // scrolling one pane leaves the other's position alone.
                view.setActiveView(lower);
                view.scrollTo(40, 6);
                view.setActiveView(main);
                view.scrollTo(10, 2);
                got[0] = main.getHeight();
                got[1] = lower.getFirstVisibleRow();
                got[2] = lower.getFirstVisibleColumn();
                got[3] = main.getFirstVisibleRow();
                // Pane 1 shares rows with the main pane and pane 2 shares columns with it, so they
                // follow its row 10 and column 2.
                got[4] = ((com.tf.cvcalc.view.BookView) view.getPane(1)).getFirstVisibleRow();
                got[5] = ((com.tf.cvcalc.view.BookView) view.getPane(2)).getFirstVisibleColumn();
                s.setSplit(0, 0, 0, 0);
                view.scrollTo(0, 0);
                view.doLayout();
            }
        });
        assertEquals(100, got[0]);
        assertEquals(40, got[1]);
        assertEquals(6, got[2]);
        assertEquals(10, got[3]);
        assertEquals("upper right keeps the upper rows", 10, got[4]);
        assertEquals("lower left keeps the left columns", 2, got[5]);
    }

    @Test
    public void cornerSelectsAllAndTextRunsOver() throws Exception {
        final Object[] got = new Object[3];
        onEdt(new Runnable() {
            public void run() {
                // A press at 3, 3 on each visible SheetHeaderPanel selects the whole sheet, and
                // the name box then reports A1.
                for (int i = 0; i < view.getComponentCount(); i++)
                    if (view.getComponent(i) instanceof SheetHeaderPanel && view.getComponent(i).getWidth() > 0)
                        view.getComponent(i).dispatchEvent(new MouseEvent(view.getComponent(i), MouseEvent.MOUSE_PRESSED, 0,
                                InputEvent.BUTTON1_DOWN_MASK, 3, 3, 1, false, MouseEvent.BUTTON1));
                got[0] = Boolean.valueOf(sheet().getSelection().get(0).isEntireSheet());
                got[1] = frame.getDocumentView().getFormulaBar().getNameBox().getText();
                click(0, 0, 0);
                // The long text in B8 overflows into C8. Dark pixels are counted in C8's band, one
                // pixel in from the row lines so that gridlines are not counted. Only the blue
                // channel is tested, against 0x80.
                sheet().setCellValue(7, 1, "a text much wider than its own column");
                BufferedImage img = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(img.getGraphics());
                int dark = 0;
                for (int x = pane.getColumnX(2); x < pane.getColumnX(3); x++)
                    for (int y = pane.getRowY(7) + 1; y < pane.getRowY(8) - 1; y++)
                        if ((img.getRGB(x, y) & 0xff) < 0x80)
                            dark++;
                got[2] = Integer.valueOf(dark);
                sheet().setCellValue(7, 1, null);
            }
        });
        assertEquals(Boolean.TRUE, got[0]);
        assertEquals("A1", got[1]);
        assertTrue("the text shows in the empty cell beside it", ((Integer) got[2]).intValue() > 10);
    }

    @Test
    public void tabsSwitchSheetsAndNameBoxFollows() throws Exception {
        final Object[] got = new Object[5];
        onEdt(new Runnable() {
            public void run() {
                sheet().setCellValue(0, 0, "one");
                click(0, 0, 0);
                SheetTabBar tabs = (SheetTabBar) view.getSheetTabBar();
                // The x position is the label width of "Sheet1" plus fixed offsets, chosen so the
                // press falls on the second tab.
                int x = tabs.getFontMetrics(tabs.getFont()).stringWidth("Sheet1") + 16 + 4 + 10;
                tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, 5, 1, false, MouseEvent.BUTTON1));
                got[0] = pane.getSheet().getName();
                // the formula bar shows the new sheet's cell
                got[3] = frame.getDocumentView().getFormulaBar().getTextField().getText();
                click(3, 1, 0);
                got[1] = frame.getDocumentView().getFormulaBar().getNameBox().getText();
                view.activateSheet(0);
                got[2] = pane.getSheet().getName();
                sheet().setCellValue(0, 0, null);
                // a row header press names the row's first cell
                java.awt.Component rows = rowHeader();
                // The y position is row 5's position in the main pane, so the press is expected to
                // name A6.
                rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 3, pane.getRowY(5) + 5, 1, false, MouseEvent.BUTTON1));
                got[4] = frame.getDocumentView().getFormulaBar().getNameBox().getText();
            }
        });
        assertEquals("Sheet2", got[0]);
        assertEquals("B4", got[1]);
        assertEquals("Sheet1", got[2]);
        assertEquals("", got[3]);
        assertEquals("A6", got[4]);
    }

    /** The main pane's row header. */
    static java.awt.Component rowHeader() {
        // Returns the last component named "Main_RowIndex", or null when the view has none.
        java.awt.Component ret = null;
        for (int i = 0; i < view.getComponentCount(); i++)
            if ("Main_RowIndex".equals(view.getComponent(i).getName()))
                ret = view.getComponent(i);
        return ret;
    }

    @Test
    public void rowNumbersFollowTheZoom() throws Exception {
        final int[] ink = new int[2], wide = new int[2];
        onEdt(new Runnable() {
            public void run() {
                java.awt.Component rows = rowHeader();
                // the columns of pixels the numbers ink: about half as many at 50 %
                for (int z = 0; z < 2; z++) {
                    // Zoom is 1 when z is 0 and 0.5 when z is 1. For each zoom the header's
                    // preferred width is recorded, and the pixel columns that contain any black
                    // pixel are counted.
                    sheet().setZoom(1 - z / 2f);
                    wide[z] = rows.getPreferredSize().width;
                    BufferedImage img = new BufferedImage(rows.getWidth(), rows.getHeight(), BufferedImage.TYPE_INT_RGB);
                    rows.paint(img.getGraphics());
                    for (int x = 0; x < img.getWidth(); x++)
                        for (int y = 0; y < img.getHeight(); y++)
                            if ((img.getRGB(x, y) & 0xffffff) == 0) {
                                ink[z]++;
                                // Stops at the first black pixel, so each pixel column counts once
                                // at most.
                                break;
                            }
                }
                sheet().setZoom(1);
            }
        });
        // At 50 % both the inked columns and the preferred width must be under three quarters of
        // their 100 % values. The ink count must also stay above zero, so the numbers are still
        // drawn.
        assertTrue(ink[0] + " " + ink[1], ink[1] > 0 && ink[1] < ink[0] * 3 / 4);
        assertTrue(wide[0] + " " + wide[1], wide[1] < wide[0] * 3 / 4);
    }

    @Test
    public void rangeHasBorderAndFillHandle() throws Exception {
        final int[] rgb = new int[2];
        onEdt(new Runnable() {
            public void run() {
                // Selects B3:D5 with a click and a shift-click, then samples the selection border
                // below C5 and the fill handle just past the range's bottom-right corner at E6.
                // Both pixels must be black.
                click(2, 1, 0);
                click(4, 3, InputEvent.SHIFT_DOWN_MASK);
                BufferedImage img = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(img.getGraphics());
                // the bottom edge below C5, and the handle where a press starts the fill drag
                rgb[0] = img.getRGB(pane.getColumnX(2) + 5, pane.getRowY(5) - 1) & 0xffffff;
                rgb[1] = img.getRGB(pane.getColumnX(4) + 1, pane.getRowY(5) + 1) & 0xffffff;
                // Resets the selection to A1 for the tests that follow.
                click(0, 0, 0);
            }
        });
        assertEquals(0, rgb[0]);
        assertEquals(0, rgb[1]);
    }
    @Test
    public void hiddenColumnsTextShowsNowhere() throws Exception {
        final int[] ink = new int[1];
        onEdt(new Runnable() {
            public void run() {
                sheet().setCellValue(10, 1, "a long text that runs over the cells beside it");
                // Rows 0 to 65535 of column 1 make the whole of column B the selection that
                // HideColumnsAction acts on.
                sheet().getSelection().setRanges(new CellRange[] { new CellRange(0, 1, 65535, 1) });
                com.tf.calc.view.action.HideColumnsAction.INSTANCE.actionPerformed(null);
                BufferedImage img = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(img.getGraphics());
                // Counts the non-white pixels in C11, which is where the text would overflow to.
                // The band stops one pixel short of the next column and row so that their
                // gridlines are left out. With column B hidden, the count must be 0.
                for (int x = pane.getColumnX(2); x < pane.getColumnX(3) - 1; x++)
                    for (int y = pane.getRowY(10); y < pane.getRowY(11) - 1; y++)
                        ink[0] += (img.getRGB(x, y) & 0xffffff) == 0xffffff ? 0 : 1;
                // Unhides the column, clears B11 and clicks A1 so the shared sheet is left as it
                // was found.
                com.tf.calc.view.action.UnhideColumnsAction.INSTANCE.actionPerformed(null);
                sheet().setCellValue(10, 1, null);
                click(0, 0, 0);
            }
        });
        assertEquals(0, ink[0]);
    }
}
