/*
 * Shows the items of one budget, chosen by the "budget_id" intent extra, with their total price,
 * and lets the user add, edit, delete and share them. onCreate loads the Budget row first because
 * the toolbar title, item query, total and share text all depend on it. populateRecyclerView
 * reruns the item query and the total after each change and on every resume. The insert and edit
 * dialogs share the alertDialog field. shareData turns the items into a plain-text message and
 * hands it to the system share chooser.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.Adapters.BudgetListMakerAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivityBudgetListMakerBinding;
import telnerio.com.hishebi.databinding.BudgetListMakerEditLayoutBinding;
import telnerio.com.hishebi.databinding.BudgetListMakerInsertLayoutBinding;

import java.util.Collections;
import java.util.List;

public class BudgetListMakerActivity extends BaseActivity {
    ActivityBudgetListMakerBinding binding;
    ExpensesDatabase database;
    BudgetListMakerAdapter budgetListMakerAdapter;
    /**
     * Defaults to 0 when the intent carries no "budget_id" extra.
     */
    int budget_id;
    Budget budget;
    private AdView adView;
    /**
     * insertBudgetItem hides this container while its dialog is open, and the dismiss listener
     * shows it again.
     */
    private FrameLayout adContainerView;

    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBudgetListMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        budget_id = getIntent().getIntExtra("budget_id", 0);
        database = ExpensesDatabase.getExpensesDatabase(this);
        // Every later method reads budget.getId() or budget.getBudget_name(), so this lookup has
        // to come before topBar and populateRecyclerView.
        budget = database.budgetDao().getBudgetById(budget_id);

        adContainerView = binding.adViewContainer;


        topBar(budget.getBudget_name());
        populateRecyclerView();

        binding.addItem.setOnClickListener(v -> insertBudgetItem());
        binding.share.setOnClickListener(v -> shareData());

        // The banner is requested only if a connection exists at creation.
        if (AppUtils.checkInternet(this)) {
            startBannerAds();
        }
    }

    /**
     * Re-reads the same container view that onCreate already stored.
     */
    private void startBannerAds() {
        adContainerView = binding.adViewContainer;
        BannerAdsController bannerAdsController = new BannerAdsController(this, adContainerView, "ca-app-pub-0000000000000000/1111111111");
        bannerAdsController.RunBannerAds();
    }

    /**
     * Queries the items again instead of reading the adapter, so the shared order is the DAO
     * order, not the reversed order shown on screen. When there are no items it shows a toast and
     * returns before any chooser opens.
     */
    private void shareData() {
        List<BudgetListMaker> budgetListMakerList = database.budgetListMakerDao().getBudgetListsForBudget(budget.getId());

        if (budgetListMakerList == null || budgetListMakerList.isEmpty()) {
            Toast.makeText(this, "লিস্টে কোন আইটেম নেই ।", Toast.LENGTH_SHORT).show();
            return;
        }

        StringBuilder messageBuilder = new StringBuilder();
        // Append budget name
        messageBuilder.append("Name: ").append(budget.getBudget_name()).append("\n\n");

        // Append budget items
        for (BudgetListMaker budgetItem : budgetListMakerList) {
            // The price is appended as a double. For example, an item "Salt" priced 20 becomes
            // "Item: Salt  --> Price: 20.0" on its own line.
            messageBuilder.append("Item: ").append(budgetItem.getItem_name())
                    .append("  --> Price: ").append(budgetItem.getPrice()).append("\n");
        }

        // Append total budget amount
        messageBuilder.append("\n\n").append("Total Price - " + database.budgetListMakerDao().getTotalAmountById(budget.getId()) + " ৳");

        // Append download link
        String downloadLink = "Download our App: " + getAppLink();
        // If getAppLink fails, this line ends after "Download our App: " with no link.
        messageBuilder.append("\n").append(downloadLink);

        // Create an intent to share the message
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Plain-text type with subject and body extras, so any app that accepts shared text can
        // receive it. createChooser asks the user every time instead of using a default app.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Budget List");
        shareIntent.putExtra(Intent.EXTRA_TEXT, messageBuilder.toString());

        // Start the activity to share the message
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }

    /**
     * Builds a Play Store details URL from this app's own package name. When the package lookup
     * throws NameNotFoundException, it prints the trace and returns an empty string instead of
     * passing the exception on.
     */
    private String getAppLink() {
        // Get the package manager
        PackageManager packageManager = getPackageManager();

        // Get the package name of the current application
        String packageName = getPackageName();

        // Get the package information
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // Construct the download link using the package name
            return "https://play.google.com/store/apps/details?id=" + packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return ""; // Return empty string if package info is not found
        }
    }

    /**
     * The total label is set after the if/else, so it updates whether or not there are items. The
     * list itself is rebuilt with a new adapter on each call.
     */
    private void populateRecyclerView() {
        List<BudgetListMaker> budgetListMakerList = database.budgetListMakerDao().getBudgetListsForBudget(budget.getId());


        if (budgetListMakerList == null || budgetListMakerList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        } else {

            // Shows the newest rows first if the DAO returns oldest first. For example, items A,
            // B, C are shown as C, B, A.
            Collections.reverse(budgetListMakerList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Only a true delete result rebuilds the list and refreshes the total. Editing opens
            // editBudgetItem for the tapped item.
            budgetListMakerAdapter = new BudgetListMakerAdapter(this, database, budgetListMakerList, new BudgetListMakerAdapter.DeleteCallBack() {
                @Override
                public void onCallback(boolean is_delete) {
                    if (is_delete) {
                        populateRecyclerView();
                    }
                }
            }, budgetListMaker -> editBudgetItem(budgetListMaker));

            binding.recyclerView.setAdapter(budgetListMakerAdapter);
        }

        binding.totalAmount.setText(database.budgetListMakerDao().getTotalAmountById(budget.getId()) + " ৳");

    }

    /**
     * Hides the page banner while the dialog is open. On a valid save it inserts the item under
     * the current budget, refreshes the list and total, and dismisses the dialog.
     */
    private void insertBudgetItem() {
        adContainerView.setVisibility(View.GONE);
        // Create a builder for the alert dialog
        BudgetListMakerInsertLayoutBinding dialogBinding = BudgetListMakerInsertLayoutBinding.inflate(LayoutInflater.from(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogBinding.getRoot());


        // The dialog's own banner loads when the price field gains focus while online, and again
        // on each later focus.
        dialogBinding.amount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && AppUtils.checkInternet(this)) {
                new BannerAdsController(this, dialogBinding.adsContainer, "ca-app-pub-0000000000000000/2222222222").RunBannerAds();
            }
        });

        // Handle button clicks
        dialogBinding.addBudget.setOnClickListener(v -> {
            AppUtils.countClick(this);
            String budgetName = dialogBinding.budgetName.getText().toString();
            String amount = dialogBinding.amount.getText().toString();

            // Validate fields
            if (budgetName.isEmpty()) {
                dialogBinding.budgetName.setError("নাম লিখুন।");
                dialogBinding.budgetName.requestFocus();
                return;
            }

            // Both fields must be non-empty and the price a number. The name check runs first, so
            // only its error shows when both are blank.
            if (amount.isEmpty()) {
                dialogBinding.amount.setError("মূল্য লিখুন।");
                dialogBinding.amount.requestFocus();
                return;
            }

            // Reads the same text as budgetName above.
            String item_name = dialogBinding.budgetName.getText().toString();
            double price;
            try {
                // parseDouble ignores surrounding spaces and accepts forms such as "12.5" or "1e3"
                // (1000.0). Text like "abc" throws and flags the price field, and the dialog stays
                // open.
                price = Double.parseDouble(dialogBinding.amount.getText().toString());
            } catch (NumberFormatException e) {
                dialogBinding.amount.setError("মূল্য লিখুন।");
                dialogBinding.amount.requestFocus();
                return;
            }


            BudgetListMaker budgetListMaker = new BudgetListMaker();
            // Linking by budget id makes the item appear in this budget's list query and total.
            budgetListMaker.setBudget_id(budget.getId());
            budgetListMaker.setItem_name(item_name);
            budgetListMaker.setPrice(price);
            database.budgetListMakerDao().insert(budgetListMaker);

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
        // Sets the container to VISIBLE on any dismiss, whatever its state was before the dialog
        // opened.
        alertDialog.setOnDismissListener(dialogInterface -> adContainerView.setVisibility(View.VISIBLE));
        alertDialog.show();
    }

    /**
     * The price is filled in through String.valueOf, so a stored 20 shows as "20.0". A parse or
     * update failure is caught by the broad catch, which shows a toast with the exception message.
     * The list is then refreshed and the dialog dismissed anyway, so bad input closes the dialog
     * without saving.
     */
    private void editBudgetItem(BudgetListMaker budgetListMaker) {
        // Create a builder for the alert dialog
        BudgetListMakerEditLayoutBinding dialogBinding = BudgetListMakerEditLayoutBinding.inflate(LayoutInflater.from(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.budgetName.setText(budgetListMaker.getItem_name());

        dialogBinding.amount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && AppUtils.checkInternet(this)) {
                new BannerAdsController(this, dialogBinding.adsContainer, "ca-app-pub-0000000000000000/2222222222").RunBannerAds();
            }
        });

        dialogBinding.amount.setText(String.valueOf(budgetListMaker.getPrice()));

        // Handle button clicks
        dialogBinding.addBudget.setOnClickListener(v -> {
            AppUtils.countClick(this);
            String budgetName = dialogBinding.budgetName.getText().toString();
            String amount = dialogBinding.amount.getText().toString();

            // Validate fields
            if (budgetName.isEmpty()) {
                dialogBinding.budgetName.setError("নাম লিখুন।");
                dialogBinding.budgetName.requestFocus();
                return;
            }

            if (amount.isEmpty()) {
                dialogBinding.amount.setError("মূল্য লিখুন।");
                dialogBinding.amount.requestFocus();
                return;
            }

            try {
                String item_name = dialogBinding.budgetName.getText().toString();
                double price = Double.parseDouble(dialogBinding.amount.getText().toString());
                BudgetListMaker updatedItem = new BudgetListMaker();
                // Copying the id and budget_id makes the update hit the same row and keeps the
                // item under the same budget.
                updatedItem.setId(budgetListMaker.getId());
                updatedItem.setBudget_id(budgetListMaker.getBudget_id());
                updatedItem.setItem_name(item_name);
                updatedItem.setPrice(price);
                database.budgetListMakerDao().update(updatedItem);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to update" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            populateRecyclerView();
            alertDialog.dismiss();
        });

        dialogBinding.cancelButton.setOnClickListener(v -> {
            AppUtils.countClick(this);
            if (alertDialog != null)
                alertDialog.dismiss();
        });

        // Show the alert dialog
        alertDialog = builder.create();
        // No dismiss listener is set here, so this dialog does not change the page banner's
        // visibility.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Sets the title to the budget's name. The menu is handled the same way as on the budget list
     * screen: only fb_group and backup return true.
     */
    private void topBar(String name) {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setTitle(name);
        materialToolbar.setNavigationOnClickListener(v -> finish());
        //This is menu bar item clickListener
        materialToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.fb_group) {
                AppUtils.countClick(this);
                Intent intent = AppUtils.getOpenFacebookIntent(BudgetListMakerActivity.this);
                startActivity(intent);
                return true;
            } else if (item.getItemId() == R.id.backup) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetListMakerActivity.this, BackupJsonSystemActivity.class));
                return true;
            } else if (item.getItemId() == R.id.privacy) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetListMakerActivity.this, BrowserActivity.class).putExtra("pageFileName", "privacy.html").putExtra("pageTitle", "Privacy Policy"));
            }
            if (item.getItemId() == R.id.terms_condition) {
                AppUtils.countClick(this);
                startActivity(new Intent(BudgetListMakerActivity.this, BrowserActivity.class).putExtra("pageFileName", "terms.html").putExtra("pageTitle", "Terms & Conditions"));
            }
            if (item.getItemId() == R.id.faq) {
                startActivity(new Intent(BudgetListMakerActivity.this, BrowserActivity.class).putExtra("pageFileName", "faq.html").putExtra("pageTitle", "FAQ"));
            }

            return false;
        });
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Refreshing on resume reloads the items and total after the user returns from another screen.
     * This also runs right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateRecyclerView();
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
