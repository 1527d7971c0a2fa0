package com.tf.drawing.ui.dlg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.tf.common.control.TFColorChooser;
import com.tf.drawing.ColorIndexModel;
import com.tf.drawing.DrawingHost;
import com.tf.drawing.DrawingOwner;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.handler.ShapeEvent;
import com.tf.drawing.undo.ShapeEdit;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The fill and line colours of the selected shapes, picked from the book's palette.
 */
public class ColorDialog extends javax.swing.JDialog {
    private final TFColorChooser fill = new com.tf.xcom.control.TFXColorChooser(), line = new com.tf.xcom.control.TFXColorChooser();

    private JPanel tables, buttons;

    private DrawingHost host;

    private com.tf.cvcalc.doc.Palette palette;

    public ColorDialog(java.awt.Frame owner) {
        super(owner, "Format Object", true);
        fill.setName("FillColorChooser");
        line.setName("LineColorChooser");
    }

    public void initColorTable() {
        tables = new JPanel();
        tables.setLayout(new javax.swing.BoxLayout(tables, javax.swing.BoxLayout.Y_AXIS));
        tables.add(new JLabel("Fill Color"));
        tables.add(fill);
        tables.add(new JLabel("Line Color"));
        tables.add(line);
        getContentPane().add(tables, BorderLayout.CENTER);
    }

    /** One tab holds both tables. */
    public void initChooserTabs() {
        tables.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 8, 8));
    }

    public void initButtons() {
        buttons = new JPanel();
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.setName("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                apply();
                setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    /** Escape closes the dialog. */
    public void initPopup() {
        getRootPane().registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        }, javax.swing.KeyStroke.getKeyStroke("ESCAPE"), javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    public void setFrontBackTableLayout(int colSize, int cols, int rowSize) {
        layoutTable(fill, colSize, cols, rowSize);
    }

    public void setLineFillTableLayout(int colSize, int cols, int rowSize) {
        layoutTable(line, colSize, cols, rowSize);
    }

    private void layoutTable(TFColorChooser c, int colSize, int cols, int rowSize) {
        c.setMinimumSize(new java.awt.Dimension(colSize * cols, rowSize));
        c.setAlignmentX(0f);
    }

    public com.tf.common.control.TFColorChooser getFillColorChooser() {
        return fill;
    }

    public com.tf.common.control.TFColorChooser getLineColorChooser() {
        return line;
    }

    public void setPalette(com.tf.cvcalc.doc.Palette palette) {
        this.palette = palette;
    }

    /** Fills the tables from the book palette and selects the first selected shape's colours. */
    public void setDrawingEditor(com.tf.drawing.DrawingHost host) {
        this.host = host;
        ColorIndexModel model = (ColorIndexModel) host.getDrawingSupportInstance();
        model.setupColorChooser(fill, (DrawingOwner) host.getDrawingModel());
        model.setupColorChooser(line, (DrawingOwner) host.getDrawingModel());
        ShapeList sel = host.getHandlerManager().getShapes().getSelection();
        if (sel.size() > 0) {
            select(fill, sel.get(0).getFillColor());
            select(line, sel.get(0).getLineColor());
        }
        pack();
    }

    private static void select(TFColorChooser c, Color color) {
        // a shape with no fill (or line) keeps none unless one is picked
        c.setSelectedIndex(color == null ? -1 : c.getColorIndex(color));
    }

    /** Gives the selected shapes (a group's children) the chosen colours as one edit. */
    public void apply() {
        HandlerManager m = host.getHandlerManager();
        ShapeEdit edit = m.beginEdit("Format Object");
        apply(m.getShapes().getSelection());
        m.endEdit(edit, ShapeEvent.CHANGED);
    }

    private void apply(ShapeList shapes) {
        for (int i = 0; i < shapes.size(); i++) {
            Shape s = shapes.get(i);
            if (s instanceof com.tf.drawing.GroupShape)
                apply(((com.tf.drawing.GroupShape) s).getChildren());
            if (fill.getSelectedColor() != null && !s.getType().equals("line") && !s.getType().equals("arrow"))
                s.setFillColor(fill.getSelectedColor());
            if (line.getSelectedColor() != null)
                s.setLineColor(line.getSelectedColor());
        }
    }
}
