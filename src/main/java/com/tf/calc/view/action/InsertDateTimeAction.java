package com.tf.calc.view.action;

public class InsertDateTimeAction extends CalcViewAction {
    public static final InsertDateTimeAction INSTANCE = new InsertDateTimeAction();

    private InsertDateTimeAction() {
        super("insert/date and time");
    }

    /** The chosen form of the current date and time is typed into the cell. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        Object s = javax.swing.JOptionPane.showInputDialog(view, null, getCaption(this),
                javax.swing.JOptionPane.PLAIN_MESSAGE, null, getChoices(new java.util.Date()), null);
        if (s != null)
            insertText(view, (String) s);
    }

    /** The date, the time, and both. */
    static String[] getChoices(java.util.Date d) {
        String[] p = { "yyyy-MM-dd", "HH:mm:ss", "yyyy-MM-dd HH:mm" };
        String[] ret = new String[p.length];
        for (int i = 0; i < p.length; i++)
            ret[i] = new java.text.SimpleDateFormat(p[i]).format(d);
        return ret;
    }
}
