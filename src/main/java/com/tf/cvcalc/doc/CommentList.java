package com.tf.cvcalc.doc;

/** The comments of one sheet, keyed by cell. */
public class CommentList {
    private final java.util.TreeMap comments = new java.util.TreeMap();

    private static Integer key(int row, int col) {
        return Integer.valueOf(row * 256 + col);
    }

    /** The comments of the cells inside the range, by row then column. */
    public java.util.Iterator iterateComments(com.tf.cvcalc.doc.CellRange range) {
        java.util.ArrayList ret = new java.util.ArrayList();
        java.util.Iterator it = comments.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            int k = ((Integer) e.getKey()).intValue();
            if (range.contains(k / 256, k % 256))
                ret.add(e.getValue());
        }
        return ret.iterator();
    }

    /** The cells that have a comment, as row * 256 + column. */
    public java.util.Set getCells() {
        return comments.keySet();
    }

    public com.tf.cvcalc.doc.Comment getComment(int row, int col) {
        return (Comment) comments.get(key(row, col));
    }

    /** Sets the cell's comment text; null or "" removes the comment. */
    public void setComment(int row, int col, String text) {
        if (text == null || text.length() == 0)
            comments.remove(key(row, col));
        else if (getComment(row, col) != null)
            getComment(row, col).setText(text);
        else
            comments.put(key(row, col), new Comment(text));
    }

    /** Puts a comment on a cell (null: none) and answers the one it had. */
    public Comment putComment(int row, int col, Comment comment) {
        return (Comment) (comment == null ? comments.remove(key(row, col)) : comments.put(key(row, col), comment));
    }

    /** Removes the comments of the cells inside the range. */
    public void removeComments(CellRange range) {
        java.util.Iterator it = comments.keySet().iterator();
        while (it.hasNext()) {
            int k = ((Integer) it.next()).intValue();
            if (range.contains(k / 256, k % 256))
                it.remove();
        }
    }

    /** Shows or hides every comment. */
    public void setAllVisible(boolean visible) {
        java.util.Iterator it = comments.values().iterator();
        while (it.hasNext())
            ((Comment) it.next()).setVisible(visible);
    }
}
