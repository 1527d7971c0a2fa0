/*
 * Offers a fixed list of AutoShape labels and starts drawing the shape kind that matches the
 * chosen label.
 */
package com.tf.calc.view.action;

public class InsertAutoShapeAction extends CalcViewAction {
    public static final InsertAutoShapeAction INSTANCE = new InsertAutoShapeAction();

    /**
     * The order must match com.tf.drawing.Shape.AUTOSHAPES, because the chosen label's index picks
     * the shape there.
     */
    private static final String[] LABELS = {"Rectangle", "Rounded Rectangle", "Oval", "Triangle", "Diamond", "Line", "Arrow"};

    private InsertAutoShapeAction() {
        super("insert/drawing/autoshape");
    }

    /** Asks for the kind of AutoShape, then the next drag on the sheet draws it. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        Object kind = javax.swing.JOptionPane.showInputDialog(view, "AutoShape:", (String) getValue(NAME),
                javax.swing.JOptionPane.PLAIN_MESSAGE, null, LABELS, LABELS[0]);
        // A cancelled dialog returns null, which matches no label, so nothing is created.
        for (int i = 0; i < LABELS.length; i++)
            if (LABELS[i].equals(kind))
                DrawingCommands.create(view, com.tf.drawing.Shape.AUTOSHAPES[i], null);
    }
}
