package telnerio.com.hishebi.Utils;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Play in-app update and in-app review checks, which can't be had here. It asks
 * no store: it finds no update (so no update flow with request code 123 is started) and starts no
 * review.
 */
public class UpdateChecker {

    private static final String TAG = "UpdateChecker";

    public static void checkForUpdates(Activity activity) {
        Log.d(TAG, "checkForUpdates: no update service here, no update found");
    }

    public static void checkForReview(Activity activity) {
        Log.d(TAG, "checkForReview: no review service here, no review started");
    }
}
