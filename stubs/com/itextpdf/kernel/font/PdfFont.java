// Stand-in for com.itextpdf.kernel.font.PdfFont (iText 7, AGPL, not used in this build). It holds
// an OpenPDF (com.github.librepdf:openpdf) BaseFont.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {

    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    /** The OpenPDF font, for the layout stand-ins. */
    public BaseFont getBaseFont() {
        return baseFont;
    }
}
