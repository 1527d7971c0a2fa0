package com.tf.cvcalc.doc;

/** The book's number formats by index; index 0 is General. */
public class FormatTable {
    private final java.util.ArrayList formats = new java.util.ArrayList();

    public FormatTable() {
        add(new com.tf.cvcalc.base.format.CellFormat("General", com.tf.cvcalc.base.format.CellFormat.GENERAL));
    }

    /** Adds a format and answers its index. */
    public short add(com.tf.cvcalc.base.format.CellFormat format) {
        formats.add(format);
        return (short) (formats.size() - 1);
    }

    /** The index of a format equal to this one, added when the table has none. */
    public short getIndex(com.tf.cvcalc.base.format.CellFormat format) {
        int i = formats.indexOf(format);
        return i >= 0 ? (short) i : add((com.tf.cvcalc.base.format.CellFormat) format.clone());
    }

    /** The format at index; General for an index the table does not hold. */
    public com.tf.cvcalc.base.format.CellFormat getFormat(short index) {
        if (index < 0 || index >= formats.size())
            index = 0;
        return (com.tf.cvcalc.base.format.CellFormat) formats.get(index);
    }
}
