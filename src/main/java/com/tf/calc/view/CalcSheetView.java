/*
 * Hosts the spreadsheet's four sheet panes, their row and column headers and the sheet tab bar,
 * and drives in-cell editing on the active pane. Starting an edit gives the cell editor the cell's
 * font, alignment and indent. Committing hands the text to the active pane together with a change
 * type taken from the enter event. Book property changes are handled in propertyChange:
 * data-changing events run recalculation tasks, inline in batch mode and on a new thread
 * otherwise, while other events swap key maps, refresh toolbars or recompute shape transforms. The
 * editing flag, the saved sheet index and the active reference range are shared state read by
 * canEdit, refreshToolbars and the reference highlighting. Undo calls are forwarded to a single
 * UndoableEditSupport.
 */
package com.tf.calc.view;

import com.tf.calc.ctrl.filter.CalcFilter;
import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.SharedFormulaCell;
import com.tf.calc.doc.formula.FormulaException;
import com.tf.calc.editor.CalcApplet;
import com.tf.calc.view.action.CellEditActions;
import com.tf.calc.view.dlg.CalcDialog;
import com.tf.calc.view.dlg.FunctionDialog;
import com.tf.calc.view.ui.CellEditor;
import com.tf.calc.view.ui.CellEditorHelper;
import com.tf.calc.view.util.CalcViewUtil;
import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFToolBar;
import com.tf.common.manager.AppletManager;
import com.tf.common.manager.RuntimeMode;
import com.tf.common.security.TFAclManager;
import com.tf.common.util.OSUtil;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.base.util.CellContent;
import com.tf.cvcalc.base.util.UnitConverter;
import com.tf.cvcalc.ctrl.filter.ShapeTransforms;
import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.CellSelection;
import com.tf.cvcalc.doc.ChartModel;
import com.tf.cvcalc.doc.DocumentProperties;
import com.tf.cvcalc.doc.FormControl;
import com.tf.cvcalc.doc.IMatrix2D;
import com.tf.cvcalc.doc.ObjectShape;
import com.tf.cvcalc.doc.RangeSet;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetProtection;
import com.tf.cvcalc.view.BookView;
import com.tf.cvcalc.view.CalcApp;
import com.tf.cvcalc.view.ViewUtil;
import com.tf.cvcalc.view.ui.text.CellDocument;
import com.tf.cvcalc.view.ui.text.TextAttributeUtil;
import com.tf.drawing.DrawingContext;
import com.tf.drawing.DrawingShape;
import com.tf.drawing.GroupShape;
import com.tf.drawing.IShapeList;
import com.tf.drawing.ShapeActions;
import com.tf.drawing.ShapeInfo;
import com.tf.drawing.ShapeList;
import com.tf.drawing.TextActions;
import com.tf.drawing.handler.DrawingHandler;
import com.tf.drawing.handler.HandlerController;
import com.tf.drawing.ui.DrawingToolBar;
import com.tf.drawing.util.RotationUtil;
import com.tf.xcom.control.TFXColorChooser;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.im.InputMethodRequests;
import java.beans.PropertyChangeEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.undo.UndoableEdit;
import javax.swing.undo.UndoableEditSupport;

