/*
 * Edits the book's AutoCorrect switch and its replacement map through a two-field form. The map is
 * flattened to text, one key=value per line, and parsed back only when the form is confirmed, so
 * cancel leaves the settings untouched.
 */
package com.tf.calc.view.action;

/** AutoCorrect settings: on or off, and the replacements, one "typed=correction" a line. */
public class AutoCorrectSettingsAction extends CalcViewAction {
    public static final AutoCorrectSettingsAction INSTANCE = new AutoCorrectSettingsAction();

    private AutoCorrectSettingsAction() {
        super("tools/options/autocorrect");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.cvcalc.doc.BookSettings s = sheet.getBook().getSettings();
        javax.swing.JCheckBox on = new javax.swing.JCheckBox("", s.isAutoCorrect());
        StringBuffer text = new StringBuffer();
        java.util.Iterator it = s.getCorrections().entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        javax.swing.JTextArea area = new javax.swing.JTextArea(text.toString(), 8, 30);
        if (!showForm(getCaption(this), new String[] { "Replace text as you type", "Replacements" },
                new javax.swing.JComponent[] { on, new javax.swing.JScrollPane(area) }))
            return;
        s.setAutoCorrect(on.isSelected());
        // The old map is cleared before parsing, so deleting a line in the text area removes that
        // replacement.
        s.getCorrections().clear();
        String[] lines = area.getText().split("\n");
        for (int i = 0; i < lines.length; i++) {
            int eq = lines[i].indexOf('=');
            // A line needs text before its first '=': "teh=the" stores teh to the, while "=x" or a
            // line without '=' is dropped. Keys and values are trimmed, and a later duplicate key
            // overwrites an earlier one.
            if (eq > 0)
                s.getCorrections().put(lines[i].substring(0, eq).trim(), lines[i].substring(eq + 1).trim());
        }
    }
}
