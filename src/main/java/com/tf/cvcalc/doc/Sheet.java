package com.tf.cvcalc.doc;

public class Sheet extends SheetDocument implements com.tf.drawing.DrawingModel, com.tf.drawing.DrawingOwner {
    /** Default row height, pixels at 100% zoom. */
    public static final short DEFAULT_ROW_HEIGHT = 17;

    private com.tf.cvcalc.doc.Book book;
    private String name;
    private byte type;
    private float zoom = 1.0f;
    private int viewMode;
    protected short defaultRowHeight = DEFAULT_ROW_HEIGHT;
    /** Cells by row * 256 + column; only cells that were set are here. */
    private final java.util.HashMap cells = new java.util.HashMap();
    /** Row records by row index. */
    protected final java.util.HashMap rows = new java.util.HashMap();
    protected ColumnInfoList columns = new ColumnInfoList();
    private final MergedCells mergedCells = new MergedCells();
    private final CellSelection selection = new CellSelection(0, 0, 0, 0);
    private int topRow;
    private int leftColumn;
    private final SheetProtection protection = new SheetProtection();
    private final CommentList comments = new CommentList();
    private final HyperlinkTable hyperlinks = new HyperlinkTable();
    private PivotTable pivotTable;

    public Sheet() {
    }

    public Sheet(com.tf.cvcalc.doc.Book book, String name) {
        this.book = book;
        this.name = name;
    }

    /** The cell if it was set, else null. */
    public Cell getStoredCell(int row, int column) {
        return (Cell) cells.get(Integer.valueOf(row * 256 + column));
    }

    /** The cell, made and stored when it has none; its row gets a record too. */
    public Cell getOrCreateCell(int row, int column) {
        Integer key = Integer.valueOf(row * 256 + column);
        Cell cell = (Cell) cells.get(key);
        if (cell == null) {
            cell = new Cell(this, row, column);
            cells.put(key, cell);
            createRow(row);
        }
        return cell;
    }

    /** Stores a value (Double, String, Boolean or an error) in a cell, dropping its formula; null clears the cell. */
    public void setCellValue(int row, int column, Object value) {
        if (value == null) {
            removeCell(row, column);
            return;
        }
        Cell cell = getOrCreateCell(row, column);
        cell.setFormula(null);
        cell.setValue(value);
    }

    /** The cell's value, or null when it is empty. */
    public Object getValueAt(int row, int column) {
        Cell cell = getStoredCell(row, column);
        return cell == null ? null : cell.getValue();
    }

    public void removeCell(int row, int column) {
        cells.remove(Integer.valueOf(row * 256 + column));
    }

    /** The row's record, made with the default height when it has none. */
    protected RowRecord createRow(int row) {
        Integer key = Integer.valueOf(row);
        RowRecord ret = (RowRecord) rows.get(key);
        if (ret == null) {
            ret = new RowRecord(this, row, defaultRowHeight);
            rows.put(key, ret);
        }
        return ret;
    }

    /** The ranges shown with the copy marquee (copied or cut cells); empty when none. */
    private final RangeList copyMarquee = new RangeList();

    public RangeList getCopyMarquee() {
        return copyMarquee;
    }

    public MergedCells getMergedCells() {
        return mergedCells;
    }

    public CellRange getCellRange(int row, int column) {
        // the merged area holding the cell, else the cell alone
        CellRange ret = mergedCells.getMergeAt(row, column);
        return ret != null ? (CellRange) ret.clone() : new CellRange(getIndex(), row, column, row, column);
    }

    public CellSelection getSelection() {
        // the selection names its sheet where the sheet stands now, for those measuring it
        selection.sheetIndex = getIndex();
        return selection;
    }

    public void setSelection(RangeList selection) {
        // the selection object stays the same; callers hold it
        CellRange[] ranges = CellRange.cloneAll(selection.toArray());
        int row = selection.getActiveRow();
        int column = selection.getActiveColumn();
        this.selection.setRanges(ranges);
        this.selection.setActiveCell(row, column);
    }

    public SheetProtection getProtectionSettings() {
        return protection;
    }

