// Stand-in for com.itextpdf.layout.element.Link (iText 7, AGPL, not used in this build): a text
// with a link action.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.pdf.action.PdfAction;

public class Link {

    private final String text;
    private final PdfAction action;

    public Link(String text, PdfAction action) {
        this.text = text;
        this.action = action;
    }
}
