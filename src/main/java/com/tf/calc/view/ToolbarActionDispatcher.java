/*
 * Dispatcher that routes filter, clear, format and fill requests to the shared singleton action
 * for each. Each perform call receives only the ActionContext, and the clear and format flags pass
 * unchanged to the base ActionDispatcher.
 */
package com.tf.calc.view;

import com.tf.calc.view.action.ClearAction;
import com.tf.calc.view.action.FillAction;
import com.tf.calc.view.action.FilterAction;
import com.tf.calc.view.action.FormatAction;
import com.tf.cvcalc.doc.ActionContext;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.ActionDispatcher;
import com.tf.cvcalc.view.SheetView;

public class ToolbarActionDispatcher extends ActionDispatcher {

    public ToolbarActionDispatcher(SheetView view, boolean clear, boolean format) {
        super(view, clear, format);
    }

    public void applyFilterAction(SheetView view, Sheet sheetModel, ActionContext state) {
        FilterAction.INSTANCE.perform(state);
    }

    public void applyClearAction(SheetView view, Sheet sheetModel, ActionContext state) {
        ClearAction.INSTANCE.perform(state);
    }

    public void applyFormatAction(SheetView view, Sheet sheetModel, ActionContext state) {
        FormatAction.INSTANCE.perform(state);
    }

    public void applyFillAction(SheetView view, Sheet sheetModel, ActionContext state) {
        FillAction.INSTANCE.perform(state);
    }
}
