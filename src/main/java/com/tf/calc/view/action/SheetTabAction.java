package com.tf.calc.view.action;

public class SheetTabAction extends CalcViewAction {
    public static final SheetTabAction INSTANCE = new SheetTabAction();

    private SheetTabAction() {
        super("popup/tab color");
    }
}
