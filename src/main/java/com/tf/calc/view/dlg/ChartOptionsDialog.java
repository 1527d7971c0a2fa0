/*
 * Wizard step at index 2 for the chart title, axis titles, legend and data labels, edited against
 * the preview's model. syncUI copies the model into the fields. Enter in a field or a click on a
 * check box runs actionPerformed, which writes every field back and repaints the preview.
 * isInputComplete runs the same write, so values typed without Enter are not lost.
 */
package com.tf.calc.view.dlg;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import com.tf.calc.doc.CalcChartModel;

/** Step 3: titles, axis titles, legend and data labels. */
public class ChartOptionsDialog extends com.tf.calc.view.chart.ui.dlg.WizardDialog {
    public ChartOptionsDialog(java.awt.Frame owner, com.tf.calc.view.chart.ChartView originalChart, com.tf.calc.view.chart.ChartView copiedChart, com.tf.calc.view.chart.ui.dlg.WizardNavigator navigator) {
        super(owner, "Chart Options", new OptionsPanel(), 2, navigator);
    }

    static class OptionsPanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel implements java.awt.event.ActionListener {
        final JTextField title = new JTextField(16), subtitle = new JTextField(16), xTitle = new JTextField(16), yTitle = new JTextField(16);

        final JCheckBox legend = new JCheckBox("Show legend"), labels = new JCheckBox("Show data labels");

        OptionsPanel() {
            addRow("Chart title:", title);
            addRow("Subtitle:", subtitle);
            addRow("Category (X) axis:", xTitle);
            addRow("Value (Y) axis:", yTitle);
            addRow(null, legend);
            addRow(null, labels);
            // Text fields fire an ActionEvent on Enter and check boxes on a click, so each gets
            // this panel as its listener; the casts pick the matching addActionListener.
            java.awt.Component[] c = {title, subtitle, xTitle, yTitle, legend, labels};
            for (int i = 0; i < c.length; i++)
                if (c[i] instanceof JTextField)
                    ((JTextField) c[i]).addActionListener(this);
                else
                    ((JCheckBox) c[i]).addActionListener(this);
        }

        /** Titles go through the registry's controllers, the rest straight to the preview. */
        public void actionPerformed(java.awt.event.ActionEvent e) {
            CalcChartModel m = context.getModel();
            try {
                context.apply("ChartLocationWorkSheet", title.getText());
                context.apply("ChartLocationNewSheet", subtitle.getText());
            } catch (com.tf.calc.view.chart.exception.ChartException ex) {
                // titles take any text
            }
            // These four are plain model fields, so the preview shows them only after the repaint
            // below.
            m.xTitle = xTitle.getText();
            m.yTitle = yTitle.getText();
            m.legend = legend.isSelected();
            m.labels = labels.isSelected();
            context.getPreview().repaint();
        }

        public boolean isInputComplete() {
            // actionPerformed never reads its event, so null is enough to push all the fields into
            // the model before the step is left.
            actionPerformed(null);
            return true;
        }

        /** The fields hold the chart's options from the start, so Finish on any step keeps them. */
        public void initialize() {
            syncUI();
        }

        public void syncUI() {
            CalcChartModel m = context.getModel();
            title.setText(m.title);
            subtitle.setText(m.subtitle);
            xTitle.setText(m.xTitle);
            yTitle.setText(m.yTitle);
            legend.setSelected(m.legend);
            labels.setSelected(m.labels);
        }
    }
}
