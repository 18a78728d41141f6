/*
 * Shows one month's income and expense totals, a pie chart of balance against expense, and that
 * month's records in a list. All of these are read from ExpensesDatabase by calculateData for the
 * month and year held in MONTH_NUMBER and YEAR. The month picker, the filter menu and a saved edit
 * each either call calculateData again or refilter dataList, the list it last loaded. Editing a
 * record opens a dialog that writes back through the DAO and then reloads the month. When the
 * device is online at creation, AdMob is set up and rewarded and interstitial ads are loaded; a
 * dismissed rewarded ad triggers the Excel export, and a dismissed interstitial returns to
 * MainActivity.
 */
package telnerio.com.hishebi.Activitys;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.permissionx.guolindev.PermissionX;

import telnerio.com.hishebi.Adapters.HistoryAdapter;
import telnerio.com.hishebi.Adapters.HistoryWithAdsAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.ExcelMaker.ExcelReportMaker;
import telnerio.com.hishebi.Interface.OnEditExpenseClickListener;
import telnerio.com.hishebi.Interface.PermissionCallback;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.CustomMonthYearPickerDialog;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityMonthlyStatisticsBinding;
import telnerio.com.hishebi.databinding.ExpenceEditLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.eazegraph.lib.models.PieModel;

/**
 * Implements OnEditExpenseClickListener so the HistoryAdapter built in calculateData can hand a
 * tapped record back to onEditClick.
 */
public class MonthlyStatisticsActivity extends BaseActivity implements OnEditExpenseClickListener {
    ActivityMonthlyStatisticsBinding binding;
    /**
     * Date chosen in the edit dialog's date picker. It starts at the current time and keeps the
     * last picked date across dialogs, and its day, month and year are what a date-changing edit
     * saves.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Records of the shown month as last loaded by calculateData, in reversed DAO order; the
     * income and expense filters and the Excel export all read it.
     */
    List<ExpensesDataModel> dataList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private HistoryWithAdsAdapter historyWithAdsAdapter;
    private AlertDialog alertDialog;
    Animation myAnim, zoomAnim;

    /**
     * Month totals from the DAO, reset to zero and refilled on every calculateData call.
     */
    double totalIncome = 0, totalExpense = 0;

    /**
     * Month (1 to 12, as calculateData expects) and year now shown. Being static, they are shared
     * by every instance of this screen; the filter reset and the refresh after an edit reload from
     * them.
     */
    private static int MONTH_NUMBER = 0, YEAR = 0;

    private FrameLayout adContainerView;
    private static final String TAG = "HISHEBI_TAG";

    private HishebiAdsViewModel hishebiAdsViewModel;
    /**
     * Ad records from HishebiAdsViewModel, replaced by each emitted list; showEditExpenseDialog
     * picks its small banner from it.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    /**
     * Loaded AdMob ads, null until a load succeeds and set back to null after dismissal or a
     * failed show, so a null value sends each caller down its no-ad branch.
     */
    private RewardedAd rewardedAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Twelve labels indexed by month number minus one, so month 3 reads monthNames[2].
     */
    public static String[] monthNames = new String[]{
            "\u099c\u09be\u09a8\u09c1\u09df\u09be\u09b0\u09c0",
            "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09df\u09be\u09b0\u09c0", "\u09ae\u09be\u09b0\u09cd\u099a",
            "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "\u09ae\u09c7", "\u099c\u09c1\u09a8",
            "\u099c\u09c1\u09b2\u09be\u0987", "\u0986\u0997\u09b8\u09cd\u099f",
            "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonthlyStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topBar();
        allButtonTask();

        myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);

        // Starts on the current month and year. The ad setup below runs only if the device is
        // online at this moment, so an offline start leaves every ad null for this screen.
        MONTH_NUMBER = AppUtils.getCurrentMonth();
        YEAR = AppUtils.getCurrentYear();
        calculateData(MONTH_NUMBER, YEAR);

        if (AppUtils.checkInternet(this)) {
            AdsSetup();
            loadHishebiAds();
            loadAdmobBannerAds();
        }

