/*
 * Combines a sheet's selected, extra, header and footer range groups into one range group, or
 * returns null whenever they cannot be combined. Selected and extra groups are concatenated,
 * merged and checked for contiguity to form the body. Header groups must sit just before the
 * body's leading edge and are stretched to its span. The first footer group must end just before
 * the body. computeMergedRange can then collapse a multi-range result into one bounding range
 * flagged multiple.
 */
package com.tf.calc.view;

public class RangeUtil {
	
	public static com.tf.cvcalc.doc.RangeGroup computeSelection(com.tf.calc.doc.CalcSheet sheet) {
		com.tf.cvcalc.doc.RangeGroup[] originSelections = sheet.getSelectedRanges();
		com.tf.cvcalc.doc.RangeGroup[] footerSelections = sheet.getFooterRanges();
		com.tf.cvcalc.doc.RangeGroup[] headerSelections = sheet.getHeaderRanges();
		com.tf.cvcalc.doc.RangeGroup[] extraSelections = sheet.getExtraRanges();

		// A null array skips this count check and relies on the extra groups alone.
		if (originSelections != null && originSelections.length != sheet.getSelectionCount()) {
			return null; // 배열 수가 안맞으면 생성 불가 
		}
		
		// Null when both the selected and the extra groups are null.
		com.tf.cvcalc.doc.RangeGroup[] selections = concatRanges(originSelections, extraSelections);
		
		if (selections == null) {
			return null;
		}

		com.tf.cvcalc.doc.RangeGroup bodySelection = mergeSingleRange(selections);

		if (bodySelection == null) {
			return null;
		}

		// Orientation is taken from the first range of the first group and decides which edge the
		// headers and footers are checked against.
		boolean rowBased = selections[0].getRange(0).isRowBased();
		com.tf.cvcalc.doc.RangeGroup mergedSelection = bodySelection;

		if (headerSelections != null) {
			// Headers need exactly one group per selected group, so they are rejected when there
			// are no selected groups.
			if (originSelections == null || headerSelections.length != originSelections.length) {
				return null;
			}

			com.tf.cvcalc.doc.CellRange header = null;
			for (int i = 0, n = headerSelections.length; i < n; i++) {
				header = headerSelections[i].getRange(0);

				if (rowBased) {
					// Row-based: each header must start one row above the body, e.g. a body from
					// row 10 needs headers starting at row 9; otherwise one column to its left.
					if (header.getStartRow() != (bodySelection.getFirstRow() - 1)) {
						return null;
					}
				} else {
					if (header.getStartCol() != (bodySelection.getFirstCol() - 1)) {
						return null;
					}
				}
			}
			
			// Merging fails if any header group is null or lies on another sheet.
			com.tf.cvcalc.doc.RangeGroup mergedHeader = mergeRangeArray(headerSelections);
			if (mergedHeader == null) {
				return null;
			}

			if (mergedHeader.getSheet() != bodySelection.getSheet()) {
				return null;
			}
			else {
				// When the extent differs, the first range of the merged header is changed in
				// place to the body's column span (row-based) or row span.
				if (rowBased) {
					// column range 보정
					if (mergedHeader.getRange(0).getColumnExtent() != bodySelection.getRange(0).getColumnExtent()) {
						mergedHeader.getRange(0).setStartCol(
								bodySelection.getRange(0).getStartCol());
						mergedHeader.getRange(0).setEndCol(
								bodySelection.getRange(0).getEndCol());
					}
				} else {
					if (mergedHeader.getRange(0).getRowExtent() != bodySelection.getRange(0).getRowExtent()) {
						mergedHeader.getRange(0).setStartRow(
								bodySelection.getRange(0).getStartRow());
						mergedHeader.getRange(0).setEndRow(
								bodySelection.getRange(0).getEndRow());
					}
				}
			}
			
			// mergedSelection and bodySelection are the same object, so header and footer ranges
			// are added to the body group itself.
			mergedSelection.addRange(mergedHeader.getRange(0));

		}

		if (footerSelections != null) {
			// Only the first footer group is used; row-based bodies need its end column one left
			// of the body's first column, others need its end row one above the first row.
			com.tf.cvcalc.doc.CellRange cr = footerSelections[0].getRange(0);
			if (rowBased) {
				if (cr.getEndCol() != (bodySelection.getFirstCol() - 1)) {
					return null;
				}
			} else {
				if (cr.getEndRow() != (bodySelection.getFirstRow() - 1)) {
					return null;
				}
			}
			
			if (footerSelections[0].getSheet() != bodySelection.getSheet()) {
				return null;
			}

			mergedSelection.addRange(footerSelections[0].getRange(0));
		}

		return mergedSelection;
	}
	
	/**
	 * 시트 선택 영역을 하나로 병합한 범위를 반환한다. 병합할 수 없으면 null을 반환한다.
	 */
	public static com.tf.cvcalc.doc.RangeGroup computeMergedRange(com.tf.calc.doc.CalcSheet sheet) {
		com.tf.cvcalc.doc.RangeGroup mergedSelection = computeSelection(sheet);
		
		// A result with more than one range, e.g. body plus header, is replaced by a new group
		// from its first to last column and row, flagged multiple.
		if (mergedSelection != null && mergedSelection.getRangeCount() > 1) {
			mergedSelection = new com.tf.cvcalc.doc.RangeGroup(
					mergedSelection.getSheet(), 
					mergedSelection.getFirstCol(), 
					mergedSelection.getFirstRow(),
					mergedSelection.getLastCol(), 
					mergedSelection.getLastRow());
			mergedSelection.setMultiple(true);
		}
		
		return mergedSelection;
	}

