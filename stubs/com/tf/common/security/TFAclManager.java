package com.tf.common.security;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class TFAclManager {
    public static com.tf.common.security.acl.AclPolicy getPolicy() {
        // pending
        return null;
    }

    public static com.tf.common.security.acl.AccessControlList getAcl() {
        // pending
        return null;
    }
}
