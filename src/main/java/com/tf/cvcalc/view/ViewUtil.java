package com.tf.cvcalc.view;

public class ViewUtil {
    /** A message box over the active window; messageType is a JOptionPane message type. */
    public static void showMessage(String message, int messageType) {
        javax.swing.JOptionPane.showMessageDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(), message,
                com.tf.calc.doc.CellPropertyMgr.getString("ID_APP_TITLE"), messageType);
    }

    /** True when the active cell moved: the selection changed ("selction"). */
    public static boolean isCellChangeProperty(String propertyName) {
        return propertyName == "selction";
    }

    /** True when another sheet is shown ("activeSheet"). */
    public static boolean isSheetChangeProperty(String propertyName) {
        return propertyName == "activeSheet";
    }

    /** Titles the window after its book's file name, with "*" while the book is modified. */
    public static void updateTitle(com.tf.cvcalc.view.CalcApp app) {
        if (!(app instanceof java.awt.Frame) || !(app.getMainBean().getDocumentModel() instanceof com.tf.cvcalc.doc.Book))
            return;
        com.tf.cvcalc.doc.BookProperties p = ((com.tf.cvcalc.doc.Book) app.getMainBean().getDocumentModel()).getProperties();
        String name = FileNameUtils.removeExtension(com.tf.cvcalc.doc.util.PathUtils.getFileName(p.getString("String Path", "")));
        ((java.awt.Frame) app).setTitle(name + (p.getBoolean("boolean Modified", false) ? "*" : "") + " - Calc");
    }

    /** The component of the given name in the tree under root (root itself included), or null. */
    public static java.awt.Component findComponent(java.awt.Container root, String name) {
        if (root == null || name.equals(root.getName()))
            return root;
        for (int i = 0; i < root.getComponentCount(); i++) {
            java.awt.Component c = root.getComponent(i);
            c = c instanceof java.awt.Container ? findComponent((java.awt.Container) c, name) : name.equals(c.getName()) ? c : null;
            if (c != null)
                return c;
        }
        return null;
    }

    public static void repaintRange(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange range, boolean flag) {
        RangeUpdater.update(sheet, range, flag);
    }

    /** The click that opens the cell popup: the popup trigger or the right button. */
    public static boolean isSelectionClick(java.awt.event.MouseEvent e) {
        return e.isPopupTrigger() || javax.swing.SwingUtilities.isRightMouseButton(e);
    }
}
