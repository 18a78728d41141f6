/*
 * Lists the stored loan users and shows the total amount for each LoanType, reading both straight
 * from the local database. A floating button opens an add dialog, and each list row can open an
 * edit dialog. Both dialogs check that name, phone and address are non-empty, write through the
 * DAO and then rebuild the list with populateRecyclerView. The alertDialog field holds whichever
 * dialog was opened last so its button handlers can dismiss it. onResume re-reads the totals and
 * the list, so changes made on other screens show on return, and banner ads load only when
 * AppUtils.checkInternet reports a connection.
 */
package telnerio.com.hishebi.Activitys;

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

import telnerio.com.hishebi.Adapters.LoanUserAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityLoanUserBinding;
import telnerio.com.hishebi.databinding.AddLoanUserLayoutBinding;
import telnerio.com.hishebi.databinding.UpdateLoanUserLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class LoanUserActivity extends BaseActivity {
    ActivityLoanUserBinding binding;
    private ExpensesDatabase database;
    /**
     * Replaced by a fresh DAO query on every populateRecyclerView call and reversed in place
     * there.
     */
    private List<LoanUser> loanUserList;
    private LoanUserAdapter loanUserAdapter;

    private HishebiAdsViewModel hishebiAdsViewModel;
    private FrameLayout adContainerView;

    /**
     * Shared by the add and edit dialogs; it is assigned before show(), so the button lambdas that
     * dismiss it always see the dialog they belong to.
     */
    AlertDialog alertDialog;
    /**
     * Starts as an empty list rather than null; loadSmallBannerEdit picks its banner from whatever
     * this holds when an edit dialog opens.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topBar();
        // The database must be obtained before populateRecyclerView and
        // setupTotalCalculationValue, because both query it immediately.
        database = ExpensesDatabase.getExpensesDatabase(this);
        populateRecyclerView();

        // Hidden while the add dialog is open and shown again by that dialog's dismiss listener.
        adContainerView = binding.hishebiAdsLayout;

        binding.addActionButton.setOnClickListener(view -> {
            showAddLoanUser();
        });

        //setup calculation value
        setupTotalCalculationValue();

        //show admob ads
        if (AppUtils.checkInternet(this))
            loadAdmobBannerAds();

    }


    /**
     * Each total is the DAO's sum for one LoanType followed by the taka sign. It is re-run after a
     * delete and on every resume so the figures match the list.
     */
    private void setupTotalCalculationValue() {
        binding.totalDenaAmmount.setText(database.loanDao().getTotalLoanAmountByType(LoanType.DENA) + " ৳");
        binding.totalPaownaAmmount.setText(database.loanDao().getTotalLoanAmountByType(LoanType.PAWNA) + " ৳");
    }


    /**
     * Registers a new HishebiAdsViewModel through the factory and attaches the observer before
     * calling fetchAdsList. A non-null result replaces the stored list, after clearing the
     * previous one, and its IMAGE-type entries are collected into mediumAdsList.
     */
    private void loadHishebiAds() {
        ViewModelFactory viewModelFactory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication()))
                .build();
        hishebiAdsViewModel = new ViewModelProvider(LoanUserActivity.this, viewModelFactory).get(HishebiAdsViewModel.class);
        hishebiAdsViewModel.getAdsList().observe(LoanUserActivity.this, hishebiAdsEntityList -> {
            if (hishebiAdsEntityList != null) {
                if (this.hishebiAdsEntityList != null) {
                    this.hishebiAdsEntityList.clear();
                }
                this.hishebiAdsEntityList = hishebiAdsEntityList;
                List<HishebiAdsEntity> mediumAdsList = new ArrayList<>();
                for (HishebiAdsEntity ads : this.hishebiAdsEntityList) {
                    if (ads.getContentType().equals(ContentType.IMAGE)) {
                        mediumAdsList.add(ads);
                    }
                }

                if (mediumAdsList.isEmpty()) {

                }
            }
        });

        hishebiAdsViewModel.fetchAdsList();
    }


    /**
     * The navigation icon finishes the activity and returns to the previous screen.
     */
    private void topBar() {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setTitle("দেনা পাওনা হিসাব");
        materialToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Each call builds a new adapter over a fresh query. For example, if the DAO returns A, B, C,
     * the list shows C, B, A.
     */
    private void populateRecyclerView() {
        loanUserList = database.loanUserDao().getAllLoanUsers();
        if (!loanUserList.isEmpty()) {
            Collections.reverse(loanUserList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Called by the adapter after a delete attempt. Only a successful delete shows the
            // toast, reloads the list and recomputes the totals, because the deleted user's loans
            // may have counted in them.
            loanUserAdapter = new LoanUserAdapter(this, loanUserList, database, success -> {
                if (success) {
                    Toast.makeText(this, "সফল ভাবে ডিলেট হয়েছে ।", Toast.LENGTH_SHORT).show();
                    //reload data
                    populateRecyclerView();

                    //setup calculation value
                    setupTotalCalculationValue();
                }
            }, new LoanUserAdapter.EditCallBack() {
                @Override
                public void onEdit(LoanUser loanUser) {
                    editLoanUser(loanUser);
                }
            });
            binding.recyclerView.setAdapter(loanUserAdapter);


        } else {
            // On an empty result the recycler is hidden rather than cleared, so any earlier
            // adapter stays attached but out of sight behind the empty-state animation.
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The page banner is hidden while the dialog is open; the dismiss listener set below makes it
     * visible again.
     */
    private void showAddLoanUser() {

        adContainerView.setVisibility(View.GONE);
        AddLoanUserLayoutBinding dialogBinding = AddLoanUserLayoutBinding.inflate(LayoutInflater.from(this));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(dialogBinding.getRoot());

        // A banner ad is loaded into the dialog each time the name field gains focus while a
        // connection is available, using a new controller every time.
        dialogBinding.loanUserName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (AppUtils.checkInternet(this)) {
                    BannerAdsController adsController =
                            new BannerAdsController(this,
                                    dialogBinding.adsContainer,
                                    "ca-app-pub-0000000000000000/0000000000");

                    adsController.RunBannerAds();
                }
            }
        });

        // Fields are checked in order name, phone, address. The first empty one gets an error and
        // focus, and the handler returns without saving. Only emptiness is checked, so a value of
        // just spaces passes.
        dialogBinding.addUser.setOnClickListener(view -> {
            AppUtils.countClick(this);

            if (dialogBinding.loanUserName.getText().toString().isEmpty()) {
                dialogBinding.loanUserName.setError("নাম লিখুন।");
                dialogBinding.loanUserName.requestFocus();
                return;
            }

            if (dialogBinding.loanUserPhone.getText().toString().isEmpty()) {
                dialogBinding.loanUserPhone.setError("মোবাইল নম্বর লিখুন।");
                dialogBinding.loanUserPhone.requestFocus();
                return;
            }

            if (dialogBinding.loanUserAddress.getText().toString().isEmpty()) {
                dialogBinding.loanUserAddress.setError("ঠিকানা লিখুন ।");
                dialogBinding.loanUserAddress.requestFocus();
                return;
            }

            String loan_user_name = dialogBinding.loanUserName.getText().toString();
            String loan_user_phone = dialogBinding.loanUserPhone.getText().toString();
            String loan_user_address = dialogBinding.loanUserAddress.getText().toString();
            // Creation time is stored here; editLoanUser copies it unchanged, so it keeps marking
            // when the user was added.
            long loan_timestamp = System.currentTimeMillis();

            LoanUser loanUser = new LoanUser();
            loanUser.setName(loan_user_name);
            loanUser.setPhone(loan_user_phone);
            loanUser.setAddress(loan_user_address);
            loanUser.setTimestamp(loan_timestamp);
            database.loanUserDao().insertLoanUser(loanUser);

            Toast.makeText(this, "ইউজার সফল ভাবে যুক্ত হয়েছে।", Toast.LENGTH_SHORT).show();
            // The list is rebuilt so the new user appears at once without waiting for onResume.
            populateRecyclerView();

            alertDialog.dismiss();
        });

        dialogBinding.cancelButton.setOnClickListener(view -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });


        alertDialog = builder.create();
        // Not cancelable, so back press and outside taps do not close it; only the add and cancel
        // buttons do.
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(dialog -> adContainerView.setVisibility(View.VISIBLE));
        alertDialog.show();


    }


    /**
     * Pre-fills the fields from the given user. Unlike the add dialog, it does not hide the page
     * banner and sets no dismiss listener.
     */
    private void editLoanUser(LoanUser loanUser) {

        UpdateLoanUserLayoutBinding dialogBinding = UpdateLoanUserLayoutBinding.inflate(LayoutInflater.from(this));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.loanUserName.setText(loanUser.getName());
        dialogBinding.loanUserPhone.setText(loanUser.getPhone());
        dialogBinding.loanUserAddress.setText(loanUser.getAddress());

        dialogBinding.addUser.setOnClickListener(view -> {
            AppUtils.countClick(this);
            if (dialogBinding.loanUserName.getText().toString().isEmpty()) {
                dialogBinding.loanUserName.setError("নাম লিখুন।");
                dialogBinding.loanUserName.requestFocus();
                return;
            }

            if (dialogBinding.loanUserPhone.getText().toString().isEmpty()) {
                dialogBinding.loanUserPhone.setError("মোবাইল নম্বর লিখুন।");
                dialogBinding.loanUserPhone.requestFocus();
                return;
            }

            if (dialogBinding.loanUserAddress.getText().toString().isEmpty()) {
                dialogBinding.loanUserAddress.setError("ঠিকানা লিখুন ।");
                dialogBinding.loanUserAddress.requestFocus();
                return;
            }

            String loan_user_name = dialogBinding.loanUserName.getText().toString();
            String loan_user_phone = dialogBinding.loanUserPhone.getText().toString();
            String loan_user_address = dialogBinding.loanUserAddress.getText().toString();
            // A new object carrying the original id and timestamp is built, so the update writes
            // the edited name, phone and address onto the same stored user.
            LoanUser updatedUser = new LoanUser();
            updatedUser.setId(loanUser.getId());
            updatedUser.setName(loan_user_name);
            updatedUser.setPhone(loan_user_phone);
            updatedUser.setAddress(loan_user_address);
            updatedUser.setTimestamp(loanUser.getTimestamp());
            database.loanUserDao().updateLoanUser(updatedUser);
            Toast.makeText(this, "ইউজার সফল ভাবে আপডেট হয়েছে।", Toast.LENGTH_SHORT).show();
            populateRecyclerView();

            alertDialog.dismiss();
        });

        dialogBinding.cancelButton.setOnClickListener(view -> {
            AppUtils.countClick(this);
            alertDialog.dismiss();
        });

        // Fills the dialog's ad area before the dialog is created and shown.
        loadSmallBannerEdit(dialogBinding);



        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Does nothing when offline, leaving the ad layout as inflated. Otherwise it keeps only
     * entries that are both OFFLINE app type and SMALL_BANNER content, and hides the layout if
     * there are none. For example, with three matches nextInt(3) returns 0, 1 or 2 and that entry
     * is shown.
     */
    private void loadSmallBannerEdit(UpdateLoanUserLayoutBinding binding) {
        if (AppUtils.checkInternet(this)) {
            if (hishebiAdsEntityList != null) {
                AdsManager manager = new AdsManager(this, hishebiAdsEntityList);
                List<HishebiAdsEntity> smallBannerList = new ArrayList<>();

                for (HishebiAdsEntity entity : this.hishebiAdsEntityList) {
                    if (entity.getAppType().equals(AppType.OFFLINE) && entity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        smallBannerList.add(entity);
                    }
                }

                if (!smallBannerList.isEmpty()) {
                    Random random = new Random();
                    int index = random.nextInt(smallBannerList.size());
                    HishebiAdsEntity ads = smallBannerList.get(index);
                    // The click URL is captured now so the image's click handler opens the same ad
                    // that is displayed.
                    String url = ads.getClickUrl();
                    manager.showImageAds(ads, binding.adsImageView);


                    binding.adsImageView.setOnClickListener(view -> {
                        AppUtils.SendUrlToBrowser(url, this);
                    });
                } else {
                    binding.adsLayout.setVisibility(View.GONE);
                }

            } else {
                binding.adsLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Loads the page-level banner into hishebiAdsLayout; onCreate calls it only when a connection
     * is available.
     */
    private void loadAdmobBannerAds() {
        BannerAdsController controller = new BannerAdsController(
                this,
                binding.hishebiAdsLayout,
                "ca-app-pub-0000000000000000/1111111111");
        controller.RunBannerAds();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate already runs both of these, so on first launch the totals and list are loaded
        // twice; later resumes pick up edits made on other screens.
        setupTotalCalculationValue();
        populateRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
