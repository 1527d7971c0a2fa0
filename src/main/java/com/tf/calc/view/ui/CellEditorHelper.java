package com.tf.calc.view.ui;

/**
 * Keeps the input document on the active cell: outside editing it holds the cell's input text
 * (its formula, or its value as typed).
 */
public class CellEditorHelper {
    private final com.tf.calc.view.CalcSheetView host;
    private com.tf.cvcalc.view.ui.text.CellDocument document;
    private com.tf.calc.view.SheetView view;
    private int row, col;

    public CellEditorHelper(com.tf.calc.view.CalcSheetView host) {
        this.host = host;
    }

    /** Moves to the cell; outside editing the document takes the cell's text. */
    public void setCell(int row, int col) {
        this.row = row;
        this.col = col;
        if (!host.isEditing())
            reset();
    }

    public void setText(String text, javax.swing.JTextPane pane) {
        // what is typed takes the cell's font from the paragraph, not the last edit's
        pane.getInputAttributes().removeAttributes(pane.getInputAttributes());
        pane.setText(text);
        pane.setCaretPosition(pane.getDocument().getLength());
    }

    /** 1 centred, 2 right, 0 left (general alignment edits on the left). */
    public static int getAlignment(com.tf.cvcalc.base.format.CellFormat format, boolean flag) {
        int a = format == null ? 0 : format.getAlignment();
        return a == com.tf.cvcalc.base.format.CellFormat.ALIGN_CENTER ? 1
                : a == com.tf.cvcalc.base.format.CellFormat.ALIGN_RIGHT ? 2 : 0;
    }

    public javax.swing.text.StyledDocument getDocument() {
        if (document == null)
            document = (com.tf.cvcalc.view.ui.text.CellDocument) (view != null ? view : host.getActiveSheetView()).getCellEditor().getDocument();
        return document;
    }

    /** The document takes the input text of the current cell again. */
    public void reset() {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) host.getActiveSheet();
        if (sheet == null)
            return;
        byte[] f = sheet.getCellFormula(row, col);
        String text = f != null ? ((com.tf.calc.doc.CalcBook) host.getBook()).getFormulaEngine().render(f, 0, 0)
                : sheet.getCellText(row, col);
        javax.swing.text.StyledDocument doc = getDocument();
        try {
            doc.remove(0, doc.getLength());
            doc.insertString(0, text, null);
            // plain again: the last edit's font, alignment and indents go with it
            javax.swing.text.SimpleAttributeSet plain = new javax.swing.text.SimpleAttributeSet();
            plain.setResolveParent(doc.getStyle(javax.swing.text.StyleContext.DEFAULT_STYLE));
            doc.setParagraphAttributes(0, 0, plain, true);
        } catch (javax.swing.text.BadLocationException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public void setDocument(com.tf.cvcalc.view.ui.text.CellDocument doc) {
        this.document = doc;
    }

    public void setView(com.tf.calc.view.SheetView pane) {
        this.view = pane;
    }
}
