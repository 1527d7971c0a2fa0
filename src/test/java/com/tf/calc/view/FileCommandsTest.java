/*
 * Exercises FileCommands end to end on real CalcFrame windows: saving and reopening a book as
 * .xls, writing a web page, closing windows, following a link to another open book, and reopening
 * a recovery file. Each test builds its own frames, changes the Book model through sheets, the
 * formula engine and properties, and then reads the result back from a reopened frame, a written
 * file or the workspace. Every test closes the frames it opened, and
 * recoveryFileReopensInItsOwnWindow depends on this, because it counts workspace windows relative
 * to the count it finds on entry.
 */
package com.tf.calc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcColumnInfoList;
import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeAnchor;
import com.tf.drawing.ShapeList;

/** Files, windows and recovery, through the editor windows and the file filters. */
public class FileCommandsTest {
    /**
     * Returns a fresh temporary path with no file behind it. The file that createTempFile makes is
     * deleted at once, so only the unique name is kept and saveTo creates the file itself.
     * deleteOnExit then removes whatever the save leaves behind when the JVM ends.
     */
    private static File tempFile(String ext) throws Exception {
        File f = File.createTempFile("calc", ext);
        f.delete();
        f.deleteOnExit();
        return f;
    }

    /**
     * Sets one feature of each kind on sheet 0, including values, a formula, number and cell
     * formats, a merge, sizes, panes, a sheet name, properties, the standard font, a comment,
     * links, page setup and a print area. It then saves, reopens and checks that each feature
     * reads back the same from the copy.
     */
    @Test
    public void saveAndReopenKeepsTheBook() throws Exception {
        CalcFrame frame = new CalcFrame();
        Book book = frame.getDocumentModel();
        CalcSheet sheet = (CalcSheet) book.getSheet(0);
        sheet.setCellValue(0, 0, Double.valueOf(2));
        sheet.setCellValue(0, 1, "text");
        book.getFormulaEngine().setCellInput(sheet, 1, 0, "=A1*3");
        sheet.getOrCreateCell(0, 0).setFormatIndex(book.getFormats().add(new CellFormat("0.00", CellFormat.NUMBER)));
        CellFormat f = new CellFormat();
        f.setBold(true);
        f.setAlignment(CellFormat.ALIGN_CENTER);
        f.setFillColor(0x123456);
        f.setBorder(CellFormat.TOP, CellFormat.BORDER_DOUBLE, 0xff0000);
        sheet.setCellFormat(0, 1, f);
        // Rows 4–5 by columns 0–2; the reopened sheet is later asked for the merge at row 5,
        // column 1, inside this block, and it must end at column 2.
        sheet.getMergedCells().add(new com.tf.cvcalc.doc.CellRange(4, 0, 5, 2));
        ((CalcColumnInfoList) sheet.getColumnWidths()).setWidth(2, 2, (short) 100);
        sheet.setRowHeightAt(3, (short) 30);
        sheet.setTopRow(20);
        // Read back after reopening as split x 150 and pane row 3 for getPaneRow(true), while the
        // top row of 20 set above is what getPaneRow(false) returns.
        sheet.setSplit(150, 60, 3, 0);
        assertTrue(FileCommands.renameSheet(book, book.getSheet(1), "Data"));
        // Sheet 1 is now named "Data", so a name that differs only in letter case is expected to
        // be refused for sheet 2.
        assertFalse(FileCommands.renameSheet(book, book.getSheet(2), "data"));
        // Refers to the renamed sheet, so the reopened formula proves that the new name was stored
        // and that the reference was resolved against it.
        book.getFormulaEngine().setCellInput(sheet, 2, 0, "=Data!C3+1");
        book.getProperties().setValue("String Title", "Budget");
        com.tf.calc.view.action.GeneralSettingsAction.setStandardFont(book, "Serif", 14);
        sheet.getCommentList().setComment(7, 1, "note");
        sheet.getHyperlinks().setHyperlink(7, 2, new com.tf.cvcalc.doc.Hyperlink("Data!B2"));
        sheet.getHyperlinks().setHyperlink(0, 1, new com.tf.cvcalc.doc.Hyperlink("http://example.com/"));
        sheet.getPageSetup().setLandscape(true);
        sheet.getPageSetup().setMargin(com.tf.calc.doc.PageSetup.TOP, 2);
        sheet.setPrintArea(new com.tf.cvcalc.doc.RangeGroup(sheet, 0, 0, 2, 5));
        // The sheet view is marked as modified so the assertion after the save shows that saveTo
        // clears the dirty state.
        frame.getDocumentView().getSheetView().markModified();
        assertTrue(frame.getDocumentView().isDirty());

        File xls = tempFile(".xls");
        // With true as the last argument, the save is expected to record the path as the book's
        // "String Path" property. webPageIsACopy checks the opposite for false.
        assertTrue(FileCommands.saveTo(frame, xls.getPath(), true));
        assertEquals(xls.getPath(), book.getProperties().getString("String Path", null));
        assertFalse(frame.getDocumentView().isDirty());

        CalcFrame reopened = FileCommands.openBook(xls.getPath());
        Book copy = reopened.getDocumentModel();
        CalcSheet s = (CalcSheet) copy.getSheet(0);
        assertEquals(3, copy.getSheetCount());
        assertEquals("Data", copy.getSheet(1).getName());
        assertEquals(Double.valueOf(2), s.getValueAt(0, 0));
        assertEquals("text", s.getValueAt(0, 1));
        assertEquals("=A1*3", copy.getFormulaEngine().render(s.getCellFormula(1, 0), 0, 0));
        // The formula is recomputed or stored with its value: A1 holds 2, so =A1*3 gives 6.
        assertEquals(Double.valueOf(6), s.getValueAt(1, 0));
        assertEquals("=Data!C3+1", copy.getFormulaEngine().render(s.getCellFormula(2, 0), 0, 0));
        assertEquals("0.00", copy.getFormats().getFormat(s.getFormatIndex(0, 0)).getPattern());
        // The CellFormat comparison covers bold, alignment, fill and the double top border
        // together, because equals is used on the whole object.
        assertEquals(f, s.getCellFormat(0, 1));
        assertEquals(2, s.getMergedCells().getMergeAt(5, 1).getLastColumn());
        assertEquals(100, s.getColumnWidths().getWidth(2));
        // setWidth(2, 2, …) changes only column 2, so column 3 keeps the width the sheet starts
        // with, 64.
        assertEquals(64, s.getColumnWidths().getWidth(3));
        assertEquals(30, s.getRowHeight(3));
        assertEquals(150, s.getSplitX());
        assertEquals(3, s.getPaneRow(true));
        assertEquals(20, s.getPaneRow(false));
        assertEquals("Budget", copy.getProperties().getString("String Title", null));
        assertEquals(2, FileCommands.countContents(copy)[2]);
        // Format 0 is expected to carry the standard font name, and the formula cell at row 1,
        // column 0 is expected to take its size, 14.
        assertEquals("Serif 14", copy.getFormats().getFormat((short) 0).getFontName() + " " + s.getCellFormat(1, 0).getFontSize());
        assertEquals("note", s.getCommentList().getComment(7, 1).getText());
        assertEquals("Data!B2", s.getHyperlinks().getHyperlink(7, 2).getAddress());
        assertEquals("http://example.com/", s.getHyperlinks().getHyperlink(0, 1).getAddress());
        assertTrue(s.getPageSetup().isLandscape());
        assertEquals(2.0, s.getPageSetup().getMargin(com.tf.calc.doc.PageSetup.TOP), 0);
        assertEquals(5, s.getPageSetup().getPrintArea().getLastRow());

        assertTrue(FileCommands.close(reopened));
        assertTrue(FileCommands.close(frame));
    }

