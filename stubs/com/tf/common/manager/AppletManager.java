package com.tf.common.manager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * It tells the web server that hosts the applet's page about the applet's document: its
 * modified state and the file it was saved to. The server is the one the system property
 * tf.server names (a URL such as http://localhost:8080/); without it nothing is reported.
 */
public class AppletManager {
    /** System property naming the web server behind applet mode. */
    public static final String SERVER_PROPERTY = "tf.server";

    public static void setModified(String appletId, boolean modified, String documentPath) {
        report("modified", new String[] { "applet", appletId, "modified", String.valueOf(modified), "path", documentPath });
    }

    public static void updateFileInfo(Object contextInfo, String path, String resultPath) {
        report("fileinfo", new String[] { "context", contextInfo == null ? null : contextInfo.toString(), "path", path,
                "result", resultPath });
    }

    /** Tells the server that a file of its web folder was saved. */
    public static void updateFolderStatus(String path) {
        report("folderstatus", new String[] { "path", path });
    }

    /** Sends one request (name?key=value&...) to the server; failures are reported and ignored. */
    private static void report(String name, String[] params) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.length() == 0) {
            System.err.println("no server for " + name + " (set " + SERVER_PROPERTY + ")");
            return;
        }
        try {
            StringBuffer query = new StringBuffer(name);
            for (int i = 0; i < params.length; i += 2) {
                query.append(i == 0 ? '?' : '&').append(params[i]).append('=');
                if (params[i + 1] != null)
                    query.append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            URL url = new URL(new URL(server.endsWith("/") ? server : server + "/"), query.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null)
                in.close();
            if (code >= 400)
                System.err.println("server refused " + name + ": " + code);
        } catch (IOException e) {
            System.err.println("server not reached for " + name + ": " + e);
        }
    }
}
