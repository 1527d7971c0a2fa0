/*
 * Checks the formula engine of a fresh two-sheet book directly, without any window: results of
 * typed formulas and their recalculation across sheets, error values, the column of a parse error,
 * and a rejected circular entry.
 */
package com.tf.calc.doc.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.exception.ErrorInfo;

public class FormulaEngineTest {
    private Book book;
    private CalcSheet s1;
    private CalcSheet s2;
    private FormulaEngine engine;

    /**
     * Each test gets a new initialized book, so cells written by one test never reach another.
     */
    @Before
    public void setUp() {
        book = new Book();
        book.initialize();
        s1 = (CalcSheet) book.getSheet(0);
        s2 = (CalcSheet) book.getSheet(1);
        engine = book.getFormulaEngine();
    }

    private String shown(CalcSheet sheet, int row, int col) {
        return FormulaEngine.formatValue(sheet.getStoredCell(row, col).getValue());
    }

    @Test
    public void formulasCalculateAndFollowChanges() throws Exception {
        engine.setCellInput(s1, 0, 0, "1");
        engine.setCellInput(s1, 1, 0, "2.5");
        engine.setCellInput(s1, 2, 0, "text");
        // A1:A3 holds 1, 2.5 and text; SUM skips the text, giving 3.5*2 = 7, and MAX(1, 2.5)^2 =
        // 6.25, so 7 - 6.25 = 0.75.
        engine.setCellInput(s1, 0, 1, "=SUM(A1:A3)*2-MAX(A1,$A$2)^2");
        assertEquals("0.75", shown(s1, 0, 1));
        // B1 is positive, so the IF yields "x" plus upper-cased A3, and & appends LEN("ab") = 2.
        engine.setCellInput(s2, 0, 0, "=IF(Sheet1!B1>0,CONCATENATE(\"x\",UPPER(Sheet1!A3)),-1)&LEN(\"ab\")");
        assertEquals("xTEXT2", shown(s2, 0, 0));
        assertEquals("=SUM(A1:A3)*2-MAX(A1,$A$2)^2", engine.getRenderer().render(s1.getCellFormula(0, 1), null));

        // a dependent and its dependent on the other sheet follow a change
        engine.setCellInput(s1, 0, 0, "-10");
        // With A1 = -10 the sum is -7.5, times 2 is -15, MAX stays 2.5, so -15 - 6.25 = -21.25;
        // Sheet2 then takes the -1 branch and shows "-12".
        assertEquals("-21.25", shown(s1, 0, 1));
        assertEquals("-12", shown(s2, 0, 0));
    }

    @Test
    public void errorsAndCircularReferences() throws Exception {
        engine.setCellInput(s1, 0, 0, "=1/0");
        assertSame(ErrorValue.DIV0, s1.getStoredCell(0, 0).getValue());
        engine.setCellInput(s1, 0, 1, "=A1+1");
        assertSame(ErrorValue.DIV0, s1.getStoredCell(0, 1).getValue());
        engine.setCellInput(s1, 0, 2, "=NOSUCH(1)");
        assertSame(ErrorValue.NAME, s1.getStoredCell(0, 2).getValue());

        try {
            engine.setCellInput(s1, 1, 0, "=SUM(A1");
            fail("unclosed call");
        } catch (FormulaException e) {
            assertEquals(7, e.getColumn());
        }
        // A formula that fails to parse throws and stores no cell at all.
        assertNull(s1.getStoredCell(1, 0));

        engine.setCellInput(s1, 5, 0, "=A7");
        try {
            engine.setCellInput(s1, 6, 0, "=A6+1");
            fail("circular reference");
        } catch (ErrorInfo e) {
            assertTrue(e.isCircular());
        }
    }
}
