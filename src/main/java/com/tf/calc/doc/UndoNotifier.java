package com.tf.calc.doc;

public class UndoNotifier {
    public void addListener(com.tf.calc.view.SheetUndoWatcher listener) {
        // pending
    }

    public void removeListener(com.tf.calc.view.SheetUndoWatcher listener) {
        // pending
    }
}
