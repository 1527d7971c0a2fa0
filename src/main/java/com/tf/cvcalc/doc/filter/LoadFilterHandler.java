package com.tf.cvcalc.doc.filter;

public class LoadFilterHandler implements com.tf.cvcalc.doc.filter.FilterHandler {
}
