package com.tf.common.security.acl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the access-control service, which this machine lacks: the permission list of a
 * session read from a settings file of lines "command key = state" (1 allowed, 2 denied,
 * 4 disabled). A command the file does not name is allowed.
 */
public class FileAccessControlList implements AccessControlList, AclPolicy {
    private final Properties states = new Properties();

    public FileAccessControlList(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            states.load(in);
        } finally {
            in.close();
        }
    }

    public int getPermission(String key) {
        String state = states.getProperty(key);
        return state == null ? 1 : Integer.parseInt(state.trim());
    }
}
