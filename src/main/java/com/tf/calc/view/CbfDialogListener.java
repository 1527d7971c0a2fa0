package com.tf.calc.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The listener for the action of the recovery dialog.
 * 
 */
class CbfDialogListener implements ActionListener {
    
    private final com.tf.common.dlg.RecoveryDialog dialog;
    
    /**
     * Constructor for the ActionListener 
     * 
     * @param dl the dialog that it's ActionListener will be add
     */
    CbfDialogListener(com.tf.common.dlg.RecoveryDialog dl) {
        dialog = dl;
    }
    
    public void actionPerformed(ActionEvent event) {
        // The dialog is disposed first; its selected files are read afterwards.
        dialog.dispose();
        
        String[] paths = dialog.getSelectedFiles();
        for (int i = 0; i < paths.length; i++) {
            CbfFileManager.getPendingPaths().add(paths[i]);
        }
        
        // Only the first queued path is opened per action; the others stay pending.
        CbfFileManager.openPendingPath();
    }
}
