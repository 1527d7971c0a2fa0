/*
 * Writes a book to a file in one of two ways, chosen by filter id: a POI workbook for XLS and CBF,
 * or HTML written by hand. For the workbook, exportBook names every sheet first, then writeSheet
 * fills each sheet in order. It uses setValue for cell values, styleOf for formats and writeShapes
 * for the drawing layer, then adds hyperlinks and page setup. One HashMap lives for the whole
 * export and is shared by all sheets: it caches a CellStyle per CellFormat and, under the
 * HSSFPalette.class key, the array of palette slots that colorIndex has taken. writeHtml uses none
 * of this and only reads each sheet's stored cells and formatted values.
 */
package com.tf.calc.view.filter;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFChildAnchor;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFShapeGroup;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.PageMargin;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellUtil;

import com.tf.calc.ctrl.filter.FilterManager;
import com.tf.calc.doc.CalcBook;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.formula.ErrorValue;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.doc.Book;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.ColumnInfo;
import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeAnchor;

/**
 * Writes a book as an .xls (or .cbf recovery) file with Apache POI, or as a web page: sheets,
 * values, formulas (as formula text from the book's formula engine), the standard font, cell formats,
 * merged areas, column widths, row heights, comments, the shapes of the drawing layer, hyperlinks and the page setup.
 */
public class ExportFilterFactory {
    public ExportFilterFactory() {
    }

    /** Writes the book to the file in the format filterId (FilterManager.XLS, CBF or HTML). */
    public void exportBook(Book book, File file, int filterId) throws IOException {
        // HTML returns before any workbook is created. Every id other than HTML, XLS and CBF fails
        // with an IOException and writes nothing.
        if (filterId == FilterManager.HTML) {
            writeHtml(book, file);
            return;
        }
        if (filterId != FilterManager.XLS && filterId != FilterManager.CBF)
            throw new IOException("Cannot save in this format: " + file.getName());
        HSSFWorkbook wb = new HSSFWorkbook();
        // Only one map exists per export, so the same format on two sheets reuses one CellStyle,
        // and palette slots taken for one sheet stay taken for the next.
        HashMap styles = new HashMap();
        // font 0 is that of the cells without a style of their own: the standard font
        CellFormat standard = book.getFormats().getFormat((short) 0);
        wb.getFontAt(0).setFontName(standard.getFontName());
        wb.getFontAt(0).setFontHeightInPoints((short) standard.getFontSize());
        // all sheets first, so that a formula may refer to a later one
        for (int i = 0; i < book.getSheetCount(); i++)
            wb.createSheet(book.getSheet(i).getName());
        // writeSheet finds each POI sheet by name, so this loop depends on the previous one having
        // created a sheet under every book sheet name.
        for (int i = 0; i < book.getSheetCount(); i++)
            writeSheet(wb, (CalcSheet) book.getSheet(i), styles);
        writeSummary(wb, book.getProperties());
        // With no sheets there is no valid index to select, so the active and selected tab are
        // left at POI's defaults.
        if (book.getSheetCount() > 0) {
            wb.setActiveSheet(book.getActiveSheetIndex());
            wb.setSelectedTab(book.getActiveSheetIndex());
        }
        // The finally block closes the stream and then the workbook, even when write throws.
        FileOutputStream out = new FileOutputStream(file);
        try {
            wb.write(out);
        } finally {
            out.close();
            wb.close();
        }
    }

