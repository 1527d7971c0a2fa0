package com.tf.cvcalc.doc;

public class CommentList {
    public java.util.Iterator iterateComments(com.tf.cvcalc.doc.CellRange range) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.Comment getComment(int row, int col) {
        // pending
        return null;
    }
}
