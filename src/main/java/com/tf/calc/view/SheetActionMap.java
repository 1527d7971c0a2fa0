/*
 * Fills one shared ActionMap when the class loads, keyed by each action's Action.NAME, so that key
 * maps and pop-up menus can find commands by name. Navigation actions and the two sheet-switch
 * actions go in first, then the menu commands, then extra alias keys for row, column and cell
 * commands, and last the Escape action. A later put replaces an earlier one under the same key, so
 * this order decides which action a shared name reaches.
 */
package com.tf.calc.view;

import com.tf.cvcalc.view.SheetNavigationActions;

/** The actions the sheet's key maps name. */
public class SheetActionMap {
    /**
     * The UIResource marker tells Swing that this map belongs to the UI delegate rather than to
     * the application.
     */
    public static final javax.swing.ActionMap ACTIONS = new javax.swing.plaf.ActionMapUIResource();

    static {
        // The two SheetSwitch entries step the active sheet by -1 and 1, under the names
        // prevVisibleSheet and nextVisibleSheet that key bindings can refer to.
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
        // Each action is stored under its own NAME value, so an action whose name matches an
        // earlier one overwrites that entry.
        for (int i = 0; i < nav.length; i++)
            ACTIONS.put(nav[i].getValue(javax.swing.Action.NAME), nav[i]);
        // the commands that key maps and pop-up menus name
        javax.swing.Action[] commands = {com.tf.calc.view.action.CutAction.INSTANCE, com.tf.calc.view.action.CopyAction.INSTANCE,
                com.tf.calc.view.action.PasteAction.INSTANCE, com.tf.calc.view.action.PasteSpecialAction.INSTANCE,
                com.tf.calc.view.action.ClearContentsAction.INSTANCE, com.tf.calc.view.action.FormatCellsAction.INSTANCE,
                com.tf.calc.view.action.InsertCommentAction.INSTANCE, com.tf.calc.view.action.ClearCommentsAction.INSTANCE,
                com.tf.calc.view.action.InsertCommentAction.EDIT, com.tf.calc.view.action.ShowCommentAction.SHOW,
                com.tf.calc.view.action.ShowCommentAction.HIDE,
                com.tf.calc.view.action.InsertCellsAction.INSTANCE, com.tf.calc.view.action.DeleteCellAction.INSTANCE,
                com.tf.calc.view.action.RowHeightAction.INSTANCE, com.tf.calc.view.action.HideRowsAction.INSTANCE,
                com.tf.calc.view.action.UnhideRowsAction.INSTANCE, com.tf.calc.view.action.ColumnWidthAction.INSTANCE,
                com.tf.calc.view.action.HideColumnsAction.INSTANCE, com.tf.calc.view.action.UnhideColumnsAction.INSTANCE,
                com.tf.calc.view.action.InsertSheetAction.INSTANCE, com.tf.calc.view.action.RenameSheetAction.INSTANCE,
                com.tf.calc.view.action.DeleteSheetAction.INSTANCE, com.tf.calc.view.action.MoveSheetAction.INSTANCE,
                com.tf.calc.view.action.FillAction.DOWN, com.tf.calc.view.action.FillAction.RIGHT,
                com.tf.calc.view.action.FindAction.INSTANCE, com.tf.calc.view.action.GoToAction.INSTANCE,
                com.tf.calc.view.action.UndoAction.INSTANCE, com.tf.calc.view.action.RedoAction.INSTANCE};
        // Commands go in after navigation, so a command sharing a name with a navigation action
        // takes its place.
        for (int i = 0; i < commands.length; i++)
            ACTIONS.put(commands[i].getValue(javax.swing.Action.NAME), commands[i]);
        // whole rows and columns from the header menus, cells from the whole-sheet menu
        ACTIONS.put("insert/rows", com.tf.calc.view.action.InsertRowColumnAction.INSTANCE);
        // Rows and columns share one InsertRowColumnAction instance, so the map key alone does not
        // tell the action which one was asked for.
        ACTIONS.put("insert/columns", com.tf.calc.view.action.InsertRowColumnAction.INSTANCE);
        ACTIONS.put("DeleteRowAction", com.tf.calc.view.action.DeleteRowColumnAction.INSTANCE);
        ACTIONS.put("DeleteColAction", com.tf.calc.view.action.DeleteRowColumnAction.INSTANCE);
        // InsertAllAction and insert/cells both reach the pop-up variant of insert cells.
        // DeleteAllAction reaches the same DeleteCellAction that is already listed under its own
        // name.
        ACTIONS.put("InsertAllAction", com.tf.calc.view.action.InsertCellPopupAction.INSTANCE);
        ACTIONS.put("insert/cells", com.tf.calc.view.action.InsertCellPopupAction.INSTANCE);
        ACTIONS.put("DeleteAllAction", com.tf.calc.view.action.DeleteCellAction.INSTANCE);
        // This puts the literal key FindAction in the map whatever name FindAction.INSTANCE
        // carries.
        ACTIONS.put("FindAction", com.tf.calc.view.action.FindAction.INSTANCE);
        // Escape takes the copy marquee away
        ACTIONS.put("cancelAction", new javax.swing.AbstractAction("cancelAction") {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The event source is used when it is a sheet view. Otherwise, as when a menu
                // fires the action, the active window's view is used, and that is null when no
                // calc window is active.
                CellClipboard.cancel(e.getSource() instanceof CalcSheetView ? (CalcSheetView) e.getSource()
                        : com.tf.calc.view.action.CalcViewAction.getSheetView());
            }
        });
    }

    /** Ctrl+PageUp/PageDown: the sheet before or after the active one. */
    static class SheetSwitch extends javax.swing.AbstractAction {
        /**
         * Added to the active sheet index: -1 gives the sheet before, 1 the sheet after.
         */
        final int step;

        SheetSwitch(String name, int step) {
            super(name);
            this.step = step;
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            // The source must be a CalcSheetView, or the cast throws.
            CalcSheetView view = (CalcSheetView) e.getSource();
            int index = view.getBook().getActiveSheetIndex() + step;
            // Indexes outside the book are ignored. With 3 sheets and sheet 2 active, step 1 gives
            // 3, which fails the bound check, so nothing happens.
            if (index >= 0 && index < view.getBook().getSheetCount())
                view.activateSheet(index);
        }
    }
}
