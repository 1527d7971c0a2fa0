package com.tf.calc.ctrl.filter;

public class ExportFilterSupport {
    /** True once the shared filter manager has loaded the formats. */
    public static boolean isAvailable() {
        return FilterManager.isLoaded();
    }
}
