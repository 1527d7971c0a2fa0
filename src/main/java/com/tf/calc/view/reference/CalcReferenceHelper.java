package com.tf.calc.view.reference;

/** The index of the reference whose frame is being dragged, -1 for none. */
public class CalcReferenceHelper extends com.tf.cvcalc.view.ReferenceHelper {
    private int activeIndex = -1;

    public int getActiveIndex() {
        return activeIndex;
    }

    public void setActiveIndex(int index) {
        activeIndex = index;
    }
}
