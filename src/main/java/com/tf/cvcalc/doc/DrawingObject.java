package com.tf.cvcalc.doc;

public class DrawingObject extends com.tf.drawing.DrawingObject {
}
