/*
 * Robolectric tests that run the backup screen, the backup file list and BackupUtils against the
 * test database db and a FakeMediaStore provider. seed fills the eight tables the backup covers,
 * and rows renders them all as one JSON string, so a restore is checked by comparing that string
 * before a wipe and after the restore. BackupUtils works on a background thread, so waitFor
 * alternates running the main looper with short sleeps until the UI or a callback shows the
 * result. setUpMedia runs before each test and gives it a new fake store and a reset singleton.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.DataModel.BackupData;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.FakeMediaStore;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.BackupUtils;

public class BackupTest extends AppTestBase {
    /**
     * The external Files collection; a backup's own Uri is this plus the row's _ID, built with
     * ContentUris.withAppendedId.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    /**
     * Tests read media.rows, the inserted rows as ContentValues, and media.file(name), the file
     * written for a display name.
     */
    private FakeMediaStore media;

    @Before
    public void setUpMedia() throws Exception {
        // Registered under the authority "media", which is MediaStore's authority, so the app's
        // MediaStore calls through the content resolver reach this fake.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // BackupUtils keeps the first caller's context in a static singleton: start each test afresh
        Field instance = BackupUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the receiver is null and the value is null; the field therefore
        // starts empty in every test.
        instance.set(null, null);
    }

    // ---- helpers ----

    /** BackupUtils works on its own thread and posts back to the main looper: run both until done. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep each, so the wait gives up after at least 10 s of
        // sleeping.
        for (int i = 0; i < 500; i++) {
            idle();
            // The check runs after idling and before sleeping, so a result that is already posted
            // returns with no delay.
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    private void seed() {
        db.expensesDao().insertData(new ExpensesDataModel(1, 5000.5, 3, 2, 2024, "আয়", "বেতন", "03/02/2024"));
        db.expensesDao().insertData(new ExpensesDataModel(2, 120, 4, 2, 2024, "ব্যয়", "বাজার", "04/02/2024"));
        Budget budget = new Budget();
        budget.setBudget_name("ঈদ");
        budget.setTimestamp(1700000000000L);
        db.budgetDao().insert(budget);
        // The budget was inserted without an id, so the stored id is read back and put on both
        // list items.
        int budgetId = db.budgetDao().getAllBudgets().get(0).getId();
        for (String name : new String[]{"জামা", "জুতা"}) {
            BudgetListMaker item = new BudgetListMaker();
            item.setBudget_id(budgetId);
            item.setItem_name(name);
            // Gives fractional prices, e.g. a 4-character name gives 401.0, so doubles go through
            // the JSON round trip.
            item.setPrice(name.length() * 100.25);
            db.budgetListMakerDao().insert(item);
        }
        Note note = new Note();
        note.setTitle("মনে রাখো");
        note.setContent("বিল দিতে হবে");
        note.setTimestamp(1700000001000L);
        db.noteDao().insert(note);
        LoanUser user = new LoanUser();
        user.setName("রহিম");
        user.setPhone("01700000000");
        user.setAddress("ঢাকা");
        user.setTimestamp(1700000002000L);
        db.loanUserDao().insertAllData(Arrays.asList(user));
        int userId = db.loanUserDao().getAllLoanUsers().get(0).getId();
        // One loan for each LoanType value; DENA gets 250 and the others get 75.5, so the amounts
        // differ by type.
        for (LoanType type : LoanType.values()) {
            Loan loan = new Loan();
            loan.setUser_id(userId);
            loan.setReason("ধার " + type);
            loan.setLoanAmount(type == LoanType.DENA ? 250 : 75.5);
            loan.setLoanType(type);
            loan.setTimestamp(1700000003000L);
            db.loanDao().insertAllData(Arrays.asList(loan));
        }
        SavingsProfile bank = new SavingsProfile();
        bank.setSavingsProfileName("সোনালী ব্যাংক");
        bank.setSavingsProfileAddress("মতিঝিল");
        bank.setAccountNumber("123456");
        bank.setTimestamp(1700000004000L);
        db.savingsProfileDao().insertBank(bank);
        Savings savings = new Savings();
        savings.setSavings_profile_id(db.savingsProfileDao().getAllSavingProfiles().get(0).getId());
        savings.setDetails("জমা");
        savings.setAmount(1000);
        savings.setTimestamp(1700000005000L);
        db.savingsDao().insertSavings(savings);
    }

    /** Every row of the eight tables the backup holds, as JSON. */
    private String rows() {
        // The order of the eight lists is fixed, so two equal strings mean equal rows, ids
        // included.
        return new Gson().toJson(Arrays.asList(db.expensesDao().getAllData(), db.budgetDao().getAllBudgets(),
                db.budgetListMakerDao().getAllBudgetsList(), db.noteDao().getAllNotes(),
                db.loanUserDao().getAllLoanUsers(), db.loanDao().getAllLoans(),
                db.savingsProfileDao().getAllSavingProfiles(), db.savingsDao().getAllSavings()));
    }

    private void wipe() {
        // The empty snapshot proves the wipe worked, so a later match can only come from the
        // restore.
        db.clearAllTables();
        assertEquals("[[],[],[],[],[],[],[],[]]", rows());
    }

    private BackupJsonSystemActivity openBackupScreen() {
        return Robolectric.buildActivity(BackupJsonSystemActivity.class).setup().get();
    }

    /** Create on the backup screen: waits past the loading dialog's 3 s and the writing thread. */
    private BackupJsonSystemActivity createBackup() throws InterruptedException {
        BackupJsonSystemActivity activity = openBackupScreen();
        activity.findViewById(R.id.create).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Moves the main looper clock 3 s ahead so the delayed work behind the loading dialog
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String success = activity.getString(R.string.file_backup_success);
        // Success is read from the result TextView, which the app updates back on the main thread.
        waitFor("backup", () -> success.equals(text(activity, R.id.backupResultTv)));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the GetContent picker as the host would: with the picked file or with none. */
    private static void pick(BackupJsonSystemActivity activity, Uri file) {
        // The picker is taken with getNextStartedActivityForResult, which also removes it from the
        // queue, so a second pick in the same test sees a new intent.
        activity.findViewById(R.id.selectRestore).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("application/json", picker.intent.getType());
        // A null file stands for closing the picker: RESULT_CANCELED with no data; otherwise
        // RESULT_OK with the Uri as the intent's data.
        shadowOf(activity).receiveResult(picker.intent, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                file == null ? null : new Intent().setData(file));
    }

    /** A file in Documents/HisebiBackup holding the given text. */
    private Uri mediaFile(String content) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "other.json");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
        // Same folder as the app's backups, so the file is treated like one of them.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/HisebiBackup");
        Uri uri = context.getContentResolver().insert(FILES, values);
        // The content goes through the resolver, so the fake store's file holds exactly these
        // UTF-8 bytes.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return uri;
    }

    /**
     * Searches the whole view tree; only TextViews that are currently shown and match the full
     * text count. Used for messages that appear in the window and not as a toast.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private OldBackupSystemActivity openFileList(BackupJsonSystemActivity backupScreen) {
        backupScreen.findViewById(R.id.oldBackup).performClick();
        Intent next = shadowOf(backupScreen).getNextStartedActivity();
        assertEquals(OldBackupSystemActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so the list screen gets whatever the backup screen put in
        // it.
        OldBackupSystemActivity list = Robolectric.buildActivity(OldBackupSystemActivity.class, next).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // An explicit 720×1280 measure and layout makes the RecyclerView create its rows; without
        // it findViewHolderForAdapterPosition returns null and row fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return list;
    }

    private static View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String backupName(FakeMediaStore media) {
        // Reads the first row, which is right because each test creates at most one backup.
        return media.rows.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
    }

    // ---- jobs ----

    @Test
    public void backupFromHomeMenuShowsLocationAndUpGoesHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar bar = main.findViewById(R.id.topAppBar);
        // Fires the toolbar's backup menu item as if it had been tapped.
        bar.getMenu().performIdentifierAction(R.id.backup, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BackupJsonSystemActivity.class.getName(), next.getComponent().getClassName());

        BackupJsonSystemActivity activity = Robolectric.buildActivity(BackupJsonSystemActivity.class, next).setup().get();
        assertEquals("Backup File location \nDocuments > HisebiBackup", text(activity, R.id.backupLocationTv));
        Toolbar top = activity.findViewById(R.id.topAppBar);
        // The toolbar's navigation button is an ImageButton child, so clicking each one presses it
        // without knowing its id.
        for (int i = 0; i < top.getChildCount(); i++)
            if (top.getChildAt(i) instanceof ImageButton) top.getChildAt(i).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backupWipeAndRestoreGivesBackTheSameRows() throws Exception {
        seed();
        String before = rows();
        BackupJsonSystemActivity activity = createBackup();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, media.rows.size());
        // Six digit groups of 2, 2, 4, 2, 2 and 2 digits joined by underscores, then
        // expenses_backup_.json; the name itself is the failure message.
        assertTrue(backupName(media), backupName(media).matches("\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\dexpenses_backup_\\.json"));
        // The stored relative path ends with a slash, unlike the one given in mediaFile.
        assertEquals("Documents/HisebiBackup/", media.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        String json = new String(Files.readAllBytes(media.file(backupName(media)).toPath()), StandardCharsets.UTF_8);
        BackupData data = new Gson().fromJson(json, BackupData.class);
        // Two expenses and two loans, matching what seed inserted.
        assertEquals(2, data.getExpens().size());
        assertEquals(2, data.getLoanList().size());

        wipe();
        pick(activity, ContentUris.withAppendedId(FILES, media.rows.get(0).getAsLong(MediaStore.MediaColumns._ID)));
        String restored = activity.getString(R.string.file_restore_success);
        waitFor("restore", () -> restored.equals(text(activity, R.id.backupResultTv)));
        // This restore path shows "Success!!"; the below-10 path checked later shows "Success".
        assertEquals("Success!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows());
    }

    @Test
    public void shareSendsAllDataFromTheCacheThroughTheFileProvider() throws Exception {
        seed();
        BackupJsonSystemActivity activity = openBackupScreen();
        activity.findViewById(R.id.shareBackupFile).performClick();
        // peek leaves the chooser in the queue, so the next line can still take it.
        waitFor("share", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Backup Data", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider authority is the package name plus ".fileprovider".
        assertEquals("telnerio.com.hishebi.fileprovider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/backup_data.json"));
        // Reads the cache file directly to check that it holds the same data as the database.
        String json = new String(Files.readAllBytes(new java.io.File(activity.getCacheDir(), "backup_data.json").toPath()),
                StandardCharsets.UTF_8);
        BackupData data = new Gson().fromJson(json, BackupData.class);
        assertEquals(db.noteDao().getAllNotes().get(0).getContent(), data.getNoteList().get(0).getContent());
        assertEquals(1, data.getSavingsList().size());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void fileListShowsTheBackupAndDeletesItAfterConfirmation() throws Exception {
        seed();
        OldBackupSystemActivity list = openFileList(createBackup());
        String name = backupName(media);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The empty-state layout is hidden while a file is listed.
        assertEquals(View.GONE, list.findViewById(R.id.fileNotFoundLayout).getVisibility());
        View row = row(list, 0);
        assertEquals(name.replace(".json", ""), ((TextView) row.findViewById(R.id.nameTV)).getText().toString());
        // More than 1024 bytes, so the size label is in KB; the pattern allows one digit and one
        // optional decimal, e.g. "3.4 KB" but not "12 KB".
        assertTrue(media.file(name).length() > 1024);
        String size = ((TextView) row.findViewById(R.id.fileSize)).getText().toString();
        assertTrue(size, size.matches("\\d(\\.\\d)? KB"));

        row.findViewById(R.id.deleteEntryId).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ডিলেট করতে চাচ্ছেন?", shadowOf(confirm).getTitle().toString());
        // Cancelling must leave the file; the same row is then used again for the confirmed
        // delete.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, media.rows.size());

        row.findViewById(R.id.deleteEntryId).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming removes the store row, empties the adapter, shows the empty state and posts
        // the message in the window.
        assertTrue(media.rows.isEmpty());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.fileNotFoundLayout).getVisibility());
        assertTrue(shows(list.getWindow().getDecorView(), "Delete Successfully"));
    }

    @Test
    public void restoreFromAListedFileReplacesTheTables() throws Exception {
        seed();
        String before = rows();
        OldBackupSystemActivity list = openFileList(createBackup());
        wipe();
        row(list, 0).findViewById(R.id.restoreEntryId).performClick();
        // Restoring from the list also waits behind a 3 s delay before the background work starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("restore", () -> shows(list.getWindow().getDecorView(), "Restore Successful"));
        assertEquals(before, rows());
    }

    @Test
    public void shareFromAListedFileSendsItsUri() throws Exception {
        OldBackupSystemActivity list = openFileList(createBackup());
        Uri file = ContentUris.withAppendedId(FILES, media.rows.get(0).getAsLong(MediaStore.MediaColumns._ID));
        // no app takes ACTION_SEND yet
        row(list, 0).findViewById(R.id.shareeEntryId).performClick();
        assertEquals("No app available to share this file", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/json");
        // Registers an activity whose filter takes ACTION_SEND with application/json, so the share
        // can now resolve and the chooser starts.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, filter);
        row(list, 0).findViewById(R.id.shareeEntryId).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals("Share file using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/json", send.getType());
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-grant flag lets the receiving app open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void tutorialOpensThePlayerWithItsVideo() {
        BackupJsonSystemActivity activity = openBackupScreen();
        activity.findViewById(R.id.tutorial).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialPaylerViewActivity.class.getName(), next.getComponent().getClassName());
        // The video id is passed as the "videoID" extra.
        assertEquals("uNJODVVssfo", next.getStringExtra("videoID"));
    }

    @Test
    public void expenseBackupWritesEntriesAloneAndReadsThemBack() throws Exception {
        seed();
        String entries = new Gson().toJson(db.expensesDao().getAllData());
        List<Object> results = new ArrayList<>();
        // Each callback adds one entry, either the success flag or the exception, so the size of
        // results tells how many operations have finished.
        BackupUtils.BackupCallback callback = new BackupUtils.BackupCallback() {
            @Override
            public void onSuccess(boolean success) {
                results.add(success);
            }

            @Override
            public void onError(Exception e) {
                results.add(e);
            }
        };
        BackupUtils backupUtils = BackupUtils.getInstance(context);
        backupUtils.saveExpenseBackup(db.expensesDao().getAllData(), callback);
        waitFor("save", () -> results.size() == 1);
        assertEquals(true, results.get(0));
        String json = new String(Files.readAllBytes(media.file(backupName(media)).toPath()), StandardCharsets.UTF_8);
        // The expense backup holds only the expense list, serialized the same way Gson writes it
        // here.
        assertEquals(entries, json);

        db.clearAllTables();
        // The first Uri listed is the file just saved, the only one in the store.
        Uri file = backupUtils.getAllJsonFileUris(context).get(0);
        backupUtils.loadExpenseBackup(file, callback);
        waitFor("load", () -> results.size() == 2);
        assertEquals(true, results.get(1));
        assertEquals(entries, new Gson().toJson(db.expensesDao().getAllData()));
        // Loading expenses leaves other tables alone: notes stay empty after the clear.
        assertTrue(db.noteDao().getAllNotes().isEmpty());

        // the entries are added, not replaced: the same ids again are refused and nothing changes
        backupUtils.loadExpenseBackup(file, callback);
        waitFor("second load", () -> results.size() == 3);
        assertTrue(String.valueOf(results.get(2)), results.get(2) instanceof SQLiteConstraintException);
        assertEquals(entries, new Gson().toJson(db.expensesDao().getAllData()));
    }

    // ---- rules and error paths ----

    @Test
    public void restoringAFileThatIsNoBackupGivesTheErrorAndKeepsTheRows() throws Exception {
        seed();
        String before = rows();
        BackupJsonSystemActivity activity = openBackupScreen();
        String error = activity.getString(R.string.backup_file_error);
        // Three bad inputs: plain text, an empty file, and a JSON array where an object is
        // expected.
        for (String content : new String[]{"not a backup", "", "[{\"id\":1,\"amount\":5.0}]"}) {
            ShadowToast.reset();
            ((TextView) activity.findViewById(R.id.backupResultTv)).setText("");
            pick(activity, mediaFile(content));
            waitFor("error for '" + content + "'", () -> error.equals(text(activity, R.id.backupResultTv)));
            // The error toast's text is used as the assertion message, so a failure shows what was
            // shown.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error "));
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(before, rows());
        }
    }

    @Test
    public void restoreThatFailsPartwayKeepsEveryTable() throws Exception {
        seed();
        String before = rows();
        BackupJsonSystemActivity activity = openBackupScreen();
        // expenses come before loans; the loan repeated under one id is refused
        BackupData data = new BackupData();
        data.setExpens(Arrays.asList(new ExpensesDataModel(9, 5, 1, 1, 2024, "আয়", "নতুন", "01/01/2024")));
        Loan loan = db.loanDao().getAllLoans().get(0);
        // The same loan twice clashes on its id, so the restore fails after expenses; an unchanged
        // snapshot shows the new expense row did not remain.
        data.setLoanList(Arrays.asList(loan, loan));
        pick(activity, mediaFile(new Gson().toJson(data)));
        String error = activity.getString(R.string.backup_file_error);
        waitFor("error", () -> error.equals(text(activity, R.id.backupResultTv)));
        assertEquals(before, rows());
    }

    @Test
    public void restoreBelowAndroid10PicksAFileAndRestoresIt() throws Exception {
        seed();
        String before = rows();
        BackupJsonSystemActivity activity = createBackup();
        Uri backup = ContentUris.withAppendedId(FILES, media.rows.get(0).getAsLong(MediaStore.MediaColumns._ID));
        wipe();
        // Grants the storage read permission that the below-10 path can ask for, so no permission
        // prompt gets in the way.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // only one Android runtime is here: the version below 10 is set for the pick and the restore
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is set to P (API 28) for this block only; finally puts
        // it back even when the wait fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            pick(activity, backup);
            waitFor("restore", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(before, rows());
    }

    @Test
    public void closingThePickerWithoutAFileRestoresNothing() {
        seed();
        String before = rows();
        BackupJsonSystemActivity activity = openBackupScreen();
        // Cancelling gives the "Unable to Load the file." toast, leaves the result text empty and
        // changes no rows.
        pick(activity, null);
        idle();
        assertEquals("Unable to Load the file.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.backupResultTv));
        assertEquals(before, rows());
    }

    @Test
    public void restoreReplacesOnlyTheTablesTheFileHolds() throws Exception {
        seed();
        String expenses = new Gson().toJson(db.expensesDao().getAllData());
        BackupJsonSystemActivity activity = openBackupScreen();
        // The file has a note list, empty expense and loan lists, and no other keys.
        pick(activity, mediaFile("{\"noteList\":[{\"id\":7,\"title\":\"নতুন\",\"content\":\"লেখা\",\"timestamp\":5}],"
                + "\"expens\":[],\"loanList\":[]}"));
        String restored = activity.getString(R.string.file_restore_success);
        waitFor("restore", () -> restored.equals(text(activity, R.id.backupResultTv)));
        List<Note> notes = db.noteDao().getAllNotes();
        assertEquals(1, notes.size());
        // The note table is replaced: only the file's note is left, with its id 7.
        assertEquals(7, notes.get(0).getId());
        assertEquals("নতুন", notes.get(0).getTitle());
        // The empty expens and loanList leave those tables as they were, just like the keys the
        // file lacks: an empty list does not clear a table.
        assertEquals(expenses, new Gson().toJson(db.expensesDao().getAllData()));
        assertEquals(2, db.loanDao().getAllLoans().size());
        assertEquals(1, db.budgetDao().getAllBudgets().size());
        assertNotNull(db.savingsProfileDao().getAllSavingProfiles().get(0).getSavingsProfileName());
    }
}
