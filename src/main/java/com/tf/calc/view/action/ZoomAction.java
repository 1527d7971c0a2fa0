/*
 * Asks for a zoom in an editable combo box of preset percentages, applies the parsed value to the
 * active sheet, then lays out and repaints the view.
 */
package com.tf.calc.view.action;

/** Sets the zoom of the active sheet. */
public class ZoomAction extends CalcViewAction {
    public static final ZoomAction INSTANCE = new ZoomAction();

    private ZoomAction() {
        super("view/zoom");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        javax.swing.JComboBox box = new javax.swing.JComboBox(new String[] { "200%", "100%", "75%", "50%", "25%" });
        box.setEditable(true);
        // The current zoom is shown as a whole percent: 0.75 becomes "75%".
        box.setSelectedItem(Math.round(sheet.getZoom() * 100) + "%");
        if (!showForm(getCaption(this), new String[] { "Magnification (10% - 400%)" }, new javax.swing.JComponent[] { box }))
            return;
        try {
            // The editor's text is read rather than the selected item, so typed values count; "150
            // %" loses its sign and spaces, parses to 150 and gives 1.5.
            setZoom(view, Integer.parseInt(String.valueOf(box.getEditor().getItem()).replace("%", "").trim()) / 100f);
        } catch (NumberFormatException e) {
            // not a number: the zoom stays
        }
    }

    /** Zooms the view's sheet. */
    public static void setZoom(com.tf.calc.view.CalcSheetView view, float zoom) {
        view.getActiveSheet().setZoom(zoom);
        view.revalidate();
        view.repaint();
    }
}
