package com.tf.calc.view.action;

import com.tf.calc.view.edit.EditArgs;

/** Opens the Paste Special dialog for the view given ("bookView"), starting at the "pasteSpecial" choice. */
public class PasteSpecial {
    public static final PasteSpecial INSTANCE = new PasteSpecial();

    public void execute(EditArgs args) {
        com.tf.calc.view.edit.PasteSpecialOptions ps = (com.tf.calc.view.edit.PasteSpecialOptions) args.get("pasteSpecial");
        PasteSpecialAction.show((com.tf.calc.view.CalcSheetView) args.get("bookView"), ps == null ? 0 : ps.getMode());
    }
}
