/*
 * Checks the launch path and the home screen under Robolectric: splash routing with and without
 * app lock, the totals, this month's list, and add, edit, delete, view and share of income and
 * expense entries. It also covers filtering, collapsible sections, navigation cards, the
 * calculator, toolbar and drawer menus, the notification badge, the exit dialog, links and the ad
 * slider. Entries are stored straight through db with store and dated by day relative to the real
 * current date, so expected dates and totals are computed at run time; one test fixes the date by
 * shadowing AppUtils. Each home call builds a new MainActivity, which shows only rows stored
 * before it was built unless the test then acts through its UI. Dialog fields are driven with
 * type, click and pickDate, and rows reads the list back as reason, amount and date strings.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.Adapters.HistoryWithAdsAdapter;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.PushNotificationEntity;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;

/** The app starts, and every job of the home screen (MainActivity). */
public class MainActivityTest extends AppTestBase {
    /**
     * Tag values stored in each entry's earnOrExpenses field, written as Unicode escapes. store
     * seeds rows with them, and the tests expect them back from the DAO and inside the view and
     * share texts.
     */
    private static final String INCOME = "\u0986\u09df";
    private static final String EXPENSE = "\u09ac\u09cd\u09af\u09df";

    // ---- start ----

    private SplashScreenActivity splash() {
        // The splash is built from a launcher intent, with the action and category a launcher tap
        // sends, and setup runs it through to resumed so its routing has already happened.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, SplashScreenActivity.class.getName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        idle();
        return splash;
    }

    private void appLockOnWithSecureKeyguard(boolean secure) {
        // The preference is written with commit rather than apply, so it is stored before the
        // splash reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("applock", true).commit();
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Both secure flags are set to the same value, so the splash sees one consistent answer
        // whichever of the two it checks.
        shadowOf(keyguard).setIsKeyguardSecure(secure);
        shadowOf(keyguard).setIsDeviceSecure(secure);
    }

    /**
     * With app lock off, the splash starts home and finishes itself.
     */
    @Test
    public void splashWithAppLockOffOpensHomeAndFinishes() {
        SplashScreenActivity splash = splash();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * With app lock on and a secure device, the splash asks for the device credential for a result
     * and starts nothing else until the result arrives. RESULT_OK continues to home; a cancel
     * finishes the splash with a toast and opens nothing.
     */
    @Test
    public void splashWithAppLockAsksForDeviceCredential_successGoesOn_cancelCloses() {
        appLockOnWithSecureKeyguard(true);
        SplashScreenActivity splash = splash();
        // The for-result queue and the plain started queue are read separately, so the credential
        // request shows in both. The later null shows home was not started before the result.
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, next(splash).getAction());
        assertNull(next(splash));
        // receiveResult hands the result back as if the credential screen had returned it.
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second, freshly built splash checks the cancel branch.
        SplashScreenActivity cancelled = splash();
        ask = shadowOf(cancelled).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, next(cancelled).getAction());
        shadowOf(cancelled).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(cancelled.isFinishing());
        assertNull(next(cancelled));
        assertEquals("Authentication failed or was cancelled by the user", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With app lock on but no secure lock screen, the credential step is skipped and home is the
     * only activity started.
     */
    @Test
    public void splashWithAppLockButNoSecureKeyguardGoesOn() {
        appLockOnWithSecureKeyguard(false);
        SplashScreenActivity splash = splash();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertNull(next(splash));
    }

    // ---- helpers ----

    private MainActivity home() {
        // Builds a fresh MainActivity through setup, so it loads whatever the database holds at
        // that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Returns a date monthsBack months before today, on the given day. Moving to day 1 before
     * stepping the month keeps the step independent of today's day. For example, on 31 March,
     * day(1, 10) goes to 1 March, then 1 February, then 10 February. The time of day stays the
     * current one.
     */
    private static Calendar day(int monthsBack, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsBack);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    /**
     * Formats as dd/MM/yyyy in the US locale so digits stay ASCII. The tests expect the app to
     * show and store entry dates in this same form.
     */
    private static String text(Calendar c) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }

    /**
     * Builds and inserts an entry for the given calendar day, splitting it into day, month and
     * year beside the formatted date text. Calendar months are 0-based, so 1 is added to store a
     * 1-based month. The model is returned as built.
     */
    private ExpensesDataModel store(double amount, String tag, String reason, Calendar c) {
        ExpensesDataModel row = new ExpensesDataModel(amount, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.YEAR), tag, reason, text(c));
        db.expensesDao().insertData(row);
        return row;
    }

