// Stand-in for com.itextpdf.layout.element.IBlockElement (iText 7, AGPL, not used in this build):
// an element that becomes an OpenPDF (com.github.librepdf:openpdf) element when it is added.
package com.itextpdf.layout.element;

public interface IBlockElement {

    /** The OpenPDF element with the properties set so far, for the layout stand-ins. */
    com.lowagie.text.Element toOpenPdfElement();
}
