/*
 * Shows every saved budget in a list, lets the user add or rename budgets through modal dialogs,
 * and shows ads when a connection is found. onCreate builds the view, wires the toolbar and add
 * button, then fills the list from the budget DAO. populateRecyclerView is the one refresh path:
 * it runs again after each insert, update and delete and on every resume, and each time it builds
 * a new adapter from a fresh query. Both dialogs store themselves in the shared alertDialog field,
 * and their button listeners read that field at click time.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.Adapters.BudgetAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityBudgetBinding;
import telnerio.com.hishebi.databinding.BudgetEditLayoutBinding;
import telnerio.com.hishebi.databinding.BudgetInsertLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BudgetActivity extends BaseActivity {
    ActivityBudgetBinding binding;
    BudgetAdapter budgetAdapter;
    ExpensesDatabase database;
    /**
     * Holds whichever dialog was created last. The edit and add dialogs both assign it, and their
     * button listeners dismiss it.
     */
    private AppCompatDialog alertDialog;
    /**
     * Same view as binding.hishebiAdsLayout. addNewBudget saves its visibility, hides it while the
     * add dialog is open, and restores it afterwards.
     */
    private FrameLayout hishebiAdsLayout;
    private HishebiAdsViewModel hishebiAdsViewModel;
    /**
     * Replaced by each non-null list the ads view model emits.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBudgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hishebiAdsLayout = binding.hishebiAdsLayout;

        // Must be set before populateRecyclerView, which queries it straight away.
        database = ExpensesDatabase.getExpensesDatabase(this);
        topBar();
        populateRecyclerView();
        binding.addActionButton.setOnClickListener(v -> addNewBudget());

        // Connectivity is checked once, at creation. If the device was offline then, no ads load
        // until the activity is created again.
        if (AppUtils.checkInternet(this)){
            loadHishebiAds();
            loadAdmobBannerAds();
        }else {
            binding.hishebiAdsLayout.setVisibility(View.GONE);
        }
    }

    private void loadAdmobBannerAds() {
        // The banner goes into the same layout that loadHishebiAds makes visible.
        BannerAdsController bannerAdsController = new BannerAdsController(this,
                binding.hishebiAdsLayout, "ca-app-pub-0000000000000000/1111111111");

        bannerAdsController.RunBannerAds();
    }


    /**
     * On a null or empty result it hides the list, shows the empty-state animation and returns
     * early, leaving any earlier adapter attached to the hidden list. Otherwise it attaches a new
     * layout manager and a new adapter on every call.
     */
    private void populateRecyclerView() {
        List<Budget> budgetList = database.budgetDao().getAllBudgets();
        if (budgetList == null || budgetList.isEmpty()){
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
            return;
        }
        Collections.reverse(budgetList);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.animationView.setVisibility(View.GONE);
        Collections.reverse(budgetList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter reports each delete through this callback. Only a true result shows the
        // toast and rebuilds the list. The second callback opens the edit dialog for the tapped
        // budget.
        budgetAdapter = new BudgetAdapter(this, budgetList, database, new BudgetAdapter.DeleteCallBack() {
            @Override
            public void onCallback(boolean is_delete) {
                if (is_delete){
                    Toast.makeText(BudgetActivity.this, "সফল ভাবে ডিলেট হয়েছে ।", Toast.LENGTH_SHORT).show();
                    populateRecyclerView();
                }
            }
        }, budget -> editBudget(budget));

        binding.recyclerView.setAdapter(budgetAdapter);
    }


    /**
     * Opens a dialog with the current name filled in. Saving builds a new Budget that carries over
     * the old id and timestamp, so the update targets the same row and keeps its creation time.
     * For example, renaming budget 7 writes id 7 with its original timestamp and only the name
     * changed.
     */
    private void editBudget(Budget budget) {
        // Create a builder for the alert dialog
        BudgetEditLayoutBinding dialogBinding = BudgetEditLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.budgetName.setText(budget.getBudget_name());

        // A new banner request is made each time the field gains focus while online, so focusing
        // the field repeatedly loads repeatedly.
        dialogBinding.budgetName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && AppUtils.checkInternet(this)){
                new BannerAdsController(this, dialogBinding.adsContainer, "ca-app-pub-0000000000000000/2222222222").RunBannerAds();
            }
        });

        // Handle button clicks
        dialogBinding.updateBudget.setOnClickListener(v -> {
            AppUtils.countClick(this);
            String budgetName = dialogBinding.budgetName.getText().toString();

            // Validate fields
            if (budgetName.isEmpty()) {
                dialogBinding.budgetName.setError("নাম লিখুন।");
                dialogBinding.budgetName.requestFocus();
                return;
            }

            Budget updatedBudget = new Budget();
            updatedBudget.setId(budget.getId());
            updatedBudget.setBudget_name(budgetName);
            updatedBudget.setTimestamp(budget.getTimestamp());
            database.budgetDao().update(updatedBudget);

            Toast.makeText(this, "বাজেট সফল ভাবে আপডেট হয়েছে হয়েছে।", Toast.LENGTH_SHORT).show();
            populateRecyclerView();

            // alertDialog is assigned below, before show(), so it is already set by the time a
            // button can be tapped.
            alertDialog.dismiss();
        });

        dialogBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        // Show the alert dialog
        alertDialog = builder.create();
        // Back presses and taps outside do not close the dialog; only the two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Same flow as editing, but the page ad area is hidden while the dialog is open. It gets back
     * its earlier visibility on dismiss, whichever button closed it.
     */
    private void addNewBudget() {
        // Saving the prior state matters when ads were never loaded. The layout was set to GONE in
        // onCreate, and dismissing the dialog returns it to GONE rather than showing an empty
        // area.
        int adVisibility = hishebiAdsLayout.getVisibility();
        hishebiAdsLayout.setVisibility(View.GONE);
        // Create a builder for the alert dialog
        BudgetInsertLayoutBinding dialogBinding = BudgetInsertLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.budgetName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && AppUtils.checkInternet(this)){
                new BannerAdsController(this, dialogBinding.adsContainer, "ca-app-pub-0000000000000000/2222222222").RunBannerAds();
            }
        });


        // Handle button clicks
        dialogBinding.addBudget.setOnClickListener(v -> {
            AppUtils.countClick(this);
            String budgetName = dialogBinding.budgetName.getText().toString();

            // Validate fields
            if (budgetName.isEmpty()) {
                dialogBinding.budgetName.setError("নাম লিখুন।");
                dialogBinding.budgetName.requestFocus();
                return;
            }

            // Creation time is stored with the budget; the edit path copies it forward unchanged.
            // No id is set here.
            long timestamp = System.currentTimeMillis();
            Budget budget = new Budget();
            budget.setBudget_name(budgetName);
            budget.setTimestamp(timestamp);
            database.budgetDao().insert(budget);

            Toast.makeText(this, "বাজেট সফল ভাবে যুক্ত হয়েছে।", Toast.LENGTH_SHORT).show();
            populateRecyclerView();

            alertDialog.dismiss();
        });

        dialogBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        // Show the alert dialog
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(dialogInterface -> hishebiAdsLayout.setVisibility(adVisibility));
        alertDialog.show();
    }

    /**
     * The navigation icon closes this screen. The fb_group and backup items return true. The
     * privacy, terms and faq items each open BrowserActivity with a page file name and title, then
     * reach the final return false. FAQ is the only item that does not call countClick.
     */
    private void topBar() {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        //This is menu bar item clickListener
        materialToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                Intent intent = AppUtils.getOpenFacebookIntent(BudgetActivity.this);
                startActivity(intent);
                return true;
            } else if (item.getItemId() == R.id.backup) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetActivity.this, BackupJsonSystemActivity.class));
                return true;
            } else if (item.getItemId() == R.id.privacy) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetActivity.this, BrowserActivity.class).putExtra("pageFileName", "privacy.html").putExtra("pageTitle", "Privacy Policy"));
            }
            if (item.getItemId() == R.id.terms_condition) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetActivity.this, BrowserActivity.class).putExtra("pageFileName", "terms.html").putExtra("pageTitle", "Terms & Conditions"));
            }
            if (item.getItemId() == R.id.faq) {
                startActivity(new Intent(BudgetActivity.this, BrowserActivity.class).putExtra("pageFileName", "faq.html").putExtra("pageTitle", "FAQ"));
            }

            return false;
        });
    }

    /**
     * The observer is registered before fetchAdsList runs, so the result of the fetch reaches it.
     * The view model is built through ViewModelFactory with a ready-made instance, and
     * ViewModelProvider scopes it to this activity.
     */
    private void loadHishebiAds() {
        if (binding.hishebiAdsLayout.getVisibility() == View.GONE)
            binding.hishebiAdsLayout.setVisibility(View.VISIBLE);
        ViewModelFactory factory = new ViewModelFactory.Builder().add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication())).build();
        hishebiAdsViewModel = new ViewModelProvider(this, factory).get(HishebiAdsViewModel.class);
        hishebiAdsViewModel.getAdsList().observe(this, hishebiAdsEntities -> {
            if (hishebiAdsEntities != null) {
                if (hishebiAdsEntityList != null) {
                    // Empties the previously held list before the field is pointed at the newly
                    // emitted one.
                    hishebiAdsEntityList.clear();
                }
                hishebiAdsEntityList = hishebiAdsEntities;
                // Collects only the entries whose content type is IMAGE into a local list.
                List<HishebiAdsEntity> imageAds = new ArrayList<>();
                for (HishebiAdsEntity ad : hishebiAdsEntityList) {
                    if (ad.getContentType().equals(ContentType.IMAGE)) {
                        imageAds.add(ad);
                    }
                }
                if (imageAds.isEmpty()) return;
            }
        });

        hishebiAdsViewModel.fetchAdsList();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Also runs right after onCreate, so the first start queries the list twice. It picks up
     * changes made while another activity was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateRecyclerView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
