/*
 * A sheet view that hands its source view to SheetViewBase unchanged.
 */
package com.tf.calc.view;

import com.tf.cvcalc.view.SheetView;

public class DefaultCalcView extends SheetViewBase {

    public DefaultCalcView(SheetView source) {
        super(source);
    }

}
