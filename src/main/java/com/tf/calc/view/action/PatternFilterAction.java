package com.tf.calc.view.action;

/** Filters the active column by a pattern with the wildcards * and ?. */
public class PatternFilterAction extends CalcViewAction {
    public static final PatternFilterAction INSTANCE = new PatternFilterAction();

    private PatternFilterAction() {
        super("data/filter/pattern");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        FilterAction.ask(sheet, com.tf.calc.ctrl.filter.FilterContext.PATTERN, "Show the rows that match the pattern (* any text, ? one character):");
    }
}
