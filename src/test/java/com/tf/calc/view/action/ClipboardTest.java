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
    private CalcFrame frame;
    private CalcSheetView view;
    private CalcSheet sheet;

    /** A window with 1 in A1, =A1*2 in B1 (shown as 2), A1:B1 selected. */
    private void run(final Runnable test) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame = new CalcFrame();
                frame.setVisible(true);
                frame.toFront();
                view = ((CalcDocumentView) frame.getMainBean()).getSheetView();
                sheet = (CalcSheet) view.getActiveSheet();
                try {
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 0, 0, "1");
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 0, 1, "=A1*2");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                select(0, 0, 0, 1);
                test.run();
            }
        });
    }

    private void select(int r1, int c1, int r2, int c2) {
        sheet.setSelection(new RangeList(new CellRange(r1, c1, r2, c2)));
        view.notifySelection(null, sheet.getSelection());
    }

    private void act(CalcViewAction a) {
        a.perform(view, sheet);
        try {
            ((com.tf.calc.doc.CalcBook) sheet.getBook()).getCalculator().recalculate();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                com.tf.calc.view.CellClipboard.cancel(null);
                if (frame != null)
                    frame.dispose();
            }
        });
    }

    @Test
    public void copyPasteMovesRelativeReferencesAndUndoes() throws Exception {
        run(new Runnable() {
            public void run() {
                act(CopyAction.INSTANCE);
                assertEquals(1, sheet.getCopyMarquee().getRangeCount());
                ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine();
                select(2, 0, 2, 0);
                try {
                    ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().setCellInput(sheet, 2, 0, "5");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                act(PasteAction.INSTANCE);
                assertEquals(Double.valueOf(1), sheet.getValueAt(2, 0));
                assertEquals(Double.valueOf(2), sheet.getValueAt(2, 1));
                assertEquals("=A3*2", ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(sheet.getCellFormula(2, 1), 0, 0));
                assertEquals(0, sheet.getCopyMarquee().getRangeCount());
                frame.getActiveUndoManager().undo();
                assertEquals(Double.valueOf(5), sheet.getValueAt(2, 0));
                assertNull(sheet.getValueAt(2, 1));
                frame.getActiveUndoManager().redo();
                assertEquals(Double.valueOf(2), sheet.getValueAt(2, 1));
            }
        });
    }

    @Test
    public void cutPasteMovesAndPasteSpecialValuesTranspose() throws Exception {
        run(new Runnable() {
            public void run() {
                act(CutAction.INSTANCE);
                select(4, 3, 4, 3);
                act(PasteAction.INSTANCE);
                assertNull(sheet.getValueAt(0, 0));
                assertEquals(Double.valueOf(1), sheet.getValueAt(4, 3));
                // a moved formula keeps its references
                assertEquals("=A1*2", ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine().render(sheet.getCellFormula(4, 4), 0, 0));
                select(4, 3, 4, 4);
                act(CopyAction.INSTANCE);
                select(6, 0, 6, 0);
                com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.VALUES, true, false, false);
                assertEquals(Double.valueOf(1), sheet.getValueAt(6, 0));
                assertNotNull(sheet.getValueAt(7, 0));
                assertNull(sheet.getCellFormula(7, 0));
            }
        });
    }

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
}
