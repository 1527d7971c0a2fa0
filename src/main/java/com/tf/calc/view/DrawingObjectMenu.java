/*
 * Popup menu for selected drawing objects. Construction creates the drawing items from the host's
 * drawing action map. Each buildMenu call re-reads the book's current shape selection and chooses
 * which items to show from it: a format picture, edit text or chart edit entry, then grouping and
 * order submenus, set defaults, and a format object item whose label follows the selection.
 */
package com.tf.calc.view;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import com.tf.calc.view.action.FormatObjectAction;
import com.tf.calc.view.action.PictureFormatAction;
import com.tf.cvcalc.doc.ChartShape;
import com.tf.cvcalc.view.SheetView;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.action.DrawingActionStrings;

class DrawingObjectMenu extends ContextMenuBase {
    JMenuItem addTextItem;
    JMenuItem chartEditItem;
    JMenuItem formatPictureItem;
    JMenu groupingMenu;
    JMenu orderMenu;
    JMenuItem setDefaultsItem;
    JMenuItem formatObjectItem;
    private JPopupMenu.Separator drawingSeparator;
    
    DrawingObjectMenu(SheetView sheetView) {
        super(sheetView);
    }

    /**
     * Drawing items are created after the base items so that the edit items and separators already
     * exist.
     */
    void initMenuItems() {
        super.initMenuItems();
        createDrawingItems();
        drawingSeparator = new JPopupMenu.Separator();
    }

    void createDrawingItems() {
        // The host's drawing action map supplies the actions. If it is null, every drawing item
        // stays null.
        ActionMap actionMap = ((CalcViewHost) sheetView.getHost()).getDrawingActionMap();
        if (actionMap == null) return;
        
        this.addTextItem = this.createMenuItem(actionMap.get("ADDTEXT"));
        this.chartEditItem = this.createMenuItem(actionMap.get("ChartEditAction"));
        // Format picture uses the shared PictureFormatAction instance, not an entry in the action
        // map.
        this.formatPictureItem = this.createMenuItem(PictureFormatAction.instance);

        this.groupingMenu = new JMenu(DrawingActionStrings.getString("GROUPING"));
        this.groupingMenu.add(this.createMenuItem(actionMap.get("GROUP")));
        this.groupingMenu.add(this.createMenuItem(actionMap.get("UNGROUP")));

        this.orderMenu = new JMenu(DrawingActionStrings.getString("ORDER"));
        this.orderMenu.add(this.createMenuItem(actionMap.get("BRINGTOFRONT")));
        this.orderMenu.add(this.createMenuItem(actionMap.get("SENDTOBACK")));
        this.orderMenu.add(this.createMenuItem(actionMap.get("BRINGFORWARD")));
        this.orderMenu.add(this.createMenuItem(actionMap.get("SENDBACKWARD")));

        this.setDefaultsItem = this.createMenuItem(actionMap.get("SETAUTOSHAPEDEFAULTS"));
        this.formatObjectItem = this.createMenuItem(actionMap.get("FORMATOBJECT"));
    }

    void buildMenu(int code) {
        removeAll();
        addEditItems();
        add(firstSeparator);
        updateDrawingItems();

    }

    void updateDrawingItems() {
        // The selection is read fresh on every build, so the items shown always follow the current
        // selection.
        ShapeList shapes = sheetView.getBook().getDrawingManager().getSelection().getSelectedShapes();
        String actionKey = DrawingActionStrings.getFormatActionKey(shapes);

        boolean singleShape = shapes.getCount() == 1;
        // Only the first selected shape is checked for being a chart.
        boolean containsChart = shapes.getShape(0) instanceof ChartShape;

        // At most one branch adds its item. The format picture key wins; otherwise a single
        // non-chart shape gets the text item and a single chart gets chart edit. For example, with
        // two shapes selected and a key other than FORMATPICTURE, the menu goes straight to the
        // grouping submenu.
        if ("FORMATPICTURE".equals(actionKey)) {
            this.formatPictureItem.setText(PictureFormatAction.instance.getTitle());
            this.add(formatPictureItem);
            this.add(secondSeparator);
        } else if (singleShape && !containsChart) {

            Shape shape = shapes.getShape(0);
            boolean hasTextbox = shape.getTextBox() != null;
            if (hasTextbox) {
                // The label switches to exit-edit while the shape's text handler is editing. A
                // shape without a text box keeps whatever text the item already had.
                String textKey = sheetView.getShapeHandlers().getHandler(shape).getTextHandler().isEditing() ? "EXITEDITTEXT" : "EDITTEXT";
                
                this.addTextItem.setText(DrawingActionStrings.getString(textKey));
            }

            this.add(this.addTextItem);
            this.add(secondSeparator);
        } else if (singleShape && containsChart) {
            this.add(this.chartEditItem);
            this.add(secondSeparator);
        }

        // Grouping, order, the drawing separator and set defaults are added for every selection.
        this.add(groupingMenu);
        this.add(orderMenu);
        this.add(drawingSeparator);
        this.add(this.setDefaultsItem);

        // When a format key exists, its localized string becomes both this item's text and the
        // shared FormatObjectAction tooltip. Otherwise the item keeps its previous label.
        if (actionKey != null) {
            String label = DrawingActionStrings.getString(DrawingActionStrings.getFormatActionKey(shapes));
            FormatObjectAction.instance.putValue(Action.SHORT_DESCRIPTION, label);
            this.formatObjectItem.setText(label);
        }
        this.add(formatObjectItem);
    }
}
