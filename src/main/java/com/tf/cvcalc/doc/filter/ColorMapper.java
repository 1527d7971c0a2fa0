package com.tf.cvcalc.doc.filter;

/** Maps colours to the indices of the standard palette and back, as the file filters keep them. */
public class ColorMapper {
    private static final com.tf.cvcalc.doc.Palette STANDARD = new com.tf.cvcalc.doc.Palette();

    /** The index of the standard palette colour nearest to the 0xRRGGBB colour. */
    public static byte getColorIndex(int color) {
        int best = 0, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < 56; i++) {
            int c = STANDARD.getColor((byte) i);
            int r = (c >> 16 & 255) - (color >> 16 & 255), g = (c >> 8 & 255) - (color >> 8 & 255), b = (c & 255) - (color & 255);
            if (r * r + g * g + b * b < bestDistance) {
                bestDistance = r * r + g * g + b * b;
                best = i;
            }
        }
        return (byte) best;
    }

    /** The 0xRRGGBB colour of a standard palette index. */
    public static int getFilterValue(int index) {
        return STANDARD.getColor((byte) index);
    }
}
