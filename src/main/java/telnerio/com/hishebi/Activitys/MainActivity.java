/*
 * Runs the home screen of an expense tracker. It reads this month's, last month's and this year's
 * totals from the ExpensesDatabase DAOs into the summary cards, and lists the current month's
 * entries in a RecyclerView that can be filtered by entry type. The add-income, add-expense and
 * edit dialogs write to the expenses DAO and then call populateRecyclerView() and calculation() so
 * the list and the totals match the database; onResume() does the same when the screen comes back
 * from other activities. The add and edit dialogs share the myCalendar field and the alertDialog
 * field, so only the dialog created last is reachable through alertDialog. onCreate() wires the
 * toolbar before the navigation drawer because the drawer toggle reads topAppBar. It also sets up
 * the ads, the notification scheduling, the notification permission request and the back-press
 * exit dialog.
 */
package telnerio.com.hishebi.Activitys;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.maltaisn.calcdialog.CalcDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import telnerio.com.hishebi.Adapters.HistoryAdapter;
import telnerio.com.hishebi.Adapters.HistoryWithAdsAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.Interface.OnEditExpenseClickListener;
import telnerio.com.hishebi.Interface.PermissionCallback;
import telnerio.com.hishebi.Notifications.NotificationUtils;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.PremiumDialog;
import telnerio.com.hishebi.Utils.UpdateChecker;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityMainBinding;
import telnerio.com.hishebi.databinding.ExitAlertBinding;
import telnerio.com.hishebi.databinding.ExpenceEditLayoutBinding;
import telnerio.com.hishebi.databinding.ExpenseInsertDataLayoutBinding;
import telnerio.com.hishebi.databinding.IncomeInsertDataLayoutBinding;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Implements OnEditExpenseClickListener and passes itself to HistoryAdapter as that listener, so a
 * tapped entry can open showEditExpenseDialog().
 */
public class MainActivity extends BaseActivity implements OnEditExpenseClickListener {
    public static final String TAG = "MainActivity";
    /**
     * Inflated in onCreate() before anything else; every other method reaches its views through
     * it, so none of them may run before setContentView().
     */
    ActivityMainBinding binding;
    /**
     * One calendar serves every date picker in this activity. The date saved by the add and edit
     * dialogs comes from here, not from the dateEt text; each add dialog resets it to now when it
     * opens, so it matches the date the dialog shows.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Holds whichever add, edit or about dialog was created last. The save and cancel handlers of
     * the add and edit dialogs dismiss through this field, and building any of those dialogs
     * reassigns it.
     */
    AlertDialog alertDialog;
    /**
     * Rebuilt by populateRecyclerView() only when the month has entries; findIncome() and
     * findExpenses() send their filtered lists to it.
     */
    private HistoryAdapter historyAdapter;
    private HistoryWithAdsAdapter historyWithAdsAdapter;
    /**
     * Obtained once in onCreate(); every query on this screen calls its DAOs directly from UI
     * callbacks and lifecycle methods.
     */
    private ExpensesDatabase database;
    Animation animationFadeIn;
    /**
     * One Animation instance shared by most cards and links, started on the tapped view before its
     * action runs.
     */
    Animation clickAnim;
    /**
     * A single calculator fragment reused for each tap of the floating button.
     */
    final CalcDialog calcDialog = new CalcDialog();
    /**
     * Passed as the calculator's initial value each time it opens; being final, it is never
     * reassigned in this class.
     */
    private final BigDecimal value = null;
    /**
     * Set by showExitAlert() after its buttons are wired; the buttons read it at click time, when
     * it refers to the dialog just shown.
     */
    AlertDialog exitDialog = null;
    /**
     * The current month's entries as last loaded by populateRecyclerView(), in the reversed order
     * the list shows; the filter menu works from this list without querying again.
     */
    List<ExpensesDataModel> expensesDataModelDataList = new ArrayList<>();
    /**
     * Starts empty and is replaced by each non-null list the ads ViewModel emits; the exit and
     * edit dialogs read it to pick their ads.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    private HishebiAdsViewModel hishebiAdsViewModel;

    /** Notification */
    private NotificationUtils notificationUtils;
    /**
     * Set in topBar(); setupNavDrawer() passes it to the drawer toggle, so topBar() must run
     * first.
     */
    private Toolbar topAppBar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fetched before topBar(), populateRecyclerView() and calculation(), all of which query
        // it.
        database = ExpensesDatabase.getExpensesDatabase(this);

        animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        clickAnim = AnimationUtils.loadAnimation(this, R.anim.click_animation);

        // Order matters here: topBar() assigns topAppBar, which setupNavDrawer() hands to
        // ActionBarDrawerToggle, and populateRecyclerView() fills the list that the filter menu
        // later reads.
        topBar();
        setupNavDrawer();
        populateRecyclerView();
        calculation();
        doNotificationTask();
        backPressed();
        // Ads are only requested when online. Offline, the slider is hidden and
        // hishebiAdsEntityList stays the empty list it was created with.
        if(AppUtils.checkInternet(this)) {
            loadHishebiAds();
        } else {
            binding.sliderView.setVisibility(View.GONE);
        }
        // Firebase is initialised and subscribed to the topic only after the notification
        // permission is fully granted. On denial the callback is never invoked, so neither step
        // happens.
        postNotificationPermissionCheck(granted -> {
            if (granted) {
                FirebaseApp.initializeApp(MainActivity.this);
                FirebaseMessaging.getInstance().subscribeToTopic("global");
            }
        });

