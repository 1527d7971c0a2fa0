/*
 * Turns attribute changes in a Swing text document into a "textCompAttrModified" property event
 * for the owner view's text component handler. Insertions and removals are ignored.
 */
package com.tf.calc.view;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class TextAttributeListener implements DocumentListener {
    private final CalcDocumentView owner;
    
    TextAttributeListener(CalcDocumentView owner) {
        this.owner = owner;
    }
    
    /**
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(final DocumentEvent evt) {
        com.tf.cvcalc.view.TextComponentHandler target = CalcDocumentView.getHandler(this.owner);
        // When the owner has no handler, the change is dropped.
        if (target == null) {
            return;
        }

        // The event has this listener as its source and null old and new values, so the handler
        // learns only that attributes changed.
        target.propertyChange(new com.tf.cvcalc.base.ModelPropertyEvent(this, 
            "textCompAttrModified",
                null, null));
    }
    
    /**
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent documentEvent) {
        
    }
    
    /**
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent documentEvent) {
        
    }
    
}
