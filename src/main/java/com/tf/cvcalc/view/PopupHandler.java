package com.tf.cvcalc.view;

public class PopupHandler {
    public void showPopup(int kind, com.tf.cvcalc.view.BookView view, int x, int y) {
        // pending
    }
}
