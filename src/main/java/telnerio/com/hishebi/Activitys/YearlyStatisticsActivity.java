/*
 * Builds a yearly report of income, expense and cash: a spinner lists the years from 2015 up to
 * the current year, and picking one queries the expenses database month by month, stores the
 * figures in fields, writes them to text labels and redraws three pie charts. The work runs
 * populateData, which fills the fields, then setValueToUi, which writes the labels and calls
 * setupPiChart, so those fields are the state the three steps share. When the device reports
 * internet access, the Mobile Ads SDK is initialised, a banner is sized to its container, and an
 * interstitial is loaded once enough clicks have been counted. Leaving through the toolbar or the
 * back gesture shows that interstitial if one is ready; otherwise it opens MainActivity and
 * finishes, and dismissing the ad leads to the same navigation.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivityYearlyStatisticsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eazegraph.lib.models.PieModel;

public class YearlyStatisticsActivity extends BaseActivity {

    /**
     * Inflated first in onCreate, before any method touches a view; every label and chart is
     * reached through it.
     */
    ActivityYearlyStatisticsBinding binding;
    /**
     * Assigned in onCreate before the spinner is set up, because the spinner listener runs
     * populateData, which queries it.
     */
    ExpensesDatabase expensesDatabase;
    Animation zoom_anim;
    /**
     * Per-month figures for the selected year, written by populateData and read by setValueToUi
     * and setupPiChart; the fab pair is filled from month 2.
     */
    double janIncome = 0;
    double janExpense = 0;
    double fabIncome = 0;
    double fabExpense = 0;
    double marchIncome = 0;
    double marchExpense = 0;
    double aprilIncome = 0;
    double aprilExpense = 0;
    double mayIncome = 0;
    double mayExpense = 0;
    double juneIncome = 0;
    double juneExpense = 0;
    double julyIncome = 0;
    double julyExpense = 0;
    double augIncome = 0;
    double augExpense = 0;
    double sepIncome = 0;
    double sepExpense = 0;
    double octIncome = 0;
    double octExpense = 0;
    double novIncome = 0;
    double novExpense = 0;
    double decIncome = 0;
    double decExpense = 0;
    /**
     * Year totals come from their own yearly queries, not from adding up the twelve monthly
     * fields.
     */
    private double totalEarn = 0;
    private double totalExpense = 0;

    /**
     * Stays null unless an interstitial load succeeded, and is set back to null after the ad is
     * dismissed or fails to show, so both exit handlers fall back to plain navigation.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    /**
     * Found in SetupBannerAds; getAdSize reads its width and loadBanner places the AdView inside
     * it.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before topBar and populateDatawithSpinner run, since both reach
        // views through it.
        binding = ActivityYearlyStatisticsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        topBar();
        zoom_anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
        // Ads are set up only when checkInternet returns true; otherwise adView and
        // mInterstitialAd stay null, and the lifecycle overrides and exit handlers take their null
        // branches.
        if (AppUtils.checkInternet(this)) {
            AdsSetup();
        }
        expensesDatabase = ExpensesDatabase.getExpensesDatabase(this);
        populateDatawithSpinner();
        // The back callback is registered with enabled set to true, so it replaces the default
        // back behaviour for as long as this activity is alive.
        backPressed();
    }

    private void populateDatawithSpinner() {
        // The upper end of the year range follows the device clock, so the list grows by one entry
        // each new calendar year.
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        int firstYear = 2015; // first selectable year
        // Both bounds are inclusive, so a current year of 2024 gives eleven entries, 2015 through
        // 2024.
        for (int i = firstYear; i <= curYear; i++) {
            years.add(String.valueOf(i));
        }
        // Reversing puts the newest year first; in the 2024 example, "2024" moves to position 0
        // and "2015" to position 10.
        Collections.reverse(years);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(YearlyStatisticsActivity.this, android.R.layout.simple_spinner_item, years);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerYears.setAdapter(adapter);

        // After the reverse, the current year is always at index 0 when the list is not empty;
        // indexOf is used so the position follows the list rather than a fixed number.
        int spinnerPosition = years.indexOf(String.valueOf(curYear));
        binding.spinnerYears.setSelection(spinnerPosition);
        // populateData is reached only through this listener, so the first report appears when the
        // spinner reports its initial selection, and each later pick reloads every figure.
        binding.spinnerYears.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are the year strings built above, so parseInt always receives digits only.
                String selectedItem = (String) parent.getItemAtPosition(position);
                // Handle the selected item
                populateData(Integer.parseInt(selectedItem));
                // The heading is the selected year followed by a fixed Bengali suffix, written
                // after the figures are loaded.
                binding.yearName.setText(selectedItem + " সালের রিপোর্ট");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Handle the case where nothing is selected
            }
        });

    }

    /**
     * Runs every query synchronously in the caller, then hands off to setValueToUi; the order
     * matters because setValueToUi and setupPiChart only read the fields this method fills.
     */
    private void populateData(int year) {
        reset_all_inputs();
        // Each DAO result goes through roundDoubleWithTwoDecimals, which returns a string, and
        // back through parseDouble, so the field holds the rounded value as a double; for example,
        // "1234.5" is stored as 1234.5.
        janIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(1, year)));
        fabIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(2, year)));
        marchIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(3, year)));
        aprilIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(4, year)));
        mayIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(5, year)));
        juneIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(6, year)));
        julyIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(7, year)));
        augIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(8, year)));
        sepIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(9, year)));
        octIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(10, year)));
        novIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(11, year)));
        decIncome = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnByMonthAndYear(12, year)));
        //get the totalEarn of the year
        totalEarn = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalEarnOfTheYear(year)));

        // Expense figures follow the same month numbering, 1 to 12, and the same round trip as the
        // income queries above.
        janExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(1, year)));
        fabExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(2, year)));
        marchExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(3, year)));
        aprilExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(4, year)));
        mayExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(5, year)));
        juneExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(6, year)));
        julyExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(7, year)));
        augExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(8, year)));
        sepExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(9, year)));
        octExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(10, year)));
        novExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(11, year)));
        decExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpenseByMonthAndYear(12, year)));

        // Like totalEarn, the year's expense comes from its own query, so the total label can
        // differ from the sum of the monthly labels if the queries disagree.
        totalExpense = Double.parseDouble(AppUtils.roundDoubleWithTwoDecimals(expensesDatabase.expensesDao().getTotalExpensesOfTheYear(year)));
        setValueToUi();
    }


    /**
     * Income and expense labels concatenate a double, so they use Java's default double formatting
     * plus the ৳ sign: 1500.0 shows as "1500.0 ৳", and values of ten million or more print in
     * exponent form, such as "1.0E7 ৳".
     */
    private void setValueToUi() {
        binding.janIncome.setText(janIncome + " ৳");
        binding.febIncome.setText(fabIncome + " ৳");
        binding.marchIncome.setText(marchIncome + " ৳");
        binding.aprilIncome.setText(aprilIncome + " ৳");
        binding.mayIncome.setText(mayIncome + " ৳");
        binding.juneIncome.setText(juneIncome + " ৳");
        binding.julyIncome.setText(julyIncome + " ৳");
        binding.augIncome.setText(augIncome + " ৳");
        binding.septemberIncome.setText(sepIncome + " ৳");
        binding.octoberIncome.setText(octIncome + " ৳");
        binding.novemberIncome.setText(novIncome + " ৳");
        binding.decemberIncome.setText(decIncome + " ৳");
        binding.totalIncome.setText(totalEarn + " ৳");

        binding.janDeu.setText(janExpense + " ৳");
        binding.fabDeu.setText(fabExpense + " ৳");
        binding.marchDeu.setText(marchExpense + " ৳");
        binding.aprilDeu.setText(aprilExpense + " ৳");
        binding.mayDeu.setText(mayExpense + " ৳");
        binding.juneDeu.setText(juneExpense + " ৳");
        binding.julyDeu.setText(julyExpense + " ৳");
        binding.augDeu.setText(augExpense + " ৳");
        binding.septemberDeu.setText(sepExpense + " ৳");
        binding.octoberDeu.setText(octExpense + " ৳");
        binding.novemberDeu.setText(novExpense + " ৳");
        binding.decemberDeu.setText(decExpense + " ৳");
        binding.totalExpense.setText(totalExpense + " ৳");

        // The difference is rounded again because subtracting two doubles can add noise: income
        // 0.3 minus expense 0.1 gives 0.19999999999999998 before it is passed back through the
        // helper.
        binding.janCash.setText(AppUtils.roundDoubleWithTwoDecimals(janIncome - janExpense) + " ৳");
        binding.fabCash.setText(AppUtils.roundDoubleWithTwoDecimals(fabIncome - fabExpense) + " ৳");
        binding.marchCash.setText(AppUtils.roundDoubleWithTwoDecimals(marchIncome - marchExpense) + " ৳");
        binding.aprilCash.setText(AppUtils.roundDoubleWithTwoDecimals(aprilIncome - aprilExpense) + " ৳");
        binding.mayCash.setText(AppUtils.roundDoubleWithTwoDecimals(mayIncome - mayExpense) + " ৳");
        binding.juneCash.setText(AppUtils.roundDoubleWithTwoDecimals(juneIncome - juneExpense) + " ৳");
        binding.julyCash.setText(AppUtils.roundDoubleWithTwoDecimals(julyIncome - julyExpense) + " ৳");
        binding.augCash.setText(AppUtils.roundDoubleWithTwoDecimals(augIncome - augExpense) + " ৳");
        binding.septemberCash.setText(AppUtils.roundDoubleWithTwoDecimals(sepIncome - sepExpense) + " ৳");
        binding.octoberCash.setText(AppUtils.roundDoubleWithTwoDecimals(octIncome - octExpense) + " ৳");
        binding.novemberCash.setText(AppUtils.roundDoubleWithTwoDecimals(novIncome - novExpense) + " ৳");
        binding.decemberCash.setText(AppUtils.roundDoubleWithTwoDecimals(decIncome - decExpense) + " ৳");
        // Total cash is the yearly earn minus the yearly expense, not a sum of the monthly cash
        // labels, and it may be negative here even though the cash chart clamps each slice at
        // zero.
        binding.totalCash.setText(AppUtils.roundDoubleWithTwoDecimals(totalEarn - totalExpense) + " ৳");
        setupPiChart();
    }

    /**
     * Zeroes all 26 figures, 24 monthly and 2 yearly, before the queries refill them, so no value
     * from the previously selected year survives the reload.
     */
    private void reset_all_inputs() {

        janIncome = 0;
        janExpense = 0;
        fabIncome = 0;
        fabExpense = 0;
        marchIncome = 0;
        marchExpense = 0;
        aprilIncome = 0;
        aprilExpense = 0;
        mayIncome = 0;
        mayExpense = 0;
        juneIncome = 0;
        juneExpense = 0;
        julyIncome = 0;
        julyExpense = 0;
        augIncome = 0;
        augExpense = 0;
        sepIncome = 0;
        sepExpense = 0;
        octIncome = 0;
        octExpense = 0;
        novIncome = 0;
        novExpense = 0;
        decIncome = 0;
        decExpense = 0;
        totalExpense = 0;
        totalEarn = 0;
    }

    /**
     * Rebuilds the three charts from the current fields; each chart is cleared first so that
     * choosing a new year replaces its twelve slices instead of adding twelve more.
     */
    private void setupPiChart() {

        // drop the slices of the previously selected year
        binding.piechartIncome.clearChart();
        // Slices are added in month order with one colour resource per month, and the same colour
        // is used for a given month in all three charts, so colours line up between them.
        binding.piechartIncome.addPieSlice(new PieModel("jan", (float) janIncome, getColor(R.color.jan)));
        binding.piechartIncome.addPieSlice(new PieModel("fab", (float) fabIncome, getColor(R.color.fab)));
        binding.piechartIncome.addPieSlice(new PieModel("mar", (float) marchIncome, getColor(R.color.mar)));
        binding.piechartIncome.addPieSlice(new PieModel("apr", (float) aprilIncome, getColor(R.color.apr)));
        binding.piechartIncome.addPieSlice(new PieModel("may", (float) mayIncome, getColor(R.color.may)));
        binding.piechartIncome.addPieSlice(new PieModel("jun", (float) juneIncome, getColor(R.color.jun)));
        binding.piechartIncome.addPieSlice(new PieModel("jul", (float) julyIncome, getColor(R.color.jul)));
        binding.piechartIncome.addPieSlice(new PieModel("aug", (float) augIncome, getColor(R.color.aug)));
        binding.piechartIncome.addPieSlice(new PieModel("sep", (float) sepIncome, getColor(R.color.sep)));
        binding.piechartIncome.addPieSlice(new PieModel("oct", (float) octIncome, getColor(R.color.oct)));
        binding.piechartIncome.addPieSlice(new PieModel("nov", (float) novIncome, getColor(R.color.nov)));
        binding.piechartIncome.addPieSlice(new PieModel("dec", (float) decIncome, getColor(R.color.dec)));

        // The animation starts only after all twelve slices are added, so it draws the complete
        // chart for the selected year.
        binding.piechartIncome.startAnimation();

        // Expense slices use the raw monthly expense; the cast to float narrows each double before
        // it is handed to PieModel.
        binding.piechartExpense.clearChart();
        binding.piechartExpense.addPieSlice(new PieModel("jan", (float) janExpense, getColor(R.color.jan)));
        binding.piechartExpense.addPieSlice(new PieModel("fab", (float) fabExpense, getColor(R.color.fab)));
        binding.piechartExpense.addPieSlice(new PieModel("mar", (float) marchExpense, getColor(R.color.mar)));
        binding.piechartExpense.addPieSlice(new PieModel("apr", (float) aprilExpense, getColor(R.color.apr)));
        binding.piechartExpense.addPieSlice(new PieModel("may", (float) mayExpense, getColor(R.color.may)));
        binding.piechartExpense.addPieSlice(new PieModel("jun", (float) juneExpense, getColor(R.color.jun)));
        binding.piechartExpense.addPieSlice(new PieModel("jul", (float) julyExpense, getColor(R.color.jul)));
        binding.piechartExpense.addPieSlice(new PieModel("aug", (float) augExpense, getColor(R.color.aug)));
        binding.piechartExpense.addPieSlice(new PieModel("sep", (float) sepExpense, getColor(R.color.sep)));
        binding.piechartExpense.addPieSlice(new PieModel("oct", (float) octExpense, getColor(R.color.oct)));
        binding.piechartExpense.addPieSlice(new PieModel("nov", (float) novExpense, getColor(R.color.nov)));
        binding.piechartExpense.addPieSlice(new PieModel("dec", (float) decExpense, getColor(R.color.dec)));

        binding.piechartExpense.startAnimation();

        binding.piechartCash.clearChart();
        // Cash slices receive income minus expense, and 0 for a month that spent more than it
        // earned.
        binding.piechartCash.addPieSlice(new PieModel("jan", (float) Math.max(0, janIncome - janExpense), getColor(R.color.jan)));
        // In a month that spent 800 against 500 earned, 500 - 800 = -300, and Math.max makes that
        // slice 0.
        binding.piechartCash.addPieSlice(new PieModel("fab", (float) Math.max(0, fabIncome - fabExpense), getColor(R.color.fab)));
        binding.piechartCash.addPieSlice(new PieModel("mar", (float) Math.max(0, marchIncome - marchExpense), getColor(R.color.mar)));
        binding.piechartCash.addPieSlice(new PieModel("apr", (float) Math.max(0, aprilIncome - aprilExpense), getColor(R.color.apr)));
        binding.piechartCash.addPieSlice(new PieModel("may", (float) Math.max(0, mayIncome - mayExpense), getColor(R.color.may)));
        binding.piechartCash.addPieSlice(new PieModel("jun", (float) Math.max(0, juneIncome - juneExpense), getColor(R.color.jun)));
        binding.piechartCash.addPieSlice(new PieModel("jul", (float) Math.max(0, julyIncome - julyExpense), getColor(R.color.jul)));
        binding.piechartCash.addPieSlice(new PieModel("aug", (float) Math.max(0, augIncome - augExpense), getColor(R.color.aug)));
        binding.piechartCash.addPieSlice(new PieModel("sep", (float) Math.max(0, sepIncome - sepExpense), getColor(R.color.sep)));
        binding.piechartCash.addPieSlice(new PieModel("oct", (float) Math.max(0, octIncome - octExpense), getColor(R.color.oct)));
        binding.piechartCash.addPieSlice(new PieModel("nov", (float) Math.max(0, novIncome - novExpense), getColor(R.color.nov)));
        binding.piechartCash.addPieSlice(new PieModel("dec", (float) Math.max(0, decIncome - decExpense), getColor(R.color.dec)));

        binding.piechartCash.startAnimation();


    }

    /**
     * Applies one asset font to every report label, creating a new Typeface from assets for each
     * call; the totals rows for income, expense and cash are included.
     */
    private void setTypefaces() {
        binding.yearName.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.janIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.febIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.marchIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.aprilIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.mayIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.juneIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.julyIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.augIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.septemberIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.octoberIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.novemberIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.decemberIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));

        binding.janDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.fabDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.marchDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.aprilDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.mayDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.juneDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.julyDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.augDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.septemberDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.octoberDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.novemberDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.decemberDeu.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));

        binding.totalIncome.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.totalExpense.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));

        binding.janCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.fabCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.marchCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.aprilCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.mayCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.juneCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.julyCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.augCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.septemberCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.octoberCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.novemberCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.decemberCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));
        binding.totalCash.setTypeface(Typeface.createFromAsset(getAssets(), "font/li_ador_noirrit_regular.ttf"));


    }

    private void topBar() {
        // The toolbar's navigation icon leads to the same two outcomes as the back handler, but it
        // does not count a click first.
        binding.topAppBar.setNavigationOnClickListener(view -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                // Starting MainActivity and then calling finish removes this report from the back
                // stack instead of only returning to the previous screen.
                startActivity(new Intent(YearlyStatisticsActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    private void backPressed() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Every back press is counted before the branch, and AdsSetup reads that count to
                // decide whether to load an interstitial the next time this screen opens with
                // internet access.
                AppUtils.countClick(YearlyStatisticsActivity.this);
                // Any exception from showing the ad or starting MainActivity is wrapped in a
                // RuntimeException and rethrown, so it leaves the callback unchecked.
                try {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(YearlyStatisticsActivity.this);
                    } else {
                        startActivity(new Intent(YearlyStatisticsActivity.this, MainActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }


    private void loadInterstitialAds() {
        // The callback runs asynchronously, so until onAdLoaded fires, mInterstitialAd stays null
        // and the exit handlers go straight to MainActivity.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AppUtils.getAdmobAdRequest(this),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The field must be set before controlInterstitialAds runs, because that
                        // method calls setFullScreenContentCallback on it without a null check.
                        mInterstitialAd = interstitialAd;
                        controlInterstitialAds();
                        Log.i("FadeMove", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("FadeMove", loadAdError.toString());
                        // A failed load leaves no ad, so the exit handlers take their
                        // plain-navigation branch.
                        mInterstitialAd = null;
                    }
                });
    }

    private void controlInterstitialAds() {
        // Requires a loaded ad in mInterstitialAd; it is called only from onAdLoaded, after the
        // field is assigned.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d("FadeMove", "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d("FadeMove", "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                // Resetting the counter means the next interstitial is loaded only after enough
                // back presses have been counted again.
                AppUtils.resetCounterClick(YearlyStatisticsActivity.this);
                // Navigation after a dismissed ad matches the no-ad branch of both exit handlers,
                // so the user always ends up on MainActivity.
                startActivity(new Intent(YearlyStatisticsActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("FadeMove", "Ad failed to show fullscreen content.");
                // After a failed show, the activity stays open with no ad; the next toolbar tap or
                // back press finds mInterstitialAd null and navigates directly.
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("FadeMove", "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("FadeMove", "Ad showed fullscreen content.");
            }
        });
    }

    private void AdsSetup() {
        // Initialises the Mobile Ads SDK and waits for its callback before requesting any ad; each
        // adapter's name, description and latency is logged first.
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(), status.getLatency()));
            }
            // The banner is requested inside the initialisation callback, so it is loaded only
            // once the SDK reports its status.
            SetupBannerAds();

            // An interstitial is requested only once the stored click count reaches 10; below
            // that, the exit handlers always navigate without an ad.
            if (AppUtils.getTotalClick(this) >= 10) {
                loadInterstitialAds();
            }

        });
    }

    private void SetupBannerAds() {
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Runs after the container is laid out, when getWidth can return
                                // its real width.
                                loadBanner();
                            }
                        });
    }

    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Clearing the container first keeps at most one AdView in it if loadBanner runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size must be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = AppUtils.getAdmobAdRequest(this);
        // The request comes from AppUtils, the same source loadInterstitialAds uses for its
        // interstitial.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner whose width in density-independent pixels comes from the
     * container, or from the full screen width when the container has no width yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Density converts pixels to density-independent pixels, the unit the adaptive size call
        // expects.
        float density = outMetrics.density;

        // Use the container width, or the screen width if the container is not laid out yet.
        float adWidthPixels = adContainerView.getWidth();
        // A width of zero means the container has not been measured, so the display width stands
        // in for it.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates: 1080 pixels at density 2.75 gives 392.7, so the ad width becomes
        // 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // adView is null when there was no internet in onCreate or the posted banner load has not
        // run yet, so the check skips pausing in those cases.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // The banner is resumed only after super.onResume, mirroring onPause, which pauses it
        // before calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, so it is released while the activity is
        // still intact; the null check covers the cases where no banner was ever created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
