/*
 * Shows one day's bookkeeping entries from the local expenses database as totals, a two-slice pie
 * chart and a history list that can be filtered, edited and exported to Excel. The date text in
 * todaysDate is the working state: calculateData reads it back after edits, adapter changes and
 * filter resets, and the shared myCalendar feeds both the screen's date picker and the edit
 * dialog. calculateData fills modelList, which the filters and the export then reuse, so it must
 * run before either. When the device is online at creation, AdMob is initialised and banner,
 * rewarded and interstitial ads are loaded, along with the app's own ad list used by the edit
 * dialog. The rewarded ad gates the export and the interstitial gates leaving the screen.
 */
package telnerio.com.hishebi.Activitys;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import telnerio.com.hishebi.ExcelMaker.ExcelReportMaker;
import telnerio.com.hishebi.Interface.OnEditExpenseClickListener;
import telnerio.com.hishebi.Interface.PermissionCallback;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityDailyStatisticsBinding;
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
 * Implements OnEditExpenseClickListener so each HistoryAdapter built in calculateData can route an
 * item's edit tap back to onEditClick through the this argument.
 */
public class DailyStatisticsActivity extends BaseActivity implements OnEditExpenseClickListener {
    public static final String TAG = "DailyStatisticsActivity";
    ActivityDailyStatisticsBinding binding;
    private HistoryAdapter historyAdapter;
    /**
     * The filters send their result here instead of historyAdapter only when the device is online
     * and this field is non-null.
     */
    private HistoryWithAdsAdapter historyWithAdsAdapter;
    /**
     * Holds the edit dialog most recently built by showEditExpenseDialog; that dialog's save and
     * cancel listeners dismiss it through this field.
     */
    private AlertDialog alertDialog;
    /**
     * Entries for the date shown, replaced by each calculateData call and reversed in place there;
     * the income and expense filters and the Excel export all read it.
     */
    List<ExpensesDataModel> modelList;
    /**
     * Replaced by each delivery from the ads view model. loadSmallBanner picks from it when the
     * edit dialog opens, so it stays empty until the first delivery arrives.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    /**
     * Null until loaded, and null again after the ad is dismissed or fails to show; the back and
     * toolbar handlers finish directly while it is null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Non-null only between a successful load and the end of showing; the export button offers the
     * video only while it is set.
     */
    private RewardedAd rewardedAd;
    private Animation myAnim, clickAnim;
    private HishebiAdsViewModel hishebiAdsViewModel;
    /**
     * Shared by the screen's date picker and the edit dialog's date picker, so whichever set it
     * last decides both where the pickers open and the date an edited entry moves to.
     */
    final Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topBar();
        myAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
        clickAnim = AnimationUtils.loadAnimation(this, R.anim.click_animation);
        // The first load uses the current date, and the same string is written to todaysDate so
        // that later reloads read back the same day.
        binding.todaysDate.setText(AppUtils.getCurrentDate());
        calculateData(AppUtils.getCurrentDate());
        // All ad work, including the fetch of the app's own ads, is skipped when offline at
        // creation; the ad fields then stay null and export and exit run without any ads.
        if (AppUtils.checkInternet(this)) {
            AdsSetup();
            loadAdmobBannerAds();
            loadHishebiAds();
        }
        datePikerTask();
        //export excel, after a rewarded video when one is loaded
        binding.exportExcel.setOnClickListener(view -> {
            // Each tap on the export button adds to the click count that AdsSetup checks before
            // loading an interstitial.
            AppUtils.countClick(this);
            // With a rewarded ad loaded, the export does not run in this handler; it runs from
            // onAdDismissedFullScreenContent once the video is closed. Without one, it exports at
            // once.
            if (rewardedAd != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Watch Video Ads").setMessage("রিপোর্ট Excel আকারে এক্সপোর্ট করতে চাইলে অনুগ্রহ করে ভিডিও দেখুন।").
                        setPositiveButton("Watch Video", (dialogInterface, i) -> {
                            AppUtils.countClick(this);
                            // Checked again because the ad callbacks can clear the field while
                            // this dialog is open.
                            if (rewardedAd != null) {
                                rewardedAd.show(this, rewardItem -> {
                                    // Handle the reward.
                                    Log.d(TAG, "The user earned the reward.");
                                    int rewardAmount = rewardItem.getAmount();
                                });
                            } else {
                                Log.d(TAG, "The rewarded ad wasn't ready yet.");
                            }
                        }).setNegativeButton("Cancel", ((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            AppUtils.countClick(this);
                        }));
                AlertDialog dialog = builder.create();
                // The dialog can be closed only with one of its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                exportExcelFile();
            }

        });

