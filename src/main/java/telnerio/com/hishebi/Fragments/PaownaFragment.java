/*
 * Shows one loan user's PAWNA-type loan records in a list with their total, and lets the user add
 * or edit records through modal dialogs. onCreateView finds the user, from the constructor or from
 * the id saved in the arguments, wires the add button and starts fetching ad entries. onResume
 * then loads the list from the database, and every successful insert, edit or delete loads it
 * again. Dialog button handlers call the DAO directly from the click handler, reload the list,
 * then dismiss the dialog held in the shared alertDialog field. Ad entries delivered by the view
 * model are kept in a field and read each time a dialog opens, to pick a random small banner.
 */
package telnerio.com.hishebi.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import telnerio.com.hishebi.databinding.DenaPaownaEditLayoutBinding;
import telnerio.com.hishebi.databinding.FragmentPaownaBinding;
import telnerio.com.hishebi.databinding.PaownaInsertLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PaownaFragment extends Fragment {
    /**
     * Null until onCreateView inflates it; populateRecyclerView checks it before touching views.
     */
    private FragmentPaownaBinding binding;
    private ExpensesDatabase db;
    private Context mContext;
    private LoanAdapter loanAdapter;
    /**
     * Holds the DAO result in reversed order; it is refreshed only while loanUser is non-null.
     */
    private List<Loan> loanList;
    /**
     * Reassigned by every dialog this fragment opens; each button handler dismisses whatever it
     * holds when clicked, which is the dialog shown last.
     */
    AlertDialog alertDialog;
    /**
     * Set by the one-argument constructor, or looked up by id in onCreateView after the framework
     * recreates the fragment.
     */
    private LoanUser loanUser;
    /**
     * Starts empty, so a dialog opened before the first ad delivery shows no banner; the observer
     * later replaces it with the delivered list.
     */
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();
    private HishebiAdsViewModel hishebiAdsViewModel;

    /**
     * The framework uses this constructor on recreation; loanUser stays null here and is restored
     * from the "user_id" argument.
     */
    public PaownaFragment() {
    }

    /**
     * Also keeps the user's id in the arguments, so a fragment the framework recreates through the
     * no-arg constructor loads the same user in onCreateView.
     */
    public PaownaFragment(LoanUser loanUser) {
        this.loanUser = loanUser;
        Bundle args = new Bundle();
        args.putInt("user_id", loanUser.getId());
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(requireContext().getApplicationContext());
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaownaBinding.inflate(inflater, container, false);
        db = ExpensesDatabase.getExpensesDatabase(mContext);
        // The lookup runs only for a recreated fragment, since the other constructor already set
        // loanUser.
        if (loanUser == null && getArguments() != null)
            loanUser = db.loanUserDao().getLoanUserById(getArguments().getInt("user_id"));
        // Only wires the button and ads; the list itself is filled in onResume.
        populateFragment(binding);
        return binding.getRoot();
    }

    private void populateFragment(FragmentPaownaBinding binding) {
        loadHishebiAds();

        binding.addPowFlotingActionButton.setOnClickListener(view -> {
            paownaInsert();
        });
    }

    /**
     * Opens the add dialog; a valid entry is stored as a new PAWNA loan for the current user,
     * stamped with the current time.
     */
    private void paownaInsert() {
        PaownaInsertLayoutBinding binding = PaownaInsertLayoutBinding.inflate(LayoutInflater.from(mContext));
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
        alertDialogBuilder.setView(binding.getRoot());
        binding.addDena.setOnClickListener(view -> {
            if (binding.reasonET.getText().toString().isEmpty()) {
                binding.reasonET.requestFocus();
                binding.reasonET.setError("কারন দিন।");
                return;
            }
            if (binding.totalAmountEt.getText().toString().isEmpty()) {
                binding.totalAmountEt.requestFocus();
                binding.totalAmountEt.setError("টাকার পরিমান দিন।");
                return;
            }
            // Without a user the click does nothing and the dialog stays open.
            if (loanUser == null)
                return;
            int user_id = loanUser.getId();
            String reasonString = binding.reasonET.getText().toString();
            String amountString = binding.totalAmountEt.getText().toString();
            LoanType loanType = LoanType.PAWNA;
            long timeStampLong = System.currentTimeMillis();

            Loan loan = new Loan();
            loan.setUser_id(user_id);
            loan.setReason(reasonString);
            // parseDouble reads the raw text, e.g. "250" becomes 250.0; text that is no number,
            // such as ".", gets an error and nothing is saved.
            try {
                loan.setLoanAmount(Double.parseDouble(amountString));
            } catch (NumberFormatException e) {
                binding.totalAmountEt.requestFocus();
                binding.totalAmountEt.setError(getString(R.string.enter_money_amount_correctly));
                return;
            }
            loan.setLoanType(loanType);
            loan.setTimestamp(timeStampLong);
            db.loanDao().insertLoan(loan);
            Toast.makeText(mContext, "পাওনা সফলভাবে যুক্ত হয়েছে।", Toast.LENGTH_SHORT).show();
            // Reloads before dismissing so the new record and total appear at once.
            populateRecyclerView();
            alertDialog.dismiss();
        });

        binding.cancelButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        loadSmallBannerInsert(binding);
        // The dialog is created after the handlers are set; the handlers read the alertDialog
        // field only when clicked, so they reach this dialog.
        alertDialog = alertDialogBuilder.create();
        // Back presses and outside touches are ignored; only the two buttons close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Reads the user's PAWNA loans, reverses the DAO order, shows the DAO total followed by " ৳",
     * and builds a fresh adapter each time.
     */
    private void populateRecyclerView() {
        if (loanUser != null) {
            loanList = db.loanDao().getAllLoansByLoanTypeAndId(LoanType.PAWNA, loanUser.getId());
            Collections.reverse(loanList);
            if (binding != null)
                binding.totalAmmount.setText(db.loanDao().getTotalLoanAmountByTypeAndUserID(loanUser.getId(), LoanType.PAWNA) + " ৳");
        }

        if (binding == null || mContext == null || db == null) return;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The delete callback reloads the list only when it reports success; the edit callback
        // opens the edit dialog for that loan.
        loanAdapter = new LoanAdapter(mContext, loanList, deleted -> {
            if (deleted) {
                Toast.makeText(mContext, "ডিলেট সফল হয়েছে ।", Toast.LENGTH_SHORT).show();
                populateRecyclerView();
            }
        }, loan -> {
            editLoan(loan);
        }, db);
        binding.recyclerView.setAdapter(loanAdapter);
    }

    /**
     * Prefills the dialog from the loan; for example an amount of 250.0 is shown as "250.0"
     * through String.valueOf.
     */
    private void editLoan(Loan loan) {
        DenaPaownaEditLayoutBinding binding = DenaPaownaEditLayoutBinding.inflate(LayoutInflater.from(mContext));
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
        alertDialogBuilder.setView(binding.getRoot());

        binding.reasonET.setText(loan.getReason());
        binding.totalAmountEt.setText(String.valueOf(loan.getLoanAmount()));

        binding.addDena.setOnClickListener(view -> {
            if (binding.reasonET.getText().toString().isEmpty()) {
                binding.reasonET.requestFocus();
                binding.reasonET.setError("কারন দিন।");
                return;
            }
            if (binding.totalAmountEt.getText().toString().isEmpty()) {
                binding.totalAmountEt.requestFocus();
                binding.totalAmountEt.setError("টাকার পরিমান দিন।");
                return;
            }
            String reasonString = binding.reasonET.getText().toString();
            String amountString = binding.totalAmountEt.getText().toString();

            // The new object keeps the original id, user, type and timestamp, so the update
            // replaces that row and changes only the reason and amount.
            Loan updatedLoan = new Loan();
            updatedLoan.setId(loan.getId());
            updatedLoan.setUser_id(loan.getUser_id());
            updatedLoan.setReason(reasonString);
            try {
                updatedLoan.setLoanAmount(Double.parseDouble(amountString));
            } catch (NumberFormatException e) {
                binding.totalAmountEt.requestFocus();
                binding.totalAmountEt.setError(getString(R.string.enter_money_amount_correctly));
                return;
            }
            updatedLoan.setLoanType(loan.getLoanType());
            updatedLoan.setTimestamp(loan.getTimestamp());
            db.loanDao().updateLoan(updatedLoan);
            Toast.makeText(mContext, "পাওনা সফলভাবে আপডেট হয়েছে।", Toast.LENGTH_SHORT).show();
            populateRecyclerView();
            alertDialog.dismiss();
        });

        binding.cancelButton.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        loadSmallBannerEdit(binding);
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity share it;
     * the observer lives only as long as this view.
     */
    private void loadHishebiAds() {
        ViewModelFactory factory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getActivity().getApplicationContext()))
                .build();
        hishebiAdsViewModel = new ViewModelProvider(requireActivity(), factory).get(HishebiAdsViewModel.class);

        hishebiAdsViewModel.getAdsList().observe(getViewLifecycleOwner(), hishebiAdsEntityList -> {
            if (hishebiAdsEntityList != null) {
                // The old list is emptied before being replaced; the identity check keeps it from
                // clearing the very list it is about to store.
                if (this.hishebiAdsEntityList != null && this.hishebiAdsEntityList != hishebiAdsEntityList) {
                    this.hishebiAdsEntityList.clear();
                }
                this.hishebiAdsEntityList = hishebiAdsEntityList;
            }
        });
        // Fetching is started after observing, so the result is delivered to this observer.
        hishebiAdsViewModel.fetchAdsList();
    }

    /**
     * Picks one random OFFLINE small-banner entry for the edit dialog; when there is no internet
     * the ad layout is left as inflated, and when nothing matches it is hidden.
     */
    private void loadSmallBannerEdit(DenaPaownaEditLayoutBinding binding) {
        if (AppUtils.checkInternet(requireContext())) {
            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(requireActivity(), hishebiAdsEntityList);
                List<HishebiAdsEntity> entities = new ArrayList<>();
                for (HishebiAdsEntity hishebiAdsEntity : hishebiAdsEntityList) {
                    if (hishebiAdsEntity.getAppType().equals(AppType.OFFLINE) && hishebiAdsEntity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        entities.add(hishebiAdsEntity);
                    }
                }
                if (!entities.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) yields a valid index; with 3 matches it returns 0, 1 or 2, and
                    // the empty case is ruled out above.
                    int i = random.nextInt(entities.size());
                    HishebiAdsEntity hishebiAdsEntity = entities.get(i);
                    String url = hishebiAdsEntity.getClickUrl();
                    adsManager.showImageAds(hishebiAdsEntity, binding.adsImageView);
                    // The click opens the URL of the entry picked for this dialog.
                    binding.adsImageView.setOnClickListener(view -> {
                        AppUtils.SendUrlToBrowser(url, requireActivity());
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
     * Same selection as loadSmallBannerEdit, applied to the insert dialog's layout.
     */
    private void loadSmallBannerInsert(PaownaInsertLayoutBinding binding) {
        if (AppUtils.checkInternet(requireContext())) {
            if (hishebiAdsEntityList != null) {
                AdsManager adsManager = new AdsManager(requireActivity(), hishebiAdsEntityList);
                List<HishebiAdsEntity> entities = new ArrayList<>();
                for (HishebiAdsEntity hishebiAdsEntity : hishebiAdsEntityList) {
                    if (hishebiAdsEntity.getAppType().equals(AppType.OFFLINE) && hishebiAdsEntity.getContentType().equals(ContentType.SMALL_BANNER)) {
                        entities.add(hishebiAdsEntity);
                    }
                }
                if (!entities.isEmpty()) {
                    Random random = new Random();
                    int i = random.nextInt(entities.size());
                    HishebiAdsEntity hishebiAdsEntity = entities.get(i);
                    String url = hishebiAdsEntity.getClickUrl();
                    adsManager.showImageAds(hishebiAdsEntity, binding.adsImageView);
                    binding.adsImageView.setOnClickListener(view -> {
                        AppUtils.SendUrlToBrowser(url, requireActivity());
                    });
                } else {
                    binding.adsLayout.setVisibility(View.GONE);
                }

            } else {
                binding.adsLayout.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows the list the first time and picks up changes made while
        // the fragment was away.
        populateRecyclerView();
    }
}
