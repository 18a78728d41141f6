// Stand-in for com.itextpdf.kernel.pdf.action.PdfAction (iText 7, AGPL, not used in this build): a
// link action to an address.
package com.itextpdf.kernel.pdf.action;

public class PdfAction {

    private final String uri;

    private PdfAction(String uri) {
        this.uri = uri;
    }

    public static PdfAction createURI(String uri) {
        return new PdfAction(uri);
    }
}
