package com.tf.calc.view.util;

public final class ViewUtils {
    /** False on a protected sheet: its cells take no paste or drop. */
    public static boolean canModify(com.tf.cvcalc.doc.SheetProtection protection, com.tf.cvcalc.doc.CellRange[] ranges) {
        return protection == null || !protection.isProtected();
    }

    public static void showMessage(String messageId, int messageType) {
        MessageUtil.showMessage(messageId, messageType);
    }

    /** The JOptionPane answer to the question of the string table key. */
    public static int showConfirm(String messageKey, int optionType, int messageType) {
        return javax.swing.JOptionPane.showConfirmDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(),
                com.tf.calc.doc.CellPropertyMgr.getString(messageKey), com.tf.calc.doc.CellPropertyMgr.getString("ID_APP_TITLE"),
                optionType, messageType);
    }

    /** The JOptionPane answer (0 yes, 1 no) to the yes/no question of the string table key. */
    public static int showQuestion(String messageKey, int messageType) {
        return showConfirm(messageKey, javax.swing.JOptionPane.YES_NO_OPTION, messageType);
    }

    /** The key that makes a drag copy (MouseUtils.isCopyDrag): Ctrl, Alt on a Mac. */
    public static boolean isDragCopyKey(java.awt.event.KeyEvent e) {
        return e.getKeyCode() == (com.tf.common.util.PlatformUtil.isMac() ? java.awt.event.KeyEvent.VK_ALT : java.awt.event.KeyEvent.VK_CONTROL);
    }

    /** The container's shapes that are elements, in paint order. */
    public static com.tf.cvcalc.doc.ShapeElement[] getShapeElements(com.tf.cvcalc.doc.ShapeContainer container) {
        java.util.ArrayList ret = new java.util.ArrayList();
        for (int i = 0; i < container.size(); i++)
            if (container.get(i) instanceof com.tf.cvcalc.doc.ShapeElement)
                ret.add(container.get(i));
        return (com.tf.cvcalc.doc.ShapeElement[]) ret.toArray(new com.tf.cvcalc.doc.ShapeElement[ret.size()]);
    }
}
