// A plain stand-in for the platform's PDF renderer, which does not run under Robolectric (its native document is 0): a shadow of android.graphics.pdf.PdfDocument whose pages are canvases over white bitmaps of the page size and whose writeTo writes the finished pages, one picture each, as a PDF with Apache PDFBox. Registered in robolectric.properties (shadows=).
package app.pdf.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<Bitmap> finishedPages = new ArrayList<Bitmap>();
    private PdfDocument.Page currentPage;
    private Bitmap currentBitmap;

    /** A page of pageInfo's size in points, one bitmap pixel per point. */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (currentPage != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (page == null || page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        finishedPages.add(currentBitmap);
        currentPage = null;
        currentBitmap = null;
    }

    /** Leaves the stream open, as the platform's writeTo does. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : finishedPages) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // Each page becomes one lossless RGB image, so text and lines turn to pixels and
                // alpha is lost. The platform keeps them as vector drawing.
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);

                PDPage pdfPage = new PDPage(new PDRectangle(width, height));
                pdf.addPage(pdfPage);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, width, height);
                }
            }
            pdf.save(out);
        }
    }
}
