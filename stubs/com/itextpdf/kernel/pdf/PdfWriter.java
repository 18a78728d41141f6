// Stand-in for com.itextpdf.kernel.pdf.PdfWriter (iText 7, AGPL, not used in this build). It keeps
// the output stream that the OpenPDF (com.github.librepdf:openpdf) writer opened by
// com.itextpdf.layout.Document writes to.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {

    private final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }
}