        // Any exception from the update and review checks is printed and swallowed, so onCreate()
        // still goes on to wire the buttons below.
        try {
            UpdateChecker.checkForUpdates(this);
            UpdateChecker.checkForReview(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        allButtonTask();
        socialButtonTask();
    }

    private void loadHishebiAds() {
        binding.sliderView.setVisibility(View.VISIBLE);
        // Builds the ads ViewModel through ViewModelFactory so that it can be constructed with the
        // Application.
        ViewModelFactory viewModelFactory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication()))
                .build();
        hishebiAdsViewModel = new ViewModelProvider(this, viewModelFactory).get(HishebiAdsViewModel.class);
        // The observer is attached before fetchAdsList() runs, so the fetched list reaches it. A
        // null emission hides the slider instead of showing it.
        hishebiAdsViewModel.getAdsList().observe(this, hishebiAdsEntityList -> {
            if (hishebiAdsEntityList != null) {
                // The old list is cleared before the field is pointed at the new one, and a fresh
                // AdsManager then fills the medium slider from it.
                if(this.hishebiAdsEntityList != null) this.hishebiAdsEntityList.clear();
                this.hishebiAdsEntityList = hishebiAdsEntityList;
                AdsManager adsManager = new AdsManager(MainActivity.this, this.hishebiAdsEntityList);
                adsManager.showMediumSlider(binding.sliderView);
            } else {
                binding.sliderView.setVisibility(View.GONE);
            }
        });
        hishebiAdsViewModel.fetchAdsList();
    }

    private void doNotificationTask() {
        /** for notification */
        notificationUtils = new NotificationUtils(this);

        // Registers two notification tasks with NotificationUtils, told apart by their last
        // argument; NotificationUtils decides how the numeric arguments are used.
        notificationUtils.NotificationTask(20, 30, 0, "Notification");

        notificationUtils.NotificationTask(12, 30, 0, "SecondNotification");
    }

    private void allButtonTask() {
        // Both add cards play the click animation and count the click with AppUtils. Each then
        // opens its dialog inside a try, so a failure while building the dialog is printed instead
        // of ending the activity.
        binding.addIncomeCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.countClick(this);
            try {
                showAddIncomeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.addExpenseCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.countClick(this);
            try {
                showAddExpenseDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The three statistics cards only start their activities; nothing is passed in the intent.
        binding.card6.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.countClick(this);
            Intent intent = new Intent(this, YearlyStatisticsActivity.class);
            startActivity(intent);
        });

        binding.card5.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.countClick(this);
            Intent intent = new Intent(this, MonthlyStatisticsActivity.class);
            startActivity(intent);
        });

        binding.card4.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.countClick(this);
            Intent intent = new Intent(this, DailyStatisticsActivity.class);
            startActivity(intent);
        });

        // This card and the savings, note, budget and counting cards below skip
        // AppUtils.countClick(); they only animate and start their screen.
        binding.lenaDenaCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            Intent intent = new Intent(this, LoanUserActivity.class);
            startActivity(intent);
        });

        binding.sonchoyCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            Intent intent = new Intent(this, SavingsActivity.class);
            startActivity(intent);
        });

        binding.noteCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            Intent intent = new Intent(this, NoteActivity.class);
            startActivity(intent);
        });

        binding.budgetCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            Intent intent = new Intent(this, BudgetActivity.class);
            startActivity(intent);
        });

        binding.floatingActionButton.setOnClickListener(view -> {
            // isAdded() is true while the fragment is attached, and calling show() again then
            // would throw, so repeated taps are ignored until the calculator closes.
            if (!calcDialog.isAdded()) {
                calcDialog.getSettings().setInitialValue(value);
                calcDialog.show(getSupportFragmentManager(), "calc_dialog");
            }
        });

        binding.noteGonokCard.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            Intent intent = new Intent(this, TakaGonokActivity.class);
            startActivity(intent);
        });

        /** Buttons For Filtering */
        binding.filterOption.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {
                // The combined option reloads from the database and rebuilds the adapter. The
                // other two options filter the cached list; when that list is null or empty they
                // do nothing and leave the current view as it is.
                if (item.getItemId() == R.id.sortByincomeAndExpense) {
                    populateRecyclerView();
                    return true;
                } else if (item.getItemId() == R.id.sortByExpense) {
                    if (expensesDataModelDataList != null && !expensesDataModelDataList.isEmpty()) {
                        findExpenses(expensesDataModelDataList);
                    }
                    return true;
                } else if (item.getItemId() == R.id.sortByIncome) {
                    if (expensesDataModelDataList != null && !expensesDataModelDataList.isEmpty()) {
                        findIncome(expensesDataModelDataList);
                    }
                    return true;
                }
                return false;
            });

            // Show the Popup Menu
            popupMenu.show();
        });

        binding.expandButtonA.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            // The flag is flipped after the views change. Starting from false, the first tap hides
            // the section and shows the expand-more icon, and the second tap shows it again with
            // expand-less.
            if (isExpanded_a) {
                binding.expandButtonA.setImageResource(R.drawable.ic_expand_less);
                binding.porisongkhanLayout.setVisibility(View.VISIBLE);
            } else {
                binding.expandButtonA.setImageResource(R.drawable.ic_expand_more);
                binding.porisongkhanLayout.setVisibility(View.GONE);
            }
            isExpanded_a = !isExpanded_a;
        });

        // The same toggle as above, for the second section and with its own flag.
        binding.expandButtonB.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            if (isExpanded_b) {
                binding.expandButtonB.setImageResource(R.drawable.ic_expand_less);
                binding.onnanoHishabLayout.setVisibility(View.VISIBLE);
            } else {
                binding.expandButtonB.setImageResource(R.drawable.ic_expand_more);
                binding.onnanoHishabLayout.setVisibility(View.GONE);
            }
            isExpanded_b = !isExpanded_b;
        });
    }

    private void socialButtonTask() {

        // Each social link animates and then opens its target through AppUtils.SendUrlToBrowser(),
        // except the Facebook button, which starts the intent built by
        // AppUtils.getOpenFacebookIntent().
        binding.ytLink.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.SendUrlToBrowser("https://www.youtube.com/@SampleChannel?sub_confirmation=1", this);
        });
        binding.facebookLink.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            startActivity(AppUtils.getOpenFacebookIntent(this));
        });
        binding.whatsappLink.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.SendUrlToBrowser("https://chat.whatsapp.com/GROUP_INVITE_CODE", this);
        });
        binding.inkdinLink.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.SendUrlToBrowser("https://www.linkedin.com/company/sample-company", this);
        });
        binding.facebookPageLink.setOnClickListener(view -> {
            view.startAnimation(clickAnim);
            AppUtils.SendUrlToBrowser("https://www.facebook.com/samplepage", this);
        });
    }

    /**
     * Expand state of the two collapsible sections, read and flipped by the expand buttons in
     * allButtonTask().
     */
    private boolean isExpanded_a = false;
    private boolean isExpanded_b = false;

    /**
     * Keeps the entries whose type equals the marker string that showAddIncomeDialog() stores,
     * then hands the result to the current historyAdapter without touching the database.
     */
    private void findIncome(List<ExpensesDataModel> mList) {

        // A null list shows a snackbar and leaves the displayed list unchanged.
        if (mList == null) {
            AppUtils.showRegularAlertSnackBar(this, "No Data Available for filter");
            return;
        }

        List<ExpensesDataModel> filteredList = new ArrayList<>();

        for (ExpensesDataModel item : mList) {
            // Matching uses exact string equality, so an entry counts as income only if it carries
            // exactly this marker.
            if (item.getEarnOrExpenses().equals("\u0986\u09df")) {
                filteredList.add(item);
            }
        }

        // An empty result is passed on too, which clears the visible list.
        historyAdapter.filterList(filteredList);
    }

    /**
     * The complement of findIncome(): every entry whose type is not the income marker is kept, so
     * any other stored marker counts as an expense.
     */
    private void findExpenses(List<ExpensesDataModel> mList) {

        if (mList == null) {
            AppUtils.showRegularAlertSnackBar(this, "No Data Available for filter");
            return;
        }

        List<ExpensesDataModel> filteredList = new ArrayList<>();

        for (ExpensesDataModel item : mList) {
            if (!item.getEarnOrExpenses().equals("\u0986\u09df")) {
                filteredList.add(item);
            }
        }

        // As in findIncome(), an empty result is passed on, which clears the visible list.
        historyAdapter.filterList(filteredList);
    }

    /**
     * Returns earnings minus expenses for the calendar month before the current one, using the
     * DAO's monthly totals. The result can be negative.
     */
    public double getTotalLastMonthBalance() {
        int currentYear = AppUtils.getCurrentYear();
        Log.d(TAG, "getTotalLastMonthBalance: currentYear " + currentYear);
        int currentMonth = AppUtils.getCurrentMonth();
        Log.d(TAG, "getTotalLastMonthBalance: currentMonth " + currentMonth);
        // Calculate previous month and year
        int previousMonth;
        int previousYear;
        // Months are 1..12. Month 1 wraps to month 12 of the year before, so month 1 of year Y
        // gives month 12 of Y-1, and month 5 of Y gives month 4 of Y.
        if (currentMonth == 1) { // January, handle December of previous year
            previousMonth = 12; // December
            previousYear = currentYear - 1;
        } else {
            previousMonth = currentMonth - 1;
            previousYear = currentYear;
        }

        Log.d(TAG, "getTotalLastMonthBalance: previousMonth " + previousMonth);
        Log.d(TAG, "getTotalLastMonthBalance: previousYear " + previousYear);

        // Fetch total earnings and expenses for the previous month
        double totalEarningsLastMonth = database.expensesDao().getTotalEarnByMonthAndYear(previousMonth, previousYear);
        double totalExpensesLastMonth = database.expensesDao().getTotalExpenseByMonthAndYear(previousMonth, previousYear);

        // For example, 4000 earned and 4500 spent last month give a balance of -500.
        double balance = totalEarningsLastMonth - totalExpensesLastMonth;

        Log.d(TAG, "getTotalLastMonthBalance: balance - " + balance);

        // Calculate the total balance for the last month
        return balance;
    }

    /**
     * Recomputes the summary figures from the database and writes each one, rounded to two
     * decimals, into its card. It is called after every insert, edit and adapter refresh, and on
     * resume.
     */
    private void calculation() {
        double monthIncome = 0;
        double monthExpense = 0;
        // Only the two monthly queries are inside the try; on NumberFormatException both are set
        // to 0.
        try {
            monthIncome = database.expensesDao().getTotalEarnByMonthAndYear(AppUtils.getCurrentMonth(), AppUtils.getCurrentYear());
            monthExpense = database.expensesDao().getTotalExpenseByMonthAndYear(AppUtils.getCurrentMonth(), AppUtils.getCurrentYear());
        } catch (final NumberFormatException e) {
            Log.d(TAG, "calculation: " + e.getMessage());
            e.printStackTrace();
            monthIncome = 0;
            monthExpense = 0;
        }
        // For example, 5000 of income and 3200 of expense this month give a current balance of
        // 1800.
        double balance = monthIncome - monthExpense;
        double totalLastMonthBalance = getTotalLastMonthBalance();

        // The total balance is the whole current year's income minus its expenses, not the monthly
        // figures computed above.
        binding.totalBalance.setText(AppUtils.roundDoubleWithTwoDecimals(database.expensesDao().getTotalEarnOfTheYear(AppUtils.getCurrentYear()) -
                database.expensesDao().getTotalExpensesOfTheYear(AppUtils.getCurrentYear())));
        binding.totalIncome.setText(AppUtils.roundDoubleWithTwoDecimals(monthIncome));
        binding.totalExpense.setText(AppUtils.roundDoubleWithTwoDecimals(monthExpense));
        binding.currentBalance.setText(AppUtils.roundDoubleWithTwoDecimals(balance));
        binding.currentBalance.setSelected(true);
        binding.lastMonthBalance.setText(AppUtils.roundDoubleWithTwoDecimals(totalLastMonthBalance));
        // Loan totals are split by LoanType: DENA feeds totalDena and PAWNA feeds totalPaowna.
        binding.totalDena.setText(AppUtils.roundDoubleWithTwoDecimals(database.loanDao().getTotalLoanAmountByType(LoanType.DENA)));
        binding.totalPaowna.setText(AppUtils.roundDoubleWithTwoDecimals(database.loanDao().getTotalLoanAmountByType(LoanType.PAWNA)));
        binding.totalSavings.setText(AppUtils.roundDoubleWithTwoDecimals(database.savingsDao().getTotalSavings()));

        // setSelected(true) is set on each value view, which a TextView needs for marquee
        // scrolling when its layout enables it. Each card then gets a fixed colour.
        binding.totalIncome.setSelected(true);
        binding.totalIncome.setTextColor(getColor(R.color.green));
        binding.totalExpense.setSelected(true);
        binding.totalExpense.setTextColor(getColor(R.color.red));
        binding.currentBalance.setSelected(true);
        binding.currentBalance.setTextColor(getColor(R.color.yellow));
        binding.lastMonthBalance.setSelected(true);
        binding.lastMonthBalance.setTextColor(getColor(R.color.blue));
        binding.totalDena.setSelected(true);
        binding.totalDena.setTextColor(getColor(R.color.apr));
        binding.totalPaowna.setSelected(true);
        binding.totalPaowna.setTextColor(getColor(R.color.may));
        binding.totalSavings.setSelected(true);
        binding.totalSavings.setTextColor(getColor(R.color.may));
    }

    private void topBar() {
        // Looked up by id rather than through the binding. The field must be set here before
        // setupNavDrawer() uses it.
        topAppBar = findViewById(R.id.topAppBar);

        // Returning true marks a click as handled. The premium, privacy, terms and FAQ branches
        // act without returning, so they continue through the checks below and end at return
        // false.
        topAppBar.setOnMenuItemClickListener(menuItem -> {
            // Handle menu item click
            if (menuItem.getItemId() == R.id.notif_alert) {
                AppUtils.countClick(this);
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            }

            if (menuItem.getItemId() == R.id.hishebi_online) {
                PremiumDialog.showPremiumDialog(this);
            }

            if (menuItem.getItemId() == R.id.settings_menu) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                return true;
            }
            if (menuItem.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                startActivity(AppUtils.getOpenFacebookIntent(this));
                return true;
            }
            if (menuItem.getItemId() == R.id.search) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                return true;
            }

            if (menuItem.getItemId() == R.id.backup) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BackupJsonSystemActivity.class);
                startActivity(intent);
                return true;
            }
            if (menuItem.getItemId() == R.id.privacy) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "privacy.html");
                intent.putExtra("pageTitle", "Privacy Policy");
                startActivity(intent);
            }

            if (menuItem.getItemId() == R.id.terms_condition) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "terms.html");
                intent.putExtra("pageTitle", "Terms & Conditions");
                startActivity(intent);
            }

            if (menuItem.getItemId() == R.id.faq) {
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "faq.html");
                intent.putExtra("pageTitle", "FAQ");
                startActivity(intent);
            }
            if (menuItem.getItemId() == R.id.about) {
                AppUtils.countClick(this);
                showAboutAlert(this);
                return true;
            }
            return false;
        });

        // Find the notification item in the menu
        MenuItem notificationItem = topAppBar.getMenu().findItem(R.id.notif_alert);

        // Fetch notification count
        int notificationCount = database.pushNotificationDao().getNotificationCount();
        // A positive count swaps in a custom action view. That view takes its own clicks, so it
        // needs its own listener to open NotificationActivity.
        if (notificationCount > 0) {
            // Inflate custom layout for the notification item
            FrameLayout notificationLayout = (FrameLayout) LayoutInflater.from(this)
                    .inflate(R.layout.layout_notif_badge, topAppBar, false);
            notificationLayout.setOnClickListener(view -> {
                // Handle click on the notification item
                AppUtils.countClick(this);
                Intent intent = new Intent(this, NotificationActivity.class);
                startActivity(intent);
            });

            // Get the TextView for the badge
            TextView badgeTextView = notificationLayout.findViewById(R.id.badge);

            // Set the notification count to the TextView
            badgeTextView.setText(String.valueOf(notificationCount));

            // Set the custom layout as the action view for the notification item
            notificationItem.setActionView(notificationLayout);
        } else {
            // Hide the notification item if the count is 0
            notificationItem.setVisible(false);
        }
    }

    /**
     * Connects the drawer to topAppBar and handles the drawer menu; it relies on topBar() having
     * already set topAppBar.
     */
    private void setupNavDrawer() {
        navigationView = binding.navigationView;
        drawerLayout = binding.drawerLayout;

        // bringToFront() keeps the navigation view above the content so that it receives touches
        // while open.
        navigationView.bringToFront();
        // The toggle draws the drawer icon on topAppBar and opens or closes the drawer when it is
        // tapped. syncState() matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                topAppBar,
                R.string.nav_open,
                R.string.nav_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The listener always returns false, so no item is shown as selected. Only the privacy,
        // about and exit branches close the drawer before acting.
        navigationView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                startActivity(AppUtils.getOpenFacebookIntent(this));
            }

            if (item.getItemId() == R.id.backup) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BackupJsonSystemActivity.class);
                startActivity(intent);
            }

            if (item.getItemId() == R.id.privacy) {
                AppUtils.countClick(this);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "privacy.html");
                intent.putExtra("pageTitle", "Privacy Policy");
                startActivity(intent);
            }

            if (item.getItemId() == R.id.terms_condition) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "terms.html");
                intent.putExtra("pageTitle", "Terms & Conditions");
                startActivity(intent);
            }

            if (item.getItemId() == R.id.faq) {
                AppUtils.countClick(this);
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("pageFileName", "faq.html");
                intent.putExtra("pageTitle", "FAQ");
                startActivity(intent);
            }

            if (item.getItemId() == R.id.MoreApp) {
                // The market: scheme needs an app-store handler; when none exists,
                // ActivityNotFoundException leads to the web address instead.
                try {
                    //Open play store
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Sample+Developer")));
                } catch (ActivityNotFoundException anfe) {
                    //Open playstore from web
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer")));
                }
            }

            if (item.getItemId() == R.id.feedbackid) {
                // ACTION_SEND with a chooser offers any app that accepts the text/email type, and
                // the subject carries the package name.
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback About " + getPackageName());
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello..\n");
                startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
            }

            if (item.getItemId() == R.id.about) {
                AppUtils.countClick(this);
                drawerLayout.closeDrawer(GravityCompat.START);
                showAboutAlert(this);
            }


            // Exceptions from building the exit dialog are rethrown as RuntimeException, which
            // ends the app with that error.
            if (item.getItemId() == R.id.exitid) {
                drawerLayout.closeDrawer(GravityCompat.START);
                try {
                    showExitAlert();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            return false;
        });

    }

    /**
     * Shows an exit alert dialog.
     */
    private void showExitAlert() {
        // Create a new material alert dialog builder instance
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        // Inflate the exit alert layout
        ExitAlertBinding exitAlertBinding = ExitAlertBinding.inflate(getLayoutInflater());

        // Check if there is internet connection
        if (AppUtils.checkInternet(this)) {
            // If ads are available, display them; otherwise, hide the ad layout
            if (hishebiAdsEntityList != null) {
                // Ads show only when the device is online and the list is non-null. The empty list
                // the field starts with still passes this check and is handed to AdsManager as it
                // is.
                exitAlertBinding.adsLayout.setVisibility(View.VISIBLE);
                AdsManager adsManager = new AdsManager(MainActivity.this, hishebiAdsEntityList);
                adsManager.showRectangleSlider(exitAlertBinding.sliderView);
            } else {
                exitAlertBinding.adsLayout.setVisibility(View.GONE);
            }
        } else {
            exitAlertBinding.adsLayout.setVisibility(View.GONE);
        }

        // Set an OnClickListener for the quit button
        exitAlertBinding.quitApp.setOnClickListener(v -> {
            // Quitting dismisses the dialog, then finishAffinity() finishes this activity and
            // those below it in the same task.
            if (exitDialog != null) {
                exitDialog.dismiss();
                finishAffinity();
            }
        });

        // Set an OnClickListener for the close button
        exitAlertBinding.close.setOnClickListener(v -> {
            if (exitDialog != null) {
                exitDialog.dismiss();
            }
        });

        // Set the custom view to the dialog
        builder.setView(exitAlertBinding.getRoot());

        // Set the dialog to be cancelable
        builder.setCancelable(true);

        // Create and show the dialog
        exitDialog = builder.create();
        // exitDialog is assigned before show(), so by the time a button can be tapped the handlers
        // above see this dialog.
        exitDialog.show();
    }


    /**
     * Builds the non-cancelable add-income dialog. Save checks the amount, then the source, then
     * the date, inserts a row carrying the income marker string, refreshes the list and the
     * totals, and dismisses the dialog.
     */
    private void showAddIncomeDialog() {

        IncomeInsertDataLayoutBinding incomeInsertDataLayoutBinding = IncomeInsertDataLayoutBinding.inflate(LayoutInflater.from(this));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        builder.setView(incomeInsertDataLayoutBinding.getRoot());

        // Each time the amount field gains focus while the device is online, a new
        // BannerAdsController loads a banner into the dialog's ad container.
        incomeInsertDataLayoutBinding.amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (AppUtils.checkInternet(this)) {
                    String ADS_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                    BannerAdsController bannerAdsController = new BannerAdsController(this, incomeInsertDataLayoutBinding.adsContainer, ADS_UNIT_ID);
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        // Resets myCalendar to now, so the saved date is the one dateEt shows until one is picked.
        myCalendar.setTimeInMillis(System.currentTimeMillis());
        incomeInsertDataLayoutBinding.dateEt.setText(AppUtils.getCurrentDate());

        incomeInsertDataLayoutBinding.addIncome.setOnClickListener(v -> {
            AppUtils.countClick(this);
            // checking EditTexts are empty or not
            if (incomeInsertDataLayoutBinding.amount.getText().toString().isEmpty()) {
                incomeInsertDataLayoutBinding.amount.setError(getString(R.string.enter_money_amount));
                incomeInsertDataLayoutBinding.amount.requestFocus();
                return;
            }

            double amount = 0;
            try {
                // Double.parseDouble accepts input like "12.5" or "1e3" but rejects "12,5", which
                // shows the correction error instead of saving.
                amount = Double.parseDouble(incomeInsertDataLayoutBinding.amount.getText().toString());
            } catch (NumberFormatException e) {
                incomeInsertDataLayoutBinding.amount.setError(getString(R.string.enter_money_amount_correctly));
                incomeInsertDataLayoutBinding.amount.requestFocus();
                return;
            }

            String reason = "";
            if (!incomeInsertDataLayoutBinding.reasonEt.getText().toString().isEmpty()) {
                reason = incomeInsertDataLayoutBinding.reasonEt.getText().toString();
            } else {
                incomeInsertDataLayoutBinding.reasonEt.setError(getString(R.string.enter_source_of_income));
                incomeInsertDataLayoutBinding.reasonEt.requestFocus();
                return;
            }
            // Only the emptiness of dateEt is checked here.
            if (incomeInsertDataLayoutBinding.dateEt.getText().toString().isEmpty()) {
                incomeInsertDataLayoutBinding.dateEt.setError(getString(R.string.enter_date));
                incomeInsertDataLayoutBinding.dateEt.requestFocus();
                return;
            }

            // Calendar.MONTH is zero-based, so adding 1 gives the stored month: a date picked in
            // March has MONTH 2 and is saved as month 3. The day and the year come from the same
            // calendar, and the text is formatted as dd/MM/yyyy.
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime());
            int day = myCalendar.get(Calendar.DATE);
            int month = myCalendar.get(Calendar.MONTH) + 1;
            int year = myCalendar.get(Calendar.YEAR);
            ExpensesDatabase db = ExpensesDatabase.getExpensesDatabase(MainActivity.this);
            ExpensesDataModel incomeDataModel = new ExpensesDataModel(amount, day, month, year, "\u0986\u09df", reason, date);
            // The insert runs directly in the click handler; populateRecyclerView() and
            // calculation() then make the list and the cards include the new row.
            db.expensesDao().insertData(incomeDataModel);
            populateRecyclerView();
            calculation();
            // Dismisses through the shared alertDialog field, which holds the dialog created at
            // the end of this method unless another dialog has been built since.
            alertDialog.dismiss();
            Toast.makeText(MainActivity.this, "Success!", Toast.LENGTH_SHORT).show();
        });

        incomeInsertDataLayoutBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        // Picking a date writes the year, the zero-based month and the day into myCalendar and
        // mirrors it into dateEt as dd/MM/yyyy.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            incomeInsertDataLayoutBinding.dateEt.setText(sdf.format(myCalendar.getTime()));
        };

        incomeInsertDataLayoutBinding.myDatePicker.setOnClickListener(view -> {
            AppUtils.countClick(this);
            DatePickerDialog dialog = new DatePickerDialog(MainActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // setMaxDate(now) keeps a future date from being picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();

        });

        alertDialog = builder.create();
        // Not cancelable, so back presses and outside taps don't close it; only Save or Cancel do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Same flow as showAddIncomeDialog(), but it checks the amount, the reason and the date for
     * emptiness before parsing the amount, and it stores the expense marker string.
     */
    private void showAddExpenseDialog() {
        ExpenseInsertDataLayoutBinding expenseInsertDataLayoutBinding = ExpenseInsertDataLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(expenseInsertDataLayoutBinding.getRoot());
        expenseInsertDataLayoutBinding.amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (AppUtils.checkInternet(this)) {
                    String ADS_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                    BannerAdsController bannerAdsController = new BannerAdsController(this, expenseInsertDataLayoutBinding.adsContainer, ADS_UNIT_ID);
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        myCalendar.setTimeInMillis(System.currentTimeMillis());
        expenseInsertDataLayoutBinding.dateEt.setText(AppUtils.getCurrentDate());

        expenseInsertDataLayoutBinding.addIncome.setOnClickListener(v -> {
            AppUtils.countClick(this);
            String reason = "";
            // checking EditTexts are empty or not
            if (Objects.requireNonNull(expenseInsertDataLayoutBinding.amount.getText()).toString().isEmpty()) {
                expenseInsertDataLayoutBinding.amount.setError(getString(R.string.enter_money_amount));
                expenseInsertDataLayoutBinding.amount.requestFocus();
                return;
            } else if (Objects.requireNonNull(expenseInsertDataLayoutBinding.reasonEt.getText()).toString().isEmpty()) {
                expenseInsertDataLayoutBinding.reasonEt.setError(getString(R.string.enter_expense_reason));
                expenseInsertDataLayoutBinding.reasonEt.requestFocus();
                return;
            }

            if (expenseInsertDataLayoutBinding.dateEt.getText().toString().isEmpty()) {
                expenseInsertDataLayoutBinding.dateEt.setError(getString(R.string.enter_date));
                expenseInsertDataLayoutBinding.dateEt.requestFocus();
                return;
            }
            double amount = 0;
            try {
                amount = Double.parseDouble(expenseInsertDataLayoutBinding.amount.getText().toString());
            } catch (NumberFormatException e) {
                expenseInsertDataLayoutBinding.amount.setError(getString(R.string.enter_money_amount_correctly));
                expenseInsertDataLayoutBinding.amount.requestFocus();
                return;
            }

            if (!Objects.requireNonNull(expenseInsertDataLayoutBinding.reasonEt.getText()).toString().isEmpty()) {
                reason = expenseInsertDataLayoutBinding.reasonEt.getText().toString();
            }

            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime());
            int day = myCalendar.get(Calendar.DATE);
            int month = myCalendar.get(Calendar.MONTH) + 1;
            int year = myCalendar.get(Calendar.YEAR);
            ExpensesDatabase db = ExpensesDatabase.getExpensesDatabase(MainActivity.this);
            // This type marker differs from the income one, so findIncome() excludes these rows
            // and findExpenses() keeps them.
            ExpensesDataModel expensesDataModel = new ExpensesDataModel(amount, day, month, year, "\u09ac\u09cd\u09af\u09df", reason, date);
            db.expensesDao().insertData(expensesDataModel); // insert here
            populateRecyclerView();
            calculation();
            alertDialog.dismiss();
            Toast.makeText(MainActivity.this, "Success!", Toast.LENGTH_SHORT).show();
        });

        expenseInsertDataLayoutBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            expenseInsertDataLayoutBinding.dateEt.setText(sdf.format(myCalendar.getTime()));
        };

        expenseInsertDataLayoutBinding.myDatePicker.setOnClickListener(view -> {
            AppUtils.countClick(this);
            DatePickerDialog dialog = new DatePickerDialog(MainActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();

        });

        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Opens a prefilled, non-cancelable edit dialog for one entry and updates that row by its id.
     * The stored date changes only when the date text differs from the original.
     */
    private void showEditExpenseDialog(ExpensesDataModel expensesDataModel) {
        ExpenceEditLayoutBinding expenceEditLayoutBinding = ExpenceEditLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(expenceEditLayoutBinding.getRoot());

        // String.valueOf on the double amount shows, for example, 250 as "250.0", which parses
        // back to the same value.
        expenceEditLayoutBinding.amount.setText(String.valueOf(expensesDataModel.getAmount()));
        expenceEditLayoutBinding.reasonEt.setText(expensesDataModel.getReason());
        expenceEditLayoutBinding.dateEt.setText(expensesDataModel.getDate());
        // The id is captured so that the update targets this row while the dialog itself works
        // only with view text.
        final int expenseId = expensesDataModel.getId();
        expenceEditLayoutBinding.addIncome.setOnClickListener(view -> {
            // Unlike the add dialogs, the errors here use inline strings rather than string
            // resources, and the amount is parsed only after all three emptiness checks.
            if (expenceEditLayoutBinding.amount.getText().toString().isEmpty()) {
                expenceEditLayoutBinding.amount.setError("টাকার পরিমান লিখুন।");
                expenceEditLayoutBinding.amount.requestFocus();
                return;
            } else if (expenceEditLayoutBinding.reasonEt.getText().toString().isEmpty()) {
                expenceEditLayoutBinding.reasonEt.setError("কারন লিখুন।");
                expenceEditLayoutBinding.reasonEt.requestFocus();
                return;
            }

            if (expenceEditLayoutBinding.dateEt.getText().toString().isEmpty()) {
                expenceEditLayoutBinding.dateEt.setError("তারিখ লিখুন।");
                expenceEditLayoutBinding.dateEt.requestFocus();
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(expenceEditLayoutBinding.amount.getText().toString());
            } catch (NumberFormatException e) {
                expenceEditLayoutBinding.amount.setError("Please enter a valid amount");
                expenceEditLayoutBinding.amount.requestFocus();
                return;
            }
            String reason = expenceEditLayoutBinding.reasonEt.getText().toString();
            // These date values come from myCalendar, which this dialog does not reset; they are
            // used only when the date text was changed.
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime());
            int day = myCalendar.get(Calendar.DATE);
            int month = myCalendar.get(Calendar.MONTH) + 1;
            int year = myCalendar.get(Calendar.YEAR);
            ExpensesDatabase db = ExpensesDatabase.getExpensesDatabase(MainActivity.this);

            // Unchanged date text calls updateEntry(amount, reason, id) and keeps the stored date
            // fields. Any other text calls updatedateEntry() with the date, day, month and year
            // taken from myCalendar.
            if (expenceEditLayoutBinding.dateEt.getText().toString().equals(expensesDataModel.getDate())) {
                db.expensesDao().updateEntry(amount, reason, expenseId);
            } else {
                db.expensesDao().updatedateEntry(amount, reason, date, day, month, year, expenseId);
            }

            Toast.makeText(MainActivity.this, "Updated", Toast.LENGTH_SHORT).show();
            populateRecyclerView();
            calculation();
            alertDialog.dismiss();
        });
        expenceEditLayoutBinding.cancelButton.setOnClickListener(view -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });

        // When the device is online, one random ad with AppType OFFLINE and ContentType
        // SMALL_BANNER is shown in the image slot. If none qualify, or the list is null, the ad
        // layout is hidden; when offline it is left as inflated.
        if (AppUtils.checkInternet(this)) {
            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(MainActivity.this, hishebiAdsEntityList);
                List<HishebiAdsEntity> adsOfflineSmallBanner = new ArrayList<>();
                for (HishebiAdsEntity item : hishebiAdsEntityList) {
                    if (item.getAppType().equals(AppType.OFFLINE) && item.getContentType().equals(ContentType.SMALL_BANNER)) {
                        adsOfflineSmallBanner.add(item);
                    }
                }
                if (!adsOfflineSmallBanner.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) returns 0 to size-1 and is only reached with a non-empty list:
                    // with three matching ads the index is 0, 1 or 2.
                    int randomIndex = random.nextInt(adsOfflineSmallBanner.size());
                    if (adsOfflineSmallBanner.size() > 0) {
                        final HishebiAdsEntity adsSmallBanner = adsOfflineSmallBanner.get(randomIndex);
                        // The click URL is captured once, so tapping the image opens the link of
                        // the ad that was chosen.
                        final String link = adsSmallBanner.getClickUrl();
                        adsManager.showImageAds(adsSmallBanner, expenceEditLayoutBinding.adsImageView);
                        expenceEditLayoutBinding.adsImageView.setOnClickListener(view -> {
                            view.startAnimation(clickAnim);
                            AppUtils.SendUrlToBrowser(link, this);
                        });

                    }
                } else {
                    expenceEditLayoutBinding.adsLayout.setVisibility(View.GONE);
                }
            } else {
                expenceEditLayoutBinding.adsLayout.setVisibility(View.GONE);
            }
        }

        // Writes the picked date into myCalendar and dateEt; changing dateEt this way is what
        // routes Save to updatedateEntry().
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                expenceEditLayoutBinding.dateEt.setText(sdf.format(myCalendar.getTime()));
            }
        };

        // The picker opens on whatever myCalendar last held, not on the entry's own date.
        expenceEditLayoutBinding.myDatePicker.setOnClickListener(view -> {
            AppUtils.countClick(MainActivity.this);
            DatePickerDialog dialog = new DatePickerDialog(MainActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();

        });

        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Loads this month's entries. When there are none it hides the list and shows resultNotFound;
     * otherwise it builds a fresh adapter over them.
     */
    private void populateRecyclerView() {
        List<ExpensesDataModel> expensesDataModelList = database.expensesDao().getAllExpensesSortedByDate(AppUtils.getCurrentMonth(), AppUtils.getCurrentYear());
        // The field and the local variable name the same list object, so the reverse below also
        // reorders the list that the filter menu uses.
        expensesDataModelDataList = expensesDataModelList;

        // When the month is empty, any previous adapter stays attached to the hidden RecyclerView
        // and stays in historyAdapter.
        if (expensesDataModelList == null || expensesDataModelList.isEmpty()) {

            binding.historyRecyclerView.setVisibility(View.GONE);
            binding.resultNotFound.setVisibility(View.VISIBLE);
        } else {
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
            binding.resultNotFound.setVisibility(View.GONE);
            binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            // Reverses the DAO's date order in place, so the list shows entries in the opposite
            // order to the query.
            Collections.reverse(expensesDataModelDataList);
            // The adapter's refresh callback reloads the list and the totals, and passing this
            // registers the activity as the adapter's edit listener.
            historyAdapter = new HistoryAdapter(MainActivity.this, expensesDataModelDataList, refresh -> {
                populateRecyclerView();
                calculation();
            }, this);
            binding.historyRecyclerView.setAdapter(historyAdapter);
        }
    }

    /**
     * Registers an enabled callback that replaces the default back action with the exit dialog, so
     * back never finishes the activity directly.
     */
    private void backPressed() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    showExitAlert();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }


    @Override
    public void onEditClick(ExpensesDataModel expensesDataModel) {
        // Handle the edit click event
        showEditExpenseDialog(expensesDataModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the request code matches the update request code
        if (requestCode == 123) {
            // If the result is not OK, handle it as needed
            if (resultCode != RESULT_OK) {
                // Handle update failure
                Log.d(TAG, "onActivityResult: update failure or cancellation");

            }
        }
    }

    /**
     * Builds the about dialog from about_app_layout, filling in the current year and the installed
     * version name.
     */
    public void showAboutAlert(Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        View view = getLayoutInflater().inflate(R.layout.about_app_layout, null);

        TextView app_version = view.findViewById(R.id.app_version);
        Button visitWebsiteButton = view.findViewById(R.id.closeBTN);
        Button sendEmailButton = view.findViewById(R.id.sendEmailBTN);
        // If the package lookup fails, the error is printed and the version text keeps its value
        // from the layout.
        try {
            String version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String textData = "";
            textData += "©" + Calendar.getInstance().get(Calendar.YEAR) + " " + "- All rights reserved\n";
            textData += "Developed by Sample Developer\n\n App Version - " + version_name;
            app_version.setText(textData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ACTION_SENDTO with a mailto: Uri limits the chooser to email apps.
        sendEmailButton.setOnClickListener(view1 -> {
            final Intent emailIntent = new Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Regarding Code To Image App -");
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

        });

        // The button bound from closeBTN opens the developer site in a browser rather than closing
        // the dialog.
        visitWebsiteButton.setOnClickListener(view12 -> AppUtils.SendUrlToBrowser("https://developer.example", this));

        builder.setView(view);
        builder.setCancelable(true);
        // Reassigns the shared alertDialog field, so it no longer refers to any earlier add or
        // edit dialog.
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Requests POST_NOTIFICATIONS through PermissionX, showing a reason dialog after a denial and
     * a settings dialog when the request is forwarded to settings. The callback runs with true
     * only when every requested permission is granted and is not called otherwise.
     */
    private void postNotificationPermissionCheck(PermissionCallback callback) {
        PermissionX.init(MainActivity.this).permissions(Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS)).onExplainRequestReason((ExplainScope scope, List<String> deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel"))
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permissions in Settings manually", "OK", "Cancel"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onCallBack(true);
                    }
                });
    }

    /**
     * Refreshes the totals and the list whenever the screen returns, so changes made in other
     * activities show up. On first start this repeats the work onCreate() has just done.
     */
    @Override
    protected void onResume() {
        super.onResume();
        calculation();
        populateRecyclerView();

    }
}
