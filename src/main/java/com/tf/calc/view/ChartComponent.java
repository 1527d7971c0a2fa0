/*
 * Chart view component for sheets: loading the class registers the chart controllers by key, and
 * an instance built with a CalcChartModel attaches itself to that model. It registers itself as a
 * chart util listener in addNotify and unregisters in removeNotify. When embeddedInSheet is true,
 * drags and releases are also sent again, in sheet coordinates, to the active book view's mouse
 * handler. That handler's drag tracker flag is set during drags and cleared on release.
 */
package com.tf.calc.view;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

import com.tf.calc.doc.CalcChartModel;
import com.tf.calc.doc.ChartRefreshable;
import com.tf.calc.view.chart.ChartView;
import com.tf.calc.view.chart.action.ChartActionHandler;
import com.tf.calc.view.chart.action.ChartUtilListener;
import com.tf.calc.view.chart.ctrl.ControllerRegistry;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.chart.ChartModel;
import com.tf.cvcalc.doc.chart.util.ChartUtilEvent;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.ContextRegistry;
import com.tf.cvcalc.view.EditorContext;
import com.tf.cvcalc.view.chart.BaseChartView;

/**
 * 이 컴포넌트는 차트를 그리기 위한 컴포넌트이다. 차트 뷰를 상속하면서
 * 인터페이스를 구현한다.
 */
