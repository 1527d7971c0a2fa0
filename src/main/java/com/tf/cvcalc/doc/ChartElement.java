package com.tf.cvcalc.doc;

public class ChartElement implements com.tf.cvcalc.doc.ElementContent {
}
