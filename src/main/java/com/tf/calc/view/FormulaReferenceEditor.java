/*
 * Writes cell references into a formula being typed in a text component as the user selects sheet
 * ranges. Both public insert methods enable the editor and go through insertReferenceAtCaret,
 * which either inserts at the caret or replaces the selected text. Either way the whole text is
 * rebuilt, pushed to the component and the ReferenceTracker, and the caret is put after the new
 * reference. setReferenceRange stores the previous range count and orientation, and that state
 * decides whether a reference is appended after a separator or replaces the token before the
 * caret.
 */
package com.tf.calc.view;

import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.reference.ReferenceTracker;
import com.tf.cvcalc.base.format.FormatSymbols;
import com.tf.cvcalc.base.util.CharUtil;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.ReferenceFormatter;

public class FormulaReferenceEditor {
	private CalcSheetView hostView;
	private JTextComponent editComponent;
	/**
	 * When true, a new reference is appended with a leading '+' instead of replacing the token
	 * before the caret.
	 */
	private boolean prefixPlus;
	private boolean rowOriented;
	/**
	 * Range count of the last reference range. Zero means no multi-range context.
	 */
	private int refCount;
	private static FormatSymbols formatHelper = new FormatSymbols();
	/**
	 * The list separator joins the ranges of a multi-range reference and is also treated as an
	 * operator character.
	 */
	private static final char refSeparator = FormulaReferenceEditor.formatHelper.getListSeparator();
	private ReferenceTracker referenceTracker;
	/**
	 * Holds only the last formatted reference, not the whole formula.
	 */
	private String formulaText = null;
	private boolean enabled = false;

	private FormulaReferenceEditor(CalcSheetView hostView,
			JTextComponent editComponent, boolean prefixPlus) {
		this.hostView = hostView;
		this.editComponent = editComponent;
		this.prefixPlus = prefixPlus;
		this.referenceTracker = this.hostView.getReferenceTracker();
	}

	public FormulaReferenceEditor(CalcSheetView sheetView,
			JTextComponent editComponent) {
		this(sheetView, editComponent, false);
	}

	public final void attachEditComponent(JTextComponent editComponent,
			boolean prefixPlus) {
		setEditComponent(editComponent);
		this.prefixPlus = prefixPlus;
	}

	/**
	 * The previous component's caret is hidden, so only the attached component shows one. A null
	 * argument would fail on its getCaret call.
	 */
	public final void setEditComponent(JTextComponent editComponent) {
		if (this.editComponent != null) {
			this.editComponent.getCaret().setVisible(false);
		}
		this.editComponent = editComponent;
		editComponent.getCaret().setVisible(true);
	}

	/**
	 * A null list resets the state to row oriented with a count of 0.
	 */
	public final void setReferenceRange(RangeList rangelist) {
		if (rangelist == null) {
			rowOriented = true;
			refCount = 0;
		} else {
			rowOriented = rangelist.isRowOriented();
			refCount = rangelist.getCount();
		}
	}

	public final String getFormulaText() {
		return formulaText;
	}

	public final void insertReference(int firstSheet, int lastSheet) {
		setEnabled(true);
		insertReferenceAtCaret(firstSheet, lastSheet, hostView.getFormulaRange());
	}

	public final void insertSelectedReference(RangeList rl) {
		setEnabled(true);
		// -1 for both sheets means the reference gets no sheet qualifier. When the edit state is
		// sheet qualified, the active sheet is used for both bounds.
		int firstSheet = -1;
		int lastSheet = -1;
		if (((CalcEditState) hostView.getEditState()).isSheetQualified()) {
			firstSheet = hostView.getBook().getActiveSheetIndex();
			lastSheet = firstSheet;
		}

		insertReferenceAtCaret(firstSheet, lastSheet, rl);
	}

	/**
	 * Returns true when the text starts with '=' and the character before the selection start is
	 * an operator. For example, "=A1+" with the caret at the end returns true, while "=A1" does
	 * not. With the caret at 0 the '=' itself is tested.
	 */
	public final boolean isEditingReference() {
		if (editComponent == null) {
			throw new IllegalStateException("Text Component is not set. call setEditComponent() first.");
		}

		String text = editComponent.getText();
		if (text.length() == 0 || !CharUtil.isSame(text.charAt(0), '=')) {
			return false;
		}
		return isOperatorChar(text.charAt(Math.max(editComponent.getSelectionStart() - 1, 0)));
	}

