package com.tf.calc.view.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.tf.calc.doc.CalcSheet;
import com.tf.calc.view.CalcFrame;
import com.tf.calc.view.CalcSheetView;
import com.tf.cvcalc.view.SheetPrintable;

/** Printing: the sheet's pages follow its used area, print area and page setup. */
public class PrintTest {
    @Test
    public void pagesFollowUsedAreaPrintAreaAndOrientation() throws Exception {
        CalcFrame frame = new CalcFrame();
        CalcSheetView view = frame.getDocumentView().getSheetView();
        CalcSheet sheet = (CalcSheet) view.getActiveSheet();
        sheet.setCellValue(0, 0, "Hello print");

        SheetPrintable pages = PrintAction.createPages(view, sheet);
        assertEquals(1, pages.getPageCount());
        // page 1 shows the text of A1 in the top left corner of its printable area
        BufferedImage img = pages.renderPage(0, 1.0);
        int x0 = (int) pages.getPageFormat().getImageableX(), y0 = (int) pages.getPageFormat().getImageableY();
        int dark = 0;
        for (int x = x0; x < x0 + 48; x++)
            for (int y = y0; y < y0 + 15; y++)
                if ((img.getRGB(x, y) & 0xff) < 128)
                    dark++;
        assertTrue(dark > 10);

        // far cells make pages down and across; landscape fits other numbers of them
        sheet.setCellValue(199, 30, "far");
        int portrait = PrintAction.createPages(view, sheet).getPageCount();
        assertTrue(portrait >= 6);
        sheet.getPageSetup().setLandscape(true);
        assertTrue(PrintAction.createPages(view, sheet).getPageCount() != portrait);

        // the selected cells as the print area: one page
        sheet.getSelection().setRange(0, 0, 1, 1);
        ((com.tf.calc.view.SheetView) view.getActiveView()).printSelectedArea();
        pages = PrintAction.createPages(view, sheet);
        assertEquals(1, pages.getPageCount());
        assertEquals(1, pages.getPage(0).getLastColumn());
        frame.dispose();
    }
}
