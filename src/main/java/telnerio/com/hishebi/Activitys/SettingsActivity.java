/*
 * Shows the settings screen: the activity sets up a toolbar and places SettingsFragment into the
 * R.id.settings container. The fragment inflates root_preferences and mirrors the "applock" switch
 * into the default shared preferences. SplashScreenActivity reads that preference at startup to
 * decide whether to ask for the device credential.
 */
package telnerio.com.hishebi.Activitys;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.R;
import telnerio.com.hishebi.databinding.SettingsActivityBinding;

public class SettingsActivity extends BaseActivity {

    SettingsActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topBar();
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }

    /**
     * The navigation icon simply finishes the activity and returns to the previous screen.
     */
    private void topBar() {
        MaterialToolbar materialToolbar = binding.materialToolbar;
        materialToolbar.setTitle("সেটিংস");
        materialToolbar.setNavigationOnClickListener(v -> finish());
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // findPreference returns null when the inflated XML has no preference with this key,
            // hence the null check before attaching the listener.
            SwitchPreferenceCompat switchPreferenceCompatButton = findPreference("applock");
            if (switchPreferenceCompatButton != null) {
                switchPreferenceCompatButton.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // Writes the new boolean under "applock" to the same default preferences
                        // the splash screen reads. Returning true lets the switch accept and show
                        // the new state.
                        if ((Boolean) newValue) {
                            sharedPreferences.edit().putBoolean("applock", true).apply();
                        } else {
                            sharedPreferences.edit().putBoolean("applock", false).apply();
                        }
                        return true;
                    }
                });

            }
        }
    }
}
