/*
 * Builds the spreadsheet editor's document view. It holds one Book model, builds the standard,
 * formatting and drawing tool bars and the full menu bar from shared action singletons, and
 * creates the sheet view that most later calls depend on. Tool bar buttons and menu entries are
 * filtered through the access control list: a permission of 2 leaves an entry out, and 4 keeps it
 * but disables its action. Drawing, undo, handler and editor helpers are created on first request
 * and cached in fields. The drawing accessors and the action map go through the sheet view, so
 * createWorkbookView must run before them. dispose releases disposable actions, the editor
 * listener and the ribbon bar, then nulls the main references.
 */
package com.tf.calc.view;

import com.tf.calc.ctrl.filter.FilterDefaults;
import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcStrings;
import com.tf.calc.view.action.AutoCorrectSettingsAction;
import com.tf.calc.view.action.AutoFilterAction;
import com.tf.calc.view.action.AutoFitColumnAction;
import com.tf.calc.view.action.AutoFitRowAction;
import com.tf.calc.view.action.AutoSumAction;
import com.tf.calc.view.action.CalculationSettingsAction;
import com.tf.calc.view.action.CancelEditAction;
import com.tf.calc.view.action.CellBorderAction;
import com.tf.calc.view.action.CellNoteAction;
import com.tf.calc.view.action.ClearAllAction;
import com.tf.calc.view.action.ClearCommentsAction;
import com.tf.calc.view.action.ClearContentsAction;
import com.tf.calc.view.action.ClearFormatsAction;
import com.tf.calc.view.action.ClearMenuAction;
import com.tf.calc.view.action.CloseAction;
import com.tf.calc.view.action.ColorSettingsAction;
import com.tf.calc.view.action.ColumnMenuAction;
import com.tf.calc.view.action.ColumnWidthAction;
import com.tf.calc.view.action.CopyAction;
import com.tf.calc.view.action.CustomListsAction;
import com.tf.calc.view.action.CutAction;
import com.tf.calc.view.action.DataFormAction;
import com.tf.calc.view.action.DataMenuAction;
import com.tf.calc.view.action.DocumentPropertiesMenuAction;
import com.tf.calc.view.action.DrawingToolBarAction;
import com.tf.calc.view.action.EditMenuAction;
import com.tf.calc.view.action.EditSettingsAction;
import com.tf.calc.view.action.ExportAction;
import com.tf.calc.view.action.FileMenuAction;
import com.tf.calc.view.action.FindAction;
import com.tf.calc.view.action.FormatCellsAction;
import com.tf.calc.view.action.FormatMenuAction;
import com.tf.calc.view.action.FormatPainterAction;
import com.tf.calc.view.action.FormattingToolBarAction;
import com.tf.calc.view.action.FormulaToolBarAction;
import com.tf.calc.view.action.FullScreenAction;
import com.tf.calc.view.action.GeneralSettingsAction;
import com.tf.calc.view.action.GoToAction;
import com.tf.calc.view.action.GroupAction;
import com.tf.calc.view.action.GroupMenuAction;
import com.tf.calc.view.action.HiddenMenuAction;
import com.tf.calc.view.action.HideColumnsAction;
import com.tf.calc.view.action.HideRowsAction;
import com.tf.calc.view.action.HideSheetAction;
import com.tf.calc.view.action.InsertAutoShapeAction;
import com.tf.calc.view.action.InsertCellsAction;
import com.tf.calc.view.action.InsertChartAction;
import com.tf.calc.view.action.InsertClipArtAction;
import com.tf.calc.view.action.InsertCommentAction;
import com.tf.calc.view.action.InsertDateTimeAction;
import com.tf.calc.view.action.InsertDrawingMenuAction;
import com.tf.calc.view.action.InsertFunctionAction;
import com.tf.calc.view.action.InsertHyperlinkAction;
import com.tf.calc.view.action.InsertMenuAction;
import com.tf.calc.view.action.InsertObjectAction;
import com.tf.calc.view.action.InsertPageBreakAction;
import com.tf.calc.view.action.InsertPictureFromFileAction;
import com.tf.calc.view.action.InsertPictureMenuAction;
import com.tf.calc.view.action.InsertSheetAction;
import com.tf.calc.view.action.InsertSymbolAction;
import com.tf.calc.view.action.InsertTextBoxAction;
import com.tf.calc.view.action.InsertWordArtAction;
import com.tf.calc.view.action.LaunchPresenterAction;
import com.tf.calc.view.action.LaunchWriterAction;
import com.tf.calc.view.action.LauncherMenuAction;
import com.tf.calc.view.action.NewAction;
import com.tf.calc.view.action.NewDocumentAction;
import com.tf.calc.view.action.OpenAction;
import com.tf.calc.view.action.PageSetupAction;
import com.tf.calc.view.action.PasteAction;
import com.tf.calc.view.action.PasteFormatsAction;
import com.tf.calc.view.action.PasteFormulasAction;
import com.tf.calc.view.action.PasteLinkAction;
import com.tf.calc.view.action.PasteNoBordersAction;
import com.tf.calc.view.action.PasteSpecialMenuAction;
import com.tf.calc.view.action.PasteTransposeAction;
import com.tf.calc.view.action.PasteValuesAction;
import com.tf.calc.view.action.PictureToolBarAction;
import com.tf.calc.view.action.PivotTableAction;
import com.tf.calc.view.action.PrintAction;
import com.tf.calc.view.action.PrintPreviewAction;
import com.tf.calc.view.action.ProtectSheetAction;
import com.tf.calc.view.action.ProtectWorkbookAction;
import com.tf.calc.view.action.ProtectionMenuAction;
import com.tf.calc.view.action.RecalculateAction;
import com.tf.calc.view.action.RedoAction;
import com.tf.calc.view.action.RenameSheetAction;
import com.tf.calc.view.action.RepeatAction;
import com.tf.calc.view.action.ReplaceAction;
import com.tf.calc.view.action.RowHeightAction;
import com.tf.calc.view.action.RowMenuAction;
import com.tf.calc.view.action.SaveAction;
import com.tf.calc.view.action.SaveAllAction;
import com.tf.calc.view.action.SaveAsAction;
import com.tf.calc.view.action.SaveAsHtmlAction;
import com.tf.calc.view.action.SaveToLocalAction;
import com.tf.calc.view.action.SettingsMenuAction;
import com.tf.calc.view.action.SheetMenuAction;
import com.tf.calc.view.action.SheetPropertiesAction;
import com.tf.calc.view.action.SheetTabColorAction;
import com.tf.calc.view.action.ShowCommentsAction;
import com.tf.calc.view.action.SortAction;
import com.tf.calc.view.action.SortAscendingAction;
import com.tf.calc.view.action.SortDescendingAction;
import com.tf.calc.view.action.SpellingAction;
import com.tf.calc.view.action.StandardToolBarAction;
import com.tf.calc.view.action.StandardWidthAction;
import com.tf.calc.view.action.StatusBarAction;
import com.tf.calc.view.action.SubtotalAction;
import com.tf.calc.view.action.TabColorAction;
import com.tf.calc.view.action.ToggleViewModeAction;
import com.tf.calc.view.action.ToolsMenuAction;
import com.tf.calc.view.action.TraceAction;
import com.tf.calc.view.action.UndoAction;
import com.tf.calc.view.action.UngroupAction;
import com.tf.calc.view.action.UnhideColumnsAction;
import com.tf.calc.view.action.UnhideRowsAction;
import com.tf.calc.view.action.UnhideSheetAction;
import com.tf.calc.view.action.ViewMenuAction;
import com.tf.calc.view.action.ViewSettingsAction;
import com.tf.calc.view.action.ZoomAction;
import com.tf.calc.view.filter.ExportFilterFactory;
import com.tf.calc.view.filter.ImportFilterFactory;
import com.tf.calc.view.ui.CommonMenuExtender;
import com.tf.calc.view.ui.DrawingToolBar;
import com.tf.calc.view.ui.EditMenuExtender;
import com.tf.calc.view.ui.FormattingToolBar;
import com.tf.calc.view.ui.InsertMenuExtender;
import com.tf.calc.view.ui.MenuExtender;
import com.tf.calc.view.ui.RibbonBar;
import com.tf.calc.view.ui.StandardToolBar;
import com.tf.calc.view.ui.ToolsMenuExtender;
import com.tf.calc.view.ui.WindowMenuExtender;
import com.tf.calc.view.undo.CalcUndoManager;
import com.tf.calc.view.util.MenuFactory;
import com.tf.common.control.ActionButton;
import com.tf.common.control.TFCheckBoxMenuItem;
import com.tf.common.control.TFColorChooser;
import com.tf.common.help.HelpSupport;
import com.tf.common.i18n.LocaleManager;
import com.tf.common.manager.PreferenceManager;
import com.tf.common.manager.RuntimeEnvironment;
import com.tf.common.security.TFAclManager;
import com.tf.common.security.acl.AccessControlList;
import com.tf.common.util.PlatformUtils;
import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.ctrl.DisposableAction;
import com.tf.cvcalc.doc.BookDefaults;
import com.tf.cvcalc.doc.CellAnchor;
import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.ControlShape;
import com.tf.cvcalc.doc.FormControl;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.SheetAnchor;
import com.tf.cvcalc.view.ComponentFinder;
import com.tf.cvcalc.view.DocumentFrame;
import com.tf.cvcalc.view.EditorDelegate;
import com.tf.cvcalc.view.ShapeView;
import com.tf.cvcalc.view.action.ExitAction;
import com.tf.cvcalc.view.action.WindowMenuAction;
import com.tf.cvcalc.view.ui.CalcAction;
import com.tf.cvcalc.view.ui.CalcHelpTopics;
import com.tf.cvcalc.view.ui.CalcMenu;
import com.tf.cvcalc.view.ui.CalcMenuBar;
import com.tf.cvcalc.view.ui.CalcMenuItem;
import com.tf.cvcalc.view.ui.ToolBarToggleButton;
import com.tf.cvcalc.view.ui.text.CellTextEditor;
import com.tf.drawing.BusyInfo;
import com.tf.drawing.DrawingManager;
import com.tf.drawing.DrawingModel;
import com.tf.drawing.DrawingMouseEvent;
import com.tf.drawing.DrawingShape;
import com.tf.drawing.DrawingSnapshot;
import com.tf.drawing.DrawingSupport;
import com.tf.drawing.IShapeList;
import com.tf.drawing.LayerList;
import com.tf.drawing.ShapeActions;
import com.tf.drawing.action.DrawingActions;
import com.tf.drawing.handler.DrawingHandler;
import com.tf.drawing.ui.DrawingPanel;
import com.tf.drawing.ui.dlg.ColorDialog;
import com.tf.drawing.ui.dlg.DrawingDialog;
import com.tf.drawing.undo.UndoManager;
import com.tf.xcom.control.TFXColorChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.event.DocumentListener;

