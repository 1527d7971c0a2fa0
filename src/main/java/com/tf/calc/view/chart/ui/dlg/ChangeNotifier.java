/*
 * Keeps listeners in the order they were added and tells each of them, in that order, when
 * fireChanged runs.
 */
package com.tf.calc.view.chart.ui.dlg;

public class ChangeNotifier {
    private final java.util.ArrayList listeners = new java.util.ArrayList();

    /**
     * Duplicates are kept, so a listener added twice is told twice.
     */
    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        listeners.add(listener);
    }

    public void fireChanged() {
        for (int i = 0; i < listeners.size(); i++)
            ((ChartContextListener) listeners.get(i)).contextChanged();
    }
}
