package com.tf.calc.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;

import javax.swing.JDialog;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEditSupport;

import com.tf.calc.ctrl.edit.AutoFillCommand;
import com.tf.calc.ctrl.edit.PasteValidator;
import com.tf.calc.ctrl.exception.ArrayModificationException;
import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.action.AutoFitAction;
import com.tf.calc.view.action.ClearContents;
import com.tf.calc.view.action.PasteSpecial;
import com.tf.calc.view.dlg.FormulaArgumentsDialog;
import com.tf.calc.view.dlg.RangeSelectDialog;
import com.tf.calc.view.edit.CopyPasteOperation;
import com.tf.calc.view.edit.EditArgs;
import com.tf.calc.view.edit.FillEdit;
import com.tf.calc.view.edit.MovePasteOperation;
import com.tf.calc.view.edit.PasteContext;
import com.tf.calc.view.edit.PasteOperation;
import com.tf.calc.view.edit.PasteSpecialOptions;
import com.tf.calc.view.edit.RangeMoveEditor;
import com.tf.calc.view.exception.PasteToMergeCellsRangeException;
import com.tf.calc.view.reference.ReferenceState;
import com.tf.calc.view.ui.FormulaCursors;
import com.tf.calc.view.ui.FormulaEditor;
import com.tf.calc.view.undo.AutoFillUndo;
import com.tf.calc.view.undo.ClearUndo;
import com.tf.calc.view.undo.DrawingUndoListener;
import com.tf.calc.view.undo.FillUndo;
import com.tf.calc.view.util.ViewUtils;
import com.tf.common.awt.ImageUtils;
import com.tf.common.debug.Debug;
import com.tf.cvcalc.base.RangeChangeEvent;
import com.tf.cvcalc.base.format.FormatSymbols;
import com.tf.cvcalc.ctrl.AppConfig;
import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CommandRegistry;
import com.tf.cvcalc.doc.CommandTable;
import com.tf.cvcalc.doc.MergedCells;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.ShapeContainer;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetGeometry;
import com.tf.cvcalc.view.BookView;
import com.tf.calc.view.CalcEditorContext;
import com.tf.cvcalc.view.CalcViewBase;
import com.tf.cvcalc.view.FrameManager;
import com.tf.cvcalc.view.MouseUtils;
import com.tf.cvcalc.view.SheetModel;
import com.tf.cvcalc.view.SheetRegion;
import com.tf.cvcalc.view.action.CellSelect;
import com.tf.cvcalc.view.action.ExtendSelection;
import com.tf.cvcalc.view.action.InsertReference;
import com.tf.cvcalc.view.edit.ClipboardCommand;
import com.tf.cvcalc.view.edit.EditCommand;
import com.tf.cvcalc.view.edit.EditListener;
import com.tf.cvcalc.view.edit.EditRequest;
import com.tf.drawing.ShapeHit;
import com.tf.drawing.ShapeHost;
import com.tf.drawing.handler.DrawHandler;
import com.tf.drawing.handler.Handler;
import com.tf.drawing.handler.HandlerManager;
import com.tf.drawing.handler.SelectHandler;
import com.tf.drawing.undo.DrawingUndo;

/**
 * Overrides the press, drag, release, click, cursor and property-change hooks of CalcViewBase. The
 * mode byte kept through getMode and setMode decides which branches run: 1 and 3 are fill-handle
 * drags, 2 is a selection-border drag, and mouseDragged gives -1 and 4 their own paths.
 */
public class SheetDragHandler extends CalcViewBase implements EditListener {
    /**
     * A 3.0-wide stroke with round caps and joins, shared as a public constant.
     */
    public static final Stroke thickStroke = new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

    /**
     * A two-by-two one-bit image that the static block fills white and then marks with a black
     * diagonal. Tiled by texturePaint at its own size, the two black pixels on the diagonal repeat
     * as a checker pattern.
     */
    private static final BufferedImage textureImage = new BufferedImage(2, 2,
            BufferedImage.TYPE_BYTE_BINARY);

    /**
     * Anchored on a 2 by 2 rectangle, so one texture pixel maps to one user-space unit.
     */
    public static final Paint texturePaint = new TexturePaint(textureImage,
            new Rectangle2D.Float(0f, 0f, 2f, 2f));

    /**
     * The custom cursors are built once, when the class loads, from GIF resources found through
     * this class, and all use the hotspot (15, 13). updateCursor picks among them by mode and by
     * whether MouseUtils reports a copy drag.
     */
    public static final Cursor dragCursor = Toolkit.getDefaultToolkit().createCustomCursor(
            ImageUtils.loadImage("/com/tf/calc/view/images/dragCursur.gif", SheetDragHandler.class),
            new Point(15, 13), "dragCursor");

    public static final Cursor dragCopyCursor = Toolkit.getDefaultToolkit().createCustomCursor(
            ImageUtils.loadImage("/com/tf/calc/view/images/dragCopyCursor.gif", SheetDragHandler.class),
            new Point(15, 13), "dragCopyCursor");

    public static final Cursor autoFillCursor = Toolkit.getDefaultToolkit().createCustomCursor(
            ImageUtils.loadImage("/com/tf/calc/view/images/autoFillCursor.gif", SheetDragHandler.class),
            new Point(15, 13), "autoFillCursor");

    public static final Cursor autoFillIncCursor = Toolkit.getDefaultToolkit().createCustomCursor(
            ImageUtils.loadImage("/com/tf/calc/view/images/AutoFillIncCursor.gif", SheetDragHandler.class),
            new Point(15, 13), "AutoFillIncCursor");

    /**
     * This is the mode value that handleFillOrSelect compares against. It is a mutable static
     * shared by every instance, while mouseDragged tests the literal 4.
     */
    public static byte dragMode = 4;

    /**
     * findRegionCode gives a cell one of these codes. The TOP names cover columns left of the
     * source, the middle names (LEFT, INSIDE, RIGHT) cover columns within it, and the BOTTOM names
     * cover columns right of it. Within each group the LEFT form is rows above the source, the
     * plain or INSIDE form is rows within it, and the RIGHT form is rows below it.
     */
    private static final int REGION_TOP_LEFT = 10;

    private static final int REGION_LEFT = 11;

    private static final int REGION_BOTTOM_LEFT = 12;

    private static final int REGION_TOP = 13;

    /**
     * classifyRegionCode also returns this value, 14, as its "no direction" result, next to its
     * four real directions 1 to 4.
     */
    private static final int REGION_INSIDE = 14;

    private static final int REGION_BOTTOM = 15;

    private static final int REGION_TOP_RIGHT = 16;

    private static final int REGION_RIGHT = 17;

    private static final int REGION_BOTTOM_RIGHT = 18;

    /**
     * These name the two values of dragAlongRows, and of the flag passed to setDragging.
     */
    private static final boolean ENABLED = true;

    private static final boolean DISABLED = false;

    /**
     * This is the target range of the current fill-handle drag. moveSelectionDrag starts it again
     * from a clone of the source on every drag event, and one updater then sets one edge. It
     * becomes null when updateCellTargetDrag, updateRowFillTarget or updateColumnFillTarget find
     * the target past the source's end.
     */
    private CellRange dragRange;

    /**
     * A scratch range reused by expandRowsToMerged and expandColumnsToMerged. Both return this
     * same object, so a caller must read it before the next call overwrites it.
     */
    private CellRange tempRange = new CellRange(); // temporary range for dragging

    /**
     * This is true when the last updater moved a row edge and false when it moved a column edge.
     * It picks the cursor in mode 3, the kind of move in moveRangeWithUndo, and the
     * diagonal-corner cases of classifyRegionCode.
     */
    private boolean dragAlongRows;

    /**
     * A merged-cell step unit set by updateLastRange. stepToRow and stepToColumn move it in place,
     * so it keeps its stepped position from one drag event to the next. It is cleared to null on
     * release.
     */
    private CellRange lastRange;

    /**
     * The region found on the last drag event. mouseReleased turns it into a fill direction with
     * classifyRegionCode.
     */
    private int regionCode;

    private static final int FILL_SINGLE = 1;

    private static final int FILL_REPEAT = 2;

    private static final int FILL_SERIES = 3;

    /**
     * expandRowsToMerged and expandColumnsToMerged set this field just before the updaters read
     * it. They set FILL_SINGLE when the mouse cell is not part of a larger merged area and
     * FILL_SERIES when it is.
     */
    private int fillMode = FILL_SINGLE;

    /**
     * The sheet model of the main bean. updateCursor passes mouse motion to its trackMouse while
     * shapes are in edit mode.
     */
    private SheetModel editor;

    private CalcSheetView sheetView;

