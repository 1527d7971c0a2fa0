package com.tf.calc.view.chart;

/**
 * A chart view: the component of a chart sheet or of the wizard's preview, and the registered
 * view of a chart shape on a worksheet. It paints its model, which hands it to JFreeChart.
 */
public abstract class ChartView extends com.tf.cvcalc.view.chart.ChartView implements com.tf.calc.view.chart.ChartPane, java.awt.event.FocusListener, java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
    private com.tf.cvcalc.doc.chart.ChartModel model;

    private com.tf.cvcalc.doc.Sheet ownerSheet;

    private com.tf.cvcalc.view.chart.ctrl.ChartController controller;

    private final java.util.ArrayList utilListeners = new java.util.ArrayList();

    /** A preview copy inside a dialog. */
    protected boolean inWizard;

    /** The views build their charts on each paint, so there is no cache to clear. */
    public static void clearCache() {
    }

    public ChartView() {
        this(null, null);
    }

    /** A null model gets one made for the sheet. */
    public ChartView(com.tf.cvcalc.doc.chart.ChartModel data, com.tf.cvcalc.doc.Sheet sheet) {
        ownerSheet = sheet;
        model = data != null ? data : createChartModel(sheet);
        setBackground(java.awt.Color.white);
        setFocusable(true);
        addFocusListener(this);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    protected abstract com.tf.cvcalc.doc.chart.ChartModel createChartModel(com.tf.cvcalc.doc.Sheet sheet);

    protected abstract com.tf.calc.view.chart.action.ChartActionHandler createActionHandler();

    protected abstract com.tf.cvcalc.view.chart.BaseChartView createView(com.tf.cvcalc.doc.chart.ChartModel data);

    public void addChartUtilListener(com.tf.calc.view.chart.action.ChartUtilListener l) {
        if (!utilListeners.contains(l))
            utilListeners.add(l);
    }

    public void removeChartUtilListener(com.tf.calc.view.chart.action.ChartUtilListener l) {
        utilListeners.remove(l);
    }

    private com.tf.calc.view.chart.action.ChartActionHandler actionHandler;

    /** The chart's own action set, made when first asked for. */
    public com.tf.calc.view.chart.action.ChartActionHandler getActionHandler() {
        if (actionHandler == null)
            actionHandler = createActionHandler();
        return actionHandler;
    }

    public com.tf.cvcalc.doc.Sheet getOwnerSheet() {
        return ownerSheet;
    }

    public void setOwnerSheet(com.tf.cvcalc.doc.Sheet sheet) {
        ownerSheet = sheet;
    }

    /** Takes a chart sheet's chart off the view. */
    public void deleteShape() {
        if (getParent() instanceof com.tf.cvcalc.view.SheetViewBase)
            ((com.tf.cvcalc.view.SheetViewBase) getParent()).closeChartSheet();
    }

    public void focusLost(java.awt.event.FocusEvent e) {
        repaint();
    }

    public void mouseDragged(java.awt.event.MouseEvent e) {
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
    }

    /** Embedded in a worksheet as a shape, not shown as a chart sheet. */
    protected boolean embeddedInSheet;

    /** A chart sheet shows the chart; a worksheet's drawing layer paints its shape. */
    public void attach(com.tf.cvcalc.view.SheetViewBase container) {
        embeddedInSheet = ownerSheet == null || ownerSheet.getSheetType() != 2;
        if (!embeddedInSheet)
            super.attach(container);
    }

    /** A view of a copy of the chart, for a dialog's preview. */
    public ChartView createPreview() {
        com.tf.calc.doc.CalcChartModel copy = new com.tf.calc.doc.CalcChartModel(((com.tf.calc.doc.CalcChartModel) model).getSheet());
        copy.copyFrom((com.tf.calc.doc.CalcChartModel) model);
        ChartView view = (ChartView) createView(copy);
        view.inWizard = true;
        return view;
    }

    public void setChartSize(int width, int height, boolean fireEvent) {
        setSize(width, height);
        setPreferredSize(new java.awt.Dimension(width, height));
        if (fireEvent)
            revalidate();
    }

    public com.tf.cvcalc.doc.chart.ChartModel getChartModel() {
        return model;
    }

    public boolean isInWizard() {
        return inWizard;
    }

    public com.tf.cvcalc.view.chart.ctrl.ChartController getController() {
        return controller;
    }

    public void applyController(com.tf.cvcalc.view.chart.ctrl.ChartController controller) {
        this.controller = controller;
        repaint();
    }

    private com.tf.cvcalc.view.BookView rootView;

    public void setRootView(com.tf.cvcalc.view.BookView rootView) {
        this.rootView = rootView;
    }

    protected void paintComponent(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        model.paint((java.awt.Graphics2D) g, new java.awt.Rectangle(0, 0, getWidth(), getHeight()));
    }

    public void focusGained(java.awt.event.FocusEvent e) {
        repaint();
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
    }

    /** On a chart sheet a right press brings up the chart's menu. */
    public void mousePressed(java.awt.event.MouseEvent e) {
        requestFocusInWindow();
        if (!embeddedInSheet && !inWizard && javax.swing.SwingUtilities.isRightMouseButton(e))
            new com.tf.calc.view.ChartEditAction().actionPerformed(null);
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    public void mouseExited(java.awt.event.MouseEvent e) {
    }

    public void mouseMoved(java.awt.event.MouseEvent e) {
    }
}