        backPressed();
    }

    private void allButtonTask() {


        // The listener's month is zero-based and has one added before use: picking the first month
        // passes 0, calculateData gets 1 and shows monthNames[0]. Storing the values keeps the
        // filter reset and the post-edit refresh on the picked month.
        binding.monthpicker.setOnClickListener(view -> {
            AppUtils.countClick(this);
            CustomMonthYearPickerDialog dialog = CustomMonthYearPickerDialog.newInstance();
            dialog.setListener((year, month) -> {
                calculateData(month + 1, year);
                MONTH_NUMBER = month + 1;
                YEAR = year;
            });
            dialog.show(getSupportFragmentManager(), "MonthYearPicker");
        });

        binding.exportExcel.setOnClickListener(view -> {
            AppUtils.countClick(this);
            // With a rewarded ad loaded, the export waits for the ad and is written in
            // controlRewardedAd once the ad is dismissed. Without one, the export runs at once.
            if (rewardedAd != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder
                        .setTitle("Watch Video Ads")
                        .setMessage("\u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f Excel \u0986\u0995\u09be\u09b0\u09c7 \u098f\u0995\u09cd\u09b8\u09aa\u09cb\u09b0\u09cd\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u0987\u09b2\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09ad\u09bf\u09a1\u09bf\u0993 \u09a6\u09c7\u0996\u09c1\u09a8\u0964")
                        .setPositiveButton("Watch Video", (dialogInterface, which) -> {
                            AppUtils.countClick(this);
                            if (rewardedAd != null) {
                                // The export waits for the ad's dismissal in controlRewardedAd,
                                // not for this reward callback.
                                rewardedAd.show(MonthlyStatisticsActivity.this, rewardItem -> {
                                    Log.d(TAG, "The user earned the reward.");
                                    int rewardAmount = rewardItem.getAmount();
                                });
                            } else {
                                Log.d(TAG, "The rewarded ad wasn't ready yet.");

                            }
                        })
                        .setNegativeButton("Cancel", (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            AppUtils.countClick(this);
                        });
                AlertDialog dialog = builder.create();
                // Not cancelable, so the user must pick one of the two buttons to close it.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                exportExcelfile();
            }

        });

        binding.filterOption.setOnClickListener(view -> {
            view.startAnimation(myAnim);
            // Inflate the PopupMenu XML file
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                // The combined option reloads the whole month from the database, which also drops
                // any income or expense filter.
                if (item.getItemId() == R.id.sortByincomeAndExpense) {
                    calculateData(MONTH_NUMBER, YEAR);
                    return true;
                } else if (item.getItemId() == R.id.sortByExpense) {
                    // Each filter builds a new list from dataList as calculateData loaded it,
                    // rather than replacing dataList.
                    if (dataList != null && !dataList.isEmpty()) {
                        findExpenses(dataList);
                    }
                    return true;
                } else if (item.getItemId() == R.id.sortByIncome) {
                    if (dataList != null && !dataList.isEmpty()) {
                        findIncome(dataList);
                    }
                    return true;
                }
                return false;
            });
            popupMenu.show();
        });


    }

    /**
     * Keeps only records whose getEarnOrExpenses value equals the fixed string below. findExpenses
     * keeps exactly the rest, so the two filters split the month with no overlap. A null or empty
     * list shows a snackbar and leaves the view as it is.
     */
    private void findIncome(List<ExpensesDataModel> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            List<ExpensesDataModel> filteredList = new ArrayList<>();
            for (ExpensesDataModel dataModel : dataList) {
                if (dataModel.getEarnOrExpenses().equals("\u0986\u09df")) {
                    filteredList.add(dataModel);
                }
            }

            // The ads-enabled adapter is used only while online and once it exists; otherwise the
            // plain adapter, if one exists, gets the filtered list.
            if (AppUtils.checkInternet(this) && historyWithAdsAdapter != null) {
                historyWithAdsAdapter.filterList(filteredList);
            } else {
                if (historyAdapter != null) {
                    historyAdapter.filterList(filteredList);
                }
            }

        } else {
            AppUtils.showRegularAlertSnackBar(this, "No Data Available for filter");
        }
    }

    /**
     * Mirror of findIncome: every record whose value differs from that string counts as an
     * expense.
     */
    private void findExpenses(List<ExpensesDataModel> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            List<ExpensesDataModel> filteredList = new ArrayList<>();
            for (ExpensesDataModel dataModel : dataList) {
                if (!dataModel.getEarnOrExpenses().equals("\u0986\u09df")) {
                    filteredList.add(dataModel);
                }
            }

            if (AppUtils.checkInternet(this) && historyWithAdsAdapter != null) {
                historyWithAdsAdapter.filterList(filteredList);
            } else {
                if (historyAdapter != null) {
                    historyAdapter.filterList(filteredList);
                }
            }

        } else {
            AppUtils.showRegularAlertSnackBar(this, "No Data Available for filter");
        }
    }

    /**
     * Converts the container width from pixels to density-independent units for an adaptive
     * banner. For example, a width of 1080 px at density 2.75 gives an ad width of 392 after the
     * int cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadAdmobBannerAds() {
        // BannerAdsController fills binding.adViewContainer with a banner for the given unit id.
        BannerAdsController bannerAdsController = new BannerAdsController(this, binding.adViewContainer, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerAdsController.RunBannerAds();
    }

    /**
     * On API 30 (R) and later the report is written with no permission request. Below that,
     * WRITE_EXTERNAL_STORAGE is requested first and the report also needs API 26 (O); older
     * devices get a toast instead. In every branch an empty month shows a snackbar and writes
     * nothing.
     */
    private void exportExcelfile() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExcelReportMaker excelReportMaker = ExcelReportMaker.getInstance(this);
            if (dataList != null && !dataList.isEmpty()) {
                Toast.makeText(this, "Exporting Please Waite...", Toast.LENGTH_SHORT).show();
                excelReportMaker.writeExpensesExcelReport(dataList, "MonthlyExpense", new ExcelReportMaker.Callback() {
                    @Override
                    public void onSuccess(String filePath) {
                        // Posted with runOnUiThread so the snackbar and toast are shown on the
                        // main thread, whichever thread ExcelReportMaker calls back on.
                        runOnUiThread(() -> AppUtils.showPositiveSnackBar(MonthlyStatisticsActivity.this, filePath));
                    }

                    @Override
                    public void onFailed(String error) {
                        runOnUiThread(() -> Toast.makeText(MonthlyStatisticsActivity.this, error, Toast.LENGTH_SHORT).show());
                    }
                });
            } else {
                AppUtils.showNegetiveSnackBar(this, "Excel \u09a4\u09c8\u09b0\u09c0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8 \u09a1\u09be\u099f\u09be \u09a8\u09c7\u0987\u0964 ");
            }
        } else {
            // The callback runs only when every requested permission is granted, so a denial ends
            // the export with no message from this method.
            writePermissionCheck(isGranted -> {
                if (isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ExcelReportMaker excelReportMaker = ExcelReportMaker.getInstance(this);

                        if (dataList != null && !dataList.isEmpty()) {

                            Toast.makeText(this, "Exporting Please Waite...", Toast.LENGTH_SHORT).show();
                            excelReportMaker.writeExpensesExcelReport(dataList, "MonthlyExpense", new ExcelReportMaker.Callback() {
                                @Override
                                public void onSuccess(String filePath) {
                                    runOnUiThread(() -> AppUtils.showPositiveSnackBar(MonthlyStatisticsActivity.this, filePath));
                                }

                                @Override
                                public void onFailed(String error) {
                                    runOnUiThread(() -> Toast.makeText(MonthlyStatisticsActivity.this, error, Toast.LENGTH_SHORT).show());
                                }
                            });
                        } else {
                            AppUtils.showNegetiveSnackBar(this, "Excel \u09a4\u09c8\u09b0\u09c0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8 \u09a1\u09be\u099f\u09be \u09a8\u09c7\u0987\u0964");
                        }

                    } else {
                        Toast.makeText(this, "\u098f\u0987 \u09ab\u09bf\u099a\u09be\u09b0\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 Android Version. \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df\u0964 \n " + "\u09a8\u09c1\u09a8\u09cd\u09af\u09a4\u09ae Android 8.1 \u09aa\u09cd\u09b0\u09be\u09df\u09cb\u099c\u09a8\u0964", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Registers the observer before fetchAdsList so the emitted list is received. Each non-null
     * list replaces hishebiAdsEntityList, after the list object held before has been cleared.
     */
    private void loadHishebiAds() {
        ViewModelFactory factory = new ViewModelFactory.Builder().add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication())).build();
        hishebiAdsViewModel = new ViewModelProvider(this, factory).get(HishebiAdsViewModel.class);
        hishebiAdsViewModel.getAdsList().observe(this, adsList -> {
            if (adsList != null) {
                if (hishebiAdsEntityList != null) {
                    hishebiAdsEntityList.clear();
                }

                hishebiAdsEntityList = adsList;
                List<HishebiAdsEntity> filterAdsList = new ArrayList<>();

                for (HishebiAdsEntity adsEntity : hishebiAdsEntityList) {
                    if (adsEntity.getContentType().equals(ContentType.IMAGE)) {
                        filterAdsList.add(adsEntity);
                    }
                }
            }
        });
        hishebiAdsViewModel.fetchAdsList();
    }

    /**
     * PermissionX shows its reason dialog when the request is denied and its settings dialog when
     * the permission must be granted in system settings. Only an all-granted result reaches the
     * callback, always with true, so the callback never receives false.
     */
    private void writePermissionCheck(PermissionCallback callback) {
        PermissionX.init(this).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel");
                }).onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permissions in Settings manually", "OK", "Cancel");
                }).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onCallBack(true);
                    }
                });
    }

    /**
     * Expects monthNumber from 1 to 12, since it indexes monthNames with monthNumber - 1; 0 or 13
     * would throw ArrayIndexOutOfBoundsException. The totals come from two DAO queries, and the
     * records are then loaded by a separate query for the same month and year.
     */
    private void calculateData(int monthNumber, int year) {

        totalIncome = 0;
        totalExpense = 0;

        binding.monthName.setText(monthNames[monthNumber - 1]);
        ExpensesDatabase db = ExpensesDatabase.getExpensesDatabase(this);
        totalIncome = db.expensesDao().getTotalEarnByMonthAndYear(monthNumber, year);
        totalExpense = db.expensesDao().getTotalExpenseByMonthAndYear(monthNumber, year);

        binding.totalIncome.setText(AppUtils.roundDoubleWithTwoDecimals(totalIncome) + " \u09f3");
        binding.totalIncome.setTextColor(getColor(R.color.green));
        binding.totalExpense.setText(AppUtils.roundDoubleWithTwoDecimals(totalExpense) + " \u09f3");
        binding.totalExpense.setTextColor(getColor(R.color.red));
        // The remaining balance is income minus expense and may be negative: 2000 income and 3500
        // expense pass -1500.0 to the rounding helper.
        binding.totalRemainingBalance.setText(AppUtils.roundDoubleWithTwoDecimals((totalIncome - totalExpense)) + " \u09f3");
        binding.totalRemainingBalance.setTextColor(getColor(R.color.yellow));

        // Replaces dataList outright, so any earlier filter result is dropped.
        dataList = db.expensesDao().getAllExpensesSortedByDate(monthNumber, year);


        if (dataList != null && !dataList.isEmpty()) {
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);
            binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Reversal flips the DAO's order before the adapter sees it; the export and the
            // filters see the same reversed order.
            Collections.reverse(dataList);

            // A fresh adapter is built on each reload. Its callback reloads the month from the
            // stored MONTH_NUMBER and YEAR, and this activity receives edit clicks through
            // onEditClick.
            historyAdapter = new HistoryAdapter(this, dataList, view -> calculateData(MONTH_NUMBER, YEAR), this);
            binding.historyRecyclerView.setAdapter(historyAdapter);

            // The chart is drawn only when the month has records; an empty month clears it and
            // shows animationView in place of the list.
            showMonthlyChart(totalIncome, totalExpense);
        } else {
            binding.piechart.clearChart();
            binding.historyRecyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Applies the same asset font to the month name and the three totals, loading the font file
     * again for each view.
     */
    private void setTypefaces() {
        binding.monthName.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.totalIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.totalExpense.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.totalRemainingBalance.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
    }

    /**
     * The first slice is income minus expense, so the two slices add up to income. For example,
     * 5000 income and 3200 expense draw slices of 1800 and 3200. A month that spent more than it
     * earned has a first slice of 0.
     */
    private void showMonthlyChart(double income, double expense) {

        binding.piechart.clearChart();
        binding.piechart.addPieSlice(new PieModel("\u0986\u09df", (float) Math.max(0, income - expense), getColor(R.color.attend)));
        binding.piechart.addPieSlice(new PieModel("\u09ac\u09cd\u09af\u09df", (float) expense, getColor(R.color.red)));

        binding.piechart.startAnimation();
    }

    /**
     * With an interstitial loaded, the ad is shown and its dismissal callback opens MainActivity
     * and finishes. With none, the screen only finishes.
     */
    private void topBar() {
        binding.topAppBar.setNavigationOnClickListener(view -> {
            AppUtils.countClick(this);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {

                finish();
            }

        });
    }

    /**
     * Back differs from the toolbar arrow: without an interstitial it starts MainActivity before
     * finishing. Any exception is rethrown wrapped in a RuntimeException.
     */
    private void backPressed() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    AppUtils.countClick(MonthlyStatisticsActivity.this);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MonthlyStatisticsActivity.this);
                    } else {
                        startActivity(new Intent(MonthlyStatisticsActivity.this, MainActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }


    @Override
    public void onEditClick(ExpensesDataModel expensesDataModel) {
        showEditExpenseDialog(expensesDataModel);
    }

    /**
     * The dialog lives in this screen's alertDialog field, and save and cancel dismiss it through
     * that field; an amount that is not a number keeps it open with an error. It is assigned at the end, before any button can be
     * clicked. The local binding shadows the field, so inside this method binding means the dialog
     * layout.
     */
    private void showEditExpenseDialog(ExpensesDataModel expenseModel) {
        ExpenceEditLayoutBinding binding = ExpenceEditLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(binding.getRoot());
        binding.amount.setText(String.valueOf(expenseModel.getAmount()));
        binding.reasonEt.setText(expenseModel.getReason());
        binding.dateEt.setText(expenseModel.getDate());

        // The record's id is captured here and used as the key of whichever update runs on save.
        final int id = expenseModel.getId();


        // The ad area is filled only when online and the list is non-null. Only a null list hides
        // adsLayout, so an online device with no matching banner keeps the layout visible with
        // nothing shown in it.
        if (AppUtils.checkInternet(this)) {
            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(this, hishebiAdsEntityList);
                List<HishebiAdsEntity> smallBannerAdsList = new ArrayList<>();

                for (HishebiAdsEntity adsEntity : hishebiAdsEntityList) {
                    // Only ads with AppType.OFFLINE and ContentType.SMALL_BANNER qualify. One is
                    // picked uniformly at random; for example, with three matches nextInt(3)
                    // yields index 0, 1 or 2.
                    if (adsEntity.getAppType().equals(AppType.OFFLINE) && adsEntity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        smallBannerAdsList.add(adsEntity);
                    }
                }
                if (!smallBannerAdsList.isEmpty()) {
                    Random random = new Random();
                    if (smallBannerAdsList.size() > 0) {
                        int random_index = random.nextInt(smallBannerAdsList.size());
                        HishebiAdsEntity randomAds = smallBannerAdsList.get(random_index);
                        String clickUri = randomAds.getClickUrl();

                        adsManager.showImageAds(randomAds, binding.adsImageView);
                        binding.adsImageView.setOnClickListener(view -> AppUtils.SendUrlToBrowser(clickUri, this));
                    }
                }
            } else {
                binding.adsLayout.setVisibility(View.GONE);
            }
        }


        // Checks amount, reason and date in that order, and stops at the first empty field,
        // marking it with an error and focusing it.
        binding.addIncome.setOnClickListener(view -> {

            if (binding.amount.getText().toString().isEmpty()) {
                binding.amount.setError("\u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                binding.amount.requestFocus();
                return;
            }

            if (binding.reasonEt.getText().toString().isEmpty()) {
                binding.reasonEt.setError("\u0995\u09be\u09b0\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                binding.reasonEt.requestFocus();
                return;
            }

            if (binding.dateEt.getText().toString().isEmpty()) {
                binding.dateEt.setError("\u09a4\u09be\u09b0\u09bf\u0996 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                binding.dateEt.requestFocus();
                return;
            }


            String amountInput = binding.amount.getText().toString().trim();
            if (!amountInput.isEmpty()) {
                try {
                    // The amount must parse as a number, decimals allowed. Non-numeric input
                    // throws, is caught below, and gets an error without saving.
                    double Amount = Double.parseDouble(amountInput);
                    String reason = binding.reasonEt.getText().toString();
                    String myFormat = "dd/MM/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    // The saved date comes from myCalendar, not from dateEt's text. myCalendar
                    // holds the last date picked on this screen, or the current time if none was
                    // picked.
                    String date = sdf.format(myCalendar.getTime());
                    int day = myCalendar.get(Calendar.DAY_OF_MONTH);
                    int month = myCalendar.get(Calendar.MONTH) + 1;
                    int year = myCalendar.get(Calendar.YEAR);
                    ExpensesDatabase db = ExpensesDatabase.getExpensesDatabase(this);
                    // An unchanged date text updates only amount and reason. Any other text
                    // updates the date, day, month and year as well, all taken from myCalendar.
                    if (binding.dateEt.getText().toString().equals(expenseModel.getDate())) {
                        db.expensesDao().updateEntry(Amount, reason, id);
                    } else {
                        db.expensesDao().updatedateEntry(Amount, reason, date, day, month, year, id);
                    }

                    Toast.makeText(this, "Updated", Toast.LENGTH_SHORT).show();
                    // Reloads the shown month so the totals, chart and list reflect the edit, then
                    // closes the dialog through the field.
                    calculateData(MONTH_NUMBER, YEAR);
                    alertDialog.dismiss();
                } catch (Exception e) {
                    Log.d(TAG, "showEditExpenseDialog: " + e.getMessage());
                    e.printStackTrace();
                    binding.amount.setError("Please enter a valid amount");
                    binding.amount.requestFocus();
                }

            }
        });

        binding.cancelButton.setOnClickListener(view -> alertDialog.dismiss());

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                binding.dateEt.setText(sdf.format(myCalendar.getTime()));
            }
        };

        binding.myDatePicker.setOnClickListener(view -> {
            // Opens on myCalendar's date and caps the selectable date at the current time, so a
            // future date cannot be picked.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            datePickerDialog.show();
        });


        // Created only after every listener is wired. Because it is not cancelable, only save or
        // cancel close it.
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Once setup completes, logs each adapter's status, then loads the rewarded ad. The
     * interstitial is loaded only when AppUtils.getTotalClick returns at least 10, and its
     * dismissal calls resetCounterClick.
     */
    private void AdsSetup() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                if (AppUtils.getTotalClick(MonthlyStatisticsActivity.this) >= 10) {
                    loadInterstitialAds();
                }

                loadRewardedAd();
            }
        });


    }

    /**
     * Uses a plain AdRequest, unlike loadInterstitialAds, which builds its request through
     * AppUtils.getAdmobAdRequest. One ad is loaded per call, and nothing here loads another after
     * it is used.
     */
    private void loadRewardedAd() {
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                // The full-screen callback is attached as soon as the ad exists, before it can be
                // shown.
                controlRewardedAd();
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    private void controlRewardedAd() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                rewardedAd = null;
                // Dismissal is what runs the export after watching. Nulling the ad first means the
                // next export click skips the prompt and exports directly.
                exportExcelfile();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                rewardedAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    private void loadInterstitialAds() {
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdRequest adRequest = AppUtils.getAdmobAdRequest(this);
        // The ad is kept in mInterstitialAd for the toolbar arrow and Back to show; a failed load
        // leaves it null, so both leave the screen directly.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                controlInterstitialAds();
                Log.i(TAG, "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    private void controlInterstitialAds() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // Nulls the ad so it is not shown twice, resets the click count, then leaves for
                // MainActivity. Both the toolbar arrow and Back end here when an ad was shown.
                mInterstitialAd = null;
                AppUtils.resetCounterClick(MonthlyStatisticsActivity.this);
                startActivity(new Intent(MonthlyStatisticsActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // A failed show leaves the user on this screen; the next press finds no ad and
                // leaves directly.
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }


    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
