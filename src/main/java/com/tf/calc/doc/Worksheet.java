package com.tf.calc.doc;

public class Worksheet extends com.tf.cvcalc.doc.Sheet {
}
