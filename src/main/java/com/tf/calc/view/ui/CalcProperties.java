package com.tf.calc.view.ui;

public class CalcProperties {
    /** The properties a calc workspace starts with: the file format of new books. */
    public static java.util.Map getDefaults() {
        java.util.HashMap ret = new java.util.HashMap();
        ret.put("int FilterID", Integer.valueOf(com.tf.calc.ctrl.filter.FilterManager.XLS));
        return ret;
    }
}
