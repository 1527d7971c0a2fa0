package com.tf.calc.view.action;

public class InsertPictureFromFileAction extends CalcViewAction {
    public static final InsertPictureFromFileAction INSTANCE = new InsertPictureFromFileAction();

    private InsertPictureFromFileAction() {
        super("insert/picture/from file");
    }

    /** Puts the chosen picture file at its own size on the active cell. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.JFileChooser fc = new javax.swing.JFileChooser();
        fc.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("Pictures", javax.imageio.ImageIO.getReaderFileSuffixes()));
        if (fc.showOpenDialog(view) != javax.swing.JFileChooser.APPROVE_OPTION)
            return;
        java.awt.image.BufferedImage img = null;
        try {
            img = javax.imageio.ImageIO.read(fc.getSelectedFile());
        } catch (java.io.IOException ex) {
            // reported below like a file that is no picture
        }
        if (img == null) {
            javax.swing.JOptionPane.showMessageDialog(view, "Cannot read the picture " + fc.getSelectedFile().getName(), (String) getValue(NAME),
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        insert(view, sheet, img);
    }

    /** Puts the picture at its own size on the active cell. */
    static void insert(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet, java.awt.image.BufferedImage img) {
        com.tf.drawing.Shape s = new com.tf.drawing.Shape("picture");
        s.setImage(img);
        DrawingCommands.insert(view, sheet, s, img.getWidth(), img.getHeight(), "Insert Picture");
    }
}
