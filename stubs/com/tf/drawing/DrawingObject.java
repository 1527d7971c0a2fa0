package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * Anything on the drawing layer: selectable, and a member of at most one group.
 */
public class DrawingObject {
    boolean selected;

    GroupShape parent;

    public boolean isGrouped() {
        return parent != null;
    }

    public GroupShape getParent() {
        return parent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
