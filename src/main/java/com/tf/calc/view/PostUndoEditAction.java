/*
 * Posts a FocusingCompoundEdit, ended with no edits added, to the sheet view's undo support and
 * repaints. An undo step is recorded with nothing inside it.
 */
package com.tf.calc.view;

import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

import com.tf.cvcalc.view.BookView;

/**
 * CompoundEdit을 Undo 목록에 등록하여 Undo 이벤트를 발생시킨다.
 */
class PostUndoEditAction extends CellAction {

    public PostUndoEditAction(BookView sheetView) {
        super(sheetView);
    }
    
    public void actionPerformed(ActionEvent ae) {
        CompoundEdit edit = new FocusingCompoundEdit(this);
        edit.end();
        ((CalcSheetView)sheetView.getSheetView()).getUndoSupport().postEdit(edit);
        sheetView.getSheetView().repaint();
    }
}
