package com.tf.calc.view;

import com.tf.calc.view.action.ExportAction;
import com.tf.io.XFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * Exports the active book into the recovery folder, and offers to reopen any .cbf files found
 * there.
 */
public class CbfFileManager implements ActionListener {

    private CalcSheetView view;
    /**
     * Holds recovery files chosen in the dialog. openPendingPath opens them one per call, from the
     * front.
     */
    private static ArrayList pendingPaths = new ArrayList();
    /**
     * Read once when the class loads. Every path built here lives in this folder.
     */
    private static String folder = com.tf.common.manager.AppManager.getInstance().getRecoveryDirectory();
    
    private com.tf.common.manager.DocumentManager manager;
    
    public CbfFileManager(CalcSheetView view) {
        this.view = view;
    }
    
    public void setManager(com.tf.common.manager.DocumentManager manager) {
        this.manager = manager;
    }
    
    public com.tf.common.manager.DocumentManager getManager() {
        return manager;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt) {
        exportToFile(true, true);
    }    

    /**
     * 
     * Export active sheet to CBF or BIFF.
     *  
     */
    public final String exportToFile(boolean considerRecovery, boolean recovery) {
        // Returns null when no export filter is available; otherwise returns the path written.
        if (!com.tf.calc.ctrl.filter.ExportFilterSupport.isAvailable()) {
            return null;
        }
        
        // prepare for export
        String path = buildPath(recovery, view.getSettings());
        
        // export
        com.tf.cvcalc.doc.filter.BookExportFilter filter = new com.tf.cvcalc.doc.filter.BookExportFilter(
            view.getBook(), new XFile(path));
        ExportAction.export(view.getEditor(), filter, 0, true, considerRecovery);
        
        return path;
    }

    /**
     * Builds the path of cbf file.
     * 
     * @param cbf whether the cbf extension is used instead of xls
     * @param settings Saved settings of this document.
     * @return The path of cbf file.
     */
    public static String buildPath(boolean cbf, com.tf.cvcalc.doc.DocumentSettings settings) {
        // The stored path may be URL-encoded, so it is decoded as UTF-8 first. If decoding fails,
        // the encoded form is used.
        String path = settings.getString("String Path", null);
        if (com.tf.common.util.UrlUtils.isEncoded(path)) {
            try {
                path = URLDecoder.decode(path, "utf8");
            } catch (UnsupportedEncodingException uee) {
                uee.printStackTrace();
            }
        }
        
        // Only the file name is kept; the directory becomes the recovery folder. For example,
        // "docs/report.xls" with cbf true gives folder + separator + "report.cbf".
        String filename = com.tf.cvcalc.doc.util.PathUtils.getFileName(path);
        
        // cbf path
        String fname = com.tf.cvcalc.view.FileNameUtils.removeExtension(filename)
            + (cbf ? ".cbf" : ".xls");

        path = folder + System.getProperty("file.separator") + fname;

        return path;
    }
    
    /**
     * Opens the cbf file.
     */
    public void openFile() {
        XFile cbf = getCbfFile();
        if (cbf != null && cbf.toFile().exists()) {
            cbf.open();
        }
    }
    
    public XFile getCbfFile() {
        // The recovery file of the current path, as exportToFile writes it.
        return new XFile(buildPath(true, view.getSettings()));
    }
    
    public static boolean offerRecovery(CalcEditorContext editor) {
        File[] files = (new File(folder)).listFiles();
        // listFiles gives null when the folder is missing or unreadable, which is handled the same
        // as finding no files. This method always returns true.
        if (files == null) {
            return true;
        }
        List targetFiles = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isFile() && f.getName().endsWith(".cbf")) {
                targetFiles.add(f);
            }
        }
        
        // There's no cbf files to recover
        int size = targetFiles.size();
        if (size <= 0) {
            return true;
        }
        
        String[] paths = new String[size];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = targetFiles.get(i).toString();
        }
        
        
        // The editor must be a JFrame. The location is set again after pack, so positioning uses
        // the packed size.
        com.tf.common.dlg.RecoveryDialog dialog = new com.tf.common.dlg.RecoveryDialog((JFrame)editor);
        dialog.setLocationRelativeTo((JFrame) editor);
        dialog.setFiles(paths);
        dialog.setActionListener(new CbfDialogListener(dialog));
        
        dialog.pack();
        dialog.setLocationRelativeTo((JFrame) editor);
        dialog.setVisible(true);
        
        return true;
    }
    
    public static void openPendingPath() {
        if(pendingPaths.size() <= 0) {
            return;
        }
        
        // Opens only the first pending path and then removes it. Later calls open the rest.
        String fileName = pendingPaths.get(0).toString();
        com.tf.common.manager.AppManager.getInstance().openDocument("CALC_EDITOR", fileName);
        pendingPaths.remove(0);
   }

    /**
     * Deletes the recovery files that neither an open window nor a chosen recovery still needs.
     */
    static void cleanup() {
        File[] files = (new File(folder)).listFiles();
        if (files == null) {
            return;
        }
        List used = openWindowFiles();
        for (int i = 0; i < pendingPaths.size(); i++) {
            used.add(new File(pendingPaths.get(i).toString()).getAbsolutePath());
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().endsWith(".cbf") && !used.contains(files[i].getAbsolutePath())) {
                files[i].delete();
            }
        }
    }

    /** The absolute paths of the open windows' recovery files. */
    private static List openWindowFiles() {
        List ret = new ArrayList();
        com.tf.cvcalc.view.WindowWorkspace ws = FileCommands.getWorkspace();
        for (int i = 0; i < ws.getWindowCount(); i++) {
            CalcSheetView view = ((CalcFrame) ws.getWindow(i)).getDocumentView().getSheetView();
            ret.add(new File(view.getReferenceHandler().getCbfFile().getPath()).getAbsolutePath());
        }
        return ret;
    }

    /** True when the recovery file of a book of this name is left in the folder or is an open window's. */
    static boolean isTaken(String name) {
        File cbf = new File(folder, name + ".cbf");
        return cbf.exists() || openWindowFiles().contains(cbf.getAbsolutePath());
    }

    static ArrayList getPendingPaths() {
        return pendingPaths;
    }
    
}
