package com.tf.cvcalc.doc;

/** The one table of the edit commands that the views look up by name. */
public class CommandRegistry {
    private static final CommandRegistry INSTANCE = new CommandRegistry();

    private final CommandTable table = new CommandTable();

    public static CommandRegistry getInstance() {
        return INSTANCE;
    }

    public CommandTable getCommandTable() {
        return table;
    }
}
