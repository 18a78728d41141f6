/*
 * Lists loan contacts in a RecyclerView, showing name, phone, address and two totals read for each
 * row from loanDao for the DENA and PAWNA loan types. Tapping a card opens LoanUserDetailsActivity
 * with the user's id. The overflow menu offers delete, edit, call and SMS, each working on the
 * user at the position captured when the row was bound. Delete and edit go through the host's
 * DeleteCallBack and EditCallBack, while call and SMS ask for confirmation first and then pass the
 * phone number to the dialer or to AppUtils.sendTextMessage.
 */
package telnerio.com.hishebi.Adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.Activitys.LoanUserDetailsActivity;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.Enum.LoanType;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.LoanUserItemRawBinding;

import java.util.List;

public class LoanUserAdapter extends RecyclerView.Adapter<LoanUserAdapter.MyViewHolder> {
    private final Context context;
    Animation myAnim;
    private final List<LoanUser> loanUserList;
    /**
     * Used during every bind to compute the per-user totals, and for deletes.
     */
    private final ExpensesDatabase database;
    private final DeleteCallBack deleteCallBack;
    private final EditCallBack editCallBack;

    public LoanUserAdapter(Context context, List<LoanUser> loanUserList,
                           ExpensesDatabase database, DeleteCallBack deleteCallBack, EditCallBack editCallBack) {
        this.context = context;
        this.loanUserList = loanUserList;
        this.database = database;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LoanUserItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LoanUserItemRawBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.loan_user_item_raw, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reloaded on every bind; the click handler reads the field, so it animates with the
        // instance loaded last.
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        holder.binding.loanUName.setText(loanUserList.get(position).getName());
        holder.binding.loanUName.setSelected(true);
        holder.binding.loanUPhone.setText(loanUserList.get(position).getPhone());
        holder.binding.loanUPhone.setSelected(true);
        holder.binding.loanUAddress.setText(loanUserList.get(position).getAddress());
        holder.binding.loanUAddress.setSelected(true);

        // Calculate overall denaPawna
        String denaAmount = String.valueOf(database.loanDao().getTotalLoanAmountByTypeAndUserID(loanUserList.get(position).getId(), LoanType.DENA));
        // Each total is its own DAO query, keyed by user id and loan type, and runs inside
        // onBindViewHolder, so every bind makes two database reads; String.valueOf turns whatever
        // the DAO returns into text.
        String pawnaAmount = String.valueOf(database.loanDao().getTotalLoanAmountByTypeAndUserID(loanUserList.get(position).getId(), LoanType.PAWNA));

        // Both totals go into one line, debt first and then receivable, each with the taka sign.
        holder.binding.loanSummery.setText("দেনা - " + denaAmount + "৳ । পাওনা - " + pawnaAmount + " ৳");
        holder.binding.loanSummery.setSelected(true);

        // The id is passed under the "user_id" key, which the receiving activity has to read by
        // that same key.
        holder.binding.userCard.setOnClickListener(view -> context.startActivity(new Intent(context, LoanUserDetailsActivity.class)
                .putExtra("user_id", loanUserList.get(position).getId())));

        holder.binding.more.setOnClickListener(view -> {
            AppUtils.countClick(context);
            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            // Unlike the loan rows, every item of this menu stays visible here, including call and
            // SMS.
            popupMenu.getMenuInflater().inflate(R.menu.loan_user_item_menu, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {

                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        AppUtils.countClick(context);
                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // Deletes only the user record through loanUserDao, using the
                                    // position captured at bind time; the list is left unchanged
                                    // and the host refreshes after the callback.
                                    LoanUser loanUser = this.loanUserList.get(position);
                                    this.database.loanUserDao().deleteLoanUser(loanUser);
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
                        // Passes the user object itself to EditCallBack; nothing is saved here.
                        AppUtils.countClick(context);
                        // edit data......
                        this.editCallBack.onEdit(this.loanUserList.get(position));
                        return true;

                    case R.id.call:
                        AppUtils.countClick(context);
                        // Call loan User....
                        new AlertDialog.Builder(context)
                                .setTitle("আপনি কি কল দিতে চাচ্ছেন ?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // places no call itself; when no app can handle it, the
                                    // exception is caught and a toast is shown.
                                    try {
                                        context.startActivity(new Intent(Intent.ACTION_DIAL)
                                                .setData(Uri.parse("tel:" + this.loanUserList.get(position).getPhone())));

                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                        Toast.makeText(context, "No app found to handle this Call action.", Toast.LENGTH_LONG).show();
                                    }
                                })
                                .setNegativeButton("ক্যানসেল", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true).show();
                        return true;

                    case R.id.send_sms:
                        AppUtils.countClick(context);
                        // Follows the same pattern as call: confirm first, then act.
                        new AlertDialog.Builder(context)
                                .setTitle("আপনি কি এস এম এস দিতে চাচ্ছেন ?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                    // Only the phone number is passed; building and sending the
                                    // message is left to AppUtils.
                                    AppUtils.sendTextMessage(context, this.loanUserList.get(position).getPhone());
                                })
                                .setNegativeButton("ক্যানসেল", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true).show();

                        return true;

                    default:
                        // Returning false leaves any other menu item unhandled.
                        return false;
                }
            });
            popupMenu.show();
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows; otherwise the count is the list size.
        if (this.loanUserList == null || this.loanUserList.isEmpty()) return 0;
        return this.loanUserList.size();
    }

    /**
     * Implemented by the host to reload the list after a delete; the adapter calls it only with
     * true.
     */
    public interface DeleteCallBack {
        void onCallback(boolean isUserDeleted);
    }

    /**
     * Receives the user chosen for editing; the adapter makes no change itself.
     */
    public interface EditCallBack {
        void onEdit(LoanUser loanUser);
    }
}
