package com.tf.cvcalc.view;

public class SheetShapeHandler implements com.tf.drawing.ShapeHandler {
}
