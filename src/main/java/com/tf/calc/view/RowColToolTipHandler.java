/*
 * Shows a size tooltip during a drag, drawn on a transparent glass pane installed on the host
 * frame or applet. show positions the tip and stores the target and the start and end values,
 * updateTip refreshes the text as the size changes, and hide or hideLater take it down. For a
 * ChartEditor target the pixel difference is shown as a width; otherwise it is shown as a height
 * in points, followed by the raw pixel count when positive.
 */
package com.tf.calc.view;

import com.tf.calc.doc.CalcResources;
import com.tf.cvcalc.base.util.UnitConverter;
import com.tf.cvcalc.doc.ColumnInfo;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;

public class RowColToolTipHandler {
	
	private CalcEditorContext host;
	
	private PaintablePanel	glassPane;
	private JToolTip tipComponent;
	
	private int startValue;
	private int endValue;
	
	private transient JComponent target;
	
	
 	/**
 	 * The host must be a JApplet or a JFrame; a null layout lets setBounds place the tip anywhere
 	 * on the pane, which stays hidden until show.
 	 */
 	public RowColToolTipHandler(CalcEditorContext host){
		this.tipComponent = new JToolTip();
		tipComponent.setVisible(true);
 		glassPane = new PaintablePanel(this);
 		glassPane.add(tipComponent);
		if (host instanceof JApplet) {
			((JApplet)host).setGlassPane(glassPane);
		} else {
			((JFrame)host).setGlassPane(glassPane);
		}
		glassPane.setLayout(null);
		glassPane.setOpaque(false);
		glassPane.setVisible(false);
		this.host = host;
	}
	
	public void show(Point point, JComponent target, Cursor cursor, int start, int end) {
		this.target = target;
		this.startValue = start;
		this.endValue = end;
		// The difference is cut to 16 bits; the tip sits 60 pixels above the pointer in host
		// coordinates, clamped to y=1, so a pointer at y=40 puts it at 1.
		short diff = (short) (end - start);
		point = SwingUtilities.convertPoint(target, point, (Component)host);
		int tip_y = point.y - 60;
		if (tip_y < 1) tip_y = 1;
		if (target instanceof ChartEditor) {
			tipComponent.setTipText(buildTipText(diff, false));
			Dimension d = tipComponent.getPreferredSize();
			tipComponent.setBounds(point.x, tip_y, d.width, d.height);
		} else {
			tipComponent.setTipText(buildTipText(diff, true));
			Dimension d = tipComponent.getPreferredSize();
			tipComponent.setBounds(point.x, tip_y, d.width, d.height);
		}			
		// The visible glass pane covers the window, so the drag cursor must be set on it.
		glassPane.setCursor(cursor);
		glassPane.setRepaintPending(true);
 		glassPane.setVisible(true);
 		this.tipComponent.repaint();
	}
	
	private String formatWidth(short width){
		ColumnInfo info=host.getDocument().getColumnInfo();
		// Converts pixels to column width units and subtracts the column margin.
		return formatDecimal(info.pixelsToWidth(
				width) - info.getMargin(), 2);
	}
	
	private String formatHeight(short height){
		double heightInPt = height/UnitConverter.getPixelsPerPoint(false);
		 System.out.println("RowColToolTipHandler.getPointsFromPixels() "+heightInPt);
		return formatDecimal(heightInPt, 2);
	}
	
	//following impl isn't so elegant.
	private String formatDecimal(double d, int decimalDig){
		// Negative values show as 0.00; other values are padded or rounded half up to the digit
		// count, so 12.5 gives 12.50 and 12.345 gives 12.35.
		if(d < 0) return "0.00";
		String txt = Double.toString(d);		
		int dotPos = txt.indexOf('.');
		if(dotPos > -1){
			int decimalDigits = txt.length() - 1 - dotPos;
			if(decimalDigits == decimalDig){
				return txt;
			}else if(decimalDigits < decimalDig){
				int numExtraDigits = decimalDig - decimalDigits;
				StringBuffer buff = new StringBuffer(txt);
				for(int i = 0; i < numExtraDigits; i++){
					buff.append('0');
				}
				return buff.toString();
			}else{
				return new BigDecimal(txt).setScale(decimalDig, RoundingMode.HALF_UP).toString();
			}
		}else{
			// Only NaN or Infinity reach here, since Double.toString writes every other
			// non-negative value with a dot.
			return ""+d;
		}
	}
	
	private String buildTipText(short diff, boolean hasHeight) {
		String text = null;
		if (hasHeight) {
			text = CalcResources.getString("ID_TOOLTIPS_HEIGHT");
			String w = formatHeight(diff);
			text = new StringBuffer().append(text).append(": ").append(w).toString();
		} else {
			text = CalcResources.getString("ID_TOOLTIPS_WIDTH");
			String w = formatWidth(diff);
			text = new StringBuffer().append(text).append(": ").append(w).toString();
		}
			
		
		// A positive difference appends the pixel count in parentheses; a difference of 20 adds 20
		// followed by the pixels label, while zero or negative omits it.
		if (diff <= 0) {
			return text;
		} else {
			return new StringBuffer()
					.append(text)
					.append('(')
					.append(diff)
					.append(" ")
					.append(CalcResources.getString("ID_TOOLTIPS_PIXELS"))
					.append(")")
					.toString();		
		}
	}
	
	public void updateTip(short diff) {
		if (target instanceof ChartEditor) {
			tipComponent.setTipText(buildTipText(diff, false));
			Rectangle rect = tipComponent.getBounds();
			Dimension d = tipComponent.getPreferredSize();			
			// The tip only grows: its position is kept, and it is resized when the new text needs
			// at least the current width.
			if (rect.width <= d.width) {
				tipComponent.setBounds(rect.x, rect.y, d.width, d.height);
			}
		} else {
			tipComponent.setTipText(buildTipText(diff, true));
			Rectangle rect = tipComponent.getBounds();
			Dimension d = tipComponent.getPreferredSize();			
			if (rect.width <= d.width) {
				tipComponent.setBounds(rect.x, rect.y, d.width, d.height);
			}
		}
 		glassPane.setRepaintPending(false);
 		this.tipComponent.repaint();
	}

	public void hide() {
 		glassPane.setVisible(false);
 		this.glassPane.setRepaintPending(false);
		// Clearing the target makes getTarget return null until the next show.
		this.target = null;
	}
	
	public JComponent getTarget() {
		return target;
	}
	
	public void hideLater() {
 		SwingUtilities.invokeLater(new ChartRepaintTask(this));
	}

	/**
	 * These static accessors expose private state to other classes in the package.
	 */
	static JComponent getTargetOf(RowColToolTipHandler handler) {
		return handler.target;
	}

	static int getStartValue(RowColToolTipHandler handler) {
		return handler.startValue;
	}

	static int getEndValue(RowColToolTipHandler handler) {
		return handler.endValue;
	}

	static JToolTip getTipComponent(RowColToolTipHandler handler) {
		return handler.tipComponent;
	}
	
}
