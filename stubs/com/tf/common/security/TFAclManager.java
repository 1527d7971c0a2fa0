package com.tf.common.security;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFAclManager {
    public static com.tf.common.security.acl.AclPolicy getPolicy() {
        // pending
        return null;
    }

    private static com.tf.common.security.acl.AccessControlList acl;

    /**
     * Answers the permission list of the session, or null when none is set: then every
     * command is shown and enabled.
     */
    public static com.tf.common.security.acl.AccessControlList getAcl() {
        return acl;
    }

    /** Sets the permission list of the session; null lifts all limits. */
    public static void setAcl(com.tf.common.security.acl.AccessControlList list) {
        acl = list;
    }
}
