package com.tf.calc.view.dlg;

/**
 * The chart wizard of a chart being edited, in one dialog: type, source data and options edit a
 * preview; OK gives the chart what the preview shows.
 */
public class ChartWizardDialog extends javax.swing.JDialog {
    private final com.tf.calc.view.chart.ChartView preview;

    private com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel previewPanel;

    protected com.tf.calc.view.chart.ui.dlg.WizardPanel[] panels;

    protected String[] titles = {"Chart Type", "Source Data", "Chart Options"};

    public ChartWizardDialog(com.tf.calc.view.chart.ChartView chartView) {
        super(com.tf.cvcalc.view.chart.util.FrameUtils.getFrame(chartView), "Chart Wizard", true);
        preview = chartView.createPreview();
        panels = new com.tf.calc.view.chart.ui.dlg.WizardPanel[] {new com.tf.calc.view.chart.ui.dlg.ChartTypePanel(),
                new SourceDataPanel(), new ChartOptionsDialog.OptionsPanel()};
    }

    public com.tf.calc.view.chart.ChartView getPreviewChart() {
        return preview;
    }

    public void setPreviewPanel(com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel panel) {
        previewPanel = panel;
    }

    /** Lays the panels out as tabs under the preview, with OK and Cancel. */
    public void init() {
        javax.swing.JTabbedPane tabs = new javax.swing.JTabbedPane();
        for (int i = 0; i < panels.length; i++) {
            panels[i].setChartContext(previewPanel.getContext());
            panels[i].initialize();
            panels[i].syncUI();
            tabs.add(titles[i], panels[i]);
        }
        javax.swing.JPanel buttons = new javax.swing.JPanel();
        final javax.swing.JButton ok = new javax.swing.JButton("OK"), cancel = new javax.swing.JButton("Cancel");
        java.awt.event.ActionListener l = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (e.getSource() == ok && !apply())
                    return;
                dispose();
            }
        };
        ok.addActionListener(l);
        cancel.addActionListener(l);
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(previewPanel, java.awt.BorderLayout.NORTH);
        getContentPane().add(tabs, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /** The chart takes the preview's settings when every panel's input is complete. */
    protected boolean apply() {
        for (int i = 0; i < panels.length; i++)
            if (!panels[i].isInputComplete())
                return false;
        for (int i = 0; i < panels.length; i++)
            panels[i].apply();
        previewPanel.getContext().commit();
        // a chart on a worksheet is painted by the sheet's drawing layer
        if (com.tf.cvcalc.view.ContextRegistry.getActive() != null)
            com.tf.cvcalc.view.ContextRegistry.getActive().getBookView().repaint();
        return true;
    }

    public java.awt.Container getContentPanel() {
        return panels[0];
    }
}
