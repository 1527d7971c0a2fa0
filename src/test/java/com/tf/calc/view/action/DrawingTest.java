/*
 * Exercises the drawing layer of one running calc frame by adding shapes, clicking and dragging on
 * the sheet, and invoking commands, then asserting shape lists, pixel bounds, selection, rotation,
 * text and undo results. The frame and the error list are static and shared by every test: the
 * frame is opened once before all tests and disposed after them. Most tests start from clear() or
 * two(), which empty the sheet's live shape list, so list indices and counts restart from zero.
 * Mouse events go straight to the overlay on sheet pane 3, so every coordinate in the tests is a
 * pixel in that pane.
 */
package com.tf.calc.view.action;

import static com.tf.calc.view.Started.onEdt;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tf.calc.view.CalcDocumentView;
import com.tf.calc.view.CalcFrame;
import com.tf.calc.view.CalcSheetView;
import com.tf.calc.view.Started;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.view.DrawingView;
import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeList;
import com.tf.drawing.handler.HandlerManager;

/** Shapes and pictures on the sheet of the running program, driven through its mouse and commands. */
public class DrawingTest {
    /**
     * The one frame shared by all tests, set in start() and disposed in stop().
     */
    static CalcFrame frame;

    /**
     * Collects Throwables from threads with no handler of their own; it is never cleared, so an
     * exception recorded during one test also fails the "exceptions:" check in each later test
     * that makes it.
     */
    static final List errors = new ArrayList();

