// Stand-in for com.itextpdf.layout.element.Paragraph (iText 7, AGPL, not used in this build). As in
// iText, font, size, bold and character spacing set on the paragraph apply to all its text, added
// before or after; the OpenPDF (com.github.librepdf:openpdf) paragraph is made when the paragraph
// is added to a document or cell. The font defaults to Helvetica 12, as in iText.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.properties.TextAlignment;
import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.util.ArrayList;
import java.util.List;

public class Paragraph implements IBlockElement {

    private final List<String> texts = new ArrayList<>();
    private TextAlignment textAlignment;
    private float fontSize = 12;
    private PdfFont font;
    private boolean bold;
    private float marginTop;
    private float characterSpacing;
    private float fixedLeading;
    private float spacingRatio;

    public Paragraph(String text) {
        texts.add(text);
    }

    public Paragraph add(String text) {
        texts.add(text);
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setBold() {
        this.bold = true;
        return this;
    }

    public Paragraph setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Paragraph setCharacterSpacing(float characterSpacing) {
        this.characterSpacing = characterSpacing;
        return this;
    }

    public Paragraph setFixedLeading(float leading) {
        this.fixedLeading = leading;
        return this;
    }

    /** Only justified text uses the ratio, so it is kept but not applied to this paragraph. */
    public Paragraph setSpacingRatio(float ratio) {
        this.spacingRatio = ratio;
        return this;
    }

    @Override
    public Element toOpenPdfElement() {
        int style = bold ? Font.BOLD : Font.NORMAL;
        Font pdfFont = font != null
                ? new Font(font.getBaseFont(), fontSize, style)
                : new Font(Font.HELVETICA, fontSize, style);
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph();
        paragraph.setFont(pdfFont);
        for (String text : texts) {
            Chunk chunk = new Chunk(text, pdfFont);
            if (characterSpacing != 0) chunk.setCharacterSpacing(characterSpacing);
            paragraph.add(chunk);
        }
        if (textAlignment == TextAlignment.CENTER) paragraph.setAlignment(Element.ALIGN_CENTER);
        if (fixedLeading > 0) paragraph.setLeading(fixedLeading, 0);
        paragraph.setSpacingBefore(marginTop);
        return paragraph;
    }
}
