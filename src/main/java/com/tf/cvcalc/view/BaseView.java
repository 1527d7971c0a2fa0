package com.tf.cvcalc.view;

public class BaseView {
    /** The flags as bits: 1 the first flag, 2 the second (a flag view); other views have none. */
    public int getState() {
        if (!(this instanceof com.tf.calc.view.BitFlagView))
            return 0;
        com.tf.calc.view.BitFlagView v = (com.tf.calc.view.BitFlagView) this;
        return (v.isFirstFlag() ? 1 : 0) | (v.isSecondFlag() ? 2 : 0);
    }
}
