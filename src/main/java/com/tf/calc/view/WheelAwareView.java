/*
 * Wheel handler that passes wheel events on to the standard scrolling only when the host's active
 * mouse handler exists and is not a group handler. Otherwise the event is dropped.
 */
package com.tf.calc.view;

import java.awt.event.MouseWheelEvent;

import com.tf.calc.view.SheetMouseHandler;
import com.tf.cvcalc.view.SheetView;

public class WheelAwareView extends com.tf.cvcalc.view.WheelHandler {

    WheelAwareView(SheetView sheetView) {
        super(sheetView);
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
    	MouseListenerCleanHandler handler = (MouseListenerCleanHandler)
    	    ( (CalcViewHost)view.getHost() ) .getActiveMouseHandler();
		if (handler == null || handler.isGroupHandler()) {
			return;
		}
		super.mouseWheelMoved(e);
	}
}
