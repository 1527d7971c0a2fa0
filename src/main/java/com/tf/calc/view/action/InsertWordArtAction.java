package com.tf.calc.view.action;

public class InsertWordArtAction extends CalcViewAction {
    public static final InsertWordArtAction INSTANCE = new InsertWordArtAction();

    private InsertWordArtAction() {
        super("insert/drawing/wordart");
    }

    /** Asks for the text, then the next drag (or click) on the sheet places the WordArt. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        String text = javax.swing.JOptionPane.showInputDialog(view, "Text:", "Your Text Here");
        if (text != null && text.trim().length() > 0)
            DrawingCommands.create(view, "wordart", text);
    }
}
