/*
 * Supplies the spreadsheet's context menus by numeric code. createPopupMenu maps each code to a
 * menu and keeps one instance per kind in the fields below. Header, cell, corner and object menus
 * are handler objects that buildMenu refills. The sheet tab and cell edit menus are assembled from
 * actions looked up in the view's ActionMap by path-like keys. The filter menu reads the current
 * filter type from FilterContext, and codes not handled here fall through to the base factory.
 */
package com.tf.calc.view;

import com.tf.calc.ctrl.filter.FilterContext;
import com.tf.calc.view.action.CellEditActions;
import com.tf.calc.view.action.CellFilterAction;
import com.tf.calc.view.action.CustomFilterAction;
import com.tf.calc.view.action.DateFilterAction;
import com.tf.calc.view.action.NameFilterAction;
import com.tf.calc.view.action.NoFilterAction;
import com.tf.calc.view.action.NumberFilterAction;
import com.tf.calc.view.action.PatternFilterAction;
import com.tf.calc.view.action.SheetTabAction;
import com.tf.common.control.ControlPopupMenu;
import com.tf.cvcalc.view.PopupMenuFactory;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.edit.EditListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JPopupMenu;

public class CellPopupMenus extends PopupMenuFactory implements EditListener {

    /**
     * Menu codes accepted by createPopupMenu; CELL_EDIT_MENU and FORMULA_EDIT_MENU share one menu,
     * and any code outside 1 to 9 goes to the base factory.
     */
    public static final byte CELL_MENU = 1;
    public static final byte ROW_HEADER_MENU = 2;
    public static final byte COLUMN_HEADER_MENU = 3;
    public static final byte CORNER_MENU = 4;
    public static final byte SHEET_TAB_MENU = 5;
    public static final byte CELL_EDIT_MENU = 6;
    public static final byte FORMULA_EDIT_MENU = 7;
    public static final byte FILTER_MENU = 8;
    public static final byte OBJECT_MENU = 9;
    
    /**
     * The first two are built on their first request and then reused; filterMenu only holds the
     * menu most recently built for FILTER_MENU.
     */
    JPopupMenu sheetTabMenu;
    JPopupMenu cellEditMenu;
    JPopupMenu filterMenu;
    
    /**
     * Created lazily by createPopupMenu and kept for later requests; each is refilled through
     * buildMenu with the requested code before it is returned.
     */
    CellContextMenu cornerMenu;
    CellPopupMenu cellMenu;
    RowMenuHandler rowMenu;
    ColumnMenuHandler columnMenu;
    DrawingObjectMenu objectMenu;

    /**
     * 생성자
     * @param view 문서 뷰
     */
    public CellPopupMenus(SheetView view) {
        // The view field that every builder here reads is inherited from PopupMenuFactory, not
        // declared in this class.
        super(view);
    }

    /**
     * 각각의 팝업을 생성한다.
     * @param code 요청된 menu code
     * @return 요청된 menu code에 해당하는 menu
     */
    protected JPopupMenu createPopupMenu(int code) {
        // Header, cell, filter and object menus are rebuilt on every request. The sheet tab and
        // cell edit menus are built once and then returned unchanged.
        switch (code) {
        case CELL_MENU:
            if (cellMenu == null) {
                cellMenu = new CellPopupMenu(view);
            }
            cellMenu.buildMenu(code);

            return cellMenu;
        case ROW_HEADER_MENU:
            if (rowMenu == null) {
                rowMenu = new RowMenuHandler(view);
            }
            rowMenu.buildMenu(code);

            return rowMenu;
        case COLUMN_HEADER_MENU:
            if (columnMenu == null) {
                columnMenu = new ColumnMenuHandler(view);
            }

            columnMenu.buildMenu(code);

            return columnMenu;
        case CORNER_MENU:
            if (cornerMenu == null) {
                cornerMenu = new CellContextMenu(view);
            }
            cornerMenu.buildMenu(code);

            return cornerMenu;
        case SHEET_TAB_MENU:

            if (sheetTabMenu == null) {
                sheetTabMenu = createSheetTabMenu();
            }

            return sheetTabMenu;
        case CELL_EDIT_MENU:
        case FORMULA_EDIT_MENU:

            if (cellEditMenu == null) {
                cellEditMenu = createCellEditMenu();
            }
            
            // The cast assumes this factory serves a CalcSheetView; it is needed to reach the
            // active sheet's cell editor and inspect the text being typed.
            CalcSheetView sheetView = (CalcSheetView) view;
            // Text that starts with '=' is a formula, so NON_FORMULA_ACTION is disabled:
            // "=SUM(A1:A3)" disables it, while "12" or empty text enables it. The action is a
            // shared static instance, so its state applies wherever it is bound. It is set on
            // every request because the cached menu itself is never rebuilt.
            if (sheetView.getActiveSheetView().getCellEditor().getText().startsWith("=")) {
                CellEditActions.NON_FORMULA_ACTION.setEnabled(false);
            } else {
                CellEditActions.NON_FORMULA_ACTION.setEnabled(true);
            }

            return cellEditMenu;
        case FILTER_MENU:

            // Built anew on every request, so the check marks show the current filter type.
            filterMenu = createFilterMenu();
            
            return filterMenu;
        case OBJECT_MENU:

            if (objectMenu == null) {
                objectMenu = new DrawingObjectMenu(view);
            }
            
            objectMenu.buildMenu(code);
            
            return objectMenu;
        default:
            // Codes 1 to 9 are all handled above, so only other codes reach the base factory.
            return super.createPopupMenu(code);
        }
    }

