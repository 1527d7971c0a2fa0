package com.tf.calc.view;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import com.tf.calc.ctrl.filter.FilterManager;
import com.tf.calc.doc.Book;
import com.tf.cvcalc.doc.BookProperties;
import com.tf.cvcalc.doc.filter.FilterOption;
import com.tf.cvcalc.doc.filter.LoadFilterHandler;
import com.tf.cvcalc.doc.filter.SaveFilterHandler;
import com.tf.cvcalc.view.FileNameUtils;
import com.tf.cvcalc.view.ViewUtil;
import com.tf.cvcalc.view.WindowWorkspace;
import com.tf.cvcalc.doc.util.PathUtils;
import com.tf.io.XFile;

/**
 * The file commands of the editor windows: each book has its own CalcFrame, listed in the calc
 * workspace. Books are read and written by BookFileSaver tasks through the file filters.
 */
public class FileCommands {
    /** Number of the last new book ("Book1", "Book2", ...). */
    private static int newBookCount;

    static {
        com.tf.common.manager.AppManager.getInstance().registerEditor("CALC_EDITOR",
                new com.tf.common.manager.AppManager.DocumentOpener() {
                    public void openDocument(String path) {
                        openBook(path);
                    }
                });
    }

    /** The workspace that lists the calc windows. */
    public static WindowWorkspace getWorkspace() {
        return (WindowWorkspace) CalcBook.findOrCreateBook(com.tf.common.manager.LabelManager.getLabel("@@TFCALC@@"),
                com.tf.calc.view.ui.CalcProperties.getDefaults());
    }

    /**
     * Names a new book: its path is a bare name until it is saved. The name is one whose recovery
     * file no open book and no file left for recovery has.
     */
    public static void nameNewBook(Book book) {
        if (book.getProperties().getString("String Path", null) != null)
            return;
        String name;
        do
            name = "Book" + (++newBookCount);
        while (CbfFileManager.isTaken(name));
        book.getProperties().setValue("String Path", name);
    }

    /** The document view of an editor: a window or the applet. */
    public static CalcDocumentView viewOf(CalcEditorContext editor) {
        return (CalcDocumentView) editor.getMainBean();
    }

    public static Book bookOf(CalcEditorContext editor) {
        return (Book) viewOf(editor).getDocumentModel();
    }

    /** The editor (window or applet) a menu item, button or key stroke belongs to, else the active window. */
    public static CalcEditorContext frameOf(java.awt.event.ActionEvent e) {
        Object c = e == null ? null : e.getSource();
        while (c instanceof Component) {
            if (c instanceof CalcEditorContext)
                return (CalcEditorContext) c;
            if (c instanceof JPopupMenu)
                c = ((JPopupMenu) c).getInvoker();
            else
                c = ((Component) c).getParent();
        }
        WindowWorkspace ws = getWorkspace();
        com.tf.cvcalc.doc.DocumentEntry entry = ws.getActiveEntry();
        if (entry != null)
            return (CalcFrame) ((com.tf.cvcalc.view.WindowDocumentEntry) entry).getWindow();
        return ws.getWindowCount() > 0 ? (CalcFrame) ws.getWindow(0) : null;
    }

    public static CalcFrame newBook() {
        CalcFrame frame = new CalcFrame();
        frame.setVisible(true);
        return frame;
    }

