/*
 * Clears the active menu and the chart view cache. Then, only when an active view exists, it
 * removes every change listener from Swing's shared menu selection manager.
 */
package com.tf.calc.view;

import java.awt.Component;

import javax.swing.MenuSelectionManager;
import javax.swing.event.ChangeListener;

class MenuCleanupTask implements Runnable {
    public void run() {
        com.tf.cvcalc.ctrl.MenuSupport.instance.setActiveMenu(null);
        Component root = (Component)com.tf.cvcalc.view.ViewRegistry.getActiveView();

        // The cache is cleared before the null check, so this happens even when there is no active
        // view.
        com.tf.calc.view.chart.ChartView.clearCache();
        if (root == null) {
            return;
        }

        MenuSelectionManager msm = MenuSelectionManager.defaultManager();
        ChangeListener[] listeners = msm.getChangeListeners();
        for (int i = 0; i < listeners.length; i++) {
            msm.removeChangeListener(listeners[i]);
        }
    }
}
