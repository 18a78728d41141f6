/*
 * Builds a PDF report of ExpensesDataModel entries with iText and saves it to the shared Documents
 * folder. createPDF runs createPDFUsingIText on a new single-thread executor. That method opens an
 * output stream (through MediaStore on Android 10 and later, or as a plain file before that), then
 * writes the app icon, the creation date, an eight-column table with one row per entry, and a
 * closing note. The result comes back through onActionResult: OnSuccess with a location string, or
 * OnFailed after any exception. When started through createPDF, both callbacks run on the worker
 * thread.
 */
package telnerio.com.hishebi.PdfMaker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.io.source.ByteArrayOutputStream;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.action.PdfAction;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Link;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfReportMaker {
    /**
     * Created lazily in getInstance. The class holds no other state, so each call works only from
     * its arguments.
     */
    private static PdfReportMaker instance;
    private PdfReportMaker() {
    }
    public static PdfReportMaker getInstance() {
        if (instance == null) {
            instance = new PdfReportMaker();
        }
        return instance;
    }
    /**
     * Returns at once. Calling shutdown after execute lets the queued task finish and then lets
     * the thread end, so each call gets its own thread.
     */
    public void createPDF(Context context,List<ExpensesDataModel> data, onActionResult onActionResult) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            createPDFUsingIText(context,data,onActionResult);
        });
        executorService.shutdown();
    }

    /**
     * Called directly, this blocks the caller's thread. An empty list produces a table with only
     * the header row.
     */
    public void createPDFUsingIText(Context context,List<ExpensesDataModel> data,onActionResult onActionResult) {
        OutputStream outputStream = null;
        Uri uri = null;
        try {
            // The current time in milliseconds is used as a prefix so successive reports do not
            // share a name.
            String fileName = System.currentTimeMillis()+ "_Hisebi_Report.pdf";
            String savedPath;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS);

                // The MediaStore row is created first so there is a uri to write to. The catch
                // block deletes it if writing fails.
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                outputStream = uri != null ? resolver.openOutputStream(uri) : null;
                // No file system path is available on this branch, so the callback receives a
                // folder label instead.
                savedPath = "Documents Folder";
            } else {
                // This branch writes straight to public storage. On these versions that needs the
                // storage write permission. If the folder cannot be made, FileOutputStream throws
                // and control goes to the catch block.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "");
                if (!folder.exists()) {
                    folder.mkdirs(); // Create directory if it doesn't exist
                }

                File file = new File(folder, fileName);
                outputStream = new FileOutputStream(file);
                savedPath = file.getAbsolutePath();
            }

            PdfWriter writer = new PdfWriter(outputStream);
            PdfDocument pdfDocument = new PdfDocument(writer);
            Document document = new Document(pdfDocument, PageSize.A4);

            // The launcher icon may not be a bitmap drawable, so it is rasterised and encoded as
            // PNG before iText can embed it.
            Drawable drawable = context.getDrawable(R.drawable.ic_launcher);
            Bitmap bitmap = drawableToBitmap(drawable);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            ImageData imageData = ImageDataFactory.create(byteArrayOutputStream.toByteArray());
            Image image = new Image(imageData).setWidth(100).setHorizontalAlignment(HorizontalAlignment.CENTER);

            // The font is embedded where possible, so text set in it, including the non-Latin
            // note, renders without the font on the reader's device. The header row and the date
            // line do not set it and use iText's default font.
            PdfFont font = PdfFontFactory.createFont(
                    "assets/font/muktinarrow.ttf", "UnicodeBigUnmarked",
                    PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED,true);
            String packageName = context.getApplicationContext().getPackageName();
            String googlePlayUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            PdfAction action =  PdfAction.createURI(googlePlayUrl);
            Link link2 = new Link("Click Here to Download", action);

            Paragraph note = new Paragraph("This Report Is Created by " + "\u09b9\u09bf\u09b8\u09c7\u09ac\u09c0 - \u09a6\u09c8\u09a8\u09bf\u0995 \u0986\u09df \u09ac\u09cd\u09af\u09df \u09b9\u09bf\u09b8\u09be\u09ac App " +
                    "Download the app From Google PlayStore - ")
                    .setTextAlignment(TextAlignment.CENTER)
                    .setFontSize(12)
                    .setFont(font)
                    .setMarginTop(20)
                    .add(googlePlayUrl);

            // A fixed leading of 15 points for 12-point text keeps the note's wrapped lines close
            // together.
            note.setSpacingRatio(0.5f);
            note.setFixedLeading(15);

            // Formats in the device's default locale and time zone, and shows only the day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String currentDate = dateFormat.format(date);

            Paragraph title = new Paragraph("Created on: " + currentDate)
                    .setTextAlignment(TextAlignment.CENTER)
                    .setFontSize(14)
                    .setBold()
                    .setMarginTop(5);


            // Eight relative weights that sum to 105 are scaled to the full table width. For
            // example, Reason gets 30/105 of the width, about 29%.
            Table table = new Table(UnitValue.createPercentArray(new float[]{5, 10, 10, 10, 10, 15, 30,15}));
            table.setWidth(UnitValue.createPercentValue(100));
            table.setMarginTop(10);


            // Header cells repeat at the top of each page when the table spans pages.
            for (String header : new String[]{"ID", "Amount", "No. of Day", "No. of Month", "Year", "Earn or ExpensesDataModel","Reason","Date"}) {
                Cell cell = new Cell();
                cell.add(new Paragraph(header).setCharacterSpacing(0.5f));
                table.addHeaderCell(cell);
            }


            // Each entry adds exactly eight cells in header order. Changing a column means
            // changing the widths, the headers and this block together; otherwise cells shift into
            // the wrong columns.
            for (ExpensesDataModel d : data) {
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getId())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getAmount())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getNumberOfDay())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getNumberOfMonth())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getNumberOfYear())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(String.valueOf(d.getEarnOrExpenses())).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(d.getReason()).setFont(font).setCharacterSpacing(0.5f)));
                table.addCell(new Cell().add(new Paragraph(d.getDate()).setFont(font).setCharacterSpacing(0.5f)));
            }
            // Page order is icon, date line, table, then the note.
            document.add(image);
            document.add(title);
            table.setMarginTop(10);
            document.add(table);
            document.add(note);
            // Closing the document finishes writing the PDF. OnSuccess is reached only after that
            // step succeeds.
            document.close();
            onActionResult.OnSuccess(true,savedPath);

        } catch (Exception e) {

            e.printStackTrace();
            // Any exception, including I/O, font loading or a null stream, ends up here. The
            // stream is closed and the unfinished MediaStore entry removed.
            try {
                if (outputStream != null) outputStream.close();
                // Removing the MediaStore row keeps a partial file out of Documents. On the pre-Q
                // branch uri stays null and the partial file remains.
                if (uri != null) context.getContentResolver().delete(uri, null, null);
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
            // Both callbacks receive true as their flag, so callers tell success from failure by
            // which callback ran.
            onActionResult.OnFailed(true);
        }
    }
    /**
     * Returns the drawable's own bitmap when it has one. Otherwise it draws the drawable onto a
     * new ARGB bitmap at its intrinsic size, using 1 for any non-positive dimension; for example,
     * a drawable reporting -1 by -1 becomes a 1 by 1 bitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width
                , height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Receives the outcome of report creation. filePath is an absolute file path before Android 10
     * and a folder label from Android 10 on.
     */
    public interface onActionResult{
        void OnSuccess(Boolean isCalledTask,String filePath);
        void OnFailed(Boolean isCalledTask);
    }
}
