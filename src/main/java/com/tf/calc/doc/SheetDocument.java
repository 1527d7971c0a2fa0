package com.tf.calc.doc;

public class SheetDocument extends com.tf.cvcalc.doc.Sheet {
}