    @BeforeClass
    public static void start() throws Exception {
        // Exceptions thrown during dispatched events end up here instead of stopping the test at
        // once; a test turns them into a failure only by asserting errors.isEmpty() at its end.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                errors.add(e);
            }
        });
        frame = Started.window();
    }

    @AfterClass
    public static void stop() {
        frame.dispose();
    }

    static CalcDocumentView host() {
        return frame.getDocumentView();
    }

    /**
     * Finds the drawing view on sheet pane 3; mouse() dispatches to it and bounds() casts it, so
     * both use the same pixel space.
     */
    static DrawingView overlay() {
        return DrawingView.find(host().getSheetView().getPane(3));
    }

    /**
     * The live list the handler manager draws from; tests add and remove shapes on it directly.
     */
    static ShapeList shapes() {
        return host().getHandlerManager().getShapes();
    }

    static void mouse(int id, int x, int y, int mods, int clicks) {
        mouse(id, x, y, mods, clicks, MouseEvent.BUTTON1);
    }

    /**
     * Builds a non-popup event stamped with the current time and hands it straight to the overlay
     * with dispatchEvent; mods are the extended masks such as BUTTON1_DOWN_MASK, and callers run
     * this inside onEdt.
     */
    static void mouse(int id, int x, int y, int mods, int clicks, int button) {
        Component c = overlay();
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mods, x, y, clicks, false, button));
    }

    /** Press at (x1, y1), drag to (x2, y2) and release, with the left button. */
    static void drag(final int x1, final int y1, final int x2, final int y2) throws Exception {
        // Modifiers are passed as 0, so a plain drag with no Shift or Ctrl held.
        onEdt(new Runnable() {
            public void run() {
                Started.drag(overlay(), 0, x1, y1, x2, y2);
            }
        });
    }

    static Rectangle bounds(Shape s) {
        // The shape's pixel rectangle as the drawing context computes it from its anchor at the
        // current zoom, so it changes with setZoom.
        return ((com.tf.cvcalc.view.ShapeView) overlay()).getHandlerContext().getDrawingView().getContext().getBounds(s);
    }

    static void clear() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                ShapeList s = shapes();
                // Always removing index 0 until the size is 0 avoids skipping elements as the rest
                // of the list shifts down.
                while (s.size() > 0)
                    s.remove(s.get(0));
            }
        });
    }

    @Test
    public void insertFromToolBarAndMenuAnchoredToCells() throws Exception {
        clear();
        onEdt(new Runnable() {
            public void run() {
                // the Drawing tool bar's Rectangle, then a drag on the sheet
                JToolBar bar = (JToolBar) PictureToolBarAction.find(frame, "Drawing");
                // Finds the Rectangle button by its action name rather than by its position in the
                // tool bar; clicking it makes "rect" the creation type.
                for (int i = 0; i < bar.getComponentCount(); i++)
                    if (bar.getComponent(i) instanceof javax.swing.AbstractButton
                            && "drawing/rectangle".equals(((javax.swing.AbstractButton) bar.getComponent(i)).getAction().getValue(javax.swing.Action.NAME)))
                        ((javax.swing.AbstractButton) bar.getComponent(i)).doClick();
                assertEquals("rect", host().getHandlerManager().getCreationType());
            }
        });
        // A drag from (100, 40) to (200, 100) creates the rectangle (100, 40, 100, 60) that is
        // asserted below.
        drag(100, 40, 200, 100);
        // Insert > Drawing > Text Box, then a click places one at its default size
        onEdt(new Runnable() {
            public void run() {
                InsertTextBoxAction.INSTANCE.actionPerformed(null);
            }
        });
        // A drag that starts and ends at the same point acts as a click, so the text box gets its
        // default size.
        drag(300, 120, 300, 120);
        assertEquals(2, shapes().size());
        // The list keeps insertion order: the rectangle is at index 0 and the text box at index 1.
        Shape rect = shapes().get(0), box = shapes().get(1);
        assertEquals("rect", rect.getType());
        assertEquals(new Rectangle(100, 40, 100, 60), bounds(rect));
        assertEquals("textbox", box.getType());
        assertTrue(host().getHandlerManager().getText().isEditing());
        // The new text box is still being edited; stopping the edit first keeps the editor out of
        // the painted image.
        host().getHandlerManager().getText().stop();
        // the shape is drawn over the cells, and grows with them
        final BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        onEdt(new Runnable() {
            public void run() {
                host().getSheetView().getPane(3).paint(img.getGraphics());
            }
        });
        // (150, 40) lies on the rectangle's top edge (y 40, x between 100 and 200), so the low 24
        // bits there are 0, which is black.
        assertEquals(0, img.getRGB(150, 40) & 0xffffff);
        Sheet sheet = host().getSheetView().getActiveSheet();
        // At zoom 2 every value doubles: (100, 40, 100, 60) becomes (200, 80, 200, 120).
        sheet.setZoom(2f);
        assertEquals(new Rectangle(200, 80, 200, 120), bounds(rect));
        // Resetting to 100% keeps the pixel coordinates in later tests valid.
        sheet.setZoom(1f);
        assertTrue("exceptions: " + errors, errors.isEmpty());
    }

    @Test
    public void drawingToolsFollowProtectionAtOnce() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                CalcSheetView view = host().getSheetView();
                com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
                JToolBar bar = (JToolBar) PictureToolBarAction.find(frame, "Drawing");
                // Starting a line creation first gives the protection change an active creation
                // mode to cancel.
                host().getHandlerManager().beginCreate("line", null);
                // Protect Sheet tells the views, then again when it takes the protection off
                for (int i = 0; i < 2; i++) {
                    if (i == 0)
                        sheet.getProtection().protect("");
                    else
                        sheet.getProtection().unprotect("");
                    // The new value is read after protect or unprotect, so it matches the sheet's
                    // current state.
                    java.beans.PropertyChangeEvent e = new java.beans.PropertyChangeEvent(sheet, "protectionPermission", null,
                            Boolean.valueOf(sheet.isProtected()));
                    // The same event goes to the sheet view and to the active sheet view, in that
                    // order.
                    view.propertyChange(e);
                    view.getActiveSheetView().propertyChange(e);
                    assertNull(host().getHandlerManager().getCreationType());
                    assertEquals(i == 1, bar.getComponent(0).isEnabled());
                }
            }
        });
    }

    /** Two shapes from A1 at 100%: at (x, y) in pane pixels, 100 by 60. */
    static Shape[] two() throws Exception {
        // Emptying the list first puts the rectangle at index 0 and the oval at index 1.
        clear();
        final Shape[] ret = {new Shape("rect"), new Shape("oval")};
        onEdt(new Runnable() {
            public void run() {
                com.tf.drawing.DrawingContext ctx = ((com.tf.cvcalc.view.ShapeView) overlay()).getHandlerContext().getDrawingView().getContext();
                // Anchors are made by the same context that bounds() uses, so at 100% bounds()
                // returns these rectangles unchanged.
                ret[0].setAnchor(ctx.createAnchor(new Rectangle(100, 40, 100, 60)));
                ret[1].setAnchor(ctx.createAnchor(new Rectangle(300, 100, 100, 60)));
                shapes().add(ret[0]);
                shapes().add(ret[1]);
            }
        });
        return ret;
    }

    @Test
    public void selectMoveResizeRotateTextAndUndo() throws Exception {
        final Shape[] s = two();
        // Captured once; the four undo() calls below walk back text, rotation, resize and move,
        // which shows that the Shift selection adds no undo step.
        final com.tf.drawing.undo.UndoManager undo = host().getUndoManager();
        // moving a component that shows no chart here leaves no undo step open
        onEdt(new Runnable() {
            public void run() {
                host().getSheetView().getActiveSheetView().moveComponent(new javax.swing.JLabel(), new Rectangle());
            }
        });
        // a drag on the body selects and moves; on the corner handle it sizes; above, it turns
        drag(150, 70, 170, 90);
        assertTrue(s[0].isSelected() && !s[1].isSelected());
        assertEquals(new Rectangle(120, 60, 100, 60), bounds(s[0]));
        // (220, 120) is the bottom right corner of the moved rectangle (120 + 100, 60 + 60), so
        // adding (20, 30) gives a size of 120 by 90.
        drag(220, 120, 240, 150);
        assertEquals(new Rectangle(120, 60, 120, 90), bounds(s[0]));
        // (180, 40) is above the top edge at y 60, over the centre (180, 105); dragging to (300,
        // 105), level with the centre and to its right, turns the shape 90 degrees, within a
        // tolerance of 1.
        drag(180, 40, 300, 105);
        assertEquals(90, s[0].getRotation(), 1);
        // Shift adds the other shape
        onEdt(new Runnable() {
            public void run() {
                // (350, 130) is inside the oval (300 to 400, 100 to 160); the release keeps Shift
                // and drops the button mask, like a real release.
                mouse(MouseEvent.MOUSE_PRESSED, 350, 130, InputEvent.BUTTON1_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, 1);
                mouse(MouseEvent.MOUSE_RELEASED, 350, 130, InputEvent.SHIFT_DOWN_MASK, 1);
            }
        });
        assertEquals(2, shapes().getSelectedCount());
        // a double click opens the text, leaving it puts the text in
        onEdt(new Runnable() {
            public void run() {
                // A MOUSE_CLICKED event with a click count of 2 opens the oval's text editor;
                // stop() then commits "Hello" to the shape.
                mouse(MouseEvent.MOUSE_CLICKED, 350, 130, 0, 2);
                host().getHandlerManager().getText().getTextArea().setText("Hello");
                host().getHandlerManager().getText().stop();
            }
        });
        assertEquals("Hello", s[1].getText());
        // each step undoes alone
        undo.undo();
        assertNull(s[1].getText());
        undo.undo();
        assertEquals(0, s[0].getRotation(), 0);
        // These two undo the resize and then the move, which brings back the starting bounds; redo
        // then reapplies only the move.
        undo.undo();
        undo.undo();
        assertEquals(new Rectangle(100, 40, 100, 60), bounds(s[0]));
        undo.redo();
        assertEquals(new Rectangle(120, 60, 100, 60), bounds(s[0]));
        assertTrue("exceptions: " + errors, errors.isEmpty());
    }

    @Test
    public void rightClickMenuGroupOrderAndColours() throws Exception {
        final Shape[] s = two();
        onEdt(new Runnable() {
            public void run() {
                // A right press and release on the rectangle opens the context menu, found
                // afterwards as the first element of the selected menu path.
                mouse(MouseEvent.MOUSE_PRESSED, 150, 70, InputEvent.BUTTON3_DOWN_MASK, 1, MouseEvent.BUTTON3);
                mouse(MouseEvent.MOUSE_RELEASED, 150, 70, 0, 1, MouseEvent.BUTTON3);
            }
        });
        final List labels = new ArrayList();
        onEdt(new Runnable() {
            public void run() {
                javax.swing.MenuElement[] path = javax.swing.MenuSelectionManager.defaultManager().getSelectedPath();
                JPopupMenu menu = (JPopupMenu) path[0];
                // Only visible JMenuItems are collected, so separators and hidden items are left
                // out and the list follows the menu's order.
                for (int i = 0; i < menu.getComponentCount(); i++)
                    if (menu.getComponent(i) instanceof javax.swing.JMenuItem && menu.getComponent(i).isVisible())
                        labels.add(((javax.swing.JMenuItem) menu.getComponent(i)).getText());
                // Hidden again so the menu does not stay open into the next steps.
                menu.setVisible(false);
            }
        });
        assertEquals("[Copy, Cut, Paste, Add Text, Grouping, Order, Set AutoShape Defaults, Format AutoShape...]", labels.toString());
        // the two grouped, then sent back, then coloured from the book palette through the dialog
        onEdt(new Runnable() {
            public void run() {
                javax.swing.ActionMap map = host().getActionMap();
                // The rectangle is selected by the earlier right click; the oval is added to it
                // here.
                s[1].setSelected(true);
                // a right press on one of the selected shapes keeps them all
                mouse(MouseEvent.MOUSE_PRESSED, 150, 70, InputEvent.BUTTON3_DOWN_MASK, 1, MouseEvent.BUTTON3);
                assertEquals(2, shapes().getSelectedCount());
                // GROUP replaces the two selected shapes with one GroupShape that holds both.
                map.get("GROUP").actionPerformed(null);
                assertEquals(1, shapes().size());
                GroupShape g = (GroupShape) shapes().get(0);
                assertEquals(2, g.getChildCount());
                map.get("edit/copy").actionPerformed(null);
                // Copy and paste add a second group, so the list holds 2 shapes.
                map.get("edit/paste").actionPerformed(null);
                assertEquals(2, shapes().size());
                // SENDTOBACK moves the selected pasted group to index 0, ahead of the original
                // group g.
                map.get("SENDTOBACK").actionPerformed(null);
                assertTrue(shapes().get(0) != g && shapes().get(0).isSelected());
                // Ungrouping the pasted copy turns it into its two members, next to g: 3 shapes in
                // all.
                map.get("UNGROUP").actionPerformed(null);
                assertEquals(3, shapes().size());
            }
        });
        // the dialog is modal: it is opened later, and closed by the test
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                FormatObjectAction.INSTANCE.actionPerformed(null);
            }
        });
        final com.tf.drawing.ui.dlg.ColorDialog[] dlg = new com.tf.drawing.ui.dlg.ColorDialog[1];
        // Polls up to 50 times, 100 ms apart, which gives about 5 seconds for a ColorDialog to be
        // showing.
        for (int i = 0; i < 50 && dlg[0] == null; i++) {
            Thread.sleep(100);
            Window[] w = Window.getWindows();
            for (int k = 0; k < w.length; k++)
                if (w[k] instanceof com.tf.drawing.ui.dlg.ColorDialog && w[k].isShowing())
                    dlg[0] = (com.tf.drawing.ui.dlg.ColorDialog) w[k];
        }
        assertNotNull(dlg[0]);
        onEdt(new Runnable() {
            public void run() {
                com.tf.common.control.TFColorChooser fill = dlg[0].getFillColorChooser();
                // all 56 palette colours are shown, 8 a row
                assertEquals(7 * 14, fill.getHeight());
                // Finds where palette entry 2 of the book sits in the chooser and selects that
                // index.
                int red = fill.getColorIndex(new Color(host().getSheetView().getBook().getPalette().getColor((byte) 2)));
                fill.setSelectedIndex(red);
                dlg[0].apply();
                // Hiding the modal dialog lets the runnable queued with invokeLater finish.
                dlg[0].setVisible(false);
                assertEquals(new Color(host().getSheetView().getBook().getPalette().getColor((byte) 2)), shapes().get(0).getFillColor());
                // Only the selected shape at index 0 gets the fill; s[0], inside the unselected
                // original group, stays white.
                assertEquals(Color.white, s[0].getFillColor());
                // a selected form control gets no menu
                ShapeList all = shapes();
                while (all.size() > 0)
                    all.remove(all.get(0));
                com.tf.cvcalc.doc.ControlShape c = new com.tf.cvcalc.doc.ControlShape(new com.tf.cvcalc.doc.FormControl());
                // The form control takes over the rectangle's anchor, so (150, 70) lands on it.
                c.setAnchor(s[0].getAnchor());
                all.add(c);
                c.setSelected(true);
                // onMouseClick is called directly with a right-button release flagged as a popup
                // trigger; an empty selected path afterwards means no menu opened.
                host().onMouseClick(new com.tf.drawing.DrawingMouseEvent(new MouseEvent(overlay(), MouseEvent.MOUSE_RELEASED, 0, 0, 150, 70, 1, true, 3)));
                assertEquals(0, javax.swing.MenuSelectionManager.defaultManager().getSelectedPath().length);
            }
        });
        assertTrue("exceptions: " + errors, errors.isEmpty());
    }

    @Test
    public void picturesClipArtObjectAndPictureToolBar() throws Exception {
        clear();
        // A temporary file holding the five bytes of "hello", removed when the JVM exits.
        final java.io.File file = java.io.File.createTempFile("object", ".txt");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), "hello".getBytes());
        onEdt(new Runnable() {
            public void run() {
                CalcSheetView view = host().getSheetView();
                com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) view.getActiveSheet();
                // Row 2, column 1, which is cell B3; each insert below is placed at this active
                // cell.
                sheet.getSelection().setActiveCell(2, 1);
                InsertPictureFromFileAction.insert(view, sheet, new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
                InsertPictureFromFileAction.insert(view, sheet, DrawingCommands.clip("Star"));
                try {
                    InsertObjectAction.insert(view, sheet, file);
                } catch (java.io.IOException e) {
                    fail(e.toString());
                }
                // pictures and the object sit on the active cell B3
                assertEquals(new Rectangle(((com.tf.cvcalc.view.BookView) view.getPane(3)).getColumnX(1), ((com.tf.cvcalc.view.BookView) view.getPane(3)).getRowY(2), 40, 30), bounds(shapes().get(0)));
                assertEquals(96, bounds(shapes().get(1)).width);
                // The object shape holds the file's bytes as data and the file's name as its text.
                assertEquals("hello", new String(shapes().get(2).data));
                assertEquals(file.getName(), shapes().get(2).getText());
                // the Picture tool bar turns the selected picture
                shapes().get(2).setSelected(false);
                // Only the clip art is left selected, so the tool bar button acts on it alone.
                shapes().get(1).setSelected(true);
                // Each call toggles the Picture tool bar: the first call shows it and the second
                // call, below, hides it.
                PictureToolBarAction.INSTANCE.actionPerformed(null);
                JToolBar bar = (JToolBar) PictureToolBarAction.find(frame, "Picture");
                assertTrue(bar.isShowing());
                ((javax.swing.AbstractButton) bar.getComponent(1)).doClick();
                // One click on the bar's second button leaves the clip art at a rotation of 270.
                assertEquals(270, shapes().get(1).getRotation(), 0);
                PictureToolBarAction.INSTANCE.actionPerformed(null);
                assertFalse(bar.isVisible());
            }
        });
        assertTrue("exceptions: " + errors, errors.isEmpty());
    }

    @Test
    public void pictureMenuShowsFormatPicture() throws Exception {
        clear();
        onEdt(new Runnable() {
            public void run() {
                CalcSheetView view = host().getSheetView();
                InsertPictureFromFileAction.insert(view, (com.tf.calc.doc.CalcSheet) view.getActiveSheet(), new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
                Rectangle r = bounds(shapes().get(0));
                // r.x + 5, r.y + 5 is just inside the picture's top left corner, so the right
                // click hits the picture.
                mouse(MouseEvent.MOUSE_PRESSED, r.x + 5, r.y + 5, InputEvent.BUTTON3_DOWN_MASK, 1, MouseEvent.BUTTON3);
                mouse(MouseEvent.MOUSE_RELEASED, r.x + 5, r.y + 5, 0, 1, MouseEvent.BUTTON3);
            }
        });
        onEdt(new Runnable() {
            public void run() {
                JPopupMenu menu = (JPopupMenu) javax.swing.MenuSelectionManager.defaultManager().getSelectedPath()[0];
                // The menu is hidden first, so it does not stay open even if the assertion below
                // fails.
                menu.setVisible(false);
                assertEquals("Format Picture...", ((javax.swing.JMenuItem) menu.getComponent(4)).getText());
            }
        });
    }

    @Test
    public void snapshotOfTheActiveCellArea() throws Exception {
        final Shape[] s = two();
        onEdt(new Runnable() {
            public void run() {
                s[0].setFillColor(Color.red);
                com.tf.drawing.ShapeAnchor a = s[0].getAnchor();
                // Making the rectangle's first cell the active cell puts the snapshot's origin at
                // that cell's top left corner.
                host().getSheetView().getActiveSheet().getSelection().setActiveCell(a.row1, a.col1);
                BufferedImage img = host().createDrawingSnapshot(new java.awt.Dimension(200, 100)).getImage();
                assertEquals(200, img.getWidth());
                // the shape starts a.dx1, a.dy1 into the active cell
                assertEquals(Color.red.getRGB(), img.getRGB(a.dx1 + 10, a.dy1 + 10));
                // 150 pixels across is past the rectangle's width of 100, and 0 there, alpha
                // included, means nothing was drawn at that pixel.
                assertEquals(0, img.getRGB(a.dx1 + 150, a.dy1 + 10));
            }
        });
    }

    @Test
    public void anchorsKeepTheirCellsAndGroupUndoRestoresMembers() throws Exception {
        final Shape[] s = two();
        onEdt(new Runnable() {
            public void run() {
                Sheet sheet = host().getSheetView().getActiveSheet();
                // a position on a cell boundary belongs to the cell that starts there
                com.tf.drawing.ShapeAnchor a = com.tf.drawing.ShapeAnchor.create(sheet, new Rectangle(64, 0, 64, 10), 0, 0, 1f);
                assertEquals(1, a.col1);
                assertEquals(0, a.dx1);
                assertEquals(2, a.col2);
                assertEquals(new Rectangle(64, 0, 64, 10), a.getBounds(sheet, 0, 0, 1f));
                // from a scrolled origin, positions left of it fall in earlier cells
                assertEquals(new Rectangle(-64, 0, 64, 10), a.getBounds(sheet, 2, 0, 1f));
                // Creating an anchor from the scrolled rectangle gives back an anchor equal to a,
                // so the conversion works both ways.
                assertEquals(a, com.tf.drawing.ShapeAnchor.create(sheet, new Rectangle(-64, 0, 64, 10), 2, 0, 1f));
                // a resize past the opposite edge flips instead of going negative
                assertEquals(new Rectangle(90, 40, 10, 60), com.tf.drawing.DrawingView.resize(new Rectangle(100, 40, 100, 60), 3, -110, 0));
                s[0].setSelected(true);
                s[1].setSelected(true);
                host().getActionMap().get("GROUP").actionPerformed(null);
                // Undo must put back both original shapes outside any group, and redo must regroup
                // the same objects under the shape at index 0.
                host().getUndoManager().undo();
                assertEquals(2, shapes().size());
                assertFalse(s[0].isGrouped() || s[1].isGrouped());
                host().getUndoManager().redo();
                assertTrue(s[0].isGrouped() && s[0].getParent() == shapes().get(0));
            }
        });
    }

    @Test
    public void insertedRowsAndColumnsMoveAnchorsUndoably() throws Exception {
        final Shape[] s = two();
        onEdt(new Runnable() {
            public void run() {
                com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) host().getSheetView().getActiveSheet();
                // The copy keeps the starting anchor values to compare with after the shifts and
                // the undos.
                com.tf.drawing.ShapeAnchor a = s[0].getAnchor().copy();
                sheet.getSelection().setRange(0, 0, 1, 0);
                // With this selection, inserting rows moves both anchor rows down by 2.
                InsertCellsAction.shift(host().getSheetView(), sheet, InsertCellsAction.ROWS, true);
                assertEquals(a.row1 + 2, s[0].getAnchor().row1);
                assertEquals(a.row2 + 2, s[0].getAnchor().row2);
                // With false, the column shift goes the other way, so the first anchor column
                // drops by 1.
                InsertCellsAction.shift(host().getSheetView(), sheet, InsertCellsAction.COLUMNS, false);
                assertEquals(a.col1 - 1, s[0].getAnchor().col1);
                // Two undos through the frame's active undo manager reverse both shifts, so the
                // anchor equals the saved copy again.
                frame.getActiveUndoManager().undo();
                frame.getActiveUndoManager().undo();
                assertEquals(a, s[0].getAnchor());
            }
        });
    }
}