/**
 * Document view of the spreadsheet editor. It builds the tool bars and the
 * menu bar and creates the sheet view of a workbook.
 */
public class CalcDocumentView implements CalcViewHost {

    /**
     * The workbook model, set by the constructor through setDocument. getDrawingModel and
     * createDrawingSnapshot read it through its active sheet, and dispose sets it to null.
     */
    private Book document;

    /** The main component
     * */
    private CalcSheetView workbookView;

    /**
     * The ribbonbar
     */
    private RibbonBar ribbonBar;

    /**
     * Created lazily by getFormulaBar. getRibbonBar also obtains it through getFormulaBar, so the
     * ribbon and any other caller share this one instance.
     */
    private FormulaBar formulaBar;

    /**
     * The single cell text editor owned by this view. The constructor attaches documentListener to
     * it and dispose detaches it, so those two calls must stay paired if either is moved.
     */
    private CellTextEditor textEditor = new CellTextEditor();

    /**
     * Cached by getDrawingHandler. Every HandlerManager accessor at the end of the class casts
     * this same object, so whatever is stored here must also be a HandlerManager or those casts
     * throw ClassCastException.
     */
    private DrawingHandler drawingHandler;

    /**
     * Created on first call to getDrawingSupportInstance and then reused.
     */
    private DrawingSupport drawingSupport;

    /**
     * Created on first call to getSheetModel. The static getHandler reads it directly, so it
     * returns null until getSheetModel has run at least once. dispose touches it only when it
     * exists.
     */
    private EditorDelegate cellEditorHandler;

    /** An undo manager */

    private UndoManager undoManager;

    /**
     * Built on the first request to show it and kept afterwards. Later showings reuse it and only
     * refresh its palette and drawing editor.
     */
    private ColorDialog colorDialog;

    /**
     * Host context. It is the dialog owner when it is a Frame, the container searched by
     * getDrawingPanel and the receiver of status messages. dispose sets it to null, so
     * setStatusMessage and getDrawingPanel need a view that has not been disposed.
     */
    private CalcEditorContext frame;

    /**
     * Starts as the locale manager's default and changes only through setLocale.
     */
    private Locale locale = LocaleManager.getDefaultLocale();

    /**
     * Built with a reference to this view. The constructor adds it to the text editor and dispose
     * removes it.
     */
    private DocumentListener documentListener = new TextAttributeListener(this);

    /**
     * Package-visible and null until setDrawingSelection stores a selection cast to LayerList. A
     * selection of any other type throws ClassCastException there.
     */
    LayerList layerList;

    public void setBusyWith(boolean isBusy, BusyInfo busyListener) {

    }

    static {
        // 디폴트 값을 지정함.
        BookDefaults book = CalcBook.createDefaultBook();
        // Runs once, when the class is loaded and before any view exists. The import and export
        // filter factories are stored as named properties on the BookDefaults object returned by
        // CalcBook.createDefaultBook.
        book.setProperty("importFilterFactory", new ImportFilterFactory());
        book.setProperty("exportFilterFactory", new ExportFilterFactory());
    }

    /**
     * A null book makes the view build a fresh one with createDocument. Any non-null value that is
     * not a Book is rejected by setDocument with IllegalArgumentException before the listener is
     * attached.
     */
    public CalcDocumentView(CalcEditorContext target, Book book) {
        frame = target;
        setDocument(book == null ? createDocument() : book);
        textEditor.addDocumentListener(documentListener);
    }

