/*
 * Declares what the calc editor exposes to its views: the sheet document, the Swing root and
 * content panes, undo actions looked up by key, the drawing panel, a view refresh call and the
 * row/column tooltip side bar.
 */
package com.tf.calc.view;

import java.awt.Container;

import javax.swing.JRootPane;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.undo.UndoAction;
import com.tf.cvcalc.view.EditorContext;
import com.tf.drawing.ui.DrawingPanel;

public interface CalcEditorContext extends EditorContext {
    /**
     * String keys shared by users of this context; the interface itself never reads them.
     */
    public final String EDITOR_KEY = "CALC_EDITOR";
    public final String NEXT_BOOK_NUMBER_KEY = "NextBookNumber";
    public final String OPTION_TAB_INDEX_KEY = "OptionDlgTabIndex";

    public CalcSheet getDocument();

    public JRootPane getRootPane();

    public Container getContentPane();

    public UndoAction getUndoAction(String key);

    DrawingPanel getDrawingPanel();

    public void refreshView();

    public RowColToolTipHandler getSideBar();
}
