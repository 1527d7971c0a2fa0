package com.tf.calc.view.ui;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import com.tf.common.control.ActionButton;

/**
 * The Standard tool bar: one icon button per command. A button whose action has no icon gets
 * the blank placeholder icon (blank16.png beside this class).
 */
public class StandardToolBar extends javax.swing.JToolBar {
    private static Icon placeholderIcon;

    public StandardToolBar(String name) {
        super(name);
        setRollover(true);
    }

    public void addButton(int kind, javax.swing.Action action) {
        add(createButton(kind, action));
    }

    /**
     * Adds the button of a command if the permission list allows it (2: denied, left out;
     * 4: disabled, added with its action disabled). addButton checks nothing: its caller does.
     */
    public void addActionButton(int kind, javax.swing.Action action) {
        if (permits(action))
            add(createButton(kind, action));
    }

    /** Answers false for a denied command; disables a disabled one. The other tool bars ask it too. */
    static boolean permits(Action action) {
        com.tf.common.security.acl.AccessControlList acl = com.tf.common.security.TFAclManager.getAcl();
        Object key = action.getValue(Action.NAME);
        int state = (acl == null || key == null) ? 1 : acl.getPermission(key.toString());
        if (state == 4)
            action.setEnabled(false);
        return state != 2;
    }

    public void addComponent(javax.swing.Action action, javax.swing.JComponent component) {
        add(component);
    }

    public Component add(Component c) {
        if (c instanceof AbstractButton)
            applyIcon((AbstractButton) c);
        return super.add(c);
    }

    /**
     * Creates the button of a command. kind 1 is a plain button; kind 5 (format painter) is
     * kept on the button as the client property "kind" for the command to read.
     */
    static ActionButton createButton(int kind, Action action) {
        ActionButton button = new ActionButton(action);
        button.putClientProperty("kind", Integer.valueOf(kind));
        applyIcon(button);
        return button;
    }

    /** Gives a button that has neither an icon nor a text the placeholder icon. */
    static void applyIcon(AbstractButton button) {
        String text = button.getText();
        if (button.getIcon() == null && (text == null || text.length() == 0))
            button.setIcon(getPlaceholderIcon());
    }

    /** Answers the blank icon of commands that have none. */
    static synchronized Icon getPlaceholderIcon() {
        if (placeholderIcon == null) {
            URL url = StandardToolBar.class.getResource("blank16.png");
            if (url != null)
                placeholderIcon = new ImageIcon(url);
            else
                placeholderIcon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        }
        return placeholderIcon;
    }
}
