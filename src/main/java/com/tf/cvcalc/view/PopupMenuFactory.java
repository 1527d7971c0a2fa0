package com.tf.cvcalc.view;

/** Makes and shows the context menus of a sheet view by menu code. */
public abstract class PopupMenuFactory {
    public void show(int menuCode, com.tf.cvcalc.view.BookView view, int x, int y) {
        showMenu(menuCode, (java.awt.Component) view, x, y);
    }

    /** Shows the menu of the code at (x, y) in the invoker. */
    public void showMenu(int code, java.awt.Component invoker, int x, int y) {
        javax.swing.JPopupMenu menu = createPopupMenu(code);
        if (menu != null)
            menu.show(invoker, x, y);
    }

    public void showPopup(int code, java.awt.Component invoker, int x, int y) {
        showMenu(code, invoker, x, y);
    }

    public void dispatch(int code, java.awt.Component invoker, int x, int y) {
        showMenu(code, invoker, x, y);
    }

    public PopupMenuFactory(com.tf.cvcalc.view.SheetView view) {
        this.view = view;
    }

    protected com.tf.cvcalc.view.SheetView view;

    /** The menu of a code; null for a code this factory has no menu for. */
    protected javax.swing.JPopupMenu createPopupMenu(int code) {
        return null;
    }

    /** The menu of a code, as it would show. */
    public javax.swing.JPopupMenu getPopupMenu(int code) {
        return createPopupMenu(code);
    }

    protected javax.swing.AbstractButton createCheckItem(javax.swing.Action action) {
        javax.swing.JCheckBoxMenuItem item = new javax.swing.JCheckBoxMenuItem(action);
        item.setText(com.tf.cvcalc.view.ui.CalcAction.getCaption(action));
        return item;
    }

    protected javax.swing.JMenuItem createMenuItem(javax.swing.Action action) {
        return new com.tf.cvcalc.view.ui.CalcMenuButton(action);
    }

    protected void addEditItems(com.tf.cvcalc.view.SheetView sheetView, javax.swing.JPopupMenu menu) {
        menu.add(createMenuItem(sheetView.getActionMap().get("edit/cut")));
        menu.add(createMenuItem(sheetView.getActionMap().get("edit/copy")));
        menu.add(createMenuItem(sheetView.getActionMap().get("edit/paste")));
    }

    /** The sheet-tab menu; none at this level. */
    protected javax.swing.JPopupMenu createSheetTabMenu() {
        return null;
    }

    /** The menu of the cell editor; none at this level. */
    protected javax.swing.JPopupMenu createCellEditMenu() {
        return null;
    }

    public void show(int code, java.awt.Component invoker, int x, int y) {
        showMenu(code, invoker, x, y);
    }
}
