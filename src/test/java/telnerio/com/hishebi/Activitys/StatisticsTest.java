/*
 * Exercises the statistics screens and the reporting code under Robolectric. Entries are stored
 * through the DAO the way MainActivity stores them, and each screen is reached by tapping its card
 * on MainActivity. The tests then check totals, list rows, pie entries, pickers, filters and the
 * edit and delete dialogs. Export tests install a FakeMediaStore content provider, wait for the
 * background export, and read the written .xls back with POI or the PDF with the lowagie reader;
 * RefusingMediaStore is the case where no file is made. The static ExcelReportMaker instance is
 * cleared before each test, and the last tests cover Taka Gonok, CategoryPreference and
 * NumberUtils.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.ExcelMaker.ExcelReportMaker;
import telnerio.com.hishebi.FakeMediaStore;
import telnerio.com.hishebi.PdfMaker.PdfReportMaker;
import telnerio.com.hishebi.Prefarences.CategoryPreference;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.NumberUtils;

/** Daily, monthly and yearly statistics, their Excel exports, Taka Gonok, the PDF report and two helpers. */
public class StatisticsTest extends AppTestBase {
    /**
     * Type values stored in each entry; the exports write them into the earnOrExpenses column.
     */
    private static final String INCOME = "\u0986\u09df", EXPENSE = "\u09ac\u09cd\u09af\u09df";
    /**
     * The exact message the daily screen shows when there is nothing to export, trailing space
     * included, because it is matched as a whole string.
     */
    private static final String NO_DATA = "Excel \u09a4\u09c8\u09b0\u09c0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8 \u09a1\u09be\u099f\u09be \u09a8\u09c7\u0987\u0964 ";
    /**
     * Fixed once per test instance, so every entry added for today and every expected date within
     * one test use the same day.
     */
    private final Calendar today = Calendar.getInstance();

    @Before
    public void freshReportMaker() throws Exception {
        // ExcelReportMaker keeps its first Activity in a static field; each test stands for a fresh process.
        Field instance = ExcelReportMaker.class.getDeclaredField("instance");
        // The field is private and static, so it is opened by reflection and set with a null
        // receiver.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Month is zero-based as in Calendar, and the time of day stays the current one; for example,
     * day(2023, 2, 5) is 5 March 2023.
     */
    private static Calendar day(int year, int month0, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month0, day);
        return c;
    }

    private static String ddMMyyyy(Calendar c) {
        // Locale.US keeps ASCII digits, matching the dd/MM/yyyy strings the screens show; for
        // example, 5 March 2023 gives 05/03/2023.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }

    /** An entry stored as MainActivity stores it. */
    private void add(double amount, Calendar c, String type, String reason) {
        // Calendar months are zero-based, so one is added; day(2023, 2, 5) is stored as day 5,
        // month 3, year 2023, with date 05/03/2023.
        db.expensesDao().insertData(new ExpensesDataModel(amount, c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.YEAR), type, reason, ddMMyyyy(c)));
    }

    private ExpensesDataModel row(String reason) {
        // Returns the first stored entry with that reason, or null; used to read the database back
        // after an edit.
        for (ExpensesDataModel m : db.expensesDao().getAllData()) if (reason.equals(m.getReason())) return m;
        return null;
    }

