/*
 * Drives the budget, budget item, note and note view screens through Robolectric as a user would,
 * by tapping buttons, filling dialog fields, picking row popup items and firing toolbar items. It
 * then checks what the screens show, which toasts and intents they produce, and what ended up in
 * the base class's db. The helpers insert rows straight through the DAOs and open activities with
 * start(). They then act on whatever dialog, popup or alert Robolectric reports as the latest, so
 * each helper call targets the window the previous step opened. Started intents are read with
 * getNextStartedActivity, which takes them one at a time in the order they were started, so a test
 * must read every intent it triggers in sequence.
 */
package telnerio.com.hishebi.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import telnerio.com.hishebi.AppTestBase;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.DateConverter;

/**
 * Budgets with their item lists, notes, the note view and the toolbar items of these screens, driven
 * through the screens as a user does.
 */
public class BudgetNotesTest extends AppTestBase {

    // ---- helpers: data made as the screens make it, rows, dialogs, menus

    private int budget(String name, long time, double... prices) {
        // Inserts a budget, then finds its id as the last element of getAllBudgets, so it relies
        // on that list ending with the row just inserted. Each price becomes one item named by its
        // place: budget("x", t, 100, 50.5) adds item1 at 100 and item2 at 50.5. With no prices the
        // budget has no items.
        Budget b = new Budget();
        b.setBudget_name(name);
        b.setTimestamp(time);
        db.budgetDao().insert(b);
        List<Budget> all = db.budgetDao().getAllBudgets();
        int id = all.get(all.size() - 1).getId();
        // Items are inserted in argument order, which the newest-first and share-order asserts
        // below depend on.
        for (int i = 0; i < prices.length; i++) {
            BudgetListMaker item = new BudgetListMaker();
            item.setBudget_id(id);
            item.setItem_name("item" + (i + 1));
            item.setPrice(prices[i]);
            db.budgetListMakerDao().insert(item);
        }
        return id;
    }

    /**
     * Same last-element lookup as budget(), for notes; the id comes back as a long and callers
     * cast it to int for extras and getNoteById.
     */
    private long note(String title, String content, long time) {
        Note n = new Note();
        n.setTitle(title);
        n.setContent(content);
        n.setTimestamp(time);
        db.noteDao().insert(n);
        List<Note> all = db.noteDao().getAllNotes();
        return all.get(all.size() - 1).getId();
    }

    /**
     * setup() takes the activity through create, start and resume; idle() runs afterwards, as
     * after every action here, before the screen is checked.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the item screen for one budget via the "budget_id" int extra, the same extra the
     * budget row tap is asserted to send.
     */
    private BudgetListMakerActivity items(int budgetId) {
        return start(BudgetListMakerActivity.class,
                new Intent(context, BudgetListMakerActivity.class).putExtra("budget_id", budgetId));
    }

    /**
     * A RecyclerView in a test has no size until it is measured and laid out, and without that
     * findViewHolderForAdapterPosition returns null. The 1080 by 4000 exact size is tall enough
     * for the few rows these tests use; a position with no bound holder would still give null here
     * and fail with a NullPointerException.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent from the row.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Counts zero when the list is hidden, as in the empty state, even if an adapter is set, so
     * rows() agrees with what a user sees.
     */
    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getVisibility() != View.VISIBLE || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the row's ⋮ and picks the item from the popup menu. */
    private static void rowMenu(Activity activity, int position, int itemId) {
        // Taps the row's own button, so the screen builds the popup itself; ShadowPopupMenu then
        // hands back that latest popup.
        row(activity, position).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item instead of clicking inside the
        // popup window; an id missing from the menu would pass null.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private static void confirmDelete() {
        // Checks the title first so a test fails here if some other alert is the latest one.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ডিলেট করতে চাচ্ছেন?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Sets the text on a field of the latest dialog; returns that dialog so a caller can check
     * isShowing later.
     */
    private static Dialog fill(int id, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(id)).setText(value);
        return dialog;
    }

    private static void press(int id) {
        // Clicks a view in the latest dialog, such as the add or update button, then idles so
        // toasts, DB writes and list refreshes have happened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /**
     * Returns null when the field has no error, so callers that call toString on it fail with a
     * NullPointerException instead of a mismatch.
     */
    private static CharSequence error(int id) {
        return ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).getError();
    }

