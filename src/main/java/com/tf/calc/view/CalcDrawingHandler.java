package com.tf.calc.view;

import java.util.Set;

import com.tf.cvcalc.doc.ShapeRegistry;
import com.tf.cvcalc.doc.Sheet;
import com.tf.drawing.Shape;
import com.tf.drawing.handler.DrawingEventHandler;
import com.tf.drawing.handler.MultiShapeHandler;

public class CalcDrawingHandler extends MultiShapeHandler {
	private CalcViewHost host;

	public CalcDrawingHandler(final CalcViewHost ownerHost) {
		this.host = ownerHost;
	}

	/**
	 * This constructor leaves host unset, so the selection goes to the parent unchecked.
	 */
	public CalcDrawingHandler(DrawingEventHandler parent) {
		super(parent);
	}

	protected void handleSelection() {
		// Skip when one of the handled shapes is registered with the sheet.
		if (host == null) {
			super.handleSelection();
			return;
		}
		CalcSheetView view = host.getSheetView();
		CalcEditorContext cec = view.getEditorContext();
		ShapeRegistry registry = ( (Sheet) cec.getDocument()).getShapeRegistry();
		// The values of shapeMap are checked, not its keys. One registered value is enough to skip
		// selection handling.
		for (Shape shape : (Set<Shape>) shapeMap.keySet()) {
			Shape exShape = (Shape)shapeMap.get(shape);
			if (registry.find(exShape) != null) {
				return;
			}

		}
		super.handleSelection();
	}
}
