package com.tf.calc.doc;

/** The watchers told of the book's undoable changes while a gesture (a drag) lasts. */
public class UndoNotifier {
    private final java.util.List listeners = new java.util.ArrayList();

    public void addListener(com.tf.calc.view.SheetUndoWatcher listener) {
        listeners.add(listener);
    }

    public void removeListener(com.tf.calc.view.SheetUndoWatcher listener) {
        listeners.remove(listener);
    }
}
