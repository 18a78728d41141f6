/*
 * Drives the loan-person, per-person loan, savings-bank and per-bank savings screens through their
 * real views under Robolectric. Each test checks what the DAOs on db then hold and what each
 * screen, and sometimes the home screen, displays. Tests seed rows with person, loan, bank and
 * saving, which stamp rising timestamps from the shared clock field, start screens with start, and
 * act through type, click, rowMenu and confirm. rows and fragment lay views out at a fixed size
 * first, because list rows and pager fragments exist only after layout. Home totals are checked by
 * cycling an already built MainActivity back to resumed after a change made on another screen.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.Fragments.DenaFragment;
import telnerio.com.hishebi.Fragments.PaownaFragment;
import telnerio.com.hishebi.R;

/**
 * Loan people with their Dena/Paowna loans, savings banks with their savings, the toolbar items of
 * these screens, and the home screen's totals that follow them.
 */
public class LoansSavingsTest extends AppTestBase {
    /** SavingsAdapter writes its row label with these code points. */
    private static final String SAVED = "\u09b8\u099e\u09cd\u099a\u09df \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 - ";
    /**
     * Start value for seed timestamps. person, loan, bank and saving each take the current value
     * and post-increment it, so seeded rows get distinct timestamps that rise in call order: the
     * first row gets this value, the next one this value plus one, and so on.
     */
    private long clock = 1_700_000_000_000L;

    // ---------- loan people ----------