    /**
     * Stores a plain rectangle and a group that holds a text box and a picture, then checks after
     * reopening that shape order, grouping, anchors, colours, text with a line break and image
     * pixels all survive.
     */
    @Test
    public void shapesSurviveSaveAndReopen() throws Exception {
        CalcFrame frame = new CalcFrame();
        Shape rect = new Shape("rect");
        rect.setAnchor(new ShapeAnchor(1, 10, 2, 5, 3, 20, 6, 7));
        rect.setFillColor(new Color(0x336699));
        rect.setLineColor(new Color(0xcc0000));
        Shape box = new Shape("textbox");
        box.setAnchor(new ShapeAnchor(4, 0, 1, 0, 6, 3, 3, 9));
        box.setText("two\nlines");
        Shape picture = new Shape("picture");
        BufferedImage img = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 4, 0xff0000);
        picture.setImage(img);
        picture.setAnchor(new ShapeAnchor(4, 30, 5, 2, 4, 50, 5, 12));
        GroupShape group = new GroupShape();
        group.addChild(box);
        group.addChild(picture);
        CalcSheet sheet = (CalcSheet) frame.getDocumentModel().getSheet(0);
        sheet.getDrawingContainer().add(rect);
        sheet.getDrawingContainer().add(group);
        File xls = tempFile(".xls");
        assertTrue(FileCommands.saveTo(frame, xls.getPath(), true));

