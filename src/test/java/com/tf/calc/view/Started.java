package com.tf.calc.view;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

/** What the tests share: the program started as main starts it, the event thread, the mouse. */
public class Started {
    /** Starts the program as main does and answers the window it shows. */
    public static CalcFrame window() throws Exception {
        CalcFrame.main(new String[0]);
        final CalcFrame[] frame = new CalcFrame[1];
        for (int i = 0; i < 100 && frame[0] == null; i++) {
            Thread.sleep(100);
            onEdt(new Runnable() {
                public void run() {
                    Frame[] frames = Frame.getFrames();
                    for (int j = 0; j < frames.length; j++)
                        if (frames[j] instanceof CalcFrame && frames[j].isShowing())
                            frame[0] = (CalcFrame) frames[j];
                }
            });
        }
        assertNotNull("no window shown", frame[0]);
        return frame[0];
    }

    /** Runs r on the event thread and rethrows what it throws. */
    public static void onEdt(final Runnable r) throws Exception {
        final Throwable[] err = new Throwable[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    r.run();
                } catch (Throwable t) {
                    err[0] = t;
                }
            }
        });
        if (err[0] instanceof Error)
            throw (Error) err[0];
        if (err[0] != null)
            throw new RuntimeException(err[0]);
    }

    /** The components of a type under c, at any depth. */
    public static void collect(Container c, Class type, List into) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (type.isInstance(child))
                into.add(child);
            if (child instanceof Container)
                collect((Container) child, type, into);
        }
    }

    /** A left press and release at (x, y). */
    public static void click(Component c, int x, int y, int mods) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, mods | InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, mods, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** A left press at (x, y), a drag by way of the middle to (x2, y2) and the release there. */
    public static void drag(Component c, int mods, int x, int y, int x2, int y2) {
        int down = mods | InputEvent.BUTTON1_DOWN_MASK;
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, down, x, y, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, down, (x + x2) / 2, (y + y2) / 2, 0, false, 0));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, down, x2, y2, 0, false, 0));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, mods, x2, y2, 1, false, MouseEvent.BUTTON1));
    }
}
