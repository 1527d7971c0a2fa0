package com.tf.cvcalc.doc;

public class CommandRegistry {
    public static CommandRegistry getInstance() {
        // pending
        return null;
    }

    public CommandTable getCommandTable() {
        // pending
        return null;
    }
}
