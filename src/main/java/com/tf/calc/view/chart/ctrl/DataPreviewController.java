package com.tf.calc.view.chart.ctrl;

public interface DataPreviewController {
}
