/*
 * An edit record that adds nothing to EditRecord's type field.
 */
package com.tf.cvcalc.view.edit;

public class ClipboardRecord extends com.tf.cvcalc.view.edit.EditRecord {
}
