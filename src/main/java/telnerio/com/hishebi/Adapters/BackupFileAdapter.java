package telnerio.com.hishebi.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.BackupUtils;
import telnerio.com.hishebi.databinding.BackupFilesItemRawBinding;

import java.util.List;

/**
 * Lists backup file URIs, showing each file's name and size. Each row has restore, delete and
 * share actions.
 */
public class BackupFileAdapter extends RecyclerView.Adapter<BackupFileAdapter.myViewHolder> {

    Context context;
    List<Uri> uriList;
    //for loading animation while restoring backup data
    private AlertDialog loadingDialog;

    private Animation myAnim;

    //backupUtils object to call various functions that perform specific task regarding backup
    BackupUtils backupUtils;

    /**
     * context must be an Activity, because the snackbar calls below cast it to Activity.
     */
    public BackupFileAdapter(Context context, List<Uri> uriList) {
        this.context = context;
        this.uriList = uriList;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.backup_files_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {

        //backupUtils object to call various functions that perform specific task regarding backup
        backupUtils = BackupUtils.getInstance(context.getApplicationContext());
        //animation
        myAnim= AnimationUtils.loadAnimation(context, R.anim.clickanim);

        //it is URI of a backup file. stored here for quick access.
        Uri uri = uriList.get(position);

        //sets name of backup file
        holder.binding.nameTV.setText(backupUtils.getFileNameFromUri(uri));
        holder.binding.nameTV.setSelected(true);

        //sets file size of the backup file
        holder.binding.fileSize.setText(backupUtils.getHumanReadableFileSizeFromUri(uri));


        //this part perform restore operation
        holder.binding.restoreEntryId.setOnClickListener(view -> {
            AppUtils.countClick(context);//for advertisement
            holder.binding.restoreEntryId.startAnimation(myAnim);//click animation

            // The dialog cannot be cancelled by the user, so it stays up until one of the restore
            // callbacks dismisses it.
            showLoadingDialog();//shows loading dialog while restoring

            //showing loading for 3 seconds
            Handler handler = new Handler();
            // The restore itself only starts after the fixed 3000 ms delay. The Handler posts to
            // the looper of the thread handling the click.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    //loadAllBackup reports success or failure of the restore through a callback.
                    backupUtils.loadAllBackup(uri, new BackupUtils.BackupCallback() {
                        //this callback function notify when the restore process success or not.
                        @Override
                        public void onSuccess(boolean success) {

                            //dismiss the loading dialog when restoring process successfully done.
                            dismissLoadingDialog();
                            // The cast fails with ClassCastException if the adapter was built with
                            // a non-Activity context.
                            AppUtils.showPositiveSnackBar((Activity) context,"Restore Successful");
                        }

                        //this callback function notify when the restore process is unsuccessful.
                        @Override
                        public void onError(Exception e) {

                            //dismiss the loading dialog when restoring process is failed.
                            dismissLoadingDialog();
                            // If the exception has no message, this shows "Error - null".
                            AppUtils.showNegetiveSnackBar((Activity) context,"Error - "+e.getMessage());
                        }
                    });
                }
            }, 3000);

        });


        //this part performs the delete operation
        holder.binding.deleteEntryId.setOnClickListener(view -> {
            AppUtils.countClick(context);//for advertisement
            holder.binding.deleteEntryId.startAnimation(myAnim);//click animation
            new AlertDialog.Builder(context)
                    .setTitle("ডিলেট করতে চাচ্ছেন?")
                    .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                        AppUtils.countClick(context);//for advertisement
                        showLoadingDialog();
                        // The row is removed only when deleteFile reports success. On failure, the
                        // list and the rows stay unchanged.
                        if (backupUtils.deleteFile(uri)){
                            uriList.remove(position);
                            // Removal is notified after the list entry is gone, so the adapter
                            // count already matches.
                            notifyItemRemoved(position);
                            // Rebinds the rows after the removed one, so their listeners capture
                            // their new positions.
                            notifyItemRangeChanged(position,uriList.size());
                            dismissLoadingDialog();
                            AppUtils.showPositiveSnackBar((Activity) context,"Delete Successfully");
                        }else {
                            dismissLoadingDialog();
                            AppUtils.showNegetiveSnackBar((Activity) context,"Delete unSuccessful");
                        }
                    })
                    .setNegativeButton("না", (dialog, which) -> {
                        AppUtils.countClick(context);//for advertisement
                        dialog.dismiss();
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        });

        holder.binding.shareeEntryId.setOnClickListener(view -> {
            AppUtils.countClick(context);//for advertisement
            holder.binding.shareeEntryId.startAnimation(myAnim);//click animation
            //to access permission while share the file
            Uri fileUri = uriList.get(position);

            // Create an intent to share the file
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(backupUtils.getMimeTypeFromUri(fileUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // The receiving app can read the content URI only with this grant.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Check if there's an app to handle the intent
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                // Start the chooser to select the sharing app
                context.startActivity(Intent.createChooser(shareIntent, "Share file using"));
            } else {
                // Notify the user that no suitable app is found
                Toast.makeText(context, "No app available to share this file", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // uriList must not be null; unlike some other adapters, there is no null check here.
        return uriList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        BackupFilesItemRawBinding binding;


        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = BackupFilesItemRawBinding.bind(itemView);
        }
    }

    //for loading animation when restoring backup
    private void showLoadingDialog() {
        // The dialog is built once and reused, and a second show while it is visible does nothing.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null));
            // Disabling cancel also blocks the back button, so only dismissLoadingDialog closes
            // it.
            builder.setCancelable(false); // Prevent dismissing on outside touch
            loadingDialog = builder.create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
