package telnerio.com.hishebi.NativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The slot in a list row that holds a native ad with its style. Drawing the ad's own assets needs
 * AdMob's native ad views, which the AdMob stand-in in stubs/ lacks; with it no ad ever arrives,
 * so the slot stays empty.
 */
public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
