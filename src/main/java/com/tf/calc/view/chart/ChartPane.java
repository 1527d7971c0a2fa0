package com.tf.calc.view.chart;

public interface ChartPane {
}
