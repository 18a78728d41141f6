// Stand-in for com.itextpdf.io.image.ImageData (iText 7, AGPL, not used in this build). It holds
// the image as read by OpenPDF (com.github.librepdf:openpdf).
package com.itextpdf.io.image;

public class ImageData {

    private final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }

    /** A fresh OpenPDF copy of this image, for the layout stand-ins to scale and place. */
    public com.lowagie.text.Image toOpenPdfImage() {
        return com.lowagie.text.Image.getInstance(image);
    }
}