    private static void toolbarItem(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.materialToolbar);
        // performIdentifierAction runs the item's action as if it were picked from the toolbar
        // menu; flag 0 means no extra behaviour.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static String sharedText(Activity activity) {
        // Expects the screen to have started a chooser wrapping an ACTION_SEND intent, and takes
        // that intent off the queue; the shared text is its EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    // ---- home

    @Test
    public void homeCardsOpenBudgetsAndNotes() {
        // Each getNextStartedActivity call takes one intent, so the second assert sees only the
        // intent from the note card.
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.budget_card).performClick();
        assertEquals(BudgetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.note_card).performClick();
        assertEquals(NoteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- budgets

    @Test
    public void budgetListShowsNameItemSumAndDate_orEmptyState() {
        // With no budgets the animation view shows and the list is gone, so rows() would count
        // zero.
        BudgetActivity empty = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        assertEquals(View.VISIBLE, empty.binding.animationView.getVisibility());
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());

        // The first budget sums to 100 + 50.5 = 150.5; the second has no items and sums to 0.0.
        budget("বাজার", 1_700_000_000_000L, 100, 50.5);
        budget("ভ্রমণ", 1_700_000_100_000L);
        BudgetActivity screen = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        assertEquals(View.GONE, screen.binding.animationView.getVisibility());
        assertEquals(2, rows(screen));
        View first = row(screen, 0);
        assertEquals("বাজার", text(first, R.id.budgetName));
        // Two spaces follow the dash in the total label; the item screen's total below has no such
        // prefix.
        assertEquals("বাজেট -  150.5 ৳", text(first, R.id.budgetTotalAmount));
        // The date is compared with DateConverter's own output, so the test does not depend on the
        // time zone or format.
        assertEquals(DateConverter.convertMillisToDate(1_700_000_000_000L), text(first, R.id.date));
        assertEquals("বাজেট -  0.0 ৳", text(row(screen, 1), R.id.budgetTotalAmount));
    }

    /**
     * The add button keeps the dialog open and writes nothing while the name is empty; the ads
     * layout is hidden while the dialog is up and shown again after a save.
     */
    @Test
    public void addBudgetByName_emptyNameGivesError() {
        BudgetActivity screen = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        screen.binding.addActionButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, screen.binding.hishebiAdsLayout.getVisibility());

        press(R.id.addBudget);
        assertEquals("নাম লিখুন।", error(R.id.budget_name).toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, db.budgetDao().getRowCount());

        // Only after a name is given does the save close the dialog, add the row and refresh the
        // list.
        fill(R.id.budget_name, "মাসিক বাজার");
        press(R.id.addBudget);
        assertEquals("বাজেট সফল ভাবে যুক্ত হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, screen.binding.hishebiAdsLayout.getVisibility());
        assertEquals("মাসিক বাজার", db.budgetDao().getAllBudgets().get(0).getBudget_name());
        assertEquals("মাসিক বাজার", text(row(screen, 0), R.id.budgetName));
    }

