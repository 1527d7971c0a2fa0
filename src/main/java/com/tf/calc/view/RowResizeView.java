/*
 * Row header for the calc view that adds resize support. It supplies the cursors shown over the
 * header, reports from its state whether resizing is allowed, and draws the XOR guide line while a
 * row border is dragged. Mouse input goes to a RowHeaderMouseHandler created by
 * createMouseHandler. That handler works on this header through the package-level static accessors
 * at the bottom. These hand out the pane, the owning CalcSheetView, its model and sheet, the
 * CursorStateManager and the handler's anchor, or set the inherited state field.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.ui.Cursors;
import com.tf.common.awt.GraphicsFactory;
import com.tf.common.awt.ImageLoader;
import com.tf.common.util.SystemInfo;
import com.tf.cvcalc.base.format.LineDrawer;
import com.tf.cvcalc.view.HeaderMouseHandler;
import com.tf.cvcalc.view.RowHeader;
import com.tf.cvcalc.view.SheetPane;
import com.tf.cvcalc.view.SheetView;
import com.tf.cvcalc.view.edit.EditListener;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * Handling mouse events to resize the row's height.
 * 
 */
public class RowResizeView extends RowHeader implements CursorProvider,
    EditListener {
    /**
     * Custom cursor created once with the class, with its hotspot at (15, 15) in the image; the
     * image is resolved relative to this class, obtained through cachedClass.
     */
    public static final Cursor rowCursor = Toolkit.getDefaultToolkit().createCustomCursor(
    		ImageLoader.loadImage("/com/tf/cvcalc/view/images/rowCursor.gif", 
    			RowResizeView.cachedClass == null 
    				? (RowResizeView.cachedClass = loadClass("com.tf.calc.view.RowResizeView")) 
    				: RowResizeView.cachedClass), new Point(15, 15), "rowCursor");

    /**
     * Created in the constructor with the owning CalcSheetView and this header as the cursor
     * provider.
     */
    private CursorStateManager resizer;

    /** 
	 * 생성자 
	 * @param view 문서 view
	 */

    public RowResizeView(SheetPane view) {
        super(view);
        this.resizer = new CursorStateManager(
        	(CalcSheetView) view.getSheetView(), this);
    }

    protected HeaderMouseHandler createMouseHandler() {
        // The handler is kept so that rowSelector can return its anchor, which is available only
        // after the base class has asked for a handler.
        return handler = new RowHeaderMouseHandler(this);
    }

    private HeaderMouseHandler handler;

    /**
	 * 소속된 문서 view 
	 */
    private CalcSheetView getSheetView() {
        // The parent component must be a CalcSheetView, or this cast fails.
        return (CalcSheetView) getParent();
    }

    /**
	 * 소속된 문서 모델
	 */
    private SheetViewModel getModel() {
        return (SheetViewModel) this.getSheetView().getViewModel();
    }

    /**
	 * 소속된 문서 모델
	 */
    private CalcSheet getDocument() {
        return (CalcSheet) this.pane.getSheet();
    }

    public Cursor getRangeCursor() {
        return Cursors.getRangeCursor();
    }

    public Cursor getFillCursor() {
        return Cursors.getFillCursor();
    }

    public Cursor getCellCursor() {
        return RowResizeView.rowCursor;
    }

    public Cursor getMoveCursor() {
        return CursorProvider.defaultCursor;
    }

    /**
     * @return the isResizable
     */
    public boolean isResizable() {
        // State 2 blocks resizing; every other state allows it.
        if (this.state == 2) {
            return false;
        } else {
            return true;
        }
    }

    public void drawResizeLine(int oldPosition, int position) {
        SheetView sheetView = this.pane.getSheetView();
        Graphics g = GraphicsFactory.create(sheetView
                .getGraphics());
        int width = sheetView.getWidth();

        // XOR with white means a second draw over the same pixels restores them, so drawing at
        // oldPosition erases the previous guide and drawing at position shows the new one.
        g.setXORMode(Color.white);
        
        // paint a line that shows where to move
        int oldLine = getY() - 1 + oldPosition;
        int line = getY() - 1 + position;
        
        // Solid mode draws plain black lines; otherwise LineDrawer paints a styled line with the
        // same endpoints.
        if (SystemInfo.isSolidLineMode()) {
        	g.setColor(Color.black);
            g.drawLine(0, oldLine, width - 1, oldLine);
            g.drawLine(0, line, width - 1, line);
		} else {
			LineDrawer.drawLine(g, (byte)1, (byte)16, Color.black, 0, oldLine, width - 1, oldLine);
		    LineDrawer.drawLine(g, (byte)1, (byte)16, Color.black, 0, line, width - 1, line);
		}
    	
        // The Graphics object is created in this method, so it is disposed here.
        g.dispose();
    }
    
    /**
     * Filled on first use by the rowCursor initializer and reused after that; loadClass turns a
     * ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class cachedClass;
    static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    // Accessors that RowHeaderMouseHandler reaches the header through.

    static SheetPane mergeCheckView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane pressTableView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane pressSheetView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane pressEditView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane popupView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane moveTableView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane pasteSheetView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane pasteBookView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane dragTableView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane dragSheetView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane resizeSheetView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane resizeContextView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane rowLookupView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane dragResizeView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane lowerPane(RowResizeView v) {
        return v.pane;
    }

    static SheetPane upperPane(RowResizeView v) {
        return v.pane;
    }

    static SheetPane finishView(RowResizeView v) {
        return v.pane;
    }

    static SheetPane finishSheetView(RowResizeView v) {
        return v.pane;
    }

    /**
     * These setters all write the inherited state field that isResizable reads.
     */
    static void setRowState(RowResizeView v, int state) {
        v.state = state;
    }

    static void setResizeState(RowResizeView v, int state) {
        v.state = state;
    }

    static void setHeaderState(RowResizeView v, int state) {
        v.state = state;
    }

    static void setStateAfterResize(RowResizeView v, int state) {
        v.state = state;
    }

    static void setStateAfterSelect(RowResizeView v, int state) {
        v.state = state;
    }

    static CalcSheetView selectionView(RowResizeView v) {
        return v.getSheetView();
    }

    static CalcSheetView selectionTarget(RowResizeView v) {
        return v.getSheetView();
    }

    static CalcSheetView calcSheetView(RowResizeView v) {
        return v.getSheetView();
    }

    static CalcSheet calcSheet(RowResizeView v) {
        return v.getDocument();
    }

    static CursorStateManager rowResizer(RowResizeView v) {
        return v.resizer;
    }

    static SheetViewModel rowLimitView(RowResizeView v) {
        return v.getModel();
    }

    static com.tf.cvcalc.view.HeaderAnchor rowSelector(RowResizeView v) {
        return v.handler.getAnchor();
    }
}
