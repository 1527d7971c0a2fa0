/*
 * Wraps each Swing caret change as a "caretPosition" property event carrying the caret event as
 * its new value. It passes that event to the listener EditorRegistry reports as active, or drops
 * it when there is none.
 */
package com.tf.calc.view;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import com.tf.cvcalc.base.CalcPropertyChangeEvent;
import com.tf.cvcalc.view.CalcPropertyListener;
import com.tf.cvcalc.view.EditorRegistry;

class CaretEventForwarder implements CaretListener {

    private static CaretEventForwarder instance = new CaretEventForwarder();

    private CaretEventForwarder() {}
    
    public void caretUpdate(CaretEvent e) {
        CalcPropertyChangeEvent event = new CalcPropertyChangeEvent(e.getSource(), "caretPosition", null, e);
        CalcPropertyListener listener = EditorRegistry.getActiveListener();
        if (listener == null) {
            return;
        }
        listener.propertyChange(event);
    }
    
    static CaretEventForwarder getInstance() {
        return instance;  
    }
}
