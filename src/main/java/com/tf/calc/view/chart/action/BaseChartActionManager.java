package com.tf.calc.view.chart.action;

/**
 * A chart's action set, by key (ChartActionKeys). The actions are enabled by the chart's
 * selection and by whether the chart is being edited.
 */
public abstract class BaseChartActionManager implements com.tf.calc.view.chart.action.ChartActionHandler {
    protected java.util.Map actions = new java.util.HashMap();

    protected com.tf.calc.view.chart.ChartPane chartPane;

    private boolean editing;

    public BaseChartActionManager(com.tf.calc.view.chart.ChartView chartView) {
        chartPane = chartView;
        initActions();
    }

    /** The base set has no actions of its own. */
    protected void initActions() {
    }

    /** The base set has no actions of its own to update. */
    protected void updateActionStates(com.tf.cvcalc.doc.chart.util.ChartSelection selectionModel) {
    }

    /** Edit Chart of the shape's menu starts editing the chart. */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    protected boolean isEditMode(com.tf.cvcalc.doc.chart.util.ChartSelection selectionModel) {
        return editing;
    }

    protected void setActionEnabled(com.tf.calc.view.chart.action.ChartAction action, boolean enabled) {
        if (action != null)
            action.setEnabled(enabled);
    }

    /** The pop-up menu of the actions, enabled for the selection, named by the labels. */
    public javax.swing.JPopupMenu createPopupMenu(com.tf.cvcalc.doc.chart.util.ChartSelection selectionModel, String[] keys, String[] labels) {
        updateActionStates(selectionModel);
        javax.swing.JPopupMenu menu = new javax.swing.JPopupMenu();
        for (int i = 0; i < keys.length; i++) {
            javax.swing.JMenuItem item = menu.add((javax.swing.Action) actions.get(keys[i]));
            item.setText(labels[i]);
        }
        return menu;
    }
}
