package telnerio.com.hishebi.AdmobAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import telnerio.com.hishebi.Utils.AppUtils;

/**
 * Loads an adaptive AdMob banner with the given unit id into the container, replacing whatever
 * the container held.
 */
public class BannerAdsController {

    private final Activity activity;
    private final FrameLayout adContainerView;
    private final String adUnitId;

    public BannerAdsController(Activity activity, FrameLayout adContainerView, String adUnitId) {
        this.activity = activity;
        this.adContainerView = adContainerView;
        this.adUnitId = adUnitId;
    }

    public void RunBannerAds() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Clears any earlier banner so repeated calls do not stack AdViews in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size must be set before loadAd.
        adView.setAdSize(getAdSize());
        AdRequest adRequest = AppUtils.getAdmobAdRequest(activity);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        float density = outMetrics.density;

        // Use the container width, or the screen width if the container is not laid out yet.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Adaptive banner sizes take a width in dp, not pixels.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