    /**
     * Drops the fill colour and font colour entries from the sheet view's action map. It is called
     * only from createWorkbookView, right after the view exists, because getActionMap returns null
     * before then and map.remove would throw NullPointerException.
     */
    private void removeColorActions() {
        ActionMap map = getActionMap();
        map.remove("FILLCOLOR");
        map.remove("FONTCOLOR");
    }

    /**
     * Passing null makes the main constructor create a new, unmodified document.
     */
    public CalcDocumentView(CalcEditorContext target) {
        this(target, null);
    }

    /**
     * Returns a new list on each call, in the order Standard, Formatting, Drawing. These three
     * strings are exactly the names createToolBar accepts.
     */
    public List getToolbarNames() {
        ArrayList names = new ArrayList();

        names.add("Standard");
        names.add("Formatting");
        names.add("Drawing");

        return names;
    }

    /**
     * Name matching is exact and case-sensitive. Any other name, for example "standard" or
     * "Picture", throws IllegalArgumentException before ret is used, so ret is never null when
     * setName runs.
     */
    public JToolBar createToolBar(String name) {
        JToolBar ret = null;

        if (name.equals("Standard")) // standard
            ret = createStandardToolBar(name);
        else if (name.equals("Formatting")) // formatting
            ret = createFormattingToolBar(name);
        else if (name.equals("Drawing"))
            ret = new DrawingToolBar(this, false, name);
        else
            throw new IllegalArgumentException("Unknown Toolbar : " + name);

        // Every bar, whichever branch built it, ends with its component name equal to the
        // requested key and is made non-floatable.
        ret.setName(name);
        ret.setFloatable(false);

        return ret;
    }

    /**
     * Fills the standard bar in fixed groups split by separators: file, clipboard, undo, search,
     * clear, insert and sort, the view-mode toggle, then help. Most buttons are added with group 1
     * and the format painter with 5. Only the new-document button and the help button are filtered
     * by the access list here.
     */
    private JToolBar createStandardToolBar(String name) {
        StandardToolBar toolBar = new StandardToolBar(name);

        AccessControlList acl = TFAclManager.getAcl();

        // 2: denied, 4: disabled
        if(acl == null || acl.getPermission("file/new") != 2) {
            if(acl != null && acl.getPermission("file/new") == 4)
                NewDocumentAction.INSTANCE.setEnabled(false);
            toolBar.addButton(1, NewDocumentAction.INSTANCE);

        }
        toolBar.addActionButton(1, OpenAction.INSTANCE);
        toolBar.addActionButton(1, SaveAction.INSTANCE);

        // The save-to-local button is left out in limited mode. createMenuBar applies the same
        // test to its File menu item, so the two stay consistent.
        if(!PlatformUtils.isLimitedMode())
            toolBar.addActionButton(1, SaveToLocalAction.INSTANCE);

        toolBar.addActionButton(1, PrintAction.INSTANCE);
        toolBar.addActionButton(1, PrintPreviewAction.INSTANCE);

        toolBar.addSeparator();
        toolBar.addActionButton(1, CutAction.INSTANCE);
        toolBar.addActionButton(1, CopyAction.INSTANCE);
        toolBar.addActionButton(1, PasteAction.INSTANCE);
        toolBar.addActionButton(5, FormatPainterAction.INSTANCE);

        toolBar.addSeparator();
        toolBar.addActionButton(1, UndoAction.INSTANCE);
        toolBar.addActionButton(1, RedoAction.INSTANCE);

        toolBar.addSeparator();
        toolBar.addActionButton(1, FindAction.INSTANCE);
        toolBar.addActionButton(1, ReplaceAction.INSTANCE);

        toolBar.addSeparator();
        toolBar.addActionButton(1, ClearContentsAction.INSTANCE);
        toolBar.addActionButton(1, ClearFormatsAction.INSTANCE);
        toolBar.addActionButton(1, ClearAllAction.INSTANCE);

        toolBar.addSeparator();
        toolBar.addActionButton(1, InsertFunctionAction.INSTANCE);
        toolBar.addActionButton(1, InsertChartAction.INSTANCE);
        toolBar.addActionButton(1, AutoSumAction.INSTANCE);
        toolBar.addActionButton(1, SortAscendingAction.INSTANCE);
        toolBar.addActionButton(1, SortDescendingAction.INSTANCE);
        toolBar.addActionButton(1, InsertHyperlinkAction.INSTANCE);

        toolBar.addSeparator();

        // The toggle's maximum size is pinned to its minimum size so the tool bar layout cannot
        // stretch it. It is then registered with the bar under its own action.
        ToolBarToggleButton toggle = new ToolBarToggleButton();
        toggle.setCaption("M");
        toggle.setMaximumSize(toggle.getMinimumSize());
        toggle.setAction(ToggleViewModeAction.INSTANCE);
        toolBar.addComponent(toggle.getAction(), toggle);

        toolBar.addSeparator();

        // With no access list the help button is always added. Otherwise the help permission
        // decides. Permission 2 leaves the button out and clears its action. Permission 4 adds it
        // with its action disabled. Any other value adds it enabled. For example, permission 4
        // gives a visible but disabled help button.
        ActionButton btn = HelpSupport.createHelpButton(1, CalcHelpTopics.getDefault());

        if (acl == null)
            toolBar.add(btn);
        else {
            int state = acl.getPermission("help/thinkfree calc help");
            if(state != 2) {
                toolBar.add(btn);
                if (state == 4)
                    btn.getAction().setEnabled(false);
            }
            else btn.setAction(null);
        }
        return toolBar;
    }


    /**
     * Creates the formatting tool bar.
     *
     * @param name
     * @return
     */
    private JToolBar createFormattingToolBar(String name) {
        return new FormattingToolBar(this, name);
    }

    /**
     * Uses the action's NAME value as the permission key. Only a permission of exactly 2 returns
     * false, so an action that is merely disabled (4) still counts as allowed. A NAME that is not
     * a String throws ClassCastException at the cast. createMenuBar uses this to add a separator
     * only when the group after it has at least one entry left.
     */
    private boolean isActionAllowed(Action action) {
        boolean isActionAllowed = true;
        String actionName = (String) action.getValue(Action.NAME);
        AccessControlList acl = TFAclManager.getAcl();
        if (acl == null) {
            isActionAllowed = true;
        } else if (acl.getPermission(actionName) != 2) {
            isActionAllowed = true;
        } else {
            isActionAllowed = false;
        }

        return isActionAllowed;
    }