    /**
     * Updating renames the budget in place: same id, same timestamp, still one row, and its items
     * are left alone, so the sum stays 20.0.
     */
    @Test
    public void editBudgetNameKeepsIdAndDate() {
        int id = budget("পুরনো", 1_700_000_000_000L, 20);
        BudgetActivity screen = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        rowMenu(screen, 0, R.id.menu_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The edit dialog opens with the current name already filled in.
        assertEquals("পুরনো", ((EditText) dialog.findViewById(R.id.budget_name)).getText().toString());

        fill(R.id.budget_name, "নতুন");
        press(R.id.updateBudget);
        assertEquals("বাজেট সফল ভাবে আপডেট হয়েছে হয়েছে।", ShadowToast.getTextOfLatestToast());
        Budget saved = db.budgetDao().getBudgetById(id);
        assertEquals("নতুন", saved.getBudget_name());
        assertEquals(1_700_000_000_000L, saved.getTimestamp());
        assertEquals(1, db.budgetDao().getRowCount());
        assertEquals("নতুন", text(row(screen, 0), R.id.budgetName));
        assertEquals("বাজেট -  20.0 ৳", text(row(screen, 0), R.id.budgetTotalAmount));
    }

    /**
     * Deleting the only budget brings back the empty state, and a budget made afterwards gets an
     * id that differs from the deleted one.
     */
    @Test
    public void deleteBudgetAfterConfirmation_itsItemsNeverReachANewBudget() {
        int id = budget("মুছবো", 1_700_000_000_000L, 10, 20);
        BudgetActivity screen = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        rowMenu(screen, 0, R.id.menu_delete);
        confirmDelete();
        assertEquals("সফল ভাবে ডিলেট হয়েছে ।", ShadowToast.getTextOfLatestToast());
        assertNull(db.budgetDao().getBudgetById(id));
        assertEquals(View.VISIBLE, screen.binding.animationView.getVisibility());

        // A budget made afterwards gets a fresh id: it starts with no items and a zero sum.
        int next = budget("নতুন", 1_700_000_100_000L);
        assertTrue(next != id);
        BudgetListMakerActivity list = items(next);
        assertEquals(0, rows(list));
        // With no items for the new id, the item screen shows its empty list and a 0.0 total.
        assertEquals("0.0 ৳", list.binding.totalAmount.getText().toString());
    }

    @Test
    public void tappingABudgetOpensItsItems() {
        int id = budget("খোলো", 1_700_000_000_000L, 5);
        BudgetActivity screen = start(BudgetActivity.class, new Intent(context, BudgetActivity.class));
        // The row tap starts the item screen with the budget id; -1 as the default tells a missing
        // extra from a real id.
        row(screen, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(BudgetListMakerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("budget_id", -1));
        BudgetListMakerActivity list = start(BudgetListMakerActivity.class, open);
        // Starting the item screen with that very intent shows the budget name as the toolbar
        // title.
        assertEquals("খোলো", list.binding.materialToolbar.getTitle().toString());
    }

    // ---- budget items

    @Test
    public void itemsShowNewestFirstWithNumberNamePriceAndTotal() {
        // The other budget's 999 item must not appear: the list and total cover only items of the
        // opened budget.
        int id = budget("বাজার", 1_700_000_000_000L, 100, 25.25, 4);
        budget("অন্য", 1_700_000_100_000L, 999);
        BudgetListMakerActivity list = items(id);
        assertEquals("বাজার", list.binding.materialToolbar.getTitle().toString());
        assertEquals(3, rows(list));
        View first = row(list, 0);
        // Items show newest first: item3, added last, is at position 0 with serial "# 1", and
        // item1 is at position 2.
        assertEquals("# 1", text(first, R.id.serial_no));
        assertEquals("item3", text(first, R.id.name));
        assertEquals("4.0 ৳", text(first, R.id.amount));
        assertEquals("item1", text(row(list, 2), R.id.name));
        // Total 100 + 25.25 + 4 = 129.25.
        assertEquals("129.25 ৳", list.binding.totalAmount.getText().toString());
    }

    /**
     * The item dialog reuses the ids addBudget and budget_name and adds an amount field. The name
     * is checked before the price, so with both empty only the name error is asserted.
     */
    @Test
    public void addItemWithNameAndPrice_emptyFieldsGiveErrors() {
        int id = budget("বাজার", 1_700_000_000_000L);
        BudgetListMakerActivity list = items(id);
        // A budget with no items opens to the empty-state animation.
        assertEquals(View.VISIBLE, list.binding.animationView.getVisibility());
        list.binding.addItem.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        press(R.id.addBudget);
        assertEquals("নাম লিখুন।", error(R.id.budget_name).toString());
        fill(R.id.budget_name, "চাল");
        press(R.id.addBudget);
        assertEquals("মূল্য লিখুন।", error(R.id.amount).toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, db.budgetListMakerDao().getRowCount());

        // A valid decimal price saves the item, closes the dialog and updates both the row and the
        // total.
        fill(R.id.amount, "120.5");
        press(R.id.addBudget);
        assertTrue(!dialog.isShowing());
        BudgetListMaker saved = db.budgetListMakerDao().getBudgetListsForBudget(id).get(0);
        assertEquals("চাল", saved.getItem_name());
        assertEquals(120.5, saved.getPrice(), 0);
        assertEquals("120.5 ৳", text(row(list, 0), R.id.amount));
        assertEquals("120.5 ৳", list.binding.totalAmount.getText().toString());
    }

    @Test
    public void addItem_priceThatIsNoNumberGivesError() {
        BudgetListMakerActivity list = items(budget("বাজার", 1_700_000_000_000L));
        list.binding.addItem.performClick();
        idle();
        fill(R.id.budget_name, "চাল");
        fill(R.id.amount, ".");
        press(R.id.addBudget);
        assertEquals("মূল্য লিখুন।", error(R.id.amount).toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, db.budgetListMakerDao().getRowCount());
    }

    @Test
    public void priceFieldTakesOnlyDecimals() {
        BudgetListMakerActivity list = items(budget("বাজার", 1_700_000_000_000L));
        list.binding.addItem.performClick();
        idle();
        fill(R.id.budget_name, "ডাল");
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.amount);
        amount.getText().append("abc"); // typed: the field's decimal filter keeps no letter
        assertEquals("", amount.getText().toString());
        // The button is pressed with the field still empty, which gives the empty-price error; the
        // field then takes more input.
        press(R.id.addBudget);
        assertEquals("মূল্য লিখুন।", error(R.id.amount).toString());
        // Of "7.5x", the digits and point are kept and the trailing letter is dropped.
        amount.getText().append("7.5x");
        assertEquals("7.5", amount.getText().toString());
    }

    /**
     * The edit dialog shows the stored double through its string form, so 120 appears as "120.0".
     * A valid edit saves name and price and updates the total.
     */
    @Test
    public void editItem_badPriceIsRefusedWithToast() {
        int id = budget("বাজার", 1_700_000_000_000L, 120);
        BudgetListMakerActivity list = items(id);
        rowMenu(list, 0, R.id.menu_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("item1", ((EditText) dialog.findViewById(R.id.budget_name)).getText().toString());
        assertEquals("120.0", ((EditText) dialog.findViewById(R.id.amount)).getText().toString());

        fill(R.id.budget_name, "তেল");
        fill(R.id.amount, "99.5");
        press(R.id.addBudget);
        assertTrue(!dialog.isShowing());
        BudgetListMaker saved = db.budgetListMakerDao().getBudgetListsForBudget(id).get(0);
        assertEquals("তেল", saved.getItem_name());
        assertEquals(99.5, saved.getPrice(), 0);
        assertEquals("99.5 ৳", list.binding.totalAmount.getText().toString());

        // A second edit with "." is turned away with a toast instead of a field error, and the
        // stored price stays 99.5.
        rowMenu(list, 0, R.id.menu_edit);
        fill(R.id.amount, ".");
        press(R.id.addBudget);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to update"));
        assertEquals(99.5, db.budgetListMakerDao().getBudgetListsForBudget(id).get(0).getPrice(), 0);
    }

    @Test
    public void deleteItemAfterConfirmation() {
        int id = budget("বাজার", 1_700_000_000_000L, 10, 30);
        BudgetListMakerActivity list = items(id);
        rowMenu(list, 0, R.id.menu_delete);
        confirmDelete();
        List<BudgetListMaker> left = db.budgetListMakerDao().getBudgetListsForBudget(id);
        assertEquals(1, left.size());
        assertEquals("item1", left.get(0).getItem_name());
        assertEquals(1, rows(list));
        assertEquals("10.0 ৳", list.binding.totalAmount.getText().toString());

        // Deleting the last item brings back the empty-state animation and a 0.0 total.
        rowMenu(list, 0, R.id.menu_delete);
        confirmDelete();
        assertEquals(View.VISIBLE, list.binding.animationView.getVisibility());
        assertEquals("0.0 ৳", list.binding.totalAmount.getText().toString());
    }

    @Test
    public void shareItemsAsText_emptyListGivesMessage() {
        int empty = budget("খালি", 1_700_000_000_000L);
        BudgetListMakerActivity none = items(empty);
        none.binding.share.performClick();
        assertEquals("লিস্টে কোন আইটেম নেই ।", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        BudgetListMakerActivity list = items(budget("বাজার", 1_700_000_000_000L, 120, 30));
        list.binding.share.performClick();
        // The shared text lists items in insertion order, item1 before item2, which is the reverse
        // of the screen. It puts two spaces before each arrow, a blank line before the total of
        // 120 + 30 = 150.0, and ends with a store link built from the package name.
        assertEquals("Name: বাজার\n\nItem: item1  --> Price: 120.0\nItem: item2  --> Price: 30.0\n"
                + "\n\nTotal Price - 150.0 ৳\nDownload our App: https://play.google.com/store/apps/details?id="
                + context.getPackageName(), sharedText(list));
    }

    // ---- notes

    @Test
    public void notesShowNewestFirstWithTitleAndDate_orEmptyState() {
        // With no notes the animation view shows.
        NoteActivity empty = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.animationView).getVisibility());

        // The second note is both added later and dated later, and it is the one shown at position
        // 0.
        note("প্রথম", "ক", 1_700_000_000_000L);
        note("দ্বিতীয়", "খ", 1_700_000_500_000L);
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        assertEquals(2, rows(screen));
        assertEquals("দ্বিতীয়", text(row(screen, 0), R.id.title));
        assertEquals(DateConverter.convertMillisToDate(1_700_000_500_000L), text(row(screen, 0), R.id.dateTV));
        assertEquals("প্রথম", text(row(screen, 1), R.id.title));
    }

    /**
     * The title is checked before the content, and no note is written until both are filled.
     */
    @Test
    public void addNoteWithTitleAndContent_emptyFieldsGiveErrors() {
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        screen.findViewById(R.id.addActionButton).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(R.id.addNote);
        assertEquals("নোট টাইটেল লিখুন ।", error(R.id.noteTitle).toString());
        fill(R.id.noteTitle, "কেনাকাটা");
        press(R.id.addNote);
        assertEquals("নোট লিখুন ।", error(R.id.noteContent).toString());
        assertEquals(0, db.noteDao().getRowCount());

        // With both fields filled the note is saved, the dialog closes and the list shows it.
        fill(R.id.noteContent, "দুধ, ডিম");
        press(R.id.addNote);
        assertEquals("নোট সফলভাবে যুক্ত হয়েছে ।", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        Note saved = db.noteDao().getAllNotes().get(0);
        assertEquals("কেনাকাটা", saved.getTitle());
        assertEquals("দুধ, ডিম", saved.getContent());
        assertEquals("কেনাকাটা", text(row(screen, 0), R.id.title));
    }

    @Test
    public void editNoteKeepsIdAndDate() {
        // Editing changes title and content but keeps the id and the original timestamp.
        long id = note("পুরনো", "আগের লেখা", 1_700_000_000_000L);
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        rowMenu(screen, 0, R.id.menu_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("আগের লেখা", ((EditText) dialog.findViewById(R.id.noteContent)).getText().toString());
        fill(R.id.noteTitle, "নতুন");
        fill(R.id.noteContent, "নতুন লেখা");
        press(R.id.addNote);
        assertEquals("নোট সফলভাবে আপডেট হয়েছে ।", ShadowToast.getTextOfLatestToast());
        // getNoteById takes an int, so the helper's long id is cast.
        Note saved = db.noteDao().getNoteById((int) id);
        assertEquals("নতুন", saved.getTitle());
        assertEquals("নতুন লেখা", saved.getContent());
        assertEquals(1_700_000_000_000L, saved.getTimestamp());
        assertEquals("নতুন", text(row(screen, 0), R.id.title));
    }

    @Test
    public void deleteNoteAfterConfirmation() {
        // Row 0 holds the newer note, so deleting it leaves only the older one in both the db and
        // the list.
        note("থাকবে", "ক", 1_700_000_000_000L);
        note("যাবে", "খ", 1_700_000_500_000L);
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        rowMenu(screen, 0, R.id.menu_delete);
        confirmDelete();
        assertEquals("ডিলেট সফল হয়েছে।", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.noteDao().getRowCount());
        assertEquals("থাকবে", db.noteDao().getAllNotes().get(0).getTitle());
        assertEquals(1, rows(screen));
    }

    @Test
    public void shareNoteFromRowMenu() {
        note("বাজার", "চাল ডাল", 1_700_000_000_000L);
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        // The row menu's share item sends the title, the converted date and the content, each
        // after its own label, on separate lines.
        rowMenu(screen, 0, R.id.share);
        assertEquals("টাইটেল - : বাজার\n তারিখ - : " + DateConverter.convertMillisToDate(1_700_000_000_000L)
                + "\nনোট - : চাল ডাল", sharedText(screen));
    }

    @Test
    public void tappingANoteOpensIt() {
        long id = note("খোলো", "ভিতরের লেখা", 1_700_000_000_000L);
        NoteActivity screen = start(NoteActivity.class, new Intent(context, NoteActivity.class));
        // The tap starts the note view with the id as an int "note_id" extra; -1 as the default
        // marks a missing extra.
        row(screen, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoteViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals((int) id, open.getIntExtra("note_id", -1));
    }

    // ---- note view

    @Test
    public void noteViewShowsNote_copyAndShareFromToolbar() {
        // The note view fills the title, date and content views and puts the title in the toolbar.
        long id = note("শিরোনাম", "বিস্তারিত লেখা", 1_700_000_000_000L);
        NoteViewActivity view = start(NoteViewActivity.class,
                new Intent(context, NoteViewActivity.class).putExtra("note_id", (int) id));
        String date = DateConverter.convertMillisToDate(1_700_000_000_000L);
        assertEquals("শিরোনাম", view.binding.titleTextView.getText().toString());
        assertEquals(date, view.binding.dateTextView.getText().toString());
        assertEquals("বিস্তারিত লেখা", view.binding.contentTextView.getText().toString());
        assertEquals("শিরোনাম", view.binding.materialToolbar.getTitle().toString());
        // Copy and share both use title, date and content joined by blank lines.
        String expected = "শিরোনাম\n\n" + date + "\n\nবিস্তারিত লেখা";

        // Copying writes the primary clip; the success message is looked for as text in the
        // window's view tree.
        toolbarItem(view, R.id.note_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(findText(view.getWindow().getDecorView(), "কপি সফল হয়েছে।"));

        // Sharing then sends the same text through a chooser.
        toolbarItem(view, R.id.note_share);
        assertEquals(expected, sharedText(view));
    }

    @Test
    public void noteViewWithUnknownIdShowsToast_copyAndShareDoNothing() {
        // No note was added in this test, so id 42 finds nothing: the screen shows a toast and
        // leaves the title empty.
        NoteViewActivity view = start(NoteViewActivity.class,
                new Intent(context, NoteViewActivity.class).putExtra("note_id", 42));
        assertEquals("Note Null", ShadowToast.getTextOfLatestToast());
        assertEquals("", view.binding.titleTextView.getText().toString());
        // With no note loaded, neither copy nor share starts an activity.
        toolbarItem(view, R.id.note_copy);
        toolbarItem(view, R.id.note_share);
        assertNull(shadowOf(view).getNextStartedActivity());
    }

    // ---- toolbar items

    @Test
    public void toolbarItemsOpenWhatTheyName() {
        // The budget list, item list and note list each get the same checks for the shared toolbar
        // items.
        int id = budget("বাজার", 1_700_000_000_000L);
        Activity[] screens = {
                start(BudgetActivity.class, new Intent(context, BudgetActivity.class)),
                items(id),
                start(NoteActivity.class, new Intent(context, NoteActivity.class))};
        for (Activity screen : screens) {
            // The group item opens a VIEW intent whose data points to facebook.com.
            toolbarItem(screen, R.id.fb_group);
            Intent fb = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, fb.getAction());
            assertTrue(fb.getDataString().contains("facebook.com"));

            toolbarItem(screen, R.id.backup);
            assertEquals(BackupJsonSystemActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // pages and ids are parallel by index: each toolbar id must open BrowserActivity with
            // the matching file name and title extras.
            String[][] pages = {{"privacy.html", "Privacy Policy"}, {"terms.html", "Terms & Conditions"}, {"faq.html", "FAQ"}};
            int[] ids = {R.id.privacy, R.id.terms_condition, R.id.faq};
            for (int i = 0; i < ids.length; i++) {
                toolbarItem(screen, ids[i]);
                Intent page = shadowOf(screen).getNextStartedActivity();
                assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(pages[i][0], page.getStringExtra("pageFileName"));
                assertEquals(pages[i][1], page.getStringExtra("pageTitle"));
            }
        }

        long noteId = note("ক", "খ", 1_700_000_000_000L);
        NoteViewActivity view = start(NoteViewActivity.class,
                new Intent(context, NoteViewActivity.class).putExtra("note_id", (int) noteId));
        // The note view uses its own id for the group item, with the same facebook.com target.
        toolbarItem(view, R.id.note_fb_group);
        assertTrue(shadowOf(view).getNextStartedActivity().getDataString().contains("facebook.com"));
    }

    private static View findText(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the target,
        // or null if none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
