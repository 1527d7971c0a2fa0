/*
 * Checks charts inside one running window shared by all its tests: the four-step wizard creating
 * and editing a chart from cells, how the chart's data follows cell changes, row insertions and
 * undo, editing through named controllers, copying, and moving a chart to its own sheet and back.
 * insertChart is the common setup; it fills cells of the active sheet, runs the wizard and returns
 * the new drawing, so charts added by earlier tests stay on the sheet.
 */
package com.tf.calc.view;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tf.calc.doc.CalcChartModel;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.chart.ctrl.ControllerRegistry;
import com.tf.cvcalc.doc.ChartDrawing;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.DataRange;
import com.tf.cvcalc.doc.RangeList;

/** Charts of the running program: the wizard, painting from cells, editing, location. */
public class ChartTest {
    /**
     * Opened once before the tests and disposed after the last, so each test works on the same
     * book and window state.
     */
    static CalcFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        frame = Started.window();
    }

    @AfterClass
    public static void stop() {
        frame.dispose();
    }

    static CalcSheetView view() {
        return frame.getDocumentView().getSheetView();
    }

    /** Runs the wizard over B1:C3 (names in row 1), or over the range given, through its four steps and finishes. */
    static ChartDrawing insertChart(final CellRange selected) throws Exception {
        // An array so the Runnable can hand the drawing back to the calling thread.
        final ChartDrawing[] ret = new ChartDrawing[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CalcSheet sheet = (CalcSheet) view().getActiveSheet();
                // Row 1 holds the series names in B1 and C1; below them r*10+c gives B2 = 11, C2 =
                // 12, B3 = 21, C3 = 22.
                sheet.setCellValue(0, 1, "North");
                sheet.setCellValue(0, 2, "South");
                for (int r = 1; r < 3; r++)
                    for (int c = 1; c < 3; c++)
                        sheet.setCellValue(r, c, Double.valueOf(r * 10 + c));
                // With no range given the selection is B1:C3, rows 0 to 2 and columns 1 to 2.
                sheet.setSelection(new RangeList(selected != null ? selected : new CellRange(0, 1, 2, 2)));
                ChartDialogController wizard = new ChartDialogController(frame);
                wizard.showDialogs(sheet);
                com.tf.calc.view.chart.ui.dlg.WizardDialog[] steps = ChartDialogController.getDialogs(wizard);
                assertTrue(steps[0].isVisible());
                // Steps are numbered from 0, so three goNext calls reach the last step, 3, which
                // tryFinish closes.
                wizard.goNext(0);
                wizard.goNext(1);
                wizard.goNext(2);
                assertTrue(steps[3].isVisible());
                wizard.tryFinish(3);
                int n = sheet.getDrawingContainer().size();
                // The new chart is the last drawing added to the sheet.
                ret[0] = (ChartDrawing) sheet.getDrawingContainer().get(n - 1);
            }
        });
        // An empty task queued after the wizard, so events posted by finishing run before the
        // drawing is returned.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        return ret[0];
    }

    @Test
    public void wizardPlacesChartPaintedFromCells() throws Exception {
        ChartDrawing shape = insertChart(null);
        CalcChartModel model = (CalcChartModel) shape.getChart();
        // Two series, one per column of B1:C3, named from row 1.
        assertEquals(2, model.series.size());
        assertEquals("South", model.getSeriesName(1));
        assertNotNull(shape.getAnchor());
        org.jfree.data.category.CategoryDataset data = model.createChart().getCategoryPlot().getDataset();
        // Series 1 (South, column C) at category 1 is C3 = 22.
        assertEquals(22.0, data.getValue(1, 1).doubleValue(), 0);
        // the chart follows its cells
        ((CalcSheet) view().getActiveSheet()).setCellValue(2, 2, Double.valueOf(5));
        data = model.createChart().getCategoryPlot().getDataset();
        // A new createChart reads the changed C3 = 5.
        assertEquals(5.0, data.getValue(1, 1).doubleValue(), 0);
        BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        // Painting into a 300 by 200 image only has to finish without an exception.
        shape.paint(img.createGraphics(), new java.awt.Rectangle(0, 0, 300, 200));
    }

    @Test
    public void wholeColumnIsCutToTheUsedArea() throws Exception {
        CalcChartModel model = (CalcChartModel) insertChart(new CellRange(0, 2, CellRange.MAX_ROW, 2)).getChart();
        // insertChart fills column C only in rows 0 to 2, so the whole-column selection is cut to
        // last row 2.
        assertEquals(2, model.range.getLastRow());
    }

    @Test
    public void wizardRangeOnAnotherSheetAndSeriesByRows() throws Exception {
        Started.onEdt(new Runnable() {
            public void run() {
                CalcSheet sheet = (CalcSheet) view().getActiveSheet();
                // The chart's data is taken from the sheet after the active one.
                CalcSheet other = (CalcSheet) sheet.getSheets().getSheet(sheet.getIndex() + 1);
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 2; c++)
                        other.setCellValue(r, c, Double.valueOf(100 + r + c * 10));
                ChartDialogController wizard = new ChartDialogController(frame);
                wizard.showDialogs(sheet);
                java.util.List fields = new java.util.ArrayList(), radios = new java.util.ArrayList(), lists = new java.util.ArrayList();
                // Fields, radio buttons and lists of step 1 are gathered so the test can set them
                // as a user would.
                Started.collect(ChartDialogController.getDialogs(wizard)[1], javax.swing.JTextField.class, fields);
                Started.collect(ChartDialogController.getDialogs(wizard)[1], javax.swing.JRadioButton.class, radios);
                Started.collect(ChartDialogController.getDialogs(wizard)[1], javax.swing.JList.class, lists);
                javax.swing.JTextField range = (javax.swing.JTextField) fields.get(0);
                range.setText(other.getName() + "!A1:B3");
                // Firing the field's action applies the typed range; by columns A1:B3 gives 2
                // series.
                range.postActionEvent();
                assertEquals(2, ((javax.swing.JList) lists.get(0)).getModel().getSize());
                ((javax.swing.JRadioButton) radios.get(0)).doClick();
                // The first radio button switches to series by rows: three rows, three series.
                assertEquals(3, ((javax.swing.JList) lists.get(0)).getModel().getSize());
                wizard.goNext(0);
                wizard.goNext(1);
                wizard.goNext(2);
                wizard.tryFinish(3);
                ChartDrawing shape = (ChartDrawing) sheet.getDrawingContainer().get(sheet.getDrawingContainer().size() - 1);
                // Series 0 by rows is the first row, A1:B1, and its category 1 is B1 = 110.
                assertEquals(110.0, ((CalcChartModel) shape.getChart()).createChart().getCategoryPlot().getDataset().getValue(0, 1).doubleValue(), 0);
            }
        });
    }

    @Test
    public void rangesFollowInsertedRowsUndoably() throws Exception {
        final CalcChartModel model = (CalcChartModel) insertChart(null).getChart();
        Started.onEdt(new Runnable() {
            public void run() {
                ((CalcSheet) view().getActiveSheet()).setSelection(new RangeList(new CellRange(0, 0, 0, CellRange.MAX_COLUMN)));
                // The whole first row is selected, so inserting there shifts the chart's cells
                // down by one and its ranges follow, last row 2 to 3.
                com.tf.calc.view.action.InsertCellsAction.INSTANCE.actionPerformed(null);
                assertEquals(3, model.range.getLastRow());
                assertEquals(3, model.getSeries(1).values.getLastRow());
                frame.getActiveUndoManager().undo();
                // The undo manager restores the series to last row 2.
                assertEquals(2, model.getSeries(1).values.getLastRow());
            }
        });
    }

    @Test
    public void controllersEditTheChart() throws Exception {
        CalcChartModel model = (CalcChartModel) insertChart(null).getChart();
        CalcChartController c = new CalcChartController(model.getView());
        // The keys name what each apply edits; the asserts below show the value each one sets on
        // the model.
        ControllerRegistry.apply("DataSeriesNameText", c, new ReferenceInfo(0, null, "East"));
        ControllerRegistry.apply("ChartLocationWorkSheet", c, "Sales");
        ControllerRegistry.apply("ChartLocationNewSheet", c, "2024");
        ControllerRegistry.apply("DataSeriesYValues", c, new ReferenceInfo(1, new DataRange(1, 1, 2, 1)));
        ControllerRegistry.apply("DataSeriesAdd", c, null);
        assertEquals("East", model.getSeriesName(0));
        assertEquals("Sales", model.title);
        // In this model the ChartLocationWorkSheet key sets the title and ChartLocationNewSheet
        // the subtitle.
        assertEquals("2024", model.subtitle);
        // The new values of series 1 start at column 1, from DataRange(1, 1, 2, 1).
        assertEquals(1, model.getSeries(1).values.getFirstColumn());
        assertEquals(3, model.series.size());
        // A new range with true rebuilds the series, leaving two, and sets rowOriented.
        ControllerRegistry.apply("DataSeriesRange", c, new RangeOrientation(new DataRange(0, 1, 2, 2), true));
        assertEquals(2, model.series.size());
        assertTrue(model.rowOriented);
    }

    @Test
    public void selectedChartIsEditedAndCopied() throws Exception {
        final ChartDrawing shape = insertChart(null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                CalcSheet sheet = (CalcSheet) view().getActiveSheet();
                // With the chart selected the wizard edits it instead of inserting another, so the
                // drawing count stays n.
                shape.setSelected(true);
                int n = sheet.getDrawingContainer().size();
                ChartDialogController wizard = new ChartDialogController(frame);
                wizard.showDialogs(sheet);
                wizard.goNext(0);
                wizard.goNext(1);
                wizard.goNext(2);
                wizard.tryFinish(3);
                shape.setSelected(false);
                assertEquals(n, sheet.getDrawingContainer().size());
                ChartDrawing copy = (ChartDrawing) shape.copy();
                // A copy gets its own model, not a shared one.
                assertNotSame(shape.getChart(), copy.getChart());
                assertEquals(2, ((CalcChartModel) copy.getChart()).series.size());
            }
        });
    }

    @Test
    public void finishOnTheFirstStepKeepsTheChartOptions() throws Exception {
        final ChartDrawing shape = insertChart(null);
        Started.onEdt(new Runnable() {
            public void run() {
                CalcChartModel model = (CalcChartModel) shape.getChart();
                model.title = "Sales";
                shape.setSelected(true);
                ChartDialogController wizard = new ChartDialogController(frame);
                wizard.showDialogs((CalcSheet) view().getActiveSheet());
                // Finishing on step 0 must keep options set before, such as the title and the
                // legend.
                wizard.tryFinish(0);
                shape.setSelected(false);
                assertEquals("Sales", model.title);
                assertTrue(model.legend);
            }
        });
    }

    @Test
    public void chartMovesToItsOwnSheetAndBack() throws Exception {
        final CalcChartModel model = (CalcChartModel) insertChart(null).getChart();
        final CalcSheet from = (CalcSheet) view().getActiveSheet();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    // Moves the chart to a new chart sheet named Chart9, which becomes the active
                    // sheet.
                    ChartControllerFactory.createLocationController(model.getView()).moveToNewSheet("Chart9");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                com.tf.cvcalc.doc.Sheet chartSheet = view().getActiveSheet();
                assertEquals("Chart9", chartSheet.getName());
                assertEquals(2, chartSheet.getSheetType());
                try {
                    // The original sheet's name is taken, so the move fails and the chart sheet
                    // keeps its name.
                    ChartControllerFactory.createLocationController(model.getView()).moveToNewSheet(from.getName());
                    fail("a taken name");
                } catch (com.tf.calc.view.chart.exception.DuplicateSheetException e) {
                    assertEquals("Chart9", chartSheet.getName());
                }
                assertSame(model, chartSheet.getChart());
                assertSame(view(), model.getView().getParent());
                view().doLayout();
                assertTrue(((java.awt.Component) view().getActiveView()).getX() >= view().getWidth());
                // a right press shows the chart's menu; Insert Chart edits the chart, and moves it back
                model.getView().dispatchEvent(new java.awt.event.MouseEvent(model.getView(), java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, java.awt.event.MouseEvent.BUTTON3));
                // A right press on the chart view opens its popup menu, one element deep in the
                // menu path.
                assertEquals(1, javax.swing.MenuSelectionManager.defaultManager().getSelectedPath().length);
                // Closes the popup before the wizard runs.
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
                ChartDialogController wizard = new ChartDialogController(frame);
                wizard.showDialogs((CalcSheet) chartSheet);
                wizard.goNext(0);
                wizard.goNext(1);
                wizard.goNext(2);
                java.util.List radios = new java.util.ArrayList();
                Started.collect(ChartDialogController.getDialogs(wizard)[3], javax.swing.JRadioButton.class, radios);
                // On a chart sheet the first location choice is preselected; choosing the second
                // moves the chart back onto a worksheet.
                assertTrue(((javax.swing.JRadioButton) radios.get(0)).isSelected());
                ((javax.swing.JRadioButton) radios.get(1)).setSelected(true);
                wizard.tryFinish(3);
                assertSame(from, view().getActiveSheet());
                assertNull(model.getView().getParent());
                // The moved-back chart leaves the view and the Chart9 sheet is removed from the
                // book.
                assertEquals(-1, from.getSheets().indexOf("Chart9"));
            }
        });
    }
}
