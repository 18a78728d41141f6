/*
 * Lists budgets in a RecyclerView, showing each budget's name, its date converted from the stored
 * timestamp, and a total read from the budget list maker DAO for that budget's id. Each row's more
 * button opens a popup with delete and edit. Delete asks for confirmation, removes the budget
 * through the budget DAO and then reports to deleteCallBack, while edit hands the budget to
 * editCallBack. The adapter never changes budgetList itself, so how rows refresh after a delete is
 * up to the callback's receiver. Tapping the card opens BudgetListMakerActivity for that budget.
 */
package telnerio.com.hishebi.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.Activitys.BudgetListMakerActivity;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.BudgetItemRawBinding;

import java.util.List;

public class BudgetAdapter extends RecyclerView.Adapter<BudgetAdapter.MyViewHolder> {

    private final Context context;
    private final List<Budget> budgetList;
    /**
     * Used both to read per-budget totals while binding and to delete budgets from the menu.
     */
    private final ExpensesDatabase database;
    private final DeleteCallBack deleteCallBack;
    private final EditCallBack editCallBack;

    private Animation myAnim;


    public BudgetAdapter(Context context, List<Budget> budgetList, ExpensesDatabase database, DeleteCallBack deleteCallBack, EditCallBack editCallBack) {
        this.context = context;
        this.budgetList = budgetList;
        this.database = database;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.budget_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        myAnim= AnimationUtils.loadAnimation(context,R.anim.bounce);

        //item name
        holder.binding.budgetName.setText(budgetList.get(position).getBudget_name());
        //item amount
        holder.binding.budgetTotalAmount.setText("বাজেট -  "+database.budgetListMakerDao().getTotalAmountById(budgetList.get(position).getId())+" ৳");
        //item date
        holder.binding.date.setText(DateConverter.convertMillisToDate(budgetList.get(position).getTimestamp()));

        //showing and performing more menu operation
        holder.binding.more.setOnClickListener(view -> {
            AppUtils.countClick(context);
            view.startAnimation(myAnim);

            PopupMenu menu = new PopupMenu(context, view);
            // The switch below handles only the delete and edit ids; any other item returns false,
            // so that click is not consumed.
            menu.getMenuInflater().inflate(R.menu.bank_item_menu, menu.getMenu());

            menu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_delete:
                        AppUtils.countClick(context);

                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // The budget is fetched inside the positive button, so nothing
                                    // is deleted until the user confirms.
                                    Budget budget = budgetList.get(position);

                                    //Delete a single budget data
                                    database.budgetDao().delete(budget);

                                    // The adapter's list is left unchanged here; this callback is
                                    // the only signal to the parent that a budget was deleted.
                                    deleteCallBack.onCallback(true);
                                })
                                .setNegativeButton("না", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                        // True is returned as soon as the dialog is shown, so the menu click
                        // counts as handled whether or not the user later confirms.
                        return true;

                    case R.id.menu_edit:
                        AppUtils.countClick(context);
                        // The tapped budget is passed out as is; the adapter does no editing of
                        // its own.
                        editCallBack.onEdit(budgetList.get(position));
                        return true;
                    default:
                        return false;
                }

            });
            menu.show();

        });

        //on budget click
        holder.binding.userCard.setOnClickListener(view -> {
            view.startAnimation(myAnim);
            // The budget's id travels under the "budget_id" extra key, so the opened screen has to
            // read that same key.
            context.startActivity(new Intent(context,BudgetListMakerActivity.class).putExtra("budget_id",budgetList.get(position).getId()));
        });
    }

    @Override
    public int getItemCount() {
        return budgetList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        BudgetItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding =BudgetItemRawBinding.bind(itemView);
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
         * Receives the budget whose edit item was tapped.
         */
        void onEdit(Budget budget);
    }
}
