// Stand-in for com.itextpdf.layout.element.Image (iText 7, AGPL, not used in this build): becomes an
// OpenPDF (com.github.librepdf:openpdf) image. A width set alone keeps the image's proportions, as
// in iText.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.properties.HorizontalAlignment;

public class Image {

    private final ImageData imageData;
    private float width;
    private HorizontalAlignment horizontalAlignment;

    public Image(ImageData imageData) {
        this.imageData = imageData;
    }

    public Image setWidth(float width) {
        this.width = width;
        return this;
    }

    public Image setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        return this;
    }

    /** The OpenPDF image, for the Document stand-in. */
    public com.lowagie.text.Image toOpenPdfImage() {
        com.lowagie.text.Image image = imageData.toOpenPdfImage();
        if (width > 0) image.scaleAbsolute(width, image.getHeight() * width / image.getWidth());
        if (horizontalAlignment == HorizontalAlignment.CENTER) image.setAlignment(com.lowagie.text.Image.MIDDLE);
        return image;
    }
}
