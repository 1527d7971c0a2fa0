package com.tf.calc.doc;

public interface CalcDocument {
    com.tf.calc.doc.formula.calculation.Calculator getCalculator();
}
