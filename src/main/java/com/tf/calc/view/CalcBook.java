/*
 * Keeps calc books in a shared list keyed by name and brings a book's window to the front.
 * createDefaultBook calls findOrCreateBook with the label and default properties, stores the
 * result in the inherited static book field, and adds a MenuCleanupTask handler to it.
 * findOrCreateBook creates a new CalcBook only when no listed book has the given name. The static
 * block loads the FilterManager once, when the class is initialized.
 */
package com.tf.calc.view;

import java.awt.Frame;
import java.util.Map;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.doc.DocumentEntry;
import com.tf.cvcalc.doc.Workspace;
import com.tf.cvcalc.view.BookWindow;
import com.tf.cvcalc.view.WindowDocumentEntry;

public class CalcBook extends com.tf.cvcalc.view.WindowWorkspace {

    public static com.tf.calc.ctrl.filter.FilterManager filter = new com.tf.calc.ctrl.filter.FilterManager();
    static {
        filter.load();
    }

    /**
     * The handler is added on each call, including when findOrCreateBook returns an existing book
     * rather than a new one.
     */
    public static Workspace createDefaultBook() {
        book = findOrCreateBook(com.tf.common.manager.LabelManager.getLabel("@@TFCALC@@"),
                com.tf.calc.view.ui.CalcProperties.getDefaults());

        book.addHandler(new MenuCleanupTask());

        return book;
    }

    public static Workspace findOrCreateBook(String name,
            Map properties) {
        // Linear scan with equals, so the first listed book whose name matches is returned
        // unchanged and the properties argument is ignored for it.
        int i = books.size();
        for (int j = 0; j < i; j++) {
            Workspace bw = (Workspace) books.get(j);
            if (bw.getName().equals(name)) {
                return bw;
            }
        }
        CalcBook bw = new CalcBook(name,
                properties);

        // Appending the new book means a later call with the same name finds it instead of
        // creating a second one.
        books.add(bw);
        return bw;
    }

    protected CalcBook(String name, Map properties) {
        super(name, properties);
    }

    /**
     * Uses the active entry's window, or the first window when no entry is active. A hidden frame
     * is shown and then told that this window's book is the active book. A visible but iconified
     * frame is restored to normal. A visible, non-iconified frame is left as it is.
     */
    public void activateFrame() {
        BookWindow cv = null;
        DocumentEntry b = this.getActiveEntry();

        if (b != null) {
            cv = ((WindowDocumentEntry) b).getWindow();

        } else if (getWindowCount() > 0) {
            cv = getWindow(0);
        }
        java.awt.Frame frm = com.tf.cvcalc.view.chart.util.FrameUtil.getFrame(cv);

        if (frm != null) {

            if (frm.isVisible() == false) {
                frm.setVisible(true);

                cv.propertyChange(new CalcPropertyChangeEvent(cv,
                        "activeBook", null, cv.getBook()));
            } else {
                if (frm.getState() == Frame.ICONIFIED) {
                    frm.setState(Frame.NORMAL);
                }
            }
        }
    }
}
