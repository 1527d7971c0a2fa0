package com.tf.common.security.acl;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the access-control service, which this machine lacks: the permission list of a
 * session read from a settings file of lines "command key = state" (1 allowed, 2 denied,
 * 4 disabled). A command the file does not name is allowed.
 */
public class FileAccessControlList implements AccessControlList, AclPolicy {
    private final Properties states = new Properties();

    public FileAccessControlList(String path) throws IOException {
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(new FileInputStream(path), "UTF-8"));
        try {
            // keys hold spaces ("file/page setup"), so a line splits at its last '='
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                int eq = line.lastIndexOf('=');
                if (eq > 0 && !line.trim().startsWith("#"))
                    states.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } finally {
            in.close();
        }
    }

    public int getPermission(String key) {
        String state = states.getProperty(key);
        return state == null ? 1 : Integer.parseInt(state.trim());
    }
}
