/*
 * Shows all savings profiles with the total saved across them, and lets the user add, edit and
 * delete profiles through dialogs. onCreate builds the screen. populateRecyclerView reloads the
 * total and the profile list from ExpensesDatabase and rebuilds the adapter; it runs at start, on
 * every resume and after each insert, update or delete. The add and edit dialogs share the
 * alertDialog field, which their buttons dismiss, and the add dialog hides the ad container while
 * it is open. When the device has internet at start, the activity requests its own ad list through
 * HishebiAdsViewModel and a banner ad into that same container.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.Adapters.AdsAdapter;
import telnerio.com.hishebi.Adapters.SavingsProfileAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivitySavingsBinding;
import telnerio.com.hishebi.databinding.AddBankLayoutBinding;
import telnerio.com.hishebi.databinding.EditBankLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class SavingsActivity extends BaseActivity {

    ActivitySavingsBinding binding;
    private SavingsProfileAdapter savingsProfileAdapter;
    private ExpensesDatabase database;
    /**
     * Holds the add or edit dialog created last; the dialog buttons dismiss it through this field
     * rather than a local, so opening a new dialog replaces the reference.
     */
    private AlertDialog alertDialog;
    private FrameLayout adContainerView;
    private AdsAdapter adsAdapter;
    private HishebiAdsViewModel hishebiAdsViewModel;
    /**
     * Holds the latest ad list delivered by the view model; each non-null delivery replaces it.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    private Timer timer;
    private final int AUTO_SCROLL_DELAY = 4000;
    private final int SCROLL_AMOUNT = 100; 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before the first populateRecyclerView call, because every query and write on this
        // screen goes through it.
        database = ExpensesDatabase.getExpensesDatabase(this);
        topBar();
        populateRecyclerView();

        // This is the same view as binding.hishebiAdsLayout; the add dialog hides it and its
        // dismiss listener gives it back its earlier visibility.
        adContainerView = binding.hishebiAdsLayout;
        binding.addActionButton.setOnClickListener(v -> {
            addSavings();
        });

        // check connectivity
        if (AppUtils.checkInternet(this)){
            // Both ad sources are requested only when AppUtils.checkInternet reports a connection;
            // otherwise the shared container is hidden, and the add dialog later restores it to
            // GONE.
            loadHishebiAds();
            loadAdmobBannerAds();
        }else {
            // disable ads
            binding.hishebiAdsLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Runs a banner ad into the same container that loadHishebiAds makes visible, passing a fixed
     * id string.
     */
    private void loadAdmobBannerAds(){
        BannerAdsController bannerAdsController = new BannerAdsController(this,
                binding.hishebiAdsLayout,"ca-app-pub-0000000000000000/1111111111");
        bannerAdsController.RunBannerAds();
    }

    /**
     * Makes the ad container visible, obtains HishebiAdsViewModel through a ViewModelFactory,
     * observes its ad list for this activity's lifecycle and then asks it to fetch; the observer
     * runs on each list the view model delivers and picks out the image entries.
     */
    private void loadHishebiAds() {
        // set visibility
        if (binding.hishebiAdsLayout.getVisibility()==View.GONE){
            // set visibility of the ads container
            binding.hishebiAdsLayout.setVisibility(View.VISIBLE);
        }

        // obtain view model
        ViewModelFactory factory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication()))
                .build();
        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // view model built for the factory above is used only when none is stored yet.
        hishebiAdsViewModel = new ViewModelProvider(this, factory).get(HishebiAdsViewModel.class);
        // get data from view model
        hishebiAdsViewModel.getAdsList().observe(this, hishebiAdsEntities -> {

            // A null delivery is ignored and leaves the previous list in place.
            if (hishebiAdsEntities!=null){
                if (hishebiAdsEntityList!=null){
                    hishebiAdsEntityList.clear();
                }
                hishebiAdsEntityList = hishebiAdsEntities;
                List<HishebiAdsEntity> list = new ArrayList<>();
                // Keeps only entries whose content type is ContentType.IMAGE; for example, three
                // delivered entries with one image give a one-element list.
                for (HishebiAdsEntity hishebiAdsEntity : hishebiAdsEntityList){
                    if (hishebiAdsEntity.getContentType().equals(ContentType.IMAGE)){
                        list.add(hishebiAdsEntity);
                    }
                }
               if (!list.isEmpty()){

               }


            }
        });
        // request new data
        hishebiAdsViewModel.fetchAdsList();
    }


    /**
     * Hides the screen's ad container while the dialog is open. The dismiss listener below gives it
     * back the visibility it had before, so it stays hidden offline.
     */
    private void addSavings()
    {
        // Read before the next line hides the view; reading it afterwards would always capture
        // GONE, and the container would stay hidden after the dialog closes.
        int adVisibility = adContainerView.getVisibility();
        adContainerView.setVisibility(View.GONE);

        // A fresh binding on each call, so every dialog starts with empty fields and its own ads
        // container.
        AddBankLayoutBinding addBankBinding = AddBankLayoutBinding.inflate(LayoutInflater.from(this));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        builder.setView(addBankBinding.getRoot());

        // load a banner ad in the dialog when the name field gains focus
        addBankBinding.savingsProfileName.setOnFocusChangeListener((view, hasFocus) -> {
            // Runs on every focus gain while online, so leaving and re-entering the name field
            // starts another banner request in the dialog's ads container.
            if (hasFocus) {
                // check connectivity
                if (AppUtils.checkInternet(this))
                {
                    BannerAdsController bannerAdsController = new BannerAdsController(this,
                            addBankBinding.adsContainer,"ca-app-pub-0000000000000000/1111111111");
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        addBankBinding.addBank.setOnClickListener(v -> {
            AppUtils.countClick(this);
            // Only a zero-length name is refused; a name of spaces such as "  " passes and is
            // saved as typed.
            if (addBankBinding.savingsProfileName.getText().toString().isEmpty())
            {
                addBankBinding.savingsProfileName.setError("নাম লিখুন।");
                addBankBinding.savingsProfileName.requestFocus();
            }
            else
            {
                // insert savings profile

                String bankName = addBankBinding.savingsProfileName.getText().toString();
                // Account number and address may be empty; only the name is required.
                String bankNumber = addBankBinding.savingsNumber.getText().toString();
                String bankAddress = addBankBinding.address.getText().toString();
                // editSavings keeps this creation time unchanged.
                long timestamp = System.currentTimeMillis();

                // instantiate bank entity
                SavingsProfile bankEntity = new SavingsProfile();
                bankEntity.setSavingsProfileName(bankName);
                bankEntity.setSavingsProfileAddress(bankAddress);
                bankEntity.setAccountNumber(bankNumber);
                bankEntity.setTimestamp(timestamp);
                // The insert result is not read back; the new row appears because
                // populateRecyclerView queries the whole list again next.
                database.savingsProfileDao().insertBank(bankEntity);

                Toast.makeText(this, "সঞ্চয় প্রোফাইল সফল ভাবে যুক্ত হয়েছে।", Toast.LENGTH_SHORT).show();
                populateRecyclerView();
                alertDialog.dismiss();


            }
        });

        addBankBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        // Back presses and outside touches do not close the dialog, so it ends only through the
        // add button with a non-empty name or through cancel.
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(dialog -> adContainerView.setVisibility(adVisibility));
        alertDialog.show();
    }

    /**
     * Reloads everything from the database on each call: first the total over all savings entries,
     * then all profiles, then a new layout manager and adapter. Callers rely on this full rebuild
     * after any change instead of notifying the adapter.
     */
    private void populateRecyclerView() {

        // get total amount from database
        double amount = database.savingsDao().getTotalSavings();

        // The rounded total is shown followed by a space and the taka sign.
        binding.totalSavingsAmount.setText(AppUtils.roundDoubleWithTwoDecimals(amount) + " ৳");

        // get data from db
        List<SavingsProfile> bankEntities = database.savingsProfileDao().getAllSavingProfiles();

        // reverse list
        Collections.reverse(bankEntities);

        // With no profiles, the list is hidden and the animation view is shown in its place;
        // otherwise the list is shown and the animation hidden.
        if (bankEntities == null || bankEntities.isEmpty()) {

            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        }
        else
        {

            Collections.reverse(bankEntities);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets the database as well as the list. Its delete callback reports the
            // result and triggers another full reload, and its edit callback opens editSavings for
            // the chosen profile.
            savingsProfileAdapter = new SavingsProfileAdapter(this, bankEntities,database,new SavingsProfileAdapter.DeleteCallBack() {
                @Override
                public void onCallback(boolean is_delete) {
                    // A false result shows nothing and leaves the list as it is.
                    if (is_delete)
                    {
                        Toast.makeText(SavingsActivity.this, "সফল ভাবে ডিলেট হয়েছে ।", Toast.LENGTH_SHORT).show();
                        populateRecyclerView();
                    }
                }
            }, new SavingsProfileAdapter.EditCallBack() {
                @Override
                public void onEdit(SavingsProfile savingsProfile) {
                    editSavings(savingsProfile);
                }
            });

            binding.recyclerView.setAdapter(savingsProfileAdapter);
        }
    }

    /**
     * Opens a dialog prefilled with the profile's name, account number and address. On update it
     * writes a new SavingsProfile that carries the old id and timestamp with the edited fields,
     * then reloads the list. Unlike addSavings, it leaves the activity's ad container as it is.
     */
    private void editSavings(SavingsProfile savingsProfile) {

        EditBankLayoutBinding editBankLayoutBinding = EditBankLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(editBankLayoutBinding.getRoot());

        editBankLayoutBinding.savingsProfileName.setText(savingsProfile.getSavingsProfileName());
        editBankLayoutBinding.savingsNumber.setText(savingsProfile.getAccountNumber());
        editBankLayoutBinding.address.setText(savingsProfile.getSavingsProfileAddress());

        // load a banner ad in the dialog when the name field gains focus
        editBankLayoutBinding.savingsProfileName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // check connectivity
                if (AppUtils.checkInternet(this))
                {
                    BannerAdsController bannerAdsController = new BannerAdsController(this,
                            editBankLayoutBinding.adsContainer,"ca-app-pub-0000000000000000/1111111111");
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        editBankLayoutBinding.updateSavingsProfile.setOnClickListener(v -> {
            AppUtils.countClick(this);
            // Same rule as adding: only an empty name is refused.
            if (editBankLayoutBinding.savingsProfileName.getText().toString().isEmpty())
            {
                editBankLayoutBinding.savingsProfileName.setError("নাম লিখুন।");
                editBankLayoutBinding.savingsProfileName.requestFocus();
            }
            else
            {
                // update savings profile

                String bankName = editBankLayoutBinding.savingsProfileName.getText().toString();
                String bankNumber = editBankLayoutBinding.savingsNumber.getText().toString();
                String bankAddress = editBankLayoutBinding.address.getText().toString();

                // instantiate bank entity
                SavingsProfile bankEntity = new SavingsProfile();
                // Copying the id makes the update target the existing profile, and keeping the
                // original timestamp means editing does not change the creation time.
                bankEntity.setId(savingsProfile.getId());
                bankEntity.setSavingsProfileName(bankName);
                bankEntity.setSavingsProfileAddress(bankAddress);
                bankEntity.setAccountNumber(bankNumber);
                bankEntity.setTimestamp(savingsProfile.getTimestamp());
                database.savingsProfileDao().updateSavingsProfile(bankEntity);

                Toast.makeText(this, "ব্যাংক সফল ভাবে আপডেট হয়েছে।", Toast.LENGTH_SHORT).show();

                populateRecyclerView();
                alertDialog.dismiss();
            }
        });

        editBankLayoutBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through update with a non-empty name or
        // through cancel.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * The navigation icon closes this screen. Menu items start other screens, every one except the
     * FAQ item after AppUtils.countClick; the three page items open BrowserActivity with an HTML
     * file name and a title as extras.
     */
    private void topBar() {
        MaterialToolbar toolbar = binding.materialToolbar;
        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                startActivity(AppUtils.getOpenFacebookIntent(this));
                return true;
            }else if (menuItem.getItemId() == R.id.backup) {

                AppUtils.countClick(this);
                startActivity(new Intent(this, BackupJsonSystemActivity.class));
                return true;

            } else if (menuItem.getItemId() == R.id.privacy) {

                AppUtils.countClick(this);
                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "privacy.html")
                        .putExtra("pageTitle", "Privacy Policy"));

            } if (menuItem.getItemId() == R.id.terms_condition) {

                AppUtils.countClick(this);
                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "terms.html")
                        .putExtra("pageTitle", "Terms & Conditions"));
            } if (menuItem.getItemId() == R.id.faq)
            {
                startActivity(new Intent(this, BrowserActivity.class)
                        .putExtra("pageFileName", "faq.html")
                        .putExtra("pageTitle", "FAQ"));
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the database each time the activity comes to the foreground, so changes made on
        // other screens show here; at launch this runs right after the call in onCreate.
        populateRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
