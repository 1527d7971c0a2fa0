/*
 * Adapts the sheet color mapping to the drawing color index model and loads the book palette into
 * a color chooser.
 */
package com.tf.calc.view;

import com.tf.common.control.TFColorChooser;
import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.filter.ColorMapper;
import com.tf.drawing.ColorIndexModel;
import com.tf.drawing.DrawingOwner;

public class ColorPaletteSource implements ColorIndexModel {

	public int getClampedColorIndex(int index) {
		byte colorIndex = ColorMapper.getColorIndex(index);
		// clamp to the last palette entry
		if (colorIndex > 56) {
			colorIndex = 56;
		}
		return colorIndex;
	}

	public int getFilterValue(int index) {
		return ColorMapper.getFilterValue(index);
	}

	public boolean isValidColorIndex(int index) {
		// Any index under 57 is valid; 57 and up are not.
		if (index < 57)
			return true;
		return false;
	}

	public void setupColorChooser(TFColorChooser colorChooser, DrawingOwner drawingView) {
		if (colorChooser == null || drawingView == null) {
			return;
		}

		// the first 40 palette entries are the standard colors
		int palette[] = new int[40];
		for (int i = 0; i < palette.length; i++) {
			// The drawing owner must be a Sheet here, since its book supplies the palette.
			palette[i] = ((Sheet)drawingView).getBook().getPalette().getColor(
					(byte) i);
		}
		colorChooser.setStandardColors(palette);

		// the following 16 entries are the custom colors
		int customColors[] = new int[16];
		for (int i = 0; i < customColors.length; i++) {
			customColors[i] = ((Sheet)drawingView).getBook().getPalette().getColor(
					(byte) (40 + i));
		}
		colorChooser.setCustomColors(customColors);
	}
}
