/*
 * Supplies the cursors for cell, range, fill and move pointing, with a shared default cursor.
 */
package com.tf.calc.view;

import java.awt.Cursor;

public interface CursorProvider {
  public final static Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

  public Cursor getCellCursor();

  public Cursor getRangeCursor();

  public Cursor getFillCursor();

  public Cursor getMoveCursor();

}