        CalcFrame reopened = FileCommands.openBook(xls.getPath());
        ShapeList shapes = ((CalcSheet) reopened.getDocumentModel().getSheet(0)).getDrawingContainer().getShapes();
        assertEquals(2, shapes.size());
        assertEquals("rect", shapes.get(0).getType());
        assertEquals(rect.getAnchor(), shapes.get(0).getAnchor());
        assertEquals(rect.getFillColor(), shapes.get(0).getFillColor());
        assertEquals(rect.getLineColor(), shapes.get(0).getLineColor());
        GroupShape g = (GroupShape) shapes.get(1);
        assertEquals("textbox", g.getChild(0).getType());
        assertEquals(box.getAnchor(), g.getChild(0).getAnchor());
        assertEquals("two\nlines", g.getChild(0).getText());
        assertEquals(picture.getAnchor(), g.getChild(1).getAnchor());
        // The picture was given no line colour, so none must appear after the round trip.
        assertEquals(null, g.getChild(1).getLineColor());
        // The alpha byte is masked off because the reopened image may carry a different alpha than
        // the TYPE_INT_RGB original.
        assertEquals(0xff0000, ((BufferedImage) g.getChild(1).getImage()).getRGB(3, 4) & 0xffffff);
        assertTrue(FileCommands.close(reopened));
        assertTrue(FileCommands.close(frame));
    }

    /**
     * Book one refers to A1 of book two by the unsaved path of book two. After book two changes,
     * the value stays stale until a link update is confirmed, and after book two is closed, a
     * recalculation keeps the last value.
     */
    @Test
    public void linkToAnotherBookFollowsItWhenUpdated() throws Exception {
        CalcFrame frame = new CalcFrame();
        CalcFrame other = new CalcFrame();
        Book book = frame.getDocumentModel();
        Book book2 = other.getDocumentModel();
        CalcSheet sheet = (CalcSheet) book.getSheet(0);
        // The bracketed book name is the other frame's own "String Path", so the link resolves to
        // that frame while it is open.
        String name = book2.getProperties().getString("String Path", null);
        book2.getFormulaEngine().setCellInput((CalcSheet) book2.getSheet(0), 0, 0, "5");
        book.getFormulaEngine().setCellInput(sheet, 0, 0, "=[" + name + "]Sheet1!A1+1");
        assertEquals("=[" + name + "]Sheet1!A1+1", book.getFormulaEngine().render(sheet.getCellFormula(0, 0), 0, 0));
        // A1 of the other book holds 5, so 5+1 gives 6.
        assertEquals(Double.valueOf(6), sheet.getValueAt(0, 0));
        book2.getFormulaEngine().setCellInput((CalcSheet) book2.getSheet(0), 0, 0, "7");
        // Changing the source does not update the link by itself, so the value stays 6.
        assertEquals(Double.valueOf(6), sheet.getValueAt(0, 0));

        // the update asks first; Yes updates
        final int[] asked = new int[1];
        // The confirmation dialog blocks LinkUpdateTask.run, so a Swing timer polls every 100 ms
        // for a visible JDialog whose first component is a JOptionPane. It counts each one it
        // finds and answers it by setting the value to option index 0.
        javax.swing.Timer yes = new javax.swing.Timer(100, new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                java.awt.Window[] ws = java.awt.Window.getWindows();
                for (int i = 0; i < ws.length; i++)
                    if (ws[i] instanceof javax.swing.JDialog && ws[i].isVisible()
                            && ((javax.swing.JDialog) ws[i]).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane) {
                        asked[0]++;
                        ((javax.swing.JOptionPane) ((javax.swing.JDialog) ws[i]).getContentPane().getComponent(0)).setValue(Integer.valueOf(0));
                    }
            }
        });
        yes.start();
        new LinkUpdateTask(frame.getDocumentView().getSheetView()).run();
        // The timer is stopped after run returns so that it cannot answer a dialog from a later
        // test.
        yes.stop();
        assertEquals(1, asked[0]);
        // After the update, the new source value 7 plus 1 gives 8. asked being 1 shows that
        // exactly one dialog was shown.
        assertEquals(Double.valueOf(8), sheet.getValueAt(0, 0));

        // a book no longer open leaves the last value
        assertTrue(FileCommands.close(other));
        book.getCalculator().recalculate();
        assertEquals(Double.valueOf(8), sheet.getValueAt(0, 0));
        assertFalse(book.getLinkManager().isUpdated());
        assertTrue(FileCommands.close(frame));
    }

    /**
     * Runs on the event thread because it drives the in-cell editor: typing "5" and stopping the
     * edit has to mark the document dirty.
     */
    @Test
    public void typedEntryLeavesTheBookModified() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CalcFrame frame = new CalcFrame();
                frame.setVisible(true);
                CalcSheetView view = frame.getDocumentView().getSheetView();
                view.beginEditing(view.getActiveSheetView(), "5");
                view.getActiveSheetView().getFormulaEditor().stopEditing();
                assertTrue(frame.getDocumentView().isDirty());
                // Clears the modified flag so that close has no unsaved change to deal with.
                frame.getDocumentModel().getProperties().setBoolean("boolean Modified", false);
                assertTrue(FileCommands.close(frame));
            }
        });
    }

    /**
     * Saving as HTML with false must write the cells, escaping the "<" and applying the "0.00"
     * pattern with right alignment, while the book keeps its previous "String Path".
     */
    @Test
    public void webPageIsACopy() throws Exception {
        CalcFrame frame = new CalcFrame();
        Book book = frame.getDocumentModel();
        ((CalcSheet) book.getSheet(0)).setCellValue(0, 0, "a<b");
        ((CalcSheet) book.getSheet(0)).setCellValue(1, 0, Double.valueOf(2));
        ((CalcSheet) book.getSheet(0)).getOrCreateCell(1, 0).setFormatIndex(book.getFormats().add(new CellFormat("0.00", CellFormat.NUMBER)));
        String path = book.getProperties().getString("String Path", null);
        File html = tempFile(".html");
        assertTrue(FileCommands.saveTo(frame, html.getPath(), false));
        String text = new String(Files.readAllBytes(html.toPath()), "UTF-8");
        // The test requires indexOf > 0, not >= 0, so the cell must come after some leading markup
        // in the page.
        assertTrue(text.indexOf("<td>a&lt;b</td>") > 0);
        assertTrue(text.indexOf("<td align=\"right\">2.00</td>") > 0);
        assertEquals(path, book.getProperties().getString("String Path", null));
        assertTrue(FileCommands.close(frame));
    }

    /**
     * Writes a recovery file for a new frame, queues its path, and opens it the way the recovery
     * dialog does. The file must be consumed and replaced by a new window with the same data. The
     * recovered book then gets its own recovery file and timer, and the test checks how saving
     * affects that file.
     */
    @Test
    public void recoveryFileReopensInItsOwnWindow() throws Exception {
        // Window counts are taken relative to this starting value, because other tests may leave
        // windows in the workspace.
        int before = FileCommands.getWorkspace().getWindowCount();
        CalcFrame frame = new CalcFrame();
        assertEquals(before + 1, FileCommands.getWorkspace().getWindowCount());
        ((CalcSheet) frame.getDocumentModel().getSheet(0)).setCellValue(2, 2, Double.valueOf(7));
        CbfFileManager recovery = frame.getDocumentView().getSheetView().getReferenceHandler();
        // A null event is enough to make the manager write the recovery file now, and getCbfFile
        // then names it.
        recovery.actionPerformed(null);
        File cbf = new File(recovery.getCbfFile().getPath());
        assertTrue(cbf.exists());

        CbfFileManager.getPendingPaths().add(cbf.getPath());
        // on the event thread, as the recovery dialog opens it
        Started.onEdt(new Runnable() {
            public void run() {
                CbfFileManager.openPendingPath();
            }
        });
        // Opening the pending path removes the recovery file, and the new frame is appended to the
        // workspace at index before + 1.
        assertFalse(cbf.exists());
        assertEquals(before + 2, FileCommands.getWorkspace().getWindowCount());
        CalcFrame recovered = (CalcFrame) FileCommands.getWorkspace().getWindow(before + 1);
        assertEquals(Double.valueOf(7), recovered.getDocumentModel().getSheet(0).getValueAt(2, 2));
        assertTrue(recovered.getDocumentView().isDirty());
        // its recovery file is its own, and goes when the book is saved under a new name
        CbfFileManager own = recovered.getDocumentView().getSheetView().getReferenceHandler();
        // the recovery timer runs for it as for a book typed into
        java.lang.reflect.Field timer = com.tf.common.manager.DocumentManager.class.getDeclaredField("timer");
        timer.setAccessible(true);
        assertTrue(((javax.swing.Timer) timer.get(own.getManager())).isRunning());
        own.actionPerformed(null);
        File ownCbf = new File(own.getCbfFile().getPath());
        // The recovered frame writes to a different recovery file than the one it was opened from.
        assertTrue(ownCbf.exists() && !ownCbf.equals(cbf));
        String saved = tempFile(".xls").getPath();
        assertTrue(FileCommands.saveTo(recovered, saved, true));
        // Saving under a new name removes that frame's recovery file.
        assertFalse(ownCbf.exists());
        // saved again to the same file, it keeps its recovery file
        own.actionPerformed(null);
        ownCbf = new File(own.getCbfFile().getPath());
        // new String gives an equal but distinct path object, so this save counts as the same file
        // even if the paths are not the identical object. In that case the recovery file is kept.
        assertTrue(FileCommands.saveTo(recovered, new String(saved), true));
        assertTrue(ownCbf.exists());

        // the window menu lists both windows; closing one leaves the other
        com.tf.cvcalc.view.ui.CalcMenu menu = new com.tf.cvcalc.view.ui.CalcMenu();
        new com.tf.calc.view.ui.WindowMenuExtender().extend(menu);
        // The extended window menu has one item per open workspace window: the ones found at entry
        // plus the two frames made here.
        assertEquals(before + 2, menu.getItemCount());
        recovered.getDocumentModel().getProperties().setBoolean("boolean Modified", false);
        assertTrue(FileCommands.close(recovered));
        // a URL-encoded path finds its recovery file under the decoded name
        frame.getDocumentModel().getProperties().setValue("String Path", "my%20book.xls");
        recovery.actionPerformed(null);
        assertTrue(recovery.getCbfFile().toFile().exists());
        assertTrue(FileCommands.close(frame));
        // Closing both frames returns the workspace to its starting count.
        assertEquals(before, FileCommands.getWorkspace().getWindowCount());
        assertNotNull(FileCommands.getWorkspace().getName());
    }
}
