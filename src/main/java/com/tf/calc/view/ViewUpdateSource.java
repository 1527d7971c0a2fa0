package com.tf.calc.view;

/** Asks for view updates on behalf of one sheet view. */
public class ViewUpdateSource {
    private final CalcSheetView view;

    public ViewUpdateSource(CalcSheetView view) {
        this.view = view;
    }

    public static com.tf.calc.view.CalcSheetView viewOf(com.tf.calc.view.ViewUpdateSource source) {
        return source.view;
    }
}