    static {
        // Paints the texture image: a white background, then a black line from the top-left
        // corner, which covers the pixels (0,0) and (1,1).
        Graphics g = textureImage.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 2, 2);
        g.setColor(Color.black);
        g.drawLine(0, 0, 2, 2);
        g.dispose();
    }

    /**
     * Constructor.
     *
     * @param bookView the view this handler works on.
     */
    public SheetDragHandler(BookView bookView) {
        // Both casts assume the book view holds a CalcSheetView whose editor context's main bean
        // is a CalcViewHost. Any other setup fails here with a ClassCastException.
        super(bookView);
        sheetView = (CalcSheetView) bookView.getSheetView();
        editor = ((CalcViewHost) sheetView.getEditorContext().getMainBean()).getSheetModel();
    }

    /**
     * Returns whether there is the current dragRange or not.
     * @return whether there is the current dragRange or not.
     */
    public boolean hasDragRange() {
        // Reads the view's range reference. finishDragSelection sets it for a drag inside the
        // source and clears it for any other region; the dragRange field itself is not consulted.
        return sheetView.getRangeRef() != null;
    }

    /**
     * Returns whether dragging along rows or along columns.
     */
    public boolean isDragAlongRows() {
        return dragAlongRows;
    }

    protected void handleAreaPress(MouseEvent e, SheetRegion region) {
        // A pending copy marquee with at least one range takes priority. It sets mode 0 and skips
        // both the fill-handle test and the border test.
        boolean hasMarquee = view.getSheet().getCopyMarquee().getRangeCount() > 0;
        if (hasMarquee) {
            setMode((byte) 0);
        } else {
            // 1. Fill handle drag, only on the active sheet view
            Area selArea = region.getFillHandleArea();
            // The fill handle counts only when the press falls inside its area and this pane is
            // the active sheet view. A press on the handle drawn in another pane falls through to
            // the border test.
            boolean isDragAreaEnabled = (selArea != null && selArea.contains(e.getX(), e.getY())
                    && view == sheetView.getActiveSheetView());
            if (isDragAreaEnabled) {
                // Shift picks mode 3. On release that routes to moveRangeWithUndo or
                // fillRangeDirection instead of clearAutoFillRange or autoFillRange.
                if (e.isShiftDown()) {
                    setMode((byte) 3);
                } else {
                    setMode((byte) 1);
                }
            } else {
                // 2. Selection border drag
                Area borderArea = region.getBorderArea();
                // A press on the selection border picks mode 2, whose press handling records the
                // drag source through resetDragRange.
                if (borderArea != null && borderArea.contains(e.getX(), e.getY())) {
                    setMode((byte) 2);
                } else {
                    // 3. Otherwise..
                    super.handleAreaPress(e, region);
                }
            }
        }
    }

    /**
     * Prepares to start a drag selection.
     */
    private void handleSelectionClick(MouseEvent e) {
        // Show the cell reference of the activecell.
        sheetView.updateFormulaBar();
    }

    /**
     * Dispatch the press.
     */
    protected void dispatchPressByMode(MouseEvent e) {
        // Switch the handler by the mode.
        switch (getMode()) {
            // Both fill-handle modes handle a press the same way. While a formula is being
            // composed, as isFormulaEditing judges it, nothing happens here, so that edit stays
            // open.
            case 1:
            case 3:
                // Fill handle drag
                if (!isFormulaEditing()) {
                    // A cell edit still open elsewhere is committed before the fill starts, so the
                    // fill reads stored contents.
                    if (sheetView.isEditing()) {
                        sheetView.getActiveSheetView().getFormulaEditor().stopEditing();
                    }
                    handleSelectionClick(e);
                }
                break;

            case 2:
                // Selection border drag
                if (!isFormulaEditing()) {
                    if (sheetView.isEditing()) {
                        sheetView.getActiveSheetView().getFormulaEditor().stopEditing();
                    }
                    // Records the current active range as the drag source that scrollSelection
                    // will shift and mouseReleased will paste.
                    resetDragRange(e);
                }
                break;

            default:
                super.dispatchPressByMode(e);
                break;
        }
    }

    /**
     * Updates the cursor
     */
    protected void updateCursor(MouseEvent e) {
        CalcEditorContext ec = sheetView.getEditorContext();
        CalcViewHost host = (CalcViewHost) ec.getMainBean();
        // With no host or no handler manager, the method returns and the cursor stays as it was.
        if (host == null) {
            return;
        }
        HandlerManager handlers = host.getHandlerManager();
        if (handlers == null) {
            return;
        }
        Handler h = handlers.getCurrentHandler();

        // A drawing tool shows a crosshair, and a select handler that is dragging a shape shows
        // the default arrow, before any cell-based choice.
        if (h instanceof DrawHandler) {
            view.setCursor(Cursor
                    .getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        } else if (h instanceof SelectHandler && ((SelectHandler) h).isDragging()) {
            view.setCursor(Cursor
                    .getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else {
            // If there's a graphic object under the mouse cursor,
            // sets the default cursor.
            ShapeHit selectedObject = ((ShapeHost) e.getComponent()).findShapeAt(e);
            CellRange rangeInstance = sheetView.getRangeRef();

            // An index of -1 means no shape was hit. In shape-edit mode the cursor is left to the
            // sheet model's trackMouse; otherwise a shape under the mouse shows the default arrow.
            if (selectedObject != null && selectedObject.getIndex() != -1) {
                if (AppConfig.current.isShapeEditMode()) {
                    editor.trackMouse(e);
                } else {
                    view.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            } else {
                switch (getMode()) {
                    case 1: {
                        Cursor cursor;
                        // A copy drag shows the incrementing autofill cursor only when no move
                        // target exists. Once the drag is inside the source (range reference set),
                        // the plain autofill cursor shows even with the copy modifier.
                        if (MouseUtils.isCopyDrag(e)
                                && rangeInstance == null) {
                            cursor = autoFillIncCursor;
                        } else {
                            cursor = autoFillCursor;
                        }
                        // The cursors are shared static instances, so an identity test is enough
                        // to skip the setCursor call on motion events that change nothing.
                        if (view.getCursor() != cursor) {
                            view.setCursor(cursor);
                        }
                        break;
                    }

                    case 2: {
                        Cursor cursor;
                        // Border drags switch between the copy and move cursors on the copy
                        // modifier, checked on every update, so pressing or releasing it mid-drag
                        // changes the cursor at once.
                        if (MouseUtils.isCopyDrag(e)) {
                            cursor = dragCopyCursor;
                        } else {
                            cursor = dragCursor;
                        }
                        if (view.getCursor() != cursor) {
                            view.setCursor(cursor);
                        }
                        break;
                    }

                    case 3: {
                        Cursor cursor;
                        // referenceMode is inherited. When it is off, mode 3 always shows the
                        // reference cursor; when it is on, dragAlongRows and the presence of a
                        // move target choose between the row or column reference cursors and the
                        // row or column move cursors.
                        if (!referenceMode) {
                            cursor = FormulaCursors.getReferenceCursor();
                        } else if (rangeInstance == null) {
                            if (dragAlongRows) {
                                cursor = FormulaCursors.getReferenceCursor();
                            } else {
                                cursor = FormulaCursors.getColumnReferenceCursor();
                            }
                        } else {
                            if (dragAlongRows) {
                                cursor = FormulaCursors.getRowMoveCursor();
                            } else {
                                cursor = FormulaCursors.getColumnMoveCursor();
                            }
                        }

                        if (view.getCursor() != cursor) {
                            view.setCursor(cursor);
                        }
                        break;
                    }

                    default:
                        super.updateCursor(e);
                        break;
                }
            }
        }
    }

    /**
     * Returns whether is editing a formula or not.
     */
    private boolean isFormulaEditing() {
        // If our editor is not active then we are not editing a formula.
        if (!sheetView.isEditing()) {
            return false;
        }

        // This local shadows the editor field and reads the formula editor of the current pane,
        // not the sheet model.
        FormulaEditor editor = ((SheetView) sheetView.getCurrentView()).getFormulaEditor();
        String content = editor.getFormulaText();
        if (content == null) {
            return false;
        }
        // Ignore trailing closing parentheses.
        if (content.endsWith(")")) {
            // Strips every trailing closing parenthesis so that a reference can still be inserted
            // in front of them. For example "=SUM(" stays as it is, "=SUM()" becomes "=SUM(", and
            // ")))" becomes an empty string because start runs down to -1.
            int start;
            for (start = content.length() - 1; start >= 0 && content.charAt(start) == ')'; start--)
                ;
            content = content.substring(0, start + 1);
        }

        // The separator comes from a fresh default FormatSymbols, so the test follows whichever
        // list separator that instance reports.
        FormatSymbols symbols = new FormatSymbols();
        String separator = new String(new char[] {symbols.getListSeparator() });
        // The formula counts as being composed when a function dialog or formula range is open, or
        // when the trimmed text ends in an operator, '(', the separator, '=', '!', ':' or a space.
        // For example "=A1+" gives true and "=SUM(A1)" gives false, because trimming leaves
        // "=SUM(A1", which ends in '1'.
        if (sheetView.getFunctionDialog() != null || sheetView.getFormulaRange() != null
                || content.endsWith("+") || content.endsWith("-")
                || content.endsWith("*") || content.endsWith("/")
                || content.endsWith("(") || content.endsWith(separator)
                || content.endsWith("=") || content.endsWith("!")
                || content.endsWith(":") || content.endsWith(" ")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Process of the region which performs auto filling or selecting.
     */
    protected void handleFillOrSelect(MouseEvent e) {
        CalcSheetView calcView = (CalcSheetView) view.getSheetView();
        boolean withControl = MouseUtils.isShortcutDown(e);

        int selectionType = calcView.getCalcViewModel().getSelectionType();

        // Selection type 1 selects the whole active row, and type 2 below selects the whole active
        // column. Both commit any cell edit first and grow the new range to cover merged cells
        // crossing it.
        if (selectionType == 1) {
            sheetView.endCellEdit();
            RangeList ranges = new RangeList();
            Sheet sheet = view.getSheet();
            // setRange leaves exactly one range in the list, so the loop expands just that row
            // band, for example a merge spanning rows 4 to 6 pulls a row-5 selection out to rows 4
            // to 6.
            ranges.setRange(sheetView.getActiveRow(), 0, sheetView.getActiveRow(), CellRange.MAX_COLUMN);
            for (int i = 0; i < ranges.size(); i++) {
                CellRange range = ranges.get(i);
                sheet.getMergedCells().expandToMerged(range);
            }
            sheetView.setSelection(ranges);
            sheetView.notifySelection(null, ranges);
        } else if (selectionType == 2) {
            sheetView.endCellEdit();
            RangeList ranges = new RangeList();
            Sheet sheet = view.getSheet();
            ranges.setRange(0, sheetView.getActiveColumn(), CellRange.MAX_ROW, sheetView.getActiveColumn());
            for (int i = 0; i < ranges.size(); i++) {
                CellRange range = ranges.get(i);
                sheet.getMergedCells().expandToMerged(range);
            }
            sheetView.setSelection(ranges);
            sheetView.notifySelection(null, ranges);
        } else {
            // Are we editing a formula?
            boolean editingFormula = ((SheetView) view).getFormulaEditor().getFormulaText()
                    .startsWith("=");
            // Counts as composing only while the cell editor is active, the text starts with '='
            // and no formula range is open.
            editingFormula = calcView.isEditing() && editingFormula && calcView.getFormulaRange() == null;
            Sheet sheet = view.getSheet();
            FormulaEditor editor = ((SheetView) calcView.getCurrentView()).getFormulaEditor();

            // With control down, insert the reference of the active cell.
            if (withControl && !editingFormula) {
                // When a reference mode is active and a formula is open, a shortcut-click just
                // ends the edit and does nothing else.
                if (((ReferenceState) calcView.getReferenceState()).getMode() != ReferenceState.NORMAL
                    && calcView.isEditing()
                    && editor.getFormulaText().startsWith("=")) {
                    editor.stopEditing();
                    return;
                }
                // Get the current active cell reference;
                CellRange ref = sheet.getCellRange(sheetView.getActiveRow(),
                        sheetView.getActiveColumn());

                // Otherwise a shortcut-click adds the active cell's range to the current selection
                // through InsertReference, and focus goes back to the sheet.
                RangeList rangeList = view.getSelection();
                InsertReference.INSTANCE.perform(sheet, rangeList, ref);
                sheetView.requestFocus();

                return;
            }

            boolean append = e.isShiftDown();
            // While the mode equals dragMode, the click changes neither editing nor selection.
            if (getMode() != dragMode) {
                // If we were editing, abort the editing mode.
                if (calcView.getEditorContext().getInputMode() != 0) {
                    if (!isFormulaEditing() && editor.isVisible()) {
                        editor.stopEditing();
                    }
                }

                ((ReferenceState) calcView.getReferenceState()).setMode(ReferenceState.NORMAL);

                RangeList selectedRanges = view.getSelection();
                int row = sheetView.getActiveRow();
                int col = sheetView.getActiveColumn();

                // A plain click selects the top-left cell of the active cell's range, as given by
                // getCellRange. A shift-click instead extends the selection by the box spanning
                // both active cells.
                if (!append) {
                    CellSelect action = CellSelect.INSTANCE;
                    action.setExtend(false);
                    CellRange selectedRange = sheet.getCellRange(row, col);
                    action.setTarget(
                            new CellPosition(
                                    selectedRange.getFirstRow(), selectedRange.getFirstColumn()));
                    action.setSelection(selectedRanges);
                    action.actionPerformed(null);
                } else {
                    // For example, a sheet-view active cell at (5, 2) and a selection active cell
                    // at (1, 4) extend the selection by rows 1 to 5 and columns 2 to 4.
                    int minR = Math.min(row, selectedRanges.getActiveRow());
                    int maxR = Math.max(row, selectedRanges.getActiveRow());
                    int minC = Math.min(col, selectedRanges.getActiveColumn());
                    int maxC = Math.max(col, selectedRanges.getActiveColumn());
                    ExtendSelection.INSTANCE.perform(
                            sheet,
                            selectedRanges,
                            new CellRange(minR, minC,
                                    maxR, maxC));
                }
                sheetView.requestFocus();
            }
        }
    }

    /* When the source partially intersects merged cells, a copy paste still
     * proceeds with a paste type derived from the shape of the source range. */
    protected void pasteRangeWithUndo(Sheet sourceSheet, CellRange sourceRangeBeforePaste,
            com.tf.cvcalc.view.SheetView sourceSheetView,
            Sheet toSheet, CellPosition topLeft, boolean copy) {

        // A positive result is a paste type that the EditRequest carries. -8 is the result for
        // which the partially-intersected-merge message is shown, and any other non-positive
        // result ends the method with nothing done.
        int canPaste = PasteValidator.validate(sourceSheet, new CellRange[]{sourceRangeBeforePaste});

        // 1. copy paste
        if (canPaste == -8 && copy) {
            // A copy goes ahead despite -8, with the paste type taken from the source shape: 1 for
            // the entire sheet, 3 for full-width rows, 5 for full-height columns, and 8 otherwise.
            if (sourceRangeBeforePaste.isEntireSheet()) {
                canPaste = 1;
            } else if (sourceRangeBeforePaste.spansAllColumns()) {
                canPaste = 3;
            } else if (sourceRangeBeforePaste.spansAllRows()) {
                canPaste = 5;
            } else {
                canPaste = 8;
            }
        }

        if (canPaste > 0) {
            Sheet activeSheet = sheetView.getActiveSheet();
            CellRange[] activeRanges = activeSheet.getSelection().toArray();

            // Protection is checked against the active sheet's current selection, not against the
            // drop target. When the check fails, the paste is skipped with no message.
            if (ViewUtils.canModify(activeSheet.getProtectionSettings(),
                    activeSheet.getSelection().toArray())) {
                // The request kind is 5 for a copy and 4 for a move. The active sheet and its
                // selection go in as the clipboard-like side of the operation.
                EditRequest editData = new EditRequest(copy ? 5 : 4, canPaste);
                editData.put("bookView", sheetView);
                editData.put("book", sheetView.getBook());
                editData.put("sheet", activeSheet);
                editData.put("ranges", CellRange.cloneAll(activeRanges));
                PasteContext commandEdit = new PasteContext(editData);

                // 2. make a setter
                EditArgs pasteEdit = new EditArgs();
                pasteEdit.put("bookView", sourceSheetView);
                pasteEdit.put("sheet", toSheet);
                // Only the top-left cell of the drop is passed as the destination range, on
                // toSheet.
                pasteEdit.put("ranges", new CellRange[] { new CellRange(topLeft.getRow(),
                        topLeft.getColumn(), topLeft.getRow(), topLeft.getColumn()) });

                // 3. make a cmd of paste
                PasteOperation pasteCommand = copy ? new CopyPasteOperation(commandEdit)
                        : new MovePasteOperation(commandEdit);

                // 4.1 start transaction
                UndoableEditSupport undoSupport = sheetView.getUndoSupport();
                CalcEditorContext frame = sheetView.getEditorContext();
                ShapeContainer shapes = toSheet.getShapeContainer();
                // This listener routes shape changes made during the paste into the same undo
                // support, and it is removed again in the finally block.
                DrawingUndoListener drawingListener = new DrawingUndoListener(shapes, undoSupport);
                DrawingUndo drawingUndo = ((CalcViewHost) frame.getMainBean()).getDrawingUndo();
                try {
                    // The paste edit and any drawing edits are collected inside one
                    // beginUpdate/endUpdate pair, so a single undo reverses them together.
                    undoSupport.beginUpdate();

                    shapes.addUndoListener(drawingListener);
                    // 4.2 drawing undo
                    // The drawing undo is opened before the paste and is ended and flushed after
                    // it, still inside the update.
                    drawingUndo.begin();

                    // 4.3
                    pasteCommand.execute(pasteEdit);

                    // The drawing undo is closed and flushed on the success path here and on the
                    // failure path in the catch, so every begin gets its end.
                    drawingUndo.end();
                    drawingUndo.flush();

                    // 5 post a edit
                    AbstractUndoableEdit edit = pasteCommand
                            .getUndoableEdit();
                    // An operation that yields no undoable edit still runs, but leaves nothing to
                    // undo.
                    if (edit != null) {
                        undoSupport.postEdit(edit);
                    }
                } catch (Exception e) {
                    // Any exception from the paste becomes a warning message; the user's choice of
                    // message follows pasteErrorMessage.
                    drawingUndo.end();
                    drawingUndo.flush();
                    ViewUtils.showMessage(pasteErrorMessage(e), javax.swing.JOptionPane.WARNING_MESSAGE);
                } finally {
                    // 6. finish transaction, also when the paste failed
                    undoSupport.endUpdate();
                    // Runs after endUpdate has closed the transaction, whether the paste worked or
                    // failed.
                    shapes.removeUndoListener(drawingListener);
                }
            }
        } else if (canPaste == -8) {
            // A move blocked by -8 selects the source grown to cover the merged cells it cuts,
            // then shows the message, so the user sees the area involved.
            CellRange pasteRange = (CellRange) sourceRangeBeforePaste.clone();
            sourceSheet.getMergedCells().expandToMerged(pasteRange);
            sourceSheet.setSelection(new RangeList(pasteRange));
            ViewUtils.showMessage("ID_MSG_CANNOT_PASTE_TO_PARTIALLY_INTERSECTED_MERGE_CELLS_RANGE",
                    2);
        }
    }

    public void mouseDragged(MouseEvent e) {
        // In mode 4, once the select handler has no shape to drag, the mode drops to -1 and
        // dragging is switched off. Either way the event goes to handleDrag.
        if (getMode() == 4) {
            HandlerManager handlers = ((CalcViewHost) view.getSheetView().getViewHost())
                    .getHandlerManager();
            // With no handler manager, a mode-4 drag returns without calling handleDrag.
            if (handlers == null) {
                return;
            }
            Handler h = handlers.getCurrentHandler();

            if (h instanceof SelectHandler
                    && ((SelectHandler) h).getDragTarget() == null) {
                setMode((byte) -1);
                setDragging(DISABLED);

                if (!view.getSheetView().isEditing()) {
                    updateCursor(e);
                }
            }

            handleDrag(e);
            return;
        }

        // Mode -1 keeps updating the cursor, except while editing, and goes on forwarding to
        // handleDrag.
        if (getMode() == -1) {
            if (!view.getSheetView().isEditing()) {
                updateCursor(e);
            }

            handleDrag(e);
            return;
        }

        // In any other mode the base drag handling runs only while the reference state is NORMAL;
        // drags in a reference mode are ignored here.
        if (((ReferenceState) view.getSheetView().getReferenceState())
                .getMode() == ReferenceState.NORMAL) {
            super.mouseDragged(e);
        }
    }

    public void mousePressed(MouseEvent e) {
        // a press on a reference's frame belongs to the reference mouse adapter
        if (isBlocked() || ((SheetView) view).getReferenceHandler().findHandle(e.getPoint()) >= 0) {
            return;
        }

        // A press away from a row or column boundary either keeps the formula edit and calls
        // currentRange, when a formula is being composed, or stops the cell edit. A press on a
        // boundary leaves the edit open.
        if (!view.hitTest(e).isOnBoundary()) {
            if (((CalcSheetView) view.getSheetView()).isEditing()) {
                if (isFormulaEditing()) ((SheetView) view).currentRange(); else
                ((SheetView) view).getFormulaEditor().stopEditing();
            }
        }
        // The base press runs afterwards; through handleAreaPress and dispatchPressByMode it sets
        // the drag mode for this gesture.
        super.mousePressed(e);
    }

    public void mouseReleased(MouseEvent me) {
        // While blocked, only a shortcut release is dropped; any other release is still processed.
        if (isBlocked() && MouseUtils.isShortcutDown(me)) {
            return;
        }

        // The base release runs before anything here, so the fields read below still hold this
        // gesture's drag results.
        super.mouseReleased(me);

        CalcEditorContext ec = sheetView.getEditorContext();
        CalcSheet sheet = (CalcSheet) view.getSheet();
        RangeList rl = sheet.getSelection();

        // <comment>
        // we put undo listener to track scattered undos.
        // </comment>
        CellRange propRange = null; // the next value of the "selction" property
        SheetUndoWatcher undoWatcher = // watches any undo from the beginning of this drag to the end of this drag
            new SheetUndoWatcher((CalcSheet) view.getSheet());
        ((CalcBook) sheetView.getBook()).getUndoNotifier().addListener(undoWatcher);

        // Everything below runs with the watcher registered. The finally block removes it,
        // repaints what it caught, and fires the selction event even after an early return.
        try {
            // 1. check and copy paste
            CellRange toCopyPaste = sheetView.getDropRange();
            CellRange fromCopyPaste = sheetView.getDragSource();
            // A drop range exists only after a border drag moved it. It is cleared before and
            // after the edit, and the drag source after it, so the next release finds no stale
            // drop.
            if (toCopyPaste != null) {
                sheetView.setDropRange(null);
                startRangeEdit(sheet, fromCopyPaste, sheet, new CellPosition(toCopyPaste.getFirstRow(),
                        toCopyPaste.getFirstColumn()), MouseUtils.isCopyDrag(me));
                // after paste
                sheetView.setDropRange(null);
                sheetView.setDragSource(null);
            }

            // 1.5 if copy, launch paste special
            EditCommand cmd = EditListener.EDIT_TRACKER.getLastCommand();
            // The last tracked edit command decides this: a clipboard command of type 2 or 3 on an
            // editable sheet opens paste special for the current selection.
            if (sheetView.isSheetEditable()
                    && (cmd instanceof ClipboardCommand)
                    && ((cmd.getType() == 2) || (cmd.getType() == 3))) {
                showPasteSpecial();
            }

            // 2. move, autofill
            int mode = getMode();
            // The range reference is the move target for a drag inside the source, the drag band
            // is the fill target outside it, and the copy source is the source that
            // finishDragSelection stored.
            if (mode == 1 || mode == 3) {
                CellRange toMove = sheetView.getRangeRef();
                CellRange dragRangeRef = sheetView.getDragBand();
                CellRange toCopy = sheetView.getCopySource();

                // A locked active cell under protection stops the fill or move with a message. The
                // three view fields are cleared so the next drag starts clean.
                boolean isLocked = AppConfig.current.isProtected()
                        && sheet.getCellFormat(rl.getActiveRow(), rl.getActiveColumn()).isLocked();
                if (isLocked) {
                    ViewUtils.showMessage("ID_MSG_NOT_INPUT_THE_CELL", javax.swing.JOptionPane.WARNING_MESSAGE);

                    // prepare for another dragging.
                    sheetView.setDragBand(null);
                    sheetView.setRangeRef(null);
                    sheetView.setCopySource(null);

                    lastRange = null;
                    RangeChangeEvent event = null;
                    if (toMove != null && toCopy != null) {
                        event = new RangeChangeEvent(this, "selction", rl,
                                toMove);
                    } else if (dragRangeRef != null) {
                        event = new RangeChangeEvent(this, "selction", rl, dragRangeRef);
                    }
                    // This event and the one in the finally block both use the literal "selction",
                    // so the locked path sends two such events, the second with a null new value.
                    ec.propertyChange(event);

                    // Returning here skips the focus hand-back to formula dialogs at the end of
                    // the method.
                    return;
                }

                // check auto copy
                boolean isAutoFill = MouseUtils.isCopyDrag(me);

                // Both the move target and the copy source set means the drag ended inside the
                // source.
                if (toMove != null
                        && toCopy != null) {
                    // move

                    if (toMove != null && sheetView.isSheetEditable()) {
                        // Mode 3 shifts the source rows or columns through moveRangeWithUndo. Mode
                        // 1 instead clears the part of the source the drag pulled back over.
                        if (mode == 3) {
                            moveRangeWithUndo(sheet, rl, toMove,
                                    dragAlongRows);
                        } else {
                            clearAutoFillRange(sheet, rl, rl
                                    .getActiveRange(), toMove);
                        }
                    }

                    sheetView.setDragBand(null);
                    sheetView.setRangeRef(null);
                    sheetView.setCopySource(null);
                    // Invalidate the moved source and destination range
                    sheetView.invalidateDragArea();
                    propRange = toMove;

                } else if (dragRangeRef != null) { // auto paste, fill series

                    // A band equal to the active range fills nothing. Otherwise classifyRegionCode
                    // turns the last region and axis into a direction from 1 to 4, or 14.
                    if (sheetView.isSheetEditable()
                            && !rl.getActiveRange().equals(dragRangeRef)) {
                        int direction = classifyRegionCode(regionCode, dragAlongRows);

                        // Mode 3 does a directional fill through fillRangeDirection. Mode 1
                        // autofills, as a series or as copies depending on the copy modifier.
                        if (mode == 3) {
                            fillRangeDirection(sheet, rl
                                .getActiveRange(), dragRangeRef, direction);
                        } else {
                            autoFillRange(sheet, rl, dragRangeRef,
                                direction, isAutoFill);
                        }
                    }

                    sheetView.setDragBand(null);
                    sheetView.setRangeRef(null);
                    sheetView.setCopySource(null);

                    propRange = dragRangeRef;
                } else {
                    sheetView.setDragBand(null);
                    sheetView.setRangeRef(null);
                    sheetView.setCopySource(null);
                }

                // Resetting lastRange makes updateLastRange start from nothing on the next drag
                // instead of from the stepped unit of this one.
                lastRange = null;
            }
        } finally {
            // <comment>
            // refer to the above comment (<comment>...</comment>)
            // </comment>
            ((CalcBook) sheetView.getBook()).getUndoNotifier().removeListener(undoWatcher);
            // Undos caught during this release are repainted only once the watcher is detached,
            // using the changes it gathered.
            if (undoWatcher.getChanges() != null) {
                sheetView.getSheetPainter().repaintUndone(undoWatcher);
            }
            // propRange is null unless a move or fill branch ran. Listeners receive the old
            // selection list and the range just acted on.
            ec.propertyChange(new RangeChangeEvent(this, "selction", rl, propRange));

        }

        // Give the focus back to an open formula dialog.
        CalcEditorContext frame = (CalcEditorContext) FrameManager.getActiveFrame();
        // The active frame is cast to CalcEditorContext before the Window test, and every visible
        // FormulaArgumentsDialog or RangeSelectDialog it owns is asked for focus in turn.
        if (frame instanceof Window) {
            Window[] windows = ((Window) frame).getOwnedWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i] instanceof JDialog && windows[i].isVisible()
                        && (windows[i] instanceof FormulaArgumentsDialog
                        || windows[i] instanceof RangeSelectDialog)) {
                    windows[i].requestFocus();
                }
            }
        }
    }

    /**
     * Fills the dragged range from the selection, with undo support. If the
     * filling fails, the source range is selected again and an error message
     * is shown.
     *
     * @param sheet
     *            destination sheet
     * @param range
     *            current selection
     * @param dragRangeRef
     *            range dragged by the user:destination range
     * @param direction
     *            direction for the fill series
     * @param isAutoFill
     */
    private void autoFillRange(Sheet sheet, RangeList range, CellRange dragRangeRef,
            int direction, boolean isAutoFill) {

        CellRange srcrng = range.getActiveRange();

        // An unchanged selection fills nothing and posts no undo.
        if (srcrng.equals(dragRangeRef)) {
            // do nothing
            return;
        }

        // use active cell for it!
        RangeList afterRanges = new RangeList(sheet.getIndex(), (CellRange) sheetView
                .getDragBand().clone());
        // The after-selection for undo is the drag band with the original active cell kept. Both
        // lists are cloned into the undo edit before the fill changes anything.
        afterRanges.setActiveCell(range.getActiveRow(), range.getActiveColumn());

        AutoFillUndo undoEdit = new AutoFillUndo("autofill", sheetView,
                (CalcSheet) sheet, (RangeList) range.clone(),
                (RangeList) afterRanges.clone(), true);
        CommandTable commands = CommandRegistry.getInstance().getCommandTable();
        // With no command table the method returns silently, before any fill and without posting
        // the prepared undo.
        if (commands == null) {
            return;
        }
        AutoFillCommand fillCmd = (AutoFillCommand) commands
                .get("autofill");
        int seriesStep = 0;
        boolean descending = false;
        // The fall-through is needed: direction 1 sets descending and then takes the row count of
        // 2, and direction 4 sets descending and then takes the column count of 3. A 3-row by
        // 2-column source gives step 3 descending for 1, step 3 ascending for 2, step 2 ascending
        // for 3 and step 2 descending for 4. Direction 14 leaves step 0, ascending.
        switch (direction) {
        case 1:
            descending = true;
        case 2:
            seriesStep = srcrng.getRowCount();
            break;
        case 4:
            descending = true;
        case 3:
            seriesStep = srcrng.getColumnCount();
            break;
        default:
            break;
        }
        FillEdit fillWholeEdit = new FillEdit((CalcSheet) sheet,
                dragRangeRef, fillCmd, direction, descending, seriesStep,
                isAutoFill);

        try {
            // The undo is posted only after run succeeds, and the selection then becomes the whole
            // drag target.
            fillWholeEdit.run(false);
            sheet.getSelection().setRanges(new CellRange[] { dragRangeRef }); // selection

            // undo history
            sheetView.getUndoSupport().postEdit(undoEdit);
            sheetView.invalidateDragArea();
        } catch (Exception ex) {
            if (Debug.ENABLED) {
                ex.printStackTrace();
            }

            // if occured error, select initial src
            sheet.getSelection().setRanges(new CellRange[] {
                    FillEdit.getSourceRange(dragRangeRef, seriesStep, direction) });

            // On failure, the selection is put back on the source that FillEdit derives from the
            // target, step and direction, and a message is chosen with the same mapping as
            // pasteErrorMessage.
            String messageId;
            if (ex instanceof ArrayModificationException) {
                messageId = "ID_MSG_CANNOT_MODIFY_PART_OF_ARRAY";
            } else if (ex instanceof PasteToMergeCellsRangeException) {
                messageId = "ID_MSG_CANNOT_PASTE_TO_PARTIALLY_INTERSECTED_MERGE_CELLS_RANGE";
            } else {
                messageId = "ID_MSG_REQUIRES_CELLS_TO_BE_IDENTICALLY_SIZED";
            }

            ViewUtils.showMessage(messageId, javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    /** The message of a failed paste or fill: array and merge failures get their own, any other the size one. */
    private static String pasteErrorMessage(Exception ex) {
        return ex instanceof ArrayModificationException ? "ID_MSG_CANNOT_MODIFY_PART_OF_ARRAY"
                : ex instanceof PasteToMergeCellsRangeException ? "ID_MSG_CANNOT_PASTE_TO_PARTIALLY_INTERSECTED_MERGE_CELLS_RANGE"
                : "ID_MSG_REQUIRES_CELLS_TO_BE_IDENTICALLY_SIZED";
    }

    /**
     * Fills the part of the dragged range that lies outside the chosen range
     * and records the undo.
     *
     * @param chosenRange
     *            range chosen by the user, source range
     * @param dragRangeRef
     *            the drag range, destination range
     */
    private void fillRangeDirection(Sheet sheet, CellRange chosenRange,
            CellRange dragRangeRef, int direction) {

        // A drag that ends on the chosen range fills nothing and repaints nothing.
        if (chosenRange.equals(dragRangeRef)) {
            // do nothing
            return;
        }

        // The overlap is removed from the drag target so that only the newly covered band gets
        // filled.
        CellRange cr = new CellRange();
        cr.setIntersection(chosenRange, dragRangeRef);
        CellRange dragRangeNoOverlapped;

        switch (direction) {
        case 1:
        case 2: {
            // If the target starts where the overlap starts, the new band runs from just past the
            // overlap to the target's end. Otherwise it runs from the target's start to just
            // before the overlap. For example, chosen rows 2 to 4 dragged to rows 2 to 7 give rows
            // 5 to 7, and dragged to rows 0 to 4 give rows 0 to 1.
            int sr = dragRangeRef.getFirstRow() == cr.getFirstRow() ? cr.getLastRow() + 1
                    : dragRangeRef.getFirstRow();
            int er = dragRangeRef.getFirstRow() == cr.getFirstRow() ? dragRangeRef.getLastRow()
                    : cr.getFirstRow() - 1;
            dragRangeNoOverlapped = new CellRange(sr,
                    dragRangeRef.getFirstColumn(), er, dragRangeRef.getLastColumn());

            break;
        }
        default: {
            // Directions 3 and 4, and the inside value 14, take the same computation on columns;
            // for example, chosen columns 1 to 2 dragged to columns 1 to 5 give columns 3 to 5.
            int sc = dragRangeRef.getFirstColumn() == cr.getFirstColumn() ? cr.getLastColumn() + 1
                    : dragRangeRef.getFirstColumn();
            int ec = dragRangeRef.getFirstColumn() == cr.getFirstColumn() ? dragRangeRef.getLastColumn()
                    : cr.getFirstColumn() - 1;
            dragRangeNoOverlapped = new CellRange(dragRangeRef.getFirstRow(),
                    sc, dragRangeRef.getLastRow(), ec);

            break;
        }
        }

        try {
            CalcEditorContext bc = sheetView.getEditorContext();

            MergedCells merged = sheet.getMergedCells();
            boolean targetMerged = merged.intersectsMerged(dragRangeNoOverlapped);
            CellRange source = chosenRange;
            CellRange dest = dragRangeNoOverlapped;

            // When the new band cuts merged cells, the range returned by expandToMerged replaces
            // the destination only if it reaches beyond the band along the fill axis. A merge
            // wholly inside the band leaves the destination as it was.
            if (targetMerged) {
                CellRange mergeCellRange = merged.expandToMerged(dragRangeNoOverlapped);
                switch (direction) {
                case 1:
                case 2:
                    if (mergeCellRange.getFirstRow() >= dragRangeNoOverlapped.getFirstRow()
                            && mergeCellRange.getLastRow() <= dragRangeNoOverlapped.getLastRow()) {
                        break;
                    }
                    dest = mergeCellRange;
                    break;
                case 3:
                case 4:
                    if (mergeCellRange.getFirstColumn() >= dragRangeNoOverlapped.getFirstColumn()
                            && mergeCellRange.getLastColumn() <= dragRangeNoOverlapped.getLastColumn()) {
                        break;
                    }
                    dest = mergeCellRange;
                    break;
                default:
                    break;
                }
            } else if (merged.intersectsMerged(chosenRange)) {
                // Otherwise merged cells cut by the chosen range widen the source in the same way,
                // with the same bounds test against the new band.
                CellRange mergeCellRange = merged.expandToMerged(chosenRange);
                switch (direction) {
                case 1:
                case 2:
                    if (mergeCellRange.getFirstRow() >= dragRangeNoOverlapped.getFirstRow()
                            && mergeCellRange.getLastRow() <= dragRangeNoOverlapped.getLastRow()) {
                        break;
                    }
                    source = mergeCellRange;
                    break;
                case 3:
                case 4:
                    if (mergeCellRange.getFirstColumn() >= dragRangeNoOverlapped.getFirstColumn()
                            && mergeCellRange.getLastColumn() <= dragRangeNoOverlapped.getLastColumn()) {
                        break;
                    }
                    source = mergeCellRange;
                    break;
                default:
                    break;
                }
            }

            RangeList afterSelection = new RangeList(dest);

            // the flow is same with cell drag and drop.
            FillUndo fillUndo = null;
            // In each branch below the undo is built from prepareActions before the editor changes
            // cells, and setUndo hands it over. Both its selection arguments start as the source
            // and are corrected after the fill.
            RangeMoveEditor moveEditor = new RangeMoveEditor(bc);

            RangeList beforeSelection = new RangeList(sheet.getIndex(), source);
            beforeSelection.setActiveCell(chosenRange.getFirstRow(), chosenRange.getFirstColumn());
            // A band that spans all columns is handled as whole rows, and one that spans all rows
            // as whole columns. Otherwise the direction picks the row fill (1, 2) or the column
            // fill (3, 4).
            if (dragRangeNoOverlapped.spansAllColumns()) {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet,
                        (byte) 0, beforeSelection, beforeSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 0), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.fillEntireRows(afterSelection);
            } else if (dragRangeNoOverlapped.spansAllRows()) {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet,
                        (byte) 1, beforeSelection, beforeSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 1), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.fillEntireColumns(afterSelection);
            } else {
                switch (direction) {
                case 1:
                case 2:
                    fillUndo = new FillUndo(
                            (SheetView) view, (CalcSheet) sheet, (byte) 2,
                        beforeSelection, beforeSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 2), null);
                    moveEditor.setUndo(fillUndo);
                    moveEditor.fillRows(afterSelection);
                    break;
                case 3:
                case 4:
                    fillUndo = new FillUndo(
                            (SheetView) view, (CalcSheet) sheet, (byte) 3,
                        beforeSelection, beforeSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 3), null);
                    moveEditor.setUndo(fillUndo);
                    moveEditor.fillColumns(afterSelection);
                    break;
                default:
                    break;
                }
            }

            // After the fill, the selection becomes the whole drag target, and the undo records
            // that as its after-selection.
            RangeList copyRange = new RangeList(dragRangeRef);
            fillUndo.setAfterSelection(copyRange);
            sheet.setSelection(copyRange);
        } catch (Exception e) {
            // The failure is printed and reported, but the repaint below still runs.
            e.printStackTrace();
            ViewUtils.showMessage(pasteErrorMessage(e), javax.swing.JOptionPane.WARNING_MESSAGE);
        }

        // restore source area
        CellRange restoreRange;
        // Row directions repaint the full height of the source's columns, and all others the full
        // width of its rows. For example, direction 2 on columns 3 to 5 repaints rows 0 to MAX_ROW
        // in columns 3 to 5.
        switch (direction) {
        case 1:
        case 2:
            restoreRange = new CellRange(0, chosenRange.getFirstColumn(),
                    CellRange.MAX_ROW, chosenRange.getLastColumn());
            break;
        default:
            restoreRange = new CellRange(chosenRange.getFirstRow(),
                    0, chosenRange.getLastRow(), CellRange.MAX_COLUMN);
            break;
        }
        sheetView.getSheetPainter().repaintRange(restoreRange);
    }

    private void moveRangeWithUndo(Sheet sheet, RangeList selection,
            CellRange toMove, boolean dragAlongRows) {
        // This computes the part of the source that the target no longer covers, the mirror of
        // fillRangeDirection. For example, source rows 2 to 7 with target rows 2 to 4 leave rows 5
        // to 7, and with target rows 5 to 7 leave rows 2 to 4.
        CellRange srcrng = selection.getActiveRange();
        CellRange cr = new CellRange();
        cr.setIntersection(srcrng, toMove);
        CellRange dragRangeNoOverlapped;
        if (dragAlongRows) {
            int sr = srcrng.getFirstRow() == cr.getFirstRow() ? cr.getLastRow() + 1
                    : srcrng.getFirstRow();
            int er = srcrng.getFirstRow() == cr.getFirstRow() ? srcrng.getLastRow()
                    : cr.getFirstRow() - 1;
            dragRangeNoOverlapped = new CellRange(sr,
                    srcrng.getFirstColumn(), er, srcrng.getLastColumn());
        } else {
            int sc = srcrng.getFirstColumn() == cr.getFirstColumn() ? cr.getLastColumn() + 1
                    : srcrng.getFirstColumn();
            int ec = srcrng.getFirstColumn() == cr.getFirstColumn() ? srcrng.getLastColumn()
                    : cr.getFirstColumn() - 1;
            dragRangeNoOverlapped = new CellRange(srcrng.getFirstRow(),
                    sc, srcrng.getLastRow(), ec);
        }

        try {
            CalcEditorContext bc = sheetView.getEditorContext();
            RangeList afterSelection = new RangeList(toMove);

            // the flow is same with cell drag and drop.
            RangeMoveEditor moveEditor = new RangeMoveEditor(bc);
            FillUndo fillUndo;

            // The shape of that leftover band picks the editor call: whole rows, whole columns, or
            // plain rows or columns chosen by dragAlongRows. The undo is always prepared before
            // the move runs.
            if (dragRangeNoOverlapped.spansAllColumns()) {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet, (byte) 4,
                        selection, afterSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 4), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.moveEntireRows(afterSelection);
            } else if (dragRangeNoOverlapped.spansAllRows()) {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet, (byte) 5,
                        selection, afterSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 5), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.moveEntireColumns(afterSelection);
            } else if (dragAlongRows) {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet, (byte) 6,
                        selection, afterSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 6), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.moveRows(afterSelection);
            } else {
                fillUndo = new FillUndo(
                        (SheetView) view, (CalcSheet) sheet, (byte) 7,
                        selection, afterSelection,
                        moveEditor.prepareActions(afterSelection, (byte) 7), null);
                moveEditor.setUndo(fillUndo);
                moveEditor.moveColumns(afterSelection);
            }
            // When the target differs from the source, the leftover band becomes the selection and
            // the undo's after-selection.
            if (!srcrng.equals(toMove)) {
                RangeList copyRange = new RangeList(
                        dragRangeNoOverlapped);
                fillUndo.setAfterSelection(copyRange);
                sheet.setSelection(copyRange);
            }
        } catch (Exception ex) {
            // A failed move shows a message but is not rethrown, so mouseReleased goes on clearing
            // the drag state.
            ViewUtils.showMessage(pasteErrorMessage(ex), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    private void clearAutoFillRange(Sheet sheet, RangeList selection,
            CellRange src, CellRange overlapped) {
        CalcSheet dsheet = (CalcSheet) sheet;
        // The undo is built first but posted only at the end, so the early returns below leave no
        // undo entry.
        ClearUndo undoEdit = new ClearUndo(
                "autofill clear !", sheetView, dsheet,
                (CellRange) src.clone(), overlapped);

        CellRange[] merges = sheet
                .getMergedCells().getMergedIn(overlapped);
        // Merged cells inside the part to be cleared must all share one size, or nothing is
        // cleared.
        if (merges != null && merges.length > 0) {

            // merged cells of different sizes: nothing to clear
            CellRange c = merges[0];
            for (int i = 0; i < merges.length; i++) {
                if (c.getRowCount() != merges[i].getRowCount()
                        || c.getColumnCount() != merges[i].getColumnCount()) {
                    return;
                }
            }

            // Clearing is also skipped when, on each axis, the part equals one merge or is not a
            // whole multiple of merges. For example, a 2-by-2 part holding one 2-by-2 merge
            // returns here, while a 2-by-4 part holding two 2-by-2 merges fails the column test (4
            // equals 2 times 2) and is cleared.
            if ((overlapped.getRowCount() == merges[0].getRowCount()
                    || overlapped.getRowCount() != merges[0].getRowCount() * merges.length)
                    && (overlapped.getColumnCount() == merges[0].getColumnCount()
                    || overlapped.getColumnCount() != merges[0].getColumnCount() * merges.length)) {
                return;
            }
        }

        // The RangeList passed in is changed in place to the cleared part, and ClearContents gets
        // the first try before the sheet's own clearRanges.
        selection.setRanges(new CellRange[] { overlapped });
        // real clear
        if (!ClearContents.tryClear(dsheet, selection)) {
            dsheet.clearRanges(selection);
        }

        // The selection then shrinks to what is left of the source. The source keeps its columns
        // up to just before the cleared part when rows match, and otherwise keeps its rows up to
        // just before it; for example, source rows 2 to 6 with cleared rows 4 to 6 leave rows 2 to
        // 3.
        if (!src.equals(overlapped)) {
            CellRange toSelect = (CellRange) src.clone();
            if (toSelect.getFirstRow() == overlapped.getFirstRow()
                    && toSelect.getLastRow() == overlapped.getLastRow()) {
                toSelect.setLastColumn(overlapped.getFirstColumn() - 1);
            } else {
                toSelect.setLastRow(overlapped.getFirstRow() - 1);
            }
            selection.setRanges(new CellRange[] { toSelect });
            // The active cell moves to the top-left of the remaining range when it fell inside the
            // cleared part.
            if (!toSelect.contains(selection.getActiveRow(), selection.getActiveColumn())) {
                selection.setActiveCell(toSelect.getFirstRow(), toSelect.getFirstColumn());
            }
        }

        sheetView.getUndoSupport().postEdit(undoEdit);

        // Invalidate the moved source and destination range
        sheetView.invalidateDragArea();
    }

    /**
     * classify what it is the fill direction.
     *
     * @param regionCode
     *            region code which fill series to pass.
     * @param dragAlongRows
     *            the value which overlapped region is over the row.
     */
    private int classifyRegionCode(int regionCode, boolean dragAlongRows) {

        // The four results mean rows above (1), rows below (2), columns right (3) and columns left
        // (4). The corner regions are settled by dragAlongRows: for example, REGION_TOP_LEFT gives
        // 1 when rows were dragged and 4 when columns were.
        int direction = 0;
        if (regionCode == REGION_LEFT
                || (regionCode == REGION_TOP_LEFT && dragAlongRows)
                || (regionCode == REGION_BOTTOM_LEFT && dragAlongRows)) {
            direction = 1;
        } else if (regionCode == REGION_TOP
                || (regionCode == REGION_TOP_LEFT && !dragAlongRows)
                || (regionCode == REGION_TOP_RIGHT && !dragAlongRows)) {
            direction = 4;
        } else if (regionCode == REGION_BOTTOM
                || (regionCode == REGION_BOTTOM_LEFT && !dragAlongRows)
                || (regionCode == REGION_BOTTOM_RIGHT && !dragAlongRows)) {
            direction = 3;
        } else if (regionCode == REGION_RIGHT
                || (regionCode == REGION_TOP_RIGHT && dragAlongRows)
                || (regionCode == REGION_BOTTOM_RIGHT && dragAlongRows)) {
            direction = 2;
        } else {
            // inside the selected region.
            direction = REGION_INSIDE;
        }
        // Only REGION_INSIDE reaches the final else, so 14 means the mouse was inside the source.
        return direction;
    }

    private void showPasteSpecial() {
        EditArgs pasteEdit = new EditArgs();
        Sheet sheet = view.getSheet();
        RangeList ranges = sheet.getSelection();
        pasteEdit.put("bookView", sheetView);
        pasteEdit.put("sheet", sheet);
        pasteEdit.put("ranges",
                ranges.toArray());
        PasteSpecialOptions ps = new PasteSpecialOptions();
        // Paste special runs for the whole current selection with flag value 4.
        ps.setFlags(4);
        pasteEdit.put("pasteSpecial", ps);
        PasteSpecial.INSTANCE.execute(pasteEdit);
    }

    private int findRegionCode(CellRange chosenRanges, int row, int column) {
        // Containment is tested first, so a cell in the source always yields REGION_INSIDE.
        if (chosenRanges.contains(row, column)) {
            return REGION_INSIDE;
        }
        int regionCode;
        // Columns choose the group and rows the member. For example, with a source of rows 3 to 5
        // and columns 2 to 4, cell (1, 6) lies right of the columns and above the rows, so it is
        // REGION_BOTTOM_LEFT.
        if (column < chosenRanges.getFirstColumn()) {
            if (row < chosenRanges.getFirstRow()) {
                regionCode = REGION_TOP_LEFT;
            } else if (row >= chosenRanges.getFirstRow() && row <= chosenRanges.getLastRow()) {
                regionCode = REGION_TOP;
            } else {
                regionCode = REGION_TOP_RIGHT;
            }
        } else if (column >= chosenRanges.getFirstColumn() && column <= chosenRanges.getLastColumn()) {
            if (row < chosenRanges.getFirstRow()) {
                regionCode = REGION_LEFT;
            } else if (row >= chosenRanges.getFirstRow() && row <= chosenRanges.getLastRow()) {
                regionCode = REGION_INSIDE;
            } else {
                regionCode = REGION_RIGHT;
            }
        } else {
            if (row < chosenRanges.getFirstRow()) {
                regionCode = REGION_BOTTOM_LEFT;
            } else if (row >= chosenRanges.getFirstRow() && row <= chosenRanges.getLastRow()) {
                regionCode = REGION_BOTTOM;
            } else {
                regionCode = REGION_BOTTOM_RIGHT;
            }
        }
        return regionCode;
    }

    /**
     * Steps the range by its own width until it contains the given column.
     */
    private boolean stepToColumn(CellRange rng, int column) {
        // Moves rng in place by its own width until it covers the column. For example, columns 4
        // to 5 reaching for column 9 step to 6 to 7, then 8 to 9, and return true.
        if (column < rng.getFirstColumn()) {
            do {
                // A step that would leave the sheet returns false, leaving rng at its last
                // in-bounds position. For example, columns 1 to 2 cannot step left to reach column
                // 0, because 1 - 2 < 0.
                if (rng.getFirstColumn() - rng.getColumnCount() < 0) {
                    return false;
                }

                rng.moveTo(rng.getFirstRow(), rng.getFirstColumn()
                                - rng.getColumnCount());
            } while (!rng.contains(rng.getFirstRow(), column));

            return true;
        } else if (column > rng.getLastColumn()) {
            do {
                if (rng.getLastColumn() + rng.getColumnCount() > CellRange.MAX_COLUMN) {
                    return false;
                }

                rng.moveTo(rng.getFirstRow(), rng.getFirstColumn()
                                + rng.getColumnCount());
            } while (!rng.contains(rng.getFirstRow(), column));

            return true;
        }

        // A column already inside rng also returns false, with rng unmoved.
        return false;
    }

    /**
     * Steps the range by its own height until it contains the given row.
     */
    private boolean stepToRow(CellRange rng, int row) {
        // The same stepping on rows by the range's height: rows 6 to 7 reaching for row 2 step to
        // 4 to 5, then 2 to 3. It returns false on leaving the sheet or when the row is already
        // inside.
        if (row < rng.getFirstRow()) {
            do {
                if (rng.getFirstRow() - rng.getRowCount() < 0) {
                    return false;
                }

                rng.moveTo(rng.getFirstRow()
                        - rng.getRowCount(), rng
                        .getFirstColumn());
            } while (!rng.contains(row, rng.getFirstColumn()));

            return true;
        } else if (row > rng.getLastRow()) {
            do {
                if (rng.getLastRow() + rng.getRowCount() > CellRange.MAX_ROW) {
                    return false;
                }

                rng.moveTo(rng.getFirstRow()
                        + rng.getRowCount(), rng
                        .getFirstColumn());
            } while (!rng.contains(row, rng.getFirstColumn()));

            return true;
        }

        return false;
    }

    private void updateRowTargetDown(Sheet sheet, CellRange sourceRange, int originRow,
            int originColumn, float zoom, int row, int column, int x, int y) {
        // Serves REGION_TOP_LEFT, where the mouse is left of and above the source, and measures
        // from the source's top-left corner. It sets either the first row or the first column of
        // dragRange and records which in dragAlongRows.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);

        int cellWidth = colEnd - colStart;
        int cellHeight = rowEnd - rowStart;

        int rangeEdgeX = SheetGeometry.getColumnX(originColumn, sourceRange
                .getFirstColumn(), 0, sheet, zoom);
        int rangeEdgeY = SheetGeometry.getRowY(originRow, sourceRange
                .getFirstRow(), 0, sheet, zoom);

        // This is the pixel distance above the source's top edge, and it is compared against 0.6
        // of the mouse cell's width.
        int edgeDistance = rangeEdgeY - y;

        int newRow = 0, newColumn = 0;

        // nearer edge scheme
        if (edgeDistance < cellWidth * .6) {
            // Near the top edge, the mouse must be more than half a cell left of the source's left
            // edge before the column axis is chosen; otherwise rows are extended.
            int halfWidth = (int) (cellWidth * .5);

            if (x < (rangeEdgeX - halfWidth)) {
                dragAlongRows = DISABLED;

                // With a merge unit, lastRange steps toward the mouse column and the edge snaps to
                // the unit's bounds. Without one, the left half of a cell keeps it and the right
                // half starts at the next column; for example, 40 pixels into a 64-pixel column 3
                // gives column 4.
                if (lastRange != null) {
                    if (!stepToColumn(lastRange, column)) {
                        newColumn = lastRange.getFirstColumn();
                    } else if (x - colStart >= halfWidth
                            && column == lastRange.getLastColumn()) {
                        newColumn = lastRange.getLastColumn() + 1;
                    } else {
                        newColumn = lastRange.getFirstColumn();
                    }
                } else if (x - colStart < halfWidth) {
                    newColumn = column;
                } else {
                    newColumn = column + 1;
                }
            } else {
                dragAlongRows = ENABLED;

                if (lastRange != null) {
                    if (!stepToRow(lastRange, row)) {
                        newRow = lastRange.getFirstRow();
                    } else if (!(y - rowStart < cellHeight * .5)
                            && row == lastRange.getLastRow()) {
                        newRow = lastRange.getLastRow() + 1;
                    } else {
                        newRow = lastRange.getFirstRow();
                    }
                } else if (y - rowStart < cellHeight * .5) {
                    newRow = row;
                } else {
                    newRow = row + 1;
                }
            }
        } else if ((rangeEdgeX - x) > (rangeEdgeY - y)) {
            // Far from the edge, the axis goes to whichever distance from the corner is larger:
            // more horizontal distance extends columns, more vertical extends rows.
            dragAlongRows = DISABLED;

            if (lastRange != null) {
                if (!stepToColumn(lastRange, column)) {
                    newColumn = lastRange.getFirstColumn();
                } else if (!(x < (colEnd - cellWidth * .5))
                        && column == lastRange.getLastColumn()) {
                    newColumn = lastRange.getLastColumn() + 1;
                } else {
                    newColumn = lastRange.getFirstColumn();
                }
            } else if (x < (colEnd - cellWidth * .5)) {
                newColumn = column;
            } else {
                newColumn = column + 1;
            }
        } else {
            dragAlongRows = ENABLED;

            if (lastRange != null) {
                if (!stepToRow(lastRange, row)) {
                    newRow = lastRange.getFirstRow();
                } else if (!(y < (rowEnd - cellHeight * .5))
                        && row == lastRange.getLastRow()) {
                    newRow = lastRange.getLastRow() + 1;
                } else {
                    newRow = lastRange.getFirstRow();
                }
            } else if (y < (rowEnd - cellHeight * .5)) {
                newRow = row;
            } else {
                newRow = row + 1;
            }
        }

        // Only the chosen axis is written; the other edge keeps the source's value from the clone.
        if (dragAlongRows) {
            dragRange.setFirstRow(newRow);
        } else {
            dragRange.setFirstColumn(newColumn);
        }
    }

    private void updateRowTargetUp(Sheet sheet, CellRange sourceRange, int originRow,
            int originColumn, float zoom, int row, int column, int x, int y) {
        // Serves REGION_BOTTOM_LEFT, right of and above the source. It measures from the source's
        // top edge and right edge and sets either the first row or the last column.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);
        int cellWidth = colEnd - colStart;
        int cellHeight = rowEnd - rowStart;
        int rangeEdgeX = SheetGeometry.getColumnX(originColumn, sourceRange
                .getLastColumn() + 1, 0, sheet, zoom);
        int rangeEdgeY = SheetGeometry.getRowY(originRow, sourceRange
                .getFirstRow(), 0, sheet, zoom);

        int edgeDistance = rangeEdgeY - y;

        int newRow = 0, newColumn = 0;

        // nearer edge scheme
        if (edgeDistance < cellWidth * .6) {
            int halfWidth = (int) (cellWidth * .5);

            // Near the top edge, the mouse must be more than half a cell past the right edge
            // before columns are chosen. In a cell, the right half keeps the column and the left
            // half ends at the previous one.
            if (x > (rangeEdgeX + halfWidth)) {
                dragAlongRows = DISABLED;

                if (lastRange != null) {
                    // When the merge unit cannot step, the edge stays at the unit's last column.
                    // Stepping onto the unit's first column in its left half ends the range one
                    // column before it.
                    if (!stepToColumn(lastRange, column)) {
                        newColumn = lastRange.getLastColumn();
                    } else if (x - colStart <= halfWidth
                            && column == lastRange.getFirstColumn()) {
                        newColumn = lastRange.getFirstColumn() - 1;
                    } else {
                        newColumn = lastRange.getLastColumn();
                    }
                } else if (x - colStart > halfWidth) {
                    newColumn = column;
                } else {
                    newColumn = column - 1;
                }
            } else {
                dragAlongRows = ENABLED;

                if (lastRange != null) {
                    if (!stepToRow(lastRange, row)) {
                        newRow = lastRange.getFirstRow();
                    } else if (!(y - rowStart < cellHeight * .5)
                            && row == lastRange.getLastRow()) {
                        newRow = lastRange.getLastRow() + 1;
                    } else {
                        newRow = lastRange.getFirstRow();
                    }
                } else if (y - rowStart < cellHeight * .5) {
                    newRow = row;
                } else {
                    newRow = row + 1;
                }
            }
        } else if ((x - rangeEdgeX) > (rangeEdgeY - y)) {
            // Far from the corner, more rightward distance than upward distance picks columns.
            dragAlongRows = DISABLED;

            if (lastRange != null) {
                if (!stepToColumn(lastRange, column)) {
                    newColumn = lastRange.getLastColumn();
                } else if (!(x > (colStart + cellWidth * .5))
                        && column == lastRange.getFirstColumn()) {
                    newColumn = lastRange.getFirstColumn() - 1;
                } else {
                    newColumn = lastRange.getLastColumn();
                }
            } else if (x > (colStart + cellWidth * .5)) {
                newColumn = column;
            } else {
                newColumn = column - 1;
            }
        } else {
            dragAlongRows = ENABLED;

            if (lastRange != null) {
                if (!stepToRow(lastRange, row)) {
                    newRow = lastRange.getFirstRow();
                } else if (!(y < (rowEnd - cellHeight * .5))
                        && row == lastRange.getLastRow()) {
                    newRow = lastRange.getLastRow() + 1;
                } else {
                    newRow = lastRange.getFirstRow();
                }
            } else if (y < (rowEnd - cellHeight * .5)) {
                newRow = row;
            } else {
                newRow = row + 1;
            }
        }

        // Rows keep setting the first row, while columns set the last column, since the target
        // lies to the right.
        if (dragAlongRows) {
            dragRange.setFirstRow(newRow);
        } else {
            dragRange.setLastColumn(newColumn);
        }
    }

    private void updateColumnTargetRight(Sheet sheet, CellRange sourceRange, int originRow,
            int originColumn, float zoom, int row, int column, int x, int y) {
        // Serves REGION_TOP_RIGHT, left of and below the source. It measures from the source's
        // left edge and bottom edge and sets either the last row or the first column.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);
        int cellWidth = colEnd - colStart;
        int cellHeight = rowEnd - rowStart;
        int rangeEdgeX = SheetGeometry.getColumnX(originColumn, sourceRange
                .getFirstColumn(), 0, sheet, zoom);
        int rangeEdgeY = SheetGeometry.getRowY(originRow, sourceRange
                .getLastRow() + 1, 0, sheet, zoom);

        // The distance below the source's bottom edge, compared against 0.6 of the cell width.
        int edgeDistance = y - rangeEdgeY;

        int newRow = 0, newColumn = 0;

        // nearer edge scheme
        if (edgeDistance < cellWidth * .6) {
            int halfWidth = (int) (cellWidth * .5);

            if (x < (rangeEdgeX - halfWidth)) {
                dragAlongRows = DISABLED;

                if (lastRange != null) {
                    if (!stepToColumn(lastRange, column)) {
                        newColumn = lastRange.getFirstColumn();
                    } else if (x - colStart >= halfWidth
                            && column == lastRange.getLastColumn()) {
                        newColumn = lastRange.getLastColumn() + 1;
                    } else {
                        newColumn = lastRange.getFirstColumn();
                    }
                } else if (x - colStart < halfWidth) {
                    newColumn = column;
                } else {
                    newColumn = column + 1;
                }
            } else {
                dragAlongRows = ENABLED;

                // For rows below, the lower half of a cell keeps that row as the last row and the
                // upper half ends at the row before it, either directly or by stepping the merge
                // unit.
                if (lastRange != null) {
                    if (!stepToRow(lastRange, row)) {
                        newRow = lastRange.getLastRow();
                    } else if (!(y - rowStart > cellHeight * .5)
                            && row == lastRange.getFirstRow()) {
                        newRow = lastRange.getFirstRow() - 1;
                    } else {
                        newRow = lastRange.getLastRow();
                    }
                } else if (y - rowStart > cellHeight * .5) {
                    newRow = row;
                } else {
                    newRow = row - 1;
                }
            }
        } else if ((rangeEdgeX - x) > (y - rangeEdgeY)) {
            dragAlongRows = DISABLED;

            if (lastRange != null) {
                if (!stepToColumn(lastRange, column)) {
                    newColumn = lastRange.getFirstColumn();
                } else if (!(x < (colEnd - cellWidth * .5))
                        && column == lastRange.getLastColumn()) {
                    newColumn = lastRange.getLastColumn() + 1;
                } else {
                    newColumn = lastRange.getFirstColumn();
                }
            } else if (x < (colEnd - cellWidth * .5)) {
                newColumn = column;
            } else {
                newColumn = column + 1;
            }
        } else {
            dragAlongRows = ENABLED;

            if (lastRange != null) {
                if (!stepToRow(lastRange, row)) {
                    newRow = lastRange.getLastRow();
                } else if (!(y > (rowStart + cellHeight * .5))
                        && row == lastRange.getFirstRow()) {
                    newRow = lastRange.getFirstRow() - 1;
                } else {
                    newRow = lastRange.getLastRow();
                }
            } else if (y > rowStart + cellHeight * .5) {
                newRow = row;
            } else {
                newRow = row - 1;
            }
        }

        // Rows extend downward through the last row, while columns extend leftward through the
        // first column.
        if (dragAlongRows) {
            dragRange.setLastRow(newRow);
        } else {
            dragRange.setFirstColumn(newColumn);
        }
    }

    private void updateColumnTargetLeft(Sheet sheet, CellRange sourceRange, int originRow,
            int originColumn, float zoom, int row, int column, int x, int y) {
        // Serves REGION_BOTTOM_RIGHT, right of and below the source. It measures from the source's
        // bottom-right corner and sets either the last row or the last column, with the same
        // half-cell rounding as the other corner updaters.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);
        int cellWidth = colEnd - colStart;
        int cellHeight = rowEnd - rowStart;
        int rangeEdgeX = SheetGeometry.getColumnX(originColumn, sourceRange
                .getLastColumn() + 1, 0, sheet, zoom);
        int rangeEdgeY = SheetGeometry.getRowY(originRow, sourceRange
                .getLastRow() + 1, 0, sheet, zoom);

        int edgeDistance = y - rangeEdgeY;

        int newRow = 0, newColumn = 0;

        // nearer edge scheme
        if (edgeDistance < cellWidth * .6) {
            int halfWidth = (int) (cellWidth * .5);

            if (x > (rangeEdgeX + halfWidth)) {
                dragAlongRows = DISABLED;

                if (lastRange != null) {
                    if (!stepToColumn(lastRange, column)) {
                        newColumn = lastRange.getLastColumn();
                    } else if (x - colStart <= halfWidth
                            && column == lastRange.getFirstColumn()) {
                        newColumn = lastRange.getFirstColumn() - 1;
                    } else {
                        newColumn = lastRange.getLastColumn();
                    }
                } else if (x - colStart > halfWidth) {
                    newColumn = column;
                } else {
                    newColumn = column - 1;
                }
            } else {
                dragAlongRows = ENABLED;

                if (lastRange != null) {
                    if (!stepToRow(lastRange, row)) {
                        newRow = lastRange.getLastRow();
                    } else if (!(y - rowStart > cellHeight * .5)
                            && row == lastRange.getFirstRow()) {
                        newRow = lastRange.getFirstRow() - 1;
                    } else {
                        newRow = lastRange.getLastRow();
                    }
                } else if (y - rowStart > cellHeight * .5) {
                    newRow = row;
                } else {
                    newRow = row - 1;
                }
            }
        } else if ((x - rangeEdgeX) > (y - rangeEdgeY)) {
            dragAlongRows = DISABLED;

            if (lastRange != null) {
                if (!stepToColumn(lastRange, column)) {
                    newColumn = lastRange.getLastColumn();
                } else if (!(x > (colStart + cellWidth * .5))
                        && column == lastRange.getFirstColumn()) {
                    newColumn = lastRange.getFirstColumn() - 1;
                } else {
                    newColumn = lastRange.getLastColumn();
                }
            } else if (x > (colStart + cellWidth * .5)) {
                newColumn = column;
            } else {
                newColumn = column - 1;
            }
        } else {
            dragAlongRows = ENABLED;

            if (lastRange != null) {
                if (!stepToRow(lastRange, row)) {
                    newRow = lastRange.getLastRow();
                } else if (!(y > (rowStart + cellHeight * .5))
                        && row == lastRange.getFirstRow()) {
                    newRow = lastRange.getFirstRow() - 1;
                } else {
                    newRow = lastRange.getLastRow();
                }
            } else if (y > rowStart + cellHeight * .5) {
                newRow = row;
            } else {
                newRow = row - 1;
            }
        }

        // Both axes write a last edge here, since the target grows down and right.
        if (dragAlongRows) {
            dragRange.setLastRow(newRow);
        } else {
            dragRange.setLastColumn(newColumn);
        }
    }

    private void updateStartRowTarget(Sheet sheet, CellRange sourceRange, int originRow,
            float zoom, int row, int y) {
        // Sets the first row for a drag above the source. Without a merge unit, the upper half of
        // a row keeps that row and the lower half starts at the next one; for example, row 2
        // spanning y 40 to 60 gives 2 at y 45 and 3 at y 55.
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);
        int cellHeight = rowEnd - rowStart;
        dragAlongRows = ENABLED;
        int newRow;
        if (lastRange != null) {
            if (!stepToRow(lastRange, row)) {
                newRow = lastRange.getFirstRow();
            } else if (!(y < rowEnd - cellHeight * .5) && row == lastRange.getLastRow()) {
                newRow = lastRange.getLastRow() + 1;
            } else {
                newRow = lastRange.getFirstRow();
            }
        } else if (y < rowEnd - cellHeight * .5) {
            newRow = row;
        } else {
            newRow = row + 1;
        }
        // The result is clamped at row 0.
        if (newRow < 0) {
            newRow = 0;
        }
        dragRange.setFirstRow(newRow);
    }

    private void updateEndRowTarget(Sheet sheet, CellRange sourceRange, int originRow,
            float zoom, int row, int y) {
        // Sets the last row for a drag below the source. Without a merge unit, the lower half of a
        // row keeps it and the upper half ends one row earlier; for example, row 10 spanning y 200
        // to 220 gives 10 at y 215 and 9 at y 205.
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int cellHeight = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom) - rowStart;
        dragAlongRows = ENABLED;
        int newRow;
        if (lastRange != null) {
            if (!stepToRow(lastRange, row)) {
                newRow = lastRange.getLastRow();
            } else if (!(y > rowStart + cellHeight * .5) && row == lastRange.getFirstRow()) {
                newRow = lastRange.getFirstRow() - 1;
            } else {
                newRow = lastRange.getLastRow();
            }
        } else if (y > rowStart + cellHeight * .5) {
            newRow = row;
        } else {
            newRow = row - 1;
        }
        // The result is clamped at CellRange.MAX_ROW.
        if (newRow > CellRange.MAX_ROW) {
            newRow = CellRange.MAX_ROW;
        }
        dragRange.setLastRow(newRow);
    }

    private void updateStartColumnTarget(Sheet sheet, CellRange sourceRange, int originColumn,
            float zoom, int column, int x) {
        // The column version of updateStartRowTarget: the left half of a cell keeps it, the right
        // half starts at the next column, and the result is clamped at 0.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int cellWidth = colEnd - colStart;
        dragAlongRows = DISABLED;
        int newColumn;
        if (lastRange != null) {
            if (!stepToColumn(lastRange, column)) {
                newColumn = lastRange.getFirstColumn();
            } else if (!(x < colEnd - cellWidth * .5) && column == lastRange.getLastColumn()) {
                newColumn = lastRange.getLastColumn() + 1;
            } else {
                newColumn = lastRange.getFirstColumn();
            }
        } else if (x < colEnd - cellWidth * .5) {
            newColumn = column;
        } else {
            newColumn = column + 1;
        }
        if (newColumn < 0) {
            newColumn = 0;
        }
        dragRange.setFirstColumn(newColumn);
    }

    private void updateEndColumnTarget(Sheet sheet, CellRange sourceRange, int originColumn,
            float zoom, int column, int x) {
        // The column version of updateEndRowTarget: the right half keeps the column, the left half
        // ends one column earlier, and the result is clamped at MAX_COLUMN.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int cellWidth = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom) - colStart;
        dragAlongRows = DISABLED;
        int newColumn;
        if (lastRange != null) {
            if (!stepToColumn(lastRange, column)) {
                newColumn = lastRange.getLastColumn();
            } else if (!(x > colStart + cellWidth * .5) && column == lastRange.getFirstColumn()) {
                newColumn = lastRange.getFirstColumn() - 1;
            } else {
                newColumn = lastRange.getLastColumn();
            }
        } else if (x > colStart + cellWidth * .5) {
            newColumn = column;
        } else {
            newColumn = column - 1;
        }
        if (newColumn > CellRange.MAX_COLUMN) {
            newColumn = CellRange.MAX_COLUMN;
        }
        dragRange.setLastColumn(newColumn);
    }

    private void updateCellTargetDrag(Sheet sheet, CellRange sourceRange, int originRow,
            int originColumn, float zoom, int row, int column, int x, int y) {
        // Serves a drag back inside an ordinary source. It measures from the bottom-right corner
        // and moves the first row or first column inward, so dragRange becomes the trailing part
        // of the source that the drag pulled back over.
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);

        int cellWidth = colEnd - colStart;
        int cellHeight = rowEnd - rowStart;

        int newRow = 0, newColumn = 0;

        int rangeEdgeX = SheetGeometry.getColumnX(originColumn, sourceRange
                .getLastColumn() + 1, 0, sheet, zoom);
        int rangeEdgeY = SheetGeometry.getRowY(originRow, sourceRange
                .getLastRow() + 1, 0, sheet, zoom);

        // The distance above the source's bottom edge; it is positive while the mouse is inside
        // the source.
        int edgeDistance = rangeEdgeY - y;

        // nearer edge scheme
        if (edgeDistance < cellWidth * .6) {
            int halfWidth = (int) (cellWidth * .5);

            // Near the bottom edge, being more than half a cell left of the right edge picks
            // columns; otherwise rows are chosen.
            if (x < (rangeEdgeX - halfWidth)) {
                dragAlongRows = DISABLED;
                // This call also sets fillMode, which the branches below read straight away.
                CellRange tmpDragRange = expandColumnsToMerged(sheet,
                        column, sourceRange);

                // Single mode rounds by halves. For example, source rows 2 to 6 with the mouse in
                // the upper half of row 4 leave dragRange at rows 4 to 6.
                if (fillMode == FILL_SINGLE) {
                    if (x - colStart < halfWidth) {
                        newColumn = tmpDragRange.getFirstColumn();
                    } else {
                        newColumn = tmpDragRange.getLastColumn() + 1;
                    }
                } else if (fillMode == FILL_REPEAT) {
                    newColumn = tmpDragRange.getFirstColumn() + 1;
                } else if (fillMode == FILL_SERIES) {
                    // Series mode, in the right half and on or past the merge's last column, jumps
                    // to the next merged area's start, or to one past the merge when there is
                    // none.
                    if (x - colStart >= halfWidth
                            && (!tmpDragRange.contains(row, column)
                                    || column == tmpDragRange.getLastColumn())) {
                        CellRange nextMerged = findNextMergedColumns(sheet, tmpDragRange.getLastColumn());
                        if (nextMerged != null) {
                            newColumn = nextMerged.getFirstColumn();
                        } else {
                            newColumn = tmpDragRange.getLastColumn() + 1;
                        }
                    } else {
                        newColumn = tmpDragRange.getFirstColumn();
                    }
                } else { // cell copy
                    int rangeFirstStart = SheetGeometry.getColumnX(originColumn,
                            tmpDragRange.getFirstColumn(), 0, sheet, zoom);
                    if ((x - rangeFirstStart) < (int) ((SheetGeometry.getColumnX(originColumn,
                            tmpDragRange.getLastColumn() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                        newColumn = tmpDragRange.getFirstColumn();
                    } else {
                        newColumn = tmpDragRange.getLastColumn() + 1;
                    }
                }
            } else {
                dragAlongRows = ENABLED;
                CellRange tmpDragRange = expandRowsToMerged(sheet,
                        row, sourceRange);

                if (fillMode == FILL_SINGLE) {
                    if (y - rowStart < cellHeight * .5) {
                        newRow = tmpDragRange.getFirstRow();
                    } else {
                        newRow = tmpDragRange.getLastRow() + 1;
                    }
                } else if (fillMode == FILL_REPEAT) {
                    newRow = tmpDragRange.getFirstRow() + 1;
                } else if (fillMode == FILL_SERIES) {
                    if (!(y - rowStart < cellHeight * .5)
                            && (!tmpDragRange.contains(row, column)
                                    || row == tmpDragRange.getLastRow())) {
                        CellRange nextMerged = findNextMergedRows(sheet, tmpDragRange.getLastRow());
                        if (nextMerged != null) {
                            newRow = nextMerged.getFirstRow();
                        } else {
                            newRow = tmpDragRange.getLastRow() + 1;
                        }
                    } else {
                        newRow = tmpDragRange.getFirstRow();
                    }
                } else { // cell copy
                    int rangeFirstStart = SheetGeometry.getRowY(originRow,
                            tmpDragRange.getFirstRow(), 0, sheet, zoom);
                    if ((x - rangeFirstStart) < (int) ((SheetGeometry.getRowY(originRow,
                            tmpDragRange.getLastRow() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                        newRow = tmpDragRange.getFirstRow();
                    } else {
                        newRow = tmpDragRange.getLastRow() + 1;
                    }
                }
            }
        } else if ((rangeEdgeX - x) > (rangeEdgeY - y)) {
            // Away from the edge, more distance from the right edge than from the bottom edge
            // picks columns, as the comparison is written.
            dragAlongRows = DISABLED;
            CellRange tmpDragRange = expandColumnsToMerged(sheet, column,
                    sourceRange);

            if (fillMode == FILL_SINGLE) {
                if (x < (colEnd - cellWidth * .5)) {
                    newColumn = tmpDragRange.getFirstColumn();
                } else {
                    newColumn = tmpDragRange.getLastColumn() + 1;
                }
            } else if (fillMode == FILL_REPEAT) {
                newColumn = tmpDragRange.getFirstColumn() + 1;
            } else if (fillMode == FILL_SERIES) {
                if (!(x < (colEnd - cellWidth * .5))
                        && (!tmpDragRange.contains(row, column)
                                || column == tmpDragRange.getLastColumn())) {
                    CellRange nextMerged = findNextMergedColumns(sheet, tmpDragRange.getLastColumn());
                    if (nextMerged != null) {
                        newColumn = nextMerged.getFirstColumn();
                    } else {
                        newColumn = tmpDragRange.getLastColumn() + 1;
                    }
                } else {
                    newColumn = tmpDragRange.getFirstColumn();
                }
            } else { // cell copy
                int rangeFirstStart = SheetGeometry.getColumnX(originColumn,
                        tmpDragRange.getFirstColumn(), 0, sheet, zoom);
                if ((x - rangeFirstStart) < (int) ((SheetGeometry.getColumnX(originColumn,
                        tmpDragRange.getLastColumn() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                    newColumn = tmpDragRange.getFirstColumn();
                } else {
                    newColumn = tmpDragRange.getLastColumn() + 1;
                }
            }
        } else {
            dragAlongRows = ENABLED;
            CellRange tmpDragRange = expandRowsToMerged(sheet, row,
                    sourceRange);

            if (fillMode == FILL_SINGLE) {
                if (y < (rowEnd - cellHeight * .5)) {
                    newRow = tmpDragRange.getFirstRow();
                } else {
                    newRow = tmpDragRange.getLastRow() + 1;
                }
            } else if (fillMode == FILL_REPEAT) {
                newRow = tmpDragRange.getFirstRow() + 1;
            } else if (fillMode == FILL_SERIES) {
                if (!(y < (rowEnd - cellHeight * .5))
                        && (!tmpDragRange.contains(row, column)
                                || row == tmpDragRange.getLastRow())) {
                    CellRange nextMerged = findNextMergedRows(sheet, tmpDragRange.getLastRow());
                    if (nextMerged != null) {
                        newRow = nextMerged.getFirstRow();
                    } else {
                        newRow = tmpDragRange.getLastRow() + 1;
                    }
                } else {
                    newRow = tmpDragRange.getFirstRow();
                }
            } else { // cell copy
                int rangeFirstStart = SheetGeometry.getRowY(originRow,
                        tmpDragRange.getFirstRow(), 0, sheet, zoom);
                if ((y - rangeFirstStart) < (int) ((SheetGeometry.getRowY(originRow,
                        tmpDragRange.getLastRow() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                    newRow = tmpDragRange.getFirstRow();
                } else {
                    newRow = tmpDragRange.getLastRow() + 1;
                }
            }
        }

        // stop moving when the target is beyond the source range
        if (newColumn <= sourceRange.getLastColumn()
                && newRow <= sourceRange.getLastRow()) {
            // newRow and newColumn start at 0, so only the chosen axis can fail this test. A
            // target past the source's last row or column, such as row 7 for a source ending at
            // row 6, makes dragRange null.
            if (dragAlongRows) {
                dragRange.setFirstRow(newRow);
            } else {
                dragRange.setFirstColumn(newColumn);
            }
        } else {
            // finishDragSelection treats this null as "no move target".
            dragRange = null;
        }
    }

    /**
     * Returns the nearest merged area of the drag range that starts below the
     * given row, limited to the columns of the drag range.
     */
    private CellRange findNextMergedRows(Sheet sheet, int row) {
        // Picks the merged area inside dragRange with the smallest first row greater than the
        // given row. For example, merges starting at rows 5 and 8 with row 4 give the row-5 area,
        // widened to dragRange's columns.
        CellRange dragRangeRef = null;

        CellRange[] tmpRanges = sheet.getMergedCells().getMergedIn(dragRange);
        if (tmpRanges != null) {
            int startRowMergeIndex = -1;
            for (int i = 0; i < tmpRanges.length; i++) {
                if (tmpRanges[i].getFirstRow() > row) {
                    if (startRowMergeIndex == -1) {
                        startRowMergeIndex = i;
                    } else if (tmpRanges[i].getFirstRow() < tmpRanges[startRowMergeIndex]
                            .getFirstRow()) {
                        startRowMergeIndex = i;
                    }
                }
            }

            if (startRowMergeIndex != -1) {
                dragRangeRef = (CellRange) tmpRanges[startRowMergeIndex]
                        .clone();
                // The copy is widened to dragRange's columns, so the result spans the full drag
                // width rather than the merge width.
                dragRangeRef.setFirstColumn(dragRange.getFirstColumn());
                dragRangeRef.setLastColumn(dragRange.getLastColumn());
            }
        }

        return dragRangeRef;
    }

    private CellRange expandRowsToMerged(Sheet sheet, int row,
            CellRange srcRng) {
        // Starts from dragRange narrowed to the mouse row, across its columns, and lets merged
        // cells grow it.
        tempRange.copyFrom(dragRange);
        tempRange.setRows(row, row);
        sheet.getMergedCells().expandToMerged(tempRange);

        // Dragged inside a gap between cells
        if (tempRange.getFirstRow() == row && tempRange.getLastRow() == row) {
            // If the row did not grow, no larger merge covers it, and single rounding applies.
            fillMode = FILL_SINGLE;
        } else {
            fillMode = FILL_SERIES;

            // If it grew, the range is clipped to start no higher than the source and runs to
            // dragRange's last row. For example, dragRange rows 2 to 9 with a merge over rows 4 to
            // 6 at row 5 give rows 4 to 9 in series mode.
            tempRange.setFirstRow(Math.max(tempRange.getFirstRow(), srcRng.getFirstRow()));
            tempRange.setLastRow(dragRange.getLastRow());
        }

        return tempRange;
    }

    /**
     * Returns the nearest merged area of the drag range that starts right of
     * the given column, limited to the rows of the drag range.
     */
    private CellRange findNextMergedColumns(Sheet sheet, int column) {
        // The column version of findNextMergedRows: the nearest merged area starting right of the
        // column, widened to dragRange's rows, or null when there is none.
        CellRange dragRangeRef = null;

        CellRange[] tmpRanges = sheet.getMergedCells().getMergedIn(dragRange);
        if (tmpRanges != null) {
            int startColumnMergeIndex = -1;
            for (int i = 0; i < tmpRanges.length; i++) {
                if (tmpRanges[i].getFirstColumn() > column) {
                    if (startColumnMergeIndex == -1) {
                        startColumnMergeIndex = i;
                    } else if (tmpRanges[i].getFirstColumn() < tmpRanges[startColumnMergeIndex]
                            .getFirstColumn()) {
                        startColumnMergeIndex = i;
                    }
                }
            }

            if (startColumnMergeIndex != -1) {
                dragRangeRef = (CellRange) tmpRanges[startColumnMergeIndex]
                        .clone();
                dragRangeRef.setFirstRow(dragRange.getFirstRow());
                dragRangeRef.setLastRow(dragRange.getLastRow());
            }
        }

        return dragRangeRef;
    }

    private CellRange expandColumnsToMerged(Sheet sheet, int column,
            CellRange srcRng) {
        // The column version of expandRowsToMerged. It returns the shared tempRange and sets
        // fillMode to single or series in the same way.
        tempRange.copyFrom(dragRange);
        tempRange.setColumns(column, column);
        sheet.getMergedCells().expandToMerged(tempRange);

        // Dragged inside a gap between cells
        if (tempRange.getFirstColumn() == column && tempRange.getLastColumn() == column) {
            fillMode = FILL_SINGLE;
        } else {
            fillMode = FILL_SERIES;

            tempRange.setFirstColumn(Math.max(tempRange.getFirstColumn(), srcRng.getFirstColumn()));
            tempRange.setLastColumn(dragRange.getLastColumn());
        }

        return tempRange;
    }

    private void updateLastRange(Sheet sheet, CellRange sourceRange,
            int regionCode) {
        // Inside the source, the step unit becomes the bounding box of all merged areas in it. A
        // null result from getMergedIn leaves lastRange as it was.
        if (regionCode == REGION_INSIDE) {
            CellRange[] tmpRanges = sheet.getMergedCells().getMergedIn(sourceRange);
            int minRow = 0;
            int minColumn = 0;
            int maxRow = 0;
            int maxColumn = 0;

            if (tmpRanges != null) {
                for (int i = 0; i < tmpRanges.length; i++) {
                    if (i == 0) {
                        minRow = tmpRanges[i].getFirstRow();
                        minColumn = tmpRanges[i].getFirstColumn();
                        maxRow = tmpRanges[i].getLastRow();
                        maxColumn = tmpRanges[i].getLastColumn();
                    } else {
                        minRow = Math.min(tmpRanges[i].getFirstRow(), minRow);
                        minColumn = Math.min(tmpRanges[i].getFirstColumn(), minColumn);
                        maxRow = Math.max(tmpRanges[i].getLastRow(), maxRow);
                        maxColumn = Math.max(tmpRanges[i].getLastColumn(), maxColumn);
                    }
                }
                this.lastRange = new CellRange(minRow, minColumn
                        , maxRow, maxColumn);
            }
        } else {
            // Outside, a multi-cell source with merges uses the whole source as the unit when
            // there is one merge or merges of mixed size. When all merges share one size, it uses
            // the first merge; for example, a 4-by-2 source made of two 2-by-2 merges steps 2 rows
            // at a time.
            CellRange[] tmpRanges = sheet.getMergedCells().getMergedIn(sourceRange);

            if (!sourceRange.isSingleCell() && tmpRanges != null) {
                if (tmpRanges.length == 1) {
                    lastRange = (CellRange) sourceRange.clone();
                } else {
                    for (int i = 1; i < tmpRanges.length; i++) {
                        if (tmpRanges[i].getRowCount() != tmpRanges[0]
                                .getRowCount()
                                || tmpRanges[i].getColumnCount() != tmpRanges[0]
                                        .getColumnCount()) {
                            lastRange = (CellRange) sourceRange
                                    .clone();
                            return;
                        }
                    }

                    // A single-cell source, or a source without merges, keeps whatever lastRange
                    // already held.
                    lastRange = (CellRange) tmpRanges[0]
                            .clone();
                }
            }
        }
    }

    private void updateColumnFillTarget(Sheet sheet, CellRange sourceRange,
            int originColumn, float zoom, int row, int column, int x) {
        int colStart = SheetGeometry.getColumnX(originColumn, column, 0, sheet, zoom);
        int colEnd = SheetGeometry.getColumnX(originColumn, column + 1, 0, sheet, zoom);

        int cellWidth = colEnd - colStart;

        // Used for whole-column sources with the mouse inside the source's columns. It moves the
        // first column with the same single or series rounding as updateCellTargetDrag.
        dragAlongRows = DISABLED;

        int firstColumn = 0;

        CellRange tmpDragRange = expandColumnsToMerged(sheet, column,
                sourceRange);

        if (fillMode == FILL_SINGLE) {
            if (x < (colEnd - cellWidth * .5)) {
                firstColumn = tmpDragRange.getFirstColumn();
            } else {
                firstColumn = tmpDragRange.getLastColumn() + 1;
            }
        } else if (fillMode == FILL_REPEAT) {
            firstColumn = tmpDragRange.getFirstColumn() + 1;
        } else if (fillMode == FILL_SERIES) {
            if (!(x < (colEnd - cellWidth * .5))
                    && (!tmpDragRange.contains(row, column) || column == tmpDragRange
                                            .getLastColumn())) {
                CellRange nextMerged = findNextMergedColumns(sheet, tmpDragRange
                        .getLastColumn());
                if (nextMerged != null) {
                    firstColumn = nextMerged.getFirstColumn();
                } else {
                    firstColumn = tmpDragRange.getLastColumn() + 1;
                }
            } else {
                firstColumn = tmpDragRange.getFirstColumn();
            }
        } else { // cell copy
            int rangeFirstStart = SheetGeometry.getColumnX(originColumn,
                    tmpDragRange.getFirstColumn(), 0, sheet, zoom);
            if ((x - rangeFirstStart) < (int) ((SheetGeometry.getColumnX(originColumn,
                    tmpDragRange.getLastColumn() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                firstColumn = tmpDragRange.getFirstColumn();
            } else {
                firstColumn = tmpDragRange.getLastColumn() + 1;
            }
        }

        dragRange.setFirstColumn(firstColumn);

        // stop when the target is beyond the source range.
        if (firstColumn > sourceRange.getLastColumn()) {
            // A first column past the source's last column makes dragRange null, which
            // finishDragSelection treats as no move target.
            dragRange = null;
        } else {
            dragRange.setFirstColumn(firstColumn);
        }
    }

    private void updateRowFillTarget(Sheet sheet, CellRange sourceRange,
            int originRow, float zoom, int row, int column, int y) {
        // The row version of updateColumnFillTarget, for whole-row sources with the mouse inside
        // the source's rows. It sets the first row, or null when that falls past the source's last
        // row.
        int rowStart = SheetGeometry.getRowY(originRow, row, 0, sheet, zoom);
        int rowEnd = SheetGeometry.getRowY(originRow, row + 1, 0, sheet, zoom);

        int cellHeight = rowEnd - rowStart;

        dragAlongRows = ENABLED;

        int firstRow = 0;

        CellRange tmpDragRange = expandRowsToMerged(sheet, row,
                sourceRange);
        if (fillMode == FILL_SINGLE) {
            if (y < (rowEnd - cellHeight * .5)) {
                firstRow = tmpDragRange.getFirstRow();
            } else {
                firstRow = tmpDragRange.getLastRow() + 1;
            }
        } else if (fillMode == FILL_REPEAT) {
            firstRow = tmpDragRange.getFirstRow() + 1;
        } else if (fillMode == FILL_SERIES) {
            if (!(y < (rowEnd - cellHeight * .5))
                    && (!tmpDragRange.contains(row, column) || row == tmpDragRange
                                            .getLastRow())) {
                CellRange nextMerged = findNextMergedRows(sheet, tmpDragRange
                        .getLastRow());
                if (nextMerged != null) {
                    firstRow = nextMerged.getFirstRow();
                } else {
                    firstRow = tmpDragRange.getLastRow() + 1;
                }
            } else {
                firstRow = tmpDragRange.getFirstRow();
            }
        } else { // cell copy
            int rangeFirstStart = SheetGeometry.getRowY(originRow,
                    tmpDragRange.getFirstRow(), 0, sheet, zoom);
            if ((y - rangeFirstStart) < (int) ((SheetGeometry.getRowY(originRow,
                    tmpDragRange.getLastRow() + 1, 0, sheet, zoom) - rangeFirstStart) * .5)) {
                firstRow = tmpDragRange.getFirstRow();
            } else {
                firstRow = tmpDragRange.getLastRow() + 1;
            }
        }

        dragRange.setFirstRow(firstRow);

        // stop when the target is beyond the source range.
        if (firstRow > sourceRange.getLastRow()) {
            dragRange = null;
        } else {
            dragRange.setFirstRow(firstRow);
        }
    }

    /**
     * Handles a selection range being moved by the user using the mouse.
     *
     * @param e
     *            Event that caused the drag
     * @param chosenRanges
     *            RangeList with selection
     * @param x
     *            horizontal position of the drag.
     * @param y
     *            vertical position of the drag.
     */
    protected void moveSelectionDrag(MouseEvent e, RangeList chosenRanges,
            int x, int y) {
        Sheet sheet = view.getSheet();
        CellRange sourceRange = chosenRanges.getActiveRange();
        CellRange paneRange = view.getPaneRange();
        float zoom = sheet.getZoom();
        int originColumn = paneRange.getFirstColumn();
        int originRow = paneRange.getFirstRow();
        // positionBuffer is inherited; findColumn and findRow leave the cell index in slot 0,
        // which is clamped to the sheet.
        SheetGeometry.findColumn(sheet, sheet.getZoom(), originColumn, x,
                positionBuffer);
        int column = Math.max(Math.min(positionBuffer[0], CellRange.MAX_COLUMN), 0);

        // A point above the first row of a pane that starts at row 0 is treated as the top edge.
        if (originRow <= 0 && y < 0) {
            y = 0;
        }

        SheetGeometry.findRow(sheet, sheet.getZoom(), originRow, y, positionBuffer);
        int row = Math.max(Math.min(positionBuffer[0], CellRange.MAX_ROW), 0);

        // A mouse on the pane's last visible column or row counts as one past it, so the target
        // can reach beyond the visible edge.
        if (column == paneRange.getLastColumn()) {
            column = column + 1;
        }

        if (row == paneRange.getLastRow()) {
            row = row + 1;
        }

        // With frozen panes, a position outside this pane is pulled back in. For example, a pane
        // ending at column 5 maps column 8 to 8 - (8 - 5 + 1), which is 4. Before the pane, the
        // position becomes its first column, or the one after that when the position lies right of
        // the source's first column.
        if (view.getSheetView().getFreezeInfo().isFrozen()) {
            if (view.isFrozenPane(true) && !paneRange.containsColumn(column)) {
                if (column > paneRange.getLastColumn()) {
                    column = Math.max(0, column - (column - paneRange.getLastColumn() + 1));
                } else if (column > chosenRanges.getActiveRange().getFirstColumn()) {
                    column = paneRange.getFirstColumn() + 1;
                } else {
                    column = paneRange.getFirstColumn();
                }
            }

            // check out of range for rows
            if (view.isFrozenPane(false) && !paneRange.containsRow(row)) {
                if (row > paneRange.getLastRow()) {
                    row = Math.max(0, row - (row - paneRange.getLastRow() + 1));
                } else if (row > chosenRanges.getActiveRange().getFirstRow()) {
                    row = paneRange.getFirstRow() + 1;
                } else {
                    row = paneRange.getFirstRow();
                }
            }
        }

        // The order matters: the region decides the merge unit, and dragRange must be a fresh copy
        // of the source before one updater sets a single edge of it.
        regionCode = findRegionCode(sourceRange, row, column);
        updateLastRange(sheet, sourceRange, regionCode);
        dragRange = (CellRange) sourceRange.clone();

        // A source spanning all columns always holds the mouse column, so only LEFT, INSIDE or
        // RIGHT can occur here: rows above, inside or below.
        if (sourceRange.spansAllColumns()) {
            switch (regionCode) {
            case REGION_TOP_LEFT:
            case REGION_LEFT:
            case REGION_BOTTOM_LEFT:
                updateStartRowTarget(sheet, sourceRange, originRow, zoom, row, y);
                break;
            case REGION_TOP:
            case REGION_INSIDE:
            case REGION_BOTTOM:
                updateRowFillTarget(sheet, sourceRange, originRow, zoom, row, column, y);
                break;
            case REGION_TOP_RIGHT:
            case REGION_RIGHT:
            case REGION_BOTTOM_RIGHT:
                updateEndRowTarget(sheet, sourceRange, originRow, zoom, row, y);
                break;
            default:
                break;
            }
        } else if (sourceRange.spansAllRows()) {
            // A source spanning all rows always holds the mouse row, so only TOP, INSIDE or BOTTOM
            // can occur: columns left of, inside or right of it.
            switch (regionCode) {
            case REGION_TOP_LEFT:
            case REGION_TOP:
            case REGION_TOP_RIGHT:
                updateStartColumnTarget(sheet, sourceRange, originColumn, zoom, column, x);
                break;
            case REGION_LEFT:
            case REGION_INSIDE:
            case REGION_RIGHT:
                updateColumnFillTarget(sheet, sourceRange, originColumn, zoom, row, column, x);
                break;
            case REGION_BOTTOM_LEFT:
            case REGION_BOTTOM:
            case REGION_BOTTOM_RIGHT:
                updateEndColumnTarget(sheet, sourceRange, originColumn, zoom, column, x);
                break;
            default:
                break;
            }
        } else {
            // An ordinary source uses all nine regions: straight sides move one edge, and corners
            // let the updater pick the axis.
            switch (regionCode) {
            case REGION_TOP_LEFT:
                updateRowTargetDown(sheet, sourceRange, originRow, originColumn, zoom, row,
                        column, x, y);
                break;
            case REGION_LEFT:
                updateStartRowTarget(sheet, sourceRange, originRow, zoom, row, y);
                break;
            case REGION_BOTTOM_LEFT:
                updateRowTargetUp(sheet, sourceRange, originRow, originColumn, zoom, row,
                        column, x, y);
                break;
            case REGION_TOP:
                updateStartColumnTarget(sheet, sourceRange, originColumn, zoom, column, x);
                break;
            case REGION_INSIDE:
                updateCellTargetDrag(sheet, sourceRange, originRow, originColumn, zoom, row,
                        column, x, y);
                break;
            case REGION_BOTTOM:
                updateEndColumnTarget(sheet, sourceRange, originColumn, zoom, column, x);
                break;
            case REGION_TOP_RIGHT:
                updateColumnTargetRight(sheet, sourceRange, originRow, originColumn, zoom, row,
                        column, x, y);
                break;
            case REGION_RIGHT:
                updateEndRowTarget(sheet, sourceRange, originRow, zoom, row, y);
                break;
            case REGION_BOTTOM_RIGHT:
                updateColumnTargetLeft(sheet, sourceRange, originRow, originColumn, zoom, row,
                        column, x, y);
                break;
            default:
                break;
            }
        }

        // Runs even when an updater set dragRange to null, and the cursor then follows the new
        // state.
        finishDragSelection(sourceRange, regionCode);

        if (e != null) {
            updateCursor(e);
        }
    }

    /**
     * Updates the drag band or the move target of the sheet view and fires
     * the dragBandChanged event.
     *
     *  @param sourceRange
     *            CellRange with source selection
     *  @param regionCode
     *            hint code for how user want drag
     */
    private void finishDragSelection(CellRange sourceRange, int regionCode) {
        // Outside the source, any move target is dropped and dragRange becomes the drag band. The
        // event fires only when that band replaces an older, different one.
        if (regionCode != REGION_INSIDE) {
            if (sheetView.getRangeRef() != null) {
                sheetView.setRangeRef(null);
                sheetView.setCopySource(null);
            }

            CellRange oldDragBand = sheetView.getDragBand();
            sheetView.setDragBand(dragRange);

            // Right after setRangeRef(null) the first test can hold only if the view ignores that
            // call, so in practice a changed old band decides. The widened clone on the next line
            // is not kept.
            if (sheetView.getRangeRef() != null
                    || (oldDragBand != null
                        && !oldDragBand.equals(dragRange))) {
                ((CellRange) oldDragBand.clone()).include(dragRange);
                this.fireDragBandChanged(oldDragBand, dragRange);
            }
        } else if (dragRange == null
                || !dragRange.equals(sheetView.getRangeRef())) {
            // Even if the cursor is in the selection, if the dest
            // isn't equal to the source, we take this as move to
            // paste area.
            CellRange oldDragBand = sheetView.getDragBand();
            sheetView.setDragBand(null);
            // Inside the source, a new or null target replaces the band as the move target, and
            // the source is kept as the copy source for mouseReleased.
            sheetView.setRangeRef(dragRange);
            sheetView.setCopySource(sourceRange);

            // The event reports the source range, not the target, as the new band.
            this.fireDragBandChanged(oldDragBand, sourceRange);
        }
    }

    /**
     * Handles a selection range being moved by the user using the mouse.
     *
     * @param e
     *            Event that caused the drag
     * @param chosenRanges
     *            RangeList with selection
     * @param x
     *            horizontal position of the drag.
     * @param y
     *            vertical position of the drag.
     */
    protected void handleDragSelection(MouseEvent e, RangeList chosenRanges,
            int x, int y) {
        // Only the fill-handle modes use the target logic here; other modes keep the base
        // selection drag.
        if (getMode() != 1 && getMode() != 3) {
            super.handleDragSelection(e, chosenRanges, x, y);
        } else {
            moveSelectionDrag(e, chosenRanges, x, y);
        }
    }

    /**
     * Checks if the mouse cursor is used for dragging.
     *
     * @param e
     *            event generating the check
     * @return true if the mouse cursor is used for dragging
     */
    protected boolean isDragCursorActive(MouseEvent e) {
        HandlerManager handlers = ((CalcViewHost) sheetView.getEditorContext().getMainBean())
                .getHandlerManager();
        if (handlers == null) {
            return false;
        }
        Handler h = handlers.getCurrentHandler();
        // An active drawing tool or a shape being dragged counts as a drag cursor before the base
        // check runs.
        if (h instanceof DrawHandler) {
            return true;
        }

        if (h instanceof SelectHandler
                && ((SelectHandler) h).isDragging()) {
            return true;
        }

        return super.isDragCursorActive(e);
    }

    public void propertyChange(PropertyChangeEvent e) {
        // Property changes are ignored while the pane is hidden. While editing, they pass to the
        // base only when a formula range is open.
        if (!view.isVisible()) {
            return;
        }

        CalcSheetView sv = (CalcSheetView) view.getSheetView();

        if (!sv.isEditing() || sv.getFormulaRange() != null) {
            super.propertyChange(e);
        }
    }

    /**
     * Copies the cellrange.
     * @param range - the range to shift.
     * @param x - the number of rows to shift.
     * @param y - the number of columns to shift.
     * @return the cell range.
     */
    private CellRange shiftRange(CellRange range, int x, int y) {
        // Here x shifts rows and y shifts columns. For example, rows 2 to 3 and columns 1 to 4
        // shifted by (3, -1) give rows 5 to 6 and columns 0 to 3.
        int left, top, bottom, right;
        top = range.getFirstRow() + x;
        left = range.getFirstColumn() + y;
        bottom = range.getLastRow() + x;
        right = range.getLastColumn() + y;
        return new CellRange(top, left, bottom, right);
    }

    /**
     * scroll the selection..
     */
    protected void scrollSelection(int row, int column) {
        CellRange paneRange = view.getPaneRange();
        if (view.getSheetView().getFreezeInfo().isFrozen()) {
            if (view.isFrozenPane(true) && !paneRange.containsColumn(column)) {
                if (column > paneRange.getLastColumn()) {
                    // Frozen panes clamp here to the pane's own last column or row, unlike
                    // moveSelectionDrag, which lands one inside it.
                    column = Math.max(0, column - (column - paneRange.getLastColumn()));
                } else {
                    column = paneRange.getFirstColumn();
                }
            }

            // check out of range for rows
            if (view.isFrozenPane(false) && !paneRange.containsRow(row)) {
                if (row > paneRange.getLastRow()) {
                    row = Math.max(0, row - (row - paneRange.getLastRow()));
                } else {
                    row = paneRange.getFirstRow();
                }
            }
        }

        // With no drag source recorded at press, nothing moves and no event fires.
        CellRange rngToMove = sheetView.getDragSource();

        // check the current source
        if (rngToMove == null) {
            return;
        }

        // calc new position
        int x = rngToMove.spansAllRows() ? 0 : row - sheetView.getActiveRow();
        // The offset is the mouse cell minus the active cell, so the active cell lands under the
        // mouse. A range spanning all rows keeps its rows (offset 0) and one spanning all columns
        // keeps its columns.
        int y = rngToMove.spansAllColumns() ? 0 : column - sheetView.getActiveColumn();

        // keep the moved range inside the sheet
        if (rngToMove.getFirstRow() + x < 0) {
            // The offsets are clamped so the shifted range stays on the sheet. For example, source
            // rows 1 to 3 with an offset of -2 would start at row -1, so the offset becomes -1,
            // giving rows 0 to 2.
            x = -rngToMove.getFirstRow();
        }

        if (rngToMove.getLastRow() + x > CellRange.MAX_ROW) {
            x = CellRange.MAX_ROW - rngToMove.getLastRow();
        }

        if (rngToMove.getFirstColumn() + y < 0) {
            y = -rngToMove.getFirstColumn();
        }

        if (rngToMove.getLastColumn() + y > CellRange.MAX_COLUMN) {
            y = CellRange.MAX_COLUMN - rngToMove.getLastColumn();
        }

        CellRange rng = shiftRange(rngToMove, x, y);
        CellRange oldDropRange = sheetView.getDropRange();
        // The shifted range becomes the drop range that mouseReleased pastes at.
        sheetView.setDropRange(rng);

        // remember last point
        lastRow = row;
        // lastRow and lastColumn are inherited and keep the clamped mouse cell.
        lastColumn = column;

        this.fireDragBandChanged(oldDropRange, rng);
    }

    protected void resetDragRange(MouseEvent e) {
        view.getSheetView().updateFormulaBar();
        Sheet sheet = view.getSheet();
        // The active range is cloned so that later selection changes do not move the recorded
        // source.
        sheetView.setDragSource((CellRange) sheet.getSelection().getActiveRange().clone());
    }

    /**
     * start move to new place by dropping the selected source.
     */
    private void startRangeEdit(Sheet sourceSheet, CellRange sourceRangeBeforePaste,
            Sheet toSheet, CellPosition topLeft, boolean copy) {

        int row = topLeft.getRow();
        int col = topLeft.getColumn();
        // check source and destination range
        if (sourceSheet == toSheet
            && row == sourceRangeBeforePaste.getFirstRow()
            && col == sourceRangeBeforePaste.getFirstColumn()) {
            // Dropping at the source's own top-left on the same sheet changes nothing and only
            // clears the band.
            fireDragBandChanged(sourceRangeBeforePaste, null);
            return;
        }

        // check not changable area
        if (!sheetView.isSheetEditable()) {
            // On a sheet that cannot be edited, the band is moved to show the drop position, but
            // nothing is pasted.
            CellRange rng = (CellRange) sourceRangeBeforePaste.clone();
            rng.moveTo(topLeft.getRow(), topLeft.getColumn());
            fireDragBandChanged(sourceRangeBeforePaste, rng);
            return;
        }
        // Under protection without lock ignoring, only the destination's top-left cell is checked
        // for a lock.
        if (AppConfig.current.isProtected() && !AppConfig.current.isLockIgnored()
                && toSheet.getCellFormat(row, col).isLocked()) {
            ViewUtils.showMessage("ID_MSG_NOT_INPUT_THE_CELL", javax.swing.JOptionPane.WARNING_MESSAGE);
            CellRange rng = (CellRange) sourceRangeBeforePaste.clone();
            rng.moveTo(topLeft.getRow(), topLeft.getColumn());
            fireDragBandChanged(sourceRangeBeforePaste, rng);
            return;
        }

        // there's alternation with copy or cut/paste according to conditon.
        pasteRangeWithUndo(sourceSheet, sourceRangeBeforePaste, view.getSheetView(), toSheet, topLeft,
                copy);
    }

    public void mouseClicked(MouseEvent e) {

        // AutoFit runs only on a plain first-button double-click on a row or column boundary, and
        // not when the sheet's protection level is 2.
        if (e.getClickCount() == 2) {
            // only a plain double click with the first button
            if (e.getButton() != MouseEvent.BUTTON1
                    || (e.getModifiers() & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK) {
                return;
            }

            // The hit test uses the book's current view, which may differ from this handler's
            // pane.
            BookView pane = sheetView.getEditorContext().getBookView().getCurrentView();

            if (pane.getSheet().getProtectionLevel() != 2 && pane.hitTest(e).isOnBoundary()) {
                AutoFitAction.INSTANCE.actionPerformed(null);
            }
        }
    }

    /*
     * called in dragging, fires the dragBandChanged event
     */
    protected void fireDragBandChanged(CellRange oldBand, CellRange newBand) {
        // Either band may be null: callers pass null to clear a band or when none existed before.
        RangeChangeEvent sevt = new RangeChangeEvent(
                this, "dragBandChanged", oldBand, newBand);
        sheetView.getEditorContext().propertyChange(sevt);
    }
}