    public ShapeContainer getShapeContainer() {
        return drawings;
    }

    public com.tf.cvcalc.base.format.CellFormat getCellFormat(int row, int column) {
        Cell cell = getStoredCell(row, column);
        return getBook().getFormats().getFormat(cell == null ? 0 : cell.getFormatIndex());
    }

    /** Gives a cell a format, kept once in the book's format table. */
    public void setCellFormat(int row, int column, com.tf.cvcalc.base.format.CellFormat format) {
        getOrCreateCell(row, column).setFormatIndex(getBook().getFormats().getIndex(format));
    }

    /** The last row and column that hold a stored cell ({-1, -1} when none). */
    public int[] getUsedArea() {
        int[] ret = { -1, -1 };
        java.util.Iterator it = cells.values().iterator();
        while (it.hasNext()) {
            Cell c = (Cell) it.next();
            ret[0] = Math.max(ret[0], c.getRow());
            ret[1] = Math.max(ret[1], c.getColumn());
        }
        return ret;
    }

    public int getIndex() {
        return book == null ? 0 : book.indexOf(this);
    }

    public float getZoom() {
        return zoom;
    }

    /** Sets the zoom (1 = 100%), kept within 10% and 400%. */
    public void setZoom(float zoom) {
        this.zoom = Math.max(0.1f, Math.min(4f, zoom));
    }

    /** 2: protected, 0: not. */
    public int getProtectionLevel() {
        return isProtected() ? 2 : 0;
    }

    public com.tf.cvcalc.doc.ShapeContainer getDrawingContainer() {
        return drawings;
    }

    public com.tf.cvcalc.doc.Cell getCell(int row, int column) {
        Cell cell = getStoredCell(row, column);
        return cell != null ? cell : new Cell(this, row, column);
    }

    public com.tf.calc.doc.formula.FormulaContext getFormulaContext() {
        return ((com.tf.calc.doc.CalcBook) book).getFormulaContext();
    }

    /** Only one sheet is selected at a time here, so no sheets are grouped for editing. */
    public boolean isGroupEditing() {
        return false;
    }

    public boolean isActiveSheet() {
        return book != null && book.getActiveSheet() == this;
    }

    /** 2: right to left; 0: left to right. */
    private int layoutDirection;
    /** The sheet whose cells were last picked for a formula edited here; -1 before any. */
    private int referenceSheetIndex = -1;

    public int getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(int direction) {
        layoutDirection = direction;
    }

    public int getReferenceSheetIndex() {
        return referenceSheetIndex;
    }

    public void setReferenceSheetIndex(int sheetIndex) {
        referenceSheetIndex = sheetIndex;
    }

    public String getCellText(int row, int column) {
        Cell cell = getStoredCell(row, column);
        Object value = cell == null ? null : cell.getValue();
        if (value == null)
            return "";
        if (value instanceof Double) {
            double d = ((Double) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15)
                return Long.toString((long) d);
            return value.toString();
        }
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue() ? "TRUE" : "FALSE";
        return value.toString();
    }

    public com.tf.cvcalc.doc.ColumnModel getColumnModel() {
        return new ColumnModel(columns);
    }

    public int getRowHeight(int row) {
        Row r = getRow(row);
        return r == null ? defaultRowHeight : r.height;
    }

    /** 2: a chart sheet, which shows its chart instead of cells. */
    public int getSheetType() {
        return type;
    }

    /** The chart of a chart sheet. */
    private com.tf.cvcalc.doc.chart.ChartModel chart;

    public Object getChart() {
        return chart;
    }

    public com.tf.drawing.IShapeList getShapes() {
        return drawings.getShapes();
    }

    /** The shapes drawn on this sheet. */
    private final ShapeContainer drawings = new ShapeContainer();

    public com.tf.cvcalc.doc.SheetProtection getProtection() {
        return protection;
    }

    /** CalcSheet answers its outline levels; a plain sheet has none. */
    public Object getOutline() {
        return null;
    }

    public com.tf.cvcalc.doc.Book getBook() {
        return book;
    }

