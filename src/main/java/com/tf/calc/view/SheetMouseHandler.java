package com.tf.calc.view;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import com.tf.cvcalc.ctrl.Controller;
import com.tf.cvcalc.doc.CellCursor;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.CellObjectView;
import com.tf.drawing.DrawingDebugger;
import com.tf.drawing.DrawingObject;
import com.tf.drawing.HitInfo;
import com.tf.drawing.ShapeList;
import com.tf.drawing.ShapeView;
import com.tf.drawing.handler.DrawingHandler;
import com.tf.drawing.handler.ShapeMouseHandler;
import com.tf.drawing.util.ShapeUtils;

/**
 * 시트 위의 도형을 다루는 마우스 핸들러.
 */
public class SheetMouseHandler extends ShapeMouseHandler {
	private CalcViewHost bean;

	/**
	 * constructor
	 * 
	 * @param bean CalcViewHost
	 */
	public SheetMouseHandler(CalcViewHost bean) {
		super(bean);
		this.bean = bean;
	}

	/**
	 * Creates the calc drawing handler on first request and reuses the same instance afterwards.
	 */
	protected DrawingHandler getHandler() {
		if (handler == null) {
			handler = new CalcDrawingHandler(bean);
		}
		return handler;
	}

	/**
	 * 시트의 도형 중 셀 객체로 쓰이는 것이 있으면 상위 처리를 하지 않는다.
	 * 
	 * @param shape 대상 도형
	 */
	protected void skipDrawingInCell(DrawingObject shape) {
		// Without a sheet view or an editor context, the superclass handling always runs.
		if (bean.getSheetView() != null) {
			CalcEditorContext editorContext = bean.getSheetView().getEditorContext();
			if (editorContext != null) {
				Sheet sheet = editorContext.getDocument();
				CellCursor cellCursor = sheet.getCellCursor();
				ShapeList drawings = sheet.getDrawingContainer().getShapes();
				int count = drawings.size();

				// With no drawings on the sheet the cursor lookups are skipped and the superclass
				// handling runs.
				if (count > 0) {
					// 찾은 drawing 객체가 cell 객체라면 넘어간다.
					if (cellCursor.find(shape) != null) {
						return;
					}

					// 시트의 drawing 객체 중 하나라도 cell 객체라면 넘어간다.
					for (int i = 0; i < count; i++) {
						if (cellCursor.find(drawings.get(i)) != null) {
							return;
						}
					}
				}
			}
		}

		super.skipDrawingInCell(shape);
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {


		// Presses are ignored when editing is not allowed, when there is no root container, or
		// while a drag action is still in progress.
		if (!Controller.current.isEditable())
			return;

		if (getContext().getRootContainer() == null)
			return;

		if (dragAction != null)
			return;

		// 마우스 이벤트를 캔버스 좌표로 변환한다.
		e = SwingUtilities.convertMouseEvent((Component) e.getSource(), e, getContext().getCanvas());
		// Taken after the conversion, so the point is in canvas coordinates; case 18 stores it as
		// the drag origin.
		Point point = e.getPoint();

		// 마우스 좌표에 위치한 autoshape에 대한 정보를 얻는다.

		HitInfo info = getContext().getDrawingView().hitTest(e);
		// A miss gives zone -1 and a null part, which the switch treats as a press on empty
		// canvas.
		int zone = info != null
			? info.getZone()
			: -1;
		ShapeView part = info != null
			? info.getPart()
			: null;

		if ((Object) part instanceof CalcSheetView2) {

		}

		// Developer Drawing Modeler
		if (DrawingDebugger.enabled) {
			// click an autoshape with Ctrl + Shift
			if (DrawingDebugger.dumpShapeOnClick && part != null && e.isShiftDown() && e.isControlDown())
				DrawingDebugger.dump(part.getShape());

			// click empty spot(NOT Shape Object) with Ctrl + Shift
			if (DrawingDebugger.dumpAllOnClick && part == null && e.isShiftDown() && e.isControlDown()) {
				DrawingDebugger.dump(getContext().getRootContainer().getContent());
				DrawingDebugger.dump(getContext().getDrawingView());
			}
		}

		// get DrawingObject
		DrawingObject shape = part != null ? part.getShape() : null;

		// Zone -1 clears the selection and starts panning. Zones 9 and 17 only select. Zone 18
		// without Shift or Ctrl also arms the drag state and returns before tracking starts.
		switch (zone) {
			case -1 :
				// Do NOT select the current MovableComponent
				ShapeUtils.deselectAll(getContext().getDrawingView());
				beginPan(); // Pan
				break;

			case 9 :
			case 17 :
				if (!e.isShiftDown() && !e.isControlDown()) {
					ShapeUtils.deselectAll(getContext().getDrawingView());
					DrawingObject s = shape;
					// A grouped shape is selected through its topmost parent, never as a single
					// member.
					if (s.isGrouped())
						s = ShapeUtils.getTopParent(shape);
					if (!s.isSelected())
						select(s);
				}
				break;

			case HitInfo.BODY :
				if (!e.isShiftDown() && !e.isControlDown() && !(SwingUtilities.isRightMouseButton(e) && ShapeUtils.getTopParent(shape).isSelected())) {
					ShapeUtils.deselectAll(getContext().getDrawingView());

					part.getDragState().setActive(true);
					part.getDragState().setOrigin(point);
					DrawingObject s = shape;
					if (s.isGrouped())
						s = ShapeUtils.getTopParent(shape);

					// For an already selected shape, selection is turned off and on again with an
					// update after each step. This forces a refresh and leaves it selected.
					if (s.isSelected()) {
						ShapeList compo = new ShapeList();
						s.setSelected(false);
						compo.add(s);
						// for refresh
						updateSelection(getContext().getRootContainer(), compo, 1);

						s.setSelected(true);
						updateSelection(getContext().getRootContainer(), compo, 1);

					} else
						select(s);

					// Returning here leaves pressInfo and the last hit unchanged for this press.
					return;
				}
				break;
		}

		if (acceptsEvent(e)) {
			getContext().setLastHit(info);
		}

		// register it to mouse handler
		HitInfo handle = new HitInfo(part, zone, e);
		// pressInfo is recorded for every press that gets this far, including presses on cell
		// objects, which are not tracked.
		this.pressInfo = handle;

		// Cell 객체는 추적하지 않는다.
		if(!(part instanceof CellObjectView)) {
			startTracking(getContext(), handle);
		}
	}
}
