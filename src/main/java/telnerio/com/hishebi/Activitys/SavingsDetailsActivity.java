/*
 * Shows the savings entries of one profile with their total, and lets the user add, edit and
 * delete entries through dialogs. The profile comes from the "bank_id" intent extra and is loaded
 * once in onCreate, and its name becomes the toolbar title. populateRecyclerView then queries the
 * total and the entries by that profile's id and rebuilds the adapter; it runs again after each
 * insert, update or delete. The add and edit dialogs share the alertDialog field that their
 * buttons dismiss, and the add dialog hides the banner container while it is open.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.Adapters.SavingsAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivitySavingsDetailsBinding;
import telnerio.com.hishebi.databinding.AddSavingsLayoutBinding;
import telnerio.com.hishebi.databinding.EditSavingsLayoutBinding;

import java.util.Collections;
import java.util.List;

public class SavingsDetailsActivity extends BaseActivity {

    ActivitySavingsDetailsBinding binding;
    private SavingsAdapter savingsAdapter;
    /**
     * Defaults to 0 when the extra is missing; also used as the profile id of newly added entries.
     */
    private int bank_id;

    private AlertDialog alertDialog;
    /**
     * Loaded once in onCreate and dereferenced without a null check by topBar and
     * populateRecyclerView, so the id passed in must match a stored profile.
     */
    private SavingsProfile savingsProfile;
    private ExpensesDatabase database;
    private FrameLayout adsContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySavingsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bank_id = getIntent().getIntExtra("bank_id", 0);

        database = ExpensesDatabase.getExpensesDatabase(this);
        // Must run before topBar and populateRecyclerView, because both read this profile.
        savingsProfile = database.savingsProfileDao().getSavingProfileById(bank_id);

        adsContainerView = binding.hishebiAdsLayout;

        // initialize admob ads
        if (AppUtils.checkInternet(this))
        {
            // The banner is requested only when online; the container itself is not hidden here
            // when offline.
            loadAdmobBannerAds();
        }

        topBar(savingsProfile.getSavingsProfileName());
        populateRecyclerView();

        binding.addActionButton.setOnClickListener(v -> {
            insertSavings();
        });

    }

    private void loadAdmobBannerAds(){
        BannerAdsController bannerAdsController = new BannerAdsController(this,
                adsContainerView,"ca-app-pub-0000000000000000/1111111111");
        bannerAdsController.RunBannerAds();
    }

    /**
     * Hides the banner container, then shows a dialog for a new entry. A valid amount is parsed
     * and stored with the details, the current time and bank_id, and the list is reloaded. The
     * dismiss listener makes the container visible again whichever way the dialog closes.
     */
    private void insertSavings() {
        adsContainerView.setVisibility(View.GONE);

        AddSavingsLayoutBinding addSavingsLayoutBinding = AddSavingsLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(addSavingsLayoutBinding.getRoot());
        // load a banner ad in the dialog when the amount field gains focus
        addSavingsLayoutBinding.amount.setOnFocusChangeListener((view, hasFocus) -> {
            // Each focus gain while online starts another banner request in the dialog's own
            // container, using a different id string than the screen banner.
            if (hasFocus) {
                // check connectivity
                if (AppUtils.checkInternet(this))
                {
                    BannerAdsController bannerAdsController = new BannerAdsController(this,
                            addSavingsLayoutBinding.adsContainer,"ca-app-pub-0000000000000000/2222222222");
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        addSavingsLayoutBinding.addBank.setOnClickListener(v -> {
            AppUtils.countClick(this);
            // An empty amount, or text that is not a number such as ".", is rejected.
            if (addSavingsLayoutBinding.amount.getText().toString().isEmpty())
            {
                addSavingsLayoutBinding.amount.setError("টাকার পরিমাণ লিখুন।");
                addSavingsLayoutBinding.amount.requestFocus();
            }
            else
            {
                // insert savings

                double bankAmount;
                try {
                    // parseDouble also accepts forms such as "1e3" (1000.0) and ignores
                    // surrounding spaces; a negative value such as "-50" is not refused here.
                    bankAmount = Double.parseDouble(addSavingsLayoutBinding.amount.getText().toString());
                } catch (NumberFormatException e) {
                    addSavingsLayoutBinding.amount.setError("টাকার পরিমাণ লিখুন।");
                    addSavingsLayoutBinding.amount.requestFocus();
                    // Returning keeps the dialog open so the user can correct the value.
                    return;
                }
                long timestamp = System.currentTimeMillis();
                String details = addSavingsLayoutBinding.details.getText().toString();

                // instantiate savings entity
                Savings savingsEntity = new Savings();
                // Ties the entry to the profile shown on this screen.
                savingsEntity.setSavings_profile_id(bank_id);
                savingsEntity.setDetails(details);
                savingsEntity.setAmount(bankAmount);
                savingsEntity.setTimestamp(timestamp);

                database.savingsDao().insertSavings(savingsEntity);

                Toast.makeText(this, "সঞ্চয় সফল ভাবে যুক্ত হয়েছে।", Toast.LENGTH_SHORT).show();

                // Dismiss runs first, so the dismiss listener restores the container before the
                // list reloads.
                alertDialog.dismiss();
                populateRecyclerView();
            }
        });

        addSavingsLayoutBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(dialog -> adsContainerView.setVisibility(View.VISIBLE));
        alertDialog.show();
    }

    /**
     * Prefills the amount with String.valueOf, so a stored 500 shows as "500.0". On save it writes
     * a Savings with the old id, profile id and timestamp and the new amount and details, then
     * reloads the list.
     */
    private void editSavings(Savings savings){

        EditSavingsLayoutBinding editSavingsLayoutBinding = EditSavingsLayoutBinding.inflate(LayoutInflater.from(this));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(editSavingsLayoutBinding.getRoot());

        editSavingsLayoutBinding.amount.setText(String.valueOf(savings.getAmount()));
        editSavingsLayoutBinding.details.setText(savings.getDetails());

        // load a banner ad in the dialog when the amount field gains focus
        editSavingsLayoutBinding.amount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // check connectivity
                if (AppUtils.checkInternet(this))
                {
                    BannerAdsController bannerAdsController = new BannerAdsController(this,
                            editSavingsLayoutBinding.adsContainer,"ca-app-pub-0000000000000000/2222222222");
                    bannerAdsController.RunBannerAds();
                }
            }
        });

        editSavingsLayoutBinding.addBank.setOnClickListener(v -> {
            AppUtils.countClick(this);
            if (editSavingsLayoutBinding.amount.getText().toString().isEmpty())
            {
                editSavingsLayoutBinding.amount.setError("টাকার পরিমাণ লিখুন।");
                editSavingsLayoutBinding.amount.requestFocus();
            }
            else
            {
                // update savings

                double bankAmount;
                try {
                    bankAmount = Double.parseDouble(editSavingsLayoutBinding.amount.getText().toString());
                } catch (NumberFormatException e) {
                    editSavingsLayoutBinding.amount.setError("টাকার পরিমাণ লিখুন।");
                    editSavingsLayoutBinding.amount.requestFocus();
                    return;
                }
                String details = editSavingsLayoutBinding.details.getText().toString();

                // instantiate savings entity
                Savings savingsEntity = new Savings();
                // Keeping the id, profile id and timestamp means the update changes only the
                // amount and details of the existing entry.
                savingsEntity.setId(savings.getId());
                savingsEntity.setSavings_profile_id(savings.getSavings_profile_id());
                savingsEntity.setDetails(details);
                savingsEntity.setAmount(bankAmount);
                savingsEntity.setTimestamp(savings.getTimestamp());

                database.savingsDao().updateSavings(savingsEntity);

                Toast.makeText(this, "সঞ্চয় সফল ভাবে আপডেট হয়েছে।", Toast.LENGTH_SHORT).show();

                populateRecyclerView();
                alertDialog.dismiss();
            }
        });

        editSavingsLayoutBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        // No dismiss listener is set here; the edit dialog leaves the banner container as it is.
        alertDialog.show();
    }
    /**
     * Queries the profile's total and its entries by the id of the loaded profile, then rebuilds
     * the layout manager and adapter from scratch; an empty list swaps in the animation view.
     */
    private void populateRecyclerView() {

        // get amount from db
        double bankAmount = database.savingsDao().getTotalSavingsByBankId(savingsProfile.getId());
        // Shows the rounded total followed by a space and the taka sign.
        binding.totalSavingsAmmount.setText(AppUtils.roundDoubleWithTwoDecimals(bankAmount) + " ৳");

        List<Savings> bankEntityList = database.savingsDao().getSavingsByBankId(savingsProfile.getId());
        // reverse list
        Collections.reverse(bankEntityList);

        if (bankEntityList == null || bankEntityList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A successful delete shows a toast and reloads through this method again; edit opens
            // editSavings with the chosen entry.
            savingsAdapter = new SavingsAdapter(this, bankEntityList, database,new SavingsAdapter.DeleteCallBack() {
                @Override
                public void onCallback(boolean is_delete) {
                    if (is_delete)
                    {
                        Toast.makeText(SavingsDetailsActivity.this, "ডিলেট সফল হয়েছে ।", Toast.LENGTH_SHORT).show();
                        populateRecyclerView();
                    }
                }
            }, new SavingsAdapter.EditCallBack() {
                @Override
                public void onEdit(Savings savings) {
                    editSavings(savings);
                }
            });
            binding.recyclerView.setAdapter(savingsAdapter);
        }
    }

    /**
     * Sets the profile name as the title. The navigation icon finishes the activity, and menu
     * items open other screens, every one except the FAQ item counting the click first.
     */
    private void topBar(String bankName) {
        MaterialToolbar toolbar = binding.materialToolbar;
        toolbar.setTitle(bankName);
        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                startActivity(AppUtils.getOpenFacebookIntent(this));
                return true;
            } if (menuItem.getItemId() == R.id.backup) {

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
}
