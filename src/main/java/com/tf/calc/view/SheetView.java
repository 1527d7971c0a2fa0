package com.tf.calc.view;

import com.tf.calc.doc.exception.ErrorInfo;
import com.tf.calc.view.reference.ReferenceModeController;
import com.tf.calc.view.ui.FormulaEditor;
import com.tf.calc.view.util.ViewUtils;
import com.tf.cvcalc.base.format.BorderPainter;
import com.tf.cvcalc.base.format.TextFormat;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeGroup;
import com.tf.cvcalc.doc.SheetMetrics;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.ViewSettings;
import com.tf.drawing.DrawingEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.text.StyledDocument;
import javax.swing.undo.UndoableEdit;

/** Represents the view of a single sheet. */
public class SheetView extends BookView implements ComponentListener, com.tf.calc.view.chart.ComponentBoundsHandler, KeyListener
{

    //================================================================================
    // Protected Members
    //================================================================================

    /** The formula editor component. */
    protected FormulaEditor formulaEditor;

    //================================================================================
    // Private Members
    //================================================================================

    /** A variable for reuse to prevent excessive creation/destruction. */
    private transient Rectangle cellBounds = new Rectangle();

    /** A variable for reuse to prevent excessive creation/destruction. */
    private transient Dimension cellSize = new Dimension();

    /** The record of the cell edit in progress, sent to the formula bar. */
    private transient CellEditRecord pendingCellEdit;

    /**
     * Set only by initReferenceHandling. paintReferenceHandles dereferences it on every overlay
     * paint, so that setup has to run before the view paints overlays.
     */
    private com.tf.calc.view.reference.ReferenceHandler referenceHandler;

    /**
     * Created in the constructor and disposed in dispose. It receives every property change that
     * gets past the visibility check in propertyChange, after this class has handled it.
     */
    private SelectionBlinker propertyHandler;

    /**
     * Set when Shift or the drag-copy key is pressed outside mode 2, so that key autorepeat does
     * not switch the mode or cursor again. keyReleased clears it.
     */
    private boolean shiftPressed = false;

    /** A variable for reuse to prevent excessive creation/destruction. */
    protected Rectangle highlightBounds = new Rectangle();

    /**
     * Blocks repeated keyPressed handling while the drag-copy key stays down, so the cursor is
     * changed once per physical press. keyReleased clears it.
     */
    protected boolean keyHeld = false;

    //################################################################################
    // TASKS
    //################################################################################

    //********************************************************************************
    // Events and Intialization
    //********************************************************************************

    public SheetView(CalcSheetView sheetView, boolean setColHeader, boolean setRowHeader)
    {
        // The base BookView is built first. The listeners and the editor below rely on the
        // component it sets up.
        super(sheetView, setColHeader, setRowHeader);

        // Adds mouse handling for cell selection. initReferenceHandling later adds a separate
        // reference mouse adapter beside it.
        addMouseListener(new CellSelectionMouseAdapter(this));

        // Must exist before any property change can reach the end of propertyChange, which calls
        // it without a null check.
        propertyHandler = new SelectionBlinker(this);

        // Adds this view as its own component listener. All four ComponentListener callbacks below
        // are empty.
        addComponentListener(this);

        // Can be null when the view host has no field editor. In that case no child editor is
        // added, and getFormulaEditor and getEditorComponent return null.
        formulaEditor = createFormulaEditor();
        if (formulaEditor != null)
        {
            // Starts hidden. showEditorAt sizes, positions and shows it on the cell being edited.
            formulaEditor.setVisible(false);
            add(formulaEditor);
        }

        // Registers on the container passed in, so key presses there drive the fill and drag-copy
        // cursors. dispose removes the listener.
        sheetView.addKeyListener(this);
    }

    /** {@inheritDoc} */
    public void propertyChange(PropertyChangeEvent e)
    {
        // The base class handles the event first, even for a hidden view. Only the handling below
        // is limited to shown views.
        super.propertyChange(e);

        // Only a sheet that is shown handles the notifications.
        if (!(getParent() != null && isVisible()))
        {
            // Returning here also skips the SelectionBlinker call at the end, so a hidden view's
            // blinker sees no property changes.
            return;
        }

        // The branches below test this name one property at a time. The layout test and the
        // protection chain are independent, so a single event can match more than one of them.
        String prop = e.getPropertyName();

        // Send new cell data to the formula bar.
        if (prop == "cellData")
        {
            // Non-null only between a setFormulaWithUndo call and the next paintSheet. A cellData
            // change outside that window posts nothing.
            if (pendingCellEdit != null)
            {
                ((CalcSheetView) getContainerView()).getEventBus().post(pendingCellEdit);
            }
        }

        // Update the editor's position if necessary.
        if (com.tf.cvcalc.view.ViewProperties.isLayoutProperty(prop))
        {
            // Update the position of an existing formula entry box.
            FormulaEditor editor = getFormulaEditor();
            // The editor may be null (see createFormulaEditor). A hidden editor is skipped,
            // because showEditorAt places it again when it is next shown.
            if (editor != null && editor.isShowing())
            {
                // The editor keeps its own row and column, so its pixel position can be worked out
                // again after a scroll or zoom change.
                int r = editor.getRow();
                int c = editor.getColumn();
                // Pixel offsets are measured from the first visible column and row to the editor's
                // cell at the sheet's current zoom, so the editor stays over its cell.
                editor.setLocation(SheetMetrics.getColumnOffset(getFirstVisibleColumn(), c, 0, getSheet(), getSheet().getZoom()), SheetMetrics
                        .getRowOffset(getFirstVisibleRow(), r, 0, getSheet(), getSheet().getZoom()));
            }
        }

        // Handle protection changes.
        if (prop == "protectionPermission")
        {
            // A permission change activates the drawing manager's current tool again, so that tool
            // works under the new protection state. Without a manager nothing happens.
            com.tf.drawing.handler.DrawingHandlerManager manager = ((CalcViewHost) getContainerView().getViewHost()).getDrawingManager();

            if (manager != null)
            {
                // When embedded, this view is passed as the target of the activation. Otherwise
                // the tool is activated without one.
                if (!com.tf.cvcalc.ctrl.ControlSettings.instance.isEmbedded())
                {
                    manager.activate(manager.getActiveTool());
                }
                else
                {
                    manager.activate(manager.getActiveTool(), this);
                }
            }
        }
        else if (prop == "shapeTextCommitRequest")
        {
            // Commits shape texts by adjusting the width of each shape whose text document is
            // flagged.
            refreshShapeTexts();
        }
        else if (prop == "formulaSelection")
        {
            // Update formula bar.
            getContainerView().getEventBus().post(getSheetIndex());
        }
        else if (prop == "inputMode")
        {
            // Only the active sheet repaints on an input mode change. Other sheet views keep their
            // current painting.
            if (sheetModel.isActiveSheet())
            {
                repaint();
            }
        }
        // Called last, after this class's own handling, so the blinker sees the state those
        // branches leave behind.
        propertyHandler.propertyChange(e);
    }

    /** Adjusts the shape texts whose documents are flagged and clears the flag. */
    private void refreshShapeTexts()
    {
        // Walks every shape of the sheet's drawing container by index and checks each one's text.
        com.tf.drawing.ShapeList shapes = getSheet().getDrawingContainer().getShapes();
        for (int i = 0, count = shapes.size(); i < count; i++)
        {
            // Shapes without text are skipped. Those with text are cast to ShapeTextElement, so
            // every shape text here must be of that type.
            com.tf.drawing.ShapeText text = getShapeView(shapes.get(i)).getShapeText();
            if (text != null)
            {
                // Obtain shape text information.
                ShapeTextElement shape = (ShapeTextElement) text;
                StyledDocument stext = shape.getDocument();

                // Adjust the shape text.
                if (com.tf.cvcalc.view.ui.text.DocumentFlags.needsRefresh(stext))
                {
                    // The width is adjusted before the refresh flag is cleared. Each flagged
                    // document is handled once, and the next commit request skips it until it is
                    // flagged again.
                    shape.adjustWidth();
                    com.tf.cvcalc.view.ui.text.DocumentFlags.clearRefresh(stext);
                }
            }
        }
    }

    //********************************************************************************
    // Range Selection
    //********************************************************************************

    /**
     * Returns the current range list used for copy & cut range operations.
     * 
     * @return the formula range, or the selection if there is none.
     */
    public com.tf.cvcalc.doc.RangeList currentRange()
    {
        // Lookup order: the container's formula range, then the selection copied into a new
        // formula range while "=" text is being edited, then the active sheet's selection.
        CalcSheetView sheetView = (CalcSheetView) getContainerView();
        com.tf.cvcalc.doc.RangeList ret = sheetView.getFormulaRange();

        if (ret == null)
        {
            // The editor text only starts with "=" while a formula is typed. getFormulaEditor must
            // be non-null whenever the container reports editing.
            if (sheetView.isEditing() && getFormulaEditor().getText().startsWith("="))
            {
                // Copies the current selection and stores it as the formula range. Later calls
                // then return it from the first lookup, and changes to the live selection do not
                // affect it.
                ret = (com.tf.cvcalc.doc.RangeList) getSheet().getSelection().clone();
                sheetView.setFormulaRange((com.tf.cvcalc.doc.CellSelection) ret);
            }
            else
            {
                // Uses the active sheet's selection, which need not belong to the sheet this view
                // shows.
                ret = sheetView.getActiveSheet().getSelection();
            }
        }
        return ret;
    }

    /** While references are picked for a formula, presses and drags change the formula range. */
    public com.tf.cvcalc.doc.RangeList getSelection()
    {
        // Returns the container's formula range whenever one exists, so selection gestures routed
        // through getSelection act on the formula references instead of the cell selection.
        com.tf.cvcalc.doc.RangeList fr = ((CalcSheetView) getContainerView()).getFormulaRange();
        return fr != null ? fr : super.getSelection();
    }

    //********************************************************************************
    // Formula Entry
    //********************************************************************************

