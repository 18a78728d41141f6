/*
 * Shows the items of a budget list in a RecyclerView, each row with a serial number, the item name
 * and its price in taka. The more button opens a popup with delete and edit. Delete confirms in a
 * dialog, removes the item through the budget list maker DAO and then calls deleteCallBack. Edit
 * passes the row's item to editCallBack. The adapter's own list is not altered on delete, so the
 * caller decides how rows refresh.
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
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.BudgetListItemRawBinding;

import java.util.List;

public class BudgetListMakerAdapter extends RecyclerView.Adapter<BudgetListMakerAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Held only for deleting items; binding reads solely from budgetListMakers.
     */
    private final ExpensesDatabase database;
    private final List<BudgetListMaker> budgetListMakers;
    private final DeleteCallBack deleteCallBack;
    private final EditCallBack editCallBack;

    private Animation myAnim;

    public BudgetListMakerAdapter(Context context, ExpensesDatabase database, List<BudgetListMaker> budgetListMakers, DeleteCallBack deleteCallBack, EditCallBack editCallBack) {
        this.context = context;
        this.database = database;
        this.budgetListMakers = budgetListMakers;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.budget_list_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        myAnim= AnimationUtils.loadAnimation(context,R.anim.bounce);

        // Serial numbers come from the adapter position, not a stored id: the first row shows "#
        // 1", the fifth "# 5".
        holder.binding.serialNo.setText("# "+(position+1));
        holder.binding.name.setText(String.valueOf(budgetListMakers.get(position).getItem_name()));
        // A price of 250 shows as "250 ৳".
        holder.binding.amount.setText(budgetListMakers.get(position).getPrice()+" ৳");

        //showing and performing more menu operation
        holder.binding.more.setOnClickListener(view -> {
            AppUtils.countClick(context);
            view.startAnimation(myAnim);

            PopupMenu menu = new PopupMenu(context, view);
            // Uses the same menu resource as the budget rows; only the delete and edit ids are
            // handled below, and any other id returns false.
            menu.getMenuInflater().inflate(R.menu.bank_item_menu, menu.getMenu());

            menu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_delete:
                        AppUtils.countClick(context);

                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // The item is fetched inside the positive button, so nothing
                                    // is deleted until the user confirms.
                                    BudgetListMaker budgetListMaker = budgetListMakers.get(position);

                                    //Delete a single budget list maker data
                                    database.budgetListMakerDao().delete(budgetListMaker);

                                    // Called with true once the DAO delete call returns; the list
                                    // held here still contains the item.
                                    deleteCallBack.onCallback(true);
                                })
                                .setNegativeButton("না", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                        // Consumes the menu click once the dialog is up, whatever the user later
                        // chooses.
                        return true;

                    case R.id.menu_edit:
                        AppUtils.countClick(context);
                        // Hands the tapped row's item to the parent without changing anything
                        // here.
                        editCallBack.onEdit(budgetListMakers.get(position));
                        return true;
                    default:
                        return false;
                }

            });
            menu.show();

        });
    }

    @Override
    public int getItemCount() {
        return budgetListMakers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        BudgetListItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = BudgetListItemRawBinding.bind(itemView);
        }
    }

    //interface to do some works when delete data in parent fragment!
    public interface DeleteCallBack{
        /**
         * Receives true after a confirmed delete has been sent to the DAO.
         */
        void onCallback(boolean success);
    }

    //interface to do some works when edit data in parent fragment!
    public interface EditCallBack{
        /**
         * Receives the item whose edit entry was tapped.
         */
        void onEdit(BudgetListMaker budgetListMaker);
    }
}
