// Stand-in for com.itextpdf.layout.element.Cell (iText 7, AGPL, not used in this build): becomes an
// OpenPDF (com.github.librepdf:openpdf) table cell holding the elements added, with a 0.5 pt
// border and 2 pt padding as in iText.
package com.itextpdf.layout.element;

import com.lowagie.text.pdf.PdfPCell;

import java.util.ArrayList;
import java.util.List;

public class Cell {

    private final List<IBlockElement> elements = new ArrayList<>();

    public Cell() {
    }

    public Cell add(IBlockElement element) {
        elements.add(element);
        return this;
    }

    /** The OpenPDF cell, for the Table stand-in. */
    public PdfPCell toOpenPdfCell() {
        PdfPCell cell = new PdfPCell();
        cell.setBorderWidth(0.5f);
        cell.setPadding(2);
        for (IBlockElement element : elements) {
            cell.addElement(element.toOpenPdfElement());
        }
        return cell;
    }
}
