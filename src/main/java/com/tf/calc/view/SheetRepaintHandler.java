/*
 * Listens for shape events on a document view. On a CHANGED event, each changed chart shape whose
 * chart is a CalcChart is refreshed through ChartViewUtil. After that, whatever the event type,
 * the view host's book view is repainted.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcChart;
import com.tf.calc.view.util.ChartViewUtil;
import com.tf.cvcalc.doc.ChartObject;
import com.tf.cvcalc.doc.ChartShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.ShapeEvent;
import com.tf.drawing.handler.ShapeEventListener;

class SheetRepaintHandler implements ShapeEventListener {

    private final CalcDocumentView sheet;

    SheetRepaintHandler(CalcDocumentView sheet) {
        this.sheet = sheet;
    }

    public void handleEvent(ShapeEvent event) {
        if (event.getType() == ShapeEvent.CHANGED) {
            ShapeList shapes = event.getShapes();
            for (int i = 0; i < shapes.getCount(); i++) {
                Shape shape = shapes.getShape(i);
                if (shape instanceof ChartShape) {
                    ChartObject chart = ((ChartShape) shape).getChart();
                    if (chart instanceof CalcChart) {
                        ChartViewUtil.refresh((CalcChart) chart);
                    }
                }
            }
        }

        // This call sits outside the CHANGED check, so every event repaints the book view.
        CalcDocumentView.getViewHost(this.sheet).getBookView().repaint();
    }
}
