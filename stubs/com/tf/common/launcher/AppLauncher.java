package com.tf.common.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the suite's other programs (word processor, presentation), which this machine
 * lacks. It receives a launch request, notes it and reports it on the console.
 */
public class AppLauncher {
    public static final String WORD_PROCESSOR = "word processor";
    public static final String PRESENTATION = "presentation";

    private static final List requests = new ArrayList();

    /** Receives the request to start the named program of the suite. */
    public static synchronized void launch(String program) {
        requests.add(program);
        System.err.println("launch request: " + program);
    }

    /** Answers the programs asked for so far, oldest first. */
    public static synchronized List getRequests() {
        return new ArrayList(requests);
    }
}
