/*
 * Sheet view UI delegate that adds nothing to CalcSheetViewUI.
 */
package com.tf.calc.view;

public class MetalCalcSheetViewUI extends com.tf.calc.view.CalcSheetViewUI {
    public MetalCalcSheetViewUI() {
    }
}
