/*
 * Lists Savings entries, with each row showing the amount and details after fixed labels plus a
 * formatted date. The more button opens a popup menu with delete and edit, and both act on the
 * entry at the bind-time position. Delete, after confirmation, removes the entity through
 * savingsDao and signals DeleteCallBack. Edit passes the entry to EditCallBack. In both cases
 * savingsList is left for the owner to refresh.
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
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.BankSavingnsItemRawBinding;

import java.util.List;

public class SavingsAdapter extends RecyclerView.Adapter<SavingsAdapter.MyViewHolder>{

    private final Context context;
    private final List<Savings> savingsList;
    private final ExpensesDatabase database;
    /**
     * Receives true after a confirmed delete, so the owner can requery and notify the adapter.
     */
    private final DeleteCallBack deleteCallBack;
    /**
     * Receives the selected Savings entry. Any editing UI and persistence happen on the owner's
     * side.
     */
    private final EditCallBack editCallBack;
    private Animation myAnim;

    public interface DeleteCallBack{
        void onCallback(boolean onDelete);
    }

    public interface EditCallBack{
        void onEdit(Savings savings);
    }

    public SavingsAdapter(Context context, List<Savings> savingsList, ExpensesDatabase database, DeleteCallBack deleteCallBack, EditCallBack editCallBack) {
        this.context = context;
        this.savingsList = savingsList;
        this.database = database;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.bank_savingns_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reloaded per bind. The listener below reads the field when clicked.
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // The amount is concatenated as returned by getAmount, without the two-decimal rounding
        // the other adapters apply.
        holder.binding.amount.setText("\u09b8\u099e\u09cd\u099a\u09df \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 - " + savingsList.get(position).getAmount());
        holder.binding.details.setText("\u09b8\u099e\u09cd\u099a\u09df \u09ac\u09bf\u09ac\u09b0\u09a3 - " + savingsList.get(position).getDetails());
        holder.binding.date.setText(DateConverter.convertMillisToDate(savingsList.get(position).getTimestamp()));

        holder.binding.more.setOnClickListener(view -> {

            AppUtils.countClick(context);

            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.bank_item_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_delete:

                        AppUtils.countClick(context);

                        // Only the positive button deletes; the negative button just dismisses the
                        // dialog.
                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialogInterface, i) -> {

                                    AppUtils.countClick(context);

                                    Savings savings = savingsList.get(position);
                                    // Deletes by passing the whole entity to the DAO, then
                                    // notifies the owner.
                                    database.savingsDao().deleteSavings(savings);
                                    deleteCallBack.onCallback(true);

                                })
                                .setNegativeButton("না", (dialogInterface, i) -> {

                                    AppUtils.countClick(context);

                                    dialogInterface.dismiss();
                                })
                                .setCancelable(true)
                                .create().show();

                        return true;

                    case R.id.menu_edit:

                        AppUtils.countClick(context);

                        // Hands the entry at the bind-time position to the owner.
                        editCallBack.onEdit(savingsList.get(position));

                        return true;
                }

                // Returning false leaves unhandled menu items to the default handling.
                return false;
            });

            popupMenu.show();

        });
    }

    @Override
    public int getItemCount() {
        return savingsList.size();
    }



    public class MyViewHolder extends  RecyclerView.ViewHolder{

        BankSavingnsItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = BankSavingnsItemRawBinding.bind(itemView);
        }
    }
}
