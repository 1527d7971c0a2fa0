/*
 * Implementers define how they attach to a container and detach from it again.
 */
package com.tf.cvcalc.ctrl;

public interface AttachableComponent {
    void attachTo(java.awt.Container v);

    void detachFrom(java.awt.Container v);
}
