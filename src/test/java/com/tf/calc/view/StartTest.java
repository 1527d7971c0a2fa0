/*
 * Starts the program through its main entry and checks, from the event thread, what the shown
 * window holds: a menu bar, three tool bars, one formula bar and one sheet view. That view's pane
 * must show a sheet named Sheet1 and paint its grid. For the whole run a replacement default
 * handler gathers uncaught exceptions from every thread into a list, which is checked right after
 * start and again at the end. Values found on the event thread pass out through a small array, so
 * the assertions that read them run on the test thread.
 */
package com.tf.calc.view;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JToolBar;

import org.junit.Test;

/** Starts the program as main does and looks at the window it shows. */
public class StartTest {
    /**
     * Every Throwable the replacement default handler receives, from whichever thread threw it.
     */
    private final List errors = new ArrayList();

    @Test
    public void startShowsSheet1() throws Exception {
        // The JVM-wide handler is saved here and put back as the last step, after the window is
        // disposed.
        Thread.UncaughtExceptionHandler keep = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before start, so exceptions thrown on the event thread while main builds the
        // window land in errors.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                errors.add(e);
            }
        });
        // Polls up to 100 times, 100 ms apart, until a showing CalcFrame exists, and fails if none
        // appears.
        final CalcFrame frame = Started.window();
        assertTrue("exceptions: " + errors, errors.isEmpty());
        // Slot 0 holds the sheet name, slot 1 the pane, slot 2 the sampled pixel with its alpha
        // masked off.
        final Object[] found = new Object[3];
        // The component tree is read on the event thread, and onEdt rethrows a failed assertion on
        // this thread.
        Started.onEdt(new Runnable() {
            public void run() {
                CalcFrame f = frame;
                assertTrue(f.getJMenuBar().getMenuCount() > 0);
                List bars = new ArrayList();
                Started.collect(f.getContentPane(), JToolBar.class, bars);
                // collect recurses, so tool bars nested at any depth under the content pane count
                // towards the three.
                assertEquals(3, bars.size());
                List formula = new ArrayList();
                Started.collect(f.getContentPane(), FormulaBar.class, formula);
                assertEquals(1, formula.size());
                List views = new ArrayList();
                Started.collect(f.getContentPane(), CalcSheetView.class, views);
                assertEquals(1, views.size());
                CalcSheetView view = (CalcSheetView) views.get(0);
                // Pane 3 is cast to SheetView; the cast fails if that pane is anything else.
                SheetView pane = (SheetView) view.getPane(3);
                found[0] = pane.getSheet().getName();
                found[1] = pane;
                // the grid is painted: the line right of column A is not background
                BufferedImage img = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(img.getGraphics());
                // Samples one pixel left of column B's left edge and two pixels below row 4's top,
                // where column A's right-hand grid line runs.
                found[2] = Integer.valueOf(img.getRGB(pane.getColumnX(1) - 1, pane.getRowY(3) + 2) & 0xffffff);
            }
        });
        assertEquals("Sheet1", found[0]);
        assertTrue(((Component) found[1]).getWidth() > 100 && ((Component) found[1]).getHeight() > 100);
        // 0xffffff is white in the masked 24-bit value, so any other colour means a line was
        // drawn.
        assertTrue(((Integer) found[2]).intValue() != 0xffffff);
        assertTrue("exceptions: " + errors, errors.isEmpty());
        frame.dispose();
        Thread.setDefaultUncaughtExceptionHandler(keep);
    }
}
