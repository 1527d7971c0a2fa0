package com.tf.cvcalc.view;

/** A sheet key map; subclasses give the keys. */
public class DefaultSheetInputMap {
    public DefaultSheetInputMap() {
    }

    protected javax.swing.InputMap createInputMap(javax.swing.JComponent component) {
        return new javax.swing.InputMap();
    }

    /** Makes the map the parent of the component's focused key map. */
    public void install(javax.swing.JComponent component) {
        javax.swing.SwingUtilities.replaceUIInputMap(component, javax.swing.JComponent.WHEN_FOCUSED, createInputMap(component));
    }
}