public class ChartComponent extends ChartView
		implements ChartUtilListener, ChartRefreshable {

	public static final KeyStroke DELETE_KEY = KeyStroke.getKeyStroke(
			KeyEvent.VK_DELETE, 0);
	

	static {
		/**
		 * 차트 컨트롤러들을 등록한다.
		 */
		registerControllers();
	}	
	/**
	 * Constructor ChartComponent
	 */
	public ChartComponent() {
		super();
	}	
	
	/**
	 * Only a CalcChartModel is told of this view through attachView; any other model is used as it
	 * is.
	 */
	public ChartComponent(ChartModel data, Sheet book) {
		super(data, book);
		if (data instanceof CalcChartModel) {
			((CalcChartModel) data).attachView(this);
		}
	}
	
	/**
	 * {@link com.tf.cvcalc.doc.chart.ChartModel} 객체를
	 * 생성한다.
	 * 
	 * Create {@link com.tf.cvcalc.doc.chart.ChartModel} object.
	 */
	protected ChartModel createChartModel(Sheet book) {
		return new CalcChartModel(book);
	}

	/**
	 * 액션 핸들러를 생성한다.
	 * 
	 * Create the action handler.
	 */
	protected ChartActionHandler createActionHandler() {
		return new ChartActionManager(this);
	}
	
	public void addNotify() {
		super.addNotify();
		
		/**
		 * 차트 유틸 등록
		 */
		addChartUtilListener(this);
		
		attachToBook();
	}
	
	public void removeNotify() {
		super.removeNotify();
		
		/**
		 * 차트 유틸 해체
		 */
		removeChartUtilListener(this);
		
		detachFromBook();
	}
	
	private void attachToBook() {
		EditorContext book = ContextRegistry.getActive();
		if (book == null) {
			return;
		}
		CalcViewHost bean = (CalcViewHost)book.getMainBean();
	}
	
	private void detachFromBook() {
        EditorContext book = ContextRegistry.getActive();
		if (book == null) {
			return;
		}
		CalcViewHost bean = (CalcViewHost)book.getMainBean();
	}
	
	/**
	 * 팩토리 메소드
	 * 주어진 차트 모델로 차트 뷰를 생성한다.
	 */
	protected BaseChartView createView(ChartModel data) {
		// Child views are ChartComponents on the same owner sheet, so they get the same model
		// attachment and mouse forwarding.
		return new ChartComponent(data, getOwnerSheet());
	}
	
	public void onChartUtilEvent(ChartUtilEvent event) {
		;
	}
	/**
	 * 활성 편집 문맥의 도형 삭제 액션을 실행한다.
	 */
	public void deleteShape() {
		// The base deletion runs first, then the active context's deleteShapeAction runs with a
		// null event; with no active context the second step is skipped.
		super.deleteShape();
		
		EditorContext book = ContextRegistry.getActive();
		if (book == null)
			return;
		
		book.getActionMap().get("deleteShapeAction").actionPerformed(null);
	}

	private static final void registerControllers() {
		// The static initializer calls this, so it runs once per class load, and each key gets one
		// new controller instance.
		ControllerRegistry.register("DataSeriesRowOriented", new DataSeriesRowOrientedAction());
		ControllerRegistry.register("DataSeriesRange", new DataSeriesRangeAction());
		ControllerRegistry.register("DataSeriesAdd", new DataSeriesAddAction());
		ControllerRegistry.register("DataSereisRemove", new DataSeriesRemoveAction());
		ControllerRegistry.register("DataSeriesNameText", new DataSeriesNameTextAction());
		ControllerRegistry.register("DataSeriesNameRange", new DataSeriesNameRangeAction());
		ControllerRegistry.register("DataSeriesYValues", new PointValueApplier());
		ControllerRegistry.register("DataSeriesXValues", new ChartRangeSetter());
		ControllerRegistry.register("DataSeriesXLabels", new DataSeriesXLabelsAction());
		ControllerRegistry.register("DataSeriesXLabels2", new ChartSourceUpdater());
		ControllerRegistry.register("DataSeriesBubbleValues", new ChartValueSetter());
		ControllerRegistry.register("ChartLocationNewSheet", new ChartSubtitleSetter());
		ControllerRegistry.register("ChartLocationWorkSheet", new ChartLabelSetter());
	}
	/**
	 * 포커스를 잃으면 북 뷰를 다시 그린다.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		super.focusLost(e);
		// The active book view is repainted only when a context is active.
		if (ContextRegistry.getActive() != null) {
		ContextRegistry.getActive().getBookView().repaint();
		}
	}
	
	/**
	 * 시트에 놓인 차트이면 시트 좌표로 바꾼 이벤트를
	 * 북 뷰의 마우스 핸들러에도 넘긴다.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		// Coordinates are shifted by the chart's bounds origin into the sheet view: a chart at
		// (100, 50) dragged at (10, 20) yields (110, 70).
		if (embeddedInSheet == true) {
			Rectangle rc = getBounds();
			EditorContext book = ContextRegistry.getActive();
			if (book == null) {
				// Without an active context only the chart handles the drag.
				super.mouseDragged(e);
				return;
			}
			BookView bookView = book.getBookView();
			
			if (bookView.getDragTracker().isDragging() == false) {
				// The tracker is marked as dragging before the event is forwarded.
				bookView.getDragTracker().setDragging(true);
			}
			bookView.getMouseHandler().mouseDragged(
					new MouseEvent(
							bookView.getActiveView(),
							e.getID(),
							e.getWhen(),
							e.getModifiers(), 
							rc.x + e.getX(),
							rc.y + e.getY(),
							e.getClickCount(),
							e.isPopupTrigger()));
		}
		
		// The chart handles every drag as well, whether or not it was forwarded.
		super.mouseDragged(e);
	}
	
	/**
	 * 시트에 놓인 차트이면 시트 좌표로 바꾼 이벤트를
	 * 북 뷰의 마우스 핸들러에 먼저 넘긴 다음 상위 클래스가 처리한다.
	 */	
	@Override
	public void mouseReleased(MouseEvent e) {
		if (embeddedInSheet == true) {
			Rectangle rc = getBounds();
			BookView bookView = ContextRegistry.getActive().getBookView();
			// The dragging flag set in mouseDragged is cleared before the release is forwarded
			// with the same coordinate shift.
			if (bookView.getDragTracker().isDragging() == true) {
				bookView.getDragTracker().setDragging(false);
			}
			bookView.getMouseHandler().mouseReleased(
					new MouseEvent(
							bookView.getActiveView(),
							e.getID(),
							e.getWhen(),
							e.getModifiers(), 
							rc.x + e.getX(),
							rc.y + e.getY(),
							e.getClickCount(),
							e.isPopupTrigger()));
		}

		// The chart handles the release after the book view's handler.
		super.mouseReleased(e);
	}
	
	/**
	 * 데이터가 갱신됐을 때 차트를 갱신하기 위해서 사용한다.
	 */
	public void refreshChart() {
		// Applying the current controller again picks up changed data before the repaint.
		applyController(getController());
		repaint();
	}
}
