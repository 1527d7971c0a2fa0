package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.ChartCtrlEvent;
import com.tf.calc.view.chart.ctrl.ChartLocationTarget;
import com.tf.calc.view.chart.exception.DuplicateSheetException;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;

import com.tf.cvcalc.doc.ChartDrawing;
import com.tf.cvcalc.doc.EmbeddedChartModel;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetCollection;
import com.tf.cvcalc.doc.chart.ChartModel;
import com.tf.cvcalc.doc.chart.ChartSelection;
import com.tf.cvcalc.doc.chart.util.ChartBackup;
import com.tf.cvcalc.view.ContextRegistry;
import com.tf.cvcalc.view.PaneView;
import com.tf.cvcalc.view.chart.ctrl.ChartController;
import com.tf.drawing.PropertyUtil;
import com.tf.drawing.ShapeAnchor;

/**
 * 이 클래스는 차트를 새 시트나 워크 시트로 옮기는 일을 처리한다. 
 */
class ChartLocationController 
		extends DataSeriesCollection 
		implements ChartLocationTarget {

	/**
	 * 차트의 최소 크기
	 */
	private static final short DEFAULT_WIDTH = (short) (320); 
	
	private static final short DEFAULT_HEIGHT = (short) (186);
	
	private CalcEditorContext context;
	
	/**
	 * Constructor ChartLocationController
	 * @param owner
	 */
	public ChartLocationController(ChartComponent owner) {
		super(owner);
		// The context active at construction is kept. All later moves use its book view, even if
		// another context becomes active, until setContext replaces it.
		context = (CalcEditorContext) ContextRegistry.getActive();
	}


	public Sheet getOwnerSheet() {
        return getOwner().getOwnerSheet();
	}
	 
	/**
	 * 새 시트를 생성하고 차트를 위치시킨다.
	 * 
	 * @see com.tf.calc.view.chart.ctrl.ChartLocationTarget#moveToNewSheet(java.lang.String)
	 */
	public void moveToNewSheet(String sheetName) throws DuplicateSheetException {
		SheetCollection sheets = getOwner().getOwnerSheet().getSheets();
		Sheet currSheet = getOwner().getOwnerSheet();	// 현재 시트
		// A non-null targetSheet is taken to mean that a sheet with this name already exists.
		int index = sheets.indexOf(sheetName);
		
		Sheet targetSheet = sheets.getSheet(index);
		String from = currSheet.getName();
		String to = sheetName;
		// Outside the wizard the chart is really moved. Inside the wizard, only the duplicate-name
		// check and the notification happen.
		if (! getOwner().isInWizard()) {
			
			// Type 2 is the type this method gives new chart sheets. A chart already on such a
			// sheet is only renamed, and only when the name differs.
			if (currSheet.getType() == 2) {
				/**
				 * 이 경우에는 기존 차트 시트의 이름만 바꿔준다.
				 */
				if (! currSheet.getName().equals(sheetName)) {
					if (targetSheet != null) {
						throw new DuplicateSheetException();
					}
					currSheet.setName(sheetName);
					((CalcSheetView) getContext().getBookView().getSheetView()).getTabBar().repaint();
				}
			} else {
				/**
				 * 지정된 이름으로 새 시트를 만들어서 그 위에 차트를 놓는다.
				 * 같은 이름의 시트가 있으면 예외를 던진다.
				 */
				if (targetSheet != null) {
					throw new DuplicateSheetException();
				} else {
					((CalcSheetView) getContext().getBookView().getSheetView()).stopEditing();
					Sheet newSheet = sheets.getSheet(sheets.createSheet());
					newSheet.setType((byte) 2);
					newSheet.getDisplaySettings().setChartMode(true);
					newSheet.setName(sheetName);
				
	    			ChartDrawing chart = findChart();
	    			
	    			if (chart == null) {
						/**
						 * 현재 시트에 차트 객체가 없는 경우
						 */
	    				placeChartOnSheet(newSheet, true);
					} else {
						/**
						 * 현재 시트에 차트 객체가 있는 경우
						 */
						placeExistingChart(newSheet, chart, true);
					}
				}
			}
		} else {
			if (currSheet.getType() != 2) {
				if (targetSheet != null) {
					/**
					 * reset 처리만 한다.(UI 컨트롤용)
					 */
					ChartCtrlEvent event = new ChartCtrlEvent(null, 
									"ChartLocationNewSheet",
									from, to, 
									(byte) 2);
					notifyItems(event);
					
					// In the wizard the items are notified before the exception, so the controls
					// reset even though the move fails.
					throw new DuplicateSheetException();
				}
			}
		}
		
		/**
		 * reset 처리만 한다.(UI 컨트롤용)
		 */
		ChartCtrlEvent evt = new ChartCtrlEvent(null,
										"ChartLocationNewSheet",
										from,
										to,
										(byte) 2);
		// Sent on every path that does not throw, including a rename to the same name.
		notifyItems(evt);
		
	}
	
	/**
	 * 워크 시트로 위치 변경한다.
	 * @see com.tf.calc.view.chart.ctrl.ChartLocationTarget#moveToWorkSheet(java.lang.String)
	 */
	public void moveToWorkSheet(String sheetName) {
		SheetCollection sheets = getOwner().getOwnerSheet().getSheets();
		int index = sheets.indexOf(sheetName);
		Sheet targetSheet = sheets.getSheet(index);
		
		String from = getOwner().getOwnerSheet().getName();
		String to = sheetName; 
		
		/**
		 * 위치 변경
		 */
		if (! getOwner().isInWizard()) {
			/**
			 * 기존 차트 객체인지를 검사한다.
			 */
			ChartDrawing chart = findChart();
			
			if (chart == null) {
				placeChartOnSheet(targetSheet, false);
			} else {
				placeExistingChart(targetSheet, chart, false);
			}
		}
		
		/**
		 * reset 처리만 한다.
		 */
		ChartCtrlEvent event = new ChartCtrlEvent(null,
				"ChartLocationWorkSheet",
				from, to, 
				(byte) 2);
		notifyItems(event);
	}
	
	
	
	/**
	 * 차트 모델을 시트에 놓는다.
	 * 
	 * @param workSheet - 차트가 붙을 대상
	 * @param isNewSheet - 새 시트 여부
	 */
	private void placeChartOnSheet(Sheet workSheet, boolean isNewSheet) {
		CalcSheetView bookView = (CalcSheetView) context.getBookView().getSheetView();
		SheetView wsView = (SheetView) findChartView(workSheet);
		
		/**
		 * 현재 시트를 얻는다.
		 */
		Sheet currSheet = getOwner().getOwnerSheet();
		
		/**
		 * 차트 뷰의 참조 시트를 위치를 바꾸려는 시트로 지정한다.
		 */
		// The owner sheet switches to the target here, so getOwnerSheet refers to the target from
		// now on. currSheet still holds the source.
		getOwner().setOwnerSheet(workSheet);
		
		/**
		 * 새로 위치할 영역 설정
		 */
		Rectangle bounds = computeBounds(wsView, isNewSheet);
		getOwner().setChartSize(
				bounds.width, 
				bounds.height, 
				false);	// No FIRE EVENT
		
		ChartSelection savedSelection = null;

		// The type is read from the source sheet. The chart sheet is closed before its selection
		// is backed up.
		if (currSheet.getType() == 2) {
			bookView.closeChartSheet();
			
			/**
			 * 차트 선택 정보 백업
			 */
			savedSelection = ChartBackup.copySelection(getOwner()
					.getChartModel());
		}
		
		if (isNewSheet) {
			/**
			 * 새 시트 추가
			 */
			workSheet.setChart(getOwner().getChartModel());
			
		} else {
			// The anchor is built from the computed view bounds converted to sheet coordinates.
			ShapeAnchor shape = wsView.createAnchor(null, wsView.toSheetBounds(bounds));
			
			ChartDrawing chartDrawing = (ChartDrawing)workSheet.createObject(201, true, false); 
			EmbeddedChartModel chartModel = (EmbeddedChartModel) getOwner().getChartModel();
			// The model takes the id of its new drawing object.
			chartModel.setId(chartDrawing.getId());
			wsView.addChart(chartModel, getOwner());
			chartDrawing.setChart(chartModel);
			chartDrawing.setAnchor(shape);
			
			// The drawing gets its own copy of the default properties, so later changes do not
			// touch the defaults.
			HashMap properties = new HashMap();
			PropertyUtil.copyInto(ChartDrawing.getDefaultProperties(), properties);
			chartDrawing.setProperties(properties);
			
			workSheet.getDrawingContainer().add(chartDrawing);
			
			/**
			 * 차트 시트에서 옮겨온 경우 백업한 선택 정보를 되살린다.
			 */
			if(savedSelection != null) {
				// The backed-up selection is restored only if the model has none. A selection
				// whose target has type 0 is marked cleared instead.
				if(getOwner().getChartModel()
												.getSelectionManager()
												.getSelection() == null) {
					getOwner().getChartModel()
									.getSelectionManager()
									.setSelection(savedSelection);
				} else {
					/**
					 * No Selection 상태 처리
					 */
					if (getOwner().getChartModel()
							.getSelectionManager()
							.getSelection()
							.getTarget()
							.getType() == 0) {
						getOwner().getChartModel()
								.getSelectionManager()
								.getSelection()
								.getTarget()
								.setCleared(true);
					}
				}
			}
		}
		
		// The chart sheet it leaves, shown now, is deleted.
		if (currSheet.getType() == 2 && !isNewSheet && bookView.getActiveSheet() == currSheet) {
			bookView.deleteSheet();
		}
		bookView.selectSheet(workSheet.getIndex());

		// Undo history is discarded after every move, so no earlier edit can be undone across it.
		bookView.getEditorContext().getActiveUndoManager().discardAllEdits();
	}

	/**
	 * 기존에 있는 차트를 시트에 붙인다.
	 * @param workSheet
	 * @param chart
	 */
	private void placeExistingChart(Sheet workSheet, ChartDrawing chart, boolean isNewSheet) {
		
		/**
		 * 출발지
		 */
		Sheet from = getOwner().getOwnerSheet();
		
		CalcSheetView bookView = (CalcSheetView) context.getBookView().getSheetView();
		PaneView wsView = findChartView(workSheet);
		
		/**
		 * 차트 선택 정보 백업
		 */
		ChartSelection savedSelection = null;
		// A chart from a type 2 sheet closes that sheet and backs up its selection. A chart from a
		// worksheet is removed from the source drawing container.
		if(getOwner().getOwnerSheet().getType() == 2) {
			bookView.closeChartSheet();
			savedSelection = ChartBackup.copySelection(getOwner().getChartModel());
		} else {
			/**
			 * 원 워크시트에서 차트를 뗀다.
			 */
			from.getDrawingContainer().remove(chart);
		}
		
		/**
		 * 차트 뷰의 참조 시트를 위치를 바꾸려는 시트로 지정한다.
		 */
		getOwner().setOwnerSheet(workSheet);
		
		// On a new sheet the chart gets the full chart-sheet size, and the backed-up selection is
		// not restored on this path.
		if (isNewSheet) {
			
			/**
			 * 새로 위치할 영역과 사이즈 설정
			 */
			Rectangle bounds = computeBounds(wsView, true);
			getOwner().setChartSize(
					bounds.width, 
					bounds.height, 
					false);	// No FIRE EVENT
			
			workSheet.setChart((ChartModel)chart.getChart());
		} else {
			if(savedSelection != null) {
				if(getOwner().getChartModel()
												.getSelectionManager()
												.getSelection() == null) {
					getOwner().getChartModel()
									.getSelectionManager()
									.setSelection(savedSelection);
				} else {
					if (getOwner().getChartModel()
							.getSelectionManager()
							.getSelection()
							.getTarget()
							.getType() == 0) {
						getOwner().getChartModel()
								.getSelectionManager()
								.getSelection()
								.getTarget()
								.setCleared(true);
					}
				}
			}
			
			workSheet.getDrawingContainer().add(chart);
		}
		
		bookView.selectSheet(workSheet.getIndex());
		
		bookView.getEditorContext().getActiveUndoManager().discardAllEdits();
	}
	
	/**
	 * 시트의 틀 고정 상태에 맞는 뷰를 얻는다.
	 * @param sheet
	 */
	private PaneView findChartView(Sheet sheet) {
		CalcSheetView bookView = (CalcSheetView) this.context.getBookView().getSheetView();
		PaneView wsView = null;
		
		// With only columns frozen pane 1 (the scrolled part) is used, with only rows frozen pane 2, with both pane 0,
		// and with neither the active view.
		if(sheet.isColumnsFrozen() && !sheet.isRowsFrozen()) {
			wsView = bookView.getPane(1);
		} else if(sheet.isRowsFrozen() && !sheet.isColumnsFrozen()) {
			wsView = bookView.getPane(2);
		} else if(sheet.isRowsFrozen() && sheet.isColumnsFrozen()){
			wsView = bookView.getPane(0);
		} else {
			wsView = bookView.getActiveView();
		}
		return wsView;
	}
	
	/**
	 * 현재 시트에서 이 차트의 chart 객체를 찾는다. 없을 시에 null 을 리턴한다.
	 */
	private ChartDrawing findChart() {
		Sheet sheet = getOwner().getOwnerSheet();
		int num = sheet.getDrawingContainer().size();
		ChartDrawing chart = null;
		
		for(int i = 0; i < num; i++) {
			if(! (sheet.getDrawingContainer().get(i) instanceof ChartDrawing)) {
				continue;
			}
			
			ChartDrawing chartDrawing = (ChartDrawing) sheet.getDrawingContainer().get(i);
			// Matches by identity with this component's model; the first match wins and null means
			// none was found.
			if (chartDrawing.getChart() == getOwner().getChartModel()) {
				chart = chartDrawing;
				break;
			}
		}
		return chart;
	}
	
	/**
	 * A new sheet gets the full chart-sheet size at the origin.
	 */
	private Rectangle computeBounds(PaneView view, boolean isNewSheet) {
		Rectangle ret = null;
		if(isNewSheet) {
			ret = new Rectangle(0, 0, Sheet.CHART_SHEET_SIZE.width, Sheet.CHART_SHEET_SIZE.height);
		} else {
			// The chart is half the view's size, but at least 320x186, and placed a quarter in
			// from the top left. For an 800x600 view that gives (200,150), 400x300, centered. For
			// a 400x300 view it gives (100,75), 320x186.
			Dimension dim = new Dimension(view.getWidth() >> 1, view.getHeight() >> 1);
			int x = dim.width;
			int y = dim.height;
			
			int left = x >> 1;
			int top = y >> 1;
			
			int width = Math.max(DEFAULT_WIDTH, x);
			int height = Math.max(DEFAULT_HEIGHT, y);
			
			ret = new Rectangle(left, top, width, height);
		}
		return ret;
	}

	CalcEditorContext getContext() {
		return this.context;
	}
	
	void setContext(CalcEditorContext context) {
		this.context = context;
	}


	/* (non-Javadoc)
	 * @see com.tf.calc.view.chart.ctrl.ChartLocationTarget#getChartController()
	 */
	public ChartController getChartController() {
		return getOwner()
							.getController();
	}
}
