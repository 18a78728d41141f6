// Stand-in for com.itextpdf.layout.properties.HorizontalAlignment (iText 7, AGPL, not used in this
// build).
package com.itextpdf.layout.properties;

public enum HorizontalAlignment {
    CENTER
}
