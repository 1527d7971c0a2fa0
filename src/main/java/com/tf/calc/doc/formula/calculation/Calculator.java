package com.tf.calc.doc.formula.calculation;

import java.util.ArrayList;
import java.util.HashMap;

import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.doc.formula.ErrorValue;
import com.tf.calc.doc.formula.FormulaEngine;

/**
 * Evaluates compiled formulas and recalculates the book. A recalculation evaluates every formula
 * cell of the book; a formula that reads another formula cell has that cell evaluated first, so
 * cells are calculated in dependency order. A formula that reaches itself again is a circular
 * reference: its cell keeps its last value and the pass ends with an ErrorInfo. A formula that
 * names a book that is not open keeps its last value too.
 */
public class Calculator {
    /** A rectangle of cells on one sheet, the value of a reference. */
    static final class Area {
        final com.tf.calc.doc.CalcSheet sheet;
        final int row1, col1, row2, col2;

        Area(com.tf.calc.doc.CalcSheet sheet, int row1, int col1, int row2, int col2) {
            this.sheet = sheet;
            this.row1 = row1;
            this.col1 = col1;
            this.row2 = row2;
            this.col2 = col2;
        }
    }

    private static final Object PENDING = new Object();
    private static final Object RUNNING = new Object();
    private static final Object DONE = new Object();

    private final com.tf.calc.doc.CalcBook book;
    /** the state of each formula cell during a pass, keyed by sheet, row and column */
    private HashMap states;
    private ErrorInfo circular;

    public Calculator(com.tf.calc.doc.CalcBook book) {
        this.book = book;
    }

