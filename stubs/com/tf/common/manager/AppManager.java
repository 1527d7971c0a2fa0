package com.tf.common.manager;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static com.tf.common.manager.AppManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in keeps recovery files in a folder under the temporary directory. */
    public String getRecoveryDirectory() {
        return new java.io.File(System.getProperty("java.io.tmpdir"), "calc-recovery").getPath();
    }

    /** Opens a document of the editor kind editorKey (as "CALC_EDITOR") in a window of its own. */
    public void openDocument(String editorKey, String path) {
        DocumentOpener opener = (DocumentOpener) openers.get(editorKey);
        if (opener != null)
            opener.openDocument(path);
    }

    private final java.util.HashMap openers = new java.util.HashMap();

    /** An editor registers how it opens its documents. */
    public void registerEditor(String editorKey, DocumentOpener opener) {
        openers.put(editorKey, opener);
    }

    /** Opens a document in a new editor window. */
    public interface DocumentOpener {
        void openDocument(String path);
    }
}
