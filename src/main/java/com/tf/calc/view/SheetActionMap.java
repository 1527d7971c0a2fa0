package com.tf.calc.view;

import com.tf.cvcalc.view.SheetNavigationActions;

/** The actions the sheet's key maps name. */
public class SheetActionMap {
    public static final javax.swing.ActionMap ACTIONS = new javax.swing.plaf.ActionMapUIResource();

    static {
        javax.swing.Action[] nav = {SheetNavigationActions.upAction, SheetNavigationActions.leftAction,
                SheetNavigationActions.downAction, SheetNavigationActions.rightAction, SheetNavigationActions.pageUpAction,
                SheetNavigationActions.pageDownAction, SheetNavigationActions.homeAction, SheetNavigationActions.ctrlHomeAction,
                SheetNavigationActions.ctrlEndAction, SheetNavigationActions.ctrlUpAction, SheetNavigationActions.ctrlLeftAction,
                SheetNavigationActions.ctrlDownAction, SheetNavigationActions.ctrlRightAction, SheetNavigationActions.shiftUpAction,
                SheetNavigationActions.shiftLeftAction, SheetNavigationActions.shiftDownAction, SheetNavigationActions.shiftRightAction,
                SheetNavigationActions.shiftPageUpAction, SheetNavigationActions.shiftPageDownAction, SheetNavigationActions.shiftHomeAction,
                SheetNavigationActions.ctrlShiftHomeAction, SheetNavigationActions.ctrlShiftEndAction, SheetNavigationActions.ctrlShiftUpAction,
                SheetNavigationActions.ctrlShiftLeftAction, SheetNavigationActions.ctrlShiftDownAction, SheetNavigationActions.ctrlShiftRightAction,
                SheetNavigationActions.selectAllAction, SheetNavigationActions.enterAction, SheetNavigationActions.shiftEnterAction,
                SheetNavigationActions.tabAction, SheetNavigationActions.shiftTabAction, new SheetSwitch("prevVisibleSheet", -1),
                new SheetSwitch("nextVisibleSheet", 1)};
        for (int i = 0; i < nav.length; i++)
            ACTIONS.put(nav[i].getValue(javax.swing.Action.NAME), nav[i]);
    }

    /** Ctrl+PageUp/PageDown: the sheet before or after the active one. */
    static class SheetSwitch extends javax.swing.AbstractAction {
        final int step;

        SheetSwitch(String name, int step) {
            super(name);
            this.step = step;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            CalcSheetView view = (CalcSheetView) e.getSource();
            int index = view.getBook().getActiveSheetIndex() + step;
            if (index >= 0 && index < view.getBook().getSheetCount())
                view.activateSheet(index);
        }
    }
}