    /** Recalculates every formula of the book. */
    public synchronized void recalculate() throws ErrorInfo {
        states = new HashMap();
        circular = null;
        inCircle = false;
        ArrayList cells = new ArrayList();
        for (int s = 0; s < book.getSheetCount(); s++) {
            com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) book.getSheet(s);
            int[][] pos = sheet.getFormulaCells();
            for (int i = 0; i < pos.length; i++) {
                Object[] cell = new Object[] { sheet, new Integer(pos[i][0]), new Integer(pos[i][1]) };
                states.put(key(sheet, pos[i][0], pos[i][1]), PENDING);
                cells.add(cell);
            }
        }
        try {
            for (int i = 0; i < cells.size(); i++) {
                Object[] cell = (Object[]) cells.get(i);
                calculateCell((com.tf.calc.doc.CalcSheet) cell[0], ((Integer) cell[1]).intValue(),
                        ((Integer) cell[2]).intValue());
            }
        } finally {
            states = null;
        }
        if (circular != null)
            throw circular;
    }

    /** The circular reference the last recalculation met, or null. */
    public ErrorInfo getCircular() {
        return circular;
    }

    public void addMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // collectors get nothing to record: the whole book is recalculated
    }

    /** Recalculates after a change of the given ranges; the whole book is recalculated. */
    public void recalculate(com.tf.cvcalc.doc.RangeList ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        recalculate();
    }

    public void removeMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // collectors get nothing to record: the whole book is recalculated
    }

    public void beginUpdate(com.tf.calc.view.CalcUpdateEvent event) {
        // collectors get nothing to record: the whole book is recalculated
    }

    /** Recalculates after a change of the given cells; the whole book is recalculated. */
    public void recalculate(int sheetIndex, int startRow, int startCol, int endRow, int endCol) throws com.tf.calc.doc.exception.ErrorInfo {
        recalculate();
    }

    public void endUpdate(com.tf.calc.view.CalcUpdateEvent event) {
        // collectors get nothing to record: the whole book is recalculated
    }

    public void addTracker(com.tf.calc.view.SheetRecalcTracker tracker) {
        // collectors get nothing to record: the whole book is recalculated
    }

    /** Recalculates after a change of the given ranges; the whole book is recalculated. */
    public void recalculate(com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        recalculate();
    }

    public void removeTracker(com.tf.calc.view.SheetRecalcTracker tracker) {
        // collectors get nothing to record: the whole book is recalculated
    }

    private static String key(com.tf.calc.doc.CalcSheet sheet, int row, int col) {
        return System.identityHashCode(sheet) + ":" + row + ":" + col;
    }

    private void calculateCell(com.tf.calc.doc.CalcSheet sheet, int row, int col) {
        String k = key(sheet, row, col);
        Object state = states.get(k);
        if (state == DONE)
            return;
        if (state == RUNNING) {
            if (circular == null)
                circular = new ErrorInfo(ErrorInfo.CIRCULAR, sheet.getSheetIndex(), row, col);
            inCircle = true;
            return;
        }
        states.put(k, RUNNING);
        boolean outer = inCircle;
        boolean outerLink = unlinked;
        inCircle = false;
        unlinked = false;
        Object v = evaluate(sheet, sheet.getCellFormula(row, col));
        // a cell that reached a circle, or a book not open, keeps its last value
        if (!inCircle && !unlinked)
            sheet.setFormulaResult(row, col, v);
        inCircle |= outer;
        unlinked = outerLink;
        states.put(k, DONE);
    }

    // set when the formula being evaluated reached a cell still being calculated
    private boolean inCircle;
    // set when the formula being evaluated named a book that is not open
    private boolean unlinked;

    /** The value of a cell, calculating it first when it is a formula not yet calculated. */
    Object valueAt(com.tf.calc.doc.CalcSheet sheet, int row, int col) {
        if (states != null && states.get(key(sheet, row, col)) != null)
            calculateCell(sheet, row, col);
        com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(row, col);
        return cell == null ? null : cell.getValue();
    }

    /** Evaluates a compiled formula written on the given sheet. */
    public Object evaluate(com.tf.calc.doc.CalcSheet sheet, byte[] formula) {
        FormulaEngine.Token[] toks = FormulaEngine.decode(formula);
        ArrayList stack = new ArrayList();
        for (int i = 0; i < toks.length; i++) {
            FormulaEngine.Token t = toks[i];
            Object v;
            switch (t.op) {
            case FormulaEngine.NUM:
                v = new Double(t.num);
                break;
            case FormulaEngine.STR:
                v = t.str;
                break;
            case FormulaEngine.BOOL:
                v = Boolean.valueOf(t.num != 0);
                break;
            case FormulaEngine.ERR:
                v = ErrorValue.forCode((int) t.num);
                break;
            case FormulaEngine.REF:
            case FormulaEngine.AREA:
                if (t.sheet >= book.getSheetCount())
                    v = ErrorValue.REF;
                else
                    v = new Area(t.sheet < 0 ? sheet : (com.tf.calc.doc.CalcSheet) book.getSheet(t.sheet), t.row1, t.col1, t.row2, t.col2);
                break;
            case FormulaEngine.XREF: {
                com.tf.calc.doc.CalcBook other = book.getLinkManager().findBook(t.book);
                com.tf.calc.doc.CalcSheet s = null;
                for (int k = 0; other != null && k < other.getSheetCount(); k++)
                    if (other.getSheet(k).getName().equalsIgnoreCase(t.str))
                        s = (com.tf.calc.doc.CalcSheet) other.getSheet(k);
                unlinked |= other == null;
                v = s == null ? (Object) ErrorValue.REF : new Area(s, t.row1, t.col1, t.row2, t.col2);
                break;
            }
            case FormulaEngine.NAME:
                v = ErrorValue.NAME;
                break;
            case FormulaEngine.PAREN:
                continue;
            case FormulaEngine.FUNC:
            case FormulaEngine.UFUNC: {
                Object[] args = new Object[t.argc];
                for (int k = t.argc - 1; k >= 0; k--)
                    args[k] = stack.remove(stack.size() - 1);
                v = t.op == FormulaEngine.UFUNC ? ErrorValue.NAME : Functions.call((int) t.num, args, this);
                break;
            }
            case FormulaEngine.NEG:
            case FormulaEngine.PLUS:
            case FormulaEngine.PERCENT: {
                Object a = toNumber(scalar(stack.remove(stack.size() - 1)));
                if (a instanceof ErrorValue || t.op == FormulaEngine.PLUS)
                    v = a;
                else
                    v = new Double(t.op == FormulaEngine.NEG ? -((Double) a).doubleValue() : ((Double) a).doubleValue() / 100);
                break;
            }
            default: {
                Object b = scalar(stack.remove(stack.size() - 1));
                Object a = scalar(stack.remove(stack.size() - 1));
                v = binary(t.op, a, b);
                break;
            }
            }
            stack.add(v);
        }
        Object r = scalar(stack.get(0));
        return r == null ? new Double(0) : r;
    }

    private Object binary(int op, Object a, Object b) {
        if (op == FormulaEngine.CAT) {
            Object x = toText(a);
            Object y = toText(b);
            if (x instanceof ErrorValue)
                return x;
            if (y instanceof ErrorValue)
                return y;
            return (String) x + (String) y;
        }
        if (op >= FormulaEngine.EQ) {
            if (a instanceof ErrorValue)
                return a;
            if (b instanceof ErrorValue)
                return b;
            int c = compare(a, b);
            switch (op) {
            case FormulaEngine.EQ:
                return Boolean.valueOf(c == 0);
            case FormulaEngine.NE:
                return Boolean.valueOf(c != 0);
            case FormulaEngine.LT:
                return Boolean.valueOf(c < 0);
            case FormulaEngine.GT:
                return Boolean.valueOf(c > 0);
            case FormulaEngine.LE:
                return Boolean.valueOf(c <= 0);
            default:
                return Boolean.valueOf(c >= 0);
            }
        }
        Object x = toNumber(a);
        if (x instanceof ErrorValue)
            return x;
        Object y = toNumber(b);
        if (y instanceof ErrorValue)
            return y;
        double p = ((Double) x).doubleValue();
        double q = ((Double) y).doubleValue();
        switch (op) {
        case FormulaEngine.ADD:
            return number(p + q);
        case FormulaEngine.SUB:
            return number(p - q);
        case FormulaEngine.MUL:
            return number(p * q);
        case FormulaEngine.DIV:
            return q == 0 ? (Object) ErrorValue.DIV0 : number(p / q);
        default:
            if (p == 0 && q == 0)
                return ErrorValue.NUM;
            return number(Math.pow(p, q));
        }
    }

    /** Numbers before texts before booleans; texts compare without case; empty is 0 or "". */
    private static int compare(Object a, Object b) {
        if (a == null)
            a = b instanceof String ? (Object) "" : b instanceof Boolean ? (Object) Boolean.FALSE : new Double(0);
        if (b == null)
            b = a instanceof String ? (Object) "" : a instanceof Boolean ? (Object) Boolean.FALSE : new Double(0);
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb)
            return ra - rb;
        if (a instanceof Double)
            return Double.compare(((Double) a).doubleValue(), ((Double) b).doubleValue());
        if (a instanceof String)
            return ((String) a).compareToIgnoreCase((String) b);
        return (((Boolean) a).booleanValue() ? 1 : 0) - (((Boolean) b).booleanValue() ? 1 : 0);
    }

    private static int rank(Object v) {
        return v instanceof Double ? 0 : v instanceof String ? 1 : 2;
    }

    Object number(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d))
            return ErrorValue.NUM;
        return new Double(d);
    }

    /** The value of an argument used as one value: a one-cell reference gives its cell. */
    Object scalar(Object v) {
        if (!(v instanceof Area))
            return v;
        Area a = (Area) v;
        if (a.row1 != a.row2 || a.col1 != a.col2)
            return ErrorValue.VALUE;
        return valueAt(a.sheet, a.row1, a.col1);
    }

    Object toNumber(Object v) {
        if (v == null)
            return new Double(0);
        if (v instanceof Double || v instanceof ErrorValue)
            return v;
        if (v instanceof Boolean)
            return new Double(((Boolean) v).booleanValue() ? 1 : 0);
        Double d = FormulaEngine.toNumber((String) v);
        return d != null ? (Object) d : ErrorValue.VALUE;
    }

    Object toText(Object v) {
        if (v instanceof ErrorValue)
            return v;
        return FormulaEngine.formatValue(v);
    }

    Object toBoolean(Object v) {
        if (v == null)
            return Boolean.FALSE;
        if (v instanceof Boolean || v instanceof ErrorValue)
            return v;
        if (v instanceof Double)
            return Boolean.valueOf(((Double) v).doubleValue() != 0);
        String s = (String) v;
        if (s.equalsIgnoreCase("TRUE"))
            return Boolean.TRUE;
        if (s.equalsIgnoreCase("FALSE"))
            return Boolean.FALSE;
        return ErrorValue.VALUE;
    }
}
