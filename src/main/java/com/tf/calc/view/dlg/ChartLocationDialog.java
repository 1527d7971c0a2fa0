/*
 * Wizard step at index 3 that chooses where the edited chart goes: onto a new sheet under a typed
 * name, or as an object on a listed sheet. syncUI fills the sheet list and picks a default name.
 * isInputComplete refuses a new-sheet name that is empty or held by another sheet. apply commits
 * the preview to the main chart and moves the chart through a location controller.
 */
package com.tf.calc.view.dlg;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetCollection;

/** Step 4: the chart on a new chart sheet, or as an object in a worksheet. */
public class ChartLocationDialog extends com.tf.calc.view.chart.ui.dlg.WizardDialog {
    public ChartLocationDialog(java.awt.Frame owner, com.tf.calc.view.chart.ChartView originalChart, com.tf.calc.view.chart.ChartView copiedChart, com.tf.calc.view.chart.ui.dlg.WizardNavigator navigator) {
        super(owner, "Chart Location", new LocationPanel(), 3, navigator);
    }

    static class LocationPanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel {
        /**
         * Both radio buttons share one ButtonGroup, so selecting one clears the other; "As object
         * in" starts selected.
         */
        final JRadioButton newSheet = new JRadioButton("As new sheet:"), object = new JRadioButton("As object in:", true);

        final JTextField sheetName = new JTextField(12);

        final JComboBox sheets = new JComboBox();

        LocationPanel() {
            ButtonGroup g = new ButtonGroup();
            g.add(newSheet);
            g.add(object);
            addRow(null, newSheet);
            addRow(null, sheetName);
            addRow(null, object);
            addRow(null, sheets);
        }

        private Sheet sheet() {
            return context.getMain().getOwnerSheet();
        }

        public void syncUI() {
            SheetCollection all = sheet().getSheets();
            sheets.removeAllItems();
            // Walks the sheets by index until getSheet returns null, and lists every sheet whose
            // type is not 2.
            for (int i = 0; all.getSheet(i) != null; i++)
                if (all.getSheet(i).getSheetType() != 2)
                    sheets.addItem(all.getSheet(i).getName());
            sheets.setSelectedItem(sheet().getName());
            // a chart sheet's chart stays there unless a worksheet is chosen
            if (sheet().getSheetType() == 2) {
                newSheet.setSelected(true);
                sheetName.setText(sheet().getName());
            }
            // Runs only while the name is still empty: it tries Chart1, Chart2 and so on, and
            // takes the first name indexOf does not find. A chart sheet's own name, set above,
            // skips this loop.
            for (int n = 1; sheetName.getText().length() == 0; n++)
                if (all.indexOf("Chart" + n) < 0)
                    sheetName.setText("Chart" + n);
        }

        /** A new sheet needs a name no sheet has. */
        public boolean isInputComplete() {
            String name = sheetName.getText().trim();
            // && binds tighter than ||, so input is refused when a new sheet is chosen and the
            // name is either empty or held by another sheet. The current sheet's own name passes,
            // so a chart sheet named Chart1 can stay Chart1.
            if (newSheet.isSelected() && (name.length() == 0 || sheet().getSheets().indexOf(name) >= 0 && !name.equals(sheet().getName()))) {
                com.tf.cvcalc.view.ViewUtil.showMessage("A sheet named \"" + name + "\" exists already.", javax.swing.JOptionPane.WARNING_MESSAGE);
                return false;
            }
            return true;
        }

        /** The main chart takes the preview's settings and goes where chosen. */
        public void apply() {
            // Commit comes first so the main chart holds the preview's settings before the
            // controller moves it.
            context.commit();
            com.tf.calc.view.chart.ctrl.ChartLocationTarget target = com.tf.calc.view.ChartControllerFactory.createLocationController(
                    (com.tf.calc.view.ChartComponent) context.getMain());
            try {
                // The name is trimmed here as in isInputComplete, so the checked name and the new
                // sheet's name match.
                if (newSheet.isSelected())
                    target.moveToNewSheet(sheetName.getText().trim());
                else
                    // a step not shown leaves the chart on its sheet
                    target.moveToWorkSheet(sheets.getSelectedItem() != null ? (String) sheets.getSelectedItem() : sheet().getName());
            } catch (com.tf.calc.view.chart.exception.DuplicateSheetException e) {
                // isInputComplete refused the name before
            }
        }
    }
}
