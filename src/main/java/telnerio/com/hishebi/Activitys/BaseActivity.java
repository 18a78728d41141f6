/*
 * Base class for the app's activities: it forces the light theme and pins the font scale to 1.0,
 * so layouts ignore the system text-size setting.
 */
package telnerio.com.hishebi.Activitys;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Force Light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
    @Override
    protected void attachBaseContext(Context newBase) {

        // When newBase is null it is passed through unchanged.
        if (newBase != null) {
            // The current configuration is copied so that only the new context uses the fixed 1.0
            // scale, and the resources of newBase stay untouched.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.fontScale = 1.0f; // ignore the system font scale

            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }


}
