/*
 * Carries one commit of the edited text to listeners. The text and the two enter flags are fixed
 * at construction and cannot change afterwards.
 */
package com.tf.calc.view.event;

/** A commit of the edited text: plain, special (Ctrl+Enter) or array (Ctrl+Shift+Enter). */
public class FormulaEditEvent extends java.util.EventObject {
    private final String text;
    private final boolean special, array;

    /**
     * Here the text is null and both flags are false, so a listener reading getText must allow for
     * null.
     */
    public FormulaEditEvent(Object source) {
        this(source, null, false, false);
    }

    public FormulaEditEvent(Object source, String text, boolean special, boolean array) {
        super(source);
        this.text = text;
        this.special = special;
        this.array = array;
    }

    public boolean isSpecialEnter() {
        return special;
    }

    public boolean isArrayEnter() {
        return array;
    }

    public String getText() {
        return text;
    }
}
