/*
 * An edit command that adds nothing to EditCommand's type field.
 */
package com.tf.cvcalc.view.edit;

public class ClipboardCommand extends com.tf.cvcalc.view.edit.EditCommand {
}
