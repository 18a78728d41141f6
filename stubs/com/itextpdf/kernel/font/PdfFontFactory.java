// Stand-in for com.itextpdf.kernel.font.PdfFontFactory (iText 7, AGPL, not used in this build).
// The font program is loaded by OpenPDF (com.github.librepdf:openpdf) from the path as a file or,
// failing that, as a class path resource, and always written with Identity-H, which reaches every
// glyph of the font.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

public final class PdfFontFactory {

    private PdfFontFactory() {
    }

    public static PdfFont createFont(String fontProgram, String encoding, EmbeddingStrategy embeddingStrategy,
                                     boolean cached) throws IOException {
        boolean embedded = embeddingStrategy == EmbeddingStrategy.PREFER_EMBEDDED;
        return new PdfFont(BaseFont.createFont(fontProgram, BaseFont.IDENTITY_H, embedded, cached, null, null));
    }

    public enum EmbeddingStrategy {
        PREFER_EMBEDDED
    }
}
