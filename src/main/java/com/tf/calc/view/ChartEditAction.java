package com.tf.calc.view;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import com.tf.calc.view.chart.action.BaseChartActionManager;
import com.tf.calc.view.chart.action.ChartActionKeys;
import com.tf.cvcalc.doc.ObjectSelection;
import com.tf.cvcalc.doc.chart.ChartSelection;
import com.tf.cvcalc.doc.chart.SelectionTarget;
import com.tf.cvcalc.view.ContextRegistry;

/**
 * Edit Chart of a chart shape's menu: the chart is being edited, its chart area selected, and its
 * own action set (Chart Data, Chart Wizard) comes up as a menu where the shape's menu was.
 */
public class ChartEditAction extends AbstractAction {

	public ChartEditAction() {
		super("Edit Chart");
	}

	public void actionPerformed(ActionEvent e) {
		CalcEditorContext context = (CalcEditorContext) ContextRegistry.getActive();
		if (context == null || !(context.getSelection() instanceof ObjectSelection))
			return;
		com.tf.cvcalc.doc.DrawingObject shape = (com.tf.cvcalc.doc.DrawingObject) ((ObjectSelection) context.getSelection()).getSelectedObject();
		ChartComponent chart = (ChartComponent) context.getBookView().getDrawingLayer().getView(shape);
		if (chart == null)
			return;
		BaseChartActionManager actions = (BaseChartActionManager) chart.getActionHandler();
		actions.setEditing(true);
		ChartSelection selection = new ChartSelection(new SelectionTarget(1));
		chart.getChartModel().getSelectionManager().setSelection(selection);
		JPopupMenu menu = actions.createPopupMenu(selection, new String[] {ChartActionKeys.CHART_DATA, ChartActionKeys.CHART_WIZARD},
				new String[] {"Chart Data...", "Chart Wizard..."});
		// the shape's menu is gone by now: the chart's comes up at the pointer over its invoker
		Component invoker = e != null && e.getSource() instanceof Component && ((Component) e.getSource()).getParent() instanceof JPopupMenu
				? ((JPopupMenu) ((Component) e.getSource()).getParent()).getInvoker() : (Component) context.getBookView();
		Point at = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(at, invoker);
		menu.show(invoker, at.x, at.y);
	}
}