    public com.tf.cvcalc.doc.ShapeRegistry getShapeRegistry() {
        return shapeRegistry;
    }

    private final ShapeRegistry shapeRegistry = new ShapeRegistry();

    public com.tf.cvcalc.doc.Book getWorkbook() {
        return book;
    }

    /** Rows a sheet holds (the row header selects among them). */
    public int getRowCount() {
        return CellRange.MAX_ROW + 1;
    }

    public com.tf.cvcalc.doc.MergeInfo getMergeInfo() {
        return new MergeInfo(mergedCells);
    }

    public int getHeightBetween(int firstRow, int endRowExclusive) {
        int ret = 0;
        for (int r = firstRow; r < endRowExclusive; r++)
            ret += getRowPixelHeight(r);
        return ret;
    }

    public int getRowPixelHeight(int row) {
        Row r = getRow(row);
        if (r != null && r.hidden)
            return 0;
        return Math.round(getRowHeight(row) * zoom);
    }

    public int getLastVisibleRow(int firstRow, int heightPx) {
        int y = 0;
        int r = firstRow;
        while (r < CellRange.MAX_ROW) {
            y += getRowPixelHeight(r);
            if (y >= heightPx)
                break;
            r++;
        }
        return r;
    }

    public com.tf.cvcalc.doc.Row getRow(int row) {
        return (Row) rows.get(Integer.valueOf(row));
    }

    public boolean isProtected() {
        return protection.isProtected();
    }

    /** No selection is dragged in view-only mode. */
    public boolean isDragBlocked() {
        return viewMode == 2;
    }

    public int getColumnOffset(int firstCol, int endColExclusive) {
        int ret = 0;
        for (int c = firstCol; c < endColExclusive; c++)
            ret += columns.getWidth(c, zoom);
        return ret;
    }

    public com.tf.cvcalc.doc.ColumnInfoList getColumnWidths() {
        return columns;
    }

    public float getCharWidth() {
        return zoom;
    }

    public int getLastVisibleColumn(int firstCol, int widthPx) {
        int x = 0;
        int c = firstCol;
        while (c < CellRange.MAX_COLUMN) {
            x += columns.getWidth(c, zoom);
            if (x >= widthPx)
                break;
            c++;
        }
        return c;
    }

