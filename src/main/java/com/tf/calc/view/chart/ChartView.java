package com.tf.calc.view.chart;

public abstract class ChartView extends com.tf.cvcalc.view.chart.ChartView implements java.awt.event.FocusListener, java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
    public static void clearCache() {
        // pending
    }

    public ChartView() {
        // pending
    }

    public ChartView(com.tf.cvcalc.doc.chart.ChartModel data, com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    protected com.tf.cvcalc.doc.chart.ChartModel createChartModel(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
        return null;
    }

    protected com.tf.calc.view.chart.action.ChartActionHandler createActionHandler() {
        // pending
        return null;
    }

    protected com.tf.cvcalc.view.chart.BaseChartView createView(com.tf.cvcalc.doc.chart.ChartModel data) {
        // pending
        return null;
    }

    public void addChartUtilListener(com.tf.calc.view.chart.action.ChartUtilListener l) {
        // pending
    }

    public void removeChartUtilListener(com.tf.calc.view.chart.action.ChartUtilListener l) {
        // pending
    }

    public com.tf.cvcalc.doc.Sheet getOwnerSheet() {
        // pending
        return null;
    }

    public void setOwnerSheet(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public void deleteShape() {
        // pending
    }

    public void focusLost(java.awt.event.FocusEvent e) {
        // pending
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        // pending
    }

    protected boolean embeddedInSheet;

    public void setChartSize(int width, int height, boolean fireEvent) {
        // pending
    }

    public com.tf.cvcalc.doc.chart.ChartModel getChartModel() {
        // pending
        return null;
    }

    public boolean isInWizard() {
        // pending
        return false;
    }

    public com.tf.cvcalc.view.chart.ctrl.ChartController getController() {
        // pending
        return null;
    }

    public void applyController(com.tf.cvcalc.view.chart.ctrl.ChartController controller) {
        // pending
    }

    public void setRootView(com.tf.cvcalc.view.BookView rootView) {
        // pending
    }

    public void focusGained(java.awt.event.FocusEvent e) {
        // pending
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mousePressed(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
        // pending
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
        // pending
    }
}