public class CalcSheetView extends com.tf.cvcalc.view.SheetViewBase implements com.tf.calc.view.event.FormulaEditListener,
                                                 com.tf.cvcalc.view.ui.text.EditorHost,
                                                 com.tf.cvcalc.view.UndoSupportBase, com.tf.calc.doc.FormulaErrorHandler,
                                                 com.tf.cvcalc.view.edit.EditController {

  /**
   * Changed only through setEditing, which also records savedSheetIndex and fires
   * EDIT_MODE_CHANGED, so the field should not be assigned directly.
   */
  private transient boolean editing = false;
  /**
   * Starts true and is only read and written through isAccepting and setAccepting in this class.
   */
  private transient boolean accepting = true;
  /**
   * Set by beginEditing to the book's active sheet index at the moment an edit starts.
   */
  private transient int lastIndex;
  /**
   * Receives every edit from addEdit and every compound bracket; dispose sets it to null, so undo
   * calls made after dispose fail.
   */
  protected UndoableEditSupport undoEditSupport = new com.tf.calc.view.undo.CalcUndoableEditSupport();
  /**
   * Set to true by commitFormula; processInputMethodEvent then ignores the next input method event
   * and only clears this flag.
   */
  private transient boolean composing = false;
  /**
   * Set when an input method event with committed characters arrives while no edit is open; the
   * next event that has nothing committed clears it instead of opening an edit.
   */
  private transient boolean skipNextCommit = false;
  /**
   * Tracks the document, cell and pane the cell editor is bound to; syncEditorHelper rebinds it,
   * and dispose sets it to null.
   */
  protected CellEditorHelper editorHelper = new CellEditorHelper(this);
  private CellRange clipboardRange;
  protected CellRange pasteRange;
  /**
   * Non-null while a reference is being picked into a formula; commitFormula and cancelEdit both
   * clear it.
   */
  CellSelection formulaRange = null;
  /**
   * Created on the first call to getSelectionTracker and reused after that, so read it through
   * that getter rather than this field.
   */
  FormulaReferenceEditor selectionTracker = null;
  boolean formulaMode = false;
  /**
   * Created in initViews, which the constructor runs before adding this listener to the host's
   * input document; dispose removes it again.
   */
  private EditorDocumentListener docListener;
  private int sheetIndex = 0;
  /**
   * Built in updateUI for selections that are not cells; it is a fresh map with no parent, so only
   * the bindings put into it apply.
   */
  private InputMap defaultInputMap;
  /**
   * The component's own focused input map, extended in updateUI with the cell shortcuts.
   */
  private InputMap normalInputMap;
  /**
   * Records which of the two maps is installed, so updateInputMap calls setInputMap only when the
   * selection kind changes.
   */
  private InputMap currentInputMap;
  private CellRange nameRange;
  private CellRange rangeRef;
  private CellRange rangeRefSecond;
  /**
   * Created in the constructor and given a DocumentManager; markModified calls that manager
   * outside applet mode.
   */
  private CbfFileManager referenceHandler;
  /**
   * Stays null until a reference dialog is first shown; closeReferenceDialog disposes it and sets
   * it back to null.
   */
  private CalcDialog calcDialog;
  private FunctionDialog functionDialog;
  private com.tf.calc.view.reference.ReferenceDialog referenceDialog;
  private com.tf.calc.view.reference.ReferenceManager referenceManager;
  private com.tf.calc.view.reference.ReferenceTracker referenceTracker;
  /**
   * Replaced only through setActiveRange, which also repaints the old and new areas; null means no
   * reference highlight is shown.
   */
  private RangeSet activeRange;
  /**
   * When false, refreshToolbars turns off the drawing actions and color choosers, and dispose
   * sends editBlocked false before closing.
   */
  private boolean sheetEnabled = true;
  private DocumentListener documentListener = new FormulaDocumentListener(this);
  boolean pendingRedraw;
  /**
   * Active sheet index recorded when editing starts, and -1 otherwise; canEdit refuses to edit
   * while a different sheet is active.
   */
  int savedSheetIndex;
  /**
   * One static instance shared by every view; each beginEditing overwrites its row, col and view
   * before firing editStarted, and dispose clears its view.
   */
  static EditPosition sharedEdit = new EditPosition(null);

  public CalcSheetView(CalcApp main) {
    super(main);
    // Without input method events enabled, processInputMethodEvent would not receive composition
    // from input methods.
    this.enableEvents(AWTEvent.INPUT_METHOD_EVENT_MASK);
    // Must run before the listener registration below, because it creates docListener;
    // documentListener is already set by its field initializer.
    initViews();
    CellEditActions.install(this);

    CalcViewHost window = (CalcViewHost) main.getMainBean();
    // Listeners are attached only when the host has an input document; dispose performs the
    // matching null check before removing them.
    if (window.getInputDocument() != null) {
      window.getInputDocument().addDocumentListener(this.docListener);
      window.getInputDocument().addDocumentListener(this.documentListener);
    }

    this.referenceHandler = new CbfFileManager(this);

    // The file manager and its DocumentManager point at each other; markModified later reaches the
    // manager through getReferenceHandler.
    com.tf.common.manager.DocumentManager handler =
        new com.tf.common.manager.DocumentManager(this.referenceHandler, CalcFilter.getDefault());
    this.referenceHandler.setManager(handler);
  }

  private void initViews() {
    this.docListener = new EditorDocumentListener(this, null);
    // These three reference objects are created once per view and exposed through getters and the
    // static accessors at the end of the class.
    this.referenceDialog = new com.tf.calc.view.reference.ReferenceDialog();
    this.referenceManager = new com.tf.calc.view.reference.ReferenceManager();
    this.referenceTracker = new com.tf.calc.view.reference.ReferenceTracker(this);

    // Four panes, the same count addChildViews creates, so each pane's cell editor is prepared
    // here.
    for (int i = 0; i < 4; i++)
      ((SheetView) getPane(i)).initEditor();
  }

  public CbfFileManager getReferenceHandler() {
    return this.referenceHandler;
  }

  public int getSheetIndex() {
    return this.sheetIndex;
  }

  public void setSheetIndex(int index) {
    this.sheetIndex = index;
  }

  protected final void createView() {
    // Creates a CalcViewModel, which is the type that getCalcViewModel casts to.
    this.viewModel = new CalcViewModel();
  }

  public final CalcViewModel getCalcViewModel() {
    return (CalcViewModel) getViewModel();
  }

  protected com.tf.cvcalc.view.ScrollDelegate createDelegate(boolean scrollRowMode) {
    return new com.tf.cvcalc.view.DefaultScrollDelegate(this, scrollRowMode);
  }

  public void createMenus() {
    this.menuHandler = new CellPopupMenus(this);
  }

  public void updateUI() {
    // Chooses the UI delegate from the look-and-feel ID; any ID other than Motif, Metal or Aqua
    // gets the plain CalcSheetViewUI.
    String curLAFName = UIManager.getLookAndFeel().getID();
    CalcSheetViewUI sheetUI = null;

    if (curLAFName.equals("Motif")) {
      sheetUI = new MotifCalcSheetViewUI();
    } else if (curLAFName.equals("Metal")) {
      sheetUI = new MetalCalcSheetViewUI();
    } else if (curLAFName.equals("Aqua")) { // Mac Look&Feel
      sheetUI = new AquaCalcSheetViewUI();
    } else {
      sheetUI = new CalcSheetViewUI();
    }

    if (sheetUI != null) {
      setUI(sheetUI);
    }

    // Bindings are added to the focused map installed by setUI, so the delegate's own key bindings
    // stay in place underneath these.
    InputMap map = getInputMap();
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), "MultipleEnterAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "ArrayEnterAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "edit/go to");
    // save as, only when allowed
    com.tf.common.security.acl.AclPolicy tfAcl = TFAclManager.getPolicy();
    // With no ACL policy both file shortcuts are bound; with a policy, a permission value of
    // exactly 1 is required.
    if (tfAcl == null || tfAcl.getPermission("file/save as") == 1) {
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0), "file/save as");
    }
    // Open, only when allowed
    if (tfAcl == null || tfAcl.getPermission("file/open") == 1) {
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, InputEvent.CTRL_DOWN_MASK), "file/open");
    }

    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK), "insert/function");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, InputEvent.SHIFT_DOWN_MASK), "edit/find");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_DOWN_MASK), "insert/name/define");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_5, InputEvent.CTRL_DOWN_MASK), "StrikeAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_9, InputEvent.CTRL_DOWN_MASK), "format/row/hide");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_0, InputEvent.CTRL_DOWN_MASK), "format/column/hide");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.CTRL_DOWN_MASK), "DeleteCellAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_SEMICOLON, InputEvent.CTRL_DOWN_MASK), "InsertDateAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_SEMICOLON, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "InsertTimeAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK), "AutoSumAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "insert/name/create");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_QUOTE, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "GeneralStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_1, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "NumberStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "TimeStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_3, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "DateStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_4, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "CurrencyStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_5, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "PercentStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_6, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "ExponentStyleAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), "ReferenceAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK), "edit/fill/right");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK), "edit/fill/down");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_DOWN_MASK), "BoldAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_3, InputEvent.CTRL_DOWN_MASK), "ItalicAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_4, InputEvent.CTRL_DOWN_MASK), "UnderlineAction");

    // Ctrl+PageUp and Ctrl+PageDown switch sheets; the same keys are bound again in the shape map
    // below so sheet switching works in both modes.
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, InputEvent.CTRL_DOWN_MASK), "prevVisibleSheet");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, InputEvent.CTRL_DOWN_MASK), "nextVisibleSheet");

    // context menu key
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, InputEvent.SHIFT_DOWN_MASK), "PopupMenuAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0), "PopupMenuAction");
    // Both fields point at the same map here; updateInputMap swaps the installed map later as the
    // selection changes.
    this.normalInputMap = map;
    this.currentInputMap = map;

    // input map for selections other than cells: the arrow keys nudge the selection
    map = new InputMap();
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "EnterAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "NUDGEUP");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "NUDGEDOWN");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "NUDGELEFT");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "NUDGERIGHT");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_DOWN_MASK), "NUDGEUP");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_DOWN_MASK), "NUDGEDOWN");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_DOWN_MASK), "NUDGELEFT");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_DOWN_MASK), "NUDGERIGHT");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "edit/go to"); // "Go To"
    // save as, only when allowed
    if (tfAcl == null || tfAcl.getPermission("file/save as") == 1) {
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0), "file/save as");
    }
    // Open, only when allowed
    if (tfAcl == null || tfAcl.getPermission("file/open") == 1) {
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, InputEvent.CTRL_DOWN_MASK), "file/open");
    }
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_DOWN_MASK), "insert/name/define");
    // Page keys use the NAME value of the shared navigation actions as their action key.
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), com.tf.cvcalc.view.NavigationActions.PAGE_UP.getValue(Action.NAME));
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), com.tf.cvcalc.view.NavigationActions.PAGE_DOWN.getValue(Action.NAME));

    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, InputEvent.CTRL_DOWN_MASK), "prevVisibleSheet");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, InputEvent.CTRL_DOWN_MASK), "nextVisibleSheet");

    // context menu key
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, InputEvent.SHIFT_DOWN_MASK), "PopupMenuAction");
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0), "PopupMenuAction");
    // Backspace removes the selected shape; the Delete key reaches deleteShapeAction through
    // processKeyBinding instead.
    map.put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "deleteShapeAction");
    // Built here, but installed only by updateInputMap once a selection other than cells or a
    // chart becomes current.
    this.defaultInputMap = map;
  }

  public final boolean hasFormulaRange() {
    return this.formulaRange != null;
  }

  public final CellSelection getFormulaRange() {
    return this.formulaRange;
  }

  public final void setFormulaRange(CellSelection range) {
    this.formulaRange = range;
  }

  public final void setFormulaMode(boolean state) {
    this.formulaMode = state;
  }

  public final boolean isFormulaMode() {
    return this.formulaMode;
  }

  /**
   * The tracker is bound to this view and is created on the first request.
   */
  public final FormulaReferenceEditor getSelectionTracker() {
    if (this.selectionTracker == null) {
      this.selectionTracker = new FormulaReferenceEditor(this, null);
    }

    return this.selectionTracker;
  }

  protected final void addChildViews() {
    // Each child is added under a layout key that the layout uses to place it.
    this.add("GROUP_SHEET_HEADER", new SheetHeaderPanel(this));
    this.sheetIndexPanel = new SheetHeaderPanel(this);
    this.add("SHEET_INDEX", this.sheetIndexPanel);
    this.setSheetTabBar(new SheetTabBar(this));
    this.add("SHEET_TAB", this.getSheetTabBar());
    this.sheetTabBounds = new com.tf.cvcalc.view.SheetTabBounds(this);
    this.add("SHEET_TAB_BOUNDS", this.sheetTabBounds);

    // Slot 0 is the lower right pane, 1 upper right, 2 lower left and 3 the main pane; the other
    // loops in the class also run over four slots.
    this.sheetViews = new SheetView[4];

    // Lower right
    sheetViews[0] = new SheetView(this, false, false);
    this.add("SHEETVIEW_LOWER_RIGHT", this.sheetViews[0]);

    // Upper right
    sheetViews[1] = new SheetView(this, true, false);
    this.add("SHEETVIEW_UPPER_RIGHT", this.sheetViews[1]);

    // Lower left
    sheetViews[2] = new SheetView(this, false, true);
    this.add("SHEETVIEW_LOWER_LEFT", this.sheetViews[2]);

    // Main
    sheetViews[3] = new SheetView(this, true, true);
    this.add("SHEETVIEW_MAIN", this.sheetViews[3]);

    this.columnHeaders = new ColumnHeader[2];
    // Column headers follow panes 1 and 3, and row headers follow panes 2 and 3, so each header
    // scrolls with the pane above or beside it.
    columnHeaders[0] = new ColumnHeader(this.sheetViews[1]);
    columnHeaders[0].setName("Sub_ColIndex");
    this.add("SUB_COL_HEADER", columnHeaders[0]);

    this.columnHeaders[1] = new ColumnHeader(this.sheetViews[3]);
    columnHeaders[1].setName("Main_ColIndex");

    this.rowHeaders = new RowResizeView[2];
    rowHeaders[0] = new RowResizeView(this.sheetViews[2]);
    rowHeaders[0].setName("Sub_RowIndex");
    this.add("SUB_ROW_HEADER", rowHeaders[0]);

    rowHeaders[1] = new RowResizeView(this.sheetViews[3]);
    rowHeaders[1].setName("Main_RowIndex");

    this.add("MAIN_ROW_HEADER", rowHeaders[1]);
    this.add("MAIN_COL_HEADER", columnHeaders[1]);

    // Paired with TextAttributeUtil.unregister in dispose.
    TextAttributeUtil.register(this);

    // Only the active pane's editor document is given this view as its owner at this point.
    CellEditor activeEditor = this.getActiveSheetView().getCellEditor();
    if (activeEditor != null) {
      CellDocument doc = (CellDocument) activeEditor.getDocument();
      doc.setOwner(this);
    }
  }

  public final CalcEditorContext getCalcWindow() {
    // Assumes the application object is a CalcEditorContext; any other kind throws
    // ClassCastException.
    return (CalcEditorContext) this.getCalcApp();
  }

  public final void activateSheet(int index) {
    CalcBook doc = (CalcBook) this.getBook();

    // Painting stays off between beginActivation and endActivation, so states in the middle of the
    // switch are not drawn.
    this.setPaintEnabled(false);
    doc.beginActivation(index);

    Sheet sheet = this.getBook().getSheet(index);
    // For a sheet of type 2, getChart is cast to ChartModel and the active pane's chart view for
    // it is attached to this view.
    if (sheet.getSheetType() == 2) {
      ChartModel chart = (ChartModel) sheet.getChart();
      this.getActiveSheetView().getChartView(chart).attach(this);
    }

    doc.endActivation(index);
    this.setPaintEnabled(true);

    // Shows whichever sheet the book reports as active after activation, not necessarily the index
    // that was passed in.
    int pageIndex = doc.getActiveSheetIndex();
    this.showSheet(pageIndex);
  }

  public final void insertSheet() {
    // Undo history of the current sheet is discarded before the book changes its sheet list.
    this.getCalcWindow().getActiveUndoManager().discardEdits(this.getActiveSheet());

    CalcBook doc = (CalcBook) this.getBook();
    int pageIndex = doc.getActiveSheetIndex();

    doc.insertSheet();
    // The active index is read again after insertSheet, because the insert can change which sheet
    // is active.
    pageIndex = doc.getActiveSheetIndex();
    this.showSheet(pageIndex);

    SheetTabBar header = (SheetTabBar) this.getSheetTabBar();
    // Tabs are rebuilt because the number of sheets changed.
    header.refreshTabs();
  }

  public final void moveSheet() {
    CalcBook doc = (CalcBook) this.getBook();
    // The book decides where the sheet goes; the view then shows the book's active sheet and
    // rebuilds the tabs.
    doc.moveSheet();
    int pageIndex = doc.getActiveSheetIndex();
    this.showSheet(pageIndex);

    SheetTabBar header = (SheetTabBar) this.getSheetTabBar();
    header.refreshTabs();
    this.getSheetTabBar().repaint();
  }

  public final void applyLayout(int layoutIndex) {
    CalcBook doc = (CalcBook) this.getBook();
    // Only the tab bar is repainted after the layout index changes.
    doc.setLayout(layoutIndex);
    this.getSheetTabBar().repaint();
  }

  public final void deleteSheet() {
    CalcBook doc = (CalcBook) this.getBook();
    // Edits recorded for the sheet being removed are dropped before deletion, so they cannot be
    // undone against a sheet that no longer exists.
    this.getCalcWindow().getActiveUndoManager().discardEdits(this.getActiveSheet());
    doc.deleteSheet();

    // After deletion the selected index, not the active index, decides which sheet is shown.
    int pageIndex = doc.getSelectedSheetIndex();
    this.showSheet(pageIndex);

    SheetTabBar header = (SheetTabBar) this.getSheetTabBar();
    header.refreshTabs();
    this.getSheetTabBar().repaint();
  }

  public final void setPageIndex(int pageIndex) {
    CalcBook doc = (CalcBook) this.getBook();
    // The book is told first, then the view shows the same index and the tabs are repainted.
    doc.setActiveTab(pageIndex);
    this.showSheet(pageIndex);

    this.getSheetTabBar().repaint();
  }

  protected void paintChildren(Graphics g) {
    super.paintChildren(g);
    // The drop marker is painted after the children, so it appears on top of the tab bar.
    paintPointer(g);
  }

  private final void paintPointer(Graphics g) {
    SheetTabBar pageBar = (SheetTabBar) this.getSheetTabBar();

    if (pageBar.isDropMarkerVisible()) {
      // With a marker x of 100, a height of 500 and a bar height of 20, pageBarY is 478: the tip
      // sits at (100,478) and the base runs from (97,474) to (103,474), a triangle pointing down
      // just above the tabs.
      int pos = pageBar.getDropMarkerX(), pageBarY = this.getHeight() - pageBar.getHeight() - 2;
      int[] xPoints = new int[] {pos, pos - 3, pos + 3};
      int[] yPoints = new int[] {pageBarY, pageBarY - 4, pageBarY - 4};
      Polygon polygon = new Polygon();
      polygon.addPoint(xPoints[0], yPoints[0]);
      polygon.addPoint(xPoints[1], yPoints[1]);
      polygon.addPoint(xPoints[2], yPoints[2]);

      g.setColor(Color.black);
      g.fillPolygon(polygon);
    }
  }

  public final void refreshSheetViews() {
    // Panes that are not visible are skipped.
    for (int i = 0; i < 4; i++) {
      SheetView v = (SheetView) this.sheetViews[i];

      if (v.isVisible()) {
        v.refresh();
      }
    }
  }

  public final void beginEditing(String initialValue) {
    // The caret goes one place before the end of initialValue: "abc" puts it at 2, and null puts
    // it at 0.
    this.beginEditing(this.getActiveSheetView(), initialValue);

    int index = 0;
    if (initialValue != null) {
      index = initialValue.length() - 1;
    }

    setEditorCaret(index, index);
  }

  public final void beginEditing(final SheetView sheetView, String initialValue) {
    // Returns without doing anything when no book is loaded.
    if (null == this.getBook()) return;
    // The active pane's text component is attached even when another pane is passed; sheetView is
    // only stored in sharedEdit.
    JTextComponent textComponent = this.getActiveSheetView().getCellEditor().getTextComponent();
    this.getSelectionTracker().attachEditComponent(textComponent, false);
    ((CalcEditState) this.getEditState()).setEditSheet(this.getBook().getActiveSheetIndex());

    CalcSheet doc = this.getCalcDocument();
    CellSelection range = doc.getSelection();

    // Format, alignment and indent all come from the selection's anchor cell.
    int row = range.getRow(), col = range.getColumn();
    CellFormat data = doc.getCellFormat(row, col);

    SheetView activeView = this.getActiveSheetView();

    this.editorHelper.setCell(row, col);
    JTextPane edit = activeView.getCellEditor().getEditorPane();
    CellDocument editDoc = (CellDocument) edit.getStyledDocument();

    // A null initialValue leaves the editor text as it is after setCell; non-null text replaces
    // it.
    if (initialValue != null) {
      this.editorHelper.setText(initialValue, edit);
    }

    int fontId = TextAttributeUtil.getFontId(data);
    TextAttributeUtil.setFont(editDoc, fontId);
    SimpleAttributeSet paraAttr = new SimpleAttributeSet();

    int alignType = CellEditorHelper.getAlignment(data, false);
    // The indent is converted to pixels and placed by alignment: centered text gets it on both
    // sides, right-aligned text on the right only, and every other alignment on the left.
    TextAttributeUtil.setAlignment(paraAttr, alignType);

    float padding = com.tf.cvcalc.base.text.IndentUtil.toPixels(data.getIndent(), doc.getIndentUnit());
    switch (alignType) {
      case StyleConstants.ALIGN_CENTER:
        TextAttributeUtil.setLeftIndent(paraAttr, padding);
        TextAttributeUtil.setRightIndent(paraAttr, padding);
        break;
      case StyleConstants.ALIGN_RIGHT:
        TextAttributeUtil.setRightIndent(paraAttr, padding);
        break;
      default:
        TextAttributeUtil.setLeftIndent(paraAttr, padding);
    }

    // Applied from offset 0 with length 0 and replace set to false, so these attributes are merged
    // into the existing paragraph attributes.
    this.editorHelper.getDocument().setParagraphAttributes(0, 0, paraAttr, false);
    this.getRepaintHandler().repaint((new CellEditArea(this.getActiveSheet())).getArea());
    // setEditing records savedSheetIndex and fires the mode change before editStarted is sent
    // below.
    this.setEditing(true);

    // The shared static position is overwritten in place for each edit, in any view.
    sharedEdit.row = row;
    sharedEdit.col = col;
    sharedEdit.view = sheetView;
    this.getEditNotifier().fireEditStarted(sharedEdit);

    this.setLastIndex(this.getBook().getActiveSheetIndex());
    // Has an effect only when initialValue is null, that is, when the edit starts on the cell's
    // existing content.
    this.restoreSharedFormula(initialValue);

    // Resets the document listener's pending value to null at the start of each edit.
    EditorDocumentListener.setPending(this.docListener, null);
  }

  private void restoreSharedFormula(String initialValue) {
    SheetView sheetView = this.getActiveSheetView();
    CalcBook doc = (CalcBook) this.getBook();

    CellContent content = sheetView.getCellCursor().getContent();
    // Acts only when the edit starts without typed text on a shared-formula cell that has a
    // formula and is the book's shared-formula owner.
    if (initialValue == null && content instanceof SharedFormulaCell) {
      if (((SharedFormulaCell) content).getFormula() != null) {
        SharedFormulaCell sharedCell = (SharedFormulaCell) content;

        if (doc.isSharedFormulaOwner(sharedCell)) {
          // The shared formula is written out relative to this cell's offset, so the editor shows
          // the references as they apply to this cell.
          String newFormula = doc.getFormulaContext().getFormulaWriter().write(sharedCell.getFormula(), sharedCell.getOffset());
          // The editor is taken from the book view's active pane.
          JTextComponent component = ((SheetView) this.getCalcWindow().getBookView().getActiveView()).getCellEditor().getTextComponent();
          int caretPosition = component.getCaretPosition();
          component.setText(newFormula);
          // The caret moves one place left, and no further than the end of the new text.
          // Caret 5 with text of length 10 gives 4. Caret 5 with text of length 3 gives 3.
          int max = Math.max(0, caretPosition - 1);
          if (newFormula.length() < max) {
            max = newFormula.length();
          }
          component.setCaretPosition(max);
        }
      }
    }
  }

  public final void handleFormulaError(Exception e) {
    // Only a FormulaException is expected; any other exception type fails this cast with
    // ClassCastException.
    FormulaException fe = (FormulaException) e;
    int row = fe.getRow();
    int col = fe.getColumn();
    SheetView pv = this.getActiveSheetView();
    CellEditor ce = pv.getCellEditor();
    // The editor's active state is read before it is forced visible, and that earlier state
    // decides below whether the formula bar takes focus.
    boolean wasEditorVisible = ce.isActive();
    if (!ce.isVisible()) {
      ce.setVisible(true);
    }
    CalcApp ca = this.getCalcApp();
    showFormulaError((Component) ca, fe);

    if (!wasEditorVisible) {
      if (com.tf.common.debug.DebugConfig.DEBUG) {
        System.out.print(row);
        System.out.print(" : ");
        System.out.println(col);
      }
      // Only inside a CalcFrame does the formula bar receive focus and, where a position is known,
      // select the reported cell.
      if (ca instanceof CalcFrame) {
        CalcViewHost cw = (CalcViewHost) ((CalcFrame) ca).getMainBean();
        FormulaBar formulaBar = cw.getFormulaBar();
        if (formulaBar != null) {
          formulaBar.getTextField().requestFocus();
          // A row or column of -1 means there is no position to select.
          if (!(row == -1 || col == -1)) {
            formulaBar.select(row, col);
          }
        }
      }
    }
    // The focus request is queued on the event thread, so it runs after the current event has
    // finished and the message has been handled.
    SwingUtilities.invokeLater(new FocusRequester(this, ce));
  }

  // for external call
  public static final void showFormulaError(final java.awt.Component ca, final FormulaException fe) {
    // Shows the exception's message as an error message through ViewUtil.
    ViewUtil.showMessage(fe.getMessage(), JOptionPane.ERROR_MESSAGE);
  }

  public void commitFormula(com.tf.calc.view.event.FormulaEditEvent event) {
    SheetTabBar tabBar = (SheetTabBar) this.getSheetTabBar();
    // The tab lock set during reference picking is released and the tab bar leaves edit mode
    // before the commit.
    if (tabBar.isTabLocked()) {
      tabBar.setTabLocked(false);
    }
    tabBar.setEditMode(false);

    this.getInputContext().endComposition();
    // The next input method event is then ignored by processInputMethodEvent, which only clears
    // this flag.
    this.composing = true;

    // The selection is cloned before editing ends, so the commit uses the position as it was at
    // the time of the enter.
    CellSelection pos = (CellSelection) this.getActiveSheet().getSelection().clone();
    this.setEditing(false);

    // The change type is 0 for a plain enter, 1 for a special enter and 2 for a special enter that
    // is also an array enter.
    byte changeType = 0;
    if (event.isSpecialEnter()) {
      if (event.isArrayEnter()) {
        changeType = 2;
      } else {
        changeType = 1;
      }
    }

    try {
      this.getActiveSheetView().commitInput(pos, event.getText(), changeType);
    } catch (Exception e) {
      // Any exception from the commit puts the view back into editing and returns, leaving the
      // formula range and active range in place.
      this.setEditing(true);
      return;
    }

    this.requestFocus();

    // Reached only after a successful commit: the formula range and the reference highlight are
    // cleared.
    if (this.getFormulaRange() != null) {
      this.setFormulaRange(null);
    }
    this.clearActiveRange();
  }

  public void cancelEdit() {
    SheetTabBar tabBar = (SheetTabBar) this.getSheetTabBar();
    if (tabBar.isTabLocked()) {
      tabBar.setTabLocked(false);
    }
    tabBar.setEditMode(false);

    // hideEditors also clears the active range; the formula range is cleared below.
    this.hideEditors();
    this.getInputContext().endComposition();
    this.setEditing(false);
    // Rebinds the editor helper to the current selection, because the discarded edit may have left
    // it on another cell.
    this.syncEditorHelper();

    if (this.getFormulaRange() != null) {
      this.setFormulaRange(null);
    }
    this.clearActiveRange();
  }

  public final void setEditorsVisible(boolean visible) {
    // All four panes' editors are changed, including panes that are not visible.
    for (int i = 0; i < 4; i++) {
      ((SheetView) this.getView(i)).getCellEditor().setVisible(visible);
    }
  }

  public final JTextComponent getActiveTextComponent() {
    JTextComponent tc = null;
    CalcViewHost cw = (CalcViewHost) this.getCalcWindow().getMainBean();
    FormulaBar formulaBar = cw.getFormulaBar();
    if (formulaBar != null) {
      // The formula bar field wins whenever it has edit focus; otherwise a text component is
      // returned only while a cell edit is open.
      if (formulaBar.hasEditFocus()) {
        tc = formulaBar.getTextField();
      } else if (this.isEditing()) {
        // When the calc window is not a Window there is no focus owner, and the active pane's cell
        // editor is returned instead.
        Component c = (this.getCalcWindow() instanceof Window) ? ((Window) this.getCalcWindow()).getFocusOwner() : null;
        if (c instanceof JTextComponent) {
          tc = (JTextComponent) c;
        } else if (this.isEditing()) {
          return this.getActiveSheetView().getCellEditor().getTextComponent();
        }
      }
    }
    // Returns null when there is no formula bar, or when neither the formula bar has edit focus
    // nor a cell edit is open.
    return tc;
  }

  public void resetEditor() {
    this.editorHelper.reset();
  }

  public boolean isEditingCell() {
    // Always reports false in this view.
    return false;
  }

  public void hideEditors() {
    for (int i = 0; i < 4; i++) {
      SheetView v = (SheetView) this.getView(i);
      // Panes without a cell editor are skipped.
      if (v.getCellEditor() != null) {
        v.getCellEditor().setVisible(false);
      }
    }

    // Passing null removes the reference highlight and clears the reference tracker.
    this.setActiveRange((RangeSet) null);
  }

  public final void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);

    // Nothing below runs while the view is detached or hidden, apart from the base class handling
    // above.
    if (this.getParent() == null || !this.isVisible()) {
      return;
    }

    String propName = event.getPropertyName();
    CalcBook doc = (CalcBook) this.getBook();
    if (propName == "cellDataShifted") {
      // Each of the five data-changing events follows the same pattern: build a task, tell the app
      // that editing is blocked, run the task, and return without reaching any of the checks
      // below.
      final Runnable r = new PropertyChangeTask(this, event);
      this.getCalcApp().propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(true)));
      // In batch mode the task runs on the calling thread; otherwise it runs on a new thread so
      // the caller is not held up.
      if (doc.isBatchMode())
        r.run();
      else new Thread(r).start();
      return;
    }
    if (propName == "cellDataCopyPasted") {
      final Runnable r = new FormulaRecalcTask(this, event);
      this.getCalcApp().propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(true)));
      if (doc.isBatchMode())
        r.run();
      else new Thread(r).start();
      return;
    }
    if (propName == "cellDataCutPasted") {
      final Runnable r = new RecalcTask2(this, event);
      this.getCalcApp().propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(true)));
      if (doc.isBatchMode())
        r.run();
      else new Thread(r).start();
      return;
    }
    if (propName == "cellContent") {
      final Runnable r = new CalcChangeTask(this, event);
      this.getCalcApp().propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(true)));
      if (doc.isBatchMode())
        r.run();
      else new Thread(r).start();
      return;
    }
    if (propName == "hiddenAttributeChanged") {
      final Runnable r = new RecalcTask(this, event);
      this.getCalcApp().propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(true)));
      if (doc.isBatchMode())
        r.run();
      else new Thread(r).start();
      return;
    }
    if (propName == "insertDelete" && this.getActiveSheet().getOutline() != null) {
    }

    if (ViewUtil.isCellChangeProperty(propName) || propName == "cellData" || propName == "insertDelete"
        || propName == "protectionPermission") {
      // The editor helper is rebound only when no edit is open, so a change made during an edit
      // leaves the open editor bound to its cell.
      if (this.isAttached() && this.getBook() != null && !this.isEditing()) {
        this.syncEditorHelper();
      }
    } else if (propName == "inputMode") {
      // route undo to the text editor's document or to this view
      CalcApp app = this.getCalcApp();
      // A nonzero input mode sends undo to the active text component's document when that document
      // is a CellDocument; otherwise this method returns before the menu updates and before
      // markModified.
      boolean textMode = app.getInputMode() != 0;
      Object undoTarget;
      if (textMode) {
        Document document = app.getActiveTextComponent().getDocument();
        if (!(document instanceof CellDocument)) {
          return;
        }
        undoTarget = document;
      } else {
        ((com.tf.calc.view.reference.CalcReferenceHelper) this.getReferenceHelper()).setActiveIndex(-1);
        undoTarget = this;
      }
      app.setActiveUndoSupported((com.tf.cvcalc.view.UndoSupportBase) undoTarget);
      com.tf.cvcalc.view.ui.EditMenuUpdater.INSTANCE.update();
      com.tf.cvcalc.view.ui.FormatMenuUpdater.INSTANCE.update();
      com.tf.calc.view.ui.InsertMenuUpdater.INSTANCE.update();
    }
    if (propName == "activeWindow" || propName == "editBlocked" || propName == "protectionPermission") {
      // a protected sheet takes back a drawing tool armed before
      if (this.getActiveSheet().isProtected())
        ((CalcViewHost) this.getHost()).getHandlerManager().cancelCreate();
      refreshToolbars();
    }
    if (propName == "activeBook") {
      refreshToolbars();

      // Link updating runs on its own thread each time the book becomes active.
      LinkUpdateTask ut = new LinkUpdateTask(this);
      new Thread(ut).start();
    }
    if (ViewUtil.isSheetChangeProperty(propName)) {
      Book workbook = this.getBook();
      if (workbook != null) {
        CalcSheet document = (CalcSheet) workbook.getActiveSheet();
        // The new active sheet gets this view as its attached view before the formula range is
        // moved onto it.
        document.attachView(this);

        if (this.isEditing() && this.getFormulaRange() != null) {
          // move the formula range to the active sheet
          CellSelection range = this.getFormulaRange();
          // The range is moved to the new sheet index and its active range is reset to its first
          // range.
          range.setSheetIndex(document.getIndex());
          range.setActiveRange(range.getRange(0));
        }
      }
      // A sheet change can change the selection kind, so the key map is checked again.
      this.updateInputMap();
    } else if (propName == "beforeSave" || propName == "beforeBookClose") {
      // commit edits before save or close, unless done silently
      if (event.getNewValue() == "silently") {
        // Both paths end in drawShapes, which recomputes shape transforms before the book is saved
        // or closed.
        this.onEditStateChanged(true);
      } else {
        this.onEditStateChanged(false);
      }
    } else if (propName == "formulaSelection") {
      CellSelection formulaRange = this.getFormulaRange();

      if (formulaRange == null) {
        // A null formula range clears the highlight; otherwise the tracker takes the range and
        // writes its reference text into the formula.
        this.setActiveRange((RangeSet) null);
      } else {
        this.getSelectionTracker().setReferenceRange(formulaRange);
        this.getSelectionTracker().insertSelectedReference(formulaRange);
      }
    } else if (propName == "undoStackModified" || propName == "undoManagerReplaced") {
      com.tf.calc.view.ui.UndoMenuUpdater.INSTANCE.update();
      com.tf.calc.view.ui.RedoMenuUpdater.INSTANCE.update();
    } else if (propName == "shapeSelection") {
      // enable/disable the allowed actions in the shape selection mode
      updateInputMap();
      refreshToolbars();
    } else if (propName == "shapeListChanged") {
      // enable/disable the allowed actions in the shape selection mode
      updateInputMap();
      refreshToolbars();
    } else if (propName == "beforePrint") {
      // Shape transforms and group bounds are recomputed before printing.
      this.drawShapes();
    } else if (propName == "inputMode") {
      refreshToolbars();
      com.tf.cvcalc.view.ui.InputModeUpdater.INSTANCE.update();
    }

    // Runs after every branch above that did not return, so a modifying property marks the book
    // modified whatever else it triggered.
    if (CalcViewUtil.isModifyingProperty(propName) || propName == "outlineChanged") {
      this.markModified();
    }
  }

  private void clearActiveRange() {
    // Skips setActiveRange when no range is set, which also leaves the reference tracker as it is.
    if (this.getActiveRange() != null) {
      this.setActiveRange((RangeSet) null);
    }
  }

  private void updateInputMap() {
    final CalcApp ca = this.getCalcApp();
    if (ca != null) {
      final Object sel = ca.getSelection();
      // Cell selections get the normal map, a chart view leaves whichever map is installed, and
      // any other selection, including null, gets the shape map.
      if (sel instanceof CellSelection) {
        if (this.currentInputMap != this.normalInputMap) {
          setInputMap(JComponent.WHEN_FOCUSED, this.normalInputMap);
          this.currentInputMap = this.normalInputMap;
        }
      } else if (!(sel instanceof com.tf.cvcalc.view.chart.ChartView)) {
        if (this.currentInputMap != this.defaultInputMap) {
          setInputMap(JComponent.WHEN_FOCUSED, this.defaultInputMap);
          this.currentInputMap = this.defaultInputMap;
        }
      }
    }
  }

  private void onEditStateChanged(boolean isSilent) {
    // The open edit is finished only when the call is not silent; shapes are processed in both
    // cases.
    if (this.isEditing() && !isSilent) {
      this.finishEditing();
    }

    this.drawShapes();
  }

  private void drawShapes() {
    // Does not paint anything: for every sheet that has shapes, each top-level shape gets its
    // transform and group bounds stored as properties.
    Book book = this.getBook();
    int sheetCount = book.getSheetCount();
    for (int i = 0; i < sheetCount; i++) {
      Sheet sheet = book.getSheet(i);
      IShapeList shapeList = sheet.getShapes();
      int shapeCount = shapeList.size();
      if (shapeCount > 0) {
        // Each sheet gets its own drawing context, so bounds are resolved against that sheet.
        com.tf.cvcalc.view.SheetDrawingContext drawContext = new CalcDrawingContext();
        drawContext.setSheet(sheet);
        for (int ii = 0; ii < shapeCount; ii++) {
          DrawingShape shape = shapeList.get(ii);
          drawShape(drawContext, shape);
        }
      }
    }
  }

  private void drawShape(final DrawingContext drawContext, final DrawingShape shape) {
    final double rotation = shape.getRotation();

    if (rotation != 0) {
      // A negative rotation is raised by whole turns until it is no longer negative: -90 becomes
      // 270 and -450 becomes 270; positive values are used as they are.
      double rot = rotation;
      while (rot < 0) {
        rot += 360.;
      }

      final IMatrix2D matrix = ShapeTransforms.createRotation(drawContext, rot, shape);
      shape.setProperty(IMatrix2D.TRANSFORM, matrix);
    }

    // For a group, its bounds are converted to logical units and stored, then each child is
    // processed with the group's child context.
    if (shape instanceof GroupShape) {
      final Rectangle bounds = drawContext.getBounds(shape);

      final int x = UnitConverter.toLogical(bounds.x);
      final int y = UnitConverter.toLogical(bounds.y);
      final int width = UnitConverter.toLogical(bounds.width);
      final int height = UnitConverter.toLogical(bounds.height);
      final Rectangle scaledBounds = new Rectangle(x, y, width, height);
      shape.setProperty(IMatrix2D.GROUP_BOUNDS, scaledBounds);

      final GroupShape group = (GroupShape) shape;
      for (int i = 0; i < group.getChildCount(); i++) {
        updateShapeBounds((DrawingContext) drawContext.getChildContext(group), group.getChild(i));
      }
    }
  }

  private void updateShapeBounds(DrawingContext drawContext, DrawingShape shape) {
    // A shape turned sideways gets bounds swapped by RotationUtil.swap, converted to logical units
    // and stored as GROUP_BOUNDS.
    if (RotationUtil.isSideways(shape.getRotation())) {
      final Rectangle bounds = drawContext.getBounds(shape);

      RotationUtil.swap(bounds);
      final int x = UnitConverter.toLogical(bounds.x);
      final int y = UnitConverter.toLogical(bounds.y);
      final int width = UnitConverter.toLogical(bounds.width);
      final int height = UnitConverter.toLogical(bounds.height);
      final Rectangle scaledBounds = new Rectangle(x, y, width, height);
      shape.setProperty(IMatrix2D.GROUP_BOUNDS, scaledBounds);
    }

    // For a group, this block runs after the sideways block and stores the unswapped bounds, then
    // recurses into each child; the recursion is as deep as the groups are nested.
    if (shape instanceof GroupShape) {
      final Rectangle bounds = drawContext.getBounds(shape);
      final int x = UnitConverter.toLogical(bounds.x);
      final int y = UnitConverter.toLogical(bounds.y);
      final int width = UnitConverter.toLogical(bounds.width);
      final int height = UnitConverter.toLogical(bounds.height);
      final Rectangle scaledBounds = new Rectangle(x, y, width, height);
      shape.setProperty(IMatrix2D.GROUP_BOUNDS, scaledBounds);

      final GroupShape group = (GroupShape) shape;

      for (int i = 0; i < group.getChildCount(); i++) {
        updateShapeBounds((DrawingContext) drawContext.getChildContext(group), group.getChild(i));
      }
    }
  }

  private void finishEditing() {
    // Finishing an edit commits only text that does not start with "=".
    this.updateFormulaBar();
  }

  public void markModified() {
    // Returns when there are no document properties; otherwise acts only on the first change from
    // unmodified to modified.
    DocumentProperties properties = this.getDocumentProperties();
    if (properties == null) return;

    if (!properties.getBoolean("boolean Modified", false)) {
      properties.setBoolean("boolean Modified", true);
      // Ignorable is cleared together with setting Modified to true.
      properties.setBoolean("boolean Ignorable", false);

      // On a Mac the root pane's windowModified property is set as well.
      if (OSUtil.isMac()) {
        this.getRootPane().putClientProperty("windowModified", Boolean.TRUE);
      }

      byte executionMode = getCalcApp().getExecutionMode();

      // Outside applet mode the file manager records the change; in applet mode with an execution
      // mode other than 4, AppletManager is told instead.
      if (!RuntimeMode.isApplet()) {
        this.getReferenceHandler().getManager().markModified();
      }

      ViewUtil.updateTitle(this.getCalcApp());

      if (RuntimeMode.isApplet()) {
        if (executionMode != 4) {
          AppletManager.setModified(((CalcApplet) this.getCalcApp()).getAppletId(), true, CbfFileManager.buildPath(false, properties));
        }
      }
    }
  }

  private void refreshToolbars() {
    Container tlw = (Container) this.getCalcWindow();

    // Returns when there is no calc window or the view is detached.
    if (tlw == null) {
      return;
    }

    if (!this.isAttached()) {
      return;
    }

    IShapeList drawList = this.getBook().getActiveSheet().getShapes();

    com.tf.cvcalc.view.ui.EditMenuUpdater.INSTANCE.update();
    com.tf.cvcalc.ctrl.ShapeMenuUpdater.INSTANCE.update();
    com.tf.cvcalc.view.ui.FormatMenuUpdater.INSTANCE.update();

    // The color choosers are updated only when a Drawing toolbar exists; the Formatting toolbar
    // and all five choosers are then looked up and used without null checks.
    DrawingToolBar drawingPanel = (DrawingToolBar) ViewUtil.findComponent(tlw, "Drawing");
    if (drawingPanel != null) {
      TFToolBar formatPanel = (TFToolBar) ViewUtil.findComponent((Container) this.getCalcWindow(), "Formatting");

      TFXColorChooser bgColorChooserF = (TFXColorChooser) ViewUtil.findComponent(formatPanel, "FillColorChooserInFormatting");

      TFXColorChooser bgColorChooserD = (TFXColorChooser) ViewUtil.findComponent(drawingPanel, "FillColorChooserInDrawing");

      TFColorChooser fontColorChooserF = (TFColorChooser) ViewUtil.findComponent(formatPanel, "FontColorChooserInFormatting");

      TFColorChooser fontColorChooserD = (TFColorChooser) ViewUtil.findComponent(drawingPanel, "FontColorChooserInDrawing");

      TFColorChooser lineColorChooserD = (TFColorChooser) ViewUtil.findComponent(drawingPanel, "LineColorChooserInDrawing");

      // The palette range is 41 to 10 while shapes are selected and 1 to 2 when none are; the step
      // is always 1.
      int startIdx = 41;
      int endIdx = 10;

      if (drawList.getSelectedCount() == 0) {
        startIdx = 1;
        endIdx = 2;
      }

      int stepVal = 1;

      bgColorChooserD.setStep(stepVal);
      bgColorChooserD.setStartIndex(startIdx);
      bgColorChooserD.setEndIndex(endIdx);

      bgColorChooserF.setStep(stepVal);
      bgColorChooserF.setStartIndex(startIdx);
      bgColorChooserF.setEndIndex(endIdx);

      final CalcApp ca = this.getCalcApp();

      // While editing, with the sheet disabled, or when drawing is not allowed, all drawing and
      // shape actions are turned off.
      if (this.isEditing() || !this.isSheetEnabled() || !com.tf.cvcalc.ctrl.DrawingPermission.INSTANCE.isAllowed()) {
        // disable basic commands in editMode
        drawingPanel.setActionsEnabled(false);
        ShapeActions.setEnabled(ca.getActionMap(), false);

        // Without format permission, or with the sheet disabled, all five choosers are off;
        // otherwise fill is on only outside editing, font is on and line is off.
        if (!this.isSheetEnabled() || !com.tf.cvcalc.ctrl.FormatPermission.INSTANCE.isAllowed()) {
          bgColorChooserF.setEnabled(false);
          fontColorChooserF.setEnabled(false);
          bgColorChooserD.setEnabled(false);
          fontColorChooserD.setEnabled(false);
          lineColorChooserD.setEnabled(false);
        } else {
          if (this.isEditing()) {
            bgColorChooserF.setEnabled(false);
            bgColorChooserD.setEnabled(false);
          } else {
            bgColorChooserF.setEnabled(true);
            bgColorChooserD.setEnabled(true);
          }

          fontColorChooserF.setEnabled(true);
          fontColorChooserD.setEnabled(true);
          lineColorChooserD.setEnabled(false);
        }
      } else {
        drawingPanel.setActionsEnabled(true);

        // ADDTEXT is turned on explicitly, then shape and text actions are updated from the
        // current selection.
        ShapeActions.setEnabled(ca.getActionMap(), true);
        ca.getActionMap().get("ADDTEXT").setEnabled(true);

        ShapeActions.update(ca.getActionMap(), drawList.getSelection());
        TextActions.update(ca.getActionMap(), drawList.getSelection());

        final ShapeList selection = drawList.getSelection();

        // With no shape selected, the choosers follow the same rules as the branch above: fill
        // only outside editing, font on, line off.
        if (selection.size() == 0) {
          if (!com.tf.cvcalc.ctrl.FormatPermission.INSTANCE.isAllowed()) {
            bgColorChooserF.setEnabled(false);
            fontColorChooserF.setEnabled(false);
            bgColorChooserD.setEnabled(false);
            fontColorChooserD.setEnabled(false);
            lineColorChooserD.setEnabled(false);
          } else {
            if (isEditing()) {
              bgColorChooserF.setEnabled(false);
              bgColorChooserD.setEnabled(false);
            } else {
              bgColorChooserF.setEnabled(true);
              bgColorChooserD.setEnabled(true);
            }

            fontColorChooserF.setEnabled(true);
            fontColorChooserD.setEnabled(true);
            lineColorChooserD.setEnabled(false);
          }
        } else {
          // Any chart in the selection turns all five choosers off.
          if (hasChartShape(selection)) {
            bgColorChooserF.setEnabled(false);
            fontColorChooserF.setEnabled(false);
            bgColorChooserD.setEnabled(false);
            fontColorChooserD.setEnabled(false);
            lineColorChooserD.setEnabled(false);
          } else {
            boolean linkedShape = false;
            // Linked text is looked for only when exactly one shape is selected; for a group, any
            // child with a linked text link counts.
            if (selection.size() == 1) {
              if (selection.get(0) instanceof GroupShape) {
                ShapeList shapes = ((GroupShape) selection.get(0)).getChildren();

                for (int i = 0; i < shapes.size(); ++i) {
                  ShapeInfo shapeInfo = this.getActiveView().getShapeInfo(shapes.get(i));
                  if (shapeInfo.getTextLink() != null && shapeInfo.getTextLink().isLinked()) {
                    linkedShape = true;
                    break;
                  }
                }
              } else {
                ShapeInfo sinfo = this.getActiveView().getShapeInfo(selection.get(0));
                if (sinfo.getTextLink() != null && sinfo.getTextLink().isLinked()) {
                  linkedShape = true;
                }
              }
            }

            // Linked text turns fill off and font and line on; otherwise fill and line are on, and
            // font is on only when the first shape has a text link at all.
            if (linkedShape == true) {
              bgColorChooserF.setEnabled(false);
              fontColorChooserF.setEnabled(true);
              bgColorChooserD.setEnabled(false);
              fontColorChooserD.setEnabled(true);
              lineColorChooserD.setEnabled(true);
            } else {
              bgColorChooserF.setEnabled(true);
              fontColorChooserF.setEnabled(false);
              bgColorChooserD.setEnabled(true);
              fontColorChooserD.setEnabled(false);
              lineColorChooserD.setEnabled(true);

              if (this.getActiveView().getShapeInfo(selection.get(0)).getTextLink() != null) {
                fontColorChooserF.setEnabled(true);
                fontColorChooserD.setEnabled(true);
              }
            }
          }
        }
      }
    }
  }

  private static boolean hasChartShape(IShapeList selection) {
    // A null selection counts as having no chart; otherwise the result is true as soon as one
    // ObjectShape holds a ChartModel.
    if (selection == null) {
      return false;
    }

    int size = selection.size();
    for (int i = 0; i < size; ++i) {
      DrawingShape shape = selection.get(i);
      if (shape instanceof ObjectShape) {
        ObjectShape chartObj = (ObjectShape) shape;
        if (chartObj.getObject() instanceof ChartModel) {
          return true;
        }
      }
    }

    return false;
  }

  public void updateFormulaBar() {
    SheetView pv = this.getActiveSheetView();
    if (this.isEditing()) {
      CellEditor ce = pv.getCellEditor();
      // Text such as "12" is committed, while "=A1" stays open in the editor.
      if (!ce.getText().startsWith("=")) {
        ce.commit();
      }
    }
  }

  /** While references are picked, a changed formula range writes its reference into the formula. */
  public void notifySelection(com.tf.cvcalc.doc.RangeList oldRanges, com.tf.cvcalc.doc.RangeList newRanges) {
    // While a reference is being picked, the base selection handling is skipped and the cell
    // editor keeps focus.
    if (this.isEditing() && this.getFormulaRange() != null) {
      this.fireFormulaSelection(null, this.getFormulaRange());
      // the view takes it too, as notifySelection does for "selction"
      this.propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "formulaSelection", null, this.getFormulaRange()));
      this.getActiveSheetView().getCellEditor().requestFocus();
      this.repaint();
      return;
    }
    super.notifySelection(oldRanges, newRanges);
  }

  public void fireFormulaSelection(CellSelection oldValue, CellSelection newValue) {
    com.tf.cvcalc.base.CalcPropertyChangeEvent evt = null;

    // Identity comparison: when newValue is the sheet's own selection object the event is named
    // "selction", otherwise "formulaSelection".
    if (this.getActiveSheet().getSelection() == newValue) {
      evt = new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "selction", oldValue, newValue);
    } else {
      evt = new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "formulaSelection", oldValue, newValue);
    }
    this.getCalcApp().propertyChange(evt);

    // The selection display is updated after every fired event.
    com.tf.calc.view.ui.SelectionUpdater.INSTANCE.update();
  }

  public boolean canSelect() {
    // In filter mode 0 selection is always allowed; otherwise it is allowed only while text is
    // being edited or the selection handler is active, and never without a handler controller.
    if (CalcFilter.getMode() == 0) {
      return true;
    }

    CalcViewHost cw = (CalcViewHost) getHost();
    HandlerController handle = cw.getHandlerController();

    if (handle != null) {
      if (handle.getState().isTextEditing()) {
        return true;
      }

      if (handle.getActiveHandler() instanceof com.tf.drawing.handler.SelectionHandler) {
        return true;
      }
    }

    return false;
  }

  protected ActionMap getActionMapForSheet() {
    return SheetActionMap.ACTIONS;
  }

  public CellRange getNameRange() {
    return nameRange;
  }

  public void setNameRange(CellRange nameRange) {
    this.nameRange = nameRange;
  }

  public CellRange getRangeRef() {
    return rangeRef;
  }

  public void setRangeRef(CellRange rangeRef) {
    this.rangeRef = rangeRef;
  }

  public CellRange getRangeRefSecond() {
    return rangeRefSecond;
  }

  public void setRangeRefSecond(CellRange rangeRefSecond) {
    this.rangeRefSecond = rangeRefSecond;
  }

  public void updateReferenceSelection(int index) {
    // Does nothing unless an edit is open.
    if (this.isEditing()) {
      CellEditor ce = this.getActiveSheetView().getCellEditor();
      SheetTabBar tabBar = (SheetTabBar) this.getSheetTabBar();

      // While a reference is being picked, the tabs lock, editors show only when the selected tab
      // is index, and a reference to that sheet is inserted; otherwise the edit is committed.
      if (this.getSelectionTracker().isEditingReference() || this.hasFormulaRange()) {
        if (!tabBar.isTabLocked()) {
          tabBar.setTabLocked(true);
        }
        tabBar.setEditMode(true);

        setEditorsVisible(tabBar.getSelectedTab() == index);

        this.getSelectionTracker().insertReference(index, index);
      } else {
        ce.commit();
      }
    }
  }

  public void showReferenceDialog() {
    // With no dialog, one is created; an attached hidden dialog is packed and shown again; a
    // visible attached one is left alone.
    if (calcDialog == null) {
      this.calcDialog = new CalcDialog(false, this.getCalcWindow(), false);
      this.calcDialog.pack();
      this.calcDialog.setLocationRelativeTo((Component) getCalcApp());
      this.calcDialog.setVisible(true);
    } else if (this.calcDialog != null && !this.calcDialog.isDetached()) {
      if (!this.calcDialog.isVisible()) {
        this.calcDialog.pack();
        this.calcDialog.setLocationRelativeTo((Component) getCalcApp());
        this.calcDialog.setVisible(true);
      }
    } else {
      // A detached dialog is disposed and recreated at its old location, without pack.
      Point calcDialogLocation = this.calcDialog.getLocation();
      this.calcDialog.dispose();
      this.calcDialog = new CalcDialog(false, this.getCalcWindow(), false);
      this.calcDialog.setLocation(calcDialogLocation);
      this.calcDialog.setVisible(true);
    }
  }

  /**
   * A visible dialog is only refreshed. Otherwise a new dialog is created; a hidden one is
   * disposed first.
   */
  public void toggleReferenceDialog() {
    if (calcDialog != null && calcDialog.isVisible())
      calcDialog.refresh();
    else {
      if (calcDialog != null)
        calcDialog.dispose();
      this.calcDialog = new CalcDialog(false, this.getCalcWindow(), false);
      this.calcDialog.pack();
      this.calcDialog.setLocationRelativeTo((Component) getCalcApp());
      this.calcDialog.setVisible(true);
      // The new dialog is refreshed after it is shown.
      this.calcDialog.refresh();
    }
  }

  public void closeReferenceDialog() {
    // Expects a dialog to exist; with none, dispose throws NullPointerException.
    this.calcDialog.dispose();
    this.calcDialog = null;
  }

  public void setActiveView(BookView view) {
    // When another view takes focus, the active drawing handler is deactivated and reactivated on
    // that view before the base class switches views.
    if (this.getFocusedView() != view) {
      HandlerController controller = ((com.tf.drawing.DrawingHost) this.getHost()).getHandlerController();
      DrawingHandler handler = controller.getActiveHandler();
      if (handler != null) {
        controller.deactivate(handler);
        controller.activate(handler, view);
      }
    }

    super.setActiveView(view);
  }

  public boolean canEdit() {
    boolean rv = super.canEdit();
    if (rv == true) {
      CalcViewHost cw = (CalcViewHost) this.getHost();
      HandlerController controller = cw.getHandlerController();
      // The base class answer can be vetoed here: no handler controller, an active creation
      // handler, or an edit open on another sheet each refuse editing.
      if (controller == null) return false;
      if (controller.getActiveHandler() instanceof com.tf.drawing.handler.CreationHandler) return false;

      // For example, an edit started on sheet 0 gives savedSheetIndex 0, so after switching to
      // sheet 2 to pick a reference this returns false.
      if (this.isEditing() && (this.getActiveSheet().getIndex() != this.getSavedSheetIndex())) {
        return false;
      } else return rv;
    }
    return rv;
  }

  protected com.tf.cvcalc.view.ViewHelper createHelper() {
    return new CalcViewHelper(this);
  }

  protected com.tf.cvcalc.view.ScrollAdjuster createScrollAdjuster() {
    return new ScrollAdjustmentListener(this, horizontalBar, verticalBar);
  }

  protected com.tf.cvcalc.view.WheelHandler createWheelHandler() {
    return new WheelAwareView(this);
  }

  protected com.tf.cvcalc.view.RepaintHandler createRepaintHandler() {
    return new RepaintingView(this);
  }

  public void onClose() {
    super.onClose();
    // In applet mode with an execution mode other than 4 the applet's modified mark is cleared;
    // every other case clears the Mac windowModified flag when a root pane exists.
    if (RuntimeMode.isApplet()) {
      if (getCalcApp().getExecutionMode() != 4) {
        DocumentProperties properties = this.getDocumentProperties();
        AppletManager.setModified(((CalcApplet) this.getCalcApp()).getAppletId(), false, CbfFileManager.buildPath(false, properties));
      } else {
        if (OSUtil.isMac() && this.getRootPane() != null) {
          this.getRootPane().putClientProperty("windowModified", Boolean.FALSE);
        }
      }
    } else {
      if (OSUtil.isMac() && this.getRootPane() != null) {
        this.getRootPane().putClientProperty("windowModified", Boolean.FALSE);
      }
    }
  }

  public void setFunctionDialog(FunctionDialog functionDialog) {
    this.functionDialog = functionDialog;
  }

  public FunctionDialog getFunctionDialog() {
    return functionDialog;
  }

  protected com.tf.cvcalc.view.SelectionPolicy createSelectionPolicy() {
    return new SelectionScrollPolicy(this);
  }

  protected com.tf.cvcalc.view.ReferenceHelper createReferenceHelper() {
    return new com.tf.calc.view.reference.CalcReferenceHelper();
  }

  public com.tf.calc.view.reference.ReferenceDialog getReferenceDialog() {
    return referenceDialog;
  }

  public com.tf.calc.view.reference.ReferenceManager getReferenceManager() {
    return referenceManager;
  }

  public com.tf.calc.view.reference.ReferenceTracker getReferenceTracker() {
    return referenceTracker;
  }

  public RangeSet getActiveRange() {
    return activeRange;
  }

  public CellRange buildActiveRange() {
    CellRange range = null;
    // Returns null when there is no active range or it has no parts; otherwise the result is the
    // union of all parts.
    if (this.activeRange != null) {
      Sheet sheet = this.getBook().getSheet(activeRange.getSheetIndex());

      for (int i = 0; i < this.activeRange.size(); i++) {
        CellRange part = this.activeRange.get(i);
        // A single cell inside a merged area is widened to that area, so a part A1 merged as A1:B2
        // counts as A1:B2.
        if (part.isSingleCell()) {
          // expand a single cell to its merged area
          CellRange merged = sheet.getMergedCells().find(part.getRow(), part.getColumn());

          if (merged != null) {
            part = merged;
          }
        }

        if (range == null) {
          // The first part is cloned, so the later unions do not change a range held by the active
          // range set.
          range = (CellRange) part.clone();
        } else {
          range.union(part);
        }
      }
    }

    return range;
  }

  public void setActiveRange(RangeSet activeRange) {
    Sheet sheet;

    // A new range equal to the current one only rebuilds the references, with no repaint; an empty
    // new range while none is set changes nothing.
    if (activeRange != null) {
      sheet = this.getBook().getSheet(activeRange.getSheetIndex());

      if (this.activeRange != null) {
        if (activeRange.equals(this.activeRange)) {
          referenceTracker.setReferences(referenceManager.buildReferences(this.getBook(), activeRange));
          return;
        }
      } else if (activeRange.size() == 0) {
        return;
      }

      referenceTracker.setReferences(referenceManager.buildReferences(this.getBook(), activeRange));
    } else {
      // Clearing always resets the tracker, but it returns before repainting when there was no
      // range or the range was empty.
      referenceTracker.setReferences((ReferenceInfo[]) null);

      if (this.activeRange == null) return;
      if (this.activeRange.size() == 0) return;

      sheet = this.getBook().getSheet(this.activeRange.getSheetIndex());
    }

    // Falls back to the active sheet when the range's sheet index does not resolve.
    if (sheet == null) {
      sheet = this.getActiveSheet();
    }

    // The change is built from the old and new ranges before the field is replaced, so the repaint
    // covers both areas.
    com.tf.calc.view.reference.ReferenceChange change =
        new com.tf.calc.view.reference.ReferenceChange(sheet, this.activeRange, activeRange);
    this.activeRange = activeRange;

    if (this.activeRange == null) {
      // Clearing also empties every pane's reference layer and turns off the model's reference
      // highlight.
      for (int i = 0; i < 4; ++i) {
        ((SheetView) this.getPane(i)).getReferenceLayer().clear();
      }

      this.getCalcViewModel().setReferenceHighlight(false);
    }

    com.tf.cvcalc.view.RepaintHandler repaint = this.getRepaintHandler();
    repaint.repaint(change);
    repaint.repaint(this.getActiveSheetView().getViewBounds());
  }

  public CalcSheet getCalcDocument() {
    return (CalcSheet) this.getActiveSheet();
  }

  public final SheetView getActiveSheetView() {
    return (SheetView) this.getActiveView();
  }

  public boolean isEditing() {
    return editing;
  }

  public void setEditing(boolean newValue) {
    // Setting the same value again does nothing, so no duplicate mode-change event is fired.
    if (isEditing() == newValue) return;
    if (newValue) {
      this.savedSheetIndex = this.getActiveSheet().getIndex();
    } else {
      this.savedSheetIndex = -1;
    }
    this.editing = newValue;
    this.getCalcApp().propertyChange(com.tf.cvcalc.view.ViewEvents.EDIT_MODE_CHANGED);
  }

  public void beginEditing(final SheetView sheetView) {
    beginEditing(sheetView, (String) null);
  }

  public final void setEditorCaret(int markPos, int selectPos) {
    // Does nothing when the active pane has no cell editor.
    if (this.getActiveSheetView().getCellEditor() != null) {
      this.getActiveSheetView().getCellEditor().select(markPos, selectPos);
    }
  }

  public final boolean isAccepting() {
    return accepting;
  }

  public final void setAccepting(boolean accepting) {
    this.accepting = accepting;
  }

  public void commitEdit() {
    // Does nothing when no edit is open.
    if (this.isEditing()) {
      this.getActiveSheetView().getCellEditor().commit();
    }
  }

  public final int getLastIndex() {
    return lastIndex;
  }

  public void setLastIndex(int lastIndex) {
    this.lastIndex = lastIndex;
  }

  public final UndoableEditSupport getUndoEditSupport() {
    return undoEditSupport;
  }

  protected void onAction(ActionEvent e) {
  }

  protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
    // no key bindings while a form control is selected
    IShapeList shapeList = this.getActiveSheet().getShapes().getSelection();
    for (int i = 0; i < shapeList.getSelectedCount(); ++i) {
      DrawingShape shape = shapeList.get(i);
      if (shape instanceof ObjectShape) {
        if (((ObjectShape) shape).getObject() instanceof FormControl) {
          return false;
        }
      }
    }

    boolean rv = super.processKeyBinding(ks, e, condition, pressed);

    // A key already handled, or one arriving under a condition other than focus, is returned as
    // is.
    if (rv || condition != JComponent.WHEN_FOCUSED) {
      return rv;
    }

    switch (e.getID()) {
      case KeyEvent.KEY_TYPED:
        // A typed printable key that no binding handled starts a cell edit through the START_EDIT
        // action and counts as consumed.
        if (isTypingKey(e)) {
          // If key is typing key, delegate to new cell editing action.
          Action a = getActionMap().get(CellEditActions.START_EDIT.getValue(Action.NAME));
          if (a != null) {
            SwingUtilities.notifyAction(a, ks, e, this, e.getModifiers());
            return true;
          }
        }
        break;

      case KeyEvent.KEY_PRESSED:
        // Delete runs deleteShapeAction with a null event, and the key is still reported as not
        // handled.
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
          Action a = this.getActionMap().get("deleteShapeAction");
          if (a != null) {
            a.actionPerformed(null);
          }
        }
        break;
      default:
        break;
    }

    return rv;
  }

  private boolean isTypingKey(KeyEvent e) {
    char keyChar = e.getKeyChar();
    boolean isControl = Character.isISOControl(keyChar);

    boolean isCtrl = e.isControlDown();
    boolean isShiftSpace = e.isShiftDown() && keyChar == KeyEvent.VK_SPACE;

    // For example, 'a' is a typing key, while Ctrl+A, Shift+space and control characters such as
    // backspace are not.
    return !isControl && !isCtrl && !isShiftSpace;
  }

  public JComponent getSelf() {
    return this;
  }

  protected void processInputMethodEvent(InputMethodEvent event) {
    // While composing is set, or the view is hidden, the event is dropped and composing is
    // cleared.
    if (!this.composing && this.isVisible()) {
      Sheet sheet = this.getActiveSheet();
      CellSelection active = sheet.getSelection();
      SheetProtection sheetProtect = sheet.getProtection();
      if (sheetProtect.isProtected()) {
        CellFormat prot = sheet.getCellFormat(active.getRow(), active.getColumn());
        // A locked cell on a protected sheet gets one warning at a time, guarded by
        // messageShowing, and the event is dropped.
        if (prot.isLocked()) {
          if (!CellEditActions.messageShowing) {
            CellEditActions.messageShowing = true;
            CalcViewUtil.showMessage("ID_MSG_NOT_INPUT_THE_CELL", JOptionPane.WARNING_MESSAGE);
            CellEditActions.messageShowing = false;
            this.repaint();
          }

          composing = false;

          return;
        }
      }

      // Input method text is ignored while shapes are selected.
      if (sheet.getShapes().getSelectedCount() > 0) return;

      SheetView pv = this.getActiveSheetView();

      if (!this.isEditing()) {
        // With no edit open, an event that commits characters only sets skipNextCommit; the next
        // event then clears it, and later events open an empty edit and forward the event to the
        // editor.
        if (event.getCommittedCharacterCount() > 0) {
          skipNextCommit = true;
        } else if (skipNextCommit) {
          skipNextCommit = false;
        } else {
          this.beginEditing(pv, "");
          pv.getCellEditor().getEditorPane().dispatchInputMethodEvent(event);
        }
      } else {
        // With an edit open, every event goes straight to the editor pane.
        pv.getCellEditor().getEditorPane().dispatchInputMethodEvent(event);
      }
    } else {
      this.composing = false;
    }
  }

  public InputMethodRequests getInputMethodRequests() {
    // Returns null when there is no book or no cell editor; otherwise input method requests come
    // from the editor's text component.
    if (this.getBook() == null) return null;
    CellEditor ce = this.getActiveSheetView().getCellEditor();
    if (ce == null) return null;

    return ce.getTextComponent().getInputMethodRequests();
  }

  protected void syncEditorHelper() {
    final SheetView pv = this.getActiveSheetView();

    CellDocument doc = (CellDocument) pv.getCellEditor().getDocument();
    // The helper is pointed at the active pane's document, the selection's anchor cell and that
    // pane.
    this.editorHelper.setDocument(doc);

    final CellSelection pos = this.getActiveSheet().getSelection();
    this.editorHelper.setCell(pos.getRow(), pos.getColumn());
    this.editorHelper.setView(pv);
  }

  public void addEdit(UndoableEdit edit) {
    this.getUndoEditSupport().postEdit(edit);
  }

  public void beginCompound() {
    // beginCompound and endCompound must be paired, because UndoableEditSupport groups the edits
    // posted between beginUpdate and endUpdate.
    this.getUndoEditSupport().beginUpdate();
  }

  public void endCompound() {
    this.getUndoEditSupport().endUpdate();
  }

  public void addUndoableEditListener(UndoableEditListener listener) {
    this.getUndoEditSupport().addUndoableEditListener(listener);
  }

  public void removeUndoableEditListener(UndoableEditListener listener) {
    this.getUndoEditSupport().removeUndoableEditListener(listener);
  }

  public CellRange getClipboardRange() {
    return clipboardRange;
  }

  public void setClipboardRange(CellRange clipboardRange) {
    this.clipboardRange = clipboardRange;
  }

  public CellRange getPasteRange() {
    return pasteRange;
  }

  public void setPasteRange(CellRange pasteRange) {
    this.pasteRange = pasteRange;
  }

  public void focusGained(FocusEvent e) {
    super.focusGained(e);

    // While editing, the editor's highlight is refreshed on every focus change.
    if (this.isEditing()) {
      this.getActiveSheetView().getCellEditor().getEditorPane().refreshHighlight();
    }
  }

  public void focusLost(FocusEvent e) {
    super.focusLost(e);

    if (this.isEditing()) {
      this.getActiveSheetView().getCellEditor().getEditorPane().refreshHighlight();
    }
  }

  public int getSavedSheetIndex() {
    return savedSheetIndex;
  }

  public void dispose() {
    // A disabled sheet sends editBlocked false to the app before closing.
    if (!this.isSheetEnabled()) {
      this.getCalcApp().processBeforeClose(new com.tf.cvcalc.base.CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(false)));
    }

    CellDocument doc = ((CalcViewHost) this.getHost()).getInputDocument();
    if (doc != null) {
      doc.removeDocumentListener(this.docListener);
      doc.removeDocumentListener(documentListener);
    }

    // Every pane's editor is disposed, not only the active one.
    for (int i = 0; i < sheetViews.length; i++) {
      ((SheetView) sheetViews[i]).getCellEditor().dispose();
    }

    TextAttributeUtil.unregister(this);

    this.editorHelper = null;
    // sharedEdit is static, so clearing its view here affects every view that reads it.
    sharedEdit.view = null;
    referenceManager.dispose();
    undoEditSupport = null;

    // The base class is disposed last, after this view's own resources are released.
    super.dispose();
  }

  public boolean isSheetEnabled() {
    return this.sheetEnabled;
  }

  public void setSheetEnabled(boolean sheetEnabled) {
    this.sheetEnabled = sheetEnabled;
  }

  /**
   * Lets other classes in this package reach the private reference manager and tracker without
   * public getters.
   */
  static com.tf.calc.view.reference.ReferenceManager referenceManagerOf(CalcSheetView view) {
    return view.referenceManager;
  }

  static com.tf.calc.view.reference.ReferenceTracker referenceTrackerOf(CalcSheetView view) {
    return view.referenceTracker;
  }
}
