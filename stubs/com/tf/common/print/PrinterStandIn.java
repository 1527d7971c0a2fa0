package com.tf.common.print;

/**
 * Stand-in for a printer, which this machine lacks: it receives the pages of a print job as
 * java.awt.print hands them to a printer and writes each to a PNG image (page1.png, ...) in a
 * new folder under the temp folder, at 150 dots an inch.
 */
public class PrinterStandIn {
    /** Prints the pages of p on format until p has no more; answers the folder of the images. */
    public static java.io.File print(java.awt.print.Printable p, java.awt.print.PageFormat format, String jobName)
            throws java.awt.print.PrinterException {
        java.io.File dir;
        try {
            dir = java.nio.file.Files.createTempDirectory("calc-print-").toFile();
        } catch (java.io.IOException e) {
            throw new java.awt.print.PrinterIOException(e);
        }
        double scale = 150 / 72.0;
        for (int i = 0;; i++) {
            int w = (int) Math.ceil(format.getWidth() * scale), h = (int) Math.ceil(format.getHeight() * scale);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.white);
            g.fillRect(0, 0, w, h);
            g.scale(scale, scale);
            int result = p.print(g, format, i);
            g.dispose();
            if (result == java.awt.print.Printable.NO_SUCH_PAGE)
                break;
            try {
                javax.imageio.ImageIO.write(img, "png", new java.io.File(dir, "page" + (i + 1) + ".png"));
            } catch (java.io.IOException e) {
                throw new java.awt.print.PrinterIOException(e);
            }
        }
        System.err.println("printed " + jobName + " to " + dir);
        return dir;
    }
}
