package com.tf.calc.view;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.RangeList;

/** Cell editing, formulas and recalculation through a started window. */
public class CellEditTest {
    private CalcSheetView view;
    private CalcSheet sheet;

    private void start() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CalcFrame f = new CalcFrame();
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
        type(2, 0, "=A1+B2*2", true);
        assertFalse(view.isEditing());
        assertEquals(11.0, ((Double) sheet.getStoredCell(2, 0).getValue()).doubleValue(), 0);
        assertEquals(3, sheet.getSelection().getActiveRow());
        type(0, 0, "10", true);
        assertEquals(18.0, ((Double) sheet.getStoredCell(2, 0).getValue()).doubleValue(), 0);
        type(3, 0, "=SUM(A1:A3)", true);
        assertEquals(28.0, ((Double) sheet.getStoredCell(3, 0).getValue()).doubleValue(), 0);
    }

    @Test
    public void escapeCancelsAndKeepsTheCell() throws Exception {
        start();
        type(0, 0, "5", true);
        type(0, 0, "7", false);
        assertTrue(view.isEditing());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.cancelEdit();
            }
        });
        assertFalse(view.isEditing());
        assertEquals("5", sheet.getCellText(0, 0));
        assertEquals("5", view.getActiveSheetView().getCellEditor().getText());
    }

    @Test
    public void bulkChangeTaskUnblocksEditing() throws Exception {
        start();
        type(0, 0, "2", true);
        type(0, 1, "=A1*3", true);
        sheet.setCellValue(0, 0, new Double(5));
        final RangeList ranges = new RangeList();
        ranges.add(new com.tf.cvcalc.doc.CellRange(0, 0, 0, 0));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.propertyChange(new PropertyChangeEvent(sheet, "hiddenAttributeChanged", null, ranges));
                assertFalse(view.isSheetEnabled());
            }
        });
        for (int i = 0; i < 50 && !view.isSheetEnabled(); i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
        assertTrue("editing still blocked", view.isSheetEnabled());
        assertEquals(15.0, ((Double) sheet.getStoredCell(0, 1).getValue()).doubleValue(), 0);
    }
}
