package com.tf.common.applet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

import com.tf.calc.editor.CalcApplet;
import com.tf.common.manager.AppletManager;

/**
 * Stand-in for the browser and its Java plug-in, which this machine lacks: it puts the editor's
 * applet in a frame and starts it. The applet's parameters are system properties
 * tf.applet.NAME (appletId, contextInfo, executionMode). When tf.server names no server, it
 * starts the server stand-in on this machine and points tf.server at it.
 */
public class AppletFrameHost implements AppletStub {
    private static WebServerStandIn localServer;

    private final URL base;

    AppletFrameHost(URL base) {
        this.base = base;
    }

    public static void main(String[] args) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    javax.swing.SwingUtilities.getWindowAncestor(start()).setVisible(true);
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Starts the applet in a new frame (not yet shown) and answers it. */
    public static synchronized CalcApplet start() throws java.io.IOException {
        String server = System.getProperty(AppletManager.SERVER_PROPERTY);
        if (server == null || server.length() == 0) {
            if (localServer == null)
                localServer = new WebServerStandIn(0);
            server = localServer.getUrl();
            System.setProperty(AppletManager.SERVER_PROPERTY, server);
        }
        CalcApplet applet = new CalcApplet();
        applet.setStub(new AppletFrameHost(new URL(server)));
        JFrame frame = new JFrame("Calc applet");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(applet);
        applet.init();
        applet.start();
        frame.setSize(900, 650);
        return applet;
    }

    /** The server stand-in this host started, or null when tf.server named another. */
    public static synchronized WebServerStandIn getLocalServer() {
        return localServer;
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return base;
    }

    public URL getCodeBase() {
        return base;
    }

    public String getParameter(String name) {
        return System.getProperty("tf.applet." + name);
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
