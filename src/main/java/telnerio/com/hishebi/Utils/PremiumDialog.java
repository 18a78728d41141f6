package telnerio.com.hishebi.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.R;

public class PremiumDialog {

    /**
     * Shows the upgrade dialog. Get Premium opens the Play Store listing through ACTION_VIEW and
     * then closes the dialog.
     */
    public static void showPremiumDialog(Context context) {
        // Inflate the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_premium, null);

        // Create the MaterialAlertDialogBuilder and set the custom layout
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setView(dialogView)  // Set the inflated view as the dialog's content
                .setCancelable(true); // Allow the dialog to be cancelled

        // Create the dialog but don't show it yet
        Dialog dialog = builder.create();

        // Set up the button click listeners
        Button btnGetPremium = dialogView.findViewById(R.id.btnGetPremium);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        // The dialog is created before these listeners so the lambdas can capture it and dismiss
        // it.
        btnGetPremium.setOnClickListener(v -> {
            // Action for "Get Premium"
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=telnerio.com.hishebionline"));
            // Throws ActivityNotFoundException if nothing can open the link, and in that case the
            // dialog stays open.
            context.startActivity(intent);
            dialog.dismiss(); // Close the dialog
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss()); // Close the dialog

        // Show the dialog
        dialog.show();
    }
}