    /** Tells the sheet to accept the entered formula. */
    public final void commitFormula()
    {
        // Three outcomes: commit the open editor, open the editor with an autosum text for a
        // single cell or a single merged block, or build an autosum formula and apply it to the
        // selected ranges.
        if (getContainerView().isEditing())
        { // if CellEditor is in editing mode
            getFormulaEditor().commit();
        }
        else if ((getSheet().getSelection().getRangeCount() == 1 && getSheet().getSelection().getRange(0).isSingleCell())
                || (getSheet().getSelection().getRangeCount() == 1 && getSheet().getCell(getSheet().getSelection().getActiveRow(), getSheet().getSelection()
                        .getActiveColumn()).isMergeAnchor() && getSheet().getMergedCells().getMergeAt(
                getSheet().getSelection().getActiveRow(), getSheet().getSelection().getActiveColumn()).equals(getSheet().getSelection().getRange(0))))
        {
            // The second case in the condition accepts one range that equals exactly the merge
            // anchored at the active cell. A fully selected merged block is treated like a single
            // cell.
            updateFormulaText();
        }
        else
        {
            // The clone keeps the full selection so it can be restored after the autosum formula
            // is built against a collapsed one.
            com.tf.cvcalc.doc.RangeList currentRange = (com.tf.cvcalc.doc.RangeList) getSheet().getSelection().clone();
            if (getSheet().getSelection().getRangeCount() > 1)
            {
                // With several ranges, the selection is reduced to the top-left cell of the first
                // range before createAutoSumFormula runs.
                getSheet().getSelection().collapseTo(currentRange.getRange(0).getStartRow(),
                        currentRange.getRange(0).getStartColumn());
            }
            // Null means no autosum formula could be built for the current selection. The checks
            // below fall back to editor text in some of those cases.
            byte[] fb = ((com.tf.calc.doc.CalcSheet) getSheet())
                    .createAutoSumFormula();
            // Restores the original ranges, as a fresh clone, so the formula is applied to the
            // whole selection.
            getSheet().setSelection((com.tf.cvcalc.doc.RangeList) currentRange.clone());
            // A single cell, or a first range holding numbers, with no formula built, opens the
            // editor with the default autosum text instead.
            if (currentRange.getRange(0).isSingleCell()
                    || ((com.tf.calc.doc.CalcSheet) getSheet()).containsNumbers(currentRange
                            .getRange(0)))
            {
                if (fb == null)
                {
                    updateFormulaText();
                    return;
                }
            }
            // Whole rows, whole columns and multi-range selections skip the number test below and
            // go straight to applying the formula.
            if (currentRange.getRange(0).isWholeRow() || currentRange.getRange(0).isWholeColumn()
                    || currentRange.getRangeCount() > 1)
            {
                // Whole rows, whole columns and multiple ranges always get the formula applied.
            }
            else if (((com.tf.calc.doc.CalcSheet) getSheet()).containsNumbers(currentRange.getRange(0)))
            {
                // A single ordinary range that holds numbers is not filled. The user gets the
                // autosum text in the editor to confirm instead.
                updateFormulaText();
                return;
            }
            // The listener records the cell changes made between changeStarted and changeEnded,
            // which turns the applied formula into an undoable step.
            UndoEditListener ep = new UndoEditListener(this);
            ((com.tf.calc.doc.CalcSheet) getSheet()).addEditListener(ep);
            // Started before applyFormula, and ended after it whether or not applyFormula throws,
            // so the recording is always closed.
            ep.changeStarted(null);

            try
            {
                ((com.tf.calc.doc.CalcSheet) getSheet())
                        .applyFormula(fb);
            }
            catch (Exception e)
            {
                // When applyFormula fails, the user gets the editor with the autosum text, and
                // recalculation and repaint still run below.
                updateFormulaText();
            }
            // Ends the recording even after a failure, so the listener does not keep capturing
            // later edits.
            ep.changeEnded(null);
            ((com.tf.calc.doc.CalcSheet) getSheet()).recalculate();
            getContainerView().repaint();

            // An incomplete formula reopens the editor. Otherwise, when applying reduced the
            // number of selected ranges and the first range is fully filled, the selection is
            // moved on.
            if (((com.tf.calc.doc.CalcSheet) getSheet()).isFormulaIncomplete())
            {
                updateFormulaText();
            }
            else if (getSheet().getSelection().getRangeCount() < currentRange.getRangeCount()
                    && ((com.tf.calc.doc.CalcSheet) getSheet())
                            .isFullyFilled(getSheet().getSelection().getRange(0)))
            {
                advanceAfterFormula();
            }
        }
    }

    /**
     * Reduces the selection to its first range with a matching active cell and then shows the
     * autosum text for it.
     */
    private void advanceAfterFormula()
    {

        // With several ranges, the active cell is moved to the top-left of the first range before
        // the reset reads it.
        if (getSheet().getSelection().getRangeCount() > 1)
        {
            getSheet().getSelection().setActiveCell(getSheet().getSelection().getRange(0).getStartRow(), getSheet()
                    .getSelection().getRange(0).getStartColumn());
        }

        // Rebuilds the selection from the active cell and the bounds of its first range. For
        // example, active cell (2,1) with first range rows 2-5 and column 1 gives
        // reset(2,1,2,1,5,1).
        getSheet().getSelection().reset(
                getSheet().getSelection().getActiveRow(),
                getSheet().getSelection().getActiveColumn(),
                getSheet().getSelection().getRange(0).getStartRow(),
                getSheet().getSelection().getRange(0).getStartColumn(),
                getSheet().getSelection().getRange(0).getEndRow(),
                getSheet().getSelection().getRange(0).getEndColumn());
        // After the reset, updateFormulaText works on the single reduced range.
        updateFormulaText();
    }

    /**
     * Handles circular dependencies detected after inserting formula.
     * 
     * @param errInfo The error that reported the circular reference.
     * @return true if the user accepted the circular reference.
     */
    public final boolean handleCircularReference(ErrorInfo errInfo)
    {
        // Returns true only when the user accepts at the prompt. A refusal, or a failure while
        // entering the editor text again, returns false.
        boolean ret = false;
        // A return value of 0 is treated as acceptance. Any other answer takes the refusal path.
        int confirmRet = ViewUtils.showConfirm(
                "ID_MSG_CANNOT_EXCUTE_FORMULA_IF_IT_CREATE_CIRCULAR_REFERENCE", 2, 2);
        if (confirmRet == 0)
        {
            // User accepted the circular dependency.
            onCircularConfirmed();
            ret = true;
        }
        else
        {
            // User denied the circular dependency.
            try
            {
                if (getContainerView().isEditing())
                { // if CellEditor is in editing mode
                    // On refusal, the editor text is entered again with faux and fDontAddUndo both
                    // true. If that raises another ErrorInfo, setFormulaWithUndo prompts again
                    // through this method, and any exception from the call is dropped here.
                    setFormulaWithUndo(getSheet().getSelection(), getFormulaEditor().getText(),
                            true, true, errInfo.isLocal(), errInfo.isCellSelect());
                }
            }
            catch (Exception e)
            {
            }
        }

        // This value decides, in setFormulaWithUndo, whether the edit just posted is undone and
        // the error rethrown.
        return ret;
    }

