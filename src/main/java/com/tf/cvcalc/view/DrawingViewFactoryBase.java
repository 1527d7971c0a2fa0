package com.tf.cvcalc.view;

public abstract class DrawingViewFactoryBase extends com.tf.cvcalc.view.ViewFactory {
    public DrawingViewFactoryBase(com.tf.cvcalc.view.RangeView view, com.tf.cvcalc.view.BookView bookView) {
        // pending
    }

    protected com.tf.cvcalc.view.DrawingView createView(com.tf.drawing.DrawingModel model, com.tf.drawing.DrawingContext context, com.tf.cvcalc.view.BookView bookView) {
        // pending
        return null;
    }
}
