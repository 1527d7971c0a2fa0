package com.tf.cvcalc.doc;

public class RowAttributes {
    public boolean isHidden() {
        // pending
        return false;
    }

    public void setHidden(boolean hidden) {
        // pending
    }

    public void setHeightCustomized(boolean customized) {
        // pending
    }
}
