/*
 * Lets the user pick one of DrawingCommands' clip names and inserts the picture it yields through
 * the same code that inserts picture files.
 */
package com.tf.calc.view.action;

public class InsertClipArtAction extends CalcViewAction {
    public static final InsertClipArtAction INSTANCE = new InsertClipArtAction();

    private InsertClipArtAction() {
        super("insert/picture/clip art");
    }

    /** Puts the chosen clip as a picture on the active cell. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        Object clip = javax.swing.JOptionPane.showInputDialog(view, "Clip:", (String) getValue(NAME), javax.swing.JOptionPane.PLAIN_MESSAGE,
                null, DrawingCommands.CLIPS, DrawingCommands.CLIPS[0]);
        // A cancelled choice gives null and inserts nothing.
        if (clip != null)
            InsertPictureFromFileAction.insert(view, sheet, DrawingCommands.clip((String) clip));
    }
}
