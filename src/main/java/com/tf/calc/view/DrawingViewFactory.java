package com.tf.calc.view;

import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.DrawingView;
import com.tf.cvcalc.view.DrawingViewFactoryBase;
import com.tf.cvcalc.view.RangeView;
import com.tf.drawing.DrawingContext;
import com.tf.drawing.DrawingModel;

/**
 * A Factory that is for building a DrawingView.
 * 
 */
public class DrawingViewFactory extends DrawingViewFactoryBase {
    /**
     * Full Constructor.
     * 
     * @param cv
     *            the range view.
     * @param bookView
     *            the BookView.
     **/
    public DrawingViewFactory(RangeView cv, BookView bookView) {
        super(cv, bookView);
    }

    /**
     * Creates the drawing view for the given model.
     * 
     * @param model the drawing model
     * @param context the drawing context
     * @param bookView the BookView
     * @return the created view
     */
    protected DrawingView createView(DrawingModel model, DrawingContext context,
            BookView bookView) {
        // Every drawing model gets a CalcSheetView2, whatever kind of model it is. The context and
        // book view are passed through unchanged.
        return new CalcSheetView2(context, model, bookView);
    }
}
