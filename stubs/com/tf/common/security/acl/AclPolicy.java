package com.tf.common.security.acl;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public interface AclPolicy {
    int getPermission(String actionKey);
}
