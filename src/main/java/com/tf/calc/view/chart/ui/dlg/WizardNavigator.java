/*
 * Moves the wizard between steps; each call gets its dialog's step index.
 */
package com.tf.calc.view.chart.ui.dlg;

public interface WizardNavigator {
    void finishDialog(int id);

    void goBack(int id);

    void goNext(int id);

    void tryFinish(int id);
}