    public com.tf.cvcalc.doc.SheetCollection getSheets() {
        return new SheetCollection(book);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    private final DisplaySettings displaySettings = new DisplaySettings();

    public com.tf.cvcalc.doc.DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    public void setChart(com.tf.cvcalc.doc.chart.ChartModel chart) {
        this.chart = chart;
    }

    private int lastObjectId;

    /** A new drawing object of the type (201: a chart) with the next id of this sheet. */
    public com.tf.drawing.DrawingObject createObject(int objectType, boolean b1, boolean b2) {
        if (objectType != 201)
            throw new IllegalArgumentException("object type " + objectType);
        return new ChartDrawing(++lastObjectId);
    }

    /** Frozen panes: the rows above splitRow and the columns left of splitColumn stay put (0: none). */
    private int splitRow, splitColumn;

    public boolean isColumnsFrozen() {
        return splitColumn > 0;
    }

    public boolean isRowsFrozen() {
        return splitRow > 0;
    }

    /** Freezes the rows above row and the columns left of column; the scrolled part starts at the split. */
    public void setFreeze(int row, int column) {
        splitRow = Math.max(0, row);
        splitColumn = Math.max(0, column);
        splitX = splitY = 0;
        topRow = Math.max(topRow, splitRow);
        leftColumn = Math.max(leftColumn, splitColumn);
    }

    /**
     * Split panes (not frozen): the dividers' places in pixels (0: none). The top row and left column are
     * those of the active pane's half, which the scroll bars move; the other half keeps its own.
     */
    private int splitX, splitY, otherRow, otherColumn, activePane;

    public void setSplit(int x, int y, int upperRow, int leftColumn) {
        splitRow = splitColumn = activePane = 0;
        splitX = Math.max(0, x);
        splitY = Math.max(0, y);
        otherRow = upperRow;
        otherColumn = leftColumn;
    }

    public int getSplitX() {
        return splitX;
    }

    public int getSplitY() {
        return splitY;
    }

    public int getActivePane() {
        return activePane;
    }

    /** Gives the scroll bars to pane 0 (lower right), 1 (upper right), 2 (lower left) or 3 (upper left). */
    public void setActivePane(int pane) {
        int t = topRow;
        if ((pane & 1) != (activePane & 1)) {
            topRow = otherRow;
            otherRow = t;
        }
        t = leftColumn;
        if ((pane & 2) != (activePane & 2)) {
            leftColumn = otherColumn;
            otherColumn = t;
        }
        activePane = pane;
    }

    /** The first row of the upper (or lower) panes; the first column of the left (or right) ones. */
    public int getPaneRow(boolean upper) {
        return splitY == 0 || upper == ((activePane & 1) != 0) ? topRow : otherRow;
    }

    public int getPaneColumn(boolean left) {
        return splitX == 0 || left == ((activePane & 2) != 0) ? leftColumn : otherColumn;
    }

    public static final java.awt.Dimension CHART_SHEET_SIZE = new java.awt.Dimension(640, 480);

    public com.tf.cvcalc.doc.HiddenRangeModel getHiddenRangeModel() {
        return new com.tf.calc.doc.CalcHiddenRangeModel(this);
    }

    /** Summary rows and columns follow their details: subtotals go below each group. */
    public boolean isSummaryAfter() {
        return true;
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // whole columns hide columns, other ranges their rows
        if (ranges.isColumnSelection()) {
            ((com.tf.calc.doc.CalcColumnInfoList) columns).setHidden(ranges, hidden);
            return;
        }
        for (int i = 0, n = ranges.size(); i < n; i++)
            setRowsHidden(ranges.get(i).getFirstRow(), ranges.get(i).getLastRow(), hidden);
    }

    public void setRowsHidden(int firstRow, int lastRow, boolean hidden) {
        for (int row = firstRow; row <= lastRow; row++) {
            // unhiding leaves rows without records alone
            if (hidden || getRow(row) != null)
                createRow(row).getAttributes().setHidden(hidden);
        }
    }

    /** Hidden rows and columns change no component's size: the panes only repaint. */
    public boolean needsRevalidate() {
        return false;
    }

    public com.tf.cvcalc.doc.CommentList getCommentList() {
        return comments;
    }

    public HyperlinkTable getHyperlinks() {
        return hyperlinks;
    }

    /** The pivot table report on this sheet, or null. */
    public com.tf.cvcalc.doc.PivotTable getPivotTable() {
        return pivotTable;
    }

    public void setPivotTable(PivotTable pivotTable) {
        this.pivotTable = pivotTable;
    }

    public int getSplitColumn() {
        return splitColumn;
    }

    public int getSplitRow() {
        return splitRow;
    }

    public int getLeftColumn() {
        return leftColumn;
    }

    public void setLeftColumn(int column) {
        leftColumn = column;
    }

    public int getTopRow() {
        return topRow;
    }

    public void setTopRow(int row) {
        topRow = row;
    }

    public com.tf.cvcalc.doc.CellStore getCellStore() {
        return new CellStore(this, cells);
    }

    /** Finds the cells that shapes of this sheet stand for. */
    public com.tf.cvcalc.doc.CellCursor getCellCursor() {
        return cellCursor;
    }

    private final CellCursor cellCursor = new CellCursor();

    /** The merged area of the cell, or null when it is not merged. */
    public com.tf.cvcalc.base.util.MergeInfo getMergeInfo(int row, int column) {
        CellRange r = getMergedCells().getMergeAt(row, column);
        return r == null ? null : new com.tf.cvcalc.base.util.MergeInfo(r);
    }

    public com.tf.cvcalc.doc.RangeValidator getRangeValidator() {
        return new com.tf.cvcalc.doc.RangeValidator();
    }

    /** 0: normal; 2: view only, where no selection starts (the "M" toggle). */
    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
