/*
 * Builds the same pages as File > Print and shows them in a modal dialog, one rendered page image
 * at a time, with a toolbar for stepping, printing and closing. A single shared runnable redraws
 * the page and resets the counter and button states after every step.
 */
package com.tf.calc.view.action;

/** File > Print Preview: shows the printed pages one at a time, and prints them from there. */
public class PrintPreviewAction extends CalcViewAction {
    public static final PrintPreviewAction INSTANCE = new PrintPreviewAction();

    private PrintPreviewAction() {
        super("file/print preview");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        final com.tf.cvcalc.view.SheetPrintable pages = PrintAction.createPages(view, sheet);
        // With no pages only the message appears, and no dialog opens.
        if (pages.getPageCount() == 0) {
            com.tf.calc.view.util.ViewUtils.showMessage("ID_MSG_NOTHING_TO_PRINT", javax.swing.JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        java.awt.Window owner = javax.swing.SwingUtilities.getWindowAncestor(view);
        // Application-modal, so setVisible at the end blocks until the dialog is disposed.
        final javax.swing.JDialog dialog = new javax.swing.JDialog(owner, "Print Preview", java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        final javax.swing.JLabel page = new javax.swing.JLabel();
        page.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        final javax.swing.JLabel number = new javax.swing.JLabel();
        final javax.swing.JButton prev = new javax.swing.JButton("Previous");
        final javax.swing.JButton next = new javax.swing.JButton("Next");
        // Current page index, held in a one-element array so the anonymous listeners can change
        // it.
        final int[] shown = { 0 };
        final Runnable show = new Runnable() {
            public void run() {
                // Rendered at scale 1.0 and rebuilt as a new icon on each step.
                page.setIcon(new javax.swing.ImageIcon(pages.renderPage(shown[0], 1.0)));
                page.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));
                number.setText("Page " + (shown[0] + 1) + " of " + pages.getPageCount());
                // Enabling keeps the index within 0 to count-1: with 3 pages, index 2 disables
                // Next and index 0 disables Previous.
                prev.setEnabled(shown[0] > 0);
                next.setEnabled(shown[0] < pages.getPageCount() - 1);
            }
        };
        prev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                shown[0]--;
                show.run();
            }
        });
        next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                shown[0]++;
                show.run();
            }
        });
        javax.swing.JButton print = new javax.swing.JButton("Print...");
        print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The preview closes first; printing then gets the preview's owner window as its
                // parent, where a printer failure shows its dialog.
                dialog.dispose();
                PrintAction.print(dialog.getOwner(), pages);
            }
        });
        javax.swing.JButton close = new javax.swing.JButton("Close");
        close.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dialog.dispose();
            }
        });
        javax.swing.JPanel bar = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        bar.add(prev);
        bar.add(next);
        bar.add(number);
        bar.add(print);
        bar.add(close);
        // Runs once before display so the first page, the counter and the button states are set.
        show.run();
        dialog.getContentPane().add(bar, java.awt.BorderLayout.NORTH);
        // GridBagLayout with its one child centres the page on the dark background.
        javax.swing.JPanel back = new javax.swing.JPanel(new java.awt.GridBagLayout());
        back.setBackground(java.awt.Color.darkGray);
        back.add(page);
        dialog.getContentPane().add(new javax.swing.JScrollPane(back), java.awt.BorderLayout.CENTER);
        dialog.setSize(720, 860);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
