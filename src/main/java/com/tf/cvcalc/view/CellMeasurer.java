/*
 * Measures a cell value, under a cell format, within the given bounds, using a sheet, scale and
 * zoom set through its setters; measure and measureText each return an int.
 */
package com.tf.cvcalc.view;

public interface CellMeasurer {
    void setSheet(com.tf.cvcalc.doc.Sheet sheet);

    void setScale(float scale);

    void setZoom(float zoom);

    java.awt.Rectangle getBounds();

    java.awt.Rectangle getRectangle();

    int measure(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds);

    int measureText(com.tf.cvcalc.base.util.CellValue value, com.tf.cvcalc.base.format.CellFormat format, java.awt.Rectangle bounds);
}
