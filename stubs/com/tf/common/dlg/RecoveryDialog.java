package com.tf.common.dlg;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Lists the recovery files left by an earlier run, all checked; OK sends an action event to
 * the listener, which reads the checked ones with getSelectedFiles.
 */
public class RecoveryDialog extends javax.swing.JDialog {
    private String[] files = new String[0];
    private final javax.swing.JPanel list = new javax.swing.JPanel(new java.awt.GridLayout(0, 1));
    private java.util.ArrayList boxes = new java.util.ArrayList();
    private final javax.swing.JButton ok = new javax.swing.JButton("OK");

    public RecoveryDialog(javax.swing.JFrame owner) {
        super(owner, "Document Recovery", true);
        javax.swing.JPanel buttons = new javax.swing.JPanel();
        javax.swing.JButton cancel = new javax.swing.JButton("Cancel");
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dispose();
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new javax.swing.JLabel("These documents can be recovered:"), java.awt.BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(list), java.awt.BorderLayout.CENTER);
        getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public void setFiles(String[] paths) {
        files = paths;
        list.removeAll();
        boxes.clear();
        for (int i = 0; i < paths.length; i++) {
            javax.swing.JCheckBox box = new javax.swing.JCheckBox(new java.io.File(paths[i]).getName(), true);
            boxes.add(box);
            list.add(box);
        }
    }

    public void setActionListener(java.awt.event.ActionListener l) {
        ok.addActionListener(l);
    }

    public String[] getSelectedFiles() {
        java.util.ArrayList ret = new java.util.ArrayList();
        for (int i = 0; i < files.length; i++) {
            if (((javax.swing.JCheckBox) boxes.get(i)).isSelected())
                ret.add(files[i]);
        }
        return (String[]) ret.toArray(new String[ret.size()]);
    }
}
