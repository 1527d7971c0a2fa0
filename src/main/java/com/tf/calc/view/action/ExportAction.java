package com.tf.calc.view.action;

public class ExportAction extends CalcViewAction {
    public static final ExportAction INSTANCE = new ExportAction();

    private ExportAction() {
        super("file/export");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.CalcEditorContext frame = com.tf.calc.view.FileCommands.frameOf(e);
        String path = com.tf.calc.view.FileCommands.chooseFile(frame, "xls", "Excel Workbook (*.xls)");
        if (path != null)
            export(frame, new com.tf.cvcalc.doc.filter.BookExportFilter(com.tf.calc.view.FileCommands.bookOf(frame), new com.tf.io.XFile(path)), 0, true, false);
    }

    /**
     * Writes the book through the filter, in the format mode (a FilterManager ID; 0 goes by the
     * file's extension). showProgress shows the wait cursor meanwhile. A recovery copy
     * (considerRecovery) fails quietly, since the user did not ask for it.
     */
    public static void export(com.tf.cvcalc.view.EditorContext editor, com.tf.cvcalc.doc.filter.BookExportFilter filter, int mode, boolean showProgress, boolean considerRecovery) {
        java.awt.Component window = editor instanceof java.awt.Component ? (java.awt.Component) editor : null;
        if (showProgress && window != null)
            window.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        try {
            java.io.File dir = filter.getTarget().toFile().getAbsoluteFile().getParentFile();
            if (dir != null)
                dir.mkdirs();
            filter.export(mode);
        } catch (java.io.IOException ex) {
            if (considerRecovery)
                ex.printStackTrace();
            else
                javax.swing.JOptionPane.showMessageDialog(window, ex.getMessage(), "Calc", javax.swing.JOptionPane.ERROR_MESSAGE);
        } finally {
            if (showProgress && window != null)
                window.setCursor(null);
        }
    }
}
