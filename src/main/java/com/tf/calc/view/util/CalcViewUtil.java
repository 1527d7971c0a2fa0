package com.tf.calc.view.util;

public class CalcViewUtil {
    /** The changes of cell data (or shapes) that leave the book modified. */
    public static boolean isModifyingProperty(String propertyName) {
        return propertyName == "cellData" || propertyName == "insertDelete" || propertyName == "shapeListChanged";
    }

    /** Shows the string-table message of the key over the active window. */
    public static void showMessage(String messageKey, int messageType) {
        javax.swing.JOptionPane.showMessageDialog((java.awt.Component) com.tf.cvcalc.view.WindowManager.getActiveWindow(),
                com.tf.calc.doc.CalcStrings.getString(messageKey), null, messageType);
    }
}