    /** Opens a file in a new window; null when it could not be read. */
    public static CalcFrame openBook(String path) {
        LoadFilterHandler handler = new LoadFilterHandler(new XFile(path));
        BookFileSaver task = new BookFileSaver(null, handler, null, true);
        task.run();
        if (handler.getBook() == null) {
            showError(null, task.getError());
            return null;
        }
        Book book = handler.getBook();
        boolean recovered = path.endsWith(".cbf");
        if (recovered) {
            // a recovered book has no file yet: Save asks where to put it. It keeps the name of its
            // recovery file unless an open book's recovery file has that name: then it gets a new one.
            String name = FileNameUtils.removeExtension(PathUtils.getFileName(path));
            book.getProperties().setValue("String Path", CbfFileManager.isTaken(name) ? null : name);
        }
        CalcFrame frame = new CalcFrame(book);
        frame.setVisible(true);
        if (recovered) {
            // modified as an entry marks it, so its recovery copy goes on being written
            viewOf(frame).getSheetView().markModified();
            // the next chosen recovery file, once this one has left the queue
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    CbfFileManager.openPendingPath();
                }
            });
        }
        return frame;
    }

    /** Lets the user pick a file to open. */
    public static void open(CalcEditorContext frame) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("Excel Workbook (*.xls)", new String[] { "xls" }));
        if (chooser.showOpenDialog((Component) frame) == JFileChooser.APPROVE_OPTION)
            openBook(chooser.getSelectedFile().getPath());
    }

    /** True when the book was never saved: its path is a bare name. */
    static boolean isNew(CalcEditorContext frame) {
        String path = bookOf(frame).getProperties().getString("String Path", "");
        return !new File(path).isAbsolute();
    }

    public static boolean save(CalcEditorContext frame) {
        if (isNew(frame) || bookOf(frame).getProperties().getInt("int FilterID", FilterManager.XLS) != FilterManager.XLS)
            return saveAs(frame);
        return saveTo(frame, bookOf(frame).getProperties().getString("String Path", ""), true);
    }

    public static boolean saveAs(CalcEditorContext frame) {
        String path = chooseFile(frame, "xls", "Excel Workbook (*.xls)");
        return path != null && saveTo(frame, path, true);
    }

    /** Asks for a file to write, with the extension ext; null when cancelled. */
    public static String chooseFile(CalcEditorContext frame, String ext, String description) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(description, new String[] { ext }));
        Component parent = (Component) frame;
        if (frame != null)
            chooser.setSelectedFile(new File(FileNameUtils.removeExtension(PathUtils.getFileName(
                    bookOf(frame).getProperties().getString("String Path", ""))) + "." + ext));
        if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION)
            return null;
        String path = chooser.getSelectedFile().getPath();
        if (FilterManager.getFilterId(path) == 0)
            path += "." + ext;
        if (new File(path).exists() && JOptionPane.showConfirmDialog(parent, PathUtils.getFileName(path)
                + " already exists. Replace it?", "Save", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return null;
        return path;
    }

    /**
     * Writes the window's book to path. With bind the book then belongs to that file (Save,
     * Save As); without it the file is a copy (Export, Save as Web Page, Save to Local).
     */
    public static boolean saveTo(CalcEditorContext frame, String path, boolean bind) {
        SaveFilterHandler handler = new SaveFilterHandler(bookOf(frame), new XFile(path));
        BookFileSaver task = new BookFileSaver(frame, handler, new FilterOption(FilterManager.getFilterId(path)), bind);
        task.run();
        if (task.isFailed())
            showError((Component) frame, task.getError());
        else
            ViewUtil.updateTitle(frame);
        return !task.isFailed();
    }

    public static boolean saveAll() {
        WindowWorkspace ws = getWorkspace();
        for (int i = 0; i < ws.getWindowCount(); i++) {
            CalcFrame frame = (CalcFrame) ws.getWindow(i);
            if (viewOf(frame).isDirty() && !save(frame))
                return false;
        }
        return true;
    }

    /** Answers the "save changes?" question: JOptionPane.YES_OPTION, NO_OPTION or CANCEL_OPTION. */
    static int askSaveChanges(CalcEditorContext frame) {
        String name = PathUtils.getFileName(bookOf(frame).getProperties().getString("String Path", ""));
        return JOptionPane.showConfirmDialog((Component) frame, "Do you want to save the changes you made to " + name + "?",
                "Calc", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    /** Closes the window, asking first to save a modified book; false when the user cancels. */
    public static boolean close(CalcEditorContext frame) {
        if (viewOf(frame).isDirty()) {
            int answer = askSaveChanges(frame);
            if (answer == JOptionPane.YES_OPTION) {
                if (!save(frame))
                    return false;
            } else if (answer != JOptionPane.NO_OPTION) {
                return false;
            }
        }
        CbfFileManager recovery = viewOf(frame).getSheetView().getReferenceHandler();
        recovery.getManager().dispose();
        recovery.getCbfFile().delete();
        getWorkspace().removeWindow(frame);
        if (getWorkspace().getWindowCount() == 0)
            com.tf.cvcalc.view.ViewRegistry.setActiveView(null);
        // the window, or the applet's host window, goes first so that nothing paints the views
        // after they are disposed
        java.awt.Window window = frame instanceof java.awt.Window ? (java.awt.Window) frame
                : SwingUtilities.getWindowAncestor((Component) frame);
        CalcDocumentView view = viewOf(frame);
        if (window != null)
            window.dispose();
        view.getSheetView().onClose();
        view.getSheetView().dispose();
        view.dispose();
        return true;
    }

    /** Closes every window; the program ends when all are closed. */
    public static boolean exit() {
        WindowWorkspace ws = getWorkspace();
        while (ws.getWindowCount() > 0) {
            if (!close((CalcFrame) ws.getWindow(ws.getWindowCount() - 1)))
                return false;
        }
        return true;
    }

    static void showError(Component parent, Exception e) {
        String msg = e == null ? "The file could not be read or written." : e.getMessage();
        if (!java.awt.GraphicsEnvironment.isHeadless())
            JOptionPane.showMessageDialog(parent, msg, "Calc", JOptionPane.ERROR_MESSAGE);
        else
            System.err.println(msg);
    }

    /** Window bookkeeping of a new editor window. */
    static void register(final CalcFrame frame) {
        nameNewBook(bookOf(frame));
        getWorkspace().addWindow(frame);
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                close(frame);
            }

            public void windowActivated(java.awt.event.WindowEvent e) {
                getWorkspace().setActiveWindow(frame);
                com.tf.cvcalc.view.ViewRegistry.setActiveView(viewOf(frame).getSheetView());
                // back from another book's window: the links to other books are updated
                if (e.getOppositeWindow() instanceof CalcFrame && bookOf(frame).getLinkManager().hasExternalWorkbooks())
                    frame.propertyChange(new com.tf.cvcalc.base.CalcPropertyChangeEvent(frame, "activeBook", null, frame.getBook()));
            }
        });
        ViewUtil.updateTitle(frame);
    }

    /** The summary properties of a book, as kept in its properties and in the .xls file. */
    public static final String[] SUMMARY_KEYS = { "String Title", "String Subject", "String Author", "String Keywords", "String Comments" };

    private static final String[] SUMMARY_LABELS = { "Title:", "Subject:", "Author:", "Keywords:", "Comments:" };

    /** File > Document Properties > Summary: shows and changes the book's summary. */
    public static void editSummary(CalcEditorContext frame) {
        BookProperties p = bookOf(frame).getProperties();
        javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        javax.swing.JTextField[] fields = new javax.swing.JTextField[SUMMARY_KEYS.length];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new javax.swing.JTextField(p.getString(SUMMARY_KEYS[i], ""), 24);
            panel.add(new javax.swing.JLabel(SUMMARY_LABELS[i]));
            panel.add(fields[i]);
        }
        if (JOptionPane.showConfirmDialog((Component) frame, panel, "Summary", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        boolean changed = false;
        for (int i = 0; i < fields.length; i++) {
            if (!fields[i].getText().equals(p.getString(SUMMARY_KEYS[i], ""))) {
                p.setValue(SUMMARY_KEYS[i], fields[i].getText());
                changed = true;
            }
        }
        if (changed)
            viewOf(frame).getSheetView().markModified();
    }

    /** Sheets, cells with contents and formula cells of a book. */
    public static int[] countContents(com.tf.cvcalc.doc.Book book) {
        int cells = 0;
        int formulas = 0;
        for (int i = 0; i < book.getSheetCount(); i++) {
            com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) book.getSheet(i);
            for (int r = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); r <= last; r++) {
                if (sheet.getRow(r) == null)
                    continue;
                for (int c = 0; c <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; c++) {
                    com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(r, c);
                    if (cell == null || cell.isEmpty())
                        continue;
                    cells++;
                    if (cell.getFormula() != null)
                        formulas++;
                }
            }
        }
        return new int[] { book.getSheetCount(), cells, formulas };
    }

    /** File > Document Properties > Statistics: the book's file and what it holds. */
    public static void showStatistics(CalcEditorContext frame) {
        Book book = bookOf(frame);
        String path = book.getProperties().getString("String Path", "");
        int[] counts = countContents(book);
        File file = new File(path);
        StringBuffer text = new StringBuffer();
        text.append("File: ").append(path).append('\n');
        if (file.isAbsolute() && file.exists()) {
            text.append("Size: ").append(file.length()).append(" bytes\n");
            text.append("Modified: ").append(new java.util.Date(file.lastModified())).append('\n');
        }
        text.append("Sheets: ").append(counts[0]).append('\n');
        text.append("Cells with contents: ").append(counts[1]).append('\n');
        text.append("Formulas: ").append(counts[2]);
        JOptionPane.showMessageDialog((Component) frame, text.toString(), "Statistics", JOptionPane.INFORMATION_MESSAGE);
    }

    /** File > Properties: shows the active sheet and changes its name. */
    public static void editSheetProperties(CalcEditorContext frame) {
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) bookOf(frame).getActiveSheet();
        javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 4, 4));
        javax.swing.JTextField name = new javax.swing.JTextField(sheet.getName(), 20);
        panel.add(new javax.swing.JLabel("Name:"));
        panel.add(name);
        panel.add(new javax.swing.JLabel("Sheet:"));
        panel.add(new javax.swing.JLabel((sheet.getSheetIndex() + 1) + " of " + bookOf(frame).getSheetCount()));
        panel.add(new javax.swing.JLabel("Used rows:"));
        panel.add(new javax.swing.JLabel(sheet.getLastRowIndex() < 0 ? "none"
                : (sheet.getFirstRowIndex() + 1) + " - " + (sheet.getLastRowIndex() + 1)));
        if (JOptionPane.showConfirmDialog((Component) frame, panel, "Sheet Properties", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        String newName = name.getText().trim();
        if (newName.length() == 0 || newName.equals(sheet.getName()))
            return;
        if (!renameSheet(bookOf(frame), sheet, newName)) {
            JOptionPane.showMessageDialog((Component) frame, "That name is already taken, or holds one of : \\ / ? * [ ]",
                    "Sheet Properties", JOptionPane.ERROR_MESSAGE);
            return;
        }
        viewOf(frame).getSheetView().markModified();
        viewOf(frame).getSheetView().repaint();
    }

    /** Renames a sheet unless the name is taken by another sheet or is not a valid sheet name. */
    public static boolean renameSheet(com.tf.cvcalc.doc.Book book, com.tf.cvcalc.doc.Sheet sheet, String name) {
        if (name.length() > 31 || name.matches(".*[:\\\\/?*\\[\\]].*"))
            return false;
        for (int i = 0; i < book.getSheetCount(); i++) {
            if (book.getSheet(i) != sheet && book.getSheet(i).getName().equalsIgnoreCase(name))
                return false;
        }
        sheet.setName(name);
        return true;
    }
}
