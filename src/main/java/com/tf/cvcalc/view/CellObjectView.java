package com.tf.cvcalc.view;

public class CellObjectView extends com.tf.drawing.ShapeView {
}