	private void insertReferenceAtCaret(int firstSheet, int lastSheet, RangeList rl) {
		hostView.requestFocus();
		Caret caret = editComponent.getCaret();
		// The dot equal to the mark means nothing is selected.
		if (caret.getDot() == caret.getMark()) {
			// no selection
			insertAtCaret(firstSheet, lastSheet, rl);
		} else {
			// has selection so replace it.
			replaceSelectedText(firstSheet, lastSheet, rl);
		}
		caret.setVisible(true);
	}

	/**
	 * Returns true only when a previous count is known and the new list has more ranges. For
	 * example, refCount 1 and a list of 2 ranges returns true, and then the new range is added
	 * after a separator.
	 */
	private boolean exceedsRefCount(RangeList rl) {
		if (rl == null) {
			return false;
		} else {
			return rl.getCount() > refCount && refCount > 0;
		}
	}

	private void insertAtCaret(int firstSheet, int lastSheet, RangeList rl) {
		int idx;
		StringBuffer buffer = new StringBuffer();
		char cbuf[] = editComponent.getText().toCharArray();
		int cpos = editComponent.getCaretPosition();
		boolean isRangeExceedsRefCount = exceedsRefCount(rl);

		// Append mode keeps the text up to the caret and adds a separator or '+', the separator
		// taking precedence. Then come the reference and the rest of the text.
		if (prefixPlus || isRangeExceedsRefCount) {
			buffer.append(cbuf, 0, cpos);
			if (isRangeExceedsRefCount) {
				buffer.append(refSeparator);
			} else if (prefixPlus) {
				buffer.append('+');
			}
			appendReferenceText(buffer, firstSheet, lastSheet, rl);
			idx = buffer.length();
			buffer.append(cbuf, cpos, cbuf.length - cpos);
		} else {
			// A list with the same count as before resets the count to 0, so only the token just
			// before the caret is replaced.
			if (rl != null && refCount == rl.getCount()) {
				refCount = 0;
			}
			// tstart is the operator before the token being replaced, and the characters from
			// there to the caret are dropped. For example, "=SUM(A1" with the caret at 7 gives 4,
			// which keeps "=SUM(". A result of -1 keeps nothing before the reference.
			int tstart = findTokenStart(cbuf, cpos - 1, refCount, rowOriented);
			buffer.append(cbuf, 0, tstart + 1);
			appendReferenceText(buffer, firstSheet, lastSheet, rl);
			idx = buffer.length();
			buffer.append(cbuf, cpos, cbuf.length - cpos);
		}

		editComponent.setText(buffer.toString());
		referenceTracker.setFormulaText(buffer.toString());
		editComponent.setCaretPosition(idx);
	}

	private void replaceSelectedText(int firstSheet, int lastSheet, RangeList rl) {
		int idx;
		StringBuffer buffer = new StringBuffer();
		char cbuf[] = editComponent.getText().toCharArray();
		// Start is at least 1, so a leading '=' is never replaced.
		int start = Math.max(1, editComponent.getSelectionStart());
		int end = editComponent.getSelectionEnd();
		boolean isRangeExceedsRefCount = exceedsRefCount(rl);

		if (prefixPlus || isRangeExceedsRefCount) {
			buffer.append(cbuf, 0, end);
			if (isRangeExceedsRefCount) {
				buffer.append(refSeparator);
			} else if (prefixPlus) {
				buffer.append('+');
			}
			appendReferenceText(buffer, firstSheet, lastSheet, rl);
			idx = buffer.length();
			buffer.append(cbuf, end, cbuf.length - end);
		} else {
			// Replace mode puts the reference in place of the selected characters.
			buffer.append(cbuf, 0, start);
			appendReferenceText(buffer, firstSheet, lastSheet, rl);
			idx = buffer.length();
			buffer.append(cbuf, end, cbuf.length - end);
		}

		editComponent.setText(buffer.toString());
		referenceTracker.setFormulaText(buffer.toString());
		editComponent.setCaretPosition(idx);
	}

