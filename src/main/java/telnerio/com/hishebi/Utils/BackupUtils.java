/*
 * Writes the app's data to JSON backup files in shared storage, finds and describes those files,
 * and restores them into the app database. On Android Q and later, files go through MediaStore
 * under Documents/HisebiBackup; on older versions they go into a HisebiBackup folder at the root
 * of external storage. The save and load methods run on one shared background thread and report
 * back through BackupCallback on the main thread. getAllJsonFileUris returns content URIs on Q and
 * later and file URIs below Q. The load, name, size and delete methods take URIs of either kind,
 * and some of them branch on the same version check.
 */
package telnerio.com.hishebi.Utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.BackupData;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each save or load call queues its work on one static executor, so backups and restores from
 * every instance run one at a time in the order they were submitted.
 */
public class BackupUtils {
    private static BackupUtils instance;
    private static final String BACKUP_FILE_EXTENSION = ".json";
    /**
     * Despite the name, this text comes after the timestamp in the file name, just before the
     * extension.
     */
    private static final String BACKUP_FILE_PREFIX = "expenses_backup_";
    private static final String TAG = "BackupUtils_TAG";
    /**
     * Folder name used both as the MediaStore relative path under Documents and as a directory
     * under the external storage root below Q.
     */
    private static final String BACKUP_FOLDER = "HisebiBackup";
    /**
     * Single-thread executor shared by all instances, which keeps a restore from overlapping a
     * backup that is still writing.
     */
    private static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Handler bound to the main looper, so every callback runs on the main thread and may touch
     * UI.
     */
    private static final android.os.Handler mainThreadHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Context used for the content resolver, database access and broadcasts, held for the life of
     * this object.
     */
    private final Context context;

