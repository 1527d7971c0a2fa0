package com.tf.calc.view.action;

public class DrawingToolBarAction extends CalcViewAction {
    public static final DrawingToolBarAction INSTANCE = new DrawingToolBarAction();

    private DrawingToolBarAction() {
        super("view/drawing toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }
}
