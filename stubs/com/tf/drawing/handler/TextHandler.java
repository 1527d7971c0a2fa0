package com.tf.drawing.handler;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

import com.tf.drawing.Shape;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Edits the text of one shape in a text area laid over it; leaving the area (focus, Escape)
 * puts the text into the shape as one undoable edit.
 */
public class TextHandler extends TextBoxHandler implements Handler {
    private final HandlerManager manager;

    private Shape shape;

    private JTextArea area;

    public TextHandler(HandlerManager manager) {
        this.manager = manager;
    }

    public boolean isEditing() {
        return editing;
    }

    public Shape getShape() {
        return shape;
    }

    public JTextArea getTextArea() {
        return area;
    }

    /** Opens the shape's text in the context's canvas. */
    public void begin(Shape s, HandlerContext context) {
        stop();
        Container canvas = (Container) context.getCanvas();
        shape = s;
        editing = true;
        area = new JTextArea(s.getText() == null ? "" : s.getText());
        area.setLineWrap(true);
        Rectangle r = context.getDrawingView().getContext().getBounds(s);
        area.setBounds(r.x + 2, r.y + 2, Math.max(40, r.width - 4), Math.max(18, r.height - 4));
        area.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary())
                    stop();
            }
        });
        area.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                    stop();
            }
        });
        canvas.add(area);
        canvas.validate();
        canvas.repaint();
        area.requestFocusInWindow();
    }

    /** Leaves the text: the typed text goes into the shape. */
    public void stop() {
        if (!editing)
            return;
        editing = false;
        JTextArea a = area;
        area = null;
        Container canvas = a.getParent();
        if (canvas != null) {
            canvas.remove(a);
            canvas.repaint();
        }
        String text = a.getText();
        if (!text.equals(shape.getText() == null ? "" : shape.getText())) {
            com.tf.drawing.undo.ShapeEdit edit = manager.beginEdit("Edit Text");
            shape.setText(text);
            manager.endEdit(edit, ShapeEvent.TEXT);
        }
        shape = null;
    }
}
