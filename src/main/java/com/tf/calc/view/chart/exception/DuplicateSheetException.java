package com.tf.calc.view.chart.exception;

/** A chart sheet's name that another sheet has. */
public class DuplicateSheetException extends com.tf.calc.view.chart.exception.ChartException {
    public DuplicateSheetException() {
    }
}
