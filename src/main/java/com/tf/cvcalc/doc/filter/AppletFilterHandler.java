package com.tf.cvcalc.doc.filter;

/** The handler of web folder files in an applet; the applet host supplies it. */
public abstract class AppletFilterHandler implements com.tf.cvcalc.doc.filter.FilterHandler {
}
