/*
 * Scroll bar look that takes BasicScrollBarUI unchanged, adding nothing of its own.
 */
package com.tf.cvcalc.view.ui;

public class SheetScrollBarUI extends javax.swing.plaf.basic.BasicScrollBarUI {
}
