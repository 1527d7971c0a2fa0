package com.tf.calc.view.action;

public class SheetPropertiesAction extends CalcViewAction {
    public static final SheetPropertiesAction INSTANCE = new SheetPropertiesAction();

    private SheetPropertiesAction() {
        super("file/properties");
    }
}
