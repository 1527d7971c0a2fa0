package com.tf.calc.view;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * It is simple component to fill of width of name box.
 * 
 *
 */
class WidthFillComponent extends JComponent {

	private final FormulaBar owner;
	
	WidthFillComponent(FormulaBar owner) {
		this.owner = owner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Dimension getPreferredSize() {
		// The height follows the name box. A width of 10000 asks the layout for as much horizontal
		// room as it can give. The object from fixedSizeOf is resized in place and returned.
		int height = FormulaBar.nameBoxOf(owner)
				.getHeight();
		FormulaBar.fixedSizeOf(owner).setSize(10000, height);
		return FormulaBar.fixedSizeOf(owner);
	}


}
