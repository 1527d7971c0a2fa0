/*
 * Collects misspellings from the sheet's plain text cells with one shared LanguageTool checker
 * limited to dictionary spelling rules, then walks them in order. Each step selects the cell,
 * offers suggestions in an editable box and commits the corrected text as input.
 */
package com.tf.calc.view.action;

/**
 * Checks the spelling of the words in the sheet's text cells with LanguageTool's English
 * speller and offers its corrections, one misspelt word at a time: change, ignore or stop.
 */
public class SpellingAction extends CalcViewAction {
    public static final SpellingAction INSTANCE = new SpellingAction();
    /**
     * Built on the first check under the class lock, then shared by all later calls.
     */
    private static org.languagetool.JLanguageTool speller;

    private SpellingAction() {
        super("tools/spelling");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        java.util.List found;
        try {
            // An IOException from building or running the checker is shown as a warning and ends
            // the action.
            found = check(sheet);
        } catch (java.io.IOException e) {
            javax.swing.JOptionPane.showMessageDialog(view, e.getMessage(), getCaption(this), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        for (int i = 0; i < found.size(); i++) {
            Object[] m = (Object[]) found.get(i);
            int row = ((Integer) m[0]).intValue(), col = ((Integer) m[1]).intValue();
            org.languagetool.rules.RuleMatch match = (org.languagetool.rules.RuleMatch) m[2];
            // The text is read again on each step, so an earlier change to the same cell is part
            // of the text sliced below.
            String text = sheet.getCellText(row, col);
            java.util.List suggestions = match.getSuggestedReplacements();
            // At most ten suggestions; the box is editable, so the user can type a replacement of
            // their own.
            javax.swing.JComboBox box = new javax.swing.JComboBox(suggestions.subList(0, Math.min(suggestions.size(), 10)).toArray());
            box.setEditable(true);
            // Selecting the single cell and notifying the view shows the user which cell the word
            // is in.
            sheet.setSelection(new com.tf.cvcalc.doc.RangeList(new com.tf.cvcalc.doc.CellRange(row, col, row, col)));
            view.notifySelection(null, sheet.getSelection());
            int choice = javax.swing.JOptionPane.showOptionDialog(view, new Object[] {
                    "Not in dictionary: " + text.substring(match.getFromPos(), match.getToPos()), "Change to:", box }, getCaption(this),
                    javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE, null, new String[] { "Change", "Ignore", "Close" }, "Change");
            // a change is entered as typed: it recalculates and undoes like typing
            if (choice == 0) {
                try {
                    // The new text swaps the range fromPos..toPos: "teh cat" with match 0..3 and
                    // "the" gives "the cat"; any failure ends the check without a message.
                    view.getActiveSheetView().commitInput((com.tf.cvcalc.doc.CellSelection) sheet.getSelection().clone(),
                            text.substring(0, match.getFromPos()) + box.getEditor().getItem() + text.substring(match.getToPos()), (byte) 0);
                } catch (Exception e) {
                    return;
                }
            } else if (choice != 1)
                return;
        }
        // Reached only when every match was changed or ignored; Close, or closing the dialog,
        // returns earlier.
        javax.swing.JOptionPane.showMessageDialog(view, "The spelling check is complete.", getCaption(this), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The misspelt words of the sheet's text cells, by row and column, each cell's from its last
     * word back (so changes keep the earlier places): {row, column, RuleMatch}.
     */
    public static java.util.List check(com.tf.calc.doc.CalcSheet sheet) throws java.io.IOException {
        synchronized (SpellingAction.class) {
            if (speller == null) {
                speller = new org.languagetool.JLanguageTool(org.languagetool.Languages.getLanguageForShortCode("en-US"));
                java.util.List rules = speller.getAllActiveRules();
                for (int i = 0; i < rules.size(); i++) {
                    org.languagetool.rules.Rule rule = (org.languagetool.rules.Rule) rules.get(i);
                    if (!rule.isDictionaryBasedSpellingRule())
                        speller.disableRule(rule.getId());
                }
            }
        }
        java.util.ArrayList ret = new java.util.ArrayList();
        for (int row = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); row <= last; row++) {
            // Rows with no stored row object are skipped whole; otherwise every column up to
            // MAX_COLUMN is read.
            for (int col = 0; sheet.getRow(row) != null && col <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; col++) {
                Object v = sheet.getValueAt(row, col);
                // Cells with a formula are skipped even when their result is text.
                if (!(v instanceof String) || sheet.getCellFormula(row, col) != null)
                    continue;
                java.util.List matches = speller.check((String) v);
                for (int i = matches.size() - 1; i >= 0; i--)
                    ret.add(new Object[] { Integer.valueOf(row), Integer.valueOf(col), matches.get(i) });
            }
        }
        return ret;
    }
}
