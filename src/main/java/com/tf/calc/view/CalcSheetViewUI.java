package com.tf.calc.view;

/** The sheet container's UI: installs the sheet key map (Meta keys on the Mac) and the sheet actions. */
public class CalcSheetViewUI extends javax.swing.plaf.ComponentUI {
    public CalcSheetViewUI() {
    }

    public void installUI(javax.swing.JComponent c) {
        (com.tf.common.util.PlatformUtil.isMac() ? new NavigationKeyMap() : new CalcNavigationKeyMap()).install(c);
        // undo and redo, which the Edit menu carries without keys
        int mask = java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
        javax.swing.InputMap keys = javax.swing.SwingUtilities.getUIInputMap(c, javax.swing.JComponent.WHEN_FOCUSED);
        keys.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Z, mask), "edit/undo");
        keys.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Y, mask), "edit/redo");
        javax.swing.SwingUtilities.replaceUIActionMap(c, ((CalcSheetView) c).getActionMapForSheet());
        c.setFocusable(true);
        c.setFocusTraversalKeysEnabled(false);
    }

    public void uninstallUI(javax.swing.JComponent c) {
        javax.swing.SwingUtilities.replaceUIInputMap(c, javax.swing.JComponent.WHEN_FOCUSED, null);
        javax.swing.SwingUtilities.replaceUIActionMap(c, null);
    }
}
