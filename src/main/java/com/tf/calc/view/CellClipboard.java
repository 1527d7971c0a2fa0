/*
 * Keeps one clipboard for the whole program in static fields. copy sets source, range, cut and
 * text, and cancel clears source and range. paste checks the target against the clipboard's size
 * and merges, stores its options in static fields, and resets them in a finally block, so those
 * options hold only while the pane's undoable paste runs. apply reads either text that another
 * program put on the system clipboard or the stored cells. drop swaps in a dragged range for one
 * apply and then restores the clipboard.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;

/**
 * The copied or cut cells: their sheet and range, shown with the copy marquee until the next
 * copy, a cut's paste or cancel, and their text on the system clipboard. A paste writes them (or
 * a text another program put on the clipboard) at the selection.
 */
public class CellClipboard {
    /** What a paste writes (paste special). */
    public static final int ALL = 0, FORMULAS = 1, VALUES = 2, FORMATS = 3, NO_BORDERS = 4;

    /**
     * The sheet of the last copy or cut; null after cancel, and then even this program's own text
     * counts as foreign.
     */
    private static CalcSheet source;
    /**
     * copy stores a clone of the selected range, so later selection changes don't move it; null
     * whenever source is null.
     */
    private static CellRange range;
    private static boolean cut;
    /** the text this class last put on the system clipboard */
    private static String text;

    /** Paste special options of the next paste; reset after it. */
    static int mode = ALL;
    /**
     * transpose swaps rows and columns, link writes a reference to each source cell, and
     * skipBlanks leaves the target alone where the source cell is empty.
     */
    static boolean transpose, link, skipBlanks;
    /** the pane a paste runs in */
    static SheetView pasting;
    /** a drop of dragged cells runs: the system clipboard is left out */
    private static boolean dropping;

    public static CalcSheet getSource() {
        return source;
    }

    public static CellRange getRange() {
        return range;
    }

    /**
     * A cut counts only while its source is kept, so once a cut is pasted (which cancels) a second
     * paste writes the text only.
     */
    public static boolean isCut() {
        return cut && source != null;
    }

