package com.tf.calc.view;

/**
 * Shows a recalculation's results, whichever bulk-change task ran it. The engine recalculates the
 * whole book, so there is no list of changed cells to keep: the view is brought up to date on the
 * event thread by a ViewUpdateTask.
 */
public class RecalcHandler implements com.tf.calc.view.ui.DataView {
    private final CalcSheetView view;

    public RecalcHandler(CalcSheetView view) {
        this.view = view;
    }

    // The collectors hold nothing to keep: every formula was recalculated.
    public void apply(RecalcDocument changes) {
    }

    public void setMonitor(RecalcMonitor monitor) {
    }

    public void update(CalcUpdateEvent event) {
    }

    public void update(SheetRecalcTracker tracker) {
    }

    public void add(LinkContext context) {
    }

    public void refresh() {
        javax.swing.SwingUtilities.invokeLater(new ViewUpdateTask(new ViewUpdateSource(view), this));
    }

    public void update() {
        refresh();
    }

    public void flush() {
        refresh();
    }

    public Object getData() {
        return view.getSheet();
    }
}
