package com.tf.calc.view.chart.ui.dlg;

import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.DataRange;

/** The content of one wizard step. */
public class WizardPanel extends javax.swing.JPanel {
    protected ChartContext context;

    private static final java.util.regex.Pattern REF = java.util.regex.Pattern.compile("\\$?([A-Za-z]{1,2})\\$?(\\d+)(?::\\$?([A-Za-z]{1,2})\\$?(\\d+))?");

    public WizardPanel() {
        super(new java.awt.GridBagLayout());
    }

    /** A step with nothing left to fill in is complete. */
    public boolean isInputComplete() {
        return true;
    }

    public void setChartContext(ChartContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    /** Shows the chart's settings. */
    public void syncUI() {
    }

    /** Applies the step's settings to the main chart. */
    public void apply() {
    }

    /** Adds a labelled field as the next row. */
    protected void addRow(String label, java.awt.Component field) {
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.gridx = 0;
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.insets = new java.awt.Insets(2, 4, 2, 4);
        if (label != null)
            add(new javax.swing.JLabel(label), c);
        c.gridx = label == null ? 0 : 1;
        c.gridwidth = label == null ? 2 : 1;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(field, c);
    }

    /** The range of "A1" or "A1:C5", null for any other text. */
    public static DataRange parseRange(String text) {
        java.util.regex.Matcher m = REF.matcher(text.trim());
        if (!m.matches())
            return null;
        int c1 = column(m.group(1)), r1 = Integer.parseInt(m.group(2)) - 1;
        int c2 = m.group(3) == null ? c1 : column(m.group(3)), r2 = m.group(4) == null ? r1 : Integer.parseInt(m.group(4)) - 1;
        if (r1 < 0 || r2 < 0)
            return null;
        return new DataRange(Math.min(r1, r2), Math.min(c1, c2), Math.max(r1, r2), Math.max(c1, c2));
    }

    private static int column(String s) {
        s = s.toUpperCase();
        return s.length() == 1 ? s.charAt(0) - 'A' : (s.charAt(0) - 'A' + 1) * 26 + s.charAt(1) - 'A';
    }

    /** "A1:C5", or "" for none. */
    public static String format(CellRange r) {
        return r == null ? "" : com.tf.cvcalc.doc.ReferenceFormatter.format(r, false, 0, 0);
    }
}
