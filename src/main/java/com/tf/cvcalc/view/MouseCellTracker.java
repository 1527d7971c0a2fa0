package com.tf.cvcalc.view;

/** The last pointer position in a pane and the cell under it, as the pane's mouse handler found them. */
public class MouseCellTracker {
    private static final MouseCellTracker INSTANCE = new MouseCellTracker();

    private int x, y, row, column;

    public static com.tf.cvcalc.view.MouseCellTracker getInstance() {
        return INSTANCE;
    }

    void track(int x, int y, int row, int column) {
        this.x = x;
        this.y = y;
        this.row = row;
        this.column = column;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
