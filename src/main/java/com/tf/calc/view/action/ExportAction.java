package com.tf.calc.view.action;

public class ExportAction extends CalcViewAction {
    public static final ExportAction INSTANCE = new ExportAction();

    private ExportAction() {
        super("file/export");
    }

    public static void export(com.tf.cvcalc.view.EditorContext editor, com.tf.cvcalc.doc.filter.BookExportFilter filter, int mode, boolean showProgress, boolean considerRecovery) {
        // pending
    }
}
