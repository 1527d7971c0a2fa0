/*
 * Declares what a view bean provides: input document, field editor, floating panel, toolbars and
 * menu bar, a document it creates and holds, the workbook view, an image, locale and disposal.
 */
package com.tf.cvcalc.view.bean;

public interface ViewBean {
    com.tf.cvcalc.view.ui.text.CellDocument getInputDocument();

    com.tf.calc.view.ui.FloatingPanel getFloatingPanel();

    com.tf.cvcalc.view.ui.text.TextFieldEditor getFieldEditor();

    java.util.List getToolbarNames();

    javax.swing.JToolBar createToolBar(String name);

    javax.swing.JMenuBar createMenuBar();

    Object createDocument();

    void setDocument(Object doc);

    Object getDocumentModel();

    java.awt.Component createWorkbookView();

    java.awt.Component getComponent();

    void clearView();

    java.awt.Image getImage();

    void dispose();

    java.util.Locale getLocale();

    void setLocale(java.util.Locale locale);
}
