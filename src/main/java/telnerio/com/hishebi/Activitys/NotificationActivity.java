/*
 * Lists the stored push notifications in reverse DAO order, with per-item delete through the
 * adapter and a clear-all button that asks for confirmation. populateRecyclerView rebuilds the
 * list in onCreate, after each delete, after clear-all and on every onResume. Because of the
 * onResume call, the list also picks up notifications stored while the screen was in the
 * background, and on first launch it is built twice.
 */
package telnerio.com.hishebi.Activitys;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.Adapters.NotificationAdapter;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivityNotificationBinding;

import java.util.Collections;
import java.util.List;

public class NotificationActivity extends BaseActivity {
    ActivityNotificationBinding binding;
    private Animation myAnim;
    private ExpensesDatabase database;
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = ExpensesDatabase.getExpensesDatabase(this);
        // The bounce animation plays on the clear-all button at each press, before the data check
        // runs.
        myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        topBar();
        populateRecyclerView();

        binding.clearAll.setOnClickListener(v -> {
            v.startAnimation(myAnim);
            // The DAO is queried twice here, once for null and once for emptiness. The
            // confirmation dialog appears only when at least one notification exists; otherwise a
            // toast is shown.
            if (database.pushNotificationDao().getAllNotifications() != null && !database.pushNotificationDao().getAllNotifications().isEmpty()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(NotificationActivity.this)
                        .setTitle("ডিলেট করতে চাচ্ছেন?")
                        .setPositiveButton("ডিলেট", (dialogInterface, i) -> {
                            AppUtils.countClick(this);

                            // After all rows are deleted, the reload finds an empty list and shows
                            // the animation view.
                            database.pushNotificationDao().deleteAllNotifications();
                            populateRecyclerView();

                        })
                        .setNegativeButton("না", (dialogInterface, i) -> {
                            AppUtils.countClick(this);
                            dialogInterface.dismiss();
                        })
                        .setCancelable(true);
                dialog.create().show();

            } else {
                Toast.makeText(NotificationActivity.this, "ডিলেট করার মত পর্যাপ্ত ডাটা নেই।", Toast.LENGTH_SHORT).show();
            }

        });


    }

    private void populateRecyclerView() {
        // The DAO's list is used as a raw List and reversed in place, so the last row returned
        // appears first.
        List notificationList = database.pushNotificationDao().getAllNotifications();

        if (notificationList != null && !notificationList.isEmpty()) {
            Collections.reverse(notificationList);

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // The adapter reports each delete's status; only true shows the toast and rebuilds the
            // list with a new adapter.
            notificationAdapter = new NotificationAdapter(this, notificationList, database,

                    status -> {
                        if (status) {
                            Toast.makeText(this, "সফলভাবে ডিলেট হয়েছে।", Toast.LENGTH_SHORT).show();
                            populateRecyclerView();
                        }
                    });
            binding.recyclerView.setAdapter(notificationAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.VISIBLE);
        }
    }

    private void topBar() {
        MaterialToolbar topBar = binding.materialToolbar;
        topBar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Reloading here keeps the list current each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        populateRecyclerView();
    }
}
