package com.tf.calc.view;

/**
 * <p>
 * Requests the focus for the given component.
 */
class FocusRequester implements Runnable {

    private final com.tf.calc.view.ui.EditorComponent component;

    private final CalcSheetView sheetView;

    FocusRequester(CalcSheetView calcSheetView, com.tf.calc.view.ui.EditorComponent component) {
        this.sheetView = calcSheetView;
        this.component = component;
    }

    /**
     * <p>
     * Make request focus
     */
    public void run() {
        // A Runnable, so the request can be queued for later. Only the component is focused.
        this.component.requestFocus();
    }
}