    @Test
    public void addPersonFromHome_emptyFieldGivesError_thenListed() {
        // fromHome taps the loan card on a fresh home screen and asserts it targets
        // LoanUserActivity. With no people stored, the screen shows its empty-state animation.
        LoanUserActivity screen = start(fromHome(R.id.lenaDenaCard, LoanUserActivity.class));
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());
        // The add button opens a dialog. Name and address are filled but the phone is left empty,
        // so the add button must flag the phone field and store no person.
        screen.binding.addActionButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.loanUserName, "Rahim");
        type(d, R.id.loanUserAddress, "Dhaka");
        click(d, R.id.addUser);
        assertEquals("মোবাইল নম্বর লিখুন।", ((EditText) d.findViewById(R.id.loanUserPhone)).getError().toString());
        assertTrue(db.loanUserDao().getAllLoanUsers().isEmpty());

        // Once the phone is filled, the same dialog saves: a success toast appears, the dialog
        // closes, and the new row shows the entered fields with both loan totals at zero.
        type(d, R.id.loanUserPhone, "01711000000");
        click(d, R.id.addUser);
        assertEquals("ইউজার সফল ভাবে যুক্ত হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertTrue(!d.isShowing());
        View row = rows(screen.binding.recyclerView).get(0);
        assertEquals("Rahim", text(row, R.id.loan_U_Name));
        assertEquals("01711000000", text(row, R.id.loan_U_phone));
        assertEquals("Dhaka", text(row, R.id.loan_U_address));
        // The summary joins the person's Dena and Paowna sums, each printed with one decimal, so a
        // person without loans reads 0.0 twice.
        assertEquals("দেনা - 0.0৳ । পাওনা - 0.0 ৳", text(row, R.id.loanSummery));
        assertEquals("0.0 ৳", screen.binding.totalDenaAmmount.getText().toString());
        // Exactly one stored person shows the refused first click did not insert a partial row.
        assertEquals(1, db.loanUserDao().getRowCount());
    }

    /**
     * Edit reuses the add dialog, prefilled from the stored person. A blank name is refused with a
     * name error before anything is written, and a valid save must update the same id rather than
     * insert a second row.
     */
    @Test
    public void editPerson_keepsIdAndRefusesEmptyName() {
        LoanUser rahim = person("Rahim", "0171");
        LoanUserActivity screen = start(new Intent(context, LoanUserActivity.class));
        // rowMenu picks the edit item from the row's overflow popup, so the dialog it opens
        // becomes the latest one.
        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_edit);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("0171", ((EditText) d.findViewById(R.id.loanUserPhone)).getText().toString());
        type(d, R.id.loanUserName, "");
        click(d, R.id.addUser);
        assertEquals("নাম লিখুন।", ((EditText) d.findViewById(R.id.loanUserName)).getError().toString());

        type(d, R.id.loanUserName, "Rahim Uddin");
        click(d, R.id.addUser);
        assertEquals("ইউজার সফল ভাবে আপডেট হয়েছে।", ShadowToast.getTextOfLatestToast());
        // Reading back by the original id and counting rows shows an update in place. The list row
        // must also show the new name without relaunching the screen.
        assertEquals("Rahim Uddin", db.loanUserDao().getLoanUserById(rahim.getId()).getName());
        assertEquals(1, db.loanUserDao().getRowCount());
        assertEquals("Rahim Uddin", text(rows(screen.binding.recyclerView).get(0), R.id.loan_U_Name));
    }

    /**
     * Deleting a person also removes that person's loans. Both this list's totals and the home
     * totals fall by exactly that person's amounts.
     */
    @Test
    public void deletePerson_takesLoans_totalsDropHereAndAtHome() {
        // Seed: the first person owes 500 and is owed 300, and the second owes 200. Dena totals
        // 500 + 200 = 700 and Paowna 300 before the delete.
        LoanUser rahim = person("Rahim", "0171");
        LoanUser karim = person("Karim", "0181");
        loan(rahim, LoanType.DENA, 500, "rent");
        loan(rahim, LoanType.PAWNA, 300, "book");
        loan(karim, LoanType.DENA, 200, "tea");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Home prints totals with two decimals and no currency sign, while LoanUserActivity prints
        // one decimal with the sign, so the same 700 appears in two formats.
        assertEquals("700.00", ((TextView) home.get().findViewById(R.id.totalDena)).getText().toString());

        LoanUserActivity screen = start(new Intent(context, LoanUserActivity.class));
        assertEquals("700.0 ৳", screen.binding.totalDenaAmmount.getText().toString());
        View first = rows(screen.binding.recyclerView).get(0);
        // The first row is the first seeded person, and its summary carries only that person's 500
        // and 300.
        assertEquals("দেনা - 500.0৳ । পাওনা - 300.0 ৳", text(first, R.id.loanSummery));
        rowMenu(first, R.id.menu_delete);
        // Delete first shows a confirmation dialog; nothing is removed until confirm presses its
        // positive button.
        assertEquals("ডিলেট করতে চাচ্ছেন?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        assertEquals("সফল ভাবে ডিলেট হয়েছে ।", ShadowToast.getTextOfLatestToast());
        // After the delete, only the second person's 200 Dena remains, Paowna drops from 300 to 0,
        // and one loan row is left, so the deleted person's loans went with them.
        assertEquals("200.0 ৳", screen.binding.totalDenaAmmount.getText().toString());
        assertEquals("0.0 ৳", screen.binding.totalPaownaAmmount.getText().toString());
        assertEquals(1, db.loanDao().getRowCount());
        List<View> left = rows(screen.binding.recyclerView);
        assertEquals(1, left.size());
        assertEquals("Karim", text(left.get(0), R.id.loan_U_Name));

        // The home activity built before the change is driven back through pause, stop, restart,
        // start and resume. Its totals must be reloaded on return, reading 200.00 and 0.00.
        home.pause().stop().restart().start().resume();
        idle();
        assertEquals("200.00", ((TextView) home.get().findViewById(R.id.totalDena)).getText().toString());
        assertEquals("0.00", ((TextView) home.get().findViewById(R.id.totalPaowna)).getText().toString());
    }

    /**
     * The call and SMS menu items each ask for confirmation. They then start a dial or send-to
     * intent whose data is the stored phone under the tel: or smsto: scheme.
     */
    @Test
    public void callAndSmsFromRowMenu_openDialerAndSmsApp() {
        person("Rahim", "01711000000");
        LoanUserActivity screen = start(new Intent(context, LoanUserActivity.class));
        View row = rows(screen.binding.recyclerView).get(0);
        rowMenu(row, R.id.call);
        confirm();
        // getNextStartedActivity consumes the intent it returns, so the second lookup sees only
        // the SMS intent.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711000000", dial.getDataString());

        rowMenu(row, R.id.send_sms);
        confirm();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:01711000000", sms.getDataString());
    }

    // ---------- one person's loans ----------

    @Test
    public void tapPerson_opensNamedScreenWithDenaAndPaownaTabs() {
        // Tapping a person opens the details screen keyed by the user_id extra. That screen titles
        // its toolbar with the name and shows Dena and Paowna tabs, each listing only loans of its
        // type with its own total.
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.DENA, 500, "rent");
        loan(rahim, LoanType.PAWNA, 250, "book");
        LoanUserActivity list = start(new Intent(context, LoanUserActivity.class));
        rows(list.binding.recyclerView).get(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoanUserDetailsActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the fallback when the extra is absent, so this fails unless the list put the
        // person's id in.
        assertEquals(rahim.getId(), next.getIntExtra("user_id", -1));

        // start launches the very intent captured from the list, so the screen gets the same
        // extra.
        LoanUserDetailsActivity screen = start(next);
        assertEquals("Rahim", screen.binding.topAppBar.getTitle().toString());
        TabLayout tabs = screen.binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("দেনা", tabs.getTabAt(0).getText().toString());
        assertEquals("পাওনা", tabs.getTabAt(1).getText().toString());
        // fragment lays out the ViewPager so its Dena fragment is attached; then that fragment's
        // own list is laid out and read.
        View dena = fragment(screen, DenaFragment.class).getView();
        View row = rows(dena.findViewById(R.id.recycler_view)).get(0);
        assertEquals("কারণ - rent", text(row, R.id.reasonTV));
        assertEquals("টাকা - 500.0", text(row, R.id.amountTV));
        // Only the label prefix of the date is checked, since the date text follows the seeded
        // timestamp.
        assertTrue(text(row, R.id.dateTV).startsWith("তারিখ - "));
        assertEquals("500.0 ৳", text(dena, R.id.totalAmmount));

        // paownaTab selects the second tab before looking up its fragment. The Paowna list shows
        // only the 250 loan, and its total matches.
        View paowna = paownaTab(screen);
        assertEquals("টাকা - 250.0", text(rows(paowna.findViewById(R.id.recycler_view)).get(0), R.id.amountTV));
        assertEquals("250.0 ৳", text(paowna, R.id.totalAmmount));
    }

    /**
     * An id with no stored person still opens the screen, but no tabs are added.
     */
    @Test
    public void detailsOfMissingPerson_opensWithNoTabs() {
        LoanUserDetailsActivity screen = start(new Intent(context, LoanUserDetailsActivity.class).putExtra("user_id", 99));
        assertEquals(0, screen.binding.tabLayout.getTabCount());
    }

    /**
     * After the activity is recreated, both tab fragments must still be bound to the person from
     * the intent. An add in the recreated Dena tab shows in its total, while the Paowna tab still
     * shows the seeded 250.
     */
    @Test
    public void recreatedDetails_bothTabsKeepThePerson() {
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.PAWNA, 250, "book");
        ActivityController<LoanUserDetailsActivity> c = Robolectric.buildActivity(LoanUserDetailsActivity.class,
                new Intent(context, LoanUserDetailsActivity.class).putExtra("user_id", rahim.getId())).setup();
        // recreate tears the activity down and builds it again as on a configuration change, so
        // the tab fragments come back through the fragment manager.
        c.recreate();
        idle();
        View dena = fragment(c.get(), DenaFragment.class).getView();
        // The add button id is shared by both tabs' layouts, and the dialog's save button is
        // addDena in both.
        dena.findViewById(R.id.addPowFlotingActionButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.reasonET, "rent");
        type(d, R.id.totalAmountEt, "500");
        click(d, R.id.addDena);
        assertEquals("500.0 ৳", text(dena, R.id.totalAmmount));
        assertEquals("250.0 ৳", text(paownaTab(c.get()), R.id.totalAmmount));
    }

    /**
     * The DAO total for one person sums loans of every type: 500 + 250.5 = 750.5, leaving out the
     * other person's 70. The value comes back as a String, so it is parsed before comparing.
     */
    @Test
    public void totalForPerson_addsAllTheirLoans() {
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.DENA, 500, "rent");
        loan(rahim, LoanType.PAWNA, 250.5, "book");
        loan(person("Karim", "0181"), LoanType.DENA, 70, "tea");
        assertEquals(750.5, Double.parseDouble(db.loanDao().getTotalLoanAmountForUser(rahim.getId())), 0);
    }

    /**
     * The add dialog checks the reason first, then the amount. With both empty, only the reason
     * error is asserted; after a reason is typed, the amount error appears. Neither click stores a
     * loan.
     */
    @Test
    public void addDena_emptyFieldsGiveErrors_thenListedWithTotal() {
        LoanUser rahim = person("Rahim", "0171");
        LoanUserDetailsActivity screen = details(rahim);
        View dena = fragment(screen, DenaFragment.class).getView();
        dena.findViewById(R.id.addPowFlotingActionButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        click(d, R.id.addDena);
        assertEquals("কারন দিন।", ((EditText) d.findViewById(R.id.reasonET)).getError().toString());
        type(d, R.id.reasonET, "rent");
        click(d, R.id.addDena);
        assertEquals("টাকার পরিমান দিন।", ((EditText) d.findViewById(R.id.totalAmountEt)).getError().toString());
        assertEquals(0, db.loanDao().getRowCount());

        // A valid save stores a DENA loan under this person's id and closes the dialog. The row
        // and the total show the amount with its decimal kept, 500.5.
        type(d, R.id.totalAmountEt, "500.5");
        click(d, R.id.addDena);
        assertEquals("\u09a6\u09c7\u09a8\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09df\u09c7\u099b\u09c7\u0964", ShadowToast.getTextOfLatestToast());
        assertTrue(!d.isShowing());
        Loan saved = db.loanDao().getAllLoans().get(0);
        assertEquals(LoanType.DENA, saved.getLoanType());
        // The stored user id is cast to int so assertEquals compares two ints.
        assertEquals(rahim.getId(), (int) saved.getUser_id());
        assertEquals("টাকা - 500.5", text(rows(dena.findViewById(R.id.recycler_view)).get(0), R.id.amountTV));
        assertEquals("500.5 ৳", text(dena, R.id.totalAmmount));
    }

    /**
     * The edit dialog is prefilled with the amount as the double's text, 500.0. Saving 650 changes
     * that row in place, leaving one loan and a total of 650.0.
     */
    @Test
    public void editDena_prefilled_changesAmountAndTotal() {
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.DENA, 500, "rent");
        View dena = fragment(details(rahim), DenaFragment.class).getView();
        rowMenu(rows(dena.findViewById(R.id.recycler_view)).get(0), R.id.menu_edit);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("500.0", ((EditText) d.findViewById(R.id.totalAmountEt)).getText().toString());
        type(d, R.id.totalAmountEt, "650");
        click(d, R.id.addDena);
        assertEquals("\u09a6\u09c7\u09a8\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7\u0964", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.loanDao().getRowCount());
        assertEquals(650.0, db.loanDao().getAllLoans().get(0).getLoanAmount(), 0);
        assertEquals("650.0 ৳", text(dena, R.id.totalAmmount));
    }

    /**
     * A confirmed delete removes the only loan, so the Dena list has no children and the total
     * reads 0.0.
     */
    @Test
    public void deleteDena_afterConfirmation_emptiesListAndTotal() {
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.DENA, 500, "rent");
        View dena = fragment(details(rahim), DenaFragment.class).getView();
        rowMenu(rows(dena.findViewById(R.id.recycler_view)).get(0), R.id.menu_delete);
        confirm();
        assertEquals("\u09a1\u09bf\u09b2\u09c7\u099f \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 \u0964", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.loanDao().getRowCount());
        assertTrue(rows(dena.findViewById(R.id.recycler_view)).isEmpty());
        assertEquals("0.0 ৳", text(dena, R.id.totalAmmount));
    }

    /**
     * The Paowna tab uses the same dialog, ids and validation, but stores PAWNA loans and shows
     * its own toasts for add and update.
     */
    @Test
    public void paownaAddEditDelete_sayPaowna() {
        LoanUser rahim = person("Rahim", "0171");
        View paowna = paownaTab(details(rahim));
        paowna.findViewById(R.id.addPowFlotingActionButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.reasonET, "book");
        click(d, R.id.addDena);
        assertEquals("টাকার পরিমান দিন।", ((EditText) d.findViewById(R.id.totalAmountEt)).getError().toString());
        type(d, R.id.totalAmountEt, "250");
        click(d, R.id.addDena);
        assertEquals("পাওনা সফলভাবে যুক্ত হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertEquals(LoanType.PAWNA, db.loanDao().getAllLoans().get(0).getLoanType());
        assertEquals("250.0 ৳", text(paowna, R.id.totalAmmount));

        // Editing 250 to 300 moves the Paowna total to 300.0, and the confirmed delete that
        // follows brings it back to 0.0.
        rowMenu(rows(paowna.findViewById(R.id.recycler_view)).get(0), R.id.menu_edit);
        d = ShadowDialog.getLatestDialog();
        type(d, R.id.totalAmountEt, "300");
        click(d, R.id.addDena);
        assertEquals("পাওনা সফলভাবে আপডেট হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertEquals("300.0 ৳", text(paowna, R.id.totalAmmount));

        rowMenu(rows(paowna.findViewById(R.id.recycler_view)).get(0), R.id.menu_delete);
        confirm();
        assertEquals("ডিলেট সফল হয়েছে ।", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.loanDao().getRowCount());
        assertEquals("0.0 ৳", text(paowna, R.id.totalAmmount));
    }

    /**
     * Keys reach the focused amount field through dispatchKeyEvent as down/up pairs, so the
     * field's input rules apply as for real typing. The letter and the second point are dropped,
     * leaving 12.5.
     */
    @Test
    public void loanAmountField_takesOnlyDigitsAndOnePoint() {
        View dena = fragment(details(person("Rahim", "0171")), DenaFragment.class).getView();
        dena.findViewById(R.id.addPowFlotingActionButton).performClick();
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.totalAmountEt);
        // Focus is requested first so the key events are taken as typed input by this field.
        amount.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_PERIOD}) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("12.5", amount.getText().toString());
    }

    /**
     * A lone point passes the empty check but is not a number. In both tabs, and in both the add
     * and the edit dialog, it must give the correct-amount error and store or change nothing.
     */
    @Test
    public void loneDecimalPointAsAmount_givesErrorInAddAndEdit() {
        LoanUser rahim = person("Rahim", "0171");
        loan(rahim, LoanType.DENA, 500, "rent");
        loan(rahim, LoanType.PAWNA, 250, "book");
        LoanUserDetailsActivity screen = details(rahim);
        View dena = fragment(screen, DenaFragment.class).getView();
        for (View tab : new View[]{dena, paownaTab(screen)}) {
            tab.findViewById(R.id.addPowFlotingActionButton).performClick();
            // The add dialog is captured before the edit dialog opens, because getLatestDialog
            // returns the edit dialog from then on.
            Dialog add = ShadowDialog.getLatestDialog();
            rowMenu(rows(tab.findViewById(R.id.recycler_view)).get(0), R.id.menu_edit);
            for (Dialog d : new Dialog[]{add, ShadowDialog.getLatestDialog()}) {
                type(d, R.id.reasonET, "x");
                type(d, R.id.totalAmountEt, ".");
                click(d, R.id.addDena);
                assertEquals("টাকার পরিমাণ সঠিকভাবে লিখুন", ((EditText) d.findViewById(R.id.totalAmountEt)).getError().toString());
            }
        }
        // There are still two loans, and the Dena total is unchanged at 500.0 after the refused
        // edit.
        assertEquals(2, db.loanDao().getRowCount());
        assertEquals("500.0 ৳", text(dena, R.id.totalAmmount));
    }

    // ---------- savings banks ----------

    @Test
    public void addBankFromHome_emptyNameGivesError_thenListed() {
        // The savings card on home opens SavingsActivity, which starts empty. An account number
        // alone is not enough; the name is required, and nothing is stored until it is given.
        SavingsActivity screen = start(fromHome(R.id.sonchoy_card, SavingsActivity.class));
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());
        screen.binding.addActionButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.savings_number, "12345");
        click(d, R.id.addBank);
        assertEquals("নাম লিখুন।", ((EditText) d.findViewById(R.id.savingsProfileName)).getError().toString());
        assertEquals(0, db.savingsProfileDao().getRowCount());

        type(d, R.id.savingsProfileName, "Sonali");
        type(d, R.id.address, "Motijheel");
        click(d, R.id.addBank);
        assertEquals("সঞ্চয় প্রোফাইল সফল ভাবে যুক্ত হয়েছে।", ShadowToast.getTextOfLatestToast());
        View row = rows(screen.binding.recyclerView).get(0);
        // The bank row shows the name followed by that bank's savings total with two decimals,
        // here 0.00, and the account number after its AC- label.
        assertEquals("Sonali(0.00) টাকা", text(row, R.id.bankName));
        assertEquals("AC- 12345", text(row, R.id.accountNumber));
        // Lookup by the typed account number finds exactly one profile, so the number was stored
        // from its own field.
        assertEquals(1, db.savingsProfileDao().getSavingsProfilesByAccountNumber("12345").size());
        assertEquals("ঠিকানা - Motijheel", text(row, R.id.address));
        // The screen total uses two decimals, unlike the loan screens' one.
        assertEquals("0.00 ৳", screen.binding.totalSavingsAmount.getText().toString());
    }

    /**
     * Bank edit uses a dialog whose save button is updateSavingsProfile, not the add dialog's
     * addBank. It is prefilled with the name, refuses a blank one and updates the row under the
     * same id.
     */
    @Test
    public void editBank_keepsIdAndRefusesEmptyName() {
        SavingsProfile bank = bank("Sonali");
        SavingsActivity screen = start(new Intent(context, SavingsActivity.class));
        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_edit);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Sonali", ((EditText) d.findViewById(R.id.savingsProfileName)).getText().toString());
        type(d, R.id.savingsProfileName, "");
        click(d, R.id.updateSavingsProfile);
        assertEquals("নাম লিখুন।", ((EditText) d.findViewById(R.id.savingsProfileName)).getError().toString());
        type(d, R.id.savingsProfileName, "Janata");
        click(d, R.id.updateSavingsProfile);
        assertEquals("ব্যাংক সফল ভাবে আপডেট হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertEquals("Janata", db.savingsProfileDao().getSavingProfileById(bank.getId()).getSavingsProfileName());
        assertEquals("Janata(0.00) টাকা", text(rows(screen.binding.recyclerView).get(0), R.id.bankName));
    }

    /**
     * Seed: the first bank holds 1000.5 and the second 200, so home and this screen both show
     * 1000.5 + 200 = 1200.50 before the delete.
     */
    @Test
    public void deleteBank_takesSavings_totalDropsHereAndAtHome() {
        SavingsProfile sonali = bank("Sonali");
        SavingsProfile janata = bank("Janata");
        saving(sonali, 1000.5, "salary");
        saving(janata, 200, "gift");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("1200.50", ((TextView) home.get().findViewById(R.id.totalSavings)).getText().toString());

        SavingsActivity screen = start(new Intent(context, SavingsActivity.class));
        assertEquals("1200.50 ৳", screen.binding.totalSavingsAmount.getText().toString());
        View first = rows(screen.binding.recyclerView).get(0);
        // The first row is the first bank, with its own total formatted as 1000.50.
        assertEquals("Sonali(1000.50) টাকা", text(first, R.id.bankName));
        rowMenu(first, R.id.menu_delete);
        confirm();
        assertEquals("সফল ভাবে ডিলেট হয়েছে ।", ShadowToast.getTextOfLatestToast());
        // After the first bank is deleted, only 200.00 remains and one savings row is left, so the
        // bank's savings went with it. The home activity cycled back to resumed shows the same
        // 200.00.
        assertEquals("200.00 ৳", screen.binding.totalSavingsAmount.getText().toString());
        assertEquals(1, db.savingsDao().getRowCount());
        assertEquals(1, rows(screen.binding.recyclerView).size());

        home.pause().stop().restart().start().resume();
        idle();
        assertEquals("200.00", ((TextView) home.get().findViewById(R.id.totalSavings)).getText().toString());
    }

    // ---------- one bank's savings ----------

    @Test
    public void tapBank_opensItsSavingsWithTotal() {
        // Tapping a bank starts SavingsDetailsActivity with the bank_id extra. The screen lists
        // only that bank's savings, so the other bank's 70 is left out of both the rows and the
        // total.
        SavingsProfile sonali = bank("Sonali");
        saving(sonali, 500, "salary");
        saving(bank("Janata"), 70, "other bank");
        SavingsActivity list = start(new Intent(context, SavingsActivity.class));
        rows(list.binding.recyclerView).get(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SavingsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sonali.getId(), next.getIntExtra("bank_id", -1));

        SavingsDetailsActivity screen = start(next);
        assertEquals("Sonali", screen.binding.materialToolbar.getTitle().toString());
        assertEquals("500.00 ৳", screen.binding.totalSavingsAmmount.getText().toString());
        List<View> rows = rows(screen.binding.recyclerView);
        assertEquals(1, rows.size());
        // The amount row is the fixed SAVED prefix plus the amount as a double's text. The details
        // row is a fixed prefix plus the stored details text.
        assertEquals(SAVED + "500.0", text(rows.get(0), R.id.amount));
        assertEquals("\u09b8\u099e\u09cd\u099a\u09df \u09ac\u09bf\u09ac\u09b0\u09a3 - salary", text(rows.get(0), R.id.details));
        // The date only has to be present, since its text follows the seeded timestamp.
        assertTrue(!text(rows.get(0), R.id.date).isEmpty());
    }

    @Test
    public void addSaving_emptyAmountGivesError_thenListed() {
        // A bank with no savings shows the empty-state animation. The add dialog refuses a missing
        // amount, then stores 750.25 under this bank.
        SavingsProfile sonali = bank("Sonali");
        SavingsDetailsActivity screen = savingsOf(sonali);
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());
        screen.binding.addActionButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.details, "salary");
        click(d, R.id.addBank);
        assertEquals("টাকার পরিমাণ লিখুন।", ((EditText) d.findViewById(R.id.amount)).getError().toString());
        type(d, R.id.amount, "750.25");
        click(d, R.id.addBank);
        assertEquals("সঞ্চয় সফল ভাবে যুক্ত হয়েছে।", ShadowToast.getTextOfLatestToast());
        // The saving's profile id comes from the bank_id extra the screen was opened with, not
        // from any dialog field.
        assertEquals(sonali.getId(), db.savingsDao().getAllSavings().get(0).getSavings_profile_id());
        assertEquals("750.25 ৳", screen.binding.totalSavingsAmmount.getText().toString());
        assertEquals(SAVED + "750.25", text(rows(screen.binding.recyclerView).get(0), R.id.amount));
    }

    /**
     * The edit dialog is prefilled with 500.0 and writes the new amount and details to the same
     * row; the total becomes 800.00.
     */
    @Test
    public void editSaving_prefilled_updatesSameRow() {
        SavingsProfile sonali = bank("Sonali");
        saving(sonali, 500, "salary");
        SavingsDetailsActivity screen = savingsOf(sonali);
        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_edit);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("500.0", ((EditText) d.findViewById(R.id.amount)).getText().toString());
        type(d, R.id.amount, "800");
        type(d, R.id.details, "bonus");
        click(d, R.id.addBank);
        assertEquals("সঞ্চয় সফল ভাবে আপডেট হয়েছে।", ShadowToast.getTextOfLatestToast());
        Savings row = db.savingsDao().getAllSavings().get(0);
        assertEquals(1, db.savingsDao().getRowCount());
        assertEquals("bonus", row.getDetails());
        assertEquals("800.00 ৳", screen.binding.totalSavingsAmmount.getText().toString());
    }

    /**
     * In the savings dialogs, a lone point gets the same message as an empty amount and the dialog
     * stays open. Cancel closes it before the edit path is tried.
     */
    @Test
    public void savingAmountThatIsNoNumber_givesErrorOnAddAndEdit() {
        SavingsProfile sonali = bank("Sonali");
        saving(sonali, 500, "salary");
        SavingsDetailsActivity screen = savingsOf(sonali);
        screen.binding.addActionButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.amount, ".");
        click(d, R.id.addBank);
        assertEquals("টাকার পরিমাণ লিখুন।", ((EditText) d.findViewById(R.id.amount)).getError().toString());
        assertTrue(d.isShowing());
        click(d, R.id.cancelButton);

        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_edit);
        d = ShadowDialog.getLatestDialog();
        type(d, R.id.amount, ".");
        click(d, R.id.addBank);
        assertEquals("টাকার পরিমাণ লিখুন।", ((EditText) d.findViewById(R.id.amount)).getError().toString());
        // After the refused edit, the one stored saving keeps its 500.
        assertEquals(1, db.savingsDao().getRowCount());
        assertEquals(500.0, db.savingsDao().getAllSavings().get(0).getAmount(), 0);
    }

    /**
     * The negative button of the delete confirmation keeps the row. Only the positive one deletes
     * it, after which the total reads 0.00 and the empty-state animation shows again.
     */
    @Test
    public void deleteSaving_afterConfirmation_showsEmptyState() {
        SavingsProfile sonali = bank("Sonali");
        saving(sonali, 500, "salary");
        SavingsDetailsActivity screen = savingsOf(sonali);
        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, db.savingsDao().getRowCount());
        rowMenu(rows(screen.binding.recyclerView).get(0), R.id.menu_delete);
        confirm();
        assertEquals("ডিলেট সফল হয়েছে ।", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.savingsDao().getRowCount());
        assertEquals("0.00 ৳", screen.binding.totalSavingsAmmount.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());
    }

    // ---------- toolbar items ----------

    @Test
    public void toolbarItems_openWhatTheyName() {
        // The bank list and one bank's savings screen share a toolbar with id materialToolbar, and
        // each item on it must start the matching screen or address.
        SavingsActivity banks = start(new Intent(context, SavingsActivity.class));
        SavingsDetailsActivity one = savingsOf(bank("Sonali"));
        for (Activity screen : new Activity[]{banks, one}) {
            Toolbar bar = screen.findViewById(R.id.materialToolbar);
            // pick performs the menu action and returns the intent it started. Backup targets
            // BackupJsonSystemActivity, and the group item carries a web address as its data.
            assertEquals(BackupJsonSystemActivity.class.getName(), pick(screen, bar, R.id.backup).getComponent().getClassName());
            assertEquals("https://www.facebook.com/groups/samplegroup", pick(screen, bar, R.id.fb_group).getDataString());
            // The three page items go to BrowserActivity, told which bundled page file and title
            // to show by the pageFileName and pageTitle extras. Pages and ids are paired by index.
            String[][] pages = {{"privacy.html", "Privacy Policy"}, {"terms.html", "Terms & Conditions"}, {"faq.html", "FAQ"}};
            int[] ids = {R.id.privacy, R.id.terms_condition, R.id.faq};
            for (int i = 0; i < ids.length; i++) {
                Intent page = pick(screen, bar, ids[i]);
                assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(pages[i][0], page.getStringExtra("pageFileName"));
                assertEquals(pages[i][1], page.getStringExtra("pageTitle"));
                // No second intent is queued, so each item starts exactly one screen.
                assertNull(shadowOf(screen).getNextStartedActivity());
            }
        }
    }

    // ---------- helpers ----------

    private Intent fromHome(int card, Class<?> expected) {
        // Builds a fresh home screen, taps the given card and asserts the started intent targets
        // expected. The intent is returned, not started, so the caller launches it with start.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home.findViewById(card).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the loan details screen for a stored person, using the same user_id extra the list
     * sends.
     */
    private LoanUserDetailsActivity details(LoanUser user) {
        return start(new Intent(context, LoanUserDetailsActivity.class).putExtra("user_id", user.getId()));
    }

    /**
     * Opens one bank's savings using the bank_id extra, as the bank list sends it.
     */
    private SavingsDetailsActivity savingsOf(SavingsProfile bank) {
        return start(new Intent(context, SavingsDetailsActivity.class).putExtra("bank_id", bank.getId()));
    }

    /**
     * Selecting the second tab makes the pager create the Paowna fragment before fragment searches
     * for it.
     */
    private static View paownaTab(LoanUserDetailsActivity screen) {
        screen.binding.tabLayout.getTabAt(1).select();
        idle();
        return fragment(screen, PaownaFragment.class).getView();
    }

    /**
     * Lays the pager out so its adapter attaches the page fragments, then returns the first
     * attached fragment of the given type. If none is attached, it fails with an error naming the
     * type.
     */
    private static Fragment fragment(LoanUserDetailsActivity screen, Class<? extends Fragment> type) {
        layout(screen.binding.viewPager);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Runs the toolbar menu item as if it were chosen, then returns the next started intent, or
     * null if the item started none.
     */
    private static Intent pick(Activity screen, Toolbar bar, int item) {
        bar.getMenu().performIdentifierAction(item, 0);
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Measures at exactly 1080 by 2000 pixels and lays out at that size. Without this, views in
     * these tests have no size and a RecyclerView creates no rows.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    /**
     * Returns the row views a laid-out list holds, in child order. Only rows that fit within the
     * 2000 pixel height are created, which covers the few rows these tests seed.
     */
    private static List<View> rows(RecyclerView list) {
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Reads the text of the view found by id under root. A missing id or a view that is not a
     * TextView makes the cast or the call throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field text directly. An empty string clears the field, which the tests use to trip
     * required-field errors.
     */
    private static void type(Dialog d, int id, String value) {
        ((EditText) d.findViewById(id)).setText(value);
    }

    /**
     * Clicks a view in the dialog, then calls idle before the test goes on to assert.
     */
    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the row's more button, which shows a PopupMenu, then calls that popup's item listener
     * with the chosen item, as a tap on the item would.
     */
    private static void rowMenu(View row, int item) {
        row.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    /**
     * Presses the positive button of the latest AlertDialog, the button the delete and call
     * confirmations act on.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Stores a person with a fixed address and the next clock timestamp, then reads them back by
     * phone to get the id the database assigned. Phones must be unique within a test, or get(0)
     * may return another person.
     */
    private LoanUser person(String name, String phone) {
        LoanUser u = new LoanUser();
        u.setName(name);
        u.setPhone(phone);
        u.setAddress("Dhaka");
        u.setTimestamp(clock++);
        db.loanUserDao().insertLoanUser(u);
        return db.loanUserDao().getLoanUsersByPhone(phone).get(0);
    }

    /**
     * Stores a loan for a person already read back, so its user id matches a stored row.
     */
    private void loan(LoanUser user, LoanType type, double amount, String reason) {
        Loan l = new Loan();
        l.setUser_id(user.getId());
        l.setLoanType(type);
        l.setLoanAmount(amount);
        l.setReason(reason);
        l.setTimestamp(clock++);
        db.loanDao().insertLoan(l);
    }

    /**
     * Stores a bank with a fixed address and account number 1, then reads it back by name for its
     * id, so names must be unique within a test.
     */
    private SavingsProfile bank(String name) {
        SavingsProfile b = new SavingsProfile();
        b.setSavingsProfileName(name);
        b.setSavingsProfileAddress("Dhaka");
        b.setAccountNumber("1");
        b.setTimestamp(clock++);
        db.savingsProfileDao().insertBank(b);
        return db.savingsProfileDao().getSavingsProfilesByName(name).get(0);
    }

    /**
     * Stores a saving under a bank already read back, stamped with the next clock value.
     */
    private void saving(SavingsProfile bank, double amount, String details) {
        Savings s = new Savings();
        s.setSavings_profile_id(bank.getId());
        s.setAmount(amount);
        s.setDetails(details);
        s.setTimestamp(clock++);
        db.savingsDao().insertSavings(s);
    }
}