        //filter option
        binding.filterOption.setOnClickListener(view -> {
            view.startAnimation(myAnim);
            PopupMenu popup = new PopupMenu(DailyStatisticsActivity.this, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.sort_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.sortByincomeAndExpense) {
                    // This reloads the day on screen, which undoes any income or expense filter.
                    calculateData(binding.todaysDate.getText().toString());
                    return true;
                }
                if (item.getItemId() == R.id.sortByExpense) {
                    // Filters work on the list loaded for the date shown; with nothing loaded the
                    // menu tap is consumed and the list on screen does not change.
                    if (modelList != null && !modelList.isEmpty()) {
                        findExpenses(modelList);
                    }
                    return true;
                }
                if (item.getItemId() == R.id.sortByIncome) {
                    if (modelList != null && !modelList.isEmpty()) {
                        findIncome(modelList);
                    }
                    return true;
                }
                // Returning false leaves any other menu item unhandled.
                return false;
            });
            popup.show();
        });
        backPressed();
    }

    /**
     * Keeps the entries whose getEarnOrExpenses() value equals the escaped marker string and hands
     * them to an adapter's filterList. The source list and the database are left unchanged.
     * findExpenses applies the opposite test, so each entry lands in exactly one of the two
     * results.
     */
    private void findIncome(List<ExpensesDataModel> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            List<ExpensesDataModel> expensesDataModelList = new ArrayList<>();
            for (ExpensesDataModel expensesDataModel : modelList) {
                if (expensesDataModel.getEarnOrExpenses().equals("\u0986\u09df")){
                    expensesDataModelList.add(expensesDataModel);
                }
            }
            // The list with ads gets the result only when online and that adapter exists;
            // otherwise the plain historyAdapter built by calculateData gets it.
            if (AppUtils.checkInternet(this) && historyWithAdsAdapter != null){
                if (historyWithAdsAdapter != null){
                    historyWithAdsAdapter.filterList(expensesDataModelList);
                }
            }else {
                if (historyAdapter != null){
                    historyAdapter.filterList(expensesDataModelList);
                }
            }
        }else {
            AppUtils.showRegularAlertSnackBar(this , "No Data Available for filter");
        }
    }

    /**
     * Same walk as findIncome with the test inverted: every entry whose marker differs from the
     * escaped string is kept.
     */
    private void findExpenses(List<ExpensesDataModel> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            List<ExpensesDataModel> expensesDataModelList = new ArrayList<>();
            for (ExpensesDataModel expensesDataModel : modelList) {
                if (!expensesDataModel.getEarnOrExpenses().equals("\u0986\u09df")){
                    expensesDataModelList.add(expensesDataModel);
                }
            }
            if (AppUtils.checkInternet(this) && historyWithAdsAdapter != null){
                if (historyWithAdsAdapter != null){
                    historyWithAdsAdapter.filterList(expensesDataModelList);
                }
            }else {
                if (historyAdapter != null){
                    historyAdapter.filterList(expensesDataModelList);
                }
            }
        }else {
            AppUtils.showRegularAlertSnackBar(this , "No Data Available for filter");
        }
    }

    /**
     * On Android 11 (API 30, R) and later the report is written without asking for storage
     * permission. Below that, WRITE_EXTERNAL_STORAGE is requested first, and the export also needs
     * Android 8.0 (API 26, O). On API 29 the permission path runs and the O check passes. On API
     * 25 the permission is requested, and after it is granted the user is told the feature is
     * unavailable.
     */
    private void exportExcelFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            ExcelReportMaker instance = ExcelReportMaker.getInstance(this);
            if (modelList != null && !modelList.isEmpty()){
                Toast.makeText(this, "Exporting Please Waite...", Toast.LENGTH_SHORT).show();
                instance.writeExpensesExcelReport(
                        modelList,
                        "DailyExpense",
                        new ExcelReportMaker.Callback() {
                            @Override
                            public void onSuccess(String msg) {
                                runOnUiThread(() -> AppUtils.showPositiveSnackBar(DailyStatisticsActivity.this,msg));
                            }
                            @Override
                            public void onFailed(String msg) {
                                runOnUiThread(() -> Toast.makeText(DailyStatisticsActivity.this, msg, Toast.LENGTH_SHORT).show());
                            }
                        });
            }else {
                AppUtils.showNegetiveSnackBar(this , "Excel তৈরী করার জন্য কোন ডাটা নেই। ");
            }
        }else {
            // The callback fires only when every requested permission is granted; a denial ends
            // the export with no message from this method.
            writePermissionCheck(isGranted -> {
                if (isGranted) {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        ExcelReportMaker instance = ExcelReportMaker.getInstance(this);
                        if (modelList != null && !modelList.isEmpty()) {
                            Toast.makeText(this, "Exporting Please Waite...", Toast.LENGTH_SHORT).show();
                            instance.writeExpensesExcelReport(
                                    modelList,
                                    "DailyExpenses",
                                    new ExcelReportMaker.Callback() {
                                        @Override
                                        public void onSuccess(String msg) {
                                            runOnUiThread(() -> AppUtils.showPositiveSnackBar(DailyStatisticsActivity.this,msg));
                                        }
                                        @Override
                                        public void onFailed(String msg) {
                                            runOnUiThread(() -> Toast.makeText(DailyStatisticsActivity.this, msg, Toast.LENGTH_SHORT).show());
                                        }
                                    });
                        } else {
                            AppUtils.showNegetiveSnackBar(this , "Excel তৈরী করার জন্য কোন ডাটা নেই।");
                        }
                    }else {
                        Toast.makeText(this, "এই ফিচারটি আপনার Android Version. এর জন্য প্রযোজ্য নয়। \n নুন্যতম Android 8.1 প্রায়োজন।", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Asks for write access through PermissionX. A first denial shows a reason dialog, a permanent
     * denial offers a route to Settings, and only the all-granted outcome reaches callback, always
     * with true.
     */
    private void writePermissionCheck(PermissionCallback callback) {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(
                deniedList,
                "Core fundamental are based on these permissions",
                "OK",
                "Cancel"
        )).onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(
                deniedList,
                "You need to allow necessary permissions in Settings manually",
                "OK",
                "Cancel"
        )).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                callback.onCallBack(true);
            }
        });
    }

    private void datePikerTask() {
        // Month indexes come from the picker zero-based and go into the Calendar unchanged, since
        // Calendar.MONTH is also zero-based.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateNewDateData();
        };
        //show dialog
        binding.daypicker.setOnClickListener(view -> {
            AppUtils.countClick(this);
            // The picker opens on the date last held in myCalendar, which may have been set from
            // the edit dialog.
            new DatePickerDialog(
                    this,
                    date,
                    myCalendar.get(Calendar.YEAR),
                    (myCalendar.get(Calendar.MONTH)),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show();
        });
    }

    /**
     * Formats myCalendar as dd/MM/yyyy with Locale.US so the digits stay ASCII, and uses the same
     * string both as the visible date and as the query key. For example, day 5 with month index 2
     * formats as 05/03 followed by the four-digit year.
     */
    private void updateNewDateData() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.todaysDate.setText(sdf.format(myCalendar.getTime()));
        calculateData(sdf.format(myCalendar.getTime()));
    }

    /**
     * Reloads everything for one date string: the day's rows, both totals, the balance, the chart
     * and a new history adapter. The DAO queries receive this exact string, so it must use the
     * same form the entries are stored with. The DAO is called directly on the caller's thread.
     */
    private void calculateData(String dailyDate) {
        ExpensesDatabase expensesDatabase = ExpensesDatabase.getExpensesDatabase(this);


        // modelList is replaced on every call, so any income or expense filter applied to the
        // previous list is dropped.
        modelList = expensesDatabase.expensesDao().getDataByDate(dailyDate);
        Log.d(TAG, "calculateData: list " + modelList);

        //total earnings and expenses of the day
        double totalEarnings = expensesDatabase.expensesDao().getTotalEarningsByDate(dailyDate);
        Log.d(TAG, "calculateData: total incone " + totalEarnings);
        double totalExpenses = expensesDatabase.expensesDao().getTotalExpensesByDate(dailyDate);
        Log.d(TAG, "calculateData: total expense" + totalExpenses);

        //set data to card
        binding.totalIncome.setText(AppUtils.roundDoubleWithTwoDecimals(totalEarnings) + " ৳");
        binding.totalIncome.setTextColor(getColor(R.color.green));

        binding.totalExpense.setText(AppUtils.roundDoubleWithTwoDecimals(totalExpenses) + " ৳");
        binding.totalExpense.setTextColor(getColor(R.color.red));

        // The balance is earnings minus expenses and can go negative. For example, 1500 earned and
        // 400 spent shows 1100, and 300 earned and 500 spent gives -200 before rounding.
        binding.totalRemainingBalance.setText(AppUtils.roundDoubleWithTwoDecimals(totalEarnings - totalExpenses) + " ৳");
        binding.totalRemainingBalance.setTextColor(getColor(R.color.yellow));

        // With no entries the chart is cleared and the list is hidden behind the empty-state
        // animation.
        if (modelList != null && !modelList.isEmpty()) {
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);

            //history recyclerView
            binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Reverses in place, so from here on modelList itself is in the reverse of the DAO's
            // order, and the filters and the export also see it in that order.
            Collections.reverse(modelList);
            //show history
            historyAdapter = new HistoryAdapter(this, modelList, state -> {
                //recalculate the shown day's data when a history item changes
                calculateData(binding.todaysDate.getText().toString());
            },this);
            binding.historyRecyclerView.setAdapter(historyAdapter);
            showDailyChart(totalEarnings, totalExpenses);
        } else {
            // Clearing the chart here stops the slices of a previously viewed day from staying on
            // screen when the new day has no entries.
            binding.piechart.clearChart();
            binding.historyRecyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        }
    }

    private void showDailyChart(double totalEarnings, double totalExpenses) {
        // The chart is cleared before the two slices are added, so each call draws only this day's
        // pair.
        binding.piechart.clearChart();
        // The first slice is the balance, not total earnings, so the two slices add up to total
        // earnings. For example, 1500 earned and 400 spent gives slices of 1100 and 400. A day that
        // spent more than it earned has a balance slice of 0.
        binding.piechart.addPieSlice(new PieModel("আয়", (float) Math.max(0, totalEarnings - totalExpenses), getColor(R.color.green)));
        binding.piechart.addPieSlice(new PieModel("ব্যয়", (float) totalExpenses, getColor(R.color.red)));
        binding.piechart.startAnimation();
    }

    /**
     * The toolbar's navigation icon acts like back. It counts a click, then shows a loaded
     * interstitial, whose dismissal opens MainActivity and finishes this screen; with none loaded,
     * the screen finishes at once.
     */
    private void topBar() {
        binding.topAppBar.setNavigationOnClickListener(v -> {
            AppUtils.countClick(this);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(DailyStatisticsActivity.this);
            } else {
                finish();
            }
        });
    }

    /**
     * Registers an always-enabled callback, so the system back action is handled here instead of
     * by the default finish, with the same interstitial-or-finish choice as topBar.
     */
    private void backPressed() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    AppUtils.countClick(DailyStatisticsActivity.this);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(DailyStatisticsActivity.this);
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception raised while counting the click or showing the ad is rethrown
                    // as an unchecked exception rather than swallowed.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Reached from HistoryAdapter when an item's edit control is tapped.
     */
    @Override
    public void onEditClick(ExpensesDataModel expensesDataModel) {
        showEditExpenseDialog(expensesDataModel);
    }

    /**
     * Builds an edit dialog prefilled from the entry that the back button cannot dismiss. Saving
     * checks the three fields, writes the change by the entry's id, reloads the day on screen and
     * dismisses the dialog. The alertDialog field is assigned at the end of this method, and the
     * listeners can run only after show(), so it is set by the time they use it.
     */
    private void showEditExpenseDialog(ExpensesDataModel expensesDataModel) {
        ExpenceEditLayoutBinding expenceDialogBinding = ExpenceEditLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        materialAlertDialogBuilder.setView(expenceDialogBinding.getRoot());
        //set Amount
        expenceDialogBinding.amount.setText(String.valueOf(expensesDataModel.getAmount()));
        // set Reason
        expenceDialogBinding.reasonEt.setText(expensesDataModel.getReason());
        //set Date
        expenceDialogBinding.dateEt.setText(expensesDataModel.getDate());
        //set id
        int id = expensesDataModel.getId();
        //call load banner ads
        loadSmallBanner(expenceDialogBinding);
        expenceDialogBinding.addIncome.setOnClickListener(v -> {
            //check validation
            if (expenceDialogBinding.amount.getText().toString().isEmpty()) {
                expenceDialogBinding.amount.setError("টাকার পরিমান লিখুন।");
                expenceDialogBinding.amount.requestFocus();
                return;
            }
            if (expenceDialogBinding.reasonEt.getText().toString().isEmpty()) {
                expenceDialogBinding.reasonEt.setError("কারন লিখুন।");
                expenceDialogBinding.reasonEt.requestFocus();
                return;
            }
            if (expenceDialogBinding.dateEt.getText().toString().isEmpty()) {
                expenceDialogBinding.dateEt.setError("তারিখ লিখুন।");
                expenceDialogBinding.dateEt.requestFocus();
                return;
            }

            String amount = expenceDialogBinding.amount.getText().toString().trim();
            if (!amount.isEmpty()) {
                try {
                    // The amount may have decimals, e.g. "12.5". Input that is not a number throws
                    // NumberFormatException, and the dialog stays open with an error on the amount.
                    double amountValue = Double.parseDouble(amount);

                    String reason = expenceDialogBinding.reasonEt.getText().toString();
                    // The stored date fields come from myCalendar, not from the date text, and the
                    // calendar holds the last date picked in either picker. Calendar.MONTH is
                    // zero-based, hence the +1: a picked month index of 2 is stored as 3.
                    String dateString = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime());
                    int day = myCalendar.get(Calendar.DATE);
                    int month = myCalendar.get(Calendar.MONTH) + 1;
                    int year = myCalendar.get(Calendar.YEAR);

                    ExpensesDatabase expensesDatabase = ExpensesDatabase.getExpensesDatabase(DailyStatisticsActivity.this);

                    // If the date text is unchanged, only amount and reason are updated; any other
                    // text also rewrites the date string and its day, month and year fields.
                    if (expenceDialogBinding.dateEt.getText().toString().equals(expensesDataModel.getDate())) {
                        expensesDatabase.expensesDao().updateEntry(amountValue, reason, id);
                    } else {
                        expensesDatabase.expensesDao().updatedateEntry(amountValue, reason, dateString, day, month, year, id);
                    }
                    Toast.makeText(this, "Updated", Toast.LENGTH_SHORT).show();
                    // After an edit the list reloads for the day on screen.
                    calculateData(binding.todaysDate.getText().toString());
                    // The dialog is reached through the alertDialog field, assigned when this
                    // dialog is created.
                    alertDialog.dismiss();// close dialog after add
                } catch (NumberFormatException e) {
                    Log.d(TAG, "showEditExpenseDialog: " + e.getMessage());
                    e.printStackTrace();
                    expenceDialogBinding.amount.setError("Please enter a valid amount");
                    expenceDialogBinding.amount.requestFocus();
                }
            }

        });
        // Cancel discards the edits, and nothing is written to the database.
        expenceDialogBinding.cancelButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // The picked date goes into myCalendar before the field text, so the save path formats the
        // same date that the field shows.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                expenceDialogBinding.dateEt.setText(sdf.format(myCalendar.getTime()));
                // Picking a date in the edit dialog also shows that date on the screen behind it
                // and reloads it for that date.
                binding.todaysDate.setText(sdf.format(myCalendar.getTime()));
                calculateData(sdf.format(myCalendar.getTime()));
            }
        };

        expenceDialogBinding.myDatePicker.setOnClickListener(v ->{
        DatePickerDialog datePickerDialog =  new DatePickerDialog(
                    this,
                    date,
                    myCalendar.get(Calendar.YEAR),
                    (myCalendar.get(Calendar.MONTH)),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            );
            // Dates later than the current moment cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        alertDialog = materialAlertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Builds HishebiAdsViewModel through ViewModelFactory and observes its ad list for this
     * activity's lifetime; fetchAdsList then requests the data. Each non-null delivery clears the
     * list held so far and replaces the field with the delivered one.
     */
    private void loadHishebiAds() {
        ViewModelFactory factory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication())).build();
        hishebiAdsViewModel = new ViewModelProvider(this, factory).get(HishebiAdsViewModel.class);
        hishebiAdsViewModel.getAdsList().observe(this, adsList -> {
            if (adsList != null) {
                if (hishebiAdsEntityList != null) {
                    hishebiAdsEntityList.clear();
                }
                hishebiAdsEntityList = adsList;
                List<HishebiAdsEntity> imageAds = new ArrayList<>();
                for (HishebiAdsEntity hishebiAdsEntity : hishebiAdsEntityList) {
                    if (hishebiAdsEntity.getContentType().equals(ContentType.IMAGE)) {
                        imageAds.add(hishebiAdsEntity);
                    }
                }
            }
        });
        hishebiAdsViewModel.fetchAdsList();
    }

    /**
     * Fills the edit dialog's ad slot with a random entry from hishebiAdsEntityList whose app type
     * is OFFLINE and content type is SMALL_BANNER, and hides the slot when none match. When
     * offline, the slot is not touched and keeps the visibility set by its layout.
     */
    private void loadSmallBanner(ExpenceEditLayoutBinding expenceDialogBinding) {
        if (AppUtils.checkInternet(this)) {
            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(this, hishebiAdsEntityList);
                List<HishebiAdsEntity> smallBannerOffline = new ArrayList<>();
                for (HishebiAdsEntity entity : hishebiAdsEntityList) {
                    if (entity.getAppType().equals(AppType.OFFLINE)) {
                        if (entity.getContentType().equals(ContentType.SMALL_BANNER)) {
                            smallBannerOffline.add(entity);
                        }
                    }
                }
                if (!smallBannerOffline.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) returns an index from 0 to size - 1; with three matching
                    // banners it returns 0, 1 or 2.
                    HishebiAdsEntity entity = smallBannerOffline.get(random.nextInt(smallBannerOffline.size()));
                    // The click URL is read once here, so the click listener opens the link of the
                    // banner actually shown.
                    String redirectUrl = entity.getClickUrl();
                    adsManager.showImageAds(entity, expenceDialogBinding.adsImageView);
                    expenceDialogBinding.adsImageView.setOnClickListener(v -> {
                        v.startAnimation(clickAnim);
                        AppUtils.SendUrlToBrowser(redirectUrl, this);
                    });
                } else {
                    expenceDialogBinding.adsLayout.setVisibility(View.GONE);
                }
            } else {
                expenceDialogBinding.adsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * BannerAdsController receives the container view and the ad unit id, and the banner is
     * requested when RunBannerAds is called.
     */
    private void loadAdmobBannerAds() {
        //setup banner ads
        BannerAdsController bannerAdsController = new BannerAdsController(this, binding.adsContainer, "YOUR_BANNER_AD_UNIT_ID");
        bannerAdsController.RunBannerAds();
    }

    /**
     * Initialises the Mobile Ads SDK and, in its completion callback, logs each adapter's state
     * and then starts the ad loads. The interstitial is loaded only after 10 or more counted
     * clicks, so 9 loads none and 10 loads one. The rewarded ad is requested on every call.
     */
    private void AdsSetup() {
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(), status.getLatency()));
            }
            if (AppUtils.getTotalClick(this) >= 10) {
                loadInterstitialAds();
            }
            loadRewardedAd();
        });

    }

    /**
     * On success the ad is stored and its full-screen callback attached; on failure the field
     * stays null, so the export button exports without a video.
     */
    private void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.d(TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                DailyStatisticsActivity.this.rewardedAd = rewardedAd;
                controlRewardedAd();
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    /**
     * Called only from onAdLoaded right after the field is set, so rewardedAd is non-null here.
     * Closing the video is what starts the export. A failed show only drops the ad, and the next
     * export tap then exports directly. No new rewarded ad is requested in this class after either
     * case, so later exports skip the video.
     */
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
                exportExcelFile();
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

    /**
     * Uses the request built by AppUtils.getAdmobAdRequest, while the rewarded ad uses a plain
     * AdRequest.
     */
    private void loadInterstitialAds() {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AppUtils.getAdmobAdRequest(this), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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

    /**
     * Dismissing the interstitial resets the click counter, opens MainActivity and finishes this
     * screen, so a back or toolbar exit with an ad shown ends here instead of in a direct
     * finish(). A failed show only drops the ad, so the next back press finishes normally.
     */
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
                mInterstitialAd = null;
                AppUtils.resetCounterClick(DailyStatisticsActivity.this);
                startActivity(new Intent(DailyStatisticsActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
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
     * These lifecycle overrides only call through to the superclass.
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
