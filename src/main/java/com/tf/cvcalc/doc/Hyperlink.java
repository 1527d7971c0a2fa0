package com.tf.cvcalc.doc;

/** A cell's link target: a web or mail address, a file, or a cell reference such as "Sheet2!A1". */
public class Hyperlink {
    private final String address;

    public Hyperlink(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
