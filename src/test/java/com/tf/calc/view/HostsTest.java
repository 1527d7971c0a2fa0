/*
 * Exercises how the editor frame reaches outside services: the help viewer, the launcher for the
 * suite's other programs, a permission file that hides or greys commands, and the applet host that
 * reports to a server. Each test builds a frame or applet on the event thread through onEdt, finds
 * its buttons and menu items with find, clicks them and checks the static state these host classes
 * keep. System properties and the enabled flags of singleton actions outlive a frame, so every
 * test that changes them resets them in a finally block.
 */
package com.tf.calc.view;

import static com.tf.calc.view.Started.onEdt;
import static org.junit.Assert.*;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.MenuElement;

import org.junit.Test;

import com.tf.calc.editor.CalcApplet;
import com.tf.calc.view.action.FindAction;
import com.tf.calc.view.action.LaunchPresenterAction;
import com.tf.calc.view.action.LaunchWriterAction;
import com.tf.calc.view.action.ReplaceAction;
import com.tf.calc.view.action.SaveToLocalAction;
import com.tf.common.applet.AppletFrameHost;
import com.tf.common.help.HelpViewer;
import com.tf.common.launcher.AppLauncher;
import com.tf.common.manager.RuntimeMode;

/** The hosts the editor reaches: help, the suite's other programs, access control, applet mode. */
public class HostsTest {

    /** The buttons and menu items (with submenus) under c whose action is a. */
    static List find(Object c, Object a, String command) {
        List found = new ArrayList();
        collect(c, a, command, found);
        return found;
    }

    /**
     * Depth-first walk that appends matches to into in tree order, so a menu bar's items come
     * before its later menus' items.
     */
    private static void collect(Object c, Object a, String command, List into) {
        if (c instanceof AbstractButton) {
            Action act = ((AbstractButton) c).getAction();
            // A button matches when its action is the very object a, or when command equals the
            // action's ACTION_COMMAND_KEY or NAME value; with both a and command null nothing
            // matches, since a null action is excluded first.
            if (act != null && (act == a || (command != null && (command.equals(act.getValue(Action.ACTION_COMMAND_KEY)) || command.equals(act.getValue(Action.NAME))))))
                into.add(c);
        }
        // A JMenu keeps its items in its popup menu rather than as child components, so
        // getMenuComponents is used to reach them and any submenus.
        if (c instanceof JMenu) {
            Component[] items = ((JMenu) c).getMenuComponents();
            for (int i = 0; i < items.length; i++)
                collect(items[i], a, command, into);
        } else if (c instanceof java.awt.Container) {
            Component[] kids = ((java.awt.Container) c).getComponents();
            for (int i = 0; i < kids.length; i++)
                collect(kids[i], a, command, into);
        }
    }

