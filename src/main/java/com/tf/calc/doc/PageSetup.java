package com.tf.calc.doc;

/**
 * A sheet's page setup, kept with the sheet: orientation, margins in inches and the print area
 * (null prints the used area).
 */
public class PageSetup {
    public static final int LEFT = 0, RIGHT = 1, TOP = 2, BOTTOM = 3;

    private boolean landscape;

    private double[] margins = { 0.75, 0.75, 1.0, 1.0 };

    private com.tf.cvcalc.doc.RangeGroup printArea;

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public double getMargin(int side) {
        return margins[side];
    }

    public void setMargin(int side, double inches) {
        margins[side] = inches;
    }

    public com.tf.cvcalc.doc.RangeGroup getPrintArea() {
        return printArea;
    }

    void setPrintArea(com.tf.cvcalc.doc.RangeGroup area) {
        printArea = area;
    }

    /** The manual page breaks: a page starts at each of these rows, and at each of these columns. */
    private final java.util.TreeSet[] breaks = { new java.util.TreeSet(), new java.util.TreeSet() };

    public boolean isBreak(boolean row, int index) {
        return breaks[row ? 0 : 1].contains(Integer.valueOf(index));
    }

    /** Sets or clears the break before a row (column); none goes before the first. */
    public void setBreak(boolean row, int index, boolean on) {
        if (on && index > 0)
            breaks[row ? 0 : 1].add(Integer.valueOf(index));
        else
            breaks[row ? 0 : 1].remove(Integer.valueOf(index));
    }

    /** The page of this setup on Letter paper (72 points an inch), margins turned with the page. */
    public java.awt.print.PageFormat toPageFormat() {
        java.awt.print.Paper paper = new java.awt.print.Paper();
        double w = paper.getWidth(), h = paper.getHeight();
        // the paper's margins are those of the portrait page
        double l = margins[LEFT], r = margins[RIGHT], t = margins[TOP], b = margins[BOTTOM];
        if (landscape) {
            // turned a quarter left: the page's top is the paper's left side
            l = margins[TOP];
            r = margins[BOTTOM];
            t = margins[RIGHT];
            b = margins[LEFT];
        }
        paper.setImageableArea(l * 72, t * 72, Math.max(72, w - (l + r) * 72), Math.max(72, h - (t + b) * 72));
        java.awt.print.PageFormat ret = new java.awt.print.PageFormat();
        ret.setPaper(paper);
        ret.setOrientation(landscape ? java.awt.print.PageFormat.LANDSCAPE : java.awt.print.PageFormat.PORTRAIT);
        return ret;
    }
}
