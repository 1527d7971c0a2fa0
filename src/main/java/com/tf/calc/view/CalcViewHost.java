/*
 * Host for a calc sheet view that joins the view bean, drawing host and control host roles. It
 * gives access to the sheet view and model, the ribbon and formula bars and the text editor, and
 * it lets callers read the dirty flag, set the busy state and set the drawing selection.
 */
package com.tf.calc.view;

import com.tf.calc.view.ui.RibbonBar;
import com.tf.cvcalc.ctrl.ControlHost;
import com.tf.cvcalc.view.SheetModel;
import com.tf.cvcalc.view.bean.ViewBean;
import com.tf.cvcalc.view.ui.text.TextEditor;
import com.tf.drawing.BusyInfo;
import com.tf.drawing.DrawingHost;
import com.tf.drawing.ShapeSelection;

public interface CalcViewHost extends ViewBean, DrawingHost, ControlHost {

	public CalcSheetView getSheetView();

	public SheetModel getSheetModel();

	public RibbonBar getRibbonBar();
	
	public FormulaBar getFormulaBar();

	public TextEditor getTextEditor();

	public boolean isDirty();

	public void setBusy(boolean busy);

	public void setBusyWith(boolean busy, BusyInfo busyInfo);

	public void setDrawingSelection(ShapeSelection selection);
}
