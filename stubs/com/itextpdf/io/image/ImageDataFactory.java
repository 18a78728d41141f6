// Stand-in for com.itextpdf.io.image.ImageDataFactory (iText 7, AGPL, not used in this build). The
// encoded image (PNG, JPEG, GIF, ...) is read by OpenPDF (com.github.librepdf:openpdf).
package com.itextpdf.io.image;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageDataFactory {

    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        try {
            return new ImageData(com.lowagie.text.Image.getInstance(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
