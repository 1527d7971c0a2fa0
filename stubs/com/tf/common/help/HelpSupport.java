package com.tf.common.help;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import com.tf.common.control.ActionButton;
import com.tf.cvcalc.view.ui.CalcHelpTopics;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * It builds the Help menu (help topics, about) and the tool bar's help button of an editor.
 * Its commands open their topic in the help viewer (HelpViewer, a stand-in).
 */
public class HelpSupport {
    private int kind;
    private CalcHelpTopics topics;

    public static com.tf.common.control.ActionButton createHelpButton(int kind, com.tf.cvcalc.view.ui.CalcHelpTopics topics) {
        return new ActionButton(new HelpCommand("help/help topics", topics.getTitle(), topics, topics.getStartTopic()));
    }

    public HelpSupport(int kind, com.tf.cvcalc.view.ui.CalcHelpTopics topics) {
        this.kind = kind;
        this.topics = topics;
    }

    /** Creates the Help menu; its action (key "help") enables and disables the whole menu. */
    public javax.swing.JMenu createHelpMenu() {
        JMenu menu = new JMenu(new HelpCommand("help", "Help", topics, null));
        menu.add(new JMenuItem(new HelpCommand("help/help topics", topics.getTitle(), topics, topics.getStartTopic())));
        menu.addSeparator();
        menu.add(new JMenuItem(new HelpCommand("help/about", "About", topics, "about")));
        return menu;
    }

    /** A help command; NAME is its label. A command without a topic (the menu header) does nothing. */
    static class HelpCommand extends AbstractAction {
        private CalcHelpTopics topics;
        private String topic;

        HelpCommand(String key, String label, CalcHelpTopics topics, String topic) {
            super(label);
            putValue(Action.ACTION_COMMAND_KEY, key);
            this.topics = topics;
            this.topic = topic;
        }

        public void actionPerformed(ActionEvent e) {
            if (topic != null)
                HelpViewer.showTopic(topics.getTitle(), topic);
        }
    }
}
