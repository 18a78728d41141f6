/*
 * Startup gate shown before MainActivity. onCreate plays a fade-in on the icon and reads the
 * "applock" preference. If it is set, checkLock asks for the device PIN, pattern or password;
 * otherwise it goes straight to initializeConsent. After a passed credential check, consent info
 * is requested through the User Messaging Platform, and a consent form is loaded and shown when
 * required. Consent success, form dismissal and consent errors lead to startMainActivity, which
 * opens MainActivity and finishes this screen. A failed or cancelled credential check finishes the
 * activity without opening MainActivity.
 */
package telnerio.com.hishebi.Activitys;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivitySplashScreenBinding;

public class SplashScreenActivity extends BaseActivity {

    private static final String TAG = "SplashScreenActivity";
    /**
     * Request code for the pre-Android-11 credential flow; onActivityResult compares against it to
     * pick out that result.
     */
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 19;

    ActivitySplashScreenBinding binding;
    Animation myAnim;
    // Single member of the Consent Information class.
    private ConsentInformation consentInformation;

    // A loaded form.
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        AppUtils.resetCounterClick(this);
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.fadein);
        binding.frontIcon.startAnimation(myAnim);
        // Defaults to false, so when the preference was never written the lock step is skipped.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("applock", false)) checkLock();
        else initializeConsent();
    }

    private void initializeConsent() {
        // Set tag for under age of consent flag to false.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The success callback decides between showing the form and continuing. The error callback
        // logs and continues, so a consent lookup failure does not keep the user on the splash
        // screen.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // A form is shown only when one is available and consent is still REQUIRED.
                    // Every other status goes straight to MainActivity.
                    if (consentInformation.isConsentFormAvailable()
                            && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) loadConsentForm();
                    else startMainActivity();
                },
                formError -> {
                    Log.w(TAG, "Consent Info Update Error: " + formError.getMessage());
                    startMainActivity();
                }
        );
    }

    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, form -> {
            this.consentForm = form;
            // The dismiss listener passed to show() opens MainActivity once the user closes the
            // form. If the loaded form is null, no further step is taken here.
            if (form != null) form.show(this, formError -> startMainActivity());
        }, formError -> {
            Log.w(TAG, "Consent Form Load Error: " + formError.getMessage());
            startMainActivity();
        });
    }

    private void checkLock() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure is false when no PIN, pattern or password is set. In that case the lock
        // is skipped and the consent step runs instead.
        if (km.isKeyguardSecure()) {
            Intent authIntent = km.createConfirmDeviceCredentialIntent("Authentication Required", "Please enter your device PIN to proceed");
            // Android 11 (R) and above use the ActivityResultLauncher. Older versions use
            // startActivityForResult with the request code, and onActivityResult handles that
            // result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) startDeviceCredentialActivityModern(authIntent);
            else startDeviceCredentialActivityLegacy(authIntent);

        } else {
           initializeConsent();
            Log.d(TAG, "checkLock: No lock has been set up on this device.");
        }
    }

    /**
     * Finishing after starting MainActivity removes the splash screen from the back stack, so Back
     * does not return here.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // Legacy method to start device credential activity
    private void startDeviceCredentialActivityLegacy(Intent authIntent) {
        startActivityForResult(authIntent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
    }

    // Launcher for start device credential activity
    private final ActivityResultLauncher<Intent> deviceCredentialActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Authentication was successful
                    initializeConsent();
                    Log.d(TAG, "Authentication was successful");
                } else {
                    // Authentication failed or was cancelled, handle accordingly
                    Toast.makeText(this, "Authentication failed or was cancelled by the user", Toast.LENGTH_SHORT).show();
                    // Closing here ends the launch without reaching the consent step or
                    // MainActivity.
                    finish();
                }
            }
    );

    // Modern method to start device credential activity using the ActivityResultLauncher
    private void startDeviceCredentialActivityModern(Intent authIntent) {
        deviceCredentialActivityResultLauncher.launch(authIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                // Authentication was successful
                initializeConsent();
                Log.d(TAG, "Authentication was successful");
            } else {
                // Authentication failed or was cancelled, handle accordingly
                Toast.makeText(this, "Authentication failed or was cancelled by the user", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
