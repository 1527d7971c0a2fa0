package com.tf.calc.ctrl.filter;

/**
 * The file formats the editor reads and writes, by filter ID and file extension. One manager
 * is shared by all books.
 */
public class FilterManager {
    /** Excel 97-2003 workbook (BIFF8). */
    public static final int XLS = 1;
    /** Recovery copy of an open book: a BIFF8 workbook under the .cbf extension. */
    public static final int CBF = 2;
    /** Web page (export only). */
    public static final int HTML = 3;

    private static boolean loaded;
    private static final java.util.HashMap extensions = new java.util.HashMap();

    public FilterManager() {
    }

    public void load() {
        synchronized (extensions) {
            extensions.put("xls", Integer.valueOf(XLS));
            extensions.put("cbf", Integer.valueOf(CBF));
            extensions.put("htm", Integer.valueOf(HTML));
            extensions.put("html", Integer.valueOf(HTML));
            loaded = true;
        }
    }

    static boolean isLoaded() {
        return loaded;
    }

    /** The filter ID of a file by its extension, or 0 for a format no filter knows. */
    public static int getFilterId(String path) {
        int i = path == null ? -1 : path.lastIndexOf('.');
        if (i < 0)
            return 0;
        Integer id = (Integer) extensions.get(path.substring(i + 1).toLowerCase());
        return id == null ? 0 : id.intValue();
    }
}
