package com.tf.calc.view.ui;

/**
 * Command that has no action class of its own (formatting and drawing tool bar buttons,
 * document-properties items). The key names it and its label in the string table.
 */
abstract class SimpleCommand extends com.tf.cvcalc.view.ui.CalcAction {
    SimpleCommand(String key) {
        super(key);
    }
}
