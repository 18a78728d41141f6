/*
 * Shows the DENA loans of one LoanUser as a reversed list with a total, and lets the user add
 * entries and edit existing ones in dialogs. onCreateView opens the Room database, restores the
 * user from the arguments when needed and wires the add button. onResume and every successful
 * insert, edit or delete run populateRecyclerView again, which reloads the list and the total from
 * the DAOs. The dialogs share one alertDialog field and can show a small image ad picked from a
 * list that a HishebiAdsViewModel delivers through LiveData. Database calls are made directly from
 * click handlers and lifecycle callbacks.
 */
package telnerio.com.hishebi.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.Adapters.LoanAdapter;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.DenaInsertLayoutBinding;
import telnerio.com.hishebi.databinding.DenaPaownaEditLayoutBinding;
import telnerio.com.hishebi.databinding.FragmentDenaBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DenaFragment extends Fragment {

    private FragmentDenaBinding binding;
    /**
     * Set in onAttach and used for the database, the inflaters, the dialogs, the toasts and the
     * adapter.
     */
    private Context mContext;
    private LoanUser loanUser;
    /**
     * Null until populateRecyclerView runs with a known loanUser, and after that it holds the DAO
     * result in reversed order.
     */
    private List<Loan> loanList;
    private ExpensesDatabase db;
    private LoanAdapter loanAdapter;
    /**
     * Shared by the insert and edit dialogs; each new dialog replaces it, and the buttons dismiss
     * whichever was created last.
     */
    AlertDialog alertDialog;
    private HishebiAdsViewModel hishebiAdsViewModel;
    /**
     * Starts empty and is replaced by each non-null list the ads LiveData delivers, and the banner
     * helpers read it when a dialog opens.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();

    /**
     * The framework recreates fragments through this constructor; onCreateView then loads
     * loanUser by the id in the arguments.
     */
    public DenaFragment() {
    }

    /**
     * The id stored here is the only part of loanUser that survives recreation, and the other
     * fields are read back from the database.
     */
    public DenaFragment(LoanUser loanUser) {
        this.loanUser = loanUser;
        Bundle args = new Bundle();
        args.putInt("user_id", loanUser.getId());
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is only assigned when isAdded() reports true at this point, and every later use
        // of it depends on that.
        if (!isAdded()) {
            Log.d("TAG", "onAttach: Fragment is not attached, handle this case accordingly");
            return;
        }
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDenaBinding.inflate(inflater, container, false);
        // The database comes from mContext, so onAttach must have set it before the view is
        // created.
        db = ExpensesDatabase.getExpensesDatabase(mContext);
        // With no user from the constructor and no arguments, loanUser stays null and the list and
        // total are left unfilled.
        if (loanUser == null && getArguments() != null)
            loanUser = db.loanUserDao().getLoanUserById(getArguments().getInt("user_id"));
        populateFragment(binding);
        return binding.getRoot();
    }

    private void populateFragment(FragmentDenaBinding binding) {

        // The floating button is the only place that opens the insert dialog.
        binding.addPowFlotingActionButton.setOnClickListener(view -> {
            denaInsert();
        });
        // Starts fetching ads when the view is built, and a dialog opened online before the list
        // arrives finds it empty and hides its banner area.
        loadHishebiAds();
    }

    private void denaInsert() {
        DenaInsertLayoutBinding denaInsertLayoutBinding = DenaInsertLayoutBinding.inflate(LayoutInflater.from(mContext));
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
        materialAlertDialogBuilder.setView(denaInsertLayoutBinding.getRoot());

        denaInsertLayoutBinding.addDena.setOnClickListener(view -> {
            // The reason is checked before the amount, and an empty field gets focus and an error
            // while the dialog stays open.
            if (denaInsertLayoutBinding.reasonET.getText().toString().equals("")) {
                denaInsertLayoutBinding.reasonET.requestFocus();
                denaInsertLayoutBinding.reasonET.setError("কারন দিন।");
                return;
            }
            if (denaInsertLayoutBinding.totalAmountEt.getText().toString().equals("")) {
                denaInsertLayoutBinding.totalAmountEt.requestFocus();
                denaInsertLayoutBinding.totalAmountEt.setError("টাকার পরিমান দিন।");
                return;
            }
            // Requires loanUser, which the constructor sets or onCreateView loads from the arguments.
            int user_id = loanUser.getId();
            String reason = denaInsertLayoutBinding.reasonET.getText().toString();
            String amount = denaInsertLayoutBinding.totalAmountEt.getText().toString();
            LoanType loanType = LoanType.DENA;
            // The timestamp is taken when the entry is saved, not when the dialog opened, and
            // editLoan keeps it unchanged.
            long timestamp = System.currentTimeMillis();

            Loan loan = new Loan();
            loan.setUser_id(user_id);
            loan.setReason(reason);
            try {
                // Any text Double.parseDouble accepts is stored, so "12.5" becomes 12.5, while
                // text such as "abc" shows an error and nothing is inserted.
                loan.setLoanAmount(Double.parseDouble(amount));
            } catch (NumberFormatException e) {
                denaInsertLayoutBinding.totalAmountEt.requestFocus();
                denaInsertLayoutBinding.totalAmountEt.setError(getString(R.string.enter_money_amount_correctly));
                return;
            }
            loan.setLoanType(loanType);
            loan.setTimestamp(timestamp);


            // insert into Room db
            db.loanDao().insertLoan(loan);
            Toast.makeText(mContext, "\u09a6\u09c7\u09a8\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09df\u09c7\u099b\u09c7\u0964", Toast.LENGTH_SHORT).show();
            // Reloading rebuilds the adapter and the total, so the new entry and the new sum show
            // at once.
            populateRecyclerView();
            // alertDialog is read when the button is clicked, and by then it holds the dialog
            // created below.
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        denaInsertLayoutBinding.cancelButton.setOnClickListener(view -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        // The banner is set up on the inflated view before the dialog is created, so it appears
        // together with the dialog.
        loadSmallBannerInsert(denaInsertLayoutBinding);

        alertDialog = materialAlertDialogBuilder.create();
        // Back presses and touches outside do not close the dialog, so only the add and cancel
        // buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void loadHishebiAds() {
        // Create the ViewModelFactory using the ViewModelFactory.Builder class
        ViewModelFactory viewModelFactory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getActivity().getApplicationContext()))

                .build();

        // Create a ViewModelProvider instance using the factory
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelFactory);

        // The provider is scoped to the activity, so an existing HishebiAdsViewModel is reused,
        // and the one built for the factory is only used when none is stored yet.
        hishebiAdsViewModel = viewModelProvider.get(HishebiAdsViewModel.class);

        // observe the ads list
        hishebiAdsViewModel.getAdsList().observe(getViewLifecycleOwner(), hishebiAdsEntityList -> {
            // Null emissions are ignored; when a different list arrives, the previous list object
            // is emptied and then replaced by the new one.
            if (hishebiAdsEntityList != null) {
                if (this.hishebiAdsEntityList != null && this.hishebiAdsEntityList != hishebiAdsEntityList) {
                    this.hishebiAdsEntityList.clear();
                }
                this.hishebiAdsEntityList = hishebiAdsEntityList;
            }

        });

        // Results arrive later through the observer above, which is tied to the view lifecycle and
        // stops when the view is destroyed.
        hishebiAdsViewModel.fetchAdsList();
    }


    /**
     * Without internet nothing here changes adsLayout, so it keeps the visibility its layout gives
     * it.
     */
    private void loadSmallBannerEdit(DenaPaownaEditLayoutBinding denaPaonaEditLayoutBinding) {
        //check internet for online ads
        boolean internetAvailable = AppUtils.checkInternet(requireContext());

        if (internetAvailable) {
            //load the online small banner ads

            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(requireActivity(), hishebiAdsEntityList);
                List<HishebiAdsEntity> smallAdsList = new ArrayList<>();

                for (HishebiAdsEntity entity : hishebiAdsEntityList) {
                    if (entity.getAppType().equals(AppType.OFFLINE) && entity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        smallAdsList.add(entity);
                    }
                }
                if (!smallAdsList.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) gives each candidate an equal chance, so with three candidates
                    // the index is 0, 1 or 2.
                    int randomIndex = random.nextInt(smallAdsList.size());
                    HishebiAdsEntity smallData = smallAdsList.get(randomIndex);
                    // The click URL is captured now, so a click opens this ad even if the list
                    // changes later.
                    String clickUrl = smallData.getClickUrl();
                    adsManager.showImageAds(smallData, denaPaonaEditLayoutBinding.adsImageView);
                    denaPaonaEditLayoutBinding.adsImageView.setOnClickListener(view -> {
                        AppUtils.SendUrlToBrowser(clickUrl, requireActivity());
                    });

                } else {
                    // With no matching ad, which includes an empty list, the whole ad area is
                    // hidden.
                    denaPaonaEditLayoutBinding.adsLayout.setVisibility(View.GONE);
                }

            } else {
                denaPaonaEditLayoutBinding.adsLayout.setVisibility(View.GONE);

            }


        }
    }

    /**
     * Makes the same selection as loadSmallBannerEdit but fills the insert dialog's views, so a
     * change to one needs the same change in the other.
     */
    private void loadSmallBannerInsert(DenaInsertLayoutBinding denaInsertLayoutBinding) {
        //check internet for online ads
        boolean internetAvailable = AppUtils.checkInternet(requireContext());

        if (internetAvailable) {
            //load the online small banner ads

            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(requireActivity(), hishebiAdsEntityList);
                List<HishebiAdsEntity> smallAdsList = new ArrayList<>();

                for (HishebiAdsEntity entity : hishebiAdsEntityList) {
                    if (entity.getAppType().equals(AppType.OFFLINE) && entity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        smallAdsList.add(entity);
                    }
                }
                if (!smallAdsList.isEmpty()) {
                    Random random = new Random();
                    int randomIndex = random.nextInt(smallAdsList.size());
                    HishebiAdsEntity smallData = smallAdsList.get(randomIndex);
                    String clickUrl = smallData.getClickUrl();
                    adsManager.showImageAds(smallData, denaInsertLayoutBinding.adsImageView);
                    denaInsertLayoutBinding.adsImageView.setOnClickListener(view -> {
                        AppUtils.SendUrlToBrowser(clickUrl, requireActivity());
                    });

                } else {
                    denaInsertLayoutBinding.adsLayout.setVisibility(View.GONE);
                }

            } else {
                denaInsertLayoutBinding.adsLayout.setVisibility(View.GONE);

            }

        }
    }


    //edit loan data
    private void editLoan(Loan loan) {
        // Builds the edit dialog with the loan's reason and amount filled in; String.valueOf
        // prints 500 as "500.0", which parses back to the same value on save.
        DenaPaownaEditLayoutBinding denaPaonaEditLayoutBinding = DenaPaownaEditLayoutBinding.inflate(LayoutInflater.from(mContext));

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
        materialAlertDialogBuilder.setView(denaPaonaEditLayoutBinding.getRoot());

        loadSmallBannerEdit(denaPaonaEditLayoutBinding);

        //show the current reason and amount in edittext
        denaPaonaEditLayoutBinding.reasonET.setText(loan.getReason());
        denaPaonaEditLayoutBinding.totalAmountEt.setText(String.valueOf(loan.getLoanAmount()));


        //add on click listener for add button ,and pass all the update data to room db
        denaPaonaEditLayoutBinding.addDena.setOnClickListener(view -> {

            // Uses the same checks and messages as the insert dialog, and an empty or unparsable
            // field keeps the dialog open and leaves the stored row as it was.
            if (denaPaonaEditLayoutBinding.reasonET.getText().toString().isEmpty()) {
                denaPaonaEditLayoutBinding.reasonET.requestFocus();
                denaPaonaEditLayoutBinding.reasonET.setError("কারন দিন।");
                return;
            }

            if (denaPaonaEditLayoutBinding.totalAmountEt.getText().toString().isEmpty()) {
                denaPaonaEditLayoutBinding.totalAmountEt.requestFocus();
                denaPaonaEditLayoutBinding.totalAmountEt.setError("টাকার পরিমান দিন।");
                return;
            }

            String reason = denaPaonaEditLayoutBinding.reasonET.getText().toString();
            String amount = denaPaonaEditLayoutBinding.totalAmountEt.getText().toString();

            // A fresh Loan copies the id, user, type and timestamp from the original, so only the
            // reason and amount differ from the stored row.
            Loan updatedLoan = new Loan();
            updatedLoan.setId(loan.getId()); // Set the id of the loan object you want to update
            updatedLoan.setUser_id(loan.getUser_id());
            updatedLoan.setReason(reason);
            try {
                updatedLoan.setLoanAmount(Double.parseDouble(amount));
            } catch (NumberFormatException e) {
                denaPaonaEditLayoutBinding.totalAmountEt.requestFocus();
                denaPaonaEditLayoutBinding.totalAmountEt.setError(getString(R.string.enter_money_amount_correctly));
                return;
            }
            updatedLoan.setLoanType(loan.getLoanType());
            updatedLoan.setTimestamp(loan.getTimestamp());

            db.loanDao().updateLoan(updatedLoan);

            Toast.makeText(mContext, "\u09a6\u09c7\u09a8\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7\u0964", Toast.LENGTH_SHORT).show();
            populateRecyclerView();
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();

            }
        });

        denaPaonaEditLayoutBinding.cancelButton.setOnClickListener(view -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        // Created after the listeners, as in the insert dialog, and it replaces any earlier dialog
        // in the shared field.
        alertDialog = materialAlertDialogBuilder.create();

        alertDialog.setCancelable(false);

        alertDialog.show();


    }


    private void populateRecyclerView() {

        // When loanUser is null, the previous loanList goes to the adapter unchanged, and on the
        // first call that is null.
        if (loanUser != null) {
            // Retrieve the loan data from the database
            loanList = db.loanDao().getAllLoansByLoanTypeAndId(LoanType.DENA, loanUser.getId());

            // reverse the list so the last item comes first
            Collections.reverse(loanList);
        }

        // A new layout manager and a new adapter replace the old ones on every call instead of the
        // old ones being updated.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // LoanAdapter does the delete with the db passed in and calls back here to reload on
        // success, and an edit request opens editLoan.
        loanAdapter = new LoanAdapter(mContext, loanList, new LoanAdapter.DeleteCallBack() {
            @Override
            public void onCallback(boolean status) {
                if (status) {
                    Toast.makeText(mContext, "\u09a1\u09bf\u09b2\u09c7\u099f \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 \u0964", Toast.LENGTH_SHORT).show();
                    populateRecyclerView();
                }
            }
        }, new LoanAdapter.EditCallBack() {
            @Override
            public void onEdit(Loan loan) {
                editLoan(loan);

            }
        }, db);

        binding.recyclerView.setAdapter(loanAdapter);

        if (loanUser != null) {
            // The total comes from a separate DAO sum, not from loanList, so a value of 1500.0 is
            // shown as "1500.0 ৳".
            double totalAmountLeft = db.loanDao().getTotalLoanAmountByTypeAndUserID(loanUser.getId(), LoanType.DENA);
            binding.totalAmmount.setText(totalAmountLeft + " ৳");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is first filled here, not in onCreateView, and it is refreshed every time the
        // fragment resumes.
        populateRecyclerView();
    }
}