    /** Starts MainActivity, taps the card and starts the screen it asks for. */
    private <T extends Activity> T openFromHome(int cardId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(cardId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails at once if the card opens a different screen; the screen is then built from that
        // very intent so its extras reach it.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's rows as "reason amount date", laid out in full. */
    private static List<String> rows(RecyclerView list) {
        // An unspecified height lets the list grow to fit every row, so all rows have views after
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            rows.add(((TextView) r.findViewById(R.id.reason)).getText() + " " + ((TextView) r.findViewById(R.id.amount)).getText()
                    + " " + ((TextView) r.findViewById(R.id.date)).getText());
        }
        return rows;
    }

    private static void pick(View anchor, int itemId) {
        anchor.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup listener is invoked directly with the menu item, as a tap on it would do; idle
        // then runs whatever the choice posted.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Collects every TextView's text depth-first, so a message shown anywhere in the window
        // can be found with contains.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        // Polls every 20 ms for up to 30 s, running idle each round so that results the background
        // export posts to the main looper are delivered; after that it fails with "timed out".
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    /** The screens the activity started (other intents, such as permission requests, left out). */
    private static List<String> started(Activity a) {
        List<String> out = new ArrayList<>();
        // Drains the activity's queue of started intents and keeps only the intents that name a
        // component.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null) out.add(i.getComponent().getClassName());
        return out;
    }

    private static void clickUp(Activity a, int toolbarId) {
        ViewGroup bar = a.findViewById(toolbarId);
        // A Toolbar holds its navigation icon as an ImageButton child, so clicking each
        // ImageButton child triggers the up action.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        idle();
    }

    @Test
    public void dailyShowsTodaysTotalsPieEntriesAndFilters() {
        add(1500, today, INCOME, "Salary");
        add(400, today, EXPENSE, "Rice");
        add(99, day(2023, 2, 5), EXPENSE, "Other day");
        // Only today's two entries count; the entry dated in 2023 stays out of the totals, the pie
        // and the list.
        DailyStatisticsActivity a = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        assertTrue(AppUtils.checkInternet(a));

        assertEquals(ddMMyyyy(today), text(a, R.id.todaysDate));
        assertEquals("1500.00 \u09f3", text(a, R.id.totalIncome));
        assertEquals("400.00 \u09f3", text(a, R.id.totalExpense));
        // Remaining balance is income minus expense: 1500 - 400 = 1100.00.
        assertEquals("1100.00 \u09f3", text(a, R.id.totalRemainingBalance));
        assertEquals(2, a.binding.piechart.getData().size());
        // The entry added later is listed first.
        assertEquals(Arrays.asList("Rice 400.00 " + ddMMyyyy(today), "Salary 1500.00 " + ddMMyyyy(today)),
                rows(a.binding.historyRecyclerView));

        // The filter popup narrows the list to income only, to expense only, or back to both.
        pick(a.binding.filterOption, R.id.sortByIncome);
        assertEquals(Arrays.asList("Salary 1500.00 " + ddMMyyyy(today)), rows(a.binding.historyRecyclerView));
        pick(a.binding.filterOption, R.id.sortByExpense);
        assertEquals(Arrays.asList("Rice 400.00 " + ddMMyyyy(today)), rows(a.binding.historyRecyclerView));
        pick(a.binding.filterOption, R.id.sortByincomeAndExpense);
        assertEquals(2, rows(a.binding.historyRecyclerView).size());
    }

    private static void pickDay(DailyStatisticsActivity a, int year, int month0, int day) {
        a.binding.daypicker.performClick();
        // The day picker opens a DatePickerDialog whose month is zero-based, so month0 2 is March.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month0, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void dailyPickerShowsAnotherDay() {
        add(250.5, day(2023, 2, 5), EXPENSE, "Bus");
        add(700, day(2023, 2, 5), INCOME, "Gift");
        DailyStatisticsActivity a = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        // Nothing is stored for today, so the screen opens on the empty state.
        assertEquals(View.VISIBLE, a.binding.animationView.getVisibility());
        assertEquals(View.GONE, a.binding.historyRecyclerView.getVisibility());

        pickDay(a, 2023, 2, 5);

        assertEquals("05/03/2023", text(a, R.id.todaysDate));
        assertEquals("700.00 \u09f3", text(a, R.id.totalIncome));
        assertEquals("250.50 \u09f3", text(a, R.id.totalExpense));
        // 700 - 250.5 = 449.50, formatted with two decimals.
        assertEquals("449.50 \u09f3", text(a, R.id.totalRemainingBalance));
        assertEquals(View.GONE, a.binding.animationView.getVisibility());
        assertEquals(Arrays.asList("Gift 700.00 05/03/2023", "Bus 250.50 05/03/2023"), rows(a.binding.historyRecyclerView));
        assertEquals(2, a.binding.piechart.getData().size());
    }

    @Test
    public void dailyReloadsTheDayShownAfterAllFilterDeleteAndEdit_andClearsThePieOnAnEmptyDay() {
        add(250.5, day(2023, 2, 5), EXPENSE, "Bus");
        add(700, day(2023, 2, 5), INCOME, "Gift");
        DailyStatisticsActivity a = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        pickDay(a, 2023, 2, 5);
        // The both filter reloads the picked day rather than today, so the totals stay on 5 March.
        pick(a.binding.filterOption, R.id.sortByincomeAndExpense);
        assertEquals("700.00 \u09f3", text(a, R.id.totalIncome));

        rows(a.binding.historyRecyclerView);
        // The first row is Gift, the entry added later; confirming the delete removes it, and the
        // totals drop to the remaining expense.
        pick(a.binding.historyRecyclerView.getChildAt(0).findViewById(R.id.more), R.id.menu_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("250.50 \u09f3", text(a, R.id.totalExpense));
        assertEquals(Arrays.asList("Bus 250.50 05/03/2023"), rows(a.binding.historyRecyclerView));

        AlertDialogViews edit = openEdit(a.binding.historyRecyclerView);
        // Editing Bus to 300 keeps the screen on the day shown and reloads that day's total.
        edit.amount.setText("300");
        edit.save();
        assertEquals("05/03/2023", text(a, R.id.todaysDate));
        assertEquals("300.00 \u09f3", text(a, R.id.totalExpense));

        // 6 March 2023 has no entries, so the totals read 0.00 and the pie is emptied rather than
        // keeping the old slices.
        pickDay(a, 2023, 2, 6);
        assertEquals("0.00 \u09f3", text(a, R.id.totalExpense));
        assertEquals(0, a.binding.piechart.getData().size());
    }

    @Test
    public void dailyEditDatePickShowsThatDayBehindTheDialog() {
        add(150, today, EXPENSE, "Rice");
        add(99, day(2023, 2, 5), EXPENSE, "Bus");
        DailyStatisticsActivity a = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        // The first row is today's Rice; picking another date in the edit dialog already moves the
        // screen behind it to that day, before anything is saved.
        AlertDialogViews edit = openEdit(a.binding.historyRecyclerView);
        edit.dialog.findViewById(R.id.myDatePicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2023, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05/03/2023", text(a, R.id.todaysDate));
        assertEquals("99.00 \u09f3", text(a, R.id.totalExpense));
        // Saving moves Rice to 5 March, so that day now lists both entries, with Bus, the entry
        // added later, first.
        edit.save();
        assertEquals("05/03/2023", text(a, R.id.todaysDate));
        assertEquals(Arrays.asList("Bus 99.00 05/03/2023", "Rice 150.00 05/03/2023"), rows(a.binding.historyRecyclerView));
    }

    @Test
    public void monthlyShowsTheMonthAndThePickedOne() {
        add(5000, today, INCOME, "Salary");
        add(3200.5, today, EXPENSE, "Rent");
        add(80, day(2023, 2, 9), EXPENSE, "Tea");
        MonthlyStatisticsActivity a = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        // monthNames is indexed by Calendar's zero-based month, and the balance is 5000 - 3200.5 =
        // 1799.50.
        assertEquals(MonthlyStatisticsActivity.monthNames[today.get(Calendar.MONTH)], text(a, R.id.monthName));
        assertEquals("5000.00 \u09f3", text(a, R.id.totalIncome));
        assertEquals("3200.50 \u09f3", text(a, R.id.totalExpense));
        assertEquals("1799.50 \u09f3", text(a, R.id.totalRemainingBalance));
        assertEquals(2, a.binding.piechart.getData().size());
        assertEquals(2, rows(a.binding.historyRecyclerView).size());

        a.binding.monthpicker.performClick();
        idle();
        View picker = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MonthYearPicker")).getView();
        NumberPicker month = picker.findViewById(R.id.monthPicker);
        // The month picker runs from 0 to 11 with twelve displayed names, so value 2 is March.
        assertEquals(11, month.getMaxValue());
        assertEquals(12, month.getDisplayedValues().length);
        month.setValue(2);
        ((NumberPicker) picker.findViewById(R.id.yearPicker)).setValue(2023);
        picker.findViewById(R.id.buttonOk).performClick();
        idle();

        assertEquals(MonthlyStatisticsActivity.monthNames[2], text(a, R.id.monthName));
        assertEquals("0.00 \u09f3", text(a, R.id.totalIncome));
        assertEquals("80.00 \u09f3", text(a, R.id.totalExpense));
        // With an expense but no income, the pie keeps its entries, with the income entry at 0.
        assertEquals(0, a.binding.piechart.getData().get(0).getValue(), 0);
        assertEquals(Arrays.asList("Tea 80.00 09/03/2023"), rows(a.binding.historyRecyclerView));

        // The second pick is month value 3 of 2023, April, which has no entries, so the expense
        // total reads 0.00 and the pie is emptied.
        a.binding.monthpicker.performClick();
        idle();
        picker = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MonthYearPicker")).getView();
        ((NumberPicker) picker.findViewById(R.id.monthPicker)).setValue(3);
        ((NumberPicker) picker.findViewById(R.id.yearPicker)).setValue(2023);
        picker.findViewById(R.id.buttonOk).performClick();
        idle();
        assertEquals("0.00 \u09f3", text(a, R.id.totalExpense));
        assertEquals(0, a.binding.piechart.getData().size());
    }

    private AlertDialogViews openEdit(RecyclerView list) {
        // Laying the list out first guarantees the first row has a view on which to open the menu.
        rows(list);
        pick(list.getChildAt(0).findViewById(R.id.more), R.id.menu_edit);
        return new AlertDialogViews();
    }

    /** The edit dialog, the latest one shown. */
    private static class AlertDialogViews {
        /**
         * The fields are read from the latest dialog when the object is built, so it must be
         * created right after the edit dialog opens.
         */
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final EditText amount = dialog.findViewById(R.id.amount);
        final EditText reason = dialog.findViewById(R.id.reasonEt);

        void save() {
            // The dialog's addIncome button is the save action used for edits.
            dialog.findViewById(R.id.addIncome).performClick();
            idle();
        }
    }

    @Test
    public void editFromDailyAndMonthlyListsSavesDecimalAmounts() {
        add(150, today, EXPENSE, "Rice");
        DailyStatisticsActivity daily = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        AlertDialogViews edit = openEdit(daily.binding.historyRecyclerView);
        // The amount field is prefilled with the stored double as text, so 150 shows as 150.0.
        assertEquals("150.0", edit.amount.getText().toString());
        edit.reason.setText("Rice and dal");
        edit.save();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.dialog.isShowing());
        // An edit of the reason alone keeps the amount and closes the dialog after the Updated
        // toast.
        assertEquals(150.0, row("Rice and dal").getAmount(), 0);

        MonthlyStatisticsActivity monthly = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        edit = openEdit(monthly.binding.historyRecyclerView);
        // A decimal amount is saved as entered, and the monthly total and row then show it with
        // two decimals.
        edit.amount.setText("12.5");
        edit.save();
        assertEquals(12.5, row("Rice and dal").getAmount(), 0);
        assertEquals("12.50 \u09f3", text(monthly, R.id.totalExpense));
        assertEquals(Arrays.asList("Rice and dal 12.50 " + ddMMyyyy(today)), rows(monthly.binding.historyRecyclerView));
    }

    @Test
    public void editRefusesEmptyAndNonNumericAmount() {
        add(150, today, EXPENSE, "Rice");
        DailyStatisticsActivity daily = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        AlertDialogViews edit = openEdit(daily.binding.historyRecyclerView);
        // An empty amount sets an error on the field and keeps the dialog open.
        edit.amount.setText("");
        edit.save();
        assertEquals("\u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964", edit.amount.getError().toString());
        assertTrue(edit.dialog.isShowing());
        edit.amount.setText("abc");
        edit.reason.setText("Changed");
        edit.save();
        assertEquals("Please enter a valid amount", edit.amount.getError().toString());
        assertTrue(edit.dialog.isShowing());
        // With a non-numeric amount nothing is saved, not even the changed reason.
        assertNull(row("Changed"));
        assertEquals(150.0, row("Rice").getAmount(), 0);
    }

    /** The host's part: a MediaStore that makes no file (as with no room or no storage). */
    public static class RefusingMediaStore extends FakeMediaStore {
        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            // Returning null from insert leaves the exporter with no Uri to write to.
            return null;
        }
    }

    private static Sheet readXls(FakeMediaStore media, ContentValues file) throws Exception {
        // Checks the MIME type and relative path the exporter put in the MediaStore row, then
        // opens the file FakeMediaStore keeps under that display name and reads the first sheet as
        // an .xls (HSSF) workbook.
        assertEquals("application/vnd.ms-excel", file.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Documents/", file.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        try (FileInputStream in = new FileInputStream(media.file(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))) {
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }

    private static String cells(Row row) {
        StringBuilder s = new StringBuilder();
        // Joins the first eight cells with commas via Cell.toString, which prints numeric cells as
        // doubles; for example, 2 prints as 2.0.
        for (int i = 0; i < 8; i++) s.append(i == 0 ? "" : ",").append(row.getCell(i).toString());
        return s.toString();
    }

    @Test
    public void exportsTheDayAndTheMonthToXls() throws Exception {
        // Registers FakeMediaStore under the media authority, so the exporters' inserts land there
        // and each written file can be read back by its display name.
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        add(1500, today, INCOME, "Salary");
        add(400, today, EXPENSE, "Rice");
        add(60, day(2023, 2, 9), EXPENSE, "Old");
        // Day, month and year are numeric cells, so they render with .0; for example, 9 March 2024
        // gives "9.0,3.0,2024.0,".
        String d = ddMMyyyy(today), dmy = today.get(Calendar.DATE) + ".0," + (today.get(Calendar.MONTH) + 1) + ".0," + today.get(Calendar.YEAR) + ".0,";

        DailyStatisticsActivity daily = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        daily.binding.exportExcel.performClick();
        // The export runs in the background, and the wait ends once the success message appears in
        // the window.
        await(() -> texts(daily.getWindow().getDecorView()).contains("Report Created Successfully in your - Documents Folder "));
        ContentValues file = media.rows.get(0);
        assertTrue(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("DailyExpense_[0-9_]+\\.xls"));
        Sheet sheet = readXls(media, file);
        // The header row holds the column names, followed by today's rows by descending id, Rice
        // (id 2) before Salary (id 1). The last row index is 2, so the 2023 entry is left out.
        assertEquals("id,amount,numberOfDay,numberOfMonth,numberOfYear,earnOrExpenses,reason,date", cells(sheet.getRow(0)));
        assertEquals("2.0,400.0," + dmy + EXPENSE + ",Rice," + d, cells(sheet.getRow(1)));
        assertEquals("1.0,1500.0," + dmy + INCOME + ",Salary," + d, cells(sheet.getRow(2)));
        assertEquals(2, sheet.getLastRowNum());

        MonthlyStatisticsActivity monthly = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        monthly.binding.exportExcel.performClick();
        // The second export adds a second MediaStore row, so the wait also checks the row count.
        await(() -> media.rows.size() == 2 && texts(monthly.getWindow().getDecorView()).contains("Report Created Successfully in your - Documents Folder "));
        file = media.rows.get(1);
        assertTrue(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("MonthlyExpense_"));
        sheet = readXls(media, file);
        assertEquals(2, sheet.getLastRowNum());
        assertEquals("Rice", sheet.getRow(1).getCell(6).toString());
    }

    @Test
    public void exportWithoutEntriesOrStorageSaysSo() throws Exception {
        DailyStatisticsActivity empty = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        // With no entries, the no-data message shows without waiting for any background work.
        empty.binding.exportExcel.performClick();
        idle();
        assertTrue(texts(empty.getWindow().getDecorView()).contains(NO_DATA));

        // A MediaStore that makes no file: the error comes back as a toast.
        Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
        add(400, today, EXPENSE, "Rice");
        MonthlyStatisticsActivity monthly = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        monthly.binding.exportExcel.performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling until an
        // error toast appears.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error - "));
    }

    @Test
    public void yearlyShowsTwelveMonthsTotalsAndPiesOfTheChosenYear() {
        int year = today.get(Calendar.YEAR);
        add(1000, day(year, 0, 3), INCOME, "Salary");
        add(250.5, day(year, 2, 7), EXPENSE, "Rent");
        add(300, day(year - 1, 1, 2), INCOME, "Gift");
        // Two entries fall in the current year and one in the year before, and that one must show
        // only after switching years.
        YearlyStatisticsActivity a = openFromHome(R.id.card6, YearlyStatisticsActivity.class);

        assertEquals(String.valueOf(year), a.binding.spinnerYears.getSelectedItem());
        assertEquals(year + " \u09b8\u09be\u09b2\u09c7\u09b0 \u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f", text(a, R.id.yearName));
        // Per-month income and expense cells print one decimal, while cash cells print two with a
        // minus for a month that lost money: March is 0 - 250.5 = -250.50.
        assertEquals("1000.0 \u09f3", text(a, R.id.janIncome));
        assertEquals("250.5 \u09f3", text(a, R.id.marchDeu));
        assertEquals("1000.00 \u09f3", text(a, R.id.janCash));
        assertEquals("-250.50 \u09f3", text(a, R.id.marchCash));
        assertEquals("0.0 \u09f3", text(a, R.id.febIncome));
        assertEquals("1000.0 \u09f3", text(a, R.id.totalIncome));
        assertEquals("250.5 \u09f3", text(a, R.id.totalExpense));
        // Yearly cash is 1000 - 250.5 = 749.50.
        assertEquals("749.50 \u09f3", text(a, R.id.totalCash));
        assertEquals(12, a.binding.piechartIncome.getData().size());
        assertEquals(12, a.binding.piechartExpense.getData().size());
        assertEquals(12, a.binding.piechartCash.getData().size());
        // Each pie keeps all twelve months, and March's negative cash appears in the cash pie as
        // 0.
        assertEquals(0, a.binding.piechartCash.getData().get(2).getValue(), 0);

        // Spinner item 1 is the previous year, and selecting it reloads every month and every
        // total.
        a.binding.spinnerYears.setSelection(1);
        idle();
        assertEquals((year - 1) + " \u09b8\u09be\u09b2\u09c7\u09b0 \u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f", text(a, R.id.yearName));
        assertEquals("300.0 \u09f3", text(a, R.id.febIncome));
        assertEquals("0.0 \u09f3", text(a, R.id.janIncome));
        assertEquals("300.00 \u09f3", text(a, R.id.totalCash));
    }

    @Test
    public void leavingEachScreenGoesWhereItsCodeSays() {
        DailyStatisticsActivity daily = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        // Daily: up finishes without starting anything, and back also finishes.
        clickUp(daily, R.id.topAppBar);
        assertTrue(daily.isFinishing());
        assertEquals(new ArrayList<>(), started(daily));
        daily = openFromHome(R.id.card4, DailyStatisticsActivity.class);
        daily.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(daily.isFinishing());

        // Monthly: up finishes without starting anything, while back finishes and starts
        // MainActivity.
        MonthlyStatisticsActivity monthly = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        clickUp(monthly, R.id.topAppBar);
        assertTrue(monthly.isFinishing());
        assertEquals(new ArrayList<>(), started(monthly));
        monthly = openFromHome(R.id.card5, MonthlyStatisticsActivity.class);
        monthly.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(monthly.isFinishing());
        assertEquals(MainActivity.class.getName(), started(monthly).get(0));

        // Yearly: both up and back finish and start MainActivity.
        YearlyStatisticsActivity yearly = openFromHome(R.id.card6, YearlyStatisticsActivity.class);
        clickUp(yearly, R.id.topAppBar);
        assertTrue(yearly.isFinishing());
        assertEquals(MainActivity.class.getName(), started(yearly).get(0));
        yearly = openFromHome(R.id.card6, YearlyStatisticsActivity.class);
        yearly.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(yearly.isFinishing());
        assertEquals(MainActivity.class.getName(), started(yearly).get(0));
    }

    @Test
    public void takaGonokCountsCopiesAndResets() {
        TakaGonokActivity a = openFromHome(R.id.note_gonok_card, TakaGonokActivity.class);
        // Each total is count times note value: 2 x 1000 = 2000, 3 x 500 = 1500, 2 x 20 = 40 and 7
        // x 1 = 7. The invalid count for ten gets an error and counts as 0, so the grand total is
        // 3547.
        a.binding.thousandEt.setText("2");
        a.binding.fiveHundredEt.setText("3");
        a.binding.twentyEt.setText("2");
        a.binding.oneEt.setText("7");
        a.binding.tenEt.setText("x");
        assertEquals("Please enter a valid number", a.binding.tenEt.getError().toString());
        assertEquals("2000", text(a, R.id.thousandTotal));
        assertEquals("1500", text(a, R.id.fiveHandradTotal));
        assertEquals("40", text(a, R.id.twantyTotal));
        assertEquals("0", text(a, R.id.tenTotal));
        assertEquals("7", text(a, R.id.oneTotal));
        assertEquals("3547", text(a, R.id.totalAmount));

        // Copy puts a text listing each note total and the grand total on the clipboard and shows
        // a success message in the window.
        a.binding.materialToolbar.getMenu().performIdentifierAction(R.id.copytext, 0);
        idle();
        String copied = a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("\u09e7\u09e6\u09e6\u09e6 \u099f\u09be\u0995\u09be : 2000 \u099f\u09be\u0995\u09be"));
        assertTrue(copied, copied.endsWith(": 3547\u099f\u09be\u0995\u09be"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("Copy Success!!"));

        // Reset empties the inputs and sets every total back to 0.
        a.binding.materialToolbar.getMenu().performIdentifierAction(R.id.resetText, 0);
        assertEquals("", a.binding.thousandEt.getText().toString());
        assertEquals("0", text(a, R.id.thousandTotal));
        assertEquals("0", text(a, R.id.totalAmount));
    }

    private static class PdfResult implements PdfReportMaker.onActionResult {
        /**
         * Released by either callback, so the waiting test wakes on success or on failure; path is
         * set only on success.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String path;
        boolean failed;

        @Override
        public void OnSuccess(Boolean isCalledTask, String filePath) {
            path = filePath;
            done.countDown();
        }

        @Override
        public void OnFailed(Boolean isCalledTask) {
            failed = true;
            done.countDown();
        }
    }

    private PdfResult createPdf(List<ExpensesDataModel> data) throws Exception {
        PdfResult result = new PdfResult();
        // PDF creation finishes off the test thread, and the wait is capped at 60 s, failing the
        // test if no callback arrived.
        PdfReportMaker.getInstance().createPDF(context, data, result);
        assertTrue(result.done.await(60, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void pdfReportHoldsLogoTitleTableAndNote() throws Exception {
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        List<ExpensesDataModel> data = Arrays.asList(
                new ExpensesDataModel(7, 150.0, 5, 3, 2024, EXPENSE, "Rice", "05/03/2024"),
                new ExpensesDataModel(8, 2500.0, 6, 3, 2024, INCOME, "Salary", "06/03/2024"));
        PdfResult result = createPdf(data);
        assertFalse(result.failed);
        // On success the callback gives a folder name rather than a file path.
        assertEquals("Documents Folder", result.path);

        ContentValues file = media.rows.get(0);
        // The file name is thirteen digits followed by _Hisebi_Report.pdf, saved as a PDF under
        // Documents/.
        assertTrue(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d{13}_Hisebi_Report\\.pdf"));
        assertEquals("application/pdf", file.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Documents/", file.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The written file is opened from the fake store by its display name and read with the
        // lowagie PdfReader.
        PdfReader reader = new PdfReader(new FileInputStream(media.file(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))));
        String page = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(page, page.contains("Created on: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The extracted first page must hold the creation date, the table headers, both rows, the
        // closing note and the store link.
        for (String s : new String[]{"ID Amount No. of", "Reason Date", "7 150.0 5 3 2024 " + EXPENSE + " Rice 05/03/202",
                "8 2500.0 6 3 2024 " + INCOME + " Salary 06/03/202", "This Report Is Created by \u09b9\u09bf\u09b8\u09c7\u09ac\u09c0",
                "https://play.google.com/store/apps/details?id=telnerio.com.hishebi"})
            assertTrue(s + " in " + page, page.contains(s));
        // The first page's resources hold exactly one XObject.
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        assertEquals(1, images.size());
        reader.close();
    }

    @Test
    public void pdfReportWithoutStorageReportsFailure() throws Exception {
        Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
        // With the insert refused, creation reports through OnFailed and path stays null.
        PdfResult result = createPdf(new ArrayList<>());
        assertTrue(result.failed);
        assertNull(result.path);
    }

    @Test
    public void categoryPreferenceAndNumberUtilsWork() {
        CategoryPreference prefs = new CategoryPreference(context);
        // Before anything is stored, the list is null rather than empty.
        assertNull(prefs.loadCategoryList());
        prefs.addCategory("Food");
        prefs.addCategory("Rent");
        prefs.addCategory("Food");
        prefs.deleteCategory("Food");
        // Adding Food twice keeps both copies, and one delete removes only the first copy, leaving
        // Rent then Food. A fresh instance reads the same list, so the list outlives the instance.
        assertEquals(Arrays.asList("Rent", "Food"), new CategoryPreference(context).loadCategoryList());
        assertEquals(Arrays.asList("Books", "Electronics", "Clothing", "Groceries"), prefs.getFixedData());

        assertEquals(12.35, NumberUtils.roundDoubleWithTwoDecimals("\u09e7\u09e8.\u09e9\u09ea\u09eb"), 0);
        // 2.675 gives 2.68, so rounding goes half up on the written decimal rather than on the
        // nearest double, which lies just below 2.675.
        assertEquals(2.68, NumberUtils.roundDoubleWithTwoDecimals("2.675"), 0);
        try {
            // A grouping comma is not accepted and throws NumberFormatException.
            NumberUtils.roundDoubleWithTwoDecimals("\u09e7,\u09e8\u09e6\u09e6");
            fail("a comma is refused");
        } catch (NumberFormatException expected) {
            // refused, as documented
        }
    }
}
