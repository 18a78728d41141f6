/*
 * Backs up every table the app stores to JSON, shares that backup as a file, and restores one from
 * a JSON file the user picks. Creating a backup shows a loading dialog, waits three seconds, reads
 * all eight DAO lists into one BackupData and passes it to BackupUtils.storeAllBackup. Sharing
 * builds the same BackupData, serializes it with Gson, writes it to a cache file on a background
 * thread, then offers it through a FileProvider URI. Restoring sends the picked Uri to
 * BackupUtils.loadAllBackup. It arrives either through the registered GetContent launcher or
 * through onActivityResult, depending on the Android version. Every operation shows the shared
 * loadingDialog and hides it again in its callbacks.
 */
package telnerio.com.hishebi.Activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;

import telnerio.com.hishebi.AdmobAds.BannerAdsController;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.BackupData;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.BackupUtils;
import telnerio.com.hishebi.databinding.ActivityBackupJsonSystemBinding;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackupJsonSystemActivity extends BaseActivity {

    /**
     * Database handle that makeBackup and shareBackupFile read, one DAO per table.
     */
    private ExpensesDatabase database;
    private BackupUtils backupUtils;
    /**
     * Built lazily by showLoadingDialog and then reused by backup, share and restore, so at most
     * one instance ever exists.
     */
    private AlertDialog loadingDialog;
    private static final int READ_REQUEST_CODE = 101;
    private static final int WRITE_REQUEST_CODE = 102;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final String TAG = "BackupJsonSystemActivity";
    private static final int DIRECTORY_REQUEST_CODE = 42;
    private ActivityBackupJsonSystemBinding binding;
    /**
     * Request code that openDirectory uses for the pre-Q picker and that onActivityResult checks
     * to route the result.
     */
    private static final int READ_FILE_RQ_CODE = 220;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before topBar, which attaches its
        // listener to binding.topAppBar.
        binding = ActivityBackupJsonSystemBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        topBar();
        // Both helpers are assigned here, before any click can run makeBackup, shareBackupFile or
        // a restore that uses them.
        backupUtils = BackupUtils.getInstance(this);
        database = ExpensesDatabase.getExpensesDatabase(this);
        binding.backupLocationTv.setText("Backup File location \nDocuments > HisebiBackup");

        binding.oldBackup.setOnClickListener(view1 -> {
            AppUtils.countClick(this);
            startActivity(new Intent(this, OldBackupSystemActivity.class));
        });

        binding.create.setOnClickListener(view1 -> {
            AppUtils.countClick(this);
            // On Android 11 and later the backup starts directly without asking for
            // WRITE_EXTERNAL_STORAGE. Below that it starts only if PermissionX reports the
            // permission granted; a denial leaves the screen unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                makeBackup();
            } else {
                writePermissionCheck(result -> {
                    if (result) {
                        makeBackup();
                    }
                });
            }

        });

        binding.selectRestore.setOnClickListener(view1 -> {
            // Same version split as the create button, but it asks for READ_EXTERNAL_STORAGE
            // before the file picker opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openDirectory();
            } else {
                readPermissionCheck(result -> {
                    if (result) {
                        openDirectory();
                    }
                });
            }
        });

        binding.shareBackupFile.setOnClickListener(v -> {
            shareBackupFile();
        });

        binding.tutorial.setOnClickListener(v -> {
            startActivity(new Intent(this, TutorialPaylerViewActivity.class).putExtra("videoID", "uNJODVVssfo"));
        });

        // The banner is only requested when AppUtils reports a connection, so offline users see an
        // empty ad container.
        if (AppUtils.checkInternet(this)) {
            startBannerAds();
        }

    }

    private void makeBackup(){
        showLoadingDialog(BackupJsonSystemActivity.this);
        // The no-argument Handler binds to the current thread's looper. Called from a click
        // listener, this runs the database reads and the store call on the main thread after 3000
        // ms, with the dialog already visible.
        new Handler().postDelayed(() -> {

            List<Budget> budgetList = database.budgetDao().getAllBudgets();
            List<BudgetListMaker> budgetListMakerList = database.budgetListMakerDao().getAllBudgetsList();
            List<ExpensesDataModel> expensList = database.expensesDao().getAllData();
            List<Loan> loanList = database.loanDao().getAllLoans();
            List<LoanUser> loanUserList = database.loanUserDao().getAllLoanUsers();
            List<Note> noteList = database.noteDao().getAllNotes();
            List<Savings> savingsList = database.savingsDao().getAllSavings();
            List<SavingsProfile> savingsProfileList = database.savingsProfileDao().getAllSavingProfiles();

            // Gathers all eight lists into one BackupData object so that storeAllBackup receives
            // the whole database in a single call.
            BackupData backupData = new BackupData();
            backupData.setBudgetList(budgetList);
            backupData.setBudgetListMakerList(budgetListMakerList);
            backupData.setExpens(expensList);
            backupData.setLoanList(loanList);
            backupData.setLoanUserList(loanUserList);
            backupData.setNoteList(noteList);
            backupData.setSavingsList(savingsList);
            backupData.setSavingsProfileList(savingsProfileList);

            BackupUtils.getInstance(this).storeAllBackup(backupData, new BackupUtils.BackupCallback() {
                @Override
                public void onSuccess(boolean status) {
                    // The dialog is dismissed and success reported only when storeAllBackup passes
                    // true. The snackbar and the result text both show the same success string.
                    if (status) {
                        dismissLoadingDialog();
                        AppUtils.showPositiveSnackBar(BackupJsonSystemActivity.this, getString(R.string.file_backup_success));
                        binding.backupResultTv.setText(getString(R.string.file_backup_success));
                    }
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "onError: " + e.getMessage());
                    dismissLoadingDialog();
                    Toast.makeText(BackupJsonSystemActivity.this, "Error -" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.backupResultTv.setText(getString(R.string.backup_file_error));
                }
            });

        }, 3000);
    }



    private void topBar() {
        // The navigation icon starts MainActivity and finishes this screen, instead of returning
        // to whatever screen opened it.
        binding.topAppBar.setNavigationOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * PermissionX first shows a rationale dialog for denied permissions, then a dialog pointing to
     * Settings for permanently denied ones. The callback fires only when every permission is
     * granted, and always with true.
     */
    private void writePermissionCheck(@NonNull PermissionCallback callback) {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permissions in Settings manually", "OK", "Cancel"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onCallBack(true);
                    }
                });
    }

    /**
     * Same flow as writePermissionCheck, but for READ_EXTERNAL_STORAGE; restore runs only after
     * the callback fires.
     */
    private void readPermissionCheck(@NonNull PermissionCallback callback) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permissions in Settings manually", "OK", "Cancel"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onCallBack(true);
                    }
                });
    }

    private void showLoadingDialog(Context context) {
        // The dialog is created once, with the context from the first call, and is not cancelable,
        // so Back and outside taps cannot hide it while work runs.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            builder.setView(view);
            builder.setCancelable(false);
            loadingDialog = builder.create();
        }
        // This check stops a second show when another operation starts while the dialog is still
        // visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void shareBackupFile() {
        showLoadingDialog(BackupJsonSystemActivity.this);
        // All DAO reads and the Gson serialization happen on the calling thread. Only the file
        // write below is moved to the executor.
        List<Budget> budgetList = database.budgetDao().getAllBudgets();
        List<BudgetListMaker> budgetListMakerList = database.budgetListMakerDao().getAllBudgetsList();
        List<ExpensesDataModel> expensList = database.expensesDao().getAllData();
        List<Loan> loanList = database.loanDao().getAllLoans();
        List<LoanUser> loanUserList = database.loanUserDao().getAllLoanUsers();
        List<Note> noteList = database.noteDao().getAllNotes();
        List<Savings> savingsList = database.savingsDao().getAllSavings();
        List<SavingsProfile> savingsProfileList = database.savingsProfileDao().getAllSavingProfiles();

        BackupData backupData = new BackupData();
        backupData.setBudgetList(budgetList);
        backupData.setBudgetListMakerList(budgetListMakerList);
        backupData.setExpens(expensList);
        backupData.setLoanList(loanList);
        backupData.setLoanUserList(loanUserList);
        backupData.setNoteList(noteList);
        backupData.setSavingsList(savingsList);
        backupData.setSavingsProfileList(savingsProfileList);

        // The JSON string is built before the executor starts, so the background task only writes
        // an already-final string.
        String serializedData = new Gson().toJson(backupData);
        // The cache file has a fixed name, so each share replaces the previous one. Any existing
        // copy is deleted before the write.
        File file = new File(this.getCacheDir(), "backup_data" + ".json");
        if (file.exists()) {
            file.delete();
        }

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                // try-with-resources closes the writer even when the write throws. The exception
                // then reaches the outer catch, which reports it on the UI thread.
                try (FileWriter writer = new FileWriter(file)) {
                    writer.write(serializedData);
                }

                // The dialog and the share chooser must be handled on the main thread, so control
                // returns there once the file is written.
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    // FileProvider turns the cache file into a content URI that receiving apps can
                    // open. The authority string must match a provider that the app declares.
                    Uri fileUri = FileProvider.getUriForFile(BackupJsonSystemActivity.this, "telnerio.com.hishebi.fileprovider", file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shared Backup Data");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Backup Data"));
                });

            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "shareBackupFile: " + e.getMessage());
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    Toast.makeText(BackupJsonSystemActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });
        // shutdown lets the task already queued finish, and then the single worker thread ends
        // instead of staying idle.
        executorService.shutdown();

    }

    private void dismissLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden, so every callback can
        // call it without checking.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reports the permission outcome to the caller; the checks in this class only ever pass true.
     */
    public interface PermissionCallback {
        void onCallBack(boolean status);
    }

    /**
     * The launcher is registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity is started. GetContent delivers null
     * when the user backs out of the picker.
     */
    ActivityResultLauncher<String> filePikerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            if (result != null) {
                showLoadingDialog(BackupJsonSystemActivity.this);
                // Unlike the legacy path in onActivityResult, this success callback ignores the
                // status flag. It always dismisses the dialog and sets the restore-success text.
                backupUtils.loadAllBackup(result, new BackupUtils.BackupCallback() {
                    @Override
                    public void onSuccess(boolean status) {
                        dismissLoadingDialog();
                        Toast.makeText(BackupJsonSystemActivity.this, "Success!!", Toast.LENGTH_SHORT).show();
                        binding.backupResultTv.setText(R.string.file_restore_success);
                    }

                    @Override
                    public void onError(Exception e) {
                        dismissLoadingDialog();
                        Log.d(TAG, "onError: " + e.getMessage());
                        Toast.makeText(BackupJsonSystemActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.backupResultTv.setText(R.string.backup_file_error);
                    }
                });
            } else {
                Toast.makeText(BackupJsonSystemActivity.this, "Unable to Load the file.", Toast.LENGTH_SHORT).show();
            }
        }
    });

    private void openDirectory() {

        // Android 10 (API 29) and later pick a single file filtered to application/json. Older
        // versions pick one the same way, and its result arrives in onActivityResult under
        // READ_FILE_RQ_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            filePikerLauncher.launch("application/json");
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("application/json");
            startActivityForResult(intent, READ_FILE_RQ_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each branch reads only the first grant result. An empty array, which happens when the
        // request was interrupted, counts as not granted.
        switch (requestCode) {
            case READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openDirectory();
                }
            case WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeBackup();
                }

            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    // Explains the denial and offers a shortcut to this app's details page in
                    // system Settings, where storage access can be granted by hand.
                    new AlertDialog.Builder(this)
                            .setTitle("Permission Denied")
                            .setMessage("Permission Denied! please allow STORAGE Permission manually to use this features")
                            .setPositiveButton("Setting", (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package: URI built from getPackageName makes Settings open
                                // this app's page rather than a general list.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            })
                            .setNegativeButton("Cancel", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setCancelable(false)
                            .show();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed pick is handled. A cancelled picker returns a result code other than
        // RESULT_OK and is ignored without a message.
        if (requestCode == READ_FILE_RQ_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();

                showLoadingDialog(BackupJsonSystemActivity.this);

                backupUtils.loadAllBackup(uri, new BackupUtils.BackupCallback() {
                    @Override
                    public void onSuccess(boolean status) {
                        // On this path the dialog is dismissed and success shown only when
                        // loadAllBackup reports true.
                        if (status) {

                            dismissLoadingDialog();
                            Toast.makeText(BackupJsonSystemActivity.this, "Success", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        dismissLoadingDialog();
                        Log.d(TAG, "onError: " + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(BackupJsonSystemActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                Toast.makeText(this, "ফাইল লোড করা সম্ভব হয়নি।", Toast.LENGTH_SHORT).show();
            }
        }
        //directory's result
        if (requestCode == DIRECTORY_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();

                // Keeps read access to the picked document beyond this session. This call throws
                // if the provider did not grant a persistable permission.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);


                showLoadingDialog(BackupJsonSystemActivity.this);

                backupUtils.loadAllBackup(uri, new BackupUtils.BackupCallback() {
                    @Override
                    public void onSuccess(boolean status) {

                        dismissLoadingDialog();
                        Toast.makeText(BackupJsonSystemActivity.this, "Success", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception e) {

                        dismissLoadingDialog();
                        Toast.makeText(BackupJsonSystemActivity.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                Toast.makeText(this, "Unable to Load the file.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void startBannerAds() {
        adContainerView = binding.adViewContainer;
        // BannerAdsController loads the banner into adViewContainer using the given ad unit
        // string.
        BannerAdsController bannerAdsController = new BannerAdsController(BackupJsonSystemActivity.this, adContainerView, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerAdsController.RunBannerAds();
    }

    @Override
    public void onPause() {
        // Lifecycle calls are passed to an AdView only when one is held. Pausing happens before
        // super.onPause, and resuming after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The AdView is destroyed before super.onDestroy so it releases its resources while the
        // activity is still valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
