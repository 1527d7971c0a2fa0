package com.tf.cvcalc.view;

public abstract class PopupMenuFactory {
    public void show(int menuCode, com.tf.cvcalc.view.BookView view, int x, int y) {
        // pending
    }

    /** Shows the menu of the code at (x, y) in the invoker. */
    public void showMenu(int code, java.awt.Component invoker, int x, int y) {
        javax.swing.JPopupMenu menu = createPopupMenu(code);
        if (menu != null)
            menu.show(invoker, x, y);
    }

    public void showPopup(int code, java.awt.Component invoker, int x, int y) {
        // pending
    }

    public void dispatch(int code, java.awt.Component invoker, int x, int y) {
        // pending
    }

    public PopupMenuFactory(com.tf.cvcalc.view.SheetView view) {
        this.view = view;
    }

    protected com.tf.cvcalc.view.SheetView view;

    protected javax.swing.JPopupMenu createPopupMenu(int code) {
        // pending
        return null;
    }

    protected javax.swing.AbstractButton createCheckItem(javax.swing.Action action) {
        // pending
        return null;
    }

    protected javax.swing.JMenuItem createMenuItem(javax.swing.Action action) {
        // pending
        return null;
    }

    protected void addEditItems(com.tf.cvcalc.view.SheetView sheetView, javax.swing.JPopupMenu menu) {
        // pending
    }

    protected javax.swing.JPopupMenu createSheetTabMenu() {
        // pending
        return null;
    }

    protected javax.swing.JPopupMenu createCellEditMenu() {
        // pending
        return null;
    }

    public void show(int code, java.awt.Component invoker, int x, int y) {
        // pending
    }
}
