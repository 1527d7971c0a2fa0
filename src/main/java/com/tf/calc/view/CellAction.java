/*
 * Abstract Swing action base that keeps a book view for subclasses to use.
 */
package com.tf.calc.view;

import com.tf.cvcalc.view.BookView;

import javax.swing.AbstractAction;

abstract class CellAction extends AbstractAction {
  protected BookView sheetView;

  public CellAction(BookView sheetView) {
    this.sheetView = sheetView;
  }

}
