/*
 * Exports a list of expense records to an .xls spreadsheet on a background thread and reports the
 * outcome through a Callback. writeExpensesExcelReport builds an Apache POI HSSF workbook with one
 * sheet named after the report, a header row and one row per record. On Android 10 and later it
 * writes the file into the shared Documents collection through MediaStore, and on older versions
 * it writes to a folder in external storage. The Context used for storage and resources is a
 * static field shared by every instance and replaced by each constructor call, and getInstance
 * lazily creates one cached instance.
 */
package telnerio.com.hishebi.ExcelMaker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ExcelReportMaker {
    /**
     * Created on the first getInstance call and returned after that; later calls ignore their
     * context argument, so the static context stays the first one unless the public constructor
     * runs again.
     */
    private static ExcelReportMaker instance;
    private static final String TAG = "ExcelReportMaker";
    public static Context context;

    public ExcelReportMaker(Context context) {

        ExcelReportMaker.context = context;
    }



    public static ExcelReportMaker getInstance(Context context){
        if (instance == null) {
            instance = new ExcelReportMaker (context);
        }
        return instance;
    }

    /**
     * Returns at once because every step runs on a new single-thread executor, so both callback
     * methods are called on that worker thread and callers must switch threads before touching
     * views.
     */
    public void writeExpensesExcelReport(List<ExpensesDataModel> expensesDataModelList, String reportName, Callback callback){

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {


                // An empty list counts as a failure, because the exception is caught below and its
                // message reaches onFailed with "Error - " in front.
                if (expensesDataModelList.isEmpty()){
                    throw new NullPointerException("ড্যাটাব্যাজে কোন তথ্য নেই।");
                }


                //Blank workbook
                Workbook workbook = new HSSFWorkbook();

                //Create a blank sheet
                Sheet sheet = workbook.createSheet(reportName);

                //Header column names by column index
                Map<Integer,String> headerColumName = new TreeMap<>();

                // Column order here must match the cell order in the data loop below, so adding a
                // column means changing both.
                headerColumName.put(0,"id");
                headerColumName.put(1,"amount");
                headerColumName.put(2,"numberOfDay");
                headerColumName.put(3,"numberOfMonth");
                headerColumName.put(4,"numberOfYear");
                headerColumName.put(5,"earnOrExpenses");
                headerColumName.put(6,"reason");
                headerColumName.put(7,"date");

                //create header raw with the columName
                int rowNum = 0;
                Row headerRaw = sheet.createRow(rowNum);
                headerRaw.createCell(0).setCellValue(headerColumName.get(0));
                headerRaw.createCell(1).setCellValue(headerColumName.get(1));
                headerRaw.createCell(2).setCellValue(headerColumName.get(2));
                headerRaw.createCell(3).setCellValue(headerColumName.get(3));
                headerRaw.createCell(4).setCellValue(headerColumName.get(4));
                headerRaw.createCell(5).setCellValue(headerColumName.get(5));
                headerRaw.createCell(6).setCellValue(headerColumName.get(6));
                headerRaw.createCell(7).setCellValue(headerColumName.get(7));


                //create row
                int j = 0;
                // Record i goes to sheet row i + 1 because j is pre-incremented; with three
                // records the header is row 0 and the data fills rows 1 to 3.
                for (int i = 0; i < expensesDataModelList.size(); i++) {
                    Row row = sheet.createRow(++j);
                    row.createCell(0).setCellValue(expensesDataModelList.get(i).getId());
                    row.createCell(1).setCellValue(expensesDataModelList.get(i).getAmount());
                    row.createCell(2).setCellValue(expensesDataModelList.get(i).getNumberOfDay());
                    row.createCell(3).setCellValue(expensesDataModelList.get(i).getNumberOfMonth());
                    row.createCell(4).setCellValue(expensesDataModelList.get(i).getNumberOfYear());
                    row.createCell(5).setCellValue(expensesDataModelList.get(i).getEarnOrExpenses());
                    row.createCell(6).setCellValue(expensesDataModelList.get(i).getReason());
                    row.createCell(7).setCellValue(expensesDataModelList.get(i).getDate());
                }

                //Write the workbook in file system
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The name joins the report name, an underscore, the current date and time
                    // from AppUtils, and the .xls extension that matches the HSSF output and the
                    // MIME type.
                    String fileName = reportName + "_" + AppUtils.getCurrentDateTime() + ".xls";
                    String mimeType = "application/vnd.ms-excel";
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS);
                    Uri documentsUri = MediaStore.Files.getContentUri("external_primary");
                    Uri fileUri = resolver.insert(documentsUri, contentValues);
                    try (OutputStream outputStream = resolver.openOutputStream(fileUri)) {
                        workbook.write(outputStream);
                        outputStream.flush();
                    }
                    callback.onSuccess("Report Created Successfully in your - Documents Folder ");
                } else {
                    // Before Android 10 the file goes to a folder at the root of external storage,
                    // named after the app name resource plus "Backup", and the folder is created
                    // if absent.
                    String rootFolderName = context.getResources().getString(R.string.app_name)+ "Backup" ;

                    String fileName= reportName + "_" + AppUtils.getCurrentDateTime() + ".xls";
                    String fileLocation = Environment.getExternalStorageDirectory() + File.separator + rootFolderName+File.separator+fileName;
                    File folder = new File(Environment.getExternalStorageDirectory() + File.separator
                            + rootFolderName);

                    if (!folder.exists())
                        folder.mkdirs();

                    try (FileOutputStream fileOutputStream = new FileOutputStream(fileLocation)) {
                        workbook.write(fileOutputStream);
                        fileOutputStream.flush();
                    }


                    // Asks the media scanner to index the new file so other apps that list storage
                    // can find it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File file = new File(fileLocation);
                    Uri contentUri = Uri.fromFile(file);
                    mediaScanIntent.setData(contentUri);
                    context.sendBroadcast(mediaScanIntent);
                    callback.onSuccess("Report Created Successfully . File Path - "+ folder.getAbsolutePath() );

                }

            } catch (Exception e) {
                // Every failure ends here and is reported through onFailed with the exception
                // message, including the empty-list case and any write error.
                e.printStackTrace();
                callback.onFailed("Error - " +e.getMessage());
                Log.d(TAG, "writeFile: expection-> " + e.getMessage());
            }
          });
        // shutdown lets the task already submitted finish before the thread ends, and each call
        // creates its own executor, so overlapping calls run in parallel.
        executorService.shutdown();

    }

    /**
     * onSuccess receives a message naming where the file went, and onFailed receives "Error - "
     * followed by the exception message.
     */
    public interface Callback {
        void onSuccess(String message);
        void onFailed(String message);
    }

}
