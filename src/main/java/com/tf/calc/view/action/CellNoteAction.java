package com.tf.calc.view.action;

public class CellNoteAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CellNoteAction INSTANCE = new CellNoteAction();
}
