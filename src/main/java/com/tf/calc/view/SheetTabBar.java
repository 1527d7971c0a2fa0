package com.tf.calc.view;

public class SheetTabBar extends javax.swing.JComponent {
    public SheetTabBar(CalcSheetView view) {
        // pending
    }

    public void refreshTabs() {
        // pending
    }

    public boolean isDropMarkerVisible() {
        // pending
        return false;
    }

    public int getDropMarkerX() {
        // pending
        return 0;
    }

    public boolean isTabLocked() {
        // pending
        return false;
    }

    public void setTabLocked(boolean locked) {
        // pending
    }

    public void setEditMode(boolean editMode) {
        // pending
    }

    public int getSelectedTab() {
        // pending
        return 0;
    }
}
