/*
 * Lists PushNotificationEntity records, with each row showing the title, the message and a
 * formatted timestamp. Tapping a row passes that entity to showData, which shows the full entry in
 * a custom dialog. The more button offers one menu action, delete. After confirmation, delete
 * removes the record by id through the push notification DAO and calls DeleteCallBack, leaving
 * notificationEntityList itself unchanged for the owner to reload. The alertDialog field links
 * showData to the dialog's close button.
 */
package telnerio.com.hishebi.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.PushNotificationEntity;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.NotificationDetailsAlertLayoutBinding;
import telnerio.com.hishebi.databinding.NotificationItemRawBinding;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private final Context context;
    private final List<PushNotificationEntity> notificationEntityList;
    private final ExpensesDatabase database;
    private final DeleteCallBack deleteCallBack;
    /**
     * Holds the most recently shown details dialog. The close button dismisses whatever this
     * references at click time.
     */
    private AlertDialog alertDialog;
    private Animation myAnim;

    /**
     * Called with true after a confirmed delete so the owner can requery and refresh the list.
     */
    public interface DeleteCallBack{
        void onCallback(boolean isDeleted);
    }

    public NotificationAdapter(Context context, List<PushNotificationEntity> notificationEntityList, ExpensesDatabase database, DeleteCallBack deleteCallBack) {
        this.context = context;
        this.notificationEntityList = notificationEntityList;
        this.database = database;
        this.deleteCallBack = deleteCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reloaded per bind into a shared field that the more-button listener reads at click time.
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        holder.binding.title.setText(notificationEntityList.get(position).getTitle());
        holder.binding.message.setText(notificationEntityList.get(position).getMessage());
        holder.binding.timestamp.setText(DateConverter.convertMillisToDate(notificationEntityList.get(position).getTimestamp()));


        // The row card opens the details dialog directly, without counting the click or animating.
        holder.binding.itemCard.setOnClickListener(view -> {

            PushNotificationEntity pushNotificationEntity = notificationEntityList.get(position);
            showData(pushNotificationEntity);

        });


        holder.binding.more.setOnClickListener(view -> {

            AppUtils.countClick(context);

            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.notification_item_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {

                // Only the delete item is handled here; any other item id returns false.
                if (menuItem.getItemId() == R.id.menu_delete) {

                    AppUtils.countClick(context);

                    new AlertDialog.Builder(context)
                            .setTitle("ডিলেট করতে চাচ্ছেন?")
                            .setPositiveButton("ডিলেট", (dialogInterface, i) -> {

                                AppUtils.countClick(context);

                                PushNotificationEntity notificationEntity = notificationEntityList.get(position);
                                // Deletes by the entity's id rather than by passing the entity
                                // object to the DAO.
                                database.pushNotificationDao().deleteNotificationById(notificationEntity.getId());

                                deleteCallBack.onCallback(true);
                            })
                            .setNegativeButton("না", (dialogInterface, i) -> {

                                AppUtils.countClick(context);

                                dialogInterface.dismiss();
                            })
                            .setCancelable(true)
                            .create().show();

                    return true;
                }

                return false;
            });

            popupMenu.show();

        });


    }

    /**
     * Inflates a fresh details layout, fills in the title, message and formatted timestamp, wires
     * the close button, then creates and shows the dialog. The dialog is stored in alertDialog so
     * the close listener can reach it. The listener is attached before alertDialog is assigned,
     * which works because the field is read only when the button is clicked, after show.
     */
    private void showData(PushNotificationEntity pushNotificationEntity) {

        NotificationDetailsAlertLayoutBinding detailsAlertLayoutBinding = NotificationDetailsAlertLayoutBinding.inflate(LayoutInflater.from(context));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(detailsAlertLayoutBinding.getRoot());

        detailsAlertLayoutBinding.title.setText(pushNotificationEntity.getTitle());
        detailsAlertLayoutBinding.message.setText(pushNotificationEntity.getMessage());
        detailsAlertLayoutBinding.timestamp.setText(DateConverter.convertMillisToDate(pushNotificationEntity.getTimestamp()));

        detailsAlertLayoutBinding.closeBTN.setOnClickListener(view -> {

            AppUtils.countClick(context);

            // The null check covers a click arriving before any dialog has been stored.
            if (alertDialog != null) alertDialog.dismiss();

        });

        // Lets back-press or an outside touch dismiss the dialog as well as the close button.
        alertDialogBuilder.setCancelable(true);

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public int getItemCount() {
        return notificationEntityList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        NotificationItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = NotificationItemRawBinding.bind(itemView);
        }
    }
}
