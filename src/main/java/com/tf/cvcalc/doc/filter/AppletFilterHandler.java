package com.tf.cvcalc.doc.filter;

public class AppletFilterHandler implements com.tf.cvcalc.doc.filter.FilterHandler {
}