    /** Shows a recalculation error: a circular reference gets its own message. */
    public void showError(ErrorInfo error)
    {
        // A circular reference gets a fixed warning message. Any other error shows its own message
        // text as an error dialog, and String.valueOf turns a null message into "null".
        if (error.isCircular())
            ViewUtils.showMessage("ID_MSG_CIRCULAR_REFERENCE_CREATED", javax.swing.JOptionPane.WARNING_MESSAGE);
        else
            com.tf.cvcalc.view.ViewUtil.showMessage(String.valueOf(error.getMessage()), javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    /** Called only when circularity is accepted by the user. */
    private void onCircularConfirmed()
    {

    }

    /** Updates the formula text. Used upon formula entry. */
    private void updateFormulaText()
    {
        // Drops a leading single-cell range from a multi-range selection. For example, {A1, B2:C5}
        // becomes {B2:C5} with B2 active.
        if (getSheet().getSelection().getRangeCount() > 1 && getSheet().getSelection().getRange(0).isSingleCell())
        {
            getSheet().getSelection().removeRange(0);
            getSheet().getSelection().setActiveCell(getSheet().getSelection().getRange(0).getStartRow(),
                    getSheet().getSelection().getRange(0).getStartColumn());
        }

        CalcSheetView sc = (CalcSheetView) getContainerView();
        // Open editors are hidden before the new text is set, so the autosum text replaces any
        // edit in progress.
        sc.hideEditors();
        String dispRet = null;

        // The autosum formula is built against the selection as it stands after the trim above.
        byte[] fb = ((com.tf.calc.doc.CalcSheet) getSheet()).createAutoSumFormula();
        if (fb == null)
        {
            // With no formula, the editor gets the fixed text "=Sum()" and no formula range is
            // set.
            dispRet = "=Sum()";
            sc.setEditorText(this, dispRet);
        }
        else
        {
            com.tf.calc.doc.CalcBook book = (com.tf.calc.doc.CalcBook) getBook();
            // The formula bytes are rendered back to text in the sheet's formula context for
            // display in the editor.
            dispRet = book.getFormulaEngine().getRenderer().render(fb, getSheet().getFormulaContext());
            // Only the first reference group of the formula is used. Each of its ranges is widened
            // to cover any merged cells it touches.
            RangeGroup[] refArray = book.getFormulaEngine().getReferences(fb, book.getActiveSheetIndex());
            // The first range starts the new CellSelection, and the loop from index 1 adds the
            // rest. A group with a single range skips the loop.
            CellRange range = getSheet().getMergedCells().expandToMerges(
                    refArray[0].getRange(0));
            com.tf.cvcalc.doc.CellSelection currentRange = new com.tf.cvcalc.doc.CellSelection(range.getStartRow(), range
                    .getStartColumn(), range.getEndRow(), range.getEndColumn());
            int r = refArray[0].getRangeCount();
            for (int i = 1; i < r; i++)
            {
                range = getSheet().getMergedCells().expandToMerges(refArray[0].getRange(i));
                currentRange.addRange(range);
            }
            sc.setEditorText(this, dispRet);
            // set the formularange property.
            sc.setFormulaRange(currentRange);
        }
        // Selects the text between the first "(" and the last character. For "=SUM(A1:A3)" (length
        // 11), i is 5 and the selection is 5-10, "A1:A3". For "=Sum()" it is 5-5, an empty caret
        // inside the parentheses.
        int i = dispRet.indexOf("(") + 1;
        // indexOf returns -1 when there is no "(", so i is 0 and no text is selected.
        if (i != 0)
        {
            sc.selectEditorText(i, dispRet.length() - 1);
        }
    }

    /**
     * Gets the value of the current cell as a localized string.
     * 
     * @return String containing the localized representation of the cell's value.
     */
    private String formatCellValue(com.tf.cvcalc.base.util.CellValue cvalue)
    {
        // Formats a number using the format category of the active cell's format, whatever cell
        // the value came from.
        double v = cvalue.getNumber();
        com.tf.cvcalc.doc.RangeList currentRange = getSheet().getSelection();
        // The format index comes from the active cell of the selection and is looked up in the
        // book's format table for its category.
        short i = ((com.tf.calc.doc.CalcSheet) getSheet()).getCell(currentRange.getActiveRow(), currentRange.getActiveColumn()).getFormatIndex();
        int category = getBook()
                .getFormats().getFormat(i).getCategory();
        // Date and time categories go through formatValue only when the value is a valid date for
        // the book's date mode. Otherwise the plain number text is used.
        if (com.tf.cvcalc.base.format.CellFormat.isDateOrTimeCategory(category))
        {
            if (com.tf.cvcalc.base.format.DateValidator.isValidDate(getBook()
                    .getSettings().getDateMode(), v))
            {
                // formatValue can return null when resolveFormatType changes the category to one
                // that is not date, time or date-time.
                return formatValue(v, category, getBook());
            }
            return com.tf.cvcalc.base.format.CellFormat.formatNumber(v, false);
        }
        else if (com.tf.cvcalc.base.format.CellFormat.isNumberCategory(category)
                && com.tf.cvcalc.base.format.CellFormat.hasThousandSeparator(category))
        {
            // Only number categories that carry a thousands separator get grouped output. Every
            // other case is formatted without grouping.
            return com.tf.cvcalc.base.format.CellFormat.formatNumber(v, true);
        }
        else
        {
            return com.tf.cvcalc.base.format.CellFormat.formatNumber(v, false);
        }

    }

    /**
     * Formats value as a date, time or date-time text, using the book's date mode, for the
     * category that resolveFormatType returns.
     */
    public static String formatValue(double value, int category, com.tf.cvcalc.doc.Book book)
    {

        // The category may be replaced by 4 depending on the value. The branches below then decide
        // the output from the replaced category.
        category = resolveFormatType(value, category);

        // The three category tests are tried in order: date, then time, then date-time.
        if (com.tf.cvcalc.base.format.CellFormat.isDateCategory(category))
        {
            return com.tf.cvcalc.base.format.CellFormat.formatDate(value, book.getSettings().getDateMode());
        }
        else if (com.tf.cvcalc.base.format.CellFormat.isTimeCategory(category))
        {
            return com.tf.cvcalc.base.format.CellFormat.formatTime(value, book.getSettings().getDateMode());
        }
        else if (com.tf.cvcalc.base.format.CellFormat.isDateTimeCategory(category))
        {
            return com.tf.cvcalc.base.format.CellFormat.formatDateTime(value, book.getSettings().getDateMode());
        }
        // Null for any category that none of the three tests match, including values whose
        // category resolveFormatType replaced.
        return null;
    }

    /**
     * Keeps a category only when it fits the value's shape: zero keeps it, a fraction between -1
     * and 1 keeps only time categories, and a whole number keeps only date categories. Anything
     * else becomes 4.
     */
    private static int resolveFormatType(double value, int category)
    {
        int newCategory;
        if (value == 0)
        {
            // For 0, the category is never replaced, whatever kind it is.
            newCategory = category;
        }
        else if (value < 1 && value > -1)
        { // FRACTION
            // For example, 0.5 keeps a time category, while the same value with a date category
            // becomes 4.
            if (com.tf.cvcalc.base.format.CellFormat.isTimeCategory(category))
            { // TIME
                newCategory = category;
            }
            else
            {
                newCategory = 4;
            }
        }
        else
        { // NORMAL
            // The value is compared with its truncation to a long. 45000.0 is whole and keeps a
            // date category, while 45000.25 becomes 4. Values outside the long range and NaN
            // compare unequal, so they also get 4.
            long l = (long) value;
            double d = l;

            if (value == d)
            { // INTEGER
                if (com.tf.cvcalc.base.format.CellFormat.isDateCategory(category))
                {
                    newCategory = category;
                }
                else
                {
                    newCategory = 4;
                }
            }
            else
            {
                // Values of magnitude at least 1 with a fractional part always get 4, even with a
                // time category.
                newCategory = 4;
            }
        }
        return newCategory;
    }

    /**
     * Sets the formula of the given ranges.
     * 
     * @param cellRange Cell range for the formula.
     * @param formula Formula associated with the cell range.
     */
    public final void setFormula(com.tf.cvcalc.doc.RangeList cellRange, String formula, boolean fl, boolean cellSelectFlag)
            throws Exception
    {
        // Passes false for faux and fDontAddUndo, so a successful call posts its undo edit.
        setFormulaWithUndo(cellRange, formula, false, false, fl, cellSelectFlag);
    }

    /**
     * Sets the formula of the given ranges and records an undoable edit.
     * 
     * @throws Exception if anything go wrong.
     */
    void setFormulaWithUndo(com.tf.cvcalc.doc.RangeList crlist, String formula, boolean faux, boolean fDontAddUndo,
            boolean fl, boolean cellSelectFlag) throws Exception
    {
        // The undo edit records the target ranges and their active cell, and gets the floating
        // panel and both flags so that undoing can restore the editing context.
        com.tf.calc.view.undo.FormulaEdit undo = new com.tf.calc.view.undo.FormulaEdit(this,
                (com.tf.calc.doc.CalcSheet) getSheet(), crlist.getActiveRow(), crlist.getActiveColumn(), crlist,
                ((CalcViewHost) getSheetBean().getMainBean()).getFloatingPanel(), fl, cellSelectFlag);
        // The before state is captured before the listener is added and before any cell changes,
        // so undo returns to the state as it was before this call.
        undo.saveBefore();

        CalcSheetView sheetView = (CalcSheetView) getContainerView();
        try
        {
            // The record listens to cell edits only while setFormula runs, even when it throws.
            pendingCellEdit = new CellEditRecord((com.tf.calc.doc.CalcSheet) getSheet());
            ((com.tf.calc.doc.CalcBook) getBook()).getCellEditSupport().addListener(
                    pendingCellEdit);
            try
            {
                ((com.tf.calc.doc.CalcSheet) getSheet()).setFormula(crlist,
                        formula, faux, fl, cellSelectFlag);
            }
            finally
            {
                ((com.tf.calc.doc.CalcBook) getBook()).getCellEditSupport().removeListener(pendingCellEdit);
            }
            
            // Row heights and column widths are refitted before saveAfter, so the size changes
            // caused by the new content are part of the after state.
            refreshRowHeights();
            refreshColumnWidths();

            // The after state is saved even when fDontAddUndo is true. Only posting the edit is
            // skipped.
            undo.saveAfter();
            // fDontAddUndo true (as used in handleCircularReference) applies the formula without
            // adding an undo step.
            if (fDontAddUndo == false)
            {
                sheetView.getUndoSupport().postEdit(undo);
            }
        }
        catch (com.tf.calc.doc.formula.FormulaException e)
        {
            // A FormulaException whose cause is a FormulaMessageException shows that cause's
            // message first. Every FormulaException is rethrown, with no undo edit posted.
            if (e.getCause() instanceof com.tf.calc.doc.exception.FormulaMessageException)
            {
                ViewUtils.showMessage(e.getCause().getMessage(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            }
            // saveAfter is not reached on this path, and pendingCellEdit keeps the record created
            // above.
            throw e;
        }
        catch (ErrorInfo e)
        {
            // With ErrorInfo, the change is recorded and posted even when fDontAddUndo is true, so
            // the user can then decide about the circular reference.
            undo.saveAfter();
            sheetView.getUndoSupport().postEdit(undo);

            // The prompt's answer decides the outcome. When the user accepts, the edit just posted
            // is undone through the active undo manager and the ErrorInfo propagates. When the
            // user refuses, the error ends here.
            if (handleCircularReference(e))
            {
                getSheetBean().getActiveUndoManager().undo();
                throw e;
            }
        }
    }

    /** Paints the copy range. */
    final void paintCopyRange(Graphics g)
    {
        // Reads the container's formulaRange field directly instead of calling currentRange, so
        // painting never creates a formula range.
        CalcSheetView sc = (CalcSheetView) getContainerView();
        com.tf.cvcalc.doc.RangeList range = sc.formulaRange;
        // True when the reference mode is anything other than book reference. The double negative
        // below means the marquee is painted only in book reference mode.
        boolean notBookReference = (((ReferenceModeController) getContainerView()
                .getModeController()).getReferenceMode() != ReferenceModeController.BOOK_REFERENCE);

        // Needs both a formula range and book reference mode. Otherwise nothing is drawn.
        if (null != range && false == notBookReference)
        {
            // The borders are drawn in XOR mode, so painting the same range twice erases it.
            paintRangeBorders(g, range);
        }
    }

    /**
     * Paints borders of the specified cell ranges.
     * 
     * @param g Graphics to paint on.
     * @param ranges Range set to paint.
     */
    private void paintRangeBorders(Graphics g, com.tf.cvcalc.doc.RangeList ranges)
    {
        // XOR against white makes the border toggle instead of overwrite. setPaintMode at the end
        // puts g back to normal painting.
        g.setXORMode(Color.WHITE);
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();

        // Get the visible range bounds.
        CellRange vr = getVisibleRange();
        // Only the visible part of each range is drawn, so the view bounds are read once for all
        // ranges.
        int viewTop = vr.getStartRow();
        int viewBottom = vr.getEndRow();
        int viewLeft = vr.getStartColumn();
        int viewRight = vr.getEndColumn();

        // Draw marquee.
        for (int i = 0, I = ranges.getRangeCount(); i < I; i++)
        {
            CellRange range = ranges.getRange(i);
            int top = range.getStartRow();
            int bottom = range.getEndRow();
            int left = range.getStartColumn();
            int right = range.getEndColumn();

            // Only draw within the view clip bounds.
            if (bottom >= viewTop && top <= viewBottom && right >= viewLeft
                    && left <= viewRight)
            {
                // Clips the range to the visible rows and columns before any pixel offsets are
                // measured.
                int drawTop = Math.max(top, viewTop);
                int drawBottom = Math.min(bottom, viewBottom);
                int drawLeft = Math.max(left, viewLeft);
                int drawRight = Math.min(right, viewRight);

                // x comes from column widths measured from the first visible column, and y from
                // row heights measured from the first visible row. The -1 moves the border onto
                // the grid line before the first cell. actRight and actBottom are the span's width
                // and height, not far-edge coordinates. drawRight + 1 and drawBottom + 1 make the
                // span include the last column and row.
                int actLeft = sheet.getColumnSpanWidth(viewLeft, drawLeft) - 1;
                // For example, with viewTop 10, drawTop 12 and rows 10 and 11 each 20 pixels high,
                // actTop is 40 - 1 = 39.
                int actTop = sheet.getRowSpanHeight(viewTop, drawTop) - 1;
                // The span runs from drawLeft to one past drawRight. Columns 4-6 at 64 pixels each
                // give a width of 192.
                int actRight = sheet
                        .getColumnSpanWidth(drawLeft, drawRight + 1);
                int actBottom = sheet.getRowSpanHeight(drawTop,
                        drawBottom + 1);

                // Keep the marquee inside the sheet edges.
                if (drawTop == 0)
                {
                    // On row 0 there is no grid line above to sit on, so the top moves down one
                    // pixel and the height shrinks by one to keep the bottom edge in place.
                    actTop++;
                    actBottom--;
                }
                if (drawLeft == 0)
                {
                    // On column 0, the left edge moves right one pixel and the width shrinks by
                    // one to keep the right edge in place.
                    actLeft++;
                    actRight--;
                }

                // 65535 and 255 are the same row and column limits used as range ends in
                // autoFitColumnWidths. At those edges only the far size shrinks.
                if (drawBottom == CellRange.MAX_ROW)
                {
                    actBottom--;
                }
                if (drawRight == CellRange.MAX_COLUMN)
                {
                    actRight--;
                }
                // The two style bytes are passed to BorderPainter unchanged. The last four
                // arguments are x, y, width and height, in that order.
                BorderPainter.paintBorder(g, (byte) 2, (byte) 96,
                        Color.black, actLeft, actTop, actRight, actBottom);
            }
        }
        // Puts g back to normal painting, so later overlay painters do not draw in XOR.
        g.setPaintMode();
    }

    /** Repaints the formula range in XOR mode. */
    final void repaintXorRange()
    {
        // Draws straight onto the component outside the normal paint cycle. Because the drawing is
        // XOR, calling this twice restores the screen.
        Graphics g = getGraphics();
        paintXorRange(g);
        // The Graphics came from getGraphics, so it is released here once drawing is done.
        g.dispose();
    }

    /**
     * Paints the formula range in XOR mode.
     * 
     * @param g the graphics
     */
    final void paintXorRange(Graphics g)
    {
        // Nothing is drawn without a formula range. Unlike paintCopyRange, the reference mode is
        // not checked.
        com.tf.cvcalc.doc.RangeList rg = ((CalcSheetView) getContainerView()).formulaRange;
        if (rg != null)
        {
            // Same clipping and offset maths as paintRangeBorders, with border style 0, but
            // without the one-pixel adjustments at the sheet's first and last row and column.
            g.setXORMode(Color.white);
            com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();

            // Get the visible range bounds.
            CellRange vr = getVisibleRange();
            int viewTop = vr.getStartRow();
            int viewBottom = vr.getEndRow();
            int viewLeft = vr.getStartColumn();
            int viewRight = vr.getEndColumn();

            // Draw marquee.
            for (int i = 0, I = rg.getRangeCount(); i < I; i++)
            {
                CellRange range = rg.getRange(i);
                int top = range.getStartRow();
                int bottom = range.getEndRow();
                int left = range.getStartColumn();
                int right = range.getEndColumn();

                // Only draw within the view clip bounds.
                if (bottom >= viewTop && top <= viewBottom && right >= viewLeft
                        && left <= viewRight)
                {
                    int drawTop = Math.max(top, viewTop);
                    int drawBottom = Math.min(bottom, viewBottom);
                    int drawLeft = Math.max(left, viewLeft);
                    int drawRight = Math.min(right, viewRight);

                    // The -1 puts the marquee on the grid line before the first visible cell of
                    // the range.
                    int actLeft = sheet.getColumnSpanWidth(viewLeft, drawLeft) - 1;
                    int actTop = sheet.getRowSpanHeight(viewTop, drawTop) - 1;
                    int actRight = sheet.getColumnSpanWidth(drawLeft, drawRight + 1);
                    int actBottom = sheet.getRowSpanHeight(drawTop, drawBottom + 1);

                    BorderPainter.paintBorder(g, (byte) 2, (byte) 0, Color.black, actLeft, actTop,
                            actRight, actBottom);
                }
            }
            // XOR mode is reset only inside the null check, because it is only set there.
            g.setPaintMode();
        }
    }

    public final CalcEditorContext getSheetBean()
    {
        // Returns the container view's editor context, which holds the main bean, the floating
        // panel and the active undo manager used by the formula edits.
        return getContainerView().getEditorContext();
    }

    //********************************************************************************
    // Cell Clipboard Operations
    //********************************************************************************

    public final void pasteCells()
    {
        // Pastes into the current selection without recording an undo edit. applyPasteUndoable is
        // the undoable variant.
        com.tf.cvcalc.doc.RangeList toRange = getSheet().getSelection();
        PasteApplier pasteController = new PasteApplier(
                (com.tf.calc.doc.CalcBook) getBook(), getViewContext());
        pasteController.apply(toRange);
    }

    public final void pasteSelection()
    {
        applyPasteUndoable(getSheet().getSelection());
    }

    public final void applyPasteUndoable(RangeGroup toRange)
    {
        // Paste cells.
        com.tf.calc.view.undo.PasteEdit editPaste = new com.tf.calc.view.undo.PasteEdit(this,
                (com.tf.calc.doc.CalcSheet) getSheet(), getSheet().getSelection(), toRange.getRowSpan(), toRange.getColumnSpan());
        // The before state is captured before PasteApplier changes any cells. Capturing it later
        // would record the pasted content as the original.
        editPaste.saveBefore();
        PasteApplier pasteController = new PasteApplier(
                (com.tf.calc.doc.CalcBook) getBook(), getViewContext());
        pasteController.apply(toRange);
        // The after state is saved once the paste is done, and the edit is then posted as one undo
        // step followed by a repaint.
        editPaste.saveAfter();
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(editPaste);
        getContainerView().repaint();
    }

    /** Alerts the user that the paste target partially intersects merged cells. */
    public void showPasteMergeError()
    {
        // Show an error dialog with the message.
        ViewUtils
                .showMessage(
                        "ID_MSG_CANNOT_PASTE_TO_PARTIALLY_INTERSECTED_MERGE_CELLS_RANGE", 2);
    }

    /** Alerts the user that the paste target selection is invalid. */
    public void showInvalidSelectionError()
    {
        // Show an error dialog with the message.
        ViewUtils.showMessage("ID_MSG_CANNOT_PASTE_ON_INVALID_SELECTION", javax.swing.JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Shows the same message key as showInvalidSelectionError.
     */
    public void showInvalidPasteError()
    {
        // Show an error dialog with the message.
        ViewUtils.showMessage("ID_MSG_CANNOT_PASTE_ON_INVALID_SELECTION", javax.swing.JOptionPane.WARNING_MESSAGE);
    }

    /** Alerts the user that the selection is invalid for pasting cut cells. */
    public void showCutPasteError()
    {
        // Show an error dialog with the message.
        ViewUtils.showMessage(
                "ID_MSG_CANNOT_PASTE_ON_INVALID_SELECTION_FROM_CUT", 2);
    }

    /** A simple warning to alert the user that the current selection is not valid for an operation. */
    public void showSelectionError()
    {
        // Show an error dialog with the message.
        ViewUtils.showMessage("ID_MSG_SELECTION_NOT_VALID", javax.swing.JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Warns that the operation needs cell areas of identical size, using the same message style as
     * showPasteMergeError.
     */
    public void showIdenticalSizeError()
    {
        ViewUtils
                .showMessage(
                        "ID_MSG_REQUIRES_CELLS_TO_BE_IDENTICALLY_SIZED", 2);
    }

    //********************************************************************************
    // Format Operations
    //********************************************************************************

    /** Implements autofit column width proxy method. */
    public final void adjustColumnWidth()
    {
        // Adjust column widths.
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // The undo edit works on a clone of the selection, so selection changes made by the
        // operation do not change what it records.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        // saveBefore runs before end and before the sheet is changed. The column and decimal
        // methods below keep this same order.
        undo.saveBefore();
        undo.end();
        // refreshColumnWidths runs before saveAfter, so column width changes from the autofit pass
        // are part of the after state. The other column and decimal operations below follow the
        // same order.
        sheet.adjustColumnWidth();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Hides columns. */
    public final void hideColumns()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern as adjustColumnWidth, around hideColumns, under the same "Column Width"
        // name.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.hideColumns();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Unhides columns. */
    public final void unhideColumns()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern, around unhideColumns. The widths refitted afterwards are included in the
        // after state.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.unhideColumns();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Sets the selected column widths to their default width. */
    public final void setColumnDefaultWidth()
    {
        // Adjust column widths.
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern, around setColumnDefaultWidth.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.setColumnDefaultWidth();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Automatically fits the selected columns. */
    public final void autoFitColumns()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern, around autoFitColumns.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.autoFitColumns();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Inserts columns at the current location. */
    public final void insertColumns()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern around insertColumns, using the same "Column Width" edit name as the sizing
        // operations.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.insertColumns();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** Deletes columns at the current location. */
    public final void deleteColumns()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern around deleteColumns, also under "Column Width".
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.deleteColumns();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** increase decimal width. */
    public final void increaseDecimalPlaces()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern, named "IncreaseDecimalPoint". Column widths are refitted afterwards
        // because the number text width can change.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "IncreaseDecimalPoint", this, sheet,
                (com.tf.cvcalc.doc.RangeList) sheet.getSelection().clone());
        undo.saveBefore();
        undo.end();
        sheet.increaseDecimalPlaces();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    /** decrease decimal width. */
    public final void decreaseDecimalPlaces()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern, named "DecreaseDecimalPoint".
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "DecreaseDecimalPoint", this, sheet,
                (com.tf.cvcalc.doc.RangeList) sheet.getSelection().clone());
        undo.saveBefore();
        undo.end();
        sheet.decreaseDecimalPlaces();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    public final void autoFitRows()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern around autoFitRows. The edit still uses the "Column Width" name.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.autoFitRows();
        // Row operations refresh row heights through refreshRowHeights instead.
        refreshRowHeights();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    public final void formatCellsAsNumber()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        // Same pattern around formatCellsAsNumber, followed by a column width refit because the
        // displayed text can change width.
        com.tf.calc.view.undo.SelectionFormatEdit undo = new com.tf.calc.view.undo.SelectionFormatEdit(
                "Column Width", this, sheet, (com.tf.cvcalc.doc.RangeList) sheet.getSelection()
                        .clone());
        undo.saveBefore();
        undo.end();
        sheet.formatCellsAsNumber();
        refreshColumnWidths();
        undo.saveAfter();

        // Post the undoable edit.
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
        getContainerView().repaint();
    }

    //********************************************************************************
    // Painting
    //********************************************************************************

    /** {@inheritDoc} */
    protected void paintSheet(final Graphics g)
    {
        // Prepare for painting.
        updateReferenceColor();

        // Paint the sheet.
        super.paintSheet(g);
        // Hover and highlights are painted unless group editing is on for a sheet that is neither
        // active nor this container's active view.
        if (!getSheet().isGroupEditing() || getSheet().isActiveSheet() || sheetView.getActiveSheetView() == this)
        {
            // The hover outline is drawn before the highlights, both over the cells the base class
            // painted.
            paintHoverRange((Graphics2D) g);
        }

        if (!getSheet().isGroupEditing() || getSheet().isActiveSheet() || sheetView.getActiveSheetView() == this)
        {
            // Paint the highlights.
            paintHighlights((Graphics2D) g);
        }

        Graphics2D g2d = (Graphics2D) g;

        // Paint the current drawing handler's drawing selection.
        com.tf.drawing.handler.DrawingHandlerManager manager = ((CalcViewHost) getContainerView().getEditorContext()
                .getMainBean()).getDrawingManager();
        // The active drawing tool's selection handler, if there is one, paints its handles over
        // the cells and highlights.
        if (null != manager)
        {
            com.tf.drawing.handler.SelectionHandler drawingHandler = manager.getActiveTool().getSelectionHandler();
            if (drawingHandler != null)
            {
                drawingHandler.paint(g2d);
            }
        }

        // Paint chart selection marquee if any.
        if (getContainerView().getActiveSheetView() == this)
        {
            // The chart marquee is shared by all views, so only the container's active sheet view
            // draws it.
            com.tf.calc.view.chart.ChartSelectionMarquee marquee = com.tf.calc.view.chart.ChartSelectionMarquee.getInstance();
            if (marquee.isActive())
            {
                g2d.draw(marquee.getShape());
            }
        }
        // Clearing the record here limits how long propertyChange can forward a cell edit: only
        // until the next sheet paint.
        pendingCellEdit = null;
    }

    /** {@inheritDoc} */
    protected void paintOverlays(Graphics g)
    {
        // Overlays go in this order: base overlays, copy marquee, reference handles, then the
        // selection overlay on top.
        super.paintOverlays(g);

        paintCopyRange(g);
        paintReferenceHandles(g);
        paintSelectionOverlay(g);
    }

    /**
     * Paints the selection overlay.
     * 
     * @param g Graphics object to draw on.
     */
    protected void paintSelectionOverlay(Graphics g)
    {
        // The overlay is drawn only for flag states 1 and 2, and not in book reference mode.
        BitFlagView flags = ((CalcSheetView) sheetView).getBitFlagView();
        if (flags.getState() == 2
                || flags.getState() == 1)
        {
            // Do not paint the selection when book re-referencing.
            if (((ReferenceModeController) getContainerView().getModeController()).getMode() == ReferenceModeController.BOOK_REFERENCE)
            {
                return;
            }

            // The container's overlay range is drawn with the same XOR borders as the copy
            // marquee.
            com.tf.cvcalc.doc.RangeList ranges = ((CalcSheetView) sheetView).getOverlayRange();
            if (ranges != null)
            {
                paintRangeBorders(g, ranges);
            }
        }
    }

    /**
     * Paints the highlight ranges.
     * 
     * @param g The Graphics2D object to paint onto.
     */
    private void paintHighlights(Graphics2D g)
    {
        // Conditionally paint error highlight.
        CalcSheetView sv = (CalcSheetView) sheetView;
        // Every highlight is tested against, and measured from, the visible rows and columns.
        final int dt = getVisibleRange().getStartRow();
        final int db = getVisibleRange().getEndRow();
        final int dl = getVisibleRange().getStartColumn();
        final int dr = getVisibleRange().getEndColumn();
        float lbZoom = getSheet().getZoom();

        // Only draw highlight in the clipping region.
        boolean drawn = false;
        // An error highlight is tried first. When one is drawn, the dirty highlight is skipped.
        if (sv.getErrorHighlight() != null
                && sv.getErrorHighlight().intersects(dt, dl, db, dr))
        {
            // Draw error highlight.
            CellRange hr = sv.getErrorHighlight();
            int exposedLeft = Math.max(hr.getStartColumn(), dl);
            int exposedTop = Math.max(hr.getStartRow(), dt);
            // The far edges use end + 1, so the pixel offset reaches the far side of the last
            // cell. For example, columns 2-3, fully visible, give the offset of column 4.
            int exposedRight = Math.min(hr.getEndColumn() + 1, dr + 1);
            int exposedBottom = Math.min(hr.getEndRow() + 1, db + 1);
            exposedLeft = SheetMetrics.getColumnOffset(dl, exposedLeft, 0, this.sheetModel, lbZoom);
            exposedRight = SheetMetrics.getColumnOffset(dl, exposedRight, 0, this.sheetModel, lbZoom);
            exposedTop = SheetMetrics.getRowOffset(dt, exposedTop, 0, this.sheetModel, lbZoom);
            exposedBottom = SheetMetrics.getRowOffset(dt, exposedBottom, 0, this.sheetModel, lbZoom);

            // Compensate for Width/Height being smaller than right/bottom.
            int left = 0;
            int top = 0;
            int width = 0;
            int height = 0;

            // In plain mode the rectangle is inset. Otherwise it moves one pixel up-left onto the
            // grid line. With offsets 100 and 164, plain gives x 100 and width 62, the other mode
            // gives x 99 and width 64.
            if (ViewSettings.plainHighlight)
            {
                left = exposedLeft;
                top = exposedTop;
                width = exposedRight - 2;
                height = exposedBottom - 2;
            }
            else
            {
                left = exposedLeft - 1;
                top = exposedTop - 1;
                width = exposedRight - 1;
                height = exposedBottom - 1;
            }

            // width and height hold right and bottom coordinates here, so subtracting left and top
            // turns them into sizes.
            highlightBounds.setBounds(left, top, width - left, height - top);
            paintHighlightRect(g, highlightBounds);
            drawn = true;
        }

        // The dirty highlight is drawn only when plain highlighting is off and no error highlight
        // was drawn.
        if (!ViewSettings.plainHighlight && !drawn)
        {
            // Draw dirty highlight.
            if (sv.getDirtyHighlight() != null
                    && sv.getDirtyHighlight().intersects(dt, dl, db, dr))
            {
                CellRange hr = sv.getDirtyHighlight();
                int exposedLeft = Math.max(hr.getStartColumn(), dl);
                int exposedTop = Math.max(hr.getStartRow(), dt);
                int exposedRight = Math.min(hr.getEndColumn() + 1, dr + 1);
                int exposedBottom = Math.min(hr.getEndRow() + 1, db + 1);
                exposedLeft = SheetMetrics.getColumnOffset(dl, exposedLeft, 0, this.sheetModel, lbZoom);
                exposedRight = SheetMetrics.getColumnOffset(dl, exposedRight, 0, this.sheetModel, lbZoom);
                exposedTop = SheetMetrics.getRowOffset(dt, exposedTop, 0, this.sheetModel, lbZoom);
                exposedBottom = SheetMetrics.getRowOffset(dt, exposedBottom, 0, this.sheetModel, lbZoom);

                // Compensate for Width/Height being smaller than right/bottom.
                int left = 0;
                int top = 0;
                int width = 0;
                int height = 0;

                if (ViewSettings.plainHighlight)
                {
                    left = exposedLeft;
                    top = exposedTop;
                    width = exposedRight - 2;
                    height = exposedBottom - 2;
                }
                else
                {
                    left = exposedLeft - 1;
                    top = exposedTop - 1;
                    width = exposedRight - 1;
                    height = exposedBottom - 1;
                }

                highlightBounds.setBounds(left, top, width - left, height
                        - top);
                paintHighlightRect(g, highlightBounds);
            }
        }
        // Draw changed cell highlight.
        if (sv.getChangedHighlight() != null
                && sv.getChangedHighlight().intersects(dt, dl, db, dr))
        {
            final CellRange hr = sv.getChangedHighlight();
            final int exposedLeft = Math.max(hr.getStartColumn(), dl);
            final int exposedRight = Math.min(hr.getEndColumn() + 1, dr + 1);
            final int exposedTop = Math.max(hr.getStartRow(), dt);
            final int exposedBottom = Math.min(hr.getEndRow() + 1, db + 1);

            // Compensate for Width/Height being smaller than right/bottom.
            final int left = SheetMetrics.getColumnOffset(dl, exposedLeft, 0, this.sheetModel,
                    lbZoom) + 2;
            final int top = SheetMetrics.getRowOffset(dt, exposedTop, 0, this.sheetModel,
                    lbZoom) + 2;
            final int width = SheetMetrics.getColumnOffset(dl, exposedRight, 0, this.sheetModel,
                    lbZoom) - 3;
            final int height = SheetMetrics.getRowOffset(dt, exposedBottom, 0, this.sheetModel,
                    lbZoom) - 3;

            highlightBounds.setBounds(left, top, width - left, height - top);
            fillHighlightRect(g, highlightBounds);
        }

    }

    protected void paintHighlightRect(Graphics2D g2d, Rectangle hRect)
    {
        // Plain mode draws a red outline. Otherwise the outline uses the thick textured stroke, in
        // XOR where the platform supports it. The stroke, paint and XOR mode stay set on g
        // afterwards.
        if (ViewSettings.plainHighlight)
        {
            g2d.setColor(Color.RED);
        }
        else
        {
            g2d.setStroke(SheetDragHandler.thickStroke);
            g2d.setPaint(SheetDragHandler.texturePaint);
            if (!com.tf.common.util.Platform.isXorUnsupported())
            {
                g2d.setXORMode(Color.WHITE);
            }
        }
        g2d.draw(hRect);
    }

    protected void fillHighlightRect(Graphics2D g2d, Rectangle hRect)
    {
        // Fills with the thick stroke and texture settings, in XOR where supported, so a second
        // fill of the same rectangle undoes the first.
        g2d.setStroke(SheetDragHandler.thickStroke);
        if (!ViewSettings.plainHighlight)
        {
            g2d.setPaint(SheetDragHandler.texturePaint);
        }
        if (!com.tf.common.util.Platform.isXorUnsupported())
        {
            g2d.setXORMode(Color.WHITE);
        }
        g2d.fill(hRect);
    }

    /** Updates the reference color for range selection. */
    private void updateReferenceColor()
    {
        // The reference color mode is a class-level setting on ReferenceModeController. Each sheet
        // paint sets it from this sheet's selection: 2 for column, 1 for row, 0 for anything else.
        if (getSheet().getSelection().isColumnSelection())
        {
            ReferenceModeController.setReferenceColorMode(2);
        }
        else if (getSheet().getSelection().isRowSelection())
        {
            ReferenceModeController.setReferenceColorMode(1);
        }
        else
        {
            ReferenceModeController.setReferenceColorMode(0);
        }
    }

    /** Paints reference handles if applicable. */
    private void paintReferenceHandles(Graphics g)
    {
        // Reference handles are not drawn while a container drag is active.
        if (((CalcSheetView) getContainerView()).getActiveDrag() != null)
        {
            return;
        }
        Graphics2D g2d = (Graphics2D) g;
        referenceHandler.paint(g2d);
    }

    /**
     * Enters the supplied formula in the specified range list.
     * 
     * @param ranges The refed ranges.
     * @param formula The formula to enter.
     * @param mode The mode which is editing in.
     * @throws Exception if anything go wrong.
     */
    protected void enterFormula(final com.tf.cvcalc.doc.RangeList ranges, String formula, byte mode) throws Exception
    {
        // Accepting stays off until the formula has been entered and refitted. It is not switched
        // back on when an exception is thrown.
        CalcSheetView sheetView = (CalcSheetView) getContainerView();
        sheetView.setAccepting(false);
        try
        {
            // Close unbalanced parentheses.
            String text = formula;
            // Appends one ")" for each unclosed parenthesis. "=SUM(A1:A3" has one, so it is
            // entered as "=SUM(A1:A3)".
            int unclosed = FormulaEditor.countUnclosedParentheses(formula);
            if (unclosed > 0)
            {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < unclosed; i++)
                {
                    sb.append(')');
                }
                text = text + sb.toString();
            }

            // Listeners get an EditStartEvent before the change and a CellRangeView after it, both
            // for the same ranges and mode.
            sheetView.getEventBus().post(
                    new EditStartEvent(getSheet(), ranges, mode));
            // Mode 1 and mode 2 become the last two flags of setFormula.
            setFormulaAndRefresh(ranges, text, mode == 1, mode == 2);
            sheetView.getEventBus().post(
                    new CellRangeView(getSheet(), ranges, mode));

            // These run again after setFormulaAndRefresh, which has already refitted through
            // setFormulaWithUndo.
            refreshRowHeights();
            refreshColumnWidths();
            sheetView.setAccepting(true);
        }
        catch (Exception ex)
        {
            // Each exception type gets its own recovery. Exceptions that are neither
            // FormulaException nor ErrorInfo are printed and swallowed.
            FormulaEditor fieldEditor = getFormulaEditor();

            if (ex instanceof com.tf.calc.doc.formula.FormulaException)
            {
                // The editor text is read, the editor cleared, and the text set again through the
                // container, which then handles the formula error. The exception is rethrown,
                // wrapped in a RuntimeException when debug flags are on.
                String newText = fieldEditor.getText();
                fieldEditor.clear();
                sheetView.setEditorText(this, newText);
                sheetView.handleFormulaError(ex);

                if (com.tf.common.debug.DebugFlags.enabled)
                    throw new RuntimeException(ex);
                throw ex;
            }

            if (ex instanceof ErrorInfo)
            {
                // With ErrorInfo, the editor gets the formula as passed in, without the appended
                // parentheses, and the error is rethrown wrapped in a RuntimeException.
                sheetView.setEditorText(this, formula);
                throw new RuntimeException(ex);
            }

            ex.printStackTrace();
        }
    }

    public final void printSelectedArea()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        boolean selectedArea = false;
        // A multi-cell selection is used as is. A single cell needs a 0 answer to the question
        // before it becomes the print area.
        if (!sheet.isSingleCellSelection() || ViewUtils
                        .showQuestion("ID_MSG_SINGLE_CELL_PRINT_AREA", 2) == 0)
            selectedArea = true;
        if (selectedArea)
        {
            try
            {
                // The print area is built from all ranges of the selection. Setting it can raise
                // ErrorInfo, which goes through the circular reference prompt.
                sheet.setPrintArea(new RangeGroup(sheet, sheet.getSelection().toArray()));
            }
            catch (ErrorInfo e)
            {
                handleCircularReference(e);
            }
            this.repaint();
        }
    }

    public final void clearSelectedArea()
    {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) getSheet();
        try
        {
            // A null RangeGroup clears the print area. ErrorInfo is handled the same way as in
            // printSelectedArea.
            sheet.setPrintArea((RangeGroup) null);

        }
        catch (ErrorInfo err)
        {
            handleCircularReference(err);
        }
        this.repaint();
    }

    /** Creates the formula editor. */
    protected FormulaEditor createFormulaEditor()
    {
        // Returns null when the view host has no field editor. The constructor then adds no
        // editor.
        com.tf.cvcalc.view.ui.text.TextFieldEditor fieldEditor = ((CalcViewHost) getContainerView().getViewHost())
                .getFieldEditor();
        return (fieldEditor == null) ? null : new FormulaEditor(
                fieldEditor, this, (CalcSheetView) getContainerView());
    }

    /** {@inheritDoc} */
    protected ViewSettings createViewSettings()
    {
        // The shared settings are switched to calc mode after the base class has created them.
        ViewSettings viewSettings = super.createViewSettings();
        viewSettings.setCalcMode(true);
        return viewSettings;
    }

    /** Direct access to post an undoable edit to the current undo manager. */
    public void addUndoableEdit(UndoableEdit undo)
    {
        ((CalcSheetView) getContainerView()).getUndoSupport().postEdit(undo);
    }

    //********************************************************************************
    // Override Methods
    //********************************************************************************

    /** {@inheritDoc} */
    protected com.tf.cvcalc.view.CalcViewBase createSheetViewHelper()
    {
        // keyPressed casts dragHandler to SheetDragHandler, and its cursors and strokes are used
        // throughout this class.
        return new SheetDragHandler(this);
    }

    /** {@inheritDoc} */
    protected com.tf.cvcalc.view.ViewFactory createViewFactory(com.tf.cvcalc.view.SharedViewContext sharedViewContext, BookView bookView)
    {
        return new DrawingViewFactory(sharedViewContext, bookView);
    }

    /**
     * Handler call-back method. Keeps the location from passing the scrolled origin.
     * 
     * @param bounds Bounds of the rectangle.
     * @param x Requested x.
     * @param y Requested y.
     * @return The requested location, clamped so that it plus the scroll offset is not negative.
     */
    public Point clampLocation(Rectangle bounds, int x, int y)
    {
        // Keeps the location plus the scroll offset at zero or more. With an x offset of 50, a
        // requested x of -80 becomes -50.
        int xOffset = com.tf.cvcalc.base.util.ScrollUtils.getOffset(horizontalScroll);
        int yOffset = com.tf.cvcalc.base.util.ScrollUtils.getOffset(verticalScroll);
        if (x + xOffset < 0)
        {
            x = -xOffset;
        }
        if (y + yOffset < 0)
        {
            y = -yOffset;
        }
        return new Point(x, y);
    }

    /** Handler call-back method. Return the size as it was passed to us. */
    public Dimension sizeFor(Rectangle bounds, int w, int h)
    {
        // The size is not clamped or changed.
        return new Dimension(w, h);
    }

    /** Move the component to a new bounds. */
    public void moveComponent(Component comp, final Rectangle newBounds)
    {
        // The anchor change is made between begin and end on the drawing undo manager and then
        // flushed, so a chart move becomes one undo step.
        com.tf.drawing.undo.DrawingUndoManager undoManager = ((com.tf.drawing.DrawingBean) getContainerView()
                .getEditorContext().getMainBean()).getUndoManager();
        com.tf.cvcalc.doc.ShapeElement shape = findElementFor(comp);

        // Components that do not show a chart of this sheet are ignored, and no undo step is
        // opened for them.
        if (shape == null)
        {
            return;
        }
        undoManager.begin();

        // Set the chart anchor.
        shape.setAnchor(createAnchor(toModelRectangle(newBounds)));
        // The whole top-level window is repainted, because the move can uncover area outside this
        // view.
        getTopLevelAncestor().repaint();
        undoManager.end();
        undoManager.flush();
    }

    /** Find the element shown by a component. */
    private com.tf.cvcalc.doc.ShapeElement findElementFor(Component fc)
    {
        com.tf.cvcalc.doc.ShapeElement[] elements = ViewUtils
                .getShapeElements(getSheet().getDrawingContainer());
        // Scans every shape element, skips any whose content is not a chart, and returns the first
        // one whose chart component is the same object as fc. Returns null when none matches.
        for (int i = 0; i < elements.length; i++)
        {
            com.tf.cvcalc.doc.ShapeElement element = elements[i];
            com.tf.cvcalc.doc.ElementContent content = element.getContent();
            if (!(content instanceof com.tf.cvcalc.doc.ChartElement))
            {
                continue;
            }
            if (getChartComponent((com.tf.cvcalc.doc.ChartElement) content) == fc)
            {
                return element;
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    public void drawingChanged(DrawingEvent drawingEvent)
    {
        // After the base handling, the container's edit state and the shared menus are refreshed
        // so their enabled states follow the drawing change.
        super.drawingChanged(drawingEvent);
        ((CalcSheetView) getContainerView()).refreshEditState();
        com.tf.cvcalc.view.ui.MenuUpdater.shared.update();
    }

    /**
     * Tells whether the sheet is laid out left to right.
     * 
     * @return false if the layout direction is right to left, else true.
     */
    public boolean isLeftToRight()
    {
        // Any layout direction value other than 2 counts as left to right.
        return getSheet().getLayoutDirection() != 2;
    }

    //********************************************************************************
    // Event Handling
    //********************************************************************************

    /** {@inheritDoc} */
    public void keyReleased(KeyEvent e)
    {
        // In mode 2, only the drag-copy key is handled: releasing it clears keyHeld and restores
        // the drag cursor.
        byte mode = sheetView.getModeController().getMode();

        if (mode == 2)
        {
            // Only the active sheet view reacts, and a sheet with any shapes ignores these keys in
            // every mode.
            if (sheetView.getActiveSheetView() != this)
            {
                return;
            }
            if (sheetModel.getDrawingContainer().getShapes().size() > 0)
            {
                return;
            }

            if (ViewUtils.isDragCopyKey(e))
            {
                keyHeld = false;
                if (mode == 2)
                {
                    // Set the drag mouse pointer.
                    setCursor(SheetDragHandler.dragCursor);
                }
            }
            return;
        }

        if (sheetView.getActiveSheetView() != this)
        {
            return;
        }
        if (sheetModel.getDrawingContainer().getShapes().size() > 0)
        {
            return;
        }

        // Releasing either the drag-copy key or Shift clears both flags. In mode 1 or 3 this also
        // returns the mode to 1 with the autofill cursor, undoing the switch to mode 3 made in
        // keyPressed.
        if (ViewUtils.isDragCopyKey(e) || e.getKeyCode() == KeyEvent.VK_SHIFT)
        {
            shiftPressed = false;
            keyHeld = false;
            if (mode == 1
                    || mode == 3)
            {
                // Set the normal mouse pointer if the move key has been released.
                sheetView.getModeController().setMode((byte) 1);
                setCursor(SheetDragHandler.autoFillCursor);
            }
        }
    }

    /** {@inheritDoc} */
    public void keyPressed(KeyEvent e)
    {
        // Key presses set the cursor for the current mode. keyHeld and shiftPressed make
        // autorepeat presses return early.
        byte mode = sheetView.getModeController().getMode();
        if (mode == 2)
        {
            if (sheetView.getActiveSheetView() != this)
                return;
            if (sheetModel.getDrawingContainer().getShapes().size() > 0)
            {
                return;
            }

            // In mode 2, the first press of the drag-copy key shows the drag-copy cursor. Later
            // repeats return while keyHeld is set.
            if (ViewUtils.isDragCopyKey(e))
            {
                if (keyHeld)
                {
                    return;
                }
                keyHeld = true;
                if (mode == 2)
                {
                    setCursorIfChanged(this, SheetDragHandler.dragCopyCursor);
                }
            }
            return;
        }
        if (sheetView.getActiveSheetView() != this)
            return;
        if (sheetModel.getDrawingContainer().getShapes().size() > 0)
        {
            return;
        }
        // The container's drag handler must be a SheetDragHandler, matching createSheetViewHelper.
        SheetDragHandler moveHandler = (SheetDragHandler) dragHandler;

        if (ViewUtils.isDragCopyKey(e))
        {
            if (keyHeld)
                return;
            keyHeld = true;
            // In mode 1 with Shift down, the drag-copy key switches to mode 3 with the
            // fill-increase cursor. Without Shift, the cursor depends on whether the handler has a
            // drag range.
            if (mode == 1 && e.isShiftDown())
            {
                shiftPressed = true;
                sheetView.getModeController().setMode((byte) 3);
                setCursorIfChanged(this, com.tf.calc.view.ui.CursorFactory.getFillIncreaseCursor());
            }
            else if (mode == 3)
            {
                setCursorIfChanged(this, com.tf.calc.view.ui.CursorFactory.getFillIncreaseCursor());
            }
            else if (mode == 1)
            {
                if (moveHandler.hasDragRange())
                {
                    setCursorIfChanged(this, SheetDragHandler.autoFillCursor);
                }
                else
                {
                    setCursorIfChanged(this,
                            SheetDragHandler.autoFillIncCursor);
                }
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_SHIFT)
        {
            // Shift is handled once per press. In mode 1 it switches to mode 3, and in mode 3 it
            // only sets the fill-increase cursor.
            if (shiftPressed)
            {
                return;
            }

            shiftPressed = true;
            if (mode == 3)
            {
                setCursorIfChanged(this, com.tf.calc.view.ui.CursorFactory.getFillIncreaseCursor());
            }
            else if (mode == 1)
            {
                sheetView.getModeController().setMode((byte) 3);
                setCursorIfChanged(this, com.tf.calc.view.ui.CursorFactory.getFillIncreaseCursor());
            }
        }
    }

    /** {@inheritDoc} */
    public void keyTyped(KeyEvent e)
    {

    }
    
    protected void setCursorIfChanged(BookView sv, Cursor newCursor)
    {
        // Cursors are compared by reference, so setCursor runs only when a different cursor object
        // is requested.
        Cursor currCursor = getCursor();
        if (currCursor != newCursor)
        {
            setCursor(newCursor);
        }
    }

    /** {@inheritDoc} */
    protected void processMouseEvent(MouseEvent e)
    {
        // While the container lacks focus and its popup is visible and not non-modal, mouse
        // presses are swallowed here instead of reaching the sheet.
        if (e.getID() == MouseEvent.MOUSE_PRESSED && !sheetView.hasFocus())
        {
            MouseController mouseController = (MouseController) sheetView.getMouseController();
            if (mouseController.getPopup() != null)
            {
                if (mouseController.getPopup().isVisible() && !mouseController.isNonModal())
                {
                    return;
                }
            }
        }
        // In multi-document mode, a press activates this view's editor context when it differs
        // from the one the sheet view reports.
        if (com.tf.common.util.Platform.isMultiDocument() && e.getID() == MouseEvent.MOUSE_PRESSED
                && sheetView.getEditorContext() != getContainerView().getEditorContext())
        {
            com.tf.cvcalc.view.EditorRegistry.getInstance().activate(getContainerView().getEditorContext());
        }

        // When the container does not allow multi-clicks, presses and clicks with a count above 1
        // are dropped. Releases, moves and drags pass through unchanged.
        if (!((CalcSheetView) sheetView).allowsMultiClick())
        {
            if (e.getID() == MouseEvent.MOUSE_PRESSED
                    || e.getID() == MouseEvent.MOUSE_CLICKED)
            {
                if (e.getClickCount() > 1)
                {
                    // Presses and clicks after the first one are dropped.
                }
                else
                {
                    super.processMouseEvent(e);
                }
            }
            else
            {
                super.processMouseEvent(e);
            }
        }
        else
        {
            super.processMouseEvent(e);
        }
    }

    protected boolean isOverlappingEditor()
    {
        // Without a floating panel there is nothing to overlap.
        com.tf.calc.view.ui.FloatingPanel floatingPanel = ((CalcViewHost) getSheetBean()
                .getMainBean()).getFloatingPanel();
        if (floatingPanel == null)
        {
            return false;
        }

        // This view's bounds are shifted by the container's origin before they are tested for
        // intersection with the floating panel's bounds.
        Rectangle sheetBounds = getContainerView().getBounds();
        Rectangle editorBounds = this.getBounds();
        editorBounds.setLocation(sheetBounds.x + editorBounds.x, sheetBounds.y
                + editorBounds.y);

        Rectangle menuBounds = floatingPanel.getBounds();
        if (menuBounds.intersects(editorBounds))
        {
            return true;
        }

        return false;
    }

    //********************************************************************************
    // Cell Reference Selection
    //********************************************************************************

    /** Initializes reference handling for the sheet. */
    void initReferenceHandling()
    {
        // Initialize the reference handling system.
        referenceHandler = new com.tf.calc.view.reference.ReferenceHandler(this);
        // Builds a chain of handler, manager and mouse adapter, and registers the adapter back on
        // the handler. Each call creates a new chain and adds another set of listeners.
        com.tf.calc.view.reference.ReferenceManager referenceManager = new com.tf.calc.view.reference.ReferenceManager(
                referenceHandler);
        com.tf.calc.view.reference.ReferenceMouseAdapter referenceMouseAdapter = new com.tf.calc.view.reference.ReferenceMouseAdapter(
                referenceManager);

        referenceHandler.setMouseAdapter(referenceMouseAdapter);

        // Setup the event listeners.
        addMouseListener(referenceMouseAdapter);
        // The adapter gets both mouse and motion events, so drags that pick references are
        // followed.
        addMouseMotionListener(referenceMouseAdapter);

        // Setup the workbook listeners.
        getContainerView().getEditorContext().addListener(referenceMouseAdapter);
    }

    /** Getter for the reference handler. */
    public com.tf.calc.view.reference.ReferenceHandler getReferenceHandler()
    {
        return referenceHandler;
    }

    /** {@inheritDoc} */
    public void selectSourceSheet(MouseEvent e)
    {
        // In book reference mode only the base behaviour runs, and the reference sheet index is
        // left unchanged.
        if (((ReferenceModeController) getContainerView().getModeController()).getReferenceMode() == ReferenceModeController.BOOK_REFERENCE)
        {
            super.selectSourceSheet(e);
            return;
        }

        // The event source must be a SheetView. Its index is compared with the sheet's reference
        // sheet index.
        SheetView source = (SheetView) e.getSource();
        if (source.getSheetIndex() != getSheet().getReferenceSheetIndex())
        {
            // The editing handler has to be reset to update color ref and selection ref.
            ((SheetView) getContainerView().getActiveSheetView()).getReferenceHandler().getEditingHandler().reset();

            // Set after the reset, so the editing handler starts fresh for the newly referenced
            // sheet.
            getSheet().setReferenceSheetIndex(source.getSheetIndex());
        }
        super.selectSourceSheet(e);
    }

    /** Paints the cell range hover if applicable. */
    private void paintHoverRange(Graphics2D g2d)
    {
        // The hover range is clipped to the visible range. Nothing is drawn when there is none or
        // when the two do not overlap.
        CellRange hoverRange = ((CalcSheetView) sheetView).getHoverRange();
        CellRange visibleRange = getVisibleRange();
        if (hoverRange == null || !visibleRange.overlaps(hoverRange))
            return;

        float lbZoom = getSheet().getZoom();
        int left = Math.max(hoverRange.getStartColumn(), visibleRange.getStartColumn());
        int sl = SheetMetrics.getColumnOffset(visibleRange.getStartColumn(), left, 0, this.sheetModel, lbZoom);

        // end + 1 reaches the far edge of the last visible hovered column, and the same holds for
        // rows below.
        int right = Math.min(hoverRange.getEndColumn() + 1, visibleRange.getEndColumn() + 1);
        int sr = SheetMetrics.getColumnOffset(visibleRange.getStartColumn(), right, 0, this.sheetModel, lbZoom);

        int top = Math.max(hoverRange.getStartRow(), visibleRange.getStartRow());
        int st = SheetMetrics.getRowOffset(visibleRange.getStartRow(), top, 0, this.sheetModel, lbZoom);

        int bottom = Math.min(hoverRange.getEndRow() + 1, visibleRange.getEndRow() + 1);
        int sb = SheetMetrics.getRowOffset(visibleRange.getStartRow(), bottom, 0, this.sheetModel, lbZoom);

        // Draw a rectangle around the all the cells the mouse drag passes over.
        sl--;
        st--;

        // The near edges move one pixel up-left and the sizes drop one pixel. Offsets 100 and 164
        // give x 99 and width 64.
        highlightBounds.setBounds(sl, st, sr - 1 - sl, sb - 1 - st);
        strokeRect(g2d, highlightBounds);

    }

    /** Draws the outline of the given bounds. */
    protected void strokeRect(Graphics2D g2d, Rectangle bounds)
    {
        // Outlines with the thick stroke, textured unless plain highlighting is on, in XOR where
        // the platform supports it.
        g2d.setStroke(SheetDragHandler.thickStroke);

        if (!ViewSettings.plainHighlight)
        {
            g2d.setPaint(SheetDragHandler.texturePaint);
        }

        if (!com.tf.common.util.Platform.isXorUnsupported())
        {
            g2d.setXORMode(Color.WHITE);
        }

        g2d.draw(bounds);

    }

    /**
     * Retrieves the cell text for the referenced row and col.
     * 
     * @param ro The row.
     * @param co The column.
     * @return The cell text.
     */
    public String getCellText(int ro, int co)
    {
        // Returns the text the model gives for that cell, with no view-side formatting.
        return getSheet().getCellText(ro, co);
    }

    /** {@inheritDoc} */
    public void mouseDragged(MouseEvent me, int row, int col)
    {

    }

    /** Sets the formula and then hides the editors. */
    public void setFormulaAndRefresh(com.tf.cvcalc.doc.RangeList crlist, String formula, boolean fl, boolean cellSelectFlag) throws Exception
    {
        // Order matters: the formula is set first, and the editors are hidden only if that
        // succeeds.
        CalcSheetView sheetView = (CalcSheetView) getContainerView();
        try
        {
            // setFormula always hands false for faux and fDontAddUndo on to setFormulaWithUndo, so
            // every successful call from here posts an undo edit.
            setFormula(crlist, formula, fl, cellSelectFlag);
        }
        catch (Exception e)
        {
            // Rethrows unchanged, which skips hideEditors, so the editors stay open after a failed
            // entry.
            throw e;
        }
        sheetView.hideEditors();
    }

    public final void autoFitColumnWidths(RangeGroup toRange)
    {
        // The true start value is overwritten by isChanged before it is read.
        boolean fRefreshColWidth = true;
        // autofit
        ColumnAutoFitter controller = new ColumnAutoFitter(
                (com.tf.calc.doc.CalcBook) getBook(), getViewContext());
        // The fitter works on toRange. The refresh below is posted only when it reports a change.
        controller.apply(toRange);
        // currentRange() is called below when something changed. That means refreshColumnWidths can
        // set the formula range as a side effect while a = formula is being edited.
        fRefreshColWidth = controller.isChanged();
        if (fRefreshColWidth)
        {
            // Refreshes from row 0 at the active column to the last row and column, covering every
            // column that can shift. Active column 3 gives (0,3) to (MAX_ROW,MAX_COLUMN).
            com.tf.cvcalc.doc.CellRange range = new com.tf.cvcalc.doc.CellRange(0, currentRange().getActiveColumn(),
                    CellRange.MAX_ROW,
                    CellRange.MAX_COLUMN);
            getContainerView().getEventBus().post(
                    new com.tf.cvcalc.view.RangeRefreshEvent(range));
        }
    }

    public final void refreshColumnWidths()
    {
        // Fits only the columns of the current selection.
        autoFitColumnWidths(getSheet().getSelection());
    }

    public final void refreshRowHeights()
    {
        // Adjusts only the rows of the current selection.
        adjustRowHeights(getSheet().getSelection());

    }

    public final void adjustRowHeights(RangeGroup toRange)
    {
        boolean fRefreshRowHeight = false;
        // autofit
        RowHeightAdjuster controller = new RowHeightAdjuster(
                (com.tf.calc.doc.CalcBook) getContainerView().getDocument(), getViewContext());
        controller.apply(toRange);
        fRefreshRowHeight = controller.isChanged();

        if (fRefreshRowHeight)
        {
            // Refreshes from the active row down to the last row, across all columns, because rows
            // below a height change move.
            com.tf.cvcalc.doc.CellRange range = new com.tf.cvcalc.doc.CellRange(currentRange().getActiveRow(), 0,
                    CellRange.MAX_ROW,
                    CellRange.MAX_COLUMN);
            getContainerView().getEventBus().post(
                    new com.tf.cvcalc.view.RangeRefreshEvent(range));
        }
    }
    
	/**
	 * {@inheritDoc}
	 */
	public void showEditorAt(final int row, final int col, final TextFormat fmt,
			final boolean warnShared) {
		// Bounds are set before the cell, format and visibility, so the editor appears at its
		// final size.
		sizeEditor(row, col);
		positionEditor(row, col, fmt, warnShared);
	}
	
	/**
	 * Moves the formula editor to the specified cell, applies the format and
	 * shows it.
	 * 
	 * @param row The row to place it.
	 * @param col The column.
	 * @param fmt The format to apply.
	 */
	private void positionEditor(final int row, final int col, final TextFormat fmt,
			final boolean warnShared) {
		// The editor gets its cell first, then the format and the shared warning flag, and is made
		// visible last.
		getFormulaEditor().setCell(row, col);
		getFormulaEditor().setTextFormat(fmt);
		getFormulaEditor().setSharedWarning(warnShared);
		getFormulaEditor().setVisible(true);
	}
	
	/**
	 * Sizes the formula editor according to the sheet setup and the current
	 * zoom factor.
	 * 
	 * @param row The row.
	 * @param col The column.
	 */
	private void sizeEditor(final int row, final int col) {

		// cellRectangle returns the shared cellBounds object, which setBounds takes as the
		// editor's bounds. cellSize is reused as the minimum size.
		final Rectangle r = cellRectangle(row, col);
		cellSize.setSize(r.width, r.height);
		getFormulaEditor().setMinimumSize(cellSize);
		getFormulaEditor().setBounds(r);
	}

	/**
	 * Calculates the accurate cell bounds for current row and column for both
	 * regular and merged cells.
	 * 
	 * @param row The row.
	 * @param col The current column.
	 * @return Rectangle Cell Bounds.
	 */
	private Rectangle cellRectangle(int row, int col) {
		com.tf.cvcalc.doc.Sheet sheet = getSheet();
		// A merge at the cell makes the bounds span the whole merged block. Otherwise one cell is
		// measured.
		CellRange cellRange = sheet.getMergedCells().getMergeAt(row, col);
		int left, top, width, height;
		if (cellRange == null) {
			left = getColumnX(col);
			top = getRowY(row);
			// The width comes from the column model at the current zoom minus 1, so the editor
			// stays inside the grid line.
			width = getSheet().getColumnModel().getWidth(col, getSheet().getZoom()) - 1;
			height = getSheet().getRowHeight(row) - 1;
		} else {
			// st holds the merge's start column and sl its start row.
			int st = cellRange.getStartColumn();
			int sl = cellRange.getStartRow();
			left = getColumnX(st);
			top = getRowY(sl);
			// Measured from the x of the merge's first column to the x of the column after its
			// last one. Merging columns 2-4 with x 100 and 292 gives 191.
			width = getColumnX(cellRange.getEndColumn() + 1) - getColumnX(cellRange.getStartColumn()) - 1;
			height = getRowY(cellRange.getEndRow() + 1) - getRowY(cellRange.getStartRow()) - 1;
			// The selection's active cell moves to the merge anchor, so editing a merged block
			// always targets its top-left cell.
			sheet.getSelection().setActiveRow(sl);
			sheet.getSelection().setActiveColumn(st);
		}

		// The shared field is overwritten on each call, so a caller that keeps the returned
		// rectangle sees it change on the next call.
		cellBounds.setBounds(left, top, width, height);
		return cellBounds;
	}

	/**
	 * Null when no field editor was available at construction.
	 */
	public final FormulaEditor getFormulaEditor() {
		return formulaEditor;
	}

	/** The cell editor is the formula editor. */
	public com.tf.calc.view.ui.CellEditor getCellEditor() {
		return formulaEditor;
	}

	/** Gives the editor the host's input document, which the formula bar shares. */
	public void initEditor() {
		// The editor pane is given the host's input document only when both exist, and the
		// document's owner is set to this container.
		com.tf.cvcalc.view.ui.text.CellDocument doc = ((CalcViewHost) getContainerView().getViewHost()).getInputDocument();
		if (formulaEditor != null && doc != null) {
			formulaEditor.getEditorPane().setDocument(doc);
			doc.setOwner((CalcSheetView) getContainerView());
		}
	}

	/** Enters the text in the target cells; change type 1 fills every cell, 2 enters an array. */
	public void commitInput(com.tf.cvcalc.doc.CellSelection target, String text, byte changeType) throws Exception {
		// changeType is passed as the mode to enterFormula, which closes open parentheses and
		// fires the edit events.
		enterFormula(target, text, changeType);
	}
	
	public void showCellHint(int col, int row) {
		// The popup handler must be a CellPopupMenus. Column comes before row in both this call
		// and the signature.
		getHintHandler().show(CellPopupMenus.CELL_MENU, this, col, row);
	}

	private CellPopupMenus getHintHandler() {
		return (CellPopupMenus) getContainerView().getPopupHandler();
	}

	/** {@inheritDoc} */
	public void componentHidden(final ComponentEvent e) {

	}

	/** {@inheritDoc} */
	public void componentShown(final ComponentEvent e) {

	}

	/** {@inheritDoc} */
	public void componentMoved(final ComponentEvent e) {

	}

	/** {@inheritDoc} */
	public void componentResized(final ComponentEvent e) {

	}

	/** {@inheritDoc} */
	public JComponent getEditorComponent() {
		// Same object as getFormulaEditor, so it can be null.
		return getFormulaEditor();
	}
	

	/** {@inheritDoc} */
	protected boolean allowsOverlay() {
		return true;
	}
	
	public final void applyFormatAction() {
		// Runs autoFitColumnsUndoable on the current selection.
		autoFitColumnsUndoable(getSheet().getSelection());
	}

	public final void autoFitColumnsUndoable(RangeGroup toRange) {
		// The undo edit records the selection and its anchor cell, whatever toRange is.
		com.tf.cvcalc.doc.RangeList undoRange = getSheet().getSelection();
		com.tf.calc.view.undo.RowHeightEdit editRowHeight = new com.tf.calc.view.undo.RowHeightEdit(
				this, (com.tf.calc.doc.CalcSheet) getSheet(), undoRange,
				undoRange.getAnchorRow(), undoRange.getAnchorColumn());

		// The before and after states bracket only the RowHeightApplier call, and the edit is then
		// posted as one undo step.
		editRowHeight.saveBefore();
		RowHeightApplier controller = new RowHeightApplier(
				(com.tf.calc.doc.CalcBook) getBook(), getViewContext());
		controller.apply(toRange);
		editRowHeight.saveAfter();
		((CalcSheetView) getContainerView()).getUndoSupport().postEdit(editRowHeight);
		getContainerView().repaint();
	}
	
	public com.tf.cvcalc.view.chart.ChartView createChartView(
			com.tf.cvcalc.doc.ChartElement ch) {
		// The new chart component is attached to the container view before it is returned.
		com.tf.cvcalc.view.chart.ChartView chartView = new ChartComponent(ch,
				getSheet());
		chartView.attach(getContainerView());
		return chartView;
	}
	
	public com.tf.cvcalc.view.ui.ChartEditor createChartEditor(
			com.tf.cvcalc.doc.ChartModel chart) {
		com.tf.cvcalc.view.ui.ChartEditor chartEditor = new com.tf.calc.view.ui.ChartEditorPanel(getContainerView().getEditorContext(),
				chart);
		return chartEditor;
	}

	public void putChartView(com.tf.cvcalc.doc.chart.ChartSource ch,
			com.tf.cvcalc.view.chart.ChartView view) {
		// An existing view for the same source is replaced. For a CalcChart source, the old
		// component is removed from the chart and from the map first.
		com.tf.cvcalc.view.chart.ChartView v = (com.tf.cvcalc.view.chart.ChartView) chartViews
				.get(ch);
		if (null != v && ch instanceof com.tf.calc.doc.CalcChart) {
			((com.tf.calc.doc.CalcChart) ch).removeView((ChartComponent) v);
			chartViews.remove(ch);
		}
		// The new view is attached before it is stored. For sources other than CalcChart, put
		// replaces any older entry without removing it from the chart.
		view.attach(getContainerView());
		chartViews.put(ch, view);
	}

	public void dispose() {
		// The base class is disposed first. Then the blinker is disposed and the key listener
		// added in the constructor is removed.
		super.dispose();
		propertyHandler.dispose();
		sheetView.removeKeyListener(this);
	}
}
