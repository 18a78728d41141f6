// Stand-in for com.itextpdf.layout.element.Table (iText 7, AGPL, not used in this build): becomes an
// OpenPDF (com.github.librepdf:openpdf) table with the given column proportions. As in iText, the
// header cells form the top rows, repeated on every page the table spans, whatever the order of
// the addHeaderCell and addCell calls.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.UnitValue;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.List;

public class Table implements IBlockElement {

    private final float[] columnWidths;
    private final List<Cell> headerCells = new ArrayList<>();
    private final List<Cell> cells = new ArrayList<>();
    private UnitValue width;
    private float marginTop;

    public Table(UnitValue[] columnWidths) {
        this.columnWidths = new float[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++) {
            this.columnWidths[i] = columnWidths[i].getValue();
        }
    }

    public Table setWidth(UnitValue width) {
        this.width = width;
        return this;
    }

    public Table setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Table addHeaderCell(Cell headerCell) {
        headerCells.add(headerCell);
        return this;
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    @Override
    public Element toOpenPdfElement() {
        PdfPTable table = new PdfPTable(columnWidths);
        if (width != null) table.setWidthPercentage(width.getValue());
        table.setSpacingBefore(marginTop);
        for (Cell cell : headerCells) {
            table.addCell(cell.toOpenPdfCell());
        }
        table.setHeaderRows((headerCells.size() + columnWidths.length - 1) / columnWidths.length);
        for (Cell cell : cells) {
            table.addCell(cell.toOpenPdfCell());
        }
        return table;
    }
}
