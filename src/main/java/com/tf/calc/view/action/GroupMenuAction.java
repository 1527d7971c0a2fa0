/*
 * Shared action under the key "data/group and outline", with no behavior beyond its base class.
 */
package com.tf.calc.view.action;

public class GroupMenuAction extends CalcViewAction {
    public static final GroupMenuAction INSTANCE = new GroupMenuAction();

    private GroupMenuAction() {
        super("data/group and outline");
    }
}
