package telnerio.com.hishebi.Api;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the house-ads list for a screen. fetchAdsList asks the ads service and posts what it gets:
 * a new list on success, null on failure (a null list hides the ad areas).
 */
public class HishebiAdsViewModel extends ViewModel {

    private static final String TAG = "HishebiAdsViewModel";
    private final MutableLiveData<List<HishebiAdsEntity>> adsList = new MutableLiveData<>();
    private final HishebiAdsService adsService;

    public HishebiAdsViewModel(Context context) {
        adsService = new HishebiAdsService(context);
    }

    public LiveData<List<HishebiAdsEntity>> getAdsList() {
        return adsList;
    }

    public void fetchAdsList() {
        List<HishebiAdsEntity> ads = adsService.fetchAds((isSuccess, message) ->
                Log.d(TAG, "fetchAdsList: " + isSuccess + " " + message));
        // Callers empty the list they held before taking the new one, so each fetch posts a list
        // of its own.
        adsList.postValue(ads == null ? null : new ArrayList<>(ads));
    }
}
