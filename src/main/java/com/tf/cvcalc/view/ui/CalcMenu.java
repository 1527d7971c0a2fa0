package com.tf.cvcalc.view.ui;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import com.tf.common.security.TFAclManager;
import com.tf.common.security.acl.AccessControlList;

/**
 * Menu (or submenu) of calc commands, labelled by its header action. addItem places an item
 * only if the permission list allows its command (2: denied, 4: disabled) and, for a submenu,
 * only if the submenu has entries.
 */
public class CalcMenu extends javax.swing.JMenu {
    public CalcMenu() {
    }

    public CalcMenu(Action action) {
        super(action);
    }

    /**
     * Adds the item if its command is permitted. A disabled command is added with its action
     * disabled.
     *
     * @return true if the item was placed
     */
    public boolean addItem(javax.swing.JMenuItem item) {
        if (item == null)
            return false;
        Action action = item.getAction();
        if (action != null) {
            int state = getPermission(action);
            if (state == 2)
                return false;
            if (state == 4)
                action.setEnabled(false);
        }
        if (item instanceof JMenu && ((JMenu) item).getMenuComponentCount() == 0)
            return false;
        add(item);
        return true;
    }

    /** Answers the permission of an action's command key; 1 (allowed) without a permission list. */
    static int getPermission(Action action) {
        AccessControlList acl = TFAclManager.getAcl();
        Object key = action.getValue(Action.NAME);
        if (acl == null || key == null)
            return 1;
        return acl.getPermission(key.toString());
    }

    public void addSeparator() {
        super.addSeparator();
    }

    public javax.swing.JMenuItem add(javax.swing.JMenuItem item) {
        return super.add(item);
    }

    public void setVisible(boolean b) {
        super.setVisible(b);
    }

    protected void configurePropertiesFromAction(Action a) {
        super.configurePropertiesFromAction(a);
        CalcMenuItem.applyCaption(this, a);
    }

    protected void actionPropertyChanged(Action a, String propertyName) {
        if (Action.NAME.equals(propertyName) || CalcAction.MENU_CAPTION.equals(propertyName))
            CalcMenuItem.applyCaption(this, a);
        else
            super.actionPropertyChanged(a, propertyName);
    }
}
