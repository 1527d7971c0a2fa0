/*
 * Builds a new book from an HSSF workbook file. importBook checks the file kind by name and opens
 * POI, and read creates every sheet before readSheet fills each one. readSheet reads panes,
 * widths, rows, cells, styles, merges, comments, shapes, links and page setup, and calls
 * readShapes, toFormat and toValue for the details. A map shared across all sheets turns each POI
 * style index into a book format index only once. read ends by copying the summary, choosing the
 * active sheet and marking the book unmodified.
 */
package com.tf.calc.view.filter;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFChildAnchor;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPicture;
import org.apache.poi.hssf.usermodel.HSSFShape;
import org.apache.poi.hssf.usermodel.HSSFShapeGroup;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFTextbox;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

import com.tf.calc.ctrl.filter.FilterManager;
import com.tf.calc.doc.Book;
import com.tf.calc.doc.CalcColumnInfoList;
import com.tf.calc.doc.CalcSheet;
import com.tf.calc.doc.formula.ErrorValue;
import com.tf.calc.doc.formula.FormulaEngine;
import com.tf.cvcalc.base.format.CellFormat;
import com.tf.cvcalc.doc.CellRange;
import com.tf.drawing.GroupShape;
import com.tf.drawing.Shape;
import com.tf.drawing.ShapeAnchor;

/**
 * Reads a book from an .xls (or .cbf recovery) file, with Apache POI: sheets, values, formulas
 * (compiled by the book's formula engine), the standard font, cell formats, merged areas, column widths,
 * row heights, comments, the shapes of the drawing layer, hyperlinks and the page setup.
 */
public class ImportFilterFactory {
    /** The AutoShapes a file keeps by kind, in the order of its shape types 1 to 5; lines are type 20. */
    static final List KINDS = java.util.Arrays.asList(new String[] {"rect", "roundrect", "oval", "diamond", "triangle"});

    public ImportFilterFactory() {
    }

    /** Reads the file into a new book. */
    public Book importBook(File file) throws IOException {
        // The format is decided by the file name through FilterManager; a name that is not XLS or
        // CBF fails before the file is opened.
        int id = FilterManager.getFilterId(file.getName());
        if (id != FilterManager.XLS && id != FilterManager.CBF)
            throw new IOException("Cannot open this kind of file: " + file.getName());
        // The stream is closed in finally, also when POI fails to parse it.
        InputStream in = new FileInputStream(file);
        try {
            return read(new HSSFWorkbook(in));
        } finally {
            in.close();
        }
    }

    private Book read(HSSFWorkbook wb) throws IOException {
        Book book = new Book();
        // all sheets first, so formulas can refer to any of them
        for (int i = 0; i < wb.getNumberOfSheets(); i++)
            book.appendSheet(wb.getSheetName(i));
        // Maps a POI style index to the book format index it became, so each style is converted
        // once even when it is used on many sheets.
        HashMap formats = new HashMap();
        // font 0 is that of the cells without a style of their own
        com.tf.calc.view.action.GeneralSettingsAction.setStandardFont(book, wb.getFontAt(0).getFontName(), wb.getFontAt(0).getFontHeightInPoints());
        for (int i = 0; i < wb.getNumberOfSheets(); i++)
            readSheet(wb, book, wb.getSheetAt(i), (CalcSheet) book.getSheet(i), formats);
        // A workbook without sheets leaves the book to initialize() instead.
        if (book.getSheetCount() == 0)
            book.initialize();
        org.apache.poi.hpsf.SummaryInformation si = wb.getSummaryInformation();
        if (si != null) {
            putSummary(book, "String Title", si.getTitle());
            putSummary(book, "String Subject", si.getSubject());
            putSummary(book, "String Author", si.getAuthor());
            putSummary(book, "String Keywords", si.getKeywords());
            putSummary(book, "String Comments", si.getComments());
        }
        // The file's active sheet is clamped into range: with 3 sheets, an index of 5 becomes 2
        // and -1 becomes 0.
        book.setActiveSheetIndex(Math.min(Math.max(wb.getActiveSheetIndex(), 0), book.getSheetCount() - 1));
        // This comes last, so that loading itself does not count as a change to the book.
        book.setUnmodified();
        return book;
    }