    /** Copies (or cuts) the selection of the view's sheet. */
    public static void copy(CalcSheetView view, boolean cut) {
        CalcSheet sheet = (CalcSheet) view.getActiveSheet();
        RangeList sel = sheet.getSelection();
        // A selection of more than one range can't be copied: the error shows and the earlier
        // clipboard stays.
        if (sel.size() != 1) {
            view.getActiveSheetView().showSelectionError();
            return;
        }
        // Clears the marquee on the previous source sheet before source is replaced.
        cancel(view);
        source = sheet;
        range = (CellRange) sel.get(0).clone();
        CellClipboard.cut = cut;
        StringBuffer sb = new StringBuffer();
        // Text stops at the sheet's last used row, but always covers the first row of the range:
        // copying rows 0..999 when the last row index is 4 writes 5 lines.
        for (int r = range.getFirstRow(), last = Math.min(range.getLastRow(), Math.max(r, sheet.getLastRowIndex())); r <= last; r++) {
            for (int c = range.getFirstColumn(), lc = Math.min(range.getLastColumn(), Math.max(c, sheet.getUsedArea()[1])); c <= lc; c++)
                sb.append(c > range.getFirstColumn() ? "\t" : "").append(sheet.getCellText(r, c));
            // Every row ends in a newline, and rows() drops the trailing empty line, so the count
            // of rows round-trips.
            sb.append('\n');
        }
        // Kept so foreignText can tell this copy's own text from another program's.
        text = sb.toString();
        try {
            java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(text), null);
        } catch (IllegalStateException e) {
            // the clipboard is busy: cells still paste within the program
        }
        // The marquee gets its own clone, so it is not the same object as range.
        sheet.getCopyMarquee().setRanges(new CellRange[] { (CellRange) range.clone() });
        com.tf.cvcalc.view.edit.EditListener.EDITOR_HOLDER.setEditor(new com.tf.cvcalc.view.edit.RangeEditor(sheet.getCopyMarquee().toArray()));
        // Only panes that are SheetViews and are showing are told that the clipboard contents
        // changed.
        for (int i = 0; i < 4; i++)
            if (view.getPane(i) instanceof SheetView && ((SheetView) view.getPane(i)).isShowing())
                ((SheetView) view.getPane(i)).propertyChange(new java.beans.PropertyChangeEvent(sheet, "clipboardContents", null, Boolean.TRUE));
        view.repaint();
    }

    /** Removes the copy marquee; the cells stay on the clipboard as text only. */
    public static void cancel(CalcSheetView view) {
        if (source != null)
            source.getCopyMarquee().setRanges(new CellRange[0]);
        source = null;
        range = null;
        com.tf.cvcalc.view.edit.EditListener.EDITOR_HOLDER.setEditor(null);
        if (view != null)
            view.repaint();
    }

    /** The system clipboard's text when another program (or an earlier run) put it there, else null. */
    private static String foreignText() {
        // A drop pastes the dragged cells, never the system clipboard's text.
        if (dropping)
            return null;
        try {
            java.awt.datatransfer.Transferable t = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (t == null || !t.isDataFlavorSupported(java.awt.datatransfer.DataFlavor.stringFlavor))
                return null;
            String s = (String) t.getTransferData(java.awt.datatransfer.DataFlavor.stringFlavor);
            // Text equal to the last copy, while its source is kept, is treated as this program's
            // own, so a paste uses the stored cells with their formulas and formats.
            return source != null && s.equals(text) ? null : s;
        } catch (Exception e) {
            // Any failure to read the clipboard yields null, so the paste falls back to the stored
            // cells.
            return null;
        }
    }

    /**
     * "\r" is dropped so Windows line ends split the same way. The tab split keeps trailing empty
     * fields, for example "1\t2\n3\n" gives [["1","2"],["3"]].
     */
    private static String[][] rows(String s) {
        String[] lines = s.replace("\r", "").split("\n");
        String[][] ret = new String[lines.length][];
        for (int i = 0; i < lines.length; i++)
            ret[i] = lines[i].split("\t", -1);
        return ret;
    }

    /** Rows and columns that one paste writes. */
    public static int[] getSize() {
        String s = foreignText();
        if (s != null) {
            String[][] t = rows(s);
            int cols = 0;
            for (int i = 0; i < t.length; i++)
                cols = Math.max(cols, t[i].length);
            return new int[] { t.length, cols };
        }
        // paste stops without a message when the row count is 0.
        if (source == null)
            return new int[] { 0, 0 };
        // The transpose swap applies to stored cells only: 2 rows by 3 columns become {3, 2}.
        return transpose ? new int[] { range.getColumnCount(), range.getRowCount() }
                : new int[] { range.getRowCount(), range.getColumnCount() };
    }

    /** Pastes at the pane's selection with the options set; shows the error that applies. */
    public static boolean paste(SheetView pane, int what, boolean transpose, boolean link, boolean skipBlanks) {
        CalcSheet sheet = (CalcSheet) pane.getSheet();
        RangeList sel = sheet.getSelection();
        // apply reads these during applyPasteUndoable, and the finally block puts them back to
        // their defaults.
        CellClipboard.mode = what;
        CellClipboard.transpose = transpose;
        CellClipboard.link = link;
        CellClipboard.skipBlanks = skipBlanks;
        try {
            int[] size = getSize();
            if (size[0] == 0)
                return false;
            CellRange to = sel.getActiveRange();
            // More than one selected range can't take a paste.
            if (sel.size() != 1) {
                pane.showInvalidSelectionError();
                return false;
            }
            // A single cell, or a selection that is exactly one merged area, takes the clipboard
            // at its own size; any other selection is filled by repeating the clipboard.
            boolean single = to.isSingleCell() || sheet.getMergedCells().getMergeAt(to.getFirstRow(), to.getFirstColumn()) != null
                    && sheet.getMergedCells().getMergeAt(to.getFirstRow(), to.getFirstColumn()).equals(to);
            // A cut of stored cells must land in a range of exactly its size, unless the target is
            // single.
            if (foreignText() == null && isCut() && !single && (to.getRowCount() != size[0] || to.getColumnCount() != size[1])) {
                pane.showCutPasteError();
                return false;
            }
            // A larger target must be a whole multiple of the clipboard: 2x1 into A1:A6 writes 3
            // copies, but A1:A5 is refused.
            if (!single && (to.getRowCount() % size[0] != 0 || to.getColumnCount() % size[1] != 0)) {
                pane.showIdenticalSizeError();
                return false;
            }
            // A single target must fit in the sheet: 3 rows pasted at row MAX_ROW-1 would end at
            // MAX_ROW+1.
            if (single && (to.getFirstRow() + size[0] - 1 > CellRange.MAX_ROW || to.getFirstColumn() + size[1] - 1 > CellRange.MAX_COLUMN)) {
                pane.showInvalidPasteError();
                return false;
            }
            // For example, a single target at row 1, column 1 with size {2, 3} covers rows 1..2
            // and columns 1..3.
            CellRange target = new CellRange(to.getFirstRow(), to.getFirstColumn(),
                    to.getFirstRow() + (single ? size[0] : to.getRowCount()) - 1, to.getFirstColumn() + (single ? size[1] : to.getColumnCount()) - 1);
            CellRange grown = sheet.getMergedCells().expandToMerged((CellRange) target.clone());
            // If the target grows when widened to the merges it cuts through, the paste is
            // refused, unless it writes formats only.
            if (what != FORMATS && !grown.equals(target)) {
                pane.showPasteMergeError();
                return false;
            }
            // The selection becomes the written range.
            sheet.setSelection(new RangeList(target));
            pasting = pane;
            pane.applyPasteUndoable(new RangeList(target));
            return true;
        } finally {
            CellClipboard.mode = ALL;
            pasting = null;
            CellClipboard.transpose = CellClipboard.link = CellClipboard.skipBlanks = false;
        }
    }

    /** Writes the clipboard over the target (as PasteApplier applies it) and tells the view. */
    static void apply(CalcSheetView view, CalcSheet sheet, CellRange target) {
        com.tf.calc.doc.formula.FormulaEngine engine = ((com.tf.calc.doc.CalcBook) sheet.getBook()).getFormulaEngine();
        // Foreign text is written once from the target's top-left, one cell per field, without
        // repeating and without mode, transpose or blank handling. Formula text is parsed by
        // store.
        String s = foreignText();
        if (s != null) {
            String[][] t = rows(s);
            for (int i = 0; i < t.length; i++)
                for (int j = 0; j < t[i].length; j++)
                    store(engine, sheet, target.getFirstRow() + i, target.getFirstColumn() + j, t[i][j]);
            fire(view, sheet, "cellDataCopyPasted", new CellRange[] { target });
            return;
        }
        int rows = range.getRowCount(), cols = range.getColumnCount();
        // read every source cell first: the source may overlap the target
        Object[][][] cells = new Object[rows][cols][];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++) {
                int r = range.getFirstRow() + i, c = range.getFirstColumn() + j;
                com.tf.cvcalc.doc.Cell cell = source.getStoredCell(r, c);
                com.tf.cvcalc.doc.Comment note = source.getCommentList().getComment(r, c);
                cells[i][j] = cell == null ? null : new Object[] { cell.getValue(), cell.getFormula(),
                        source.getCellFormat(r, c), note == null ? null : note.getText() };
            }
        // The cut's source cells and notes go before the target is written, so an overlapping
        // target keeps the new contents.
        if (isCut()) {
            for (int i = 0; i < rows; i++)
                for (int j = 0; j < cols; j++)
                    source.removeCell(range.getFirstRow() + i, range.getFirstColumn() + j);
            source.getCommentList().removeComments(range);
            // the book's formulas that point at the moved cells follow them
            for (int n = 0; n < sheet.getBook().getSheetCount(); n++) {
                CalcSheet other = (CalcSheet) sheet.getBook().getSheet(n);
                int[][] f = other.getFormulaCells();
                for (int k = 0; k < f.length; k++)
                    other.getStoredCell(f[k][0], f[k][1]).setFormula(com.tf.calc.doc.formula.FormulaEngine.offset(other.getCellFormula(f[k][0], f[k][1]),
                            n, source.getSheetIndex(), range, target.getFirstRow() - range.getFirstRow(), target.getFirstColumn() - range.getFirstColumn(), sheet.getSheetIndex()));
            }
        }
        // A link to another sheet is qualified with the source sheet's quoted name.
        String prefix = source == sheet ? "" : com.tf.calc.doc.formula.FormulaEngine.quoteSheetName(source.getName()) + "!";
        int[] size = getSize();
        for (int r = target.getFirstRow(); r <= target.getLastRow(); r++)
            for (int c = target.getFirstColumn(); c <= target.getLastColumn(); c++) {
                // Offsets wrap at the clipboard size, so a multiple target repeats the source.
                // Under transpose the size is already swapped, and the pair is swapped after
                // wrapping: offset (2,1) reads source row 1, column 2.
                int i = (r - target.getFirstRow()) % size[0], j = (c - target.getFirstColumn()) % size[1];
                if (transpose) {
                    int k = i;
                    i = j;
                    j = k;
                }
                Object[] v = cells[i][j];
                // Links are written even for blank source cells. Row index 0 becomes row number 1
                // in the reference.
                if (link) {
                    store(engine, sheet, r, c, "=" + prefix + com.tf.calc.doc.formula.FormulaEngine.columnName(range.getFirstColumn() + j)
                            + (range.getFirstRow() + i + 1));
                    continue;
                }
                // Blank source cells: without skipBlanks, ALL and NO_BORDERS remove the target
                // cell, and VALUES and FORMULAS clear its value; FORMATS leaves it as is.
                if (v == null) {
                    if (!skipBlanks && mode != FORMATS && mode != VALUES && mode != FORMULAS)
                        sheet.removeCell(r, c);
                    else if (!skipBlanks && (mode == VALUES || mode == FORMULAS))
                        sheet.setCellValue(r, c, null);
                    continue;
                }
                if (mode != FORMATS) {
                    // dr and dc give the shift from source cell to target cell: source row 1,
                    // column 1 pasted at row 4, column 3 gives dr 3, dc 2. A cut moves references
                    // inside the range, transpose swaps them, and a copy shifts relative ones.
                    int dr = r - range.getFirstRow() - i, dc = c - range.getFirstColumn() - j;
                    // a moved formula's references to cells moved with it follow them
                    if (v[1] != null && mode != VALUES)
                        store(engine, sheet, r, c, isCut() ? engine.render(com.tf.calc.doc.formula.FormulaEngine.offset((byte[]) v[1],
                                source.getSheetIndex(), source.getSheetIndex(), range, dr, dc, source.getSheetIndex()), 0, 0)
                                : transpose ? engine.render(com.tf.calc.doc.formula.FormulaEngine.transpose((byte[]) v[1], r - dr, c - dc, r, c), 0, 0)
                                : engine.render((byte[]) v[1], dr, dc));
                    else
                        sheet.setCellValue(r, c, v[0]);
                }
                if (mode == ALL || mode == FORMATS || mode == NO_BORDERS) {
                    // A clone is written rather than the source's own format object.
                    com.tf.cvcalc.base.format.CellFormat f = (com.tf.cvcalc.base.format.CellFormat) ((com.tf.cvcalc.base.format.CellFormat) v[2]).clone();
                    if (mode == NO_BORDERS) {
                        com.tf.cvcalc.base.format.CellFormat old = sheet.getCellFormat(r, c);
                        // NO_BORDERS keeps the target's own four borders under the source's other
                        // formatting.
                        for (int side = 0; side < 4; side++)
                            f.setBorder(side, old.getBorderStyle(side), old.getBorderColor(side));
                    }
                    sheet.setCellFormat(r, c, f);
                }
                // Notes are copied only by ALL.
                if (mode == ALL && v[3] != null)
                    sheet.getCommentList().setComment(r, c, (String) v[3]);
            }
        if (isCut())
            fire(view, sheet, "cellDataCutPasted", new RangeList(target));
        else
            fire(view, sheet, "cellDataCopyPasted", new CellRange[] { target });
        // a cut's marquee goes once pasted; the text stays on the system clipboard
        if (!dropping && isCut())
            cancel(view);
    }

    /** Moves (or copies) cells to dest, as a drag of the selection's border drops them; the clipboard stays. */
    public static void drop(CalcSheetView view, CalcSheet from, CellRange src, CalcSheet to, CellRange dest, boolean copy) {
        // Saves the clipboard state and puts the dragged range in its place for one apply. The
        // finally block restores it, so the copy marquee still pastes afterwards.
        CalcSheet s = source;
        CellRange r = range;
        boolean c = cut;
        source = from;
        range = src;
        cut = !copy;
        // Makes foreignText ignore the system clipboard and stops apply from cancelling.
        dropping = true;
        try {
            apply(view, to, dest);
        } finally {
            dropping = false;
            source = s;
            range = r;
            cut = c;
        }
    }

    private static void store(com.tf.calc.doc.formula.FormulaEngine engine, CalcSheet sheet, int r, int c, String s) {
        try {
            // Input that fails to parse as a formula is kept as plain text in the cell.
            engine.storeInput(sheet, r, c, s);
        } catch (com.tf.calc.doc.formula.FormulaException e) {
            sheet.setCellValue(r, c, s);
        }
    }

    /** Tells the view of a bulk change; it recalculates (CalcSheetView.propertyChange). */
    private static void fire(CalcSheetView view, CalcSheet sheet, String name, Object ranges) {
        // With a null view no event is sent.
        if (view != null)
            view.propertyChange(new java.beans.PropertyChangeEvent(sheet, name, null, ranges));
    }
}
