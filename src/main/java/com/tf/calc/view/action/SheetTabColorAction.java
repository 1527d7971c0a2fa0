package com.tf.calc.view.action;

public class SheetTabColorAction extends CalcViewAction {
    public static final SheetTabColorAction INSTANCE = new SheetTabColorAction();

    private SheetTabColorAction() {
        super("format/sheet/tab color");
    }
}