    public BackupUtils(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates one shared instance. The context given on the first call is kept and later
     * context arguments are ignored. The constructor is public, so callers can still make separate
     * instances that share only the static executor and handler.
     */
    public static BackupUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BackupUtils(context);
        }
        return instance;
    }

    /**
     * Builds a name of the form "<dd_MM_yyyy_HH_mm_ss>expenses_backup_.json", with the timestamp
     * first. Resolution is one second, so two saves within the same second produce the same name.
     * Below Q, FileOutputStream then overwrites the earlier file.
     */
    private String getBackupFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.getDefault());
        String timestamp = dateFormat.format(new Date());
        return timestamp + BACKUP_FILE_PREFIX + BACKUP_FILE_EXTENSION;
    }

    /**
     * Content URIs get their type from the content resolver. Any other scheme falls back to a
     * lookup by file extension, which returns null for an unknown extension. A URI with no scheme
     * makes getScheme return null, so the equals call throws.
     */
    public String getMimeTypeFromUri(Uri uri) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Broadcasts a media scan request for the written file so that it appears in the media index
     * and in file pickers that read it.
     */
    private void triggerMediaScan(Uri fileUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(fileUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Serializes the whole BackupData to JSON and writes it as UTF-8 on the background thread. On
     * Q and later it inserts a MediaStore row with the display name, JSON MIME type and
     * Documents/HisebiBackup path, then writes through the returned URI. Below Q it writes a plain
     * file. IOExceptions from writing are reported in the inner catches. Anything else, such as a
     * runtime failure from the serializer or a null URI from insert, reaches the outer catch and
     * is also reported through onError.
     */
    public void storeAllBackup(BackupData backupData, BackupCallback callback) {
        executor.execute(() -> {
            try {
                Log.d(TAG, "Starting backup process...");
                String data = JsonSerializer.serialize(backupData);
                Log.d(TAG, "Serialized data into JSON");

                String fileName = getBackupFileName();
                Log.d(TAG, "Created backup file: " + fileName);

                // Scoped storage from Q onward blocks direct writes to shared folders, so this
                // branch goes through MediaStore instead of java.io.File.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + BACKUP_FOLDER);

                    ContentResolver contentResolver = context.getContentResolver();
                    // The MediaStore row must exist before there is a URI to open for writing.
                    Uri fileUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                    try (OutputStream outputStream = contentResolver.openOutputStream(fileUri)) {
                        outputStream.write(data.getBytes(StandardCharsets.UTF_8));
                        Log.d(TAG, "Data written to output stream");
                        // The scan is requested only after all bytes are written, and success is
                        // posted only after that.
                        triggerMediaScan(fileUri);
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d(TAG, "Error writing to output stream: " + e.getMessage());
                        mainThreadHandler.post(() -> callback.onError(e));
                    }
                } else {
                    File backupFile;
                    try {
                        // Below Q the folder sits directly at the external storage root, not under
                        // Documents, so the two branches store files in different places.
                        File backupDir = new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER);
                        if (!backupDir.exists()) {
                            backupDir.mkdirs();
                        }

                        backupFile = new File(backupDir, fileName);
                        // The inner try-with-resources closes the stream before the scan and the
                        // callback, so the file is complete when they run.
                        try (FileOutputStream outputStream = new FileOutputStream(backupFile)) {
                            outputStream.write(data.getBytes(StandardCharsets.UTF_8));
                        }
                        Log.d(TAG, "Data written to file output stream");
                        triggerMediaScan(Uri.fromFile(backupFile));
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d(TAG, "Error writing to file output stream: " + e.getMessage());
                        mainThreadHandler.post(() -> callback.onError(e));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "Error during backup process: " + e.getMessage());
                mainThreadHandler.post(() -> callback.onError(e));
            }
        });
    }

    /**
     * Same storage logic as storeAllBackup, but it saves only the expense list, serialized by
     * ExpensesDataModelSerializer, so the file holds a JSON list that loadExpenseBackup can read
     * back.
     */
    public void saveExpenseBackup(List<ExpensesDataModel> expensesDataModels, BackupCallback callback) {
        executor.execute(() -> {
            try {
                String data = ExpensesDataModelSerializer.serialize(expensesDataModels);

                // The legacy directory and File are prepared before the version check, but only
                // the pre-Q branch writes to backupFile.
                File backupDir = new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER);
                if (!backupDir.exists()) {
                    backupDir.mkdirs();
                }
                String fileName = getBackupFileName();
                File backupFile = new File(backupDir, fileName);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + BACKUP_FOLDER);

                    ContentResolver contentResolver = context.getContentResolver();
                    Uri fileUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);

                    try (OutputStream outputStream = contentResolver.openOutputStream(fileUri)) {
                        outputStream.write(data.getBytes(StandardCharsets.UTF_8));
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainThreadHandler.post(() -> callback.onError(e));
                    }

                    // This scan request sits after the try/catch, so it is sent whether the write
                    // succeeded or not.
                    triggerMediaScan(fileUri);
                } else {
                    try (FileOutputStream outputStream = new FileOutputStream(backupFile)) {
                        outputStream.write(data.getBytes(StandardCharsets.UTF_8));
                        triggerMediaScan(Uri.fromFile(backupFile));
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainThreadHandler.post(() -> callback.onError(e));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mainThreadHandler.post(() -> callback.onError(e));
            }
        });
    }

    /**
     * Reads a JSON array of expenses and inserts each one with insertData. Nothing is deleted
     * first, so restored rows are added to the existing ones. There is no transaction, so if one
     * insert fails, the rows inserted before it stay.
     */
    public void loadExpenseBackup(Uri backupFileUri, BackupCallback callback) {
        executor.execute(() -> {
            try {
                // Fetched inside the task so the database is opened on the background thread, not
                // on the caller's thread.
                ExpensesDatabase expensesDatabase = ExpensesDatabase.getExpensesDatabase(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = context.getContentResolver();
                    try (InputStream inputStream = contentResolver.openInputStream(backupFileUri);
                         JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                        // The anonymous TypeToken subclass keeps the generic element type at
                        // runtime. Parsing with a raw List would give Gson maps instead of
                        // ExpensesDataModel objects.
                        Type expensesListType = new TypeToken<List<ExpensesDataModel>>() {
                        }.getType();
                        // Gson returns null for an empty document or a literal null. The loop
                        // below then throws a NullPointerException, which the outer catch reports
                        // through onError.
                        List<ExpensesDataModel> expensesList = new Gson().fromJson(reader, expensesListType);
                        for (ExpensesDataModel expense : expensesList) {
                            expensesDatabase.expensesDao().insertData(expense);
                        }
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainThreadHandler.post(() -> callback.onError(e));
                    }
                } else {
                    // This branch opens the URI's path as a filesystem path, so it expects a file
                    // URI such as those that getAllJsonFileUris returns below Q.
                    try (FileInputStream fileInputStream = new FileInputStream(backupFileUri.getPath());
                         JsonReader reader = new JsonReader(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8))) {
                        Type expensesListType = new TypeToken<List<ExpensesDataModel>>() {
                        }.getType();
                        List<ExpensesDataModel> expensesList = new Gson().fromJson(reader, expensesListType);
                        for (ExpensesDataModel expense : expensesList) {
                            expensesDatabase.expensesDao().insertData(expense);
                        }
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainThreadHandler.post(() -> callback.onError(e));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mainThreadHandler.post(() -> callback.onError(e));
            }
        });
    }

    /**
     * Restores a full BackupData file by replacing table contents inside one database transaction.
     * For each table, a non-empty list in the backup causes the existing rows to be deleted and
     * the backup rows inserted. A missing or empty list leaves that table unchanged and adds a
     * line to a log message. Success is posted only after the transaction ends. Any exception
     * rolls back every table and is reported through onError.
     */
    public void loadAllBackup(Uri backupFileUri, BackupCallback callback) {
        executor.execute(() -> {
            // This call is outside any try block, so an exception thrown while opening the
            // database is not reported through the callback.
            ExpensesDatabase expensesDatabase = ExpensesDatabase.getExpensesDatabase(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = context.getContentResolver();
                try {
                    InputStream inputStream = contentResolver.openInputStream(backupFileUri);
                    try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                        // Parsing happens before beginTransaction, so a malformed file fails
                        // before any table is touched.
                        BackupData backupData = new Gson().fromJson(reader, BackupData.class);

                        List<BudgetListMaker> budgetListMakerList = backupData.getBudgetListMakerList();
                        List<Budget> budgetList = backupData.getBudgetList();
                        List<ExpensesDataModel> expensesDataModels = backupData.getExpens();
                        List<LoanUser> loanUsers = backupData.getLoanUserList();
                        List<Loan> loans = backupData.getLoanList();
                        List<Note> notes = backupData.getNoteList();
                        List<SavingsProfile> savingsProfiles = backupData.getSavingsProfileList();
                        List<Savings> savingsList = backupData.getSavingsList();
                        // Collects one line per table that the backup left empty. The text is only
                        // logged and is never passed to the callback.
                        StringBuilder builder = new StringBuilder();
                        // store data into the database, all tables or none
                        expensesDatabase.beginTransaction();
                        // On this branch budgets are restored before budget list makers. The pre-Q
                        // branch uses the opposite order, and the remaining tables follow in the
                        // same order on both branches.
                        if (budgetList != null && !budgetList.isEmpty()) {
                            // Deleting only when rows exist skips a needless fetch of all rows on
                            // an empty table. The delete goes through the full list returned by
                            // the DAO's getter.
                            if (expensesDatabase.budgetDao().getRowCount() > 0) {
                                expensesDatabase.budgetDao().deleteAll(expensesDatabase.budgetDao().getAllBudgets());
                                Log.d(TAG, "loadAllBackup: budget list deleted");
                            }
                            expensesDatabase.budgetDao().insertAllData(budgetList);
                        } else {
                            builder.append("Budget list is empty.\n");
                        }
                        if (budgetListMakerList != null && !budgetListMakerList.isEmpty()) {
                            if (expensesDatabase.budgetListMakerDao().getRowCount() > 0) {
                                expensesDatabase.budgetListMakerDao().deleteAll(expensesDatabase.budgetListMakerDao().getAllBudgetsList());
                                Log.d(TAG, "loadAllBackup: budgetListMaker list deleted");
                            }
                            expensesDatabase.budgetListMakerDao().insertAllData(budgetListMakerList);
                        } else {
                            builder.append("BudgetListMaker list is empty.\n");
                        }
                        if (expensesDataModels != null && !expensesDataModels.isEmpty()) {
                            if (expensesDatabase.expensesDao().getRowCount() > 0) {
                                expensesDatabase.expensesDao().deleteAllData(expensesDatabase.expensesDao().getAllData());
                                Log.d(TAG, "loadAllBackup: expenses list deleted");
                            }
                            expensesDatabase.expensesDao().insertAllData(expensesDataModels);
                        } else {
                            builder.append("ExpensesDataModels list is empty.\n");
                        }
                        if (loanUsers != null && !loanUsers.isEmpty()) {
                            if (expensesDatabase.loanUserDao().getRowCount() > 0) {
                                expensesDatabase.loanUserDao().deleteAllLoanUser(expensesDatabase.loanUserDao().getAllLoanUsers());
                                Log.d(TAG, "loadAllBackup: loanUser list deleted");
                            }
                            expensesDatabase.loanUserDao().insertAllData(loanUsers);
                        } else {
                            builder.append("LoanUser list is empty.\n");
                        }
                        if (loans != null && !loans.isEmpty()) {
                            if (expensesDatabase.loanDao().getRowCount() > 0) {
                                expensesDatabase.loanDao().deleteAllLoan(expensesDatabase.loanDao().getAllLoans());
                                Log.d(TAG, "loadAllBackup: loan list deleted");
                            }
                            expensesDatabase.loanDao().insertAllData(loans);
                        } else {
                            builder.append("Loan list is empty.\n");
                        }
                        if (notes != null && !notes.isEmpty()) {
                            if (expensesDatabase.noteDao().getRowCount() > 0) {
                                expensesDatabase.noteDao().deleteAllNote(expensesDatabase.noteDao().getAllNotes());
                                Log.d(TAG, "loadAllBackup: note list deleted");
                            }
                            expensesDatabase.noteDao().insertAllData(notes);
                        } else {
                            builder.append("Note list is empty.\n");
                        }
                        if (savingsProfiles != null && !savingsProfiles.isEmpty()) {
                            if (expensesDatabase.savingsProfileDao().getRowCount() > 0) {
                                expensesDatabase.savingsProfileDao().deleteAllSavingProfile(expensesDatabase.savingsProfileDao().getAllSavingProfiles());
                                Log.d(TAG, "loadAllBackup: savingsProfile list deleted");
                            }
                            expensesDatabase.savingsProfileDao().insertAllData(savingsProfiles);
                        } else {
                            builder.append("Savings Profile list is empty.\n");
                        }
                        if (savingsList != null && !savingsList.isEmpty()) {
                            if (expensesDatabase.savingsDao().getRowCount() > 0) {
                                expensesDatabase.savingsDao().deleteAllSavings(expensesDatabase.savingsDao().getAllSavings());
                                Log.d(TAG, "loadAllBackup: savings list deleted");
                            }
                            expensesDatabase.savingsDao().insertAllData(savingsList);
                        } else {
                            builder.append("Savings list is empty.\n");
                        }
                        Log.d(TAG, "loadAllBackup: Error Log " + builder.toString());
                        // Marking the transaction successful before endTransaction is what commits
                        // it. If endTransaction runs without this mark, everything done since
                        // beginTransaction is rolled back.
                        expensesDatabase.setTransactionSuccessful();
                        expensesDatabase.endTransaction();
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (Throwable failure) {
                        // The inTransaction check is needed because parsing or reading the lists
                        // can fail before beginTransaction. Calling endTransaction with no open
                        // transaction would throw and hide the original failure.
                        if (expensesDatabase.inTransaction()) expensesDatabase.endTransaction();
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeFailure) {
                                // A failure while closing is attached to the original throwable,
                                // so the cause that gets reported is still the first error.
                                failure.addSuppressed(closeFailure);
                            }
                        }
                        // Exceptions rethrown here reach the outer catch and onError. A throwable
                        // that is not an Exception, such as an Error, escapes the task instead.
                        throw failure;
                    }
                    // Closes the stream again on the success path. The reader's try-with-resources
                    // has already closed the reader that wraps it.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "loadAllBackup: " + e.getMessage());
                    mainThreadHandler.post(() -> callback.onError(e));
                }
            } else {
                try {
                    // Below Q the URI is a picked content URI or a file URI from getAllJsonFileUris,
                    // and the content resolver opens both.
                    InputStream inputStream = context.getContentResolver().openInputStream(backupFileUri);
                    // The body below matches the Q branch table for table, except that budget list
                    // makers come before budgets.
                    try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                        BackupData backupData = new Gson().fromJson(reader, BackupData.class);
                        List<BudgetListMaker> budgetListMakerList = backupData.getBudgetListMakerList();
                        List<Budget> budgetList = backupData.getBudgetList();
                        List<ExpensesDataModel> expensesDataModels = backupData.getExpens();
                        List<LoanUser> loanUsers = backupData.getLoanUserList();
                        List<Loan> loans = backupData.getLoanList();
                        List<Note> notes = backupData.getNoteList();
                        List<SavingsProfile> savingsProfiles = backupData.getSavingsProfileList();
                        List<Savings> savingsList = backupData.getSavingsList();
                        StringBuilder builder = new StringBuilder();
                        // store data into the database, all tables or none
                        expensesDatabase.beginTransaction();
                        // Same per-table rule as above: replace only when the backup list is
                        // non-null and non-empty; otherwise keep the rows and note it in the
                        // builder.
                        if (budgetListMakerList != null && !budgetListMakerList.isEmpty()) {
                            if (expensesDatabase.budgetListMakerDao().getRowCount() > 0) {
                                expensesDatabase.budgetListMakerDao().deleteAll(expensesDatabase.budgetListMakerDao().getAllBudgetsList());
                                Log.d(TAG, "loadAllBackup: budgetListMaker list deleted");
                            }
                            expensesDatabase.budgetListMakerDao().insertAllData(budgetListMakerList);
                        } else {
                            builder.append("BudgetListMaker list is empty.\n");
                        }
                        if (budgetList != null && !budgetList.isEmpty()) {
                            if (expensesDatabase.budgetDao().getRowCount() > 0) {
                                expensesDatabase.budgetDao().deleteAll(expensesDatabase.budgetDao().getAllBudgets());
                                Log.d(TAG, "loadAllBackup: budget list deleted");
                            }
                            expensesDatabase.budgetDao().insertAllData(budgetList);
                        } else {
                            builder.append("Budget list is empty.\n");
                        }
                        if (expensesDataModels != null && !expensesDataModels.isEmpty()) {
                            if (expensesDatabase.expensesDao().getRowCount() > 0) {
                                expensesDatabase.expensesDao().deleteAllData(expensesDatabase.expensesDao().getAllData());
                                Log.d(TAG, "loadAllBackup: expenses list deleted");
                            }
                            expensesDatabase.expensesDao().insertAllData(expensesDataModels);
                        } else {
                            builder.append("ExpensesDataModels list is empty.\n");
                        }
                        if (loanUsers != null && !loanUsers.isEmpty()) {
                            if (expensesDatabase.loanUserDao().getRowCount() > 0) {
                                expensesDatabase.loanUserDao().deleteAllLoanUser(expensesDatabase.loanUserDao().getAllLoanUsers());
                                Log.d(TAG, "loadAllBackup: loanUser list deleted");
                            }
                            expensesDatabase.loanUserDao().insertAllData(loanUsers);
                        } else {
                            builder.append("LoanUser list is empty.\n");
                        }
                        if (loans != null && !loans.isEmpty()) {
                            if (expensesDatabase.loanDao().getRowCount() > 0) {
                                expensesDatabase.loanDao().deleteAllLoan(expensesDatabase.loanDao().getAllLoans());
                                Log.d(TAG, "loadAllBackup: loan list deleted");
                            }
                            expensesDatabase.loanDao().insertAllData(loans);
                        } else {
                            builder.append("Loan list is empty.\n");
                        }
                        if (notes != null && !notes.isEmpty()) {
                            if (expensesDatabase.noteDao().getRowCount() > 0) {
                                expensesDatabase.noteDao().deleteAllNote(expensesDatabase.noteDao().getAllNotes());
                                Log.d(TAG, "loadAllBackup: note list deleted");
                            }
                            expensesDatabase.noteDao().insertAllData(notes);
                        } else {
                            builder.append("Note list is empty.\n");
                        }
                        if (savingsProfiles != null && !savingsProfiles.isEmpty()) {
                            if (expensesDatabase.savingsProfileDao().getRowCount() > 0) {
                                expensesDatabase.savingsProfileDao().deleteAllSavingProfile(expensesDatabase.savingsProfileDao().getAllSavingProfiles());
                                Log.d(TAG, "loadAllBackup: savingsProfile list deleted");
                            }
                            expensesDatabase.savingsProfileDao().insertAllData(savingsProfiles);
                        } else {
                            builder.append("Savings Profile list is empty.\n");
                        }
                        if (savingsList != null && !savingsList.isEmpty()) {
                            if (expensesDatabase.savingsDao().getRowCount() > 0) {
                                expensesDatabase.savingsDao().deleteAllSavings(expensesDatabase.savingsDao().getAllSavings());
                                Log.d(TAG, "loadAllBackup: savings list deleted");
                            }
                            expensesDatabase.savingsDao().insertAllData(savingsList);
                        } else {
                            builder.append("Savings list is empty.\n");
                        }
                        Log.d(TAG, "loadAllBackup: Error Log " + builder.toString());
                        // The commit happens here, before the success callback is posted.
                        expensesDatabase.setTransactionSuccessful();
                        expensesDatabase.endTransaction();
                        mainThreadHandler.post(() -> callback.onSuccess(true));
                    } catch (Throwable failure) {
                        // As on the Q branch, this guard protects against failures that happen
                        // before beginTransaction.
                        if (expensesDatabase.inTransaction()) expensesDatabase.endTransaction();

                        try {
                            // This branch does not null-check the stream before closing it.
                            inputStream.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }

                        throw failure;
                    }
                    inputStream.close();
                } catch (Exception e) {
                    Log.d(TAG, "loadAllBackup: error on " + e.getMessage());
                    e.printStackTrace();
                    mainThreadHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    /**
     * Lists candidate backup files. On Q and later, MediaStore is queried for JSON rows whose
     * relative path is exactly Documents/HisebiBackup/. Below Q, the legacy folder is scanned for
     * names ending in ".json" in any letter case. Only the name or MIME type is checked, so the
     * results can include any JSON file in that location, not just backups. Uses the context
     * passed in as an argument, not the stored one.
     */
    public List<Uri> getAllJsonFileUris(Context context) {
        List<Uri> jsonUris = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            Uri collection = MediaStore.Files.getContentUri("external");

            String[] projection = new String[]{MediaStore.MediaColumns._ID};
            // Both the MIME type and the relative path are compared for exact equality, so files
            // in subfolders of HisebiBackup are not matched.
            String selection = MediaStore.MediaColumns.MIME_TYPE + " = ? AND "
                    + MediaStore.MediaColumns.RELATIVE_PATH + " = ?";
            // MediaStore stores relative paths with a trailing separator, so the argument includes
            // one. Without it the equality test would match no rows.
            String[] selectionArgs = new String[]{"application/json", Environment.DIRECTORY_DOCUMENTS + File.separator + BACKUP_FOLDER + File.separator};

            Cursor cursor = resolver.query(collection, projection, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    // Builds a content URI for each row by appending the row ID to the Files
                    // collection URI. loadAllBackup and deleteFile accept this form on Q and
                    // later.
                    Uri contentUri = ContentUris.withAppendedId(collection, id);
                    jsonUris.add(contentUri);
                }
                cursor.close();
            }
        } else {
            File backupDir = new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER);
            Log.d(TAG, "Backup directory: " + backupDir);
            if (backupDir.exists()) {
                File[] files = backupDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.toLowerCase().endsWith(".json");
                    }
                });

                // listFiles returns null when the directory cannot be read, so that case yields an
                // empty list rather than an exception.
                if (files != null) {
                    Log.d(TAG, "Number of JSON files: " + files.length);
                    for (File file : files) {
                        jsonUris.add(Uri.fromFile(file));
                    }
                }
            } else {
                Log.d(TAG, "Backup directory not found.");
            }
        }
        Log.d(TAG, "getAllJsonFileUris: " + jsonUris);
        return jsonUris;
    }

    /**
     * Returns the display name with its last extension removed, so "a.b.json" becomes "a.b". A
     * name with no dot, a missing row, or any exception during the query returns null.
     */
    public String getFileNameFromUri(Uri uri) {
        String fileName = null;
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                String fullName = cursor.getString(nameIndex);
                int lastDotIndex = fullName.lastIndexOf(".");
                if (lastDotIndex != -1) {
                    fileName = fullName.substring(0, lastDotIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "getFileNameFromUri: " + fileName);
        return fileName;
    }

    /**
     * Reads the size column and scales it by powers of 1024. The unit index is floor(log10(size) /
     * log10(1024)). For example, 1536 bytes gives 3.186 / 3.010 = 1.06, so index 1, and 1536 /
     * 1024 = 1.5 is shown as "1.5 KB". For 500 bytes the index is 0, giving "500 B".
     */
    public String getHumanReadableFileSizeFromUri(Uri uri) {
        String fileSizeString = "0 B"; // Default value when the file size is not available

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            long fileSize = cursor.getLong(sizeIndex);
            cursor.close();

            // A size of zero or less returns "0 B" early, because log10(0) is negative infinity
            // and would produce a meaningless index.
            if (fileSize <= 0) return fileSizeString;

            String[] units = {"B", "KB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));

            double size = fileSize / Math.pow(1024, digitGroups);
            // Shows at most one decimal digit with grouping separators, so 1.25 KB prints as "1.2
            // KB" under the default half-even rounding.
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
            fileSizeString = decimalFormat.format(size) + " " + units[digitGroups];
        } else if (cursor != null) {
            cursor.close();
        }

        return fileSizeString;
    }

    /**
     * On Q and later, deleteFile returns true whenever the resolver's delete does not throw,
     * without checking how many rows it removed. Below Q, the URI's path is treated as a file
     * path. A missing file returns false, and an existing file returns the result of File.delete.
     */
    public boolean deleteFile(Uri uri) {
        boolean deleted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            try {
                resolver.delete(uri, null, null);
                deleted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(uri.getPath());
            if (file.exists()) {
                deleted = file.delete();

                if (!deleted) {
                    Log.d(TAG, "deleteFile: File not deleted");
                }
            }
        }
        return deleted;
    }

    /**
     * Every result posted by this class runs on the main thread, and onSuccess is only ever passed
     * true.
     */
    public interface BackupCallback {
        void onSuccess(boolean success);

        void onError(Exception e);
    }
}