    /**
     * Asserts the list holds exactly one entry and returns it.
     */
    private static ExpensesDataModel only(List<ExpensesDataModel> rows) {
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** The visible rows of the home list, each as "reason amount date". */
    private static List<String> rows(MainActivity main) {
        RecyclerView list = main.binding.historyRecyclerView;
        List<String> rows = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return rows;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.reason)).getText() + " "
                    + ((TextView) row.findViewById(R.id.amount)).getText() + " "
                    + ((TextView) row.findViewById(R.id.date)).getText());
        }
        return rows;
    }

    /** Opens the row's menu and picks an item. */
    private static void rowMenu(MainActivity main, int row, int item) {
        // rows is called for its layout side effect, so the child at index row exists before its
        // more button is clicked.
        rows(main);
        main.binding.historyRecyclerView.getChildAt(row).findViewById(R.id.more).performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), item);
    }

    /**
     * Chooses an item by calling the popup's listener directly, then runs idle.
     */
    private static void pick(PopupMenu popup, int item) {
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /**
     * Returns the latest dialog cast to the AndroidX AlertDialog; a dialog of another type makes
     * the cast throw.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the error text set on the field, or null when none is set.
     */
    private static CharSequence error(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getError();
    }

    /** Picks a date in the dialog's date picker. */
    private static void pickDate(Dialog dialog, Calendar c) {
        // Clicking the date field opens a DatePickerDialog. updateDate takes a 0-based month like
        // Calendar, so the values pass unchanged, and the positive button hands them back to the
        // entry dialog.
        click(dialog, R.id.myDatePicker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Consumes and returns the next intent the activity started, or null when none is queued.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- home jobs ----

    @Test
    public void totalsShowMonthLastMonthYearLoansAndSavings() {
        // Seed: this month has income 1000 and expense 250.5; last month has income 300 and
        // expense 100.
        store(1000, INCOME, "salary", day(0, 1));
        store(250.5, EXPENSE, "rice", day(0, 1));
        store(300, INCOME, "sale", day(1, 10));
        store(100, EXPENSE, "bus", day(1, 10));
        // The loan user and the bank are given id 1 explicitly so the loan and savings rows can
        // refer to them.
        LoanUser user = new LoanUser();
        user.setId(1);
        user.setName("Rahim");
        db.loanUserDao().insertLoanUser(user);
        for (Object[] l : new Object[][]{{500.0, LoanType.DENA}, {250.5, LoanType.DENA}, {120.0, LoanType.PAWNA}}) {
            Loan loan = new Loan();
            loan.setUser_id(1);
            loan.setLoanAmount((Double) l[0]);
            loan.setLoanType((LoanType) l[1]);
            db.loanDao().insertLoan(loan);
        }
        SavingsProfile bank = new SavingsProfile();
        bank.setId(1);
        db.savingsProfileDao().insertBank(bank);
        Savings savings = new Savings();
        savings.setSavings_profile_id(1);
        savings.setAmount(1000.75);
        db.savingsDao().insertSavings(savings);

        MainActivity main = home();
        // The running total counts last month only when it falls in the current year, so in
        // January the expected value drops to this month's figure alone.
        boolean lastMonthThisYear = day(1, 10).get(Calendar.YEAR) == AppUtils.getCurrentYear();
        assertEquals("1000.00", main.binding.totalIncome.getText().toString());
        assertEquals("250.50", main.binding.totalExpense.getText().toString());
        // This month gives 1000 - 250.5 = 749.50 and last month 300 - 100 = 200.00, so the running
        // total is 749.50 + 200 = 949.50 in any month but January.
        assertEquals("749.50", main.binding.currentBalance.getText().toString());
        assertEquals("200.00", main.binding.lastMonthBalance.getText().toString());
        assertEquals(lastMonthThisYear ? "949.50" : "749.50", main.binding.totalBalance.getText().toString());
        // Dena sums both DENA loans, 500 + 250.5 = 750.50. Paowna is the single 120, and savings
        // is the one 1000.75 deposit.
        assertEquals("750.50", main.binding.totalDena.getText().toString());
        assertEquals("120.00", main.binding.totalPaowna.getText().toString());
        assertEquals("1000.75", main.binding.totalSavings.getText().toString());
    }

    /** Today is held at 15 January 2025: last month is December 2024. */
    @Implements(AppUtils.class)
    public static class InJanuary {
        /**
         * These methods stand in for AppUtils's static month and year while the shadow is active,
         * so code under test gets 1 and 2025.
         */
        @Implementation
        protected static int getCurrentMonth() {
            return 1;
        }

        @Implementation
        protected static int getCurrentYear() {
            return 2025;
        }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the app's Utils package so the InJanuary
     * shadow can take over AppUtils calls. Only this test runs with the pinned month.
     */
    @Test
    @Config(instrumentedPackages = "telnerio.com.hishebi.Utils", shadows = InJanuary.class)
    public void inJanuaryLastMonthIsDecemberOfTheYearBefore() {
        // December 2024 gives income 800 minus expense 300 = 500.00 as last month. January 2025
        // has only the 50 expense, so the current balance is -50.00; month 1 must wrap back to
        // month 12 of the year before.
        db.expensesDao().insertData(new ExpensesDataModel(800, 20, 12, 2024, INCOME, "bonus", "20/12/2024"));
        db.expensesDao().insertData(new ExpensesDataModel(300, 21, 12, 2024, EXPENSE, "gift", "21/12/2024"));
        db.expensesDao().insertData(new ExpensesDataModel(50, 2, 1, 2025, EXPENSE, "tea", "02/01/2025"));
        MainActivity main = home();
        assertEquals("500.00", main.binding.lastMonthBalance.getText().toString());
        assertEquals("-50.00", main.binding.currentBalance.getText().toString());
    }

    /**
     * A home with no entries hides the list and shows the not-found view. Once rows exist, last
     * month's entry never appears, and this month's entries are listed with the one dated now
     * first.
     */
    @Test
    public void listShowsThisMonthNewestFirst_orTheEmptyState() {
        MainActivity empty = home();
        assertEquals(View.GONE, empty.binding.historyRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, empty.binding.resultNotFound.getVisibility());

        store(40, EXPENSE, "older", day(0, 1));
        // A second home is built because the first one loaded before these rows were stored.
        store(70, INCOME, "newer", Calendar.getInstance());
        store(90, INCOME, "last month", day(1, 5));
        MainActivity main = home();
        assertEquals(View.GONE, main.binding.resultNotFound.getVisibility());
        assertEquals(Arrays.asList("newer 70.00 " + text(Calendar.getInstance()), "older 40.00 " + text(day(0, 1))), rows(main));
    }

    /**
     * The income dialog starts on today's date. A picked date replaces it and is saved with
     * matching day, month and year fields, and the list and totals refresh without rebuilding
     * home.
     */
    @Test
    public void addIncomeStoresTheRowWithThePickedDateAndUpdatesListAndTotals() {
        MainActivity main = home();
        main.binding.addIncomeCard.performClick();
        AlertDialog dialog = dialog();
        // The prefilled date must match AppUtils.getCurrentDate exactly.
        assertEquals(AppUtils.getCurrentDate(), ((TextView) dialog.findViewById(R.id.dateEt)).getText().toString());
        type(dialog, R.id.amount, "1200.5");
        type(dialog, R.id.reasonEt, "salary");
        Calendar first = day(0, 1);
        pickDate(dialog, first);
        assertEquals(text(first), ((TextView) dialog.findViewById(R.id.dateEt)).getText().toString());
        click(dialog, R.id.addIncome);

        ExpensesDataModel row = only(db.expensesDao().getAllData());
        assertEquals(1200.5, row.getAmount(), 0);
        // The entry was saved through the income card, so its tag is INCOME.
        assertEquals(INCOME, row.getEarnOrExpenses());
        assertEquals("salary", row.getReason());
        assertEquals(text(first), row.getDate());
        assertEquals(1, row.getNumberOfDay());
        assertEquals(AppUtils.getCurrentMonth(), row.getNumberOfMonth());
        assertEquals(AppUtils.getCurrentYear(), row.getNumberOfYear());
        assertFalse(dialog.isShowing());
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("salary 1200.50 " + text(first)), rows(main));
        assertEquals("1200.50", main.binding.totalIncome.getText().toString());
        // With no other entries, the current balance equals the income, 1200.50.
        assertEquals("1200.50", main.binding.currentBalance.getText().toString());
    }

    @Test
    public void addExpenseStoresTheRowAndUpdatesListAndTotals() {
        // After the expense, the balance is 500 - 120.25 = 379.75.
        store(500, INCOME, "salary", day(0, 1));
        MainActivity main = home();
        // A date picked in a cancelled income dialog does not carry over.
        main.binding.addIncomeCard.performClick();
        AlertDialog income = dialog();
        pickDate(income, day(1, 15));
        click(income, R.id.cancelButton);
        // No date is picked in this dialog, so the expense is stored under today's date.
        main.binding.addExpenseCard.performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.amount, "120.25");
        type(dialog, R.id.reasonEt, "rice");
        click(dialog, R.id.addIncome);

        // The row is found by reason, since the seeded income row is stored as well.
        ExpensesDataModel row = db.expensesDao().findExpensesByReason("rice").get(0);
        assertEquals(120.25, row.getAmount(), 0);
        assertEquals(EXPENSE, row.getEarnOrExpenses());
        assertEquals(AppUtils.getCurrentDate(), row.getDate());
        assertEquals(AppUtils.getCurrentMonth(), row.getNumberOfMonth());
        assertFalse(dialog.isShowing());
        assertEquals("rice 120.25 " + AppUtils.getCurrentDate(), rows(main).get(0));
        assertEquals("120.25", main.binding.totalExpense.getText().toString());
        assertEquals("379.75", main.binding.currentBalance.getText().toString());
    }

    /**
     * Each dialog validates in a fixed order and keeps itself open with the error set on the
     * offending field. The income and expense dialogs take their messages from string resources,
     * while the edit dialog uses its own texts.
     */
    @Test
    public void addAndEditDialogsRefuseEmptyOrBadFieldsWithTheirMessages() {
        store(500, INCOME, "salary", day(0, 1));
        MainActivity main = home();
        main.binding.addIncomeCard.performClick();
        AlertDialog income = dialog();
        // Income dialog order: empty amount first, then a lone point, then a missing source once
        // the amount is valid.
        click(income, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_money_amount), error(income, R.id.amount));
        type(income, R.id.amount, ".");
        click(income, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_money_amount_correctly), error(income, R.id.amount));
        type(income, R.id.amount, "100");
        click(income, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_source_of_income), error(income, R.id.reasonEt));
        assertTrue(income.isShowing());
        click(income, R.id.cancelButton);
        assertFalse(income.isShowing());

        main.binding.addExpenseCard.performClick();
        AlertDialog expense = dialog();
        // Expense dialog order: empty amount, then a missing reason; a lone point together with a
        // reason gives the correct-amount error.
        click(expense, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_money_amount), error(expense, R.id.amount));
        type(expense, R.id.amount, "100");
        click(expense, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_expense_reason), error(expense, R.id.reasonEt));
        type(expense, R.id.amount, ".");
        type(expense, R.id.reasonEt, "rice");
        click(expense, R.id.addIncome);
        assertEquals(main.getString(R.string.enter_money_amount_correctly), error(expense, R.id.amount));
        click(expense, R.id.cancelButton);

        // Editing the seeded income: each check is tripped in turn by clearing or changing one
        // field.
        rowMenu(main, 0, R.id.menu_edit);
        AlertDialog edit = dialog();
        type(edit, R.id.amount, "");
        click(edit, R.id.addIncome);
        assertEquals("টাকার পরিমান লিখুন।", error(edit, R.id.amount));
        type(edit, R.id.amount, "600");
        type(edit, R.id.reasonEt, "");
        click(edit, R.id.addIncome);
        assertEquals("কারন লিখুন।", error(edit, R.id.reasonEt));
        type(edit, R.id.reasonEt, "salary");
        type(edit, R.id.amount, ".");
        click(edit, R.id.addIncome);
        assertEquals("Please enter a valid amount", error(edit, R.id.amount));
        // Every attempt was refused, so there is still one entry with its original 500.
        assertEquals(1, db.expensesDao().getRowCount());
        assertEquals(500, db.expensesDao().getAllData().get(0).getAmount(), 0);
    }

    /**
     * Saving the edit dialog unchanged closes it with an Updated toast. A decimal amount and a new
     * reason keep the date, and a newly picked date moves the entry out of this month's list.
     */
    @Test
    public void editKeepsAnUnchangedOrDecimalAmount_andANewDateMovesTheEntry() {
        store(500, EXPENSE, "rent", day(0, 1));
        MainActivity main = home();
        rowMenu(main, 0, R.id.menu_edit);
        AlertDialog edit = dialog();
        // The amount is prefilled as the double's text.
        assertEquals("500.0", ((TextView) edit.findViewById(R.id.amount)).getText().toString());
        click(edit, R.id.addIncome);
        assertFalse(edit.isShowing());
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());

        rowMenu(main, 0, R.id.menu_edit);
        edit = dialog();
        type(edit, R.id.amount, "750.25");
        type(edit, R.id.reasonEt, "house rent");
        click(edit, R.id.addIncome);
        ExpensesDataModel row = only(db.expensesDao().getAllData());
        assertEquals(750.25, row.getAmount(), 0);
        assertEquals("house rent", row.getReason());
        assertEquals(text(day(0, 1)), row.getDate());
        assertEquals("house rent 750.25 " + text(day(0, 1)), rows(main).get(0));
        assertEquals("750.25", main.binding.totalExpense.getText().toString());

        rowMenu(main, 0, R.id.menu_edit);
        edit = dialog();
        Calendar lastMonth = day(1, 12);
        pickDate(edit, lastMonth);
        click(edit, R.id.addIncome);
        row = only(db.expensesDao().getAllData());
        assertEquals(text(lastMonth), row.getDate());
        // The day, month and year fields follow the picked date, not only the date text.
        assertEquals(12, row.getNumberOfDay());
        assertEquals(lastMonth.get(Calendar.MONTH) + 1, row.getNumberOfMonth());
        assertEquals(lastMonth.get(Calendar.YEAR), row.getNumberOfYear());
        assertEquals(750.25, row.getAmount(), 0);
        // Picking the 12th of last month takes the entry off this month's list, so the not-found
        // view shows. Last month's balance now holds -750.25 from this single expense.
        assertTrue(rows(main).isEmpty());
        assertEquals(View.VISIBLE, main.binding.resultNotFound.getVisibility());
        assertEquals("-750.25", main.binding.lastMonthBalance.getText().toString());
    }

    /**
     * Row 0 is the sale, and the DAO is checked after each button. The negative button keeps both
     * entries; the positive one deletes only the sale, leaving the tea expense and an income total
     * of 0.00.
     */
    @Test
    public void deleteRemovesTheEntryOnlyAfterConfirmation() {
        store(40, EXPENSE, "tea", day(0, 1));
        store(70, INCOME, "sale", day(0, 1));
        MainActivity main = home();
        rowMenu(main, 0, R.id.menu_delete);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, db.expensesDao().getRowCount());

        rowMenu(main, 0, R.id.menu_delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("tea", only(db.expensesDao().getAllData()).getReason());
        assertEquals(Arrays.asList("tea 40.00 " + text(day(0, 1))), rows(main));
        assertEquals("0.00", main.binding.totalIncome.getText().toString());
    }

    @Test
    public void listWithAdsShowsEveryRecordAndDeletesTheTappedRow() {
        // Ten expenses, r0 to r9, on the 1st, with amounts 1 to 10.
        for (int i = 0; i < 10; i++) store(i + 1, EXPENSE, "r" + i, day(0, 1));
        MainActivity main = home();
        RecyclerView list = main.binding.historyRecyclerView;
        // Swaps in a HistoryWithAdsAdapter over all stored entries. Its delete callback is empty;
        // the adapter's own removal notices are recorded instead.
        HistoryWithAdsAdapter adapter = new HistoryWithAdsAdapter(main, db.expensesDao().getAllData(), deleted -> { }, main);
        List<Integer> removed = new ArrayList<>();
        // Records the start position of each removal notice the adapter sends.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart);
            }
        });
        list.setAdapter(adapter);
        // The adapter reports 11 items for 10 entries, and the tenth entry, r9, sits at position
        // 10.
        assertEquals(11, adapter.getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition relies on the layout done above with unconstrained
        // height, so all 11 rows exist.
        View last = list.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("r9", ((TextView) last.findViewById(R.id.reason)).getText().toString());
        last.findViewById(R.id.more).performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.menu_delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Deleting the last entry sends removals at 10 and then 9, and the list goes from 11
        // children to 9. The entry is gone from the database as well.
        assertEquals(Arrays.asList(10, 9), removed);
        assertEquals(9, list.getChildCount());
        assertTrue(db.expensesDao().findExpensesByReason("r9").isEmpty());
    }

    /**
     * The view item shows reason, amount, tag and date on separate lines, with the amount printed
     * as the double's text. The dialog's positive button copies that same text to the clipboard.
     */
    @Test
    public void viewShowsTheEntryAndCopyPutsItOnTheClipboard() {
        store(40.5, EXPENSE, "tea", day(0, 1));
        MainActivity main = home();
        rowMenu(main, 0, R.id.menu_view);
        AlertDialog view = dialog();
        String details = "কারণ - tea\nটাকার পরিমান - 40.5\nধরণ - " + EXPENSE + "\nতারিখ - " + text(day(0, 1));
        assertEquals(details, ((TextView) view.findViewById(android.R.id.message)).getText().toString());
        view.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(details, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheEntryTextThroughAChooser() {
        // The host's part: a device has an app that takes shared text.
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        // Registers an activity that accepts plain-text ACTION_SEND, so the share finds a handler
        // on the test device.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType throws a checked exception for a malformed type; it is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        store(70, INCOME, "sale", day(0, 1));
        MainActivity main = home();
        rowMenu(main, 0, R.id.menu_share);
        // The share starts a chooser whose EXTRA_INTENT is a send intent carrying the same text
        // layout as the view dialog.
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("কারণ - sale\nটাকার পরিমান - 70.0\nধরণ - " + INCOME + "\nতারিখ - " + text(day(0, 1)),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The filter popup limits the list to income, to expense, or to both. Among same-day entries
     * the later-stored shows first, so the income view lists c before a.
     */
    @Test
    public void filterShowsAllIncomeOrExpense() {
        store(10, INCOME, "a", day(0, 1));
        store(20, EXPENSE, "b", day(0, 1));
        store(30, INCOME, "c", day(0, 1));
        MainActivity main = home();
        main.binding.filterOption.performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.sortByIncome);
        assertEquals(Arrays.asList("c 30.00 " + text(day(0, 1)), "a 10.00 " + text(day(0, 1))), rows(main));
        main.binding.filterOption.performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.sortByExpense);
        assertEquals(Arrays.asList("b 20.00 " + text(day(0, 1))), rows(main));
        main.binding.filterOption.performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.sortByincomeAndExpense);
        assertEquals(3, rows(main).size());
    }

    /**
     * With only income stored, the expense filter leaves no visible rows.
     */
    @Test
    public void expenseFilterWithOnlyIncomeEmptiesTheList() {
        store(10, INCOME, "a", day(0, 1));
        MainActivity main = home();
        main.binding.filterOption.performClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), R.id.sortByExpense);
        assertTrue(rows(main).isEmpty());
    }

    /**
     * Each expand button toggles only its own section; using the second button leaves the first
     * section visible.
     */
    @Test
    public void expandButtonsCollapseAndExpandTheirSections() {
        MainActivity main = home();
        main.binding.expandButtonA.performClick();
        assertEquals(View.GONE, main.binding.porisongkhanLayout.getVisibility());
        main.binding.expandButtonA.performClick();
        assertEquals(View.VISIBLE, main.binding.porisongkhanLayout.getVisibility());
        main.binding.expandButtonB.performClick();
        assertEquals(View.GONE, main.binding.onnanoHishabLayout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.porisongkhanLayout.getVisibility());
        main.binding.expandButtonB.performClick();
        assertEquals(View.VISIBLE, main.binding.onnanoHishabLayout.getVisibility());
    }

    /**
     * Cards and screens are paired by index. Each click must start exactly the paired activity,
     * and next consumes that intent before the following card is tapped.
     */
    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = home();
        View[] cards = {main.binding.card6, main.binding.card5, main.binding.card4, main.binding.lenaDenaCard,
                main.binding.sonchoyCard, main.binding.noteCard, main.binding.budgetCard, main.binding.noteGonokCard};
        Class<?>[] screens = {YearlyStatisticsActivity.class, MonthlyStatisticsActivity.class, DailyStatisticsActivity.class,
                LoanUserActivity.class, SavingsActivity.class, NoteActivity.class, BudgetActivity.class, TakaGonokActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    /**
     * Searches depth-first, in child order, for the first Button whose text equals text, and
     * returns null when none matches.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The floating button shows the calculator as a dialog fragment tagged calc_dialog. The key
     * labels are pressed in order, and the display, the root's first child, must read 42, printed
     * without a decimal part.
     */
    @Test
    public void calculatorOpensAndCalculates() {
        MainActivity main = home();
        main.binding.floatingActionButton.performClick();
        idle();
        DialogFragment calc = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("calc_dialog");
        assertTrue(calc.getDialog().isShowing());
        View root = calc.getView();
        for (String k : new String[]{"1", "2", ".", "5", "\u00d7", "4", "\u2212", "8", "="}) key(root, k).performClick();
        assertEquals("42", ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
    }

    /** Picks each item of a menu and returns what each one started, as a class name or an address. */
    private static List<String> pick(MainActivity main, Menu menu, int... ids) {
        List<String> opened = new ArrayList<>();
        for (int id : ids) {
            menu.performIdentifierAction(id, 0);
            idle();
            Intent next = next(main);
            opened.add(next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName()
                    + (next.hasExtra("pageFileName") ? " " + next.getStringExtra("pageFileName") + " " + next.getStringExtra("pageTitle") : ""));
        }
        return opened;
    }

    /**
     * Expected entries for the three page items, shared by the toolbar and drawer tests.
     */
    private static final List<String> PAGES = Arrays.asList(".Activitys.BrowserActivity privacy.html Privacy Policy",
            ".Activitys.BrowserActivity terms.html Terms & Conditions", ".Activitys.BrowserActivity faq.html FAQ");

    /**
     * Toolbar items: five start screens or open addresses, and the three pages open the browser.
     * The online item shows a dialog with a premium button, and about shows the app version with
     * an email button that starts a chooser around a send-to intent.
     */
    @Test
    public void toolbarMenuOpensEachOfItsScreensAndDialogs() {
        MainActivity main = home();
        Menu menu = main.binding.topAppBar.getMenu();
        assertEquals(Arrays.asList(".Activitys.NotificationActivity", ".Activitys.SettingsActivity", ".Activitys.SearchActivity",
                ".Activitys.BackupJsonSystemActivity", "https://www.facebook.com/groups/samplegroup"),
                pick(main, menu, R.id.notif_alert, R.id.settings_menu, R.id.search, R.id.backup, R.id.fb_group));
        assertEquals(PAGES, pick(main, menu, R.id.privacy, R.id.terms_condition, R.id.faq));
        // This item opens a dialog rather than an activity, so it is checked through the latest
        // dialog.
        menu.performIdentifierAction(R.id.hishebi_online, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnGetPremium));

        menu.performIdentifierAction(R.id.about, 0);
        AlertDialog about = dialog();
        assertTrue(about.isShowing());
        String version = ((TextView) about.findViewById(R.id.app_version)).getText().toString();
        assertTrue(version, version.endsWith("App Version - 1.0"));
        click(about, R.id.sendEmailBTN);
        Intent mail = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail address is read from the data's scheme-specific part, the text after the
        // scheme.
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
    }

    /**
     * Drawer items cover the group link, backup and a store search for more apps, plus the three
     * pages. Feedback is a send intent inside a chooser, with the address as its first EXTRA_EMAIL
     * entry. About opens the version dialog, and exit shows the activity's exitDialog with its
     * quit button.
     */
    @Test
    public void drawerMenuOpensPagesAppsFeedbackAboutAndExit() {
        MainActivity main = home();
        Menu menu = main.binding.navigationView.getMenu();
        assertEquals(Arrays.asList("https://www.facebook.com/groups/samplegroup", ".Activitys.BackupJsonSystemActivity",
                "market://search?q=pub:Sample+Developer"), pick(main, menu, R.id.fb_group, R.id.backup, R.id.MoreApp));
        assertEquals(PAGES, pick(main, menu, R.id.privacy, R.id.terms_condition, R.id.faq));
        menu.performIdentifierAction(R.id.feedbackid, 0);
        Intent feedback = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("feedback@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        menu.performIdentifierAction(R.id.about, 0);
        assertNotNull(dialog().findViewById(R.id.app_version));
        menu.performIdentifierAction(R.id.exitid, 0);
        assertTrue(main.exitDialog.isShowing());
        assertNotNull(main.exitDialog.findViewById(R.id.quitApp));
    }

    /**
     * The notification item is hidden while no notices are stored. A home built after three are
     * stored shows it with badge 3, and a tap on the badge view opens NotificationActivity.
     */
    @Test
    public void notificationBadgeShowsTheStoredNoticesCount() {
        MainActivity none = home();
        assertFalse(none.binding.topAppBar.getMenu().findItem(R.id.notif_alert).isVisible());

        for (int i = 0; i < 3; i++) {
            PushNotificationEntity notice = new PushNotificationEntity();
            notice.setTitle("notice " + i);
            notice.setMessage("message");
            notice.setTimestamp(1000L + i);
            db.pushNotificationDao().insert(notice);
        }
        MainActivity main = home();
        Menu menu = main.binding.topAppBar.getMenu();
        View badge = menu.findItem(R.id.notif_alert).getActionView();
        assertTrue(menu.findItem(R.id.notif_alert).isVisible());
        assertEquals("3", ((TextView) badge.findViewById(R.id.badge)).getText().toString());
        // The click goes to the item's action view, which holds the badge, rather than through the
        // menu.
        badge.performClick();
        assertEquals(NotificationActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Back goes through the OnBackPressedDispatcher and shows exitDialog. Close dismisses it and
     * keeps the activity; quit dismisses it and finishes the activity.
     */
    @Test
    public void backOpensTheExitDialog_closeKeepsTheApp_quitClosesIt() {
        MainActivity main = home();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(main.exitDialog.isShowing());
        click(main.exitDialog, R.id.close);
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(main.exitDialog, R.id.quitApp);
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    /**
     * Links and addresses are paired by index, and each link must open ACTION_VIEW with its
     * address.
     */
    @Test
    public void socialLinksOpenTheirAddresses() {
        MainActivity main = home();
        View[] links = {main.binding.ytLink, main.binding.facebookLink, main.binding.whatsappLink,
                main.binding.inkdinLink, main.binding.facebookPageLink};
        String[] urls = {"https://www.youtube.com/@SampleChannel?sub_confirmation=1", "https://www.facebook.com/groups/samplegroup",
                "https://chat.whatsapp.com/GROUP_INVITE_CODE", "https://www.linkedin.com/company/sample-company",
                "https://www.facebook.com/samplepage"};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent open = next(main);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(urls[i], open.getDataString());
        }
    }

    /**
     * The slider stays hidden whether a Wi-Fi network is reported or no network is.
     */
    @Test
    public void withNoHouseAdsTheSliderIsHiddenOnlineAndOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi-Fi transport so checkInternet reports true.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        assertTrue(AppUtils.checkInternet(context));
        MainActivity online = home();
        assertEquals(View.GONE, online.binding.sliderView.getVisibility());
        // With an empty database, the running balance is 0.00.
        assertEquals("0.00", online.binding.totalBalance.getText().toString());

        // A null active network info makes checkInternet report false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(AppUtils.checkInternet(context));
        MainActivity offline = home();
        assertEquals(View.GONE, offline.binding.sliderView.getVisibility());
    }

    /**
     * Passes as long as showing the rectangle slider with a null ad list throws nothing.
     */
    @Test
    public void rectangleSliderWithNoAdListShowsNothing() {
        ImageSlider slider = new ImageSlider(context);
        new AdsManager(context, null).showRectangleSlider(slider);
    }
}
