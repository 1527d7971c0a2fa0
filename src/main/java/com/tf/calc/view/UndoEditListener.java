/*
 * Collects sheet change notifications into a single undoable compound edit. changeStarted opens a
 * SheetCompoundEdit with a clone of the active sheet's selection. Each changed event adds a
 * SheetChangeEdit carrying the event's range, target, type, flags, a selection clone and the
 * ribbon bar. changeEnded ends the compound edit and posts it to the current sheet view's undo
 * support.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.event.SheetChangeEvent;
import com.tf.calc.doc.event.SheetChangeListener;
import com.tf.calc.view.undo.SheetChangeEdit;
import com.tf.calc.view.undo.SheetCompoundEdit;
import com.tf.cvcalc.doc.RangeList;

final class UndoEditListener implements SheetChangeListener {
  SheetView owner;

  /**
   * Null until the first changeStarted call, so changed and changeEnded do nothing before it.
   */
  SheetCompoundEdit pendingEdit;

  UndoEditListener(SheetView bookView) {
    this.owner = bookView;
  }

  public void changeStarted(SheetChangeEvent modelChange) {
    // The selection is cloned so that the edit keeps a separate object from the live sheet
    // selection.
    this.pendingEdit = new SheetCompoundEdit(owner, (CalcSheet) owner.getActiveSheet(),
        (RangeList) owner.getActiveSheet().getSelection().clone());
  }

  public void changed(SheetChangeEvent modelChange) {
    if (this.pendingEdit != null) {
      SheetChangeEdit undoEdit = new SheetChangeEdit(owner, (CalcSheet) modelChange
          .getSource(), modelChange.getType(), modelChange.getFirstRow(), modelChange.getFirstColumn(), modelChange
          .getLastRow(), modelChange.getLastColumn(), modelChange.getTargetRow(), modelChange.getTargetColumn(), modelChange.getFlags(),
          (RangeList) this.owner.getActiveSheet().getSelection().clone(), ( (CalcViewHost) owner.getSheetBean().getMainBean()) .getRibbonBar());
      this.pendingEdit.addEdit(undoEdit);
    }
  }

  public void changeEnded(SheetChangeEvent modelChange) {
    if (this.pendingEdit != null) {
      this.pendingEdit.end();
      ((CalcSheetView) owner.getCurrentSheetView()).getUndoSupport().postEdit(pendingEdit);
    }
  }
}
