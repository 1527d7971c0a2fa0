package com.tf.calc.view;

import com.tf.cvcalc.base.util.MergeInfo;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.MergedCellHelper;
import com.tf.cvcalc.view.SelectionRangeView;

/**
 * This class is for managing the cell range.
 * 
 */
public class CellRangeView extends SelectionRangeView {
	
	/**
	 * The constructor
	 * 
	 * @param sheet the sheet of a cell range
	 * @param rangeList the range list of a cell range
	 * @param mode the kind of range; for 1 or 2 the sheet index of the range list is copied
	 */
	public CellRangeView(Sheet sheet, RangeList rangeList, int mode) {
		int activeRow = rangeList.getActiveRow();
		int activeCol = rangeList.getActiveCol();
		
		boolean isParentMergedCell = false;
		
		// When the active cell is the top-left of a merged area, the range covers the whole row,
		// columns 0 to 255. Otherwise it is just the active cell.
		MergeInfo mCell = sheet.getMergeInfo(activeRow, activeCol);
		if (MergedCellHelper.isMerged(sheet, mCell)) {
			if (MergedCellHelper.isTopLeft(sheet, mCell, activeRow, activeCol)) {
				isParentMergedCell = true;
			}
		}
		
		if (isParentMergedCell == true) {
			range = new CellRange(activeRow, 0, activeRow, CellRange.MAX_COLUMN);
		} else {
			range = new CellRange(activeRow, activeCol, activeRow, activeCol);
		}
		
		// The sheet index of the range list is copied only for mode 1 or 2; for other values
		// the range keeps its own.
		if(mode == 1 || mode == 2) {
			range.setSheetIndex(rangeList.getSheetIndex());
		}
		
		// Normalizing comes last, so the validator sees the final rows, columns and sheet index.
		range = sheet.getRangeValidator().normalize(range);
	}
}
