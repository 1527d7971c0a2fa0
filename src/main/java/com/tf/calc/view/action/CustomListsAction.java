/*
 * Shows the book's custom lists as editable text, one list a line, and writes the edited text back
 * through setLists when the form is confirmed.
 */
package com.tf.calc.view.action;

/** Custom Lists: the book's fill and sort lists, one list a line, items separated by commas. */
public class CustomListsAction extends CalcViewAction {
    public static final CustomListsAction INSTANCE = new CustomListsAction();

    private CustomListsAction() {
        super("tools/options/custom lists");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        java.util.List lists = sheet.getBook().getSettings().getCustomLists();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lists.size(); i++) {
            // Each entry is a String array; its items are joined by ", " and each list ends with a
            // newline.
            String[] items = (String[]) lists.get(i);
            for (int k = 0; k < items.length; k++)
                text.append(k > 0 ? ", " : "").append(items[k]);
            text.append('\n');
        }
        javax.swing.JTextArea area = new javax.swing.JTextArea(text.toString(), 8, 40);
        if (showForm(getCaption(this), new String[] { "Lists" }, new javax.swing.JComponent[] { new javax.swing.JScrollPane(area) }))
            setLists(lists, area.getText());
    }

    /** Replaces the lists with those of the text. */
    public static void setLists(java.util.List lists, String text) {
        // The list passed in is emptied and refilled in place.
        lists.clear();
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // trim and the split pattern drop blanks around commas, and split drops trailing empty
            // items: " Mon ,Tue,Wed," gives [Mon, Tue, Wed].
            String[] items = lines[i].trim().split("\\s*,\\s*");
            // Lines with fewer than two items are dropped, so "Jan" alone or an empty line makes
            // no list.
            if (items.length > 1)
                lists.add(items);
        }
    }
}
