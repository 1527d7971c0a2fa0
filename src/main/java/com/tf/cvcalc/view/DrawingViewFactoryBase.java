package com.tf.cvcalc.view;

/** Lays a drawing view (the shapes of the pane's sheet) over a pane. */
public abstract class DrawingViewFactoryBase extends com.tf.cvcalc.view.ViewFactory {
    public DrawingViewFactoryBase(com.tf.cvcalc.view.RangeView view, com.tf.cvcalc.view.BookView bookView) {
        final DrawingView dv = createView(bookView.getSheet(), new SheetDrawingContext(), bookView);
        bookView.add(dv, 0);
        // the drawing view covers the whole pane
        bookView.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent e) {
                dv.setBounds(0, 0, e.getComponent().getWidth(), e.getComponent().getHeight());
            }
        });
    }

    protected abstract com.tf.cvcalc.view.DrawingView createView(com.tf.drawing.DrawingModel model, com.tf.drawing.DrawingContext context, com.tf.cvcalc.view.BookView bookView);
}
