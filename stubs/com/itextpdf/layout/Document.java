// Stand-in for com.itextpdf.layout.Document (iText 7, AGPL, not used in this build). The PDF is
// written by OpenPDF (com.github.librepdf:openpdf) to the PdfWriter's stream, with iText's default
// 36 pt margins; close finishes the file and closes the stream.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.Image;

public class Document {

    private final com.lowagie.text.Document document;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        document = new com.lowagie.text.Document(pageSize.toOpenPdfRectangle(), 36, 36, 36, 36);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, pdfDocument.getWriter().getOutputStream());
        document.open();
    }

    public Document add(IBlockElement element) {
        document.add(element.toOpenPdfElement());
        return this;
    }

    public Document add(Image image) {
        document.add(image.toOpenPdfImage());
        return this;
    }

    public void close() {
        document.close();
    }
}