    private void readSheet(HSSFWorkbook wb, Book book, Sheet ps, CalcSheet sheet, HashMap formats) throws IOException {
        FormulaEngine engine = book.getFormulaEngine();
        CalcColumnInfoList columns = (CalcColumnInfoList) sheet.getColumnWidths();
        // frozen panes: the horizontal split counts rows, the vertical one columns; split panes: twips (15 a pixel)
        org.apache.poi.ss.util.PaneInformation pane = ps.getPaneInformation();
        // A freeze pane stores counts of rows and columns; otherwise the positions are twips.
        if (pane != null && pane.isFreezePane())
            sheet.setFreeze(pane.getHorizontalSplitPosition(), pane.getVerticalSplitPosition());
        else if (pane != null) {
            sheet.setTopRow(pane.getHorizontalSplitTopRow());
            sheet.setLeftColumn(pane.getVerticalSplitLeftColumn());
            // Twips are divided by 15 to get pixels, so 1500 gives a 100-pixel split.
            sheet.setSplit(pane.getVerticalSplitPosition() / 15, pane.getHorizontalSplitPosition() / 15, ps.getTopRow(), ps.getLeftCol());
            sheet.setActivePane(pane.getActivePaneType().ordinal());
        }
        // POI's default width is in characters; multiplied by 256 it is comparable to
        // getColumnWidth. For example, 8 gives 2048.
        int defaultWidth = ps.getDefaultColumnWidth() * 256;
        for (int c = 0; c <= com.tf.cvcalc.doc.CellRange.MAX_COLUMN; c++) {
            int w = ps.getColumnWidth(c);
            // Only non-default widths are stored: 2340 units becomes round(2340 * 7 / 256) = 64
            // px.
            if (w != defaultWidth)
                columns.setWidth(c, c, toPixels(w));
            if (ps.isColumnHidden(c))
                columns.setHidden(c, c, true);
        }
        for (Iterator rows = ps.rowIterator(); rows.hasNext();) {
            Row row = (Row) rows.next();
            int r = row.getRowNum();
            if (row.getHeight() != ps.getDefaultRowHeight())
                sheet.setRowHeightAt(r, (short) Math.round(row.getHeightInPoints() * 4 / 3));
            if (row.getZeroHeight())
                sheet.setRowsHidden(r, r, true);
            for (Iterator cells = row.cellIterator(); cells.hasNext();) {
                Cell cell = (Cell) cells.next();
                int c = cell.getColumnIndex();
                // Columns past the book's last column are skipped along with their values and
                // styles.
                if (c > com.tf.cvcalc.doc.CellRange.MAX_COLUMN)
                    continue;
                CellType type = cell.getCellType();
                Object value = null;
                if (type == CellType.FORMULA) {
                    // The cached result is read before parsing, so it is there for the fallback
                    // when parse fails.
                    value = toValue(cell, cell.getCachedFormulaResultType());
                    try {
                        // POI gives formula text without its leading sign, so "=" is prepended for
                        // the engine, which parses it in the context of this sheet.
                        sheet.setCellFormula(r, c, engine.parse("=" + cell.getCellFormula(), sheet.getSheetIndex()));
                        // The result is set after the formula, as the cached value of that
                        // formula.
                        sheet.setFormulaResult(r, c, value);
                    } catch (Exception e) {
                        // a formula the engine cannot read keeps its last result
                        sheet.setCellValue(r, c, value);
                    }
                } else {
                    value = toValue(cell, type);
                    // Null values, such as blanks and empty strings, create no cell here.
                    if (value != null)
                        sheet.setCellValue(r, c, value);
                }
                // The style is handled after the value, so the cell created by setCellValue
                // carries the format.
                HSSFCellStyle style = (HSSFCellStyle) cell.getCellStyle();
                // 15 is the style of a cell given none
                if (style.getIndex() != 15) {
                    // getIndex on the book's formats returns the index that the converted format
                    // has there, and the result is cached per POI style.
                    Short index = (Short) formats.get(Short.valueOf(style.getIndex()));
                    if (index == null) {
                        index = Short.valueOf(book.getFormats().getIndex(toFormat(wb, style)));
                        formats.put(Short.valueOf(style.getIndex()), index);
                    }
                    // Index 0 is the default format, so no cell is forced into existence for it.
                    if (index.shortValue() != 0)
                        sheet.getOrCreateCell(r, c).setFormatIndex(index.shortValue());
                }
            }
        }
        for (int i = 0; i < ps.getNumMergedRegions(); i++) {
            CellRangeAddress a = ps.getMergedRegion(i);
            // CellRangeAddress lists rows before columns, while CellRange takes first row, first
            // column, last row, last column.
            sheet.getMergedCells().add(new CellRange(a.getFirstRow(), a.getFirstColumn(), a.getLastRow(), a.getLastColumn()));
        }
        for (Iterator it = ps.getCellComments().values().iterator(); it.hasNext();) {
            org.apache.poi.ss.usermodel.Comment note = (org.apache.poi.ss.usermodel.Comment) it.next();
            String text = note.getString().getString();
            sheet.getCommentList().setComment(note.getRow(), note.getColumn(), text);
            // A note is made visible only when it has text; an empty visible note stays hidden.
            if (note.isVisible() && text.length() > 0)
                sheet.getCommentList().getComment(note.getRow(), note.getColumn()).setVisible(true);
        }
        // Shapes are read only when the sheet has a drawing patriarch; top-level shapes get no
        // group or transform.
        if (ps.getDrawingPatriarch() != null)
            readShapes(wb, sheet, ps.getDrawingPatriarch(), null, null);
        for (Iterator it = ps.getHyperlinkList().iterator(); it.hasNext();) {
            org.apache.poi.ss.usermodel.Hyperlink link = (org.apache.poi.ss.usermodel.Hyperlink) it.next();
            // Only the first cell of a link's range receives the hyperlink.
            sheet.getHyperlinks().setHyperlink(link.getFirstRow(), link.getFirstColumn(), new com.tf.cvcalc.doc.Hyperlink(link.getAddress()));
        }
        sheet.getPageSetup().setLandscape(ps.getPrintSetup().getLandscape());
        for (int side = 0; side < 4; side++)
            sheet.getPageSetup().setMargin(side, ps.getMargin(org.apache.poi.ss.usermodel.PageMargin.values()[side]));
        String area = wb.getPrintArea(sheet.getSheetIndex());
        if (area != null) {
            // Sheet1!$A$1:$B$2,Sheet1!$D$4:$E$5
            String[] refs = area.split(",");
            CellRange[] ranges = new CellRange[refs.length];
            for (int i = 0; i < refs.length; i++) {
                // Only the text after the last '!' is parsed. "Sheet1!$D$4:$E$5" gives
                // "$D$4:$E$5", so the sheet prefix is ignored.
                CellRangeAddress a = CellRangeAddress.valueOf(refs[i].substring(refs[i].lastIndexOf('!') + 1));
                ranges[i] = new CellRange(a.getFirstRow(), a.getFirstColumn(), a.getLastRow(), a.getLastColumn());
            }
            try {
                // If RangeGroup rejects the ranges with ErrorInfo, the sheet keeps no print area.
                sheet.setPrintArea(new com.tf.cvcalc.doc.RangeGroup(sheet, ranges));
            } catch (com.tf.calc.doc.exception.ErrorInfo e) {
                // no print area: the used area prints
            }
        }
    }

