/*
 * Inherits every behaviour of CalcSheetViewUI unchanged.
 */
package com.tf.calc.view;

public class AquaCalcSheetViewUI extends com.tf.calc.view.CalcSheetViewUI {
    public AquaCalcSheetViewUI() {
    }
}
