// Stand-in for com.itextpdf.kernel.geom.PageSize (iText 7, AGPL, not used in this build), backed by
// OpenPDF's (com.github.librepdf:openpdf) page sizes.
package com.itextpdf.kernel.geom;

import com.lowagie.text.Rectangle;

public class PageSize {

    public static final PageSize A4 = new PageSize(com.lowagie.text.PageSize.A4);

    private final Rectangle rectangle;

    private PageSize(Rectangle rectangle) {
        this.rectangle = rectangle;
    }

    /** The OpenPDF page rectangle, for the layout stand-ins. */
    public Rectangle toOpenPdfRectangle() {
        return rectangle;
    }
}
