/*
 * Embeds a chosen file as an "object" shape. The shape's data is the file's full contents and its
 * text is the file name, and it is inserted at 120 by 48 through DrawingCommands.
 */
package com.tf.calc.view.action;

public class InsertObjectAction extends CalcViewAction {
    public static final InsertObjectAction INSTANCE = new InsertObjectAction();

    private InsertObjectAction() {
        super("insert/object");
    }

    /** Embeds the chosen file: an object shape that holds its bytes and shows its name. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.JFileChooser fc = new javax.swing.JFileChooser();
        // Cancelling the chooser inserts nothing.
        if (fc.showOpenDialog(view) != javax.swing.JFileChooser.APPROVE_OPTION)
            return;
        try {
            insert(view, sheet, fc.getSelectedFile());
        } catch (java.io.IOException ex) {
            javax.swing.JOptionPane.showMessageDialog(view, ex.getMessage(), (String) getValue(NAME), javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    static void insert(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet, java.io.File file) throws java.io.IOException {
        com.tf.drawing.Shape s = new com.tf.drawing.Shape("object");
        // readAllBytes throws IOException for an unreadable file, which perform reports.
        s.data = java.nio.file.Files.readAllBytes(file.toPath());
        s.setText(file.getName());
        s.setFillColor(new java.awt.Color(0xf0f0f0));
        DrawingCommands.insert(view, sheet, s, 120, 48, "Insert Object");
    }
}
