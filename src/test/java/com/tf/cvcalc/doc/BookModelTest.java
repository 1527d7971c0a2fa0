/*
 * Checks the document model without a window. newBook builds a Book by the same steps a new
 * document uses, and the tests read its sheets, values, selection, pixel sizes, hidden rows and
 * merges.
 */
package com.tf.cvcalc.doc;

import static org.junit.Assert.*;

import org.junit.Test;

import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcSheet;

public class BookModelTest {
    private Book newBook() {
        // as CalcDocumentView.createDocument makes it
        Book book = new Book();
        // The setup steps run in this order, and the book is marked unmodified once they are done.
        book.setDefaultStyles(null);
        book.getSettings().setDefaultFontName("Dialog");
        book.initialize();
        book.setUnmodified();
        return book;
    }

    @Test
    public void newBookStoresValuesAndSelection() {
        Book book = newBook();
        assertEquals(3, book.getSheetCount());
        CalcSheet sheet = (CalcSheet) book.getActiveSheet();
        assertEquals("Sheet1", sheet.getName());
        assertEquals(0, sheet.getSheetIndex());
        assertEquals(0, book.getFormats().getFormat((short) 0).getCategory());

        sheet.setCellValue(4, 2, new Double(3));
        assertEquals("3", sheet.getCellText(4, 2));
        assertFalse(sheet.isEmptyCell(4, 2));
        assertTrue(sheet.containsNumbers(new CellRange(0, 0, 10, 10)));

        CellSelection sel = sheet.getSelection();
        assertTrue(sel.getRange(0).isSingleCell());
        sheet.setSelection(new RangeList(2, 1, 5, 3));
        // setSelection loads the new ranges into the existing CellSelection rather than replacing
        // it; rows 2 to 5 become active, with the active cell on row 2.
        assertSame(sel, sheet.getSelection());
        assertEquals(new CellRange(2, 1, 5, 3), sel.getActiveRange());
        assertEquals(2, sel.getActiveCell().getRow());
    }

    @Test
    public void hiddenRowsAndMergesChangePixels() {
        CalcSheet sheet = (CalcSheet) newBook().getSheet(1);
        // Rows 0 to 2 at 17 pixels each give 51; hiding row 1 leaves 34. Columns are 64 pixels
        // wide, so column 2 starts 128 pixels in.
        assertEquals(3 * 17, sheet.getHeightBetween(0, 3));
        sheet.setRowsHidden(1, 1, true);
        assertEquals(2 * 17, sheet.getHeightBetween(0, 3));
        assertEquals(64 * 2, sheet.getColumnOffset(0, 2));

        sheet.getMergedCells().add(new CellRange(0, 0, 1, 1));
        assertTrue(sheet.getCell(0, 0).isMergeAnchor());
        assertTrue(sheet.isCoveredCell(1, 1));
        CellRange r = new CellRange(1, 1, 2, 2);
        // B2:C3 overlaps the A1:B2 merge, so it is grown in place to A1:C3.
        sheet.getMergedCells().expandToMerged(r);
        assertEquals(new CellRange(0, 0, 2, 2), r);
    }
}