    private void writeSheet(HSSFWorkbook wb, CalcSheet sheet, HashMap styles) throws IOException {
        Sheet ps = wb.getSheet(sheet.getName());
        // Frozen panes are passed as counts of columns and rows. Otherwise a split is written only
        // when one of its positions is non-zero.
        if (sheet.isRowsFrozen() || sheet.isColumnsFrozen())
            ps.createFreezePane(sheet.getSplitColumn(), sheet.getSplitRow());
        else if (sheet.getSplitX() + sheet.getSplitY() > 0) {
            // The split positions are multiplied by 15 to turn pixels into twips, so a 100-pixel
            // split is written as 1500, matching the division by 15 on import.
            ps.createSplitPane(sheet.getSplitX() * 15, sheet.getSplitY() * 15, sheet.getPaneColumn(false), sheet.getPaneRow(false), sheet.getActivePane());
            ps.showInPane(sheet.getPaneRow(true), sheet.getPaneColumn(true));
        }
        // Every column up to MAX_COLUMN is probed. A column without stored info gets no width call
        // and keeps POI's default.
        for (int c = 0; c <= CellRange.MAX_COLUMN; c++) {
            ColumnInfo info = sheet.getColumnWidths().getInfo(c);
            if (info == null)
                continue;
            // Pixels become 1/256 of a 7-pixel character: 64 px gives round(64 * 256 / 7) = 2341.
            // The cap of 255 * 256 keeps the width within the 255-character limit that POI
            // enforces.
            ps.setColumnWidth(c, Math.min(255 * 256, Math.round(info.getSize() * 256 / 7f)));
            if (info.isHidden())
                ps.setColumnHidden(c, true);
        }
        CalcBook book = (CalcBook) sheet.getBook();
        // A row index with no record creates no POI row, so empty rows stay absent from the file.
        for (int r = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); r <= last; r++) {
            com.tf.cvcalc.doc.RowRecord record = sheet.getRow(r);
            if (record == null)
                continue;
            Row row = ps.createRow(r);
            short height = record.getRowFormat().getHeight();
            // Only heights that differ from the sheet default are written. Pixels become points at
            // 3/4, so 20 px gives 15 pt.
            if (height != sheet.getDefaultRowHeight())
                row.setHeightInPoints(height * 3 / 4f);
            if (record.getAttributes().isHidden())
                row.setZeroHeight(true);
            for (int c = 0; c <= CellRange.MAX_COLUMN; c++) {
                com.tf.cvcalc.doc.Cell cell = sheet.getStoredCell(r, c);
                if (cell == null)
                    continue;
                Cell pc = row.createCell(c);
                byte[] formula = sheet.getCellFormula(r, c);
                if (formula != null) {
                    try {
                        // substring(1) drops the first character of the rendered text, since POI
                        // takes formula text without its leading sign.
                        pc.setCellFormula(book.getFormulaEngine().render(formula, 0, 0).substring(1));
                    } catch (RuntimeException e) {
                        // a formula the file format cannot hold keeps its result only
                    }
                }
                // This runs after setCellFormula, so on a formula cell the value becomes POI's
                // cached result; on other cells it is the plain value.
                setValue(pc, cell.getValue());
                short format = cell.getFormatIndex();
                // Format index 0 leaves the cell on the workbook's default style, whose font was
                // set up in exportBook.
                if (format != 0)
                    pc.setCellStyle(styleOf(wb, book.getFormats().getFormat(format), styles));
            }
        }
        // Merged areas are collected over the whole sheet. addMergedRegionUnsafe adds them without
        // POI's overlap checks.
        CellRange[] merged = sheet.getMergedCells().getMergedIn(new CellRange(0, 0, CellRange.MAX_ROW, CellRange.MAX_COLUMN));
        for (int i = 0; merged != null && i < merged.length; i++)
            ps.addMergedRegionUnsafe(new CellRangeAddress(merged[i].getFirstRow(), merged[i].getLastRow(), merged[i].getFirstColumn(), merged[i].getLastColumn()));
        com.tf.drawing.ShapeList shapes = sheet.getDrawingContainer().getShapes();
        // A patriarch is created only when there are comments or shapes. When drawing is null, the
        // comment loop has nothing to iterate and writeShapes gets an empty list.
        HSSFPatriarch drawing = sheet.getCommentList().getCells().isEmpty() && shapes.size() == 0 ? null : (HSSFPatriarch) ps.createDrawingPatriarch();
        for (Iterator it = sheet.getCommentList().getCells().iterator(); it.hasNext();) {
            // Comment and hyperlink keys pack a cell as row * 256 + column. For example, 515 gives
            // row 2, column 3.
            int k = ((Integer) it.next()).intValue(), r = k / 256, c = k % 256;
            com.tf.cvcalc.doc.Comment note = sheet.getCommentList().getComment(r, c);
            // The note box is anchored from one column right of the cell to three columns right,
            // and from the cell's row to four rows below it. For cell B3 (r 2, c 1) it spans
            // columns 2 to 4 and rows 2 to 6.
            org.apache.poi.ss.usermodel.Comment pc = drawing.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) (c + 1), r, (short) (c + 3), r + 4));
            pc.setString(new HSSFRichTextString(note.getText()));
            pc.setVisible(note.isVisible());
            pc.setAddress(r, c);
        }
        writeShapes(wb, sheet, drawing, null, shapes);
        for (Iterator it = sheet.getHyperlinks().getCells().iterator(); it.hasNext();) {
            int k = ((Integer) it.next()).intValue();
            String a = sheet.getHyperlinks().getHyperlink(k / 256, k % 256).getAddress();
            // a cell reference such as Sheet2!A1 goes within the book
            Hyperlink link = wb.getCreationHelper().createHyperlink(a.indexOf('!') > 0 && a.indexOf('/') < 0 ? HyperlinkType.DOCUMENT
                    : new File(a).isAbsolute() ? HyperlinkType.FILE : HyperlinkType.URL);
            link.setAddress(a);
            // CellUtil creates the row and cell when they are missing, so a link on an otherwise
            // empty cell still gets a POI cell.
            CellUtil.getCell(CellUtil.getRow(k / 256, ps), k % 256).setHyperlink(link);
        }
        com.tf.calc.doc.PageSetup setup = sheet.getPageSetup();
        ps.getPrintSetup().setLandscape(setup.isLandscape());
        // The side number is used as the PageMargin ordinal, so the page setup's side order must
        // match the first four entries of that enum.
        for (int side = 0; side < 4; side++)
            ps.setMargin(PageMargin.values()[side], setup.getMargin(side));
        com.tf.cvcalc.doc.RangeGroup area = setup.getPrintArea();
        String ref = "";
        // Each range is appended with a leading comma, for example ",A1:B2,D4:E5". substring(1)
        // then drops the first comma, and an empty string means no print area is set.
        for (int i = 0; area != null && i < area.getRangeCount(); i++) {
            CellRange r = area.getRange(i);
            ref += "," + new CellRangeAddress(r.getFirstRow(), r.getLastRow(), r.getFirstColumn(), r.getLastColumn()).formatAsString();
        }
        if (ref.length() > 0)
            wb.setPrintArea(wb.getSheetIndex(ps), ref.substring(1));
    }

    /**
     * Writes the shapes into the patriarch p, or into the group g measured in sheet pixels. A WordArt goes as a
     * text box, an arrow as a line, an embedded object as a rectangle; charts the file cannot hold stay out.
     */
    private static void writeShapes(HSSFWorkbook wb, CalcSheet sheet, HSSFPatriarch p, HSSFShapeGroup g, com.tf.drawing.ShapeList shapes) throws IOException {
        // One drawing context turns each shape's model into sheet-pixel bounds and into a cell
        // anchor for those bounds.
        com.tf.drawing.DrawingContext dc = new com.tf.drawing.DrawingContext(sheet);
        for (int i = 0; i < shapes.size(); i++) {
            Shape s = shapes.get(i);
            String type = s.getType();
            Rectangle r = dc.getBounds(s);
            ShapeAnchor a = dc.createAnchor(r);
            // The child anchor is the raw pixel rectangle. It is valid inside a group only because
            // each group's coordinates are set to its own pixel bounds below.
            HSSFChildAnchor in = new HSSFChildAnchor(r.x, r.y, r.x + r.width, r.y + r.height);
            // The anchor's pixel offsets inside its start and end cells are rescaled to the file's
            // 1/1024-column and 1/256-row units through ImportFilterFactory.scale.
            HSSFClientAnchor at = new HSSFClientAnchor(ImportFilterFactory.scale(sheet, a.col1, a.dx1, false, true), ImportFilterFactory.scale(sheet, a.row1, a.dy1, true, true),
                    ImportFilterFactory.scale(sheet, a.col2, a.dx2, false, true), ImportFilterFactory.scale(sheet, a.row2, a.dy2, true, true), (short) a.col1, a.row1, (short) a.col2, a.row2);
            HSSFSimpleShape ps;
            if (s instanceof GroupShape) {
                // A top-level group is anchored to cells; a nested group is placed in its parent's
                // pixel coordinates.
                HSSFShapeGroup pg = g != null ? g.createGroup(in) : p.createGroup(at);
                pg.setCoordinates(r.x, r.y, r.x + r.width, r.y + r.height);
                // The recursion keeps the same patriarch and passes the new group, so the children
                // take the g != null branches and use child anchors.
                writeShapes(wb, sheet, p, pg, ((GroupShape) s).getChildren());
                continue;
            } else if (s.isPicture()) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // Every picture is re-encoded as PNG before being added, whatever its source
                // format; addPicture returns the index the shape refers to.
                javax.imageio.ImageIO.write((java.awt.image.RenderedImage) s.getImage(), "png", png);
                int index = wb.addPicture(png.toByteArray(), HSSFWorkbook.PICTURE_TYPE_PNG);
                ps = g != null ? g.createPicture(in, index) : p.createPicture(at, index);
            } else if (type.equals("textbox") || type.equals("wordart")) {
                ps = g != null ? g.createTextbox(in) : p.createTextbox(at);
            } else if (!type.equals("chart")) {
                ps = g != null ? g.createShape(in) : p.createSimpleShape(at);
                // Lines and arrows become POI lines. Other kinds get their KINDS position plus
                // one, so "oval" gives 3, and an unknown kind (indexOf -1) falls back to 1.
                ps.setShapeType(type.equals("line") || type.equals("arrow") ? HSSFSimpleShape.OBJECT_TYPE_LINE : Math.max(0, ImportFilterFactory.KINDS.indexOf(type)) + 1);
            } else
                continue;
            Color fill = s.getFillColor(), line = s.getLineColor();
            // A null colour means none: no fill, or no line style, and the RGB colour is set only
            // when present.
            ps.setNoFill(fill == null);
            ps.setLineStyle(line == null ? HSSFSimpleShape.LINESTYLE_NONE : HSSFSimpleShape.LINESTYLE_SOLID);
            if (fill != null)
                ps.setFillColor(fill.getRed(), fill.getGreen(), fill.getBlue());
            if (line != null)
                ps.setLineStyleColor(line.getRed(), line.getGreen(), line.getBlue());
            // Text is skipped on lines, including arrows, even when the model holds some.
            if (s.getText() != null && ps.getShapeType() != HSSFSimpleShape.OBJECT_TYPE_LINE)
                ps.setString(new HSSFRichTextString(s.getText()));
        }
    }

    /** One POI style per distinct format: number format, font, alignment, fill, borders, protection. */
    private static CellStyle styleOf(HSSFWorkbook wb, CellFormat f, HashMap styles) {
        // The cache lookup relies on the equality that CellFormat defines, so equal formats share
        // one style.
        CellStyle style = (CellStyle) styles.get(f);
        if (style != null)
            return style;
        // the palette slots taken so far are kept with the styles
        boolean[] used = (boolean[]) styles.get(HSSFPalette.class);
        // The array has 65 entries so that any palette index up to 64 can be marked; it is created
        // on the first style and then shared by all later ones.
        if (used == null)
            styles.put(HSSFPalette.class, used = new boolean[65]);
        style = wb.createCellStyle();
        // The pattern is registered through the workbook's data format table, which returns an
        // existing index for a known pattern.
        style.setDataFormat(wb.createDataFormat().getFormat(f.getPattern()));
        short color = colorIndex(wb, f.getFontColor(), used);
        byte underline = f.isUnderline() ? Font.U_SINGLE : Font.U_NONE;
        // findFont takes the height in twentieths of a point, so 11 pt is looked up as 220. A new
        // font is created only when no existing one matches on all these fields.
        Font font = wb.findFont(f.isBold(), color, (short) (f.getFontSize() * 20), f.getFontName(), f.isItalic(), false, Font.SS_NONE, underline);
        if (font == null) {
            font = wb.createFont();
            font.setBold(f.isBold());
            font.setColor(color);
            font.setFontHeightInPoints((short) f.getFontSize());
            font.setFontName(f.getFontName());
            font.setItalic(f.isItalic());
            font.setUnderline(underline);
        }
        style.setFont(font);
        style.setAlignment(HorizontalAlignment.forInt(f.getAlignment()));
        style.setVerticalAlignment(VerticalAlignment.forInt(f.getVerticalAlignment()));
        style.setWrapText(f.isWrapText());
        style.setIndention((short) f.getIndent());
        // Only cells with a fill colour get a solid pattern; the others keep POI's default of no
        // fill.
        if (f.getFillColor() != CellFormat.NO_FILL) {
            style.setFillForegroundColor(colorIndex(wb, f.getFillColor(), used));
            style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        }
        // Border codes are passed through as POI BorderStyle codes, one side at a time.
        style.setBorderLeft(BorderStyle.valueOf((short) f.getBorderStyle(CellFormat.LEFT)));
        style.setBorderTop(BorderStyle.valueOf((short) f.getBorderStyle(CellFormat.TOP)));
        style.setBorderRight(BorderStyle.valueOf((short) f.getBorderStyle(CellFormat.RIGHT)));
        style.setBorderBottom(BorderStyle.valueOf((short) f.getBorderStyle(CellFormat.BOTTOM)));
        // A colour index is resolved for every side, including sides without a border, and each
        // one marks a palette slot as used.
        style.setLeftBorderColor(colorIndex(wb, f.getBorderColor(CellFormat.LEFT), used));
        style.setTopBorderColor(colorIndex(wb, f.getBorderColor(CellFormat.TOP), used));
        style.setRightBorderColor(colorIndex(wb, f.getBorderColor(CellFormat.RIGHT), used));
        style.setBottomBorderColor(colorIndex(wb, f.getBorderColor(CellFormat.BOTTOM), used));
        style.setLocked(f.isLocked());
        style.setHidden(f.isHidden());
        // The style is stored only after it is fully set up, so a later lookup never gets a
        // half-built style.
        styles.put(f, style);
        return style;
    }

    /** The palette index of a colour: the same colour, else a slot not yet used set to it, else the nearest. */
    private static short colorIndex(HSSFWorkbook wb, int rgb, boolean[] used) {
        HSSFPalette palette = wb.getCustomPalette();
        // The int is read as 0xRRGGBB: 0x336699 gives r 0x33, g 0x66, b 0x99 as signed bytes.
        byte r = (byte) (rgb >> 16), g = (byte) (rgb >> 8), b = (byte) rgb;
        HSSFColor c = palette.findColor(r, g, b);
        // When there is no exact match, the loop walks the custom slots from 63 down to 8 and
        // overwrites the first unused one with this colour. It stops as soon as c is set.
        for (short i = 63; c == null && i >= 8; i--)
            if (!used[i]) {
                palette.setColorAtIndex(i, r, g, b);
                c = palette.getColor(i);
            }
        // Once all slots from 8 to 63 are taken, the nearest palette colour is used instead.
        if (c == null)
            c = palette.findSimilarColor(r, g, b);
        // An exact match is also marked, so a later colour cannot overwrite a slot that a style
        // already refers to.
        used[c.getIndex()] = true;
        return c.getIndex();
    }

    /** The document summary (File > Document Properties > Summary). */
    private static void writeSummary(HSSFWorkbook wb, com.tf.cvcalc.doc.BookProperties p) {
        // The property sets have to be created before getSummaryInformation.
        wb.createInformationProperties();
        org.apache.poi.hpsf.SummaryInformation si = wb.getSummaryInformation();
        // A property the book lacks is written as an empty string rather than left out.
        si.setTitle(p.getString("String Title", ""));
        si.setSubject(p.getString("String Subject", ""));
        si.setAuthor(p.getString("String Author", ""));
        si.setKeywords(p.getString("String Keywords", ""));
        si.setComments(p.getString("String Comments", ""));
    }

    /** Sets the value, or the cached result of a formula cell. */
    private static void setValue(Cell pc, Object value) {
        // Doubles, booleans and error values get their typed setters. The error goes through its
        // text, such as "#DIV/0!". Any other non-null value is written as its string, and null
        // leaves the cell blank.
        if (value instanceof Double)
            pc.setCellValue(((Double) value).doubleValue());
        else if (value instanceof Boolean)
            pc.setCellValue(((Boolean) value).booleanValue());
        else if (value instanceof ErrorValue)
            pc.setCellErrorValue(FormulaError.forString(value.toString()).getCode());
        else if (value != null)
            pc.setCellValue(value.toString());
    }

    /** One table per sheet, with the text the cells show. */
    private void writeHtml(Book book, File file) throws IOException {
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>");
            // The title is the file name without its extension, escaped like all other text.
            out.write(escape(com.tf.cvcalc.view.FileNameUtils.removeExtension(file.getName())));
            out.write("</title></head>\n<body>\n");
            for (int i = 0; i < book.getSheetCount(); i++) {
                CalcSheet sheet = (CalcSheet) book.getSheet(i);
                out.write("<h2>" + escape(sheet.getName()) + "</h2>\n<table border=\"1\">\n");
                // lastCol ends as the rightmost column holding a stored cell in any row, or -1
                // when the sheet has none. In that case no col or row tags are written.
                int lastCol = -1;
                for (int r = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); r <= last; r++)
                    for (int c = 0; c <= CellRange.MAX_COLUMN; c++)
                        if (sheet.getStoredCell(r, c) != null && c > lastCol)
                            lastCol = c;
                for (int c = 0; c <= lastCol; c++)
                    out.write("<col width=\"" + sheet.getColumnWidths().getWidth(c) + "\">");
                out.write("\n");
                for (int r = sheet.getFirstRowIndex(), last = sheet.getLastRowIndex(); r <= last && lastCol >= 0; r++) {
                    // Every row from first to last index gets a tr, empty rows included, so the
                    // table keeps the sheet's row layout.
                    out.write("<tr height=\"" + sheet.getRowHeight(r) + "\">");
                    for (int c = 0; c <= lastCol; c++) {
                        Object value = sheet.getValueAt(r, c);
                        // Cells without storage show empty; a null result from format is also
                        // turned into an empty string below.
                        String text = sheet.getStoredCell(r, c) == null ? "" : sheet.getCellFormat(r, c).format(value);
                        // Numbers are right-aligned, as in the sheet; everything else uses the
                        // cell's default alignment.
                        out.write(value instanceof Double ? "<td align=\"right\">" : "<td>");
                        out.write(escape(text == null ? "" : text));
                        out.write("</td>");
                    }
                    out.write("</tr>\n");
                }
                out.write("</table>\n");
            }
            out.write("</body></html>\n");
        } finally {
            out.close();
        }
    }

    /**
     * The four characters special in HTML text and attributes are replaced by entities, so "a<b"
     * becomes "a&lt;b". All other characters are copied as they are.
     */
    private static String escape(String s) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '<')
                ret.append("&lt;");
            else if (ch == '>')
                ret.append("&gt;");
            else if (ch == '&')
                ret.append("&amp;");
            else if (ch == '"')
                ret.append("&quot;");
            else
                ret.append(ch);
        }
        return ret.toString();
    }
}
