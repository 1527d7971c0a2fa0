/*
 * Opens a form prefilled from the sheet's page setup and, on OK, writes the orientation and four
 * margins back; the print choice is mapped onto the active pane's print-area calls.
 */
package com.tf.calc.view.action;

/** File > Page Setup: the sheet's orientation, margins and print area. */
public class PageSetupAction extends CalcViewAction {
    public static final PageSetupAction INSTANCE = new PageSetupAction();

    private PageSetupAction() {
        super("file/page setup");
    }

    /**
     * Labels in margin index order 0 to 3, matching getMargin and setMargin.
     */
    private static final String[] SIDES = { "Left margin (in):", "Right margin (in):", "Top margin (in):", "Bottom margin (in):" };

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.doc.PageSetup setup = sheet.getPageSetup();
        javax.swing.JComboBox orientation = new javax.swing.JComboBox(new String[] { "Portrait", "Landscape" });
        orientation.setSelectedIndex(setup.isLandscape() ? 1 : 0);
        javax.swing.JSpinner[] margins = new javax.swing.JSpinner[4];
        // Margins run from 0 to 3 inches in 0.05 steps; a stored margin outside that range makes
        // the spinner model's constructor throw.
        for (int i = 0; i < 4; i++)
            margins[i] = new javax.swing.JSpinner(new javax.swing.SpinnerNumberModel(setup.getMargin(i), 0.0, 3.0, 0.05));
        // the print area: kept, the used area, or the selected cells
        com.tf.cvcalc.doc.RangeGroup area = setup.getPrintArea();
        java.util.ArrayList choices = new java.util.ArrayList();
        // A kept area comes first as a labelled choice, with rows shown one-based, so the list has
        // two or three entries.
        if (area != null)
            choices.add("Print area " + com.tf.calc.doc.formula.FormulaEngine.columnName(area.getFirstCol()) + (area.getFirstRow() + 1)
                    + ":" + com.tf.calc.doc.formula.FormulaEngine.columnName(area.getLastCol()) + (area.getLastRow() + 1));
        choices.add("Used area");
        choices.add("Selected cells");
        javax.swing.JComboBox print = new javax.swing.JComboBox(choices.toArray());
        javax.swing.JComponent[] fields = { orientation, margins[0], margins[1], margins[2], margins[3], print };
        String[] labels = { "Orientation:", SIDES[0], SIDES[1], SIDES[2], SIDES[3], "Print:" };
        if (!showForm("Page Setup", labels, fields))
            return;
        setup.setLandscape(orientation.getSelectedIndex() == 1);
        for (int i = 0; i < 4; i++)
            setup.setMargin(i, ((Number) margins[i].getValue()).doubleValue());
        // Subtracting the kept-area entry gives 0 for the used area, 1 for the selected cells and
        // -1 for the kept area, e.g. index 2 with an area gives 1; -1 matches neither branch, so
        // the area stays.
        int choice = print.getSelectedIndex() - (area != null ? 1 : 0);
        com.tf.calc.view.SheetView pane = (com.tf.calc.view.SheetView) view.getActiveView();
        if (choice == 0)
            pane.clearSelectedArea();
        else if (choice == 1)
            pane.printSelectedArea();
        // Marked modified whenever OK is pressed, even if nothing changed.
        view.markModified();
    }
}