    /**
     * Adds the shapes to the sheet, or to the group g whose coordinates t turns into sheet pixels. Comments are
     * read apart; controls such as filter buttons (shape type 201) are no shapes of the drawing layer.
     */
    private static void readShapes(HSSFWorkbook wb, CalcSheet sheet, Iterable shapes, GroupShape g, AffineTransform t) throws IOException {
        for (Iterator it = shapes.iterator(); it.hasNext();) {
            HSSFShape ps = (HSSFShape) it.next();
            // Type 0 stands for shapes that are not simple shapes; only simple shapes are checked
            // for the line type and the KINDS range.
            int type = ps instanceof HSSFSimpleShape ? ((HSSFSimpleShape) ps).getShapeType() : 0;
            if (ps instanceof org.apache.poi.hssf.usermodel.HSSFComment || type == 201)
                continue;
            // Groups, pictures and text boxes are chosen by class. Otherwise type 20 gives "line",
            // types 1 to 5 pick from KINDS (3 gives "oval"), and anything else falls back to
            // "rect".
            Shape s = ps instanceof HSSFShapeGroup ? new GroupShape() : ps instanceof HSSFPicture ? new Shape("picture") : ps instanceof HSSFTextbox ? new Shape("textbox")
                    : new Shape(type == HSSFSimpleShape.OBJECT_TYPE_LINE ? "line" : (String) KINDS.get(type > 0 && type < 6 ? type - 1 : 0));
            Rectangle r;
            if (t == null) {
                HSSFClientAnchor a = (HSSFClientAnchor) ps.getAnchor();
                // For a top-level shape, the file's partial-cell offsets are rescaled to pixels
                // within each cell, and ShapeAnchor then turns the anchor into sheet-pixel bounds
                // at zoom 1.
                r = new ShapeAnchor(a.getCol1(), scale(sheet, a.getCol1(), a.getDx1(), false, false), a.getRow1(), scale(sheet, a.getRow1(), a.getDy1(), true, false),
                        a.getCol2(), scale(sheet, a.getCol2(), a.getDx2(), false, false), a.getRow2(), scale(sheet, a.getRow2(), a.getDy2(), true, false)).getBounds(sheet, 0, 0, 1f);
            } else {
                HSSFChildAnchor a = (HSSFChildAnchor) ps.getAnchor();
                // Inside a group, the child anchor's rectangle in group coordinates is mapped
                // through t into sheet pixels.
                r = t.createTransformedShape(new Rectangle(a.getDx1(), a.getDy1(), a.getDx2() - a.getDx1(), a.getDy2() - a.getDy1())).getBounds();
            }
            // The shape is attached before its group is read, so the children are added to a group
            // that is already placed.
            if (g == null)
                sheet.getDrawingContainer().add(s);
            else
                g.addChild(s);
            if (s instanceof GroupShape) {
                HSSFShapeGroup pg = (HSSFShapeGroup) ps;
                AffineTransform u = AffineTransform.getTranslateInstance(r.x, r.y);
                // t maps the group's own extent onto its pixel bounds. With coordinates 0 to 1000
                // and r.x 50, width 200, a child x of 500 lands at 50 + 500 * 0.2 = 150. max(1,
                // ...) avoids dividing by zero on an empty extent.
                u.scale(r.width / (double) Math.max(1, pg.getX2() - pg.getX1()), r.height / (double) Math.max(1, pg.getY2() - pg.getY1()));
                u.translate(-pg.getX1(), -pg.getY1());
                readShapes(wb, sheet, pg, (GroupShape) s, u);
                continue;
            }
            // The anchor is rebuilt from the pixel bounds, so group children also get a cell
            // anchor.
            s.setAnchor(ShapeAnchor.create(sheet, r, 0, 0, 1f));
            // Fill and line are null when their escher property marks them off; otherwise their
            // colours are converted through colorOf.
            s.setFillColor(isOff(ps, EscherPropertyTypes.FILL__NOFILLHITTEST, 4) ? null : colorOf(wb, ps.getFillColor()));
            s.setLineColor(isOff(ps, EscherPropertyTypes.LINESTYLE__NOLINEDRAWDASH, 3) ? null : colorOf(wb, ps.getLineStyleColor()));
            if (ps instanceof HSSFPicture)
                s.setImage(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(((HSSFPicture) ps).getPictureData().getData())));
            else {
                try {
                    // Text boxes and other simple shapes share this path, and empty text is stored
                    // as null.
                    String text = ((HSSFSimpleShape) ps).getString().getString();
                    s.setText(text.length() > 0 ? text : null);
                } catch (NullPointerException e) {
                    // a shape written with no text record holds no text
                }
            }
        }
    }

    /** Whether the line (bit 3) or fill (bit 4) of the shape is set off: its own bit clear, the bit 16 above it that makes it count set. */
    private static boolean isOff(HSSFShape ps, EscherPropertyTypes key, int bit) {
        EscherSimpleProperty p = ps.getOptRecord().lookup(key);
        // A property value of 0x00100000 shifted by 4 gives 0x10000, which counts as off.
        // 0x00100010 gives 0x10001, which does not, and a missing property is never off.
        return p != null && (p.getPropertyValue() >> bit & 0x10001) == 0x10000;
    }

    /** A shape colour (0xBBGGRR, or a palette index with bit 27 set) as a colour. */
    private static Color colorOf(HSSFWorkbook wb, int bgr) {
        // With bit 27 set, the low byte is a palette index resolved through rgbOf. Otherwise the
        // low byte is red, so 0x0000FF is pure red.
        return (bgr & 0x8000000) != 0 ? new Color(rgbOf(wb, (short) (bgr & 0xff))) : new Color(bgr & 0xff, bgr >> 8 & 0xff, bgr >> 16 & 0xff);
    }

    /** The cell format a POI style holds. */
    private static CellFormat toFormat(HSSFWorkbook wb, HSSFCellStyle style) {
        String pattern = style.getDataFormatString();
        // A missing or "General" pattern gives a default format; any other pattern is categorised
        // by categoryOf.
        CellFormat f = pattern == null || pattern.equals("General") ? new CellFormat()
                : new CellFormat(pattern, categoryOf(style.getDataFormat(), pattern));
        HSSFFont font = style.getFont(wb);
        f.setFontName(font.getFontName());
        f.setFontSize(font.getFontHeightInPoints());
        f.setBold(font.getBold());
        f.setItalic(font.getItalic());
        f.setUnderline(font.getUnderline() != Font.U_NONE);
        f.setFontColor(rgbOf(wb, font.getColor()));
        // centre across selection shows centred; fill and distributed as general
        int align = style.getAlignment().getCode();
        // Code 6 maps to centre; code 4 and codes above 5 map to general. Codes 0 to 3 and 5 are
        // kept as they are.
        f.setAlignment(align == 6 ? CellFormat.ALIGN_CENTER : align == 4 || align > 5 ? CellFormat.ALIGN_GENERAL : align);
        // Vertical codes above VALIGN_BOTTOM are capped to it.
        f.setVerticalAlignment(Math.min(style.getVerticalAlignment().getCode(), CellFormat.VALIGN_BOTTOM));
        f.setWrapText(style.getWrapText());
        f.setIndent(style.getIndention());
        // The fill colour is read only when a pattern is present, and only its foreground colour.
        if (style.getFillPattern() != FillPatternType.NO_FILL)
            f.setFillColor(rgbOf(wb, style.getFillForegroundColor()));
        short[] borders = { style.getBorderLeft().getCode(), style.getBorderTop().getCode(), style.getBorderRight().getCode(), style.getBorderBottom().getCode() };
        short[] colors = { style.getLeftBorderColor(), style.getTopBorderColor(), style.getRightBorderColor(), style.getBottomBorderColor() };
        for (int side = 0; side < 4; side++) {
            // hair lines show thin, the dash-dot kinds dashed
            int b = borders[side] == 7 ? CellFormat.BORDER_THIN : borders[side] > 7 ? CellFormat.BORDER_DASHED : borders[side];
            // Codes 0 to 6 pass through unchanged. A side without a border gets colour 0 instead
            // of a palette lookup.
            f.setBorder(side, b, b == CellFormat.BORDER_NONE ? 0 : rgbOf(wb, colors[side]));
        }
        f.setLocked(style.getLocked());
        f.setHidden(style.getHidden());
        return f;
    }

    /** A palette colour as 0xRRGGBB; black for the automatic colour. */
    private static int rgbOf(HSSFWorkbook wb, short index) {
        HSSFColor c = wb.getCustomPalette().getColor(index);
        // A missing palette entry and the automatic colour both give 0, which is black.
        if (c == null || index == HSSFColor.HSSFColorPredefined.AUTOMATIC.getIndex())
            return 0;
        short[] t = c.getTriplet();
        // The triplet {51, 102, 153} gives 0x336699.
        return t[0] << 16 | t[1] << 8 | t[2];
    }

    private static void putSummary(Book book, String key, String value) {
        // Null summary values leave the book property unset rather than empty.
        if (value != null)
            book.getProperties().setValue(key, value);
    }

    private static Object toValue(Cell cell, CellType type) {
        if (type == CellType.NUMERIC)
            return Double.valueOf(cell.getNumericCellValue());
        if (type == CellType.STRING) {
            String s = cell.getStringCellValue();
            // Empty strings count as no value, so readSheet creates no cell for them.
            return s.length() == 0 ? null : s;
        }
        if (type == CellType.BOOLEAN)
            return Boolean.valueOf(cell.getBooleanCellValue());
        // An error code becomes its text through FormulaError and then a book ErrorValue; blank
        // and other types give null.
        if (type == CellType.ERROR)
            return ErrorValue.forText(FormulaError.forInt(cell.getErrorCellValue()).getString());
        return null;
    }

    static int categoryOf(int index, String pattern) {
        // DateUtil decides from both the index and the pattern. Otherwise any '0' or '#' makes it
        // a number: "0.00" is NUMBER, and "@" is GENERAL.
        if (DateUtil.isADateFormat(index, pattern))
            return CellFormat.DATE;
        if (pattern.indexOf('0') >= 0 || pattern.indexOf('#') >= 0)
            return CellFormat.NUMBER;
        return CellFormat.GENERAL;
    }

    /** An offset into a column or row from pixels at 100% into the file's parts of the cell (1/1024 of a column, 1/256 of a row), or back. */
    static int scale(com.tf.cvcalc.doc.Sheet sheet, int cell, int offset, boolean row, boolean toFile) {
        int parts = row ? 256 : 1024;
        // size is the width or height of that one cell in pixels at 100%, at least 1, so a
        // zero-size row or column never divides by zero.
        float size = Math.max(1, row ? com.tf.cvcalc.doc.SheetMetrics.getRowOffset(cell, cell + 1, 0, sheet, 1f) : com.tf.cvcalc.doc.SheetMetrics.getColumnOffset(cell, cell + 1, 0, sheet, 1f));
        // For a 70-pixel column, offset 35 goes to the file as round(35 * 1024 / 70) = 512, capped
        // at 1023, and 512 comes back as round(512 * 70 / 1024) = 35.
        return toFile ? Math.min(parts - 1, Math.round(offset * parts / size)) : Math.round(offset * size / parts);
    }

    /** Pixels at 100% of a width in 1/256 of a character (7 pixels). */
    static short toPixels(int width256) {
        // 2340 units gives round(2340 * 7 / 256) = round(63.98) = 64 pixels.
        return (short) Math.round(width256 * 7 / 256f);
    }
}
