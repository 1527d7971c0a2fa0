package com.tf.calc.view;

import com.tf.calc.view.chart.ctrl.AxisController;
import com.tf.calc.view.chart.ctrl.ChartStyler;

import java.awt.Frame;

import javax.swing.SwingUtilities;

/**
 * Drives the four-step chart wizard. Each array index is one step, and the WizardNavigator
 * callbacks move between steps by index. Index 0 must hold ChartTypePanel content and index 1
 * SourceDataPanel content, because linkDialogs casts them.
 */
public class ChartDialogController implements com.tf.calc.view.chart.ui.dlg.WizardNavigator {

    // calc editor context
    private CalcEditorContext owner = null;
    // chart dialogs
    private com.tf.calc.view.chart.ui.dlg.WizardDialog dialogs[] = new com.tf.calc.view.chart.ui.dlg.WizardDialog[4];
    /**
     * This value is only stored and returned; nothing in this class reads it.
     */
    private byte mode = 0;

    /**
     * Constructs a ChartDialogController with a context.
     * 
     * @param context the context
     */
    public ChartDialogController(CalcEditorContext context) {
        this.owner = context;
    }

    /**
     * Displays chart dialogs.
     * 
     * @param document the document
     */
    public void showDialogs(com.tf.calc.doc.CalcSheet document) {
        // createChart reuses the selected chart's view or builds a new one. The copy made next is
        // passed to every dialog together with the original.
        com.tf.calc.view.chart.ChartView chartComp = createChart(document);
        createDialogs(chartComp, copyChart(chartComp));
        // Defaults are applied only to a newly created chart, so an existing chart's settings are
        // left as they are.
        if (!hasChartSelection()) {
            ((com.tf.calc.view.chart.ui.dlg.ChartTypePanel)dialogs[0].getContent()).applyDefaults();
        }
        showDialogAt(0);
    }


    /**
     * Sets the display mode.
     * 
     * @param displayMode the display mode
     */
    public void setMode(byte displayMode) {
        mode = displayMode;
    }
    
    /**
     * Returns the display mode
     * 
     * @return the display mode
     */
    public byte getMode() {
        return mode;
    }

    /**
     * Sets the initial state
     */
    private void setupDialogs(com.tf.calc.view.chart.ChartView origChart, com.tf.calc.view.chart.ChartView clonedChart) {

        // The cloned chart's controller goes first in ChartContext and the original's second. All
        // four dialogs share this one context.
        AxisController clonedController = ChartControllerFactory.createAxisController((ChartComponent)clonedChart);
        AxisController origController = ChartControllerFactory.createAxisController((ChartComponent)origChart);
        com.tf.calc.view.chart.ui.dlg.ChartContext chartContext = new com.tf.calc.view.chart.ui.dlg.ChartContext(clonedController, origController, true);
        dialogs[1].setChartContext(chartContext);
        dialogs[0].setChartContext(chartContext);
        dialogs[2].setChartContext(chartContext);
        dialogs[3].setChartContext(chartContext);
        
        // initialize
        for (int i = 0; i < dialogs.length; i++) {
            if (dialogs[i] != null) {
                dialogs[i].initialize();
            }
        }

        // Linking runs last, after every dialog has its context and has been initialized.
        linkDialogs();
    }

    /**
     * Returns if a chart has already been selected.
     * 
     * @return if a chart has been selected.
     */
    private boolean hasChartSelection() {
        // Only an ObjectSelection counts as a chart selection. createChart relies on this before
        // it casts the selection.
        return owner.getSelection() instanceof com.tf.cvcalc.doc.ObjectSelection;
    }
    
    
    /**
     * Creates new chart component. The component is re-used if a chart is selected or a new one is created. 
     * 
     * @param document the document where the chart component is created.
     * @return the chart component
     */
    private com.tf.calc.view.chart.ChartView createChart(com.tf.calc.doc.CalcSheet document) {
        ChartComponent chartComp = null;
        if (hasChartSelection()) {
            com.tf.cvcalc.doc.ObjectSelection selection = (com.tf.cvcalc.doc.ObjectSelection) owner.getSelection();
            com.tf.cvcalc.doc.DrawingObject shape = (com.tf.cvcalc.doc.DrawingObject)selection.getSelectedObject();
            // The selected shape's existing view is reused, so the wizard works on the chart
            // already on the sheet.
            chartComp = (ChartComponent)owner.getBookView().getDrawingLayer().getView(shape);
        } else {
            com.tf.calc.doc.ChartDocument chartModel = new com.tf.calc.doc.ChartDocument(document);
            chartComp = new ChartComponent(chartModel, document);
            applyDefaultStyle(chartComp);

            // set the root view to the chart component
            chartComp.setRootView(owner.getBookView());
        }
        return chartComp;
    }
    /**
     * Applies default chart style
     */
    private void applyDefaultStyle(ChartComponent chartComp) {
        com.tf.cvcalc.doc.chart.ChartModel chartModel = chartComp.getChartModel();
        // Any exception from styling is swallowed, so a new chart still opens without the default
        // style.
        try {
            ChartStyler.applyStyle(chartModel, (byte) 0, -1, true, false);
        } catch (Exception e) {
        }
    }
    
