// Stand-in for com.itextpdf.kernel.pdf.PdfDocument (iText 7, AGPL, not used in this build). It only
// ties the writer to the com.itextpdf.layout.Document stand-in, which does the writing with
// OpenPDF (com.github.librepdf:openpdf).
package com.itextpdf.kernel.pdf;

public class PdfDocument {

    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
