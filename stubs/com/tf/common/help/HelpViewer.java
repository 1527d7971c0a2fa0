package com.tf.common.help;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Stand-in for the help viewer (the help browser of the suite), which this machine lacks.
 * It shows one window titled with the help's title and naming the topic asked for; a later
 * request reuses the window.
 */
public class HelpViewer {
    private static JFrame frame;
    private static JLabel topicLabel;
    private static String currentTopic;

    /** Shows the topic of the given help in the viewer window. */
    public static synchronized void showTopic(String title, String topic) {
        if (frame == null) {
            frame = new JFrame();
            frame.setName("helpViewer");
            topicLabel = new JLabel("", SwingConstants.CENTER);
            frame.getContentPane().add(topicLabel, BorderLayout.CENTER);
            frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
            frame.setSize(400, 300);
        }
        currentTopic = topic;
        frame.setTitle(title);
        topicLabel.setText("Help topic: " + topic);
        frame.setVisible(true);
        frame.toFront();
    }

    /** Answers the topic last shown, or null before any. */
    public static synchronized String getCurrentTopic() {
        return currentTopic;
    }

    /** Answers the viewer window, or null before any topic was shown. */
    public static synchronized JFrame getFrame() {
        return frame;
    }
}
