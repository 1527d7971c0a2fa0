package com.tf.calc.view.action;

/** File > Print: prints the sheet's print area, else its used area, with its page setup. */
public class PrintAction extends CalcViewAction {
    public static final PrintAction INSTANCE = new PrintAction();

    private PrintAction() {
        super("file/print");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        print(view, createPages(view, sheet));
    }

    /** The pages of the sheet shown in the view's active pane. */
    static com.tf.cvcalc.view.SheetPrintable createPages(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        return new com.tf.cvcalc.view.SheetPrintable(view.getActiveView(), sheet.getPageSetup().toPageFormat());
    }

    /**
     * Sends the pages to the printer the user picks; where the machine has no printer, to the
     * stand-in printer.
     */
    static void print(java.awt.Component parent, com.tf.cvcalc.view.SheetPrintable pages) {
        if (pages.getPageCount() == 0) {
            com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_NOTHING_TO_PRINT", javax.swing.JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        java.awt.print.PrinterJob job = java.awt.print.PrinterJob.getPrinterJob();
        job.setJobName("Calc");
        try {
            if (job.getPrintService() == null) {
                com.tf.common.print.PrinterStandIn.print(pages, pages.getPageFormat(), job.getJobName());
                return;
            }
            job.setPrintable(pages, pages.getPageFormat());
            if (job.printDialog())
                job.print();
        } catch (java.awt.print.PrinterException e) {
            javax.swing.JOptionPane.showMessageDialog(parent, e.getMessage(), "Print", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