    @Test
    public void helpButtonAndMenuOpenTheTopic() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                CalcFrame f = new CalcFrame();
                // The menu bar sits outside the content pane, so this finds only tool bar buttons;
                // exactly one help-topics button is expected there.
                List buttons = find(f.getContentPane(), null, "help/help topics");
                assertEquals(1, buttons.size());
                ((AbstractButton) buttons.get(0)).doClick();
                assertEquals("index", HelpViewer.getCurrentTopic());
                assertTrue(HelpViewer.getFrame().isShowing());
                ((AbstractButton) find(f.getJMenuBar(), null, "help/about").get(0)).doClick();
                assertEquals("about", HelpViewer.getCurrentTopic());
                // The help viewer's frame is static and stays open after the test, so it is
                // disposed here along with the editor frame.
                HelpViewer.getFrame().dispose();
                f.dispose();
            }
        });
    }

    @Test
    public void launcherMenuStartsTheOtherPrograms() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                CalcFrame f = new CalcFrame();
                // The launcher's request list is static and may already hold entries from other
                // tests, so the two new requests are read at before and before + 1.
                int before = AppLauncher.getRequests().size();
                ((AbstractButton) find(f.getJMenuBar(), LaunchWriterAction.INSTANCE, null).get(0)).doClick();
                ((AbstractButton) find(f.getJMenuBar(), LaunchPresenterAction.INSTANCE, null).get(0)).doClick();
                List req = AppLauncher.getRequests();
                assertEquals(AppLauncher.WORD_PROCESSOR, req.get(before));
                assertEquals(AppLauncher.PRESENTATION, req.get(before + 1));
                f.dispose();
            }
        });
    }

    @Test
    public void permissionFileHidesDeniedAndGreysDisabled() throws Exception {
        File acl = File.createTempFile("acl", ".properties");
        FileWriter w = new FileWriter(acl);
        // Commands set to 2 are expected to vanish and those set to 4 to stay but be disabled, as
        // the assertions below check; "help=2" also removes help/about, and the spaces around "="
        // in the page setup line still take effect.
        w.write("edit/find=2\nedit/replace=4\nhelp=2\nfile/page setup = 2\n"
                + "format/bold=2\nformat/italic=4\ninsert/chart=2\nedit/copy=4\n");
        w.close();
        // The property must be set before the CalcFrame is built inside onEdt, since that frame is
        // the one whose menus and tool bars are checked.
        System.setProperty("tf.aclFile", acl.getPath());
        try {
            onEdt(new Runnable() {
                public void run() {
                    CalcFrame f = new CalcFrame();
                    JMenuBar bar = f.getJMenuBar();
                    assertEquals(0, find(bar, FindAction.INSTANCE, null).size());
                    assertEquals(0, find(f.getContentPane(), FindAction.INSTANCE, null).size());
                    List replace = find(bar, ReplaceAction.INSTANCE, null);
                    replace.addAll(find(f.getContentPane(), ReplaceAction.INSTANCE, null));
                    // Replace is expected twice, once in the menu bar and once on a tool bar, and
                    // both copies must be disabled.
                    assertEquals(2, replace.size());
                    for (int i = 0; i < replace.size(); i++)
                        assertFalse(((AbstractButton) replace.get(i)).isEnabled());
                    assertEquals(0, find(bar, null, "help/about").size());
                    assertEquals(0, find(bar, com.tf.calc.view.action.PageSetupAction.INSTANCE, null).size());
                    // the Formatting and Drawing tool bars too; a disabled command is silent on its keys
                    assertEquals(0, find(f.getContentPane(), null, "format/bold").size());
                    AbstractButton italic = (AbstractButton) find(f.getContentPane(), null, "format/italic").get(0);
                    assertFalse(italic.isEnabled());
                    // The italic action is re-enabled at once so its disabled state does not carry
                    // into frames built by later tests.
                    italic.getAction().setEnabled(true);
                    assertEquals(0, find(f.getContentPane(), com.tf.calc.view.action.InsertChartAction.INSTANCE, null).size());
                    // A disabled command is also disabled in the frame's action map, so its key
                    // binding does nothing.
                    assertFalse(f.getActionMap().get("edit/copy").isEnabled());
                    f.dispose();
                }
            });
        } finally {
            System.clearProperty("tf.aclFile");
            // These actions are singletons whose disabled state outlives the frame, so they are
            // re-enabled for the frame built next and for other tests.
            ReplaceAction.INSTANCE.setEnabled(true);
            com.tf.calc.view.action.CopyAction.INSTANCE.setEnabled(true);
            acl.delete();
        }
        // With the permission file gone, a fresh frame must show Find again: two buttons across
        // the menu bar and content pane together.
        onEdt(new Runnable() {
            public void run() {
                CalcFrame f = new CalcFrame();
                assertEquals(2, find(f.getJMenuBar(), FindAction.INSTANCE, null).size()
                        + find(f.getContentPane(), FindAction.INSTANCE, null).size());
                f.dispose();
            }
        });
    }

    /**
     * The recovery directory is where the binding copies are written; the finally block of the
     * applet test deletes the two copies it leaves there.
     */
    static String AppManagerFolder() {
        return com.tf.common.manager.AppManager.getInstance().getRecoveryDirectory();
    }

    @Test
    public void appletReportsModifiedAndSavedFileToServer() throws Exception {
        // AppletFrameHost.start reads these properties: the applet id and context id reappear in
        // the server requests checked below, and limited mode removes Save to Local.
        System.setProperty("tf.applet.appletId", "applet-7");
        System.setProperty("tf.applet.contextInfo", "ctx-42");
        System.setProperty("tf.limitedMode", "true");
        final File out = new File(System.getProperty("java.io.tmpdir"), "applet-save-test.xls");
        // A one-element array lets the anonymous Runnable hand the started applet back to the test
        // thread.
        final CalcApplet[] applet = new CalcApplet[1];
        try {
            onEdt(new Runnable() {
                public void run() {
                    try {
                        applet[0] = AppletFrameHost.start();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(e);
                    }
                    assertTrue(RuntimeMode.isApplet());
                    // limited mode: no saving to the local disk
                    assertEquals(0, find(applet[0].getJMenuBar(), SaveToLocalAction.INSTANCE, null).size());
                    ((CalcDocumentView) applet[0].getMainBean()).getSheetView().markModified();
                }
            });
            // the page's document has its binding copy (.cbf), which the editor reopens after a save
            com.tf.cvcalc.doc.Book book = (com.tf.cvcalc.doc.Book) applet[0].getBook();
            CalcSheetView view = ((CalcDocumentView) applet[0].getMainBean()).getSheetView();
            // The book's origin path is set to applet-origin.xls beside the target file, which is
            // why applet-origin.cbf is deleted at the end.
            book.getProperties().setValue("String Path", new File(out.getParent(), "applet-origin.xls").getPath());
            // The recovery directory may not exist yet, and the binding copy is written into it.
            new File(AppManagerFolder()).mkdirs();
            String cbf = view.getReferenceHandler().getCbfFile().getPath();
            // This first save writes the book to the binding copy path, so the copy exists before
            // the real save runs.
            new BookFileSaver(applet[0], new com.tf.cvcalc.doc.filter.SaveFilterHandler(book, new com.tf.io.XFile(cbf)),
                    new com.tf.cvcalc.doc.filter.FilterOption(0), false).run();
            BookFileSaver saver = new BookFileSaver(applet[0], new com.tf.cvcalc.doc.filter.SaveFilterHandler(
                    book, new com.tf.io.XFile(out.getPath())), new com.tf.cvcalc.doc.filter.FilterOption(0), true);
            // The target save runs on the test thread, not through onEdt, and is expected to
            // finish with no error.
            saver.run();
            assertNull(saver.getError());
            List req = AppletFrameHost.getLocalServer().getRequests();
            // The first request sent to the local server must be the modified report carrying the
            // applet id from the system property.
            assertTrue(req.toString(), req.get(0).toString().startsWith("modified?applet=applet-7&modified=true&path="));
            // The expected file-info request carries the context id and the URL-encoded target
            // path, and its result parameter repeats the same encoded path.
            String info = "fileinfo?context=ctx-42&path=" + java.net.URLEncoder.encode(out.getPath(), "UTF-8");
            assertTrue(req.toString(), req.contains(info + "&result=" + java.net.URLEncoder.encode(out.getPath(), "UTF-8")));
            assertTrue(out.length() > 0);
            // File > Save of the applet writes the book to its file again
            out.delete();
            // The file was deleted just before, so a non-empty file afterwards shows that clicking
            // Save wrote the book again.
            onEdt(new Runnable() {
                public void run() {
                    ((AbstractButton) find(applet[0].getJMenuBar(), com.tf.calc.view.action.SaveAction.INSTANCE, null).get(0)).doClick();
                }
            });
            assertTrue(out.length() > 0);
        } finally {
            // The applet flag is static, and every frame still open, including the applet's, is
            // disposed so later tests start with none.
            RuntimeMode.setApplet(false);
            System.clearProperty("tf.limitedMode");
            java.awt.Frame[] frames = java.awt.Frame.getFrames();
            for (int i = 0; i < frames.length; i++)
                frames[i].dispose();
            out.delete();
            new File(AppManagerFolder(), "applet-origin.cbf").delete();
            new File(AppManagerFolder(), "applet-save-test.cbf").delete();
            System.clearProperty("tf.applet.appletId");
            System.clearProperty("tf.applet.contextInfo");
        }
    }
}
