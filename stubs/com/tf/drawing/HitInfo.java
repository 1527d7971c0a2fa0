package com.tf.drawing;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * What a press hit: zones 0-7 are the resize handles (clockwise from the top left), 8 the
 * rotation handle, 18 a shape body.
 */
public class HitInfo {
    public static final int ROTATE = 8, BODY = 18;

    private final ShapeView part;

    private final int zone;

    private final java.awt.event.MouseEvent event;

    public HitInfo(com.tf.drawing.ShapeView part, int zone, java.awt.event.MouseEvent e) {
        this.part = part;
        this.zone = zone;
        this.event = e;
    }

    public int getZone() {
        return zone;
    }

    public com.tf.drawing.ShapeView getPart() {
        return part;
    }

    public java.awt.event.MouseEvent getMouseEvent() {
        return event;
    }
}
