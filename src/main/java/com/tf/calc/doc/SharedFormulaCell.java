package com.tf.calc.doc;

/**
 * A cell that shares an owner cell's formula at an offset from it. The sheets store every formula
 * per cell, so nothing creates one; formula and offset stay null.
 */
public class SharedFormulaCell implements com.tf.cvcalc.base.util.CellContent {
    private Object formula;
    private Object offset;

    public Object getFormula() {
        return formula;
    }

    public Object getOffset() {
        return offset;
    }
}
