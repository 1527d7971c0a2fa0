package com.tf.calc.view.ui;


import com.tf.calc.view.util.MenuFactory;

/**
 * Fills the Document Properties submenu of the File menu with the entries that every editor of
 * the suite shares: the summary and the statistics of the document.
 */
public class CommonMenuExtender implements com.tf.calc.view.ui.MenuExtender {
    static final SimpleCommand SUMMARY = new SimpleCommand("file/document properties/summary") {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            com.tf.calc.view.FileCommands.editSummary(com.tf.calc.view.FileCommands.frameOf(e));
        }
    };
    static final SimpleCommand STATISTICS = new SimpleCommand("file/document properties/statistics") {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            com.tf.calc.view.FileCommands.showStatistics(com.tf.calc.view.FileCommands.frameOf(e));
        }
    };

    public CommonMenuExtender() {
    }

    public void extend(com.tf.cvcalc.view.ui.CalcMenu menu) {
        menu.addItem(MenuFactory.createMenuItem(SUMMARY));
        menu.addItem(MenuFactory.createMenuItem(STATISTICS));
    }
}
