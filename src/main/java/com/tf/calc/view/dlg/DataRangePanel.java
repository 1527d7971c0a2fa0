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

    /** The typed range splits into series; false when it is no range. */
    boolean applyRange() {
        com.tf.cvcalc.doc.DataRange r = parseRange(range.getText());
        if (r == null)
            return false;
        try {
            context.apply("DataSeriesRange", new com.tf.calc.view.RangeOrientation(r, rows.isSelected()));
        } catch (com.tf.calc.view.chart.exception.ChartException e) {
            return false;
        }
        notifier.fireChanged();
        return true;
    }

    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        notifier.addListener(listener);
    }

    public void setSeriesPanel(com.tf.calc.view.dlg.SeriesPanel panel) {
        addListener(panel);
    }

    public void syncUI() {
        range.setText(format(context.getModel().range));
        rows.setSelected(context.getModel().rowOriented);
        columns.setSelected(!context.getModel().rowOriented);
    }

    public void contextChanged() {
        syncUI();
    }
}
