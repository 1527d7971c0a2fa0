/*
 * Extends the drawing HandlerManager so that installing on a component first removes any listener
 * on it that is one of this manager's own handlers. Listeners left from an earlier install are
 * dropped before the superclass installs again. It also creates a SheetMouseHandler lazily as the
 * drag handler and offers checks on the type of the current handler.
 */
package com.tf.calc.view;

import java.awt.event.MouseListener;

import javax.swing.JComponent;

public class MouseListenerCleanHandler extends com.tf.drawing.handler.HandlerManager {

	private CalcViewHost owner;
	
	public MouseListenerCleanHandler(CalcViewHost owner) {
		super(owner);
		this.owner = owner;
	}
	
	public void installOn(com.tf.drawing.handler.HandlerContext h, JComponent component) {
		removeStaleMouseListeners(component);
		super.installOn(h, component);
	}
	
	public void detach(com.tf.drawing.handler.HandlerContext h) {
		currentComponent = null;
		super.detach(h);
	}
	
	private void removeStaleMouseListeners(JComponent c) {
		MouseListener[] listeners = c.getMouseListeners();
		
		for (int i = 0; i < listeners.length; i++) {
			MouseListener listener = listeners[i];
			if (isOwnListener(listener)) {
				// 이전에 설치되었던  리스너
				c.removeMouseListener(listener);
			}
		}
	}

	private boolean isOwnListener(MouseListener listener) {
		// Identity comparison against the seven handler fields; listeners added by any other code
		// stay on the component.
		if (listener == dragHandler) {
			return true;
		} else if (listener == selectHandler) {
			return true;
		} else if (listener == moveHandler) {
			return true;
		} else if (listener == resizeHandler) {
			return true;
		} else if (listener == rotateHandler) {
			return true;
		} else if (listener == textHandler) {
			return true;
		} else if (listener == createHandler) {
			return true;
		}

		return false;
	}
	
	public com.tf.drawing.handler.DragHandler getDragHandler() {
		if (dragHandler == null) {
			// Created on first request with the owning host; later calls return the same instance.
			dragHandler = new SheetMouseHandler(owner);
		}
		return dragHandler;
	}

	
	public final boolean isGroupHandler() {
		if (getCurrentHandler() instanceof com.tf.drawing.handler.GroupHandler) {
			return true;
		}
		
		return false;
	}
	
	public final boolean isTableHandler() {
		if (getCurrentHandler() instanceof com.tf.drawing.handler.TableHandler) {
			return true;
		}
		
		return false;
	}
	
	public final boolean isConnectorHandler() {
		if (getCurrentHandler() instanceof com.tf.drawing.handler.ConnectorHandler) {
			return true;
		}
		
		return false;
	}
}
