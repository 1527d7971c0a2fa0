package com.tf.common.security;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The permission list of the session is the one set with setAcl, else the settings file that
 * the system property tf.aclFile names (see FileAccessControlList), else none.
 */
public class TFAclManager {
    /** System property naming the permission settings file. */
    public static final String ACL_FILE_PROPERTY = "tf.aclFile";

    private static com.tf.common.security.acl.AccessControlList acl;

    private static String filePath;
    private static com.tf.common.security.acl.FileAccessControlList fileAcl;

    /** Answers the permission list as a policy (the key bindings check it), or null. */
    public static com.tf.common.security.acl.AclPolicy getPolicy() {
        Object list = getAcl();
        return list instanceof com.tf.common.security.acl.AclPolicy ? (com.tf.common.security.acl.AclPolicy) list : null;
    }

    /**
     * Answers the permission list of the session, or null when none is set: then every
     * command is shown and enabled. A settings file that cannot be read is reported and
     * gives no list.
     */
    public static synchronized com.tf.common.security.acl.AccessControlList getAcl() {
        if (acl != null)
            return acl;
        String path = System.getProperty(ACL_FILE_PROPERTY);
        if (path == null || path.length() == 0)
            return null;
        if (!path.equals(filePath)) {
            filePath = path;
            try {
                fileAcl = new com.tf.common.security.acl.FileAccessControlList(path);
            } catch (java.io.IOException e) {
                System.err.println("permission list not read: " + e);
                fileAcl = null;
            }
        }
        return fileAcl;
    }

    /** Sets the permission list of the session; null goes back to the settings file, if any. */
    public static synchronized void setAcl(com.tf.common.security.acl.AccessControlList list) {
        acl = list;
    }
}
