// Stand-in for the house-ads web service (the app's own list of ads, fetched over the network),
// which can't be had here. It reaches no server and holds no ads: every fetch reports failure
// through the listener and returns no list.
package telnerio.com.hishebi.Api;

import android.content.Context;

import telnerio.com.hishebi.Interface.OnApiResponseListener;

import java.util.List;

public class HishebiAdsService {

    public HishebiAdsService(Context context) {
    }

    /**
     * Returns the ads, or null when the fetch failed; the listener hears the outcome first.
     */
    public List<HishebiAdsEntity> fetchAds(OnApiResponseListener listener) {
        listener.OnApiResponse(false, "House-ads service not available");
        return null;
    }
}