	private void appendReferenceText(StringBuffer buffer, int firstSheet, int lastSheet, RangeList rl) {
		CalcBook book = ((CalcBook) hostView.getBook());
		CellRange crange = null;

		if (rl != null) {
			crange = rl.getActiveRange();
			// A single range on one sheet that matches a defined name is written as that name. An
			// unqualified reference is looked up on the active sheet.
			if (rl.getCount() == 1 && firstSheet == lastSheet) {
				int idx = (firstSheet == -1) ? book.findDefinedName(book.getActiveSheetIndex(), crange) : book.findDefinedName(firstSheet, crange);
				if (idx != -1) {
					buffer.append(book.getDefinedName(idx).getName());
					return;
				}
			}
			CalcSheet sheet = ((CalcSheet) book.getSheet(book.getActiveSheetIndex()));
			// a range covering exactly one merged area is written as its top-left cell
			if (sheet.getCell(crange.getFirstRow(), crange.getFirstColumn()).isMerged()
					&& sheet.getMergedCells().getMergedRange(crange.getFirstRow(), crange.getFirstColumn()).equals(crange)) {
				// The change is made on a clone rather than on the range held by rl.
				crange = (CellRange) crange.clone();
				crange.setRange(crange.getFirstRow(), crange.getFirstColumn(), crange.getFirstRow(), crange.getFirstColumn());
			}
		}

		// -1 formats the range without a sheet qualifier. Otherwise the sheet span from firstSheet
		// to lastSheet is included.
		if (firstSheet == -1) {
			formulaText = ReferenceFormatter.format(crange, false, 0, 0);
			buffer.append(formulaText);
		} else {
			formulaText = new ReferenceFormatter().formatWithSheets(book, firstSheet, lastSheet, crange, false, 0, 0, book.getSheetSpan(firstSheet, lastSheet, null));
			buffer.append(formulaText);
		}
	}

	/**
	 * For a depth of at most 1, index is returned unchanged. Otherwise the scan goes back past
	 * depth-1 separators of a multi-range reference and returns the index just before the last one
	 * reached, or -1 if the scan passes the start. With ',' as the separator, "=A1,B2" at index 5
	 * and depth 2 returns 2.
	 */
	private static int findReferenceStart(char[] cbuf, int index, int rangeDepth) {
		if (rangeDepth <= 1) {
			return index;
		}
		int i;
		for (i = index; i >= 0; --i) {
			char c = cbuf[i];
			if (CharUtil.isSame(c, refSeparator)) {
				if (--rangeDepth == 1) {
					break;
				}
			} else if (CharUtil.isSame(c, '!')) {
				// A quoted sheet name is skipped to its opening quote, so characters inside it are
				// not taken as operators.
				if (CharUtil.isSame(cbuf[i - 1], '\'')) {
					i = CharUtil.lastIndexOf(cbuf, i - 2, '\'');
				}
			} else if (!CharUtil.isSame(c, ':') && isOperatorChar(c)) {
				return i;
			}
		}
		if (i < 0) {
			return -1;
		} else {
			return i - 1;
		}
	}

	/**
	 * The scan goes back from the reference start to the nearest operator. A column-oriented range
	 * skips one ':', so "=A1:B2" replaces all of "A1:B2"; a row-oriented range stops at the ':'
	 * and replaces only "B2".
	 */
	private static int findTokenStart(char[] cbuf, int index, int rangeDepth, boolean isRowOriented) {
		int ref = FormulaReferenceEditor.findReferenceStart(cbuf, index, rangeDepth);
		if (ref == -1) {
			return -1;
		}

		int i;
		int count = isRowOriented ? 0 : 1;
		for (i = ref; i >= 0; --i) {
			char c = cbuf[i];
			if (CharUtil.isSame(c, '!')) {
				if (CharUtil.isSame(cbuf[i - 1], '\'')) {
					i = CharUtil.lastIndexOf(cbuf, i - 2, '\'');
				}
			} else if (FormulaReferenceEditor.isOperatorChar(c)) {
				if (!CharUtil.isSame(c, ':')) {
					return i;
				} else if (count == 0) {
					return i;
				} else {
					--count;
				}
			}
		}
		return -1;
	}

	/**
	 * The character is normalized first. Space and the list separator also count as operators, so
	 * they end a token as well.
	 */
	public static final boolean isOperatorChar(char ch) {
		char c = CharUtil.normalize(ch);
		switch (c) {
		case '+':
		case '&':
		case '=':
		case '^':
		case '*':
		case '/':
		case '>':
		case '<':
		case '(':
		case ':':
		case '!':
		case ' ':
		case '-':  {
			return true;
		}
		default:
			if (c == FormulaReferenceEditor.refSeparator) {
				return true;
			}
			return false;
		}
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * The insert methods set this flag to true, and nothing in this class clears it.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
