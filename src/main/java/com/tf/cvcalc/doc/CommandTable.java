package com.tf.cvcalc.doc;

/** Edit commands by name: "autofill", the fill handle's series rules. */
public class CommandTable {
    private final java.util.HashMap commands = new java.util.HashMap();

    CommandTable() {
        commands.put("autofill", new com.tf.calc.ctrl.edit.AutoFillCommand());
    }

    public Object get(String name) {
        return commands.get(name);
    }
}
