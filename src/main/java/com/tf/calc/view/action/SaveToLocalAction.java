package com.tf.calc.view.action;

public class SaveToLocalAction extends CalcViewAction {
    public static final SaveToLocalAction INSTANCE = new SaveToLocalAction();

    private SaveToLocalAction() {
        super("file/save to local disk");
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // a copy on the local disk; there is no local disk in limited mode
        if (com.tf.common.util.PlatformUtils.isLimitedMode())
            return;
        com.tf.calc.view.CalcEditorContext frame = com.tf.calc.view.FileCommands.frameOf(e);
        String path = com.tf.calc.view.FileCommands.chooseFile(frame, "xls", "Excel Workbook (*.xls)");
        if (path != null)
            com.tf.calc.view.FileCommands.saveTo(frame, path, false);
    }
}
