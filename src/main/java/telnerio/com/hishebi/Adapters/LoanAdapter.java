/*
 * Shows loan records in a RecyclerView, one row per list entry, with reason, amount and a date
 * formatted from the stored millisecond timestamp. Each row's overflow button opens a popup menu.
 * Delete asks for confirmation, removes the loan through the loanDao of the injected database and
 * reports through DeleteCallBack. Edit hands the loan to EditCallBack. loanList itself is never
 * changed here, so refreshing the shown data is up to whoever receives the callbacks.
 */
package telnerio.com.hishebi.Adapters;

import android.annotation.SuppressLint;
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
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.LoanItemRawBinding;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.MyViewHolder> {
    private final Context context;
    Animation myAnim;
    /**
     * Read by adapter position with no offset; a null list gives zero rows.
     */
    private final List<Loan> loanList;
    private final DeleteCallBack deleteCallBack;
    private final EditCallBack editCallBack;
    /**
     * Supplied by the caller and used only for deletes.
     */
    private final ExpensesDatabase database;

    public LoanAdapter(Context context, List<Loan> loanList,
                       DeleteCallBack deleteCallBack, EditCallBack editCallBack,
                       ExpensesDatabase database) {
        this.context = context;
        this.loanList = loanList;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
        this.database = database;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LoanItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LoanItemRawBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.loan_item_raw, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reloaded on every bind; the click handler reads the field, so it uses the instance
        // loaded last.
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        holder.binding.reasonTV.setText("কারণ - " + loanList.get(position).getReason());
        holder.binding.amountTV.setText("টাকা - " + loanList.get(position).getLoanAmount());
        // The timestamp is held in milliseconds and turned into display text by DateConverter.
        String date = DateConverter.convertMillisToDate(loanList.get(position).getTimestamp());
        holder.binding.dateTV.setText("তারিখ - " + date);

        holder.binding.more.setOnClickListener(view -> {
            AppUtils.countClick(context);
            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.loan_user_item_menu, popupMenu.getMenu());
            // The shared menu's call and SMS items have no action for a loan row.
            popupMenu.getMenu().findItem(R.id.call).setVisible(false);
            popupMenu.getMenu().findItem(R.id.send_sms).setVisible(false);

            popupMenu.setOnMenuItemClickListener(item -> {

                switch (item.getItemId()) {

                    case R.id.menu_delete:
                        AppUtils.countClick(context);
                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // Uses the position captured when this row was bound, and
                                    // deletes that loan from the database only; the list and the
                                    // adapter are not updated.
                                    Loan loan = this.loanList.get(position);
                                    this.database.loanDao().deleteLoan(loan);
                                    // Reports the delete right after the DAO call returns.
                                    deleteCallBack.onCallback(true);

                                }).setNegativeButton("না", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                        return true;

                    case R.id.menu_edit:
                        // Passes the loan object itself to EditCallBack; nothing changes here.
                        AppUtils.countClick(context);
                        // edit data......
                        this.editCallBack.onEdit(this.loanList.get(position));
                        return true;

                    default:
                        // Returning false leaves other menu items unhandled, including the hidden
                        // call and SMS items.
                        return false;
                }
            });
            popupMenu.show();
        });
    }

    @Override
    public int getItemCount() {
        // Null gives zero rows; otherwise the count is the list size.
        if (this.loanList == null) return 0;
        return this.loanList.size();
    }

    /**
     * Implemented by the host to reload after a delete; the adapter calls it only with true.
     */
    public interface DeleteCallBack {
        void onCallback(boolean isLoanDeleted);

    }

    /**
     * Receives the loan chosen for editing; the adapter makes no change itself.
     */
    public interface EditCallBack {
        void onEdit(Loan loan);
    }
}
