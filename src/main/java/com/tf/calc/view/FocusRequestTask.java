/*
 * When run, moves keyboard focus to the text component of the panel's editor.
 */
package com.tf.calc.view;

class FocusRequestTask implements Runnable {
	
	private final SheetEditorPanel view;
	
	FocusRequestTask(SheetEditorPanel view) {
		this.view = view;
	}

	public void run() {
		SheetEditorPanel.getEditor(view).getTextComponent().requestFocus();
	}

}
