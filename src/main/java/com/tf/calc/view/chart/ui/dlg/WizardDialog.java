/*
 * Builds one modeless step of a four-step chart wizard, with the preview chart on top, the step's
 * panel in the middle and four buttons below, each button handing its step index to a navigator.
 * The dialog keeps the shared context and passes it on to its panel, and syncUI then moves the
 * preview into this dialog. setChartContext must come before syncUI.
 */
package com.tf.calc.view.chart.ui.dlg;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** One step of the chart wizard: the preview, the step's content and Cancel, Back, Next, Finish. */
public abstract class WizardDialog extends javax.swing.JDialog {
    private final WizardPanel content;

    private ChartContext context;

    private final JPanel previewHolder = new JPanel(new BorderLayout());

    protected WizardDialog(java.awt.Frame owner, String title, WizardPanel content, final int step, final WizardNavigator navigator) {
        // The step index is zero-based, so step 0 shows as "Step 1 of 4"; false makes the dialog
        // modeless.
        super(owner, "Chart Wizard - Step " + (step + 1) + " of 4 - " + title, false);
        this.content = content;
        previewHolder.setPreferredSize(new java.awt.Dimension(360, 220));
        JPanel buttons = new JPanel();
        String[] names = {"Cancel", "< Back", "Next >", "Finish"};
        for (int i = 0; i < names.length; i++) {
            final int which = i;
            JButton b = new JButton(names[i]);
            // Back is disabled on step 0 and Next on step 3, while Cancel and Finish stay enabled
            // on every step.
            b.setEnabled(!(i == 1 && step == 0 || i == 2 && step == 3));
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (which == 0)
                        navigator.finishDialog(step);
                    else if (which == 1)
                        navigator.goBack(step);
                    else if (which == 2)
                        navigator.goNext(step);
                    else
                        navigator.tryFinish(step);
                }
            });
            buttons.add(b);
        }
        getContentPane().add(previewHolder, BorderLayout.NORTH);
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window goes to the navigator the same way Cancel does, instead of Swing
        // hiding the dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                navigator.finishDialog(step);
            }
        });
    }

    public com.tf.calc.view.chart.ui.dlg.WizardPanel getContent() {
        return content;
    }

    public void setChartContext(com.tf.calc.view.chart.ui.dlg.ChartContext context) {
        this.context = context;
        content.setChartContext(context);
    }

    public void initialize() {
        content.initialize();
    }

    /** Takes the preview chart over and shows the chart's settings. */
    public void syncUI() {
        previewHolder.removeAll();
        // A Swing component has only one parent, so adding the shared preview here takes it out of
        // the dialog that held it before.
        previewHolder.add(context.getPreview(), BorderLayout.CENTER);
        content.syncUI();
        pack();
        setLocationRelativeTo(getOwner());
    }

    public void apply() {
        content.apply();
    }
}
