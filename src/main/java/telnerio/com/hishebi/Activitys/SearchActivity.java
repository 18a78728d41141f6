/*
 * Lets the user search stored expenses by their reason text while typing. onCreate inflates the
 * view binding and sets up the toolbar. It then gets the database and wires the SearchView so that
 * each text change calls findInformation. findInformation queries the expenses DAO and switches
 * between the result list and a not-found layout. A banner ad is loaded only when AppUtils reports
 * internet access.
 */
package telnerio.com.hishebi.Activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.Adapters.SearchAdapter;
import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivitySearchBinding;

import java.util.List;

public class SearchActivity extends BaseActivity {
    public static final String TAG = "SearchActivity";
    private ActivitySearchBinding binding;
    private ExpensesDatabase expensesDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topBar();
        // The database must be fetched before the query listener is attached, because
        // findInformation reads this field on the first text change.
        expensesDatabase = ExpensesDatabase.getExpensesDatabase(this);
        // Tapping anywhere on the collapsed search view expands it, so the user can type at once.
        binding.searchView.setOnClickListener(v -> binding.searchView.setIconified(false));
        binding.searchView.setQueryHint("কারন লিখে সার্চ করুন ।");
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // since results already update on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A fresh query runs on every keystroke, including when the text is cleared to an
                // empty string. Returning true marks the change as handled.
                findInformation(newText);
                Log.d(TAG, "onQueryTextChange: " + newText);
                return true;
            }
        });
        if (AppUtils.checkInternet(this))
            new BannerAdsController(
                    this,
                    binding.hishebiAdsLayout,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").RunBannerAds();
    }

    /**
     * A null or empty result hides the list and shows fileNotFoundLayout; otherwise the reverse
     * happens. A new LinearLayoutManager and SearchAdapter are installed on each call, so the list
     * shows only the latest query's results and never updates an old adapter.
     */
    private void findInformation(String newText) {
        List expensesList = expensesDatabase.expensesDao().findExpensesByReason(newText);
        Log.d(TAG, "findInformation: " + expensesList);
        if (expensesList == null || expensesList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.fileNotFoundLayout.setVisibility(View.VISIBLE);
        } else {
            binding.fileNotFoundLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(new SearchAdapter(this, expensesList));
        }

    }

    private void topBar() {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setTitle("তথ্য খুজুন");
        materialToolbar.setNavigationOnClickListener(v -> finish());
    }
}
