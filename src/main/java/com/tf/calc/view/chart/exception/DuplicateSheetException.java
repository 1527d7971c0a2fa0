package com.tf.calc.view.chart.exception;

public class DuplicateSheetException extends com.tf.calc.view.chart.exception.ChartException {
    public DuplicateSheetException() {
        // pending
    }
}
