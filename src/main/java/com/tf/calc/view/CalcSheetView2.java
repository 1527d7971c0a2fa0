/*
 * Shape view for calc sheets that installs a CalcShapeHandler tied to the book's current sheet
 * view. On dispose it calls that handler's cleanUp before the parent's dispose runs.
 */
package com.tf.calc.view;

import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.ShapeView;
import com.tf.cvcalc.view.SheetShapeHandler;
import com.tf.drawing.DrawingDocument;
import com.tf.drawing.DrawingEditor;
import com.tf.drawing.ShapeHandler;

public class CalcSheetView2 extends ShapeView {

  public CalcSheetView2(DrawingEditor editor, DrawingDocument doc, BookView bookView) {
    super(editor, doc, bookView);
  }

  protected SheetShapeHandler createShapeHandler() {
    return new CalcShapeHandler(this, bookView.getCurrentSheetView());
  }

  public void dispose() {
    ShapeHandler handler = getShapeHandler();
    if (handler != null) {
      ((CalcShapeHandler) handler).cleanUp();
    }
    super.dispose();
  }
}