    /**
     * Links dialogs to receive context-changed notifications from other dialogs.
     */
    private void linkDialogs() {
        com.tf.calc.view.chart.ui.dlg.ChartTypePanel typePanel = (com.tf.calc.view.chart.ui.dlg.ChartTypePanel)dialogs[0].getContent();
        com.tf.calc.view.dlg.SourceDataPanel sourcePanel = (com.tf.calc.view.dlg.SourceDataPanel)dialogs[1].getContent();
        // Listeners are linked both ways. Type-panel changes reach the range and series panels,
        // and their edits reach the type panel.
        typePanel.getChangeNotifier().addListener(sourcePanel.getRangePanel());
        typePanel.getChangeNotifier().addListener(sourcePanel.getSeriesPanel());
        sourcePanel.getRangePanel().addListener(typePanel);
        sourcePanel.getSeriesPanel().addListener(typePanel);
    }
    
    /**
     * Returns a copied chart component
     * @param chartComp the original chart component
     * @return the copied chart component
     */
    private com.tf.calc.view.chart.ChartView copyChart(com.tf.calc.view.chart.ChartView chartComp) {
        return com.tf.calc.view.chart.action.ChartCopier.copy(chartComp);
    }
    
    /**
     * Creates dialogs and sets up their axis controllers.
     * 
     * @param originalChart the original chart
     * @param copiedChart the copied chart
     */
    private void createDialogs(com.tf.calc.view.chart.ChartView originalChart, com.tf.calc.view.chart.ChartView copiedChart) {
        // The dialogs' parent is the owner itself if it is a Frame; otherwise it is the frame of
        // the active view.
        Frame frame = (owner instanceof Frame) ? (Frame) owner : com.tf.cvcalc.view.chart.util.FrameUtils.getFrame(
            com.tf.cvcalc.view.ViewRegistry.getActiveView());
        dialogs[0] = new com.tf.calc.view.dlg.ChartTypeDialog(frame, originalChart, copiedChart, this);
        dialogs[1] = new com.tf.calc.view.dlg.SourceDataDialog(frame, originalChart, copiedChart, this);
        dialogs[2] = new com.tf.calc.view.dlg.ChartOptionsDialog(frame, originalChart, copiedChart, this);
        dialogs[3] = new com.tf.calc.view.dlg.ChartLocationDialog(frame, originalChart, copiedChart, this);
        // Setup runs only after all four dialogs exist, because it sets a context on every index.
        setupDialogs(originalChart, copiedChart);
    }
    
    private void showDialogAt(int i) {
        // The step is synced before it is shown, so it reflects edits made on other steps.
        dialogs[i].syncUI(); // Sync UI
        dialogs[i].setVisible(true);
    }
    
    private void hideDialog(int i) {
        dialogs[i].setVisible(false);
    }
    
    /**
     * The wizard applies only when every step reports complete input. Otherwise this returns
     * quietly and the dialogs stay open.
     */
    private void validateInputs() {
        int len = dialogs.length;
        for (int i=0; i<len; i++) {
            if (!dialogs[i].getContent().isInputComplete()) {
                return;
            }
        }
        dialogs[3].apply();
        disposeLater();
    }

    private void disposeLater() {
        // Disposal is queued on the event thread, so the callback that requested it returns before
        // any dialog is disposed.
        SwingUtilities.invokeLater(new DialogDisposer(this));
    }
    
    /*
     * Interface implementation
     */

    public void finishDialog(int id) {
        hideDialog(id);
        disposeLater();
    }

    public void goBack(int id) {
        hideDialog(id);
        // Callers must not go back from step 0; id - 1 has to be a valid index.
        showDialogAt(id - 1);
    }

    public void goNext(int id) {
        // The source-data step (1) blocks moving on until its input is complete.
        if (id == 1 && !dialogs[1].getContent().isInputComplete()) {
            return;
        }
        hideDialog(id);
        // id + 1 must stay within the four steps, so step 3 must not call goNext.
        showDialogAt(id + 1);
    }
    
    public void tryFinish(int id) {
        try {
            // A CellInputException during validation shows a message and reopens step 3.
            validateInputs();
        } catch (com.tf.cvcalc.view.CellInputException e) {
            com.tf.calc.view.util.MessageUtils.showMessage("ID_MSG_NOT_INPUT_THE_CELL", javax.swing.JOptionPane.WARNING_MESSAGE);
            showDialogAt(3);
        }
    }

    // accessor for the disposing task
    static com.tf.calc.view.chart.ui.dlg.WizardDialog[] getDialogs(ChartDialogController controller) {
        // Returns the live array, not a copy, so DialogDisposer sees the dialogs as they are when
        // it runs.
        return controller.dialogs;
    }
}