    /**
     * Builds eight visible top-level menus plus a hidden one, then fills each menu in groups.
     * Within a group, needSep collects the boolean results of addItem with |=, and a separator
     * follows the group only if any result was true. Before the last group of a menu, the
     * separator also requires isActionAllowed on at least one action of that group, so a separator
     * is never left hanging above a menu end with nothing under it.
     */
    public JMenuBar createMenuBar() {
        CalcMenuBar menuBar = new CalcMenuBar();

        CalcMenu fileMenu = MenuFactory.createMenu(FileMenuAction.INSTANCE);
        CalcMenu editMenu = MenuFactory.createMenu(EditMenuAction.INSTANCE);
        CalcMenu viewMenu = MenuFactory.createMenu(ViewMenuAction.INSTANCE);
        CalcMenu insertMenu = MenuFactory.createMenu(InsertMenuAction.INSTANCE);
        CalcMenu formatMenu = MenuFactory.createMenu(FormatMenuAction.INSTANCE);
        CalcMenu dataMenu = MenuFactory.createMenu(DataMenuAction.INSTANCE);
        CalcMenu toolMenu = MenuFactory.createMenu(ToolsMenuAction.INSTANCE);
        CalcMenu windowMenu = MenuFactory.createMenu(WindowMenuAction.INSTANCE);

        //--------------------------------------------------------------
        // Make the menu extensible
        //--------------------------------------------------------------
        //---- Memu Extension for edit

        MenuExtender editMenuExtender = new EditMenuExtender();
        // Extenders run on the still-empty edit, insert and window menus, before any of the items
        // below are added to them.
        editMenuExtender.extend(editMenu);

        //---- Memu Extension for insert

        MenuExtender insertMenuExtender = new InsertMenuExtender();
        insertMenuExtender.extend(insertMenu);

        //---- Memu Extederion for Windows

        MenuExtender windowMenuExtender = new WindowMenuExtender();
        windowMenuExtender.extend(windowMenu);

        //---- Register Common Menu Extender

        MenuExtender commonExtender = new CommonMenuExtender();

        //--------------------------------------------------------------
        // "hidden" actions.
        //--------------------------------------------------------------
        CalcMenu hiddenMenu = MenuFactory.createMenu(HiddenMenuAction.INSTANCE);
        // The hidden menu stays in the menu bar but is never shown. It holds recalculate, repeat,
        // cancel-edit and new-document items, which therefore exist in the bar without appearing
        // to users.
        hiddenMenu.setVisible(false);
        hiddenMenu.add(MenuFactory.createMenuItem(HiddenMenuAction.INSTANCE));
        hiddenMenu.add(MenuFactory.createMenuItem(RecalculateAction.INSTANCE));
        hiddenMenu.add(MenuFactory.createMenuItem(RepeatAction.INSTANCE));
        hiddenMenu.add(MenuFactory.createMenuItem(CancelEditAction.INSTANCE));
        // In the hybrid runtime, the NAME of the shared NewDocumentAction.INSTANCE is overwritten
        // with the "file/new" key. That is the same key the tool bar checks, and isActionAllowed
        // would now read it too. The change persists on the singleton for all later uses.
        if (RuntimeEnvironment.isHybrid()) {
            NewDocumentAction.INSTANCE.putValue(Action.NAME, "file/new");
        }
        hiddenMenu.addItem(MenuFactory.createMenuItem(NewDocumentAction.INSTANCE));

        // menu bar registration
        menuBar.addMenu(fileMenu);
        menuBar.addMenu(editMenu);
        menuBar.addMenu(viewMenu);
        menuBar.addMenu(insertMenu);
        menuBar.addMenu(formatMenu);
        menuBar.addMenu(dataMenu);
        menuBar.addMenu(toolMenu);
        // The window menu is added with add rather than addMenu, after the seven menus registered
        // through addMenu.
        menuBar.add(windowMenu);

        // Read once and reused below for the help menu and for the insert-comment item.
        AccessControlList acl = TFAclManager.getAcl();

        // HELP action.
        JMenu helpMenu = (new HelpSupport(1, CalcHelpTopics.getDefault())).createHelpMenu();

        // Same rule as the help button, but with the key "help". Permission 2 leaves the menu out
        // and clears its action, 4 disables the menu's action, and any other value adds it
        // enabled.
        if (acl == null)
            menuBar.add(helpMenu);
        else {
            int helpState = acl.getPermission("help");
            if (helpState != 2) {
                menuBar.add(helpMenu);
                if (helpState == 4)
                    helpMenu.getAction().setEnabled(false);
            } else
                helpMenu.setAction(null);
        }

        // hidden menu bar registration
        menuBar.add(hiddenMenu);

        // needSep is reset to false at the start of each group. item, checkItem and submenu are
        // scratch variables, reassigned for each entry.
        boolean needSep = false;
        CalcMenuItem item;
        TFCheckBoxMenuItem checkItem;
        CalcMenu submenu;

        //------------------------------------------------------------------
        // \\fileMenu
        //------------------------------------------------------------------

        // new
        CalcAction action = NewAction.INSTANCE;

        // In the hybrid runtime, the first File menu entry uses NewDocumentAction, the same action
        // as the tool bar button, instead of NewAction.
        if (RuntimeEnvironment.isHybrid()) {
            action = NewDocumentAction.INSTANCE;
        }

        // new, open, close
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(action));
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(OpenAction.INSTANCE));
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(CloseAction.INSTANCE));
        if (needSep)
            fileMenu.addSeparator();

        needSep = false;

        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SaveAction.INSTANCE));
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SaveAsAction.INSTANCE));
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SaveAllAction.INSTANCE));
        // Mirrors the tool bar: save-to-local has no menu entry in limited mode.
        if (!PlatformUtils.isLimitedMode()) {
            needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SaveToLocalAction.INSTANCE));
        }
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(ExportAction.INSTANCE));
        if (needSep)
            fileMenu.addSeparator();


        // save as html
        needSep = false;
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SaveAsHtmlAction.INSTANCE));
        if (needSep)
            fileMenu.addSeparator();

        // page setup, print preview, launcher, print
        needSep = false;
        item = MenuFactory.createMenuItem(PageSetupAction.INSTANCE);
        needSep |= fileMenu.addItem(item);
        item = MenuFactory.createMenuItem(PrintPreviewAction.INSTANCE);
        needSep |= fileMenu.addItem(item);
        // The launcher submenu is filled before it is added. Only the submenu's own addItem result
        // feeds needSep, not the results of its two launch items.
        submenu = MenuFactory.createMenu(LauncherMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(LaunchWriterAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(LaunchPresenterAction.INSTANCE));
        needSep |= fileMenu.addItem(submenu);
        item = MenuFactory.createMenuItem(PrintAction.INSTANCE);
        needSep |= fileMenu.addItem(item);
        if (needSep)
            fileMenu.addSeparator();

        // sheet properties, document properties
        needSep = false;
        needSep |= fileMenu.addItem(MenuFactory.createMenuItem(SheetPropertiesAction.INSTANCE));
        submenu = MenuFactory.createMenu(DocumentPropertiesMenuAction.INSTANCE);
        // The common extender is applied only to the document-properties submenu, and before that
        // submenu is placed in the File menu.
        commonExtender.extend(submenu);
        needSep |= fileMenu.addItem(submenu);
        // The separator before Exit needs both an entry added in this group and Exit not denied.
        // Exit is added last, and its result is ignored because nothing follows it in this menu.
        if (needSep) {
            if (isActionAllowed(ExitAction.INSTANCE))
                fileMenu.addSeparator();
        }
        fileMenu.addItem(MenuFactory.createMenuItem(ExitAction.INSTANCE));


        //----------------------------------------------------------------
        // \\editMenu
        //----------------------------------------------------------------

        // undo, redo
        needSep = false;
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(UndoAction.INSTANCE));
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(RedoAction.INSTANCE));

        if (needSep)
            editMenu.addSeparator();

        needSep = false;
        //cut, copy, paste
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(CutAction.INSTANCE));
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(CopyAction.INSTANCE));
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(PasteAction.INSTANCE));

        // Paste-link belongs to the cut, copy and paste group, so it alone can trigger the
        // separator after that group.
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(PasteLinkAction.INSTANCE));

        if (needSep)
            editMenu.addSeparator();


        //paste special
        needSep = false;
        // The paste-special submenu's five items are added without collecting their results. Only
        // the submenu's own addItem result counts toward needSep.
        submenu = MenuFactory.createMenu(PasteSpecialMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(PasteValuesAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(PasteFormulasAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(PasteFormatsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(PasteNoBordersAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(PasteTransposeAction.INSTANCE));

        needSep |= editMenu.addItem(submenu);

        submenu = MenuFactory.createMenu(ClearMenuAction.INSTANCE);

        item = MenuFactory.createMenuItem(ClearAllAction.INSTANCE);
        submenu.addItem(item);
        item = MenuFactory.createMenuItem(ClearFormatsAction.INSTANCE);
        submenu.addItem(item);
        item = MenuFactory.createMenuItem(ClearContentsAction.INSTANCE);
        submenu.addItem(item);
        // The clear-comments entry gets its caption from the ID_MENU_ITEM_COMMENT string instead
        // of its action text. keepText is then called on the item. The insert-object entry below
        // follows the same set-then-keep pattern.
        CalcMenuItem commentItem = MenuFactory.createMenuItem(ClearCommentsAction.INSTANCE);
        commentItem.setText(CalcStrings.getString("ID_MENU_ITEM_COMMENT"));
        CalcMenuItem.keepText(commentItem);
        submenu.addItem(commentItem);
        needSep |= editMenu.addItem(submenu);


        //border
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(CellBorderAction.INSTANCE));

        // background & tab color
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(TabColorAction.INSTANCE));
        // trace
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(TraceAction.INSTANCE));

        // cell note
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(CellNoteAction.INSTANCE));

        // data form
        needSep |= editMenu.addItem(MenuFactory.createMenuItem(DataFormAction.INSTANCE));
        // needSep still carries every result from paste-special through data form. The separator
        // also requires at least one of find, replace or go-to to be allowed, since those three
        // form the menu's last group.
        if (needSep) {
            if (isActionAllowed(FindAction.INSTANCE) || isActionAllowed(ReplaceAction.INSTANCE) || isActionAllowed(GoToAction.INSTANCE)) {
                editMenu.addSeparator();
            }
        }

        item = MenuFactory.createMenuItem(FindAction.INSTANCE);
        needSep |= editMenu.addItem(item);
        item = MenuFactory.createMenuItem(ReplaceAction.INSTANCE);
        needSep |= editMenu.addItem(item);
        item = MenuFactory.createMenuItem(GoToAction.INSTANCE);
        needSep |= editMenu.addItem(item);


        //----------------------------------------------------------------
        // \\viewMenu
        //----------------------------------------------------------------

        needSep = false;

        // standard tool bar
        checkItem = MenuFactory.createCheckBoxItem(StandardToolBarAction.INSTANCE);
        // Each check box item gets a fixed component name. Components can be located by name the
        // way getDrawingPanel finds "Drawing" through ComponentFinder, so changing these names can
        // break such lookups.
        checkItem.setName("StandardMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        // format tool bar
        checkItem = MenuFactory.createCheckBoxItem(FormattingToolBarAction.INSTANCE);
        checkItem.setName("FormatMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        // drawing tool bar
        checkItem = MenuFactory.createCheckBoxItem(DrawingToolBarAction.INSTANCE);
        checkItem.setName("DrawingMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        // picture tool bar
        checkItem = MenuFactory.createCheckBoxItem(PictureToolBarAction.INSTANCE);
        checkItem.setName("PictureMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        // formula tool bar
        checkItem = MenuFactory.createCheckBoxItem(FormulaToolBarAction.INSTANCE);
        checkItem.setName("FormulaMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        // status bar
        checkItem = MenuFactory.createCheckBoxItem(StatusBarAction.INSTANCE);
        checkItem.setName("StatusMenuItem");
        needSep |= viewMenu.addItem(checkItem);

        if(needSep)
            viewMenu.addSeparator();

        needSep = false;

        needSep |= viewMenu.addItem(MenuFactory.createMenuItem(ZoomAction.INSTANCE));
        // show comment
        checkItem = MenuFactory.createCheckBoxItem(ShowCommentsAction.INSTANCE);
        checkItem.setName("CommentItem");
        needSep |= viewMenu.addItem(checkItem);

        // Separator only when zoom or show-comments was added and at least one of full-screen or
        // view-mode, the final group, is allowed.
        if (needSep) {
            if(isActionAllowed(FullScreenAction.INSTANCE) || isActionAllowed(ToggleViewModeAction.INSTANCE))
                viewMenu.addSeparator();
        }
        needSep = false;

        // Full screen is a check box item, while the view-mode toggle after it is a plain item,
        // even though the tool bar shows that same action as a toggle button.
        TFCheckBoxMenuItem fullScreenMenuItem = MenuFactory.createCheckBoxItem(FullScreenAction.INSTANCE);
        fullScreenMenuItem.setName("FullScreen");
        needSep |= viewMenu.addItem(fullScreenMenuItem);
        needSep |= viewMenu.addItem(MenuFactory.createMenuItem(ToggleViewModeAction.INSTANCE));

        //--------------------------------------------------------------
        // \\insertMenu
        //--------------------------------------------------------------

        needSep = false;

        // breaks
        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertPageBreakAction.INSTANCE));
        // cell
        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertCellsAction.INSTANCE));
        // sheet
        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertSheetAction.INSTANCE));

        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertFunctionAction.INSTANCE));

        // hyperlink
        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertHyperlinkAction.INSTANCE));

        needSep |= insertMenu.addItem(MenuFactory.createMenuItem(InsertSymbolAction.INSTANCE));

        // The separator depends on any of date and time, picture, object, drawing or chart being
        // allowed. The comment entry is not tested here because the insert/comment permission
        // decides it directly below.
        if (needSep) {
            if(isActionAllowed(InsertDateTimeAction.INSTANCE) || isActionAllowed(InsertPictureMenuAction.INSTANCE) || isActionAllowed(InsertObjectAction.INSTANCE) || isActionAllowed(InsertDrawingMenuAction.INSTANCE) || isActionAllowed(InsertChartAction.INSTANCE)) {
                insertMenu.addSeparator();
            }
        }

        // date & time
        needSep = false;

        // The date and time, picture, object, drawing and chart results are collected into
        // needSep, but no separator is added after the last group.
        item = MenuFactory.createMenuItem(InsertDateTimeAction.INSTANCE);
        needSep |= insertMenu.addItem(item);
        // picture
        submenu = MenuFactory.createMenu(InsertPictureMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(InsertPictureFromFileAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(InsertClipArtAction.INSTANCE));
        needSep |= insertMenu.addItem(submenu);

        // object
        item = MenuFactory.createMenuItem(InsertObjectAction.INSTANCE);
        // The object entry takes its caption from the "insert/object" string and keeps it with
        // keepText, as done for the clear-comments entry.
        item.setText(CalcStrings.getString("insert/object"));
        CalcMenuItem.keepText(item);
        needSep |= insertMenu.addItem(item);
        item = MenuFactory.createMenuItem(InsertCommentAction.INSTANCE);
        // The comment item is added with add, so it never affects needSep. With no access list it
        // is always added. Permission 2 leaves it out and clears its action. Permission 4 disables
        // the shared InsertCommentAction.INSTANCE before adding the item. Any other value adds it
        // enabled.
        if (acl == null)
            insertMenu.add(item);
        else {
            int commentState = acl.getPermission("insert/comment");
            if (commentState != 2) {
                if(commentState == 4)
                    InsertCommentAction.INSTANCE.setEnabled(false);
                insertMenu.add(item);
            } else
                item.setAction(null);
        }


        submenu = MenuFactory.createMenu(InsertDrawingMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(InsertAutoShapeAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(InsertTextBoxAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(InsertWordArtAction.INSTANCE));

        needSep |= insertMenu.addItem(submenu);
        item = MenuFactory.createMenuItem(InsertChartAction.INSTANCE);
        needSep |= insertMenu.addItem(item);


        //--------------------------------------------------------------
        // \\formatMenu
        //--------------------------------------------------------------
        needSep = false;

        // The format cells entry and the row, column and sheet submenus form one group. Only the
        // submenus' own addItem results count, not those of the items inside them.
        item = MenuFactory.createMenuItem(FormatCellsAction.INSTANCE);
        needSep |= formatMenu.addItem(item);

        submenu = MenuFactory.createMenu(RowMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(RowHeightAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(AutoFitRowAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(HideRowsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(UnhideRowsAction.INSTANCE));
        needSep |= formatMenu.addItem(submenu);

        submenu = MenuFactory.createMenu(ColumnMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(ColumnWidthAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(AutoFitColumnAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(HideColumnsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(UnhideColumnsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(StandardWidthAction.INSTANCE));
        needSep |= formatMenu.addItem(submenu);

        submenu = MenuFactory.createMenu(SheetMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(RenameSheetAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(HideSheetAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(UnhideSheetAction.INSTANCE));
        // Inside the sheet submenu, the separator before tab colour is always added, whatever the
        // access list allows.
        submenu.addSeparator();
        submenu.addItem(MenuFactory.createMenuItem(SheetTabColorAction.INSTANCE));
        needSep |= formatMenu.addItem(submenu);

        // The format painter entry comes last. Its separator appears only when the group above
        // added something and the painter itself is not denied.
        if (needSep) {
            if(isActionAllowed(FormatPainterAction.INSTANCE)) {
                formatMenu.addSeparator();
            }
        }


        formatMenu.addItem(MenuFactory.createMenuItem(FormatPainterAction.INSTANCE));

        //--------------------------------------------------------------
        // \\data menu
        //--------------------------------------------------------------
        needSep = false;

        // Sort and auto-filter are added without collecting their results. Only the Subtotal
        // entry's addItem result sets needSep, so the separator after this group depends on
        // Subtotal alone.
        item = MenuFactory.createMenuItem(SortAction.INSTANCE);
        dataMenu.addItem(item);
        item = MenuFactory.createMenuItem(AutoFilterAction.INSTANCE);
        dataMenu.addItem(item);
        item = MenuFactory.createMenuItem(SubtotalAction.INSTANCE);
        needSep |= dataMenu.addItem(item);

        if (needSep)
            dataMenu.addSeparator();

        needSep = false;

        submenu = MenuFactory.createMenu(GroupMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(GroupAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(UngroupAction.INSTANCE));
        // The separator before the pivot table needs the group submenu to be added and
        // PivotTableAction to be allowed.
        needSep |= dataMenu.addItem(submenu);

        if (needSep) {
            if(isActionAllowed(PivotTableAction.INSTANCE)) {
                dataMenu.addSeparator();
            }
        }

        needSep = false;


        item = MenuFactory.createMenuItem(PivotTableAction.INSTANCE);
        needSep |= dataMenu.addItem(item);


        //--------------------------------------------------------------
        // \\toolsMenu
        //--------------------------------------------------------------
        needSep = false;

        // The spelling result is not collected. Only the protection submenu's addItem result
        // decides the separator before the settings submenu.
        item = MenuFactory.createMenuItem(SpellingAction.INSTANCE);
        toolMenu.addItem(item);

        submenu = MenuFactory.createMenu(ProtectionMenuAction.INSTANCE);
        // Protect sheet is a check box item and protect workbook a plain item, inside the same
        // protection submenu.
        checkItem = MenuFactory.createCheckBoxItem(ProtectSheetAction.INSTANCE);
        submenu.addItem(checkItem);
        submenu.addItem(MenuFactory.createMenuItem(ProtectWorkbookAction.INSTANCE));


        needSep |= toolMenu.addItem(submenu);
        // The tools extender runs on the protection submenu after that submenu is already in the
        // tools menu. Anything it adds appears inside the protection submenu.
        MenuExtender extender = new ToolsMenuExtender();
        extender.extend(submenu);

        if (needSep) {
            if(isActionAllowed(SettingsMenuAction.INSTANCE)) {
                toolMenu.addSeparator();
            }
        }


        // customized setting
        submenu = MenuFactory.createMenu(SettingsMenuAction.INSTANCE);
        submenu.addItem(MenuFactory.createMenuItem(GeneralSettingsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(ViewSettingsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(EditSettingsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(CalculationSettingsAction.INSTANCE));
        submenu.addSeparator();
        submenu.addItem(MenuFactory.createMenuItem(ColorSettingsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(CustomListsAction.INSTANCE));
        submenu.addItem(MenuFactory.createMenuItem(AutoCorrectSettingsAction.INSTANCE));

        toolMenu.addItem(submenu);

        return menuBar;
    }

    /**
     * Gets the formula view for displaying and entering values.
     */
    public FormulaBar getFormulaBar() {
        // Built on the first call with the host context and returned unchanged afterwards. dispose
        // does not reset it.
        if (formulaBar == null) {
            formulaBar = new FormulaBar(frame);
        }

        return formulaBar;
    }

    /**
     * Returns a new Book. Default styles come from FilterDefaults and the default font name from
     * the preferences, then initialize runs. setUnmodified is last, after all setup, so the new
     * book starts unmodified whatever the earlier steps recorded.
     */
    public Object createDocument() {
        Book doc = new Book();

        doc.setDefaultStyles(FilterDefaults.createDefaultStyles());
        doc.getSettings().setDefaultFontName(
                PreferenceManager.getInstance().getDefaultFontName());
        doc.initialize();

        doc.setUnmodified();

        return doc;
    }

    /**
     * Accepts only Book instances. null fails the instanceof test, so setDocument(null) throws
     * IllegalArgumentException just like a wrong type does.
     */
    public void setDocument(Object doc) {
        if (doc instanceof Book)
            document = (Book) doc;
        else
            throw new IllegalArgumentException("model should be a type of Book");
    }

    public Object getDocumentModel() {
        return document;
    }

    /**
     * Builds a new sheet view on every call and replaces the previous one. The colour actions are
     * then removed and the drawing actions installed on the new view's action map. Both steps need
     * getActionMap to be non-null, so they must follow the assignment.
     */
    public Component createWorkbookView() {
        workbookView = new CalcSheetView(frame);

        removeColorActions();
        installDrawingActions();

        return workbookView;
    }

    /**
     * Registers the drawing and shape actions with this host, then stores a new ChartEditAction
     * under the key "ChartEditAction" in the sheet view's action map.
     */
    private void installDrawingActions() {
        DrawingActions.install(this);
        ShapeActions.install(this);
        getActionMap().put("ChartEditAction", new ChartEditAction());
    }

    public Component getComponent() {
        return workbookView;
    }

    /**
     * Drops only the view reference. Unlike dispose, it releases no actions or listeners.
     * Afterwards getComponent, getSheetView and getActionMap return null.
     */
    public void clearView() {
        workbookView = null;
    }

    public Image getImage() {
        throw new IllegalStateException("Not Implemented Yet");
    }

    public RibbonBar getRibbonBar() {
        if (ribbonBar == null) {
            ribbonBar = new RibbonBar(this, getFormulaBar());
        }
        return ribbonBar;
    }

    public CellTextEditor getTextEditor() {
        return textEditor;
    }

    public CalcSheetView getSheetView() {
        return workbookView;
    }

    /**
     * Returns false when there is no sheet view or the view is hidden. Otherwise it reads the
     * view's "boolean Modified" property, defaulting to false. A modified book shown in a hidden
     * view therefore reports not dirty.
     */
    public final boolean isDirty() {
        if (workbookView == null ||
                !workbookView.isVisible()) {
            return false;
        } else {
            return workbookView != null ?
                    workbookView.getProperties().getBoolean("boolean Modified", false)
                    : false;
        }
    }

    /**
     * Each call returns the book's current active sheet, so the drawing model follows sheet
     * switches. It needs a document, which dispose sets to null.
     */
    public DrawingModel getDrawingModel() {
        return document.getActiveSheet();
    }

    /**
     * Delegates to the sheet view, so it requires createWorkbookView to have run and the view not
     * to have been cleared.
     */
    public DrawingManager getDrawingManager() {
        return workbookView.getDrawingManager();
    }

    /**
     * On the first call, creates the handler, binds it to the current drawing component and gives
     * it a repaint handler for this view. Later calls return the cached handler unchanged, so its
     * drawing component stays the one that existed at that first call. dispose sets the field to
     * null, so the next call builds a new one.
     */
    public DrawingHandler getDrawingHandler() {
        if (drawingHandler == null) {
            drawingHandler = new MouseListenerCleanHandler(this);

            drawingHandler.setDrawingComponent(getDrawingComponent());
            drawingHandler.setRepaintHandler(new SheetRepaintHandler(this));
        }
        return drawingHandler;
    }

    /**
     * Created once with this view and cached. The static getHandler reads the same field.
     */
    public EditorDelegate getSheetModel() {
        if (cellEditorHandler == null) {
            cellEditorHandler = new EditorDelegate(this);
        }
        return cellEditorHandler;
    }

    /**
     * Takes the active cell of the active sheet and builds an anchor whose start and end are that
     * cell, with zero offsets. The drawing manager's bounds for that anchor supply the position.
     */
    public DrawingSnapshot createDrawingSnapshot(Dimension offScreenSize) {
        Sheet sheet = document.getActiveSheet();
        CellPosition activeRef = sheet.getSelection().getActiveCell();
        int col = activeRef.getColumn();
        int row = activeRef.getRow();

        CellAnchor anchor =
                new CellAnchor(col, 0, row, 0, col, 0, row, 0);
        SheetAnchor context = new SheetAnchor(sheet, anchor);

        DrawingManager dm = getDrawingManager();
        Rectangle bounds = dm.getBounds(context);
        // The anchor's own width and height are replaced by the requested size. For an offscreen
        // size of 200 by 100, the area starts at the active cell's position and is 200 wide and
        // 100 high before it is converted to drawing bounds.
        bounds.width = offScreenSize.width;
        bounds.height = offScreenSize.height;
        return dm.createSnapshot(null, dm.toDrawingBounds(bounds));
    }

    /**
     * Delegates to the sheet view, so it needs createWorkbookView to have run. getDrawingHandler
     * calls this on its first use.
     */
    public JComponent getDrawingComponent() {
        return workbookView.getDrawingComponent();
    }

    public DrawingPanel getDrawingPanel() {
        // Searches the host context, cast to Container, for a component named "Drawing" and casts
        // the result to DrawingPanel. A host that is not a Container throws ClassCastException.
        return (DrawingPanel) ComponentFinder.find((Container) frame, "Drawing");
    }

    public boolean isUnimplemented() {
        throw new IllegalStateException("Not implemented yet.");
    }

    /**
     * Showing builds the dialog on first use and refreshes it on every use. Hiding does nothing if
     * the dialog was never built.
     */
    public void setColorDialogVisible(boolean visible) {
        if (visible == true) {

            Frame f = null;
            // The host becomes the dialog owner only if it is a Frame. Otherwise the owner and the
            // relative location both use null.
            if (frame instanceof Frame)
                f = (Frame) frame;

            if (colorDialog == null) {
                colorDialog = new ColorDialog(f);

                colorDialog.initColorTable();
                colorDialog.initChooserTabs();
                colorDialog.initButtons();

                // Tables, tabs and buttons are initialised before pack so the packed size includes
                // them. Positioning follows pack, and the popup and table layouts come after.
                colorDialog.pack();
                colorDialog.setLocationRelativeTo(f);

                colorDialog.initPopup();
                final int colSize = 43;
                /* 색상 표 영역 설정 */
                final int frontBackTableCol = 1;
                final int lineToFillTableCol = 2;
                final int rowSize = 14;
                // The same column size and row size go to both table layouts. Only the column
                // count differs: 1 for the front/back table and 2 for the line/fill table.
                colorDialog.setFrontBackTableLayout(colSize, frontBackTableCol, rowSize);
                colorDialog.setLineFillTableLayout(colSize, lineToFillTableCol, rowSize);
                TFColorChooser chooser = null;

                // The fill chooser starts on white and is cast to TFXColorChooser to set black as
                // its no-colour value, which throws ClassCastException for any other chooser type.
                // The line chooser starts on black.
                chooser = colorDialog.getFillColorChooser();
                chooser.setSelectedIndex(chooser.getColorIndex(Color.WHITE));
                ((TFXColorChooser) chooser).setNoColor(Color.BLACK);

                chooser = colorDialog.getLineColorChooser();
                chooser.setSelectedIndex(chooser.getColorIndex(Color.BLACK));
            }

            // The palette is taken on every showing from the book of the host's active sheet, so
            // palette changes since the last showing are picked up. The dialog's drawing editor is
            // also reset to this view each time.
            Sheet sheet = frame.getBookView().getActiveSheet();
            colorDialog.setPalette(sheet.getBook().getPalette());

            colorDialog.setDrawingEditor(this);
            colorDialog.setVisible(true);
        } else if (colorDialog != null) {
            colorDialog.setVisible(false);
        }

    }

    /**
     * Shows the object popup menu at the click point when at least one shape is selected. Exits
     * early, in this order, when the event is already consumed, when ShapeView.current is set, or
     * when exactly one shape is selected and it is a ControlShape whose control is a FormControl.
     * For example, one selected form control gives no popup, while two selected shapes do.
     */
    public void onMouseClick(DrawingMouseEvent event) {

        if (event.isConsumed()) {
            return;
        }

        MouseEvent me = event.getMouseEvent();

        IShapeList shapeList = getSheetView()
                .getDrawingView().getSelection()
                .getShapeList();
        // Computed before the early returns. It is only used after the form-control check, where a
        // count of zero leaves the method without showing anything.
        boolean hasShapes = shapeList.getCount() >= 1;

        // ShapeView.current is static. Any non-null value suppresses the popup, whether or not
        // shapes are selected.
        if (!(ShapeView.current == null)) {
            return;
        }

        // a single selected form control gets no popup
        Object control = null;
        if (shapeList.getCount() == 1) {
            DrawingShape selectedShape = shapeList.getShape(0);
            if (selectedShape instanceof ControlShape) {
                control = ((ControlShape) selectedShape).getControl();
                if (control instanceof FormControl) {
                    return;
                }
            }
        }

        if (hasShapes) {
            getSheetView().getPopupMenuManager().showMenu(CellPopupMenus.OBJECT_MENU,
                    getDrawingComponent(), me.getX(), me.getY());
        }
    }

    private ShapeView findViewFor(DrawingShape shape) {
        return null;
    }

    /**
     * Reports the message to the host as a property change named "statusMsg", with null as the old
     * value and the message as the new value.
     */
    public void setStatusMessage(String message) {
        frame.propertyChange(new CalcPropertyChangeEvent(this, "statusMsg", null, message));
    }


    /**
     * Returns null before createWorkbookView, after clearView and after dispose. dispose checks
     * for this, while removeColorActions relies on being called only once the view exists.
     */
    public ActionMap getActionMap() {
        if(workbookView == null) {
            return null;
        } else {
            return workbookView.getActionMap();
        }
    }

    /**
     * Created on the first call and reused. dispose sets it to null, so a later call creates a new
     * CalcUndoManager.
     */
    public UndoManager getUndoManager() {
        if (undoManager == null) {
            undoManager = new CalcUndoManager(this);
        }
        return undoManager;
    }

    /**
     * Disposable actions are released first, while workbookView still exists, because getActionMap
     * reads it. Only then are the references cleared. formulaBar, ribbonBar, colorDialog,
     * drawingSupport and cellEditorHandler keep their values.
     */
    public void dispose() {
        ActionMap am = getActionMap();
        // The null check covers an action map that has no keys at all. Only entries that implement
        // DisposableAction are disposed, and the map itself is left unchanged.
        if (am != null && am.allKeys() != null) {
            Object keys[] = am.allKeys();
            for (int i = 0; i < keys.length; i++) {
                Action action = am.get(keys[i]);
                if (action instanceof DisposableAction) {
                    ((DisposableAction) action).dispose();
                }
            }
        }
        // Detaches the listener added in the constructor, then clears the editor's host.
        textEditor.removeDocumentListener(documentListener);
        textEditor.setEditorHost(null);
        // Runs only if getSheetModel has created the delegate. Clearing its shape editor is its
        // only step here.
        if (cellEditorHandler != null)
            cellEditorHandler.setShapeEditor(null);

        // The ribbon bar is disposed only if getRibbonBar has built it. The field is not cleared
        // afterwards.
        if (ribbonBar != null)
            ribbonBar.dispose();

        frame = null;
        document = null;
        workbookView = null;
        drawingHandler = null;
        undoManager = null;
    }

    public DrawingSupport getDrawingSupportInstance() {
        if (drawingSupport == null) {
            // The colour palette source is created on the first call and returned on every later
            // call.
            drawingSupport = new ColorPaletteSource();
        }
        return drawingSupport;
    }

    public void setBusy(boolean isBusy) {
        return;
    }

    public DrawingDialog getDrawingDialog() {
        return null;
    }

    public LayerList getLayerList() {
        // null until setDrawingSelection has stored a selection.
        return layerList;
    }

    public void setDrawingSelection(com.tf.drawing.ShapeSelection layerList) {
        // The parameter shadows the field of the same name. The cast makes any selection that is
        // not a LayerList throw ClassCastException.
        this.layerList = (LayerList) layerList;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** The handler manager created by getDrawingHandler. */
    public com.tf.drawing.handler.HandlerManager getMouseHandler() {
        // Casts the cached handler from getDrawingHandler. getHandlerManager, getActiveHandler,
        // getActiveMouseHandler and getHandlerController all return this same object, so calling
        // any of them creates the handler on first use.
        return (com.tf.drawing.handler.HandlerManager) getDrawingHandler();
    }

    public com.tf.drawing.handler.HandlerManager getHandlerManager() {
        return getMouseHandler();
    }

    public com.tf.drawing.handler.HandlerManager getActiveHandler() {
        return getMouseHandler();
    }

    public com.tf.drawing.handler.HandlerManager getActiveMouseHandler() {
        return getMouseHandler();
    }

    public com.tf.drawing.handler.HandlerController getHandlerController() {
        // The HandlerManager is returned as a HandlerController, which compiles only because
        // HandlerManager is assignable to that type.
        return getMouseHandler();
    }

    public com.tf.drawing.undo.DrawingUndo getDrawingUndo() {
        // Returns the same cached undo manager as getUndoManager. This compiles only because
        // UndoManager is assignable to DrawingUndo.
        return getUndoManager();
    }

    public ActionMap getDrawingActionMap() {
        // The same map as getActionMap, so it is null until createWorkbookView has run.
        return getActionMap();
    }

    public com.tf.cvcalc.view.ui.text.CellDocument getInputDocument() {
        // Returns the document of the text editor that this view owns and to which the constructor
        // attached its listener.
        return textEditor.getDocument();
    }

    /** No floating panel is ever shown over the sheet here, so nothing can overlap the editor. */
    public com.tf.calc.view.ui.FloatingPanel getFloatingPanel() {
        return null;
    }

    /** The panes' cell editors are made only when the host has a field editor. */
    public com.tf.cvcalc.view.ui.text.TextFieldEditor getFieldEditor() {
        // Returns the final field created with each instance, so the result is never null.
        return fieldEditor;
    }

    /**
     * Instance field initializers run before the constructor body, so the field is set before any
     * method can read it, even though it is declared after getFieldEditor.
     */
    private final com.tf.cvcalc.view.ui.text.TextFieldEditor fieldEditor = new com.tf.cvcalc.view.ui.text.TextFieldEditor();

    static com.tf.cvcalc.view.TextComponentHandler getHandler(CalcDocumentView v) {
        // Reads the field directly without creating it, so it returns null until getSheetModel has
        // run. EditorDelegate must be assignable to TextComponentHandler for this to compile.
        return v.cellEditorHandler;
    }

    static DocumentFrame getViewHost(CalcDocumentView v) {
        // Returns the host context as a DocumentFrame, which requires CalcEditorContext to be
        // assignable to it. After dispose the result is null.
        return v.frame;
    }
}
