package com.tf.calc.doc.formula;

/** Writes a formula for a cell that shares it at an offset from the cell it was written for. */
public class FormulaWriter {
    private final FormulaEngine engine;

    public FormulaWriter(FormulaEngine engine) {
        this.engine = engine;
    }

    /**
     * The formula text, with the leading "=", of a compiled formula (byte[]) whose relative
     * references move by the offset, an int[] of rows and columns (null for none).
     */
    public String write(Object formula, Object offset) {
        int[] off = offset instanceof int[] ? (int[]) offset : new int[2];
        return engine.render((byte[]) formula, off[0], off[1]);
    }
}