    /**
     * Returns null when there is no view. The check marks reflect the filter type at the moment of
     * creation.
     */
    private JPopupMenu createFilterMenu() {
        // The menu lists a no-filter item, a separator, then six filter types in fixed order; an
        // item is checked only when the current type equals its FilterContext constant.
        ControlPopupMenu menu = null;
        if (view != null) {
            menu = new ControlPopupMenu();
            AbstractButton btn = createCheckItem(NoFilterAction.INSTANCE);

            // The type is read once and compared for every item, so all the check marks reflect
            // the same moment.
            int type = FilterContext.getCurrentType();

            btn.setSelected(type == FilterContext.NONE);
            menu.add(btn);

            menu.addSeparator();

            btn = createCheckItem(NameFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.NAME);
            menu.add(btn);

            btn = createCheckItem(NumberFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.NUMBER);
            menu.add(btn);

            btn = createCheckItem(CustomFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.CUSTOM);
            menu.add(btn);

            btn = createCheckItem(PatternFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.PATTERN);
            menu.add(btn);

            btn = createCheckItem(CellFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.CELL);
            menu.add(btn);

            btn = createCheckItem(DateFilterAction.INSTANCE);
            btn.setSelected(type == FilterContext.DATE);
            menu.add(btn);
        }

        return menu;
    }

    /**
     * Adds the clipboard items to the menu.
     * @param sheetView The document view
     * @param menu JPopupMenu instance
     */
    protected void addEditItems(SheetView sheetView, JPopupMenu menu) {
        // Actions come from the sheetView argument's ActionMap rather than the factory's view, and
        // the items are added as cut, copy, paste and paste special with no separator.
        ActionMap actionMap = sheetView.getActionMap();

        Action cut = actionMap.get("edit/cut");
        Action copy = actionMap.get("edit/copy");
        Action paste = actionMap.get("edit/paste");
        Action pasteSpecial = actionMap.get("edit/paste special");

        menu.add(createMenuItem(cut));
        menu.add(createMenuItem(copy));
        menu.add(createMenuItem(paste));
        menu.add(createMenuItem(pasteSpecial));
    }

    /**
     * sheet tab을 선택했을 경우 나타나는 context menu
     */
    protected JPopupMenu createSheetTabMenu() {
        // createPopupMenu calls this only while sheetTabMenu is null, so the actions are looked up
        // once and the items stay bound to those Action objects.
        ControlPopupMenu menu = new ControlPopupMenu();

        Action insert = view.getActionMap().get("insert/worksheet");
        Action delete = view.getActionMap().get("edit/delete sheet");
        Action rename = view.getActionMap().get("format/sheet/rename");
        Action moveOrCopy = view.getActionMap().get("edit/move or copy sheet");
        menu.add(createMenuItem(insert));
        menu.add(createMenuItem(delete));
        menu.add(createMenuItem(rename));
        menu.add(createMenuItem(moveOrCopy));
        // The separator sets the tab-specific SheetTabAction apart from the four sheet commands
        // taken from the view's ActionMap.
        menu.addSeparator();
        menu.add(createMenuItem(SheetTabAction.INSTANCE));

        return menu;
    }

    /**
     * 셀 데이터 입력 창에서의 컨텍스트 메뉴
     */
    protected JPopupMenu createCellEditMenu() {
        // Unlike addEditItems this offers no paste special; the font command, found under the key
        // FontAction in the same ActionMap, follows a separator.
        JPopupMenu menu = new ControlPopupMenu();
        ActionMap actionMap = view.getActionMap();

        Action cut = actionMap.get("edit/cut");
        Action copy = actionMap.get("edit/copy");
        Action paste = actionMap.get("edit/paste");

        menu.add(createMenuItem(cut));
        menu.add(createMenuItem(copy));
        menu.add(createMenuItem(paste));
        
        menu.addSeparator();
        
        menu.add(createMenuItem(actionMap.get("FontAction")));
        
        return menu;
    }
}
