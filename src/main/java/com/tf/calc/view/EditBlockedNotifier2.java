/*
 * Runnable that tells the owning task's view that editing is no longer blocked, by sending an
 * editBlocked property change with new value false to the view's change listener.
 */
package com.tf.calc.view;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;

class EditBlockedNotifier2 implements Runnable {

    private final PropertyChangeTask owner;

    EditBlockedNotifier2(PropertyChangeTask owner) {
        this.owner = owner;
    }

    public void run() {
        PropertyChangeTask.getView(owner).getChangeListener().propertyChange(
                new CalcPropertyChangeEvent(this, "editBlocked", null, new Boolean(false)));
    }
}
