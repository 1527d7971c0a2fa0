package com.tf.calc.view;

/** The shape handler of a calc drawing view: the host's text handler edits its shapes' text. */
public class CalcShapeHandler extends com.tf.cvcalc.view.SheetShapeHandler {
    public CalcShapeHandler(com.tf.cvcalc.view.ShapeView view, com.tf.cvcalc.view.SheetView sheetPane) {
        super(view.getManager() == null ? null : view.getManager().getText());
    }

    /** Leaves a text being edited before the view goes. */
    public void cleanUp() {
        if (getTextHandler() != null)
            getTextHandler().stop();
    }
}
