/*
 * Sheet view UI delegate that adds nothing to CalcSheetViewUI.
 */
package com.tf.calc.view;

public class MotifCalcSheetViewUI extends com.tf.calc.view.CalcSheetViewUI {
    public MotifCalcSheetViewUI() {
    }
}
