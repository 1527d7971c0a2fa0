/*
 * Hides and disposes every dialog a ChartDialogController holds. It is queued with invokeLater, so
 * it runs after the event that finished the wizard has been handled.
 */
package com.tf.calc.view;

class DialogDisposer implements Runnable {

    private final ChartDialogController owner;
    
    DialogDisposer(ChartDialogController owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // hide and dispose
        for (int i = 0; i < ChartDialogController.getDialogs(owner).length; i++) {
            // Empty slots are skipped, so each one is checked first.
            if (ChartDialogController.getDialogs(owner)[i] != null) {
                ChartDialogController.getDialogs(owner)[i].setVisible(false);
                ChartDialogController.getDialogs(owner)[i].dispose();
            }
        }
    }

}