	/**
	 * 주어진 두개의 Selection을 하나로 합침
	 */
	private static com.tf.cvcalc.doc.RangeGroup[] concatRanges(
			com.tf.cvcalc.doc.RangeGroup[] aRange, com.tf.cvcalc.doc.RangeGroup[] bRange) {
		com.tf.cvcalc.doc.RangeGroup[] mergedRange = null;

		if (aRange != null && bRange != null) {
			int aLen = aRange.length;
			int bLen = bRange.length;

			// Keeps a's groups first, then b's; when only one side is non-null, that array itself
			// is returned.
			mergedRange = new com.tf.cvcalc.doc.RangeGroup[aLen + bLen];

			for (int i = 0; i < aLen; i++) {
				mergedRange[i] = aRange[i];
			}

			for (int i = 0; i < bLen; i++) {
				mergedRange[i + aLen] = bRange[i];
			}
		} else if (aRange != null) {
			mergedRange = aRange;
		} else if (bRange != null) {
			mergedRange = bRange;
		}

		return mergedRange;
	}

	/**
	 * Range Array를 하나로 Merge한다.
	 */
	private static com.tf.cvcalc.doc.RangeGroup mergeSingleRange(com.tf.cvcalc.doc.RangeGroup[] aRange) {
		com.tf.cvcalc.doc.RangeGroup mergedSelection = null;
		com.tf.cvcalc.doc.RangeGroup merged = mergeRangeArray(aRange);

		if (merged == null) {
			return null;
		}
		
		// Non-contiguous sets yield null; a contiguous multi-range group becomes one bounding
		// range flagged multiple, and a single range is returned as it is.
		if (isValidContiguous(merged)) {
			if (merged.getRangeCount() > 1) {
				mergedSelection = new com.tf.cvcalc.doc.RangeGroup(
						merged.getSheet(), 
						merged.getFirstCol(), 
						merged.getFirstRow(),
						merged.getLastCol(), 
						merged.getLastRow());
				mergedSelection.setMultiple(true);
			} else {
				mergedSelection = merged;
			}
		}

		return mergedSelection;
	}

	private static com.tf.cvcalc.doc.RangeGroup mergeRangeArray(com.tf.cvcalc.doc.RangeGroup[] aRange) {
		if (aRange == null) {
			return null;
		} else if (aRange.length > 1) {
			for (int i = 1, n = aRange.length; i < n; i++) {
				// Any null group, or neighbouring groups on different sheets, rejects the whole
				// array.
				if ((aRange[i - 1] == null) 
						|| (aRange[i] == null)
						|| (aRange[i - 1].getSheet() != aRange[i].getSheet())) {
					return null;
				}
			}
			
			// Only the first range of each group is taken; further ranges in a group are ignored.
			com.tf.cvcalc.doc.CellRange[] ranges = new com.tf.cvcalc.doc.CellRange[aRange.length];
			for (int i = 0; i < ranges.length; i++) {
				ranges[i] = aRange[i].getRange(0);
			}

			com.tf.cvcalc.doc.RangeGroup group = new com.tf.cvcalc.doc.RangeGroup(
					aRange[0].getSheet(), ranges);
			group.setMultiple(true);
			
			return group;
		} else {
			// A single group is returned as it is, not rebuilt.
			return aRange[0];
		}
	}

	private static boolean isValidContiguous(com.tf.cvcalc.doc.RangeGroup aRangeList) {
		if (aRangeList.getRangeCount() < 2) {
			return true;
		}

		int len = aRangeList.getRangeCount();
		com.tf.cvcalc.doc.CellRange range = null;
		com.tf.cvcalc.doc.CellRange cRange = aRangeList.getRange(0);

		for (int i = 1; i < len; i++) {
			range = aRangeList.getRange(i);

			// Each range is compared only with the one before it: differing column extents need
			// the same start and end rows, and equal column extents with differing row extents
			// need the same start and end columns.
			if (cRange.getColumnExtent() != range.getColumnExtent()) { // col Contiguous
				if ((cRange.getStartRow() != range.getStartRow())
						|| (cRange.getEndRow() != range.getEndRow())) { // have row gap
					return false;
				}
			} else { //row Contiguous
				if (cRange.getRowExtent() != range.getRowExtent()) { // not Contiguous
					if ((cRange.getStartCol() != range.getStartCol())
							|| (cRange.getEndCol() != range.getEndCol())) { // have col gap
						return false;
					}
				}
			}

			cRange = range;
		}

		// Check Overlapping
		// ***************************************************
		for (int i = 0; i < len; i++) {
			range = aRangeList.getRange(i);
			// Any two equal ranges at different positions make the set invalid, so duplicates are
			// rejected.
			for (int k = 0; k < len; k++) {
				if (i != k) {
					if (aRangeList.getRange(k).equals(range)) {
						return false;
					}
				}
			}
		}
		// ***************************************************

		return true;
	}
	
	
}
