/*
 * Edits the chart's series one at a time. Selecting a series in the list shows its name and
 * values. Add, Remove, and Enter in the name, values or category field all go through apply, which
 * hands a keyed value to the context, rebuilds the list and restores the selection. Successful
 * changes are broadcast to listeners such as the data range panel; changes coming in only trigger
 * a resync.
 */
package com.tf.calc.view.dlg;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;

import com.tf.calc.doc.CalcChartModel;
import com.tf.calc.view.ReferenceInfo;
import com.tf.calc.view.chart.ui.dlg.WizardPanel;

/** The series of a chart: their names (text or a cell), values and category labels. */
public class SeriesPanel extends WizardPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    final DefaultListModel names = new DefaultListModel();

    final JList list = new JList(names);

    final JTextField name = new JTextField(16), values = new JTextField(16), categories = new JTextField(16);

    private final com.tf.calc.view.chart.ui.dlg.ChangeNotifier notifier = new com.tf.calc.view.chart.ui.dlg.ChangeNotifier();

    public SeriesPanel() {
        addRow("Series:", new javax.swing.JScrollPane(list));
        JButton add = new JButton("Add"), remove = new JButton("Remove");
        javax.swing.JPanel p = new javax.swing.JPanel();
        p.add(add);
        p.add(remove);
        addRow(null, p);
        addRow("Name:", name);
        addRow("Values:", values);
        addRow("Category (X) labels:", categories);
        list.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                showSeries();
            }
        });
        add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                apply("DataSeriesAdd", null);
            }
        });
        remove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (list.getSelectedIndex() >= 0)
                    apply("DataSereisRemove", new ReferenceInfo(list.getSelectedIndex()));
            }
        });
        name.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Text that starts with "=" and whose rest parses as a range names the series from
                // that cell, as with "=B1". Any other text, including an "=..." that does not
                // parse, becomes a literal name. Nothing happens when no series is selected.
                int i = list.getSelectedIndex();
                // "=A1" names the series from a cell
                if (i >= 0 && name.getText().startsWith("=") && parseRange(name.getText().substring(1)) != null)
                    apply("DataSeriesNameRange", new ReferenceInfo(i, parseRange(name.getText().substring(1))));
                else if (i >= 0)
                    apply("DataSeriesNameText", new ReferenceInfo(i, null, name.getText()));
            }
        });
        values.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Values change only for a selected series and only when the text parses as a
                // range; otherwise Enter is ignored.
                if (list.getSelectedIndex() >= 0 && parseRange(values.getText()) != null)
                    apply("DataSeriesYValues", new ReferenceInfo(list.getSelectedIndex(), parseRange(values.getText())));
            }
        });
        categories.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The category labels come from the model as a whole rather than from a series, so
                // no selection is needed.
                if (parseRange(categories.getText()) != null)
                    apply("DataSeriesXLabels2", parseRange(categories.getText()));
            }
        });
    }

    private void apply(String key, Object value) {
        // The index is read before the change because syncUI resets the selection to the first
        // series.
        int i = list.getSelectedIndex();
        try {
            context.apply(key, value);
        } catch (com.tf.calc.view.chart.exception.ChartException e) {
            // A refused change leaves the list, the fields and the listeners as they were.
            return;
        }
        syncUI();
        // Restores the earlier selection, clamped to the new size. With nothing selected, as after
        // Add, the last series is picked. Removing index 2 of three series gives min(2, 1) = 1.
        list.setSelectedIndex(Math.min(i < 0 ? names.size() - 1 : i, names.size() - 1));
        notifier.fireChanged();
    }

    private void showSeries() {
        int i = list.getSelectedIndex();
        CalcChartModel m = context.getModel();
        // Guards against no selection and against an index past the model's series; in either case
        // the fields keep their text.
        if (i < 0 || i >= m.series.size())
            return;
        CalcChartModel.Series s = m.getSeries(i);
        name.setText(s.nameRange != null ? "=" + format(s.nameRange) : s.name);
        values.setText(format(s.values));
    }

    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        notifier.addListener(listener);
    }

    public void setDataRangePanel(com.tf.calc.view.dlg.DataRangePanel panel) {
        addListener(panel);
    }

    public void syncUI() {
        CalcChartModel m = context.getModel();
        names.clear();
        for (int i = 0; i < m.series.size(); i++)
            names.addElement(m.getSeriesName(i));
        // syncUI refills the names from the model and fires nothing, so a contextChanged from the
        // range panel does not echo back.
        categories.setText(format(m.categories));
        if (!names.isEmpty())
            list.setSelectedIndex(0);
    }

    public void contextChanged() {
        syncUI();
    }
}
