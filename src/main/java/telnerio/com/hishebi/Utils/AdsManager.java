/*
 * Shows ads from the list given at construction, either as one ad image loaded by Glide into an
 * ImageView or as an auto-advancing ImageSlider of ads. The two slider methods guard against a
 * missing list and hand a banner type to loadImageSlider. loadImageSlider keeps only OFFLINE ads
 * of that type and opens the tapped ad's click URL in the browser. The constructor stores the
 * given list reference rather than a copy.
 */
package telnerio.com.hishebi.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.Enum.AppType;
import telnerio.com.hishebi.Enum.ContentType;
import telnerio.com.hishebi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdsManager {

    private final Drawable placeholder;
    public static final String TAG = "AdsManager";
    private final List<HishebiAdsEntity> ads;
    private final Context context;

    public AdsManager(Context context, List<HishebiAdsEntity> hishebiAds) {
        // Loaded once and reused as the placeholder for every Glide request.
        placeholder = context.getDrawable(R.drawable.placeholder);
        this.context = context;
        this.ads = hishebiAds;
    }

    public void showImageAds(HishebiAdsEntity ad, ImageView imageView) {
        String adUrl = ad.getContentUrl();
        loadImage(adUrl, imageView);
    }

    public void showMediumSlider(ImageSlider imageSlider) {
        // An empty list gets past this check, but loadImageSlider's own isEmpty check then does
        // nothing.
        if (ads == null) {
            Log.d(TAG, "showMediumSlider: No ads");
            return;
        }
        loadImageSlider(imageSlider, ContentType.MEDIUM_BANNER);
    }

    public void showRectangleSlider(ImageSlider imageSlider) {
        if (ads != null && !ads.isEmpty()) {
            loadImageSlider(imageSlider, ContentType.RECTANGLE_BANNER);
        }
    }

    private void loadImage(String url, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .centerInside()
                .apply(new RequestOptions()
                        .placeholder(placeholder))
                .into(view);
    }

    private void loadImageSlider(ImageSlider slider, ContentType type) {
        if (!ads.isEmpty()) {
            List<SlideModel> slideModels = new ArrayList<>();
            // Kept parallel to slideModels, so slide index i maps to tempAds.get(i) in the click
            // listener.
            List<HishebiAdsEntity> tempAds = new ArrayList<>();
            for (HishebiAdsEntity ad : ads) {
                if (ad.getAppType().equals(AppType.OFFLINE) && ad.getContentType().equals(type)) {
                    // Rectangle slides show the ad title as a caption, while medium slides show
                    // the image only.
                    if (type.equals(ContentType.RECTANGLE_BANNER)) {
                        SlideModel slideModel = new SlideModel(ad.getContentUrl(), ad.getTitle(), ScaleTypes.CENTER_INSIDE);
                        slideModels.add(slideModel);
                    } else {
                        SlideModel slideModel = new SlideModel(ad.getContentUrl(), ScaleTypes.CENTER_INSIDE);
                        slideModels.add(slideModel);
                    }
                    tempAds.add(ad);
                }
            }
            // reverse the sequence of images, keeping the ads in the same order as the slides
            Collections.reverse(slideModels);
            // Both lists are reversed together so indices stay aligned. For example, matching ads
            // A, B, C show as C, B, A, and tapping slide 0 opens C's click URL.
            Collections.reverse(tempAds);
            slider.setImageList(slideModels);
            slider.setItemClickListener(new ItemClickListener() {
                @Override
                public void doubleClick(int i) {

                }

                @Override
                public void onItemSelected(int i) {
                    AppUtils.SendUrlToBrowser(tempAds.get(i).getClickUrl(), context);
                }
            });
            // Slides advance every 3000 ms.
            slider.startSliding(3000);
        }
    }
}
