package com.tf.calc.view.action;

public class SaveAsHtmlAction extends CalcViewAction {
    public static final SaveAsHtmlAction INSTANCE = new SaveAsHtmlAction();

    private SaveAsHtmlAction() {
        super("file/save as web page");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // a web page copy of the book; the book stays bound to its own file
        com.tf.calc.view.CalcEditorContext frame = com.tf.calc.view.FileCommands.frameOf(e);
        String path = com.tf.calc.view.FileCommands.chooseFile(frame, "html", "Web Page (*.htm; *.html)");
        if (path != null)
            com.tf.calc.view.FileCommands.saveTo(frame, path, false);
    }
}
