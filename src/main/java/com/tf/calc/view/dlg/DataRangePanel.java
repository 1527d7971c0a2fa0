/*
 * Edits the chart's data range and whether its series run in rows or columns. Enter in the range
 * field, or a click on Rows or Columns, runs applyRange, which parses the text, applies it through
 * the context and tells listeners such as the series panel to resync. syncUI rebuilds the text
 * from the model, adding a sheet prefix only when the data lies on another sheet.
 */
package com.tf.calc.view.dlg;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import com.tf.calc.view.chart.ui.dlg.ChartContext;
import com.tf.calc.view.chart.ui.dlg.WizardPanel;

/** The data range of a chart and whether its series are rows or columns. */
public class DataRangePanel extends WizardPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    final JTextField range = new JTextField(16);

    final JRadioButton rows = new JRadioButton("Rows"), columns = new JRadioButton("Columns", true);

    private final com.tf.calc.view.chart.ui.dlg.ChangeNotifier notifier = new com.tf.calc.view.chart.ui.dlg.ChangeNotifier();

    public DataRangePanel() {
        ButtonGroup g = new ButtonGroup();
        g.add(rows);
        g.add(columns);
        addRow("Data range:", range);
        addRow("Series in:", rows);
        addRow(null, columns);
        java.awt.event.ActionListener l = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                applyRange();
            }
        };
        range.addActionListener(l);
        rows.addActionListener(l);
        columns.addActionListener(l);
    }

    /** The typed range, of this sheet or another ("Sheet2!A1:C3"), splits into series; false when it is no range. */
    boolean applyRange() {
        String t = range.getText();
        int bang = t.lastIndexOf('!');
        com.tf.calc.doc.CalcChartModel m = context.getModel();
        com.tf.cvcalc.doc.SheetCollection sheets = m.getSheet().getSheets();
        // Without '!' the chart's own sheet is used. Otherwise the part before the last '!' is
        // trimmed and loses one leading and one trailing quote, so "'My Data'!A1:C3" looks up My
        // Data and parses A1:C3.
        com.tf.cvcalc.doc.Sheet data = bang < 0 ? m.getSheet() : sheets.getSheet(sheets.indexOf(t.substring(0, bang).trim().replaceAll("^'|'$", "")));
        com.tf.cvcalc.doc.DataRange r = parseRange(t.substring(bang + 1));
        if (r == null || data == null)
            return false;
        // Null stands for the chart's own sheet; rangeText relies on this to leave out the prefix.
        m.dataSheet = data == m.getSheet() ? null : data;
        try {
            context.apply("DataSeriesRange", new com.tf.calc.view.RangeOrientation(r, rows.isSelected()));
        } catch (com.tf.calc.view.chart.exception.ChartException e) {
            return false;
        }
        // Listeners hear only of a change that parsed and applied; a failed parse or a
        // ChartException returns false without notifying them.
        notifier.fireChanged();
        return true;
    }

    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        notifier.addListener(listener);
    }

    public void setSeriesPanel(com.tf.calc.view.dlg.SeriesPanel panel) {
        addListener(panel);
    }

    /** The chart's range as typed, with its sheet when another. */
    String rangeText() {
        com.tf.cvcalc.doc.Sheet data = context.getModel().dataSheet;
        return (data == null ? "" : data.getName() + "!") + format(context.getModel().range);
    }

    public void syncUI() {
        range.setText(rangeText());
        rows.setSelected(context.getModel().rowOriented);
        columns.setSelected(!context.getModel().rowOriented);
    }

    /**
     * contextChanged only resyncs and fires nothing, so two panels that listen to each other do
     * not loop.
     */
    public void contextChanged() {
        syncUI();
    }
}
