/*
 * Modal dialog that lists every function name the Functions registry reports, by index from 0 to
 * getCount() - 1. OK, Enter or a double click stores the selected name and closes the dialog.
 * Cancel closes it and leaves the name null.
 */
package com.tf.calc.view.dlg;

/** Lists the functions the formula engine knows; OK or a double click picks one. */
public class FunctionDialog extends javax.swing.JDialog {
    private final javax.swing.JList list;
    private String function;

    public FunctionDialog(java.awt.Window owner) {
        super(owner, "Insert Function", java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        String[] names = new String[com.tf.calc.doc.formula.calculation.Functions.getCount()];
        for (int i = 0; i < names.length; i++)
            names[i] = com.tf.calc.doc.formula.calculation.Functions.getName(i);
        list = new javax.swing.JList(names);
        // Selecting the first entry up front means OK yields a name whenever the list is not
        // empty.
        list.setSelectedIndex(0);
        list.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent e) {
                if (e.getClickCount() == 2)
                    choose();
            }
        });
        javax.swing.JButton ok = new javax.swing.JButton("OK");
        ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                choose();
            }
        });
        javax.swing.JButton cancel = new javax.swing.JButton("Cancel");
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dispose();
            }
        });
        javax.swing.JPanel buttons = new javax.swing.JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new javax.swing.JScrollPane(list));
        getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        setSize(240, 300);
        setLocationRelativeTo(owner);
    }

    /**
     * Both ways of picking end here. Because the dialog is application-modal, setVisible returns
     * only after dispose, so getFunction can be read right after it.
     */
    private void choose() {
        function = (String) list.getSelectedValue();
        dispose();
    }

    /** The picked function's name; null when cancelled. */
    public String getFunction() {
        return function;
    }
}
