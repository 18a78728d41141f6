/*
 * Shows one loan user's records in two tabs, using the user_id from the launching intent. The user
 * is loaded before the toolbar and pager are set up, because both read it. With no matching user
 * the title is an empty string and the pager gets no adapter, so no tabs appear. Each tab fragment
 * receives the LoanUser object itself. When online, an image slider is filled from the fetched ads
 * list; it is hidden when offline or when the fetch yields null.
 */
package telnerio.com.hishebi.Activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.tabs.TabLayout;

import telnerio.com.hishebi.Adapters.SectionPagerAdapter;
import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Api.HishebiAdsViewModel;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.Fragments.DenaFragment;
import telnerio.com.hishebi.Fragments.PaownaFragment;
import telnerio.com.hishebi.Utils.AdsManager;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.ViewModel.ViewModelFactory;
import telnerio.com.hishebi.databinding.ActivityLoanUserDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class LoanUserDetailsActivity extends BaseActivity {
    private int user_id;
    ActivityLoanUserDetailsBinding binding;

    private ExpensesDatabase database;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LoanUser loanUser;


    private HishebiAdsViewModel hishebiAdsViewModel;
    private FrameLayout adContainerView;
    private List<HishebiAdsEntity> hishebiAdsEntityList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanUserDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = ExpensesDatabase.getExpensesDatabase(this);
        // A missing extra gives 0, for which getLoanUserById may return null; the null is handled
        // below.
        user_id = getIntent().getIntExtra("user_id", 0);
        loanUser = database.loanUserDao().getLoanUserById(user_id);
        topBar(loanUser == null ? "" : loanUser.getName());

        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        // The pager adapter must be in place before setupWithViewPager, because the tabs are built
        // from the adapter's page titles.
        setUpViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // load ads
        if (AppUtils.checkInternet(this)) {
            // The slider is made visible before the fetch, then hidden again by the observer if
            // the list comes back null.
            binding.sliderView.setVisibility(View.VISIBLE);
            loadHishebiAds();
        } else {
            binding.sliderView.setVisibility(View.GONE);
        }

    }


    /**
     * Registers a new HishebiAdsViewModel through the factory and observes its list before calling
     * fetchAdsList. Each non-null list replaces the stored one, after clearing the old list, and
     * is passed to a new AdsManager that fills the slider.
     */
    private void loadHishebiAds() {
        binding.sliderView.setVisibility(View.VISIBLE);

        ViewModelFactory viewModelFactory = new ViewModelFactory.Builder()
                .add(HishebiAdsViewModel.class, new HishebiAdsViewModel(getApplication()))
                .build();
        hishebiAdsViewModel = new ViewModelProvider(LoanUserDetailsActivity.this, viewModelFactory).get(HishebiAdsViewModel.class);
        hishebiAdsViewModel.getAdsList().observe(LoanUserDetailsActivity.this, hishebiAdsEntityList -> {
            if (hishebiAdsEntityList != null) {
                if (this.hishebiAdsEntityList != null) {
                    this.hishebiAdsEntityList.clear();
                }

                this.hishebiAdsEntityList = hishebiAdsEntityList;
                ImageSlider sliderView = binding.sliderView;
                AdsManager manager = new AdsManager(this, this.hishebiAdsEntityList);
                manager.showMediumSlider(sliderView);


            } else {
                binding.sliderView.setVisibility(View.GONE);
            }
        });

        hishebiAdsViewModel.fetchAdsList();
    }


    private void topBar(String name) {
        binding.topAppBar.setTitle(name);
        binding.topAppBar.setNavigationOnClickListener(view -> {
            // The click is counted before the activity finishes.
            AppUtils.countClick(this);
            finish();
        });
    }

    /**
     * The DENA fragment is added first, so it becomes the first tab; both fragments share the same
     * LoanUser instance.
     */
    private void setUpViewPager(ViewPager viewPager) {
        SectionPagerAdapter adapter = new SectionPagerAdapter(getSupportFragmentManager());
        if (loanUser != null) {
            adapter.addFragment(new DenaFragment(loanUser), "দেনা");
            adapter.addFragment(new PaownaFragment(loanUser), "পাওনা");
            viewPager.setAdapter(adapter);
        }
    }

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
