// Stand-in for com.itextpdf.io.source.ByteArrayOutputStream (iText 7, AGPL, not used in this
// build): a plain in-memory output stream.
package com.itextpdf.io.source;

public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {

    public ByteArrayOutputStream() {
        super();
    }
}
