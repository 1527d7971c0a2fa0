package com.tf.cvcalc.view.ui;

/**
 * The help topics of the calc editor, handed to the help viewer: the title of its help and the
 * topic that opens first.
 */
public class CalcHelpTopics {
    private static CalcHelpTopics defaultTopics;

    private String title;
    private String startTopic;

    public CalcHelpTopics(String title, String startTopic) {
        this.title = title;
        this.startTopic = startTopic;
    }

    public static synchronized com.tf.cvcalc.view.ui.CalcHelpTopics getDefault() {
        if (defaultTopics == null)
            defaultTopics = new CalcHelpTopics("Spreadsheet Help", "index");
        return defaultTopics;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTopic() {
        return startTopic;
    }
}
