/*
 * Lets the user pick the chart type from a list; a pick writes the type into the preview model,
 * repaints the preview and tells the panel's listeners. applyDefaults sets the preview's data
 * range from the sheet's selection and then shows the model's type in the list. The context must
 * be set before applyDefaults, syncUI or contextChanged run.
 */
package com.tf.calc.view.chart.ui.dlg;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.tf.calc.doc.CalcChartModel;

/** Step 1: the chart type. */
public class ChartTypePanel extends com.tf.calc.view.chart.ui.dlg.WizardPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    private final JList types = new JList(CalcChartModel.TYPES);

    private final ChangeNotifier notifier = new ChangeNotifier();

    public ChartTypePanel() {
        addRow("Chart type:", types);
        types.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The guard skips events that come before the context is set, the -1 index of a
                // cleared selection, and the event from syncUI's own setSelectedIndex when the
                // type already matches, so listeners are never told of an unchanged type.
                if (context != null && types.getSelectedIndex() >= 0 && context.getModel().type != types.getSelectedIndex()) {
                    context.getModel().type = types.getSelectedIndex();
                    context.getPreview().repaint();
                    notifier.fireChanged();
                }
            }
        });
    }

    /**
     * A new chart: columns, over the selected cells (or the filled block around the active cell);
     * whole rows or columns are cut to the sheet's used area.
     */
    public void applyDefaults() {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) context.getModel().getSheet();
        com.tf.cvcalc.doc.CellRange r = sheet.getSelection().getActiveRange();
        // A single selected cell is widened to its surrounding filled block.
        if (r.isSingleCell())
            r = sheet.getCurrentRegion(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn());
        int[] used = sheet.getUsedArea();
        try {
            // A range over whole rows ends at used[0], and one over whole columns ends at used[1],
            // but never before its first row or column; an ordinary range keeps its own last row
            // and column.
            context.apply("DataSeriesRange", new com.tf.calc.view.RangeOrientation(new com.tf.cvcalc.doc.DataRange(r.getFirstRow(), r.getFirstColumn(),
                    r.spansAllRows() ? Math.max(r.getFirstRow(), used[0]) : r.getLastRow(),
                    r.spansAllColumns() ? Math.max(r.getFirstColumn(), used[1]) : r.getLastColumn()), false));
        } catch (com.tf.calc.view.chart.exception.ChartException e) {
            // the range controller takes any range
        }
        syncUI();
    }

    public com.tf.calc.view.chart.ui.dlg.ChangeNotifier getChangeNotifier() {
        return notifier;
    }

    public void syncUI() {
        // Setting the index fires the list listener, whose type check makes that call a no-op
        // here.
        types.setSelectedIndex(context.getModel().type);
    }

    public void contextChanged() {
        context.getPreview().repaint();
    }
}
