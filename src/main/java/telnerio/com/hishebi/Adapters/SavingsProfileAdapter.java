/*
 * Lists SavingsProfile records. Each row shows the profile name with its savings total, the
 * account number, the address and the creation date. Every bind calls savingsDao to sum the
 * savings whose bank id equals the profile id, so each rebind runs a database query. The more
 * button offers delete, which confirms, deletes the profile through savingsProfileDao and calls
 * DeleteCallBack, and edit, which passes the profile to EditCallBack. Tapping the card opens
 * SavingsDetailsActivity for the profile's id.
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

import org.jetbrains.annotations.NotNull;

import telnerio.com.hishebi.Activitys.SavingsDetailsActivity;
import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.Utils.DateConverter;
import telnerio.com.hishebi.databinding.BankItemRawBinding;

import java.util.List;

public class SavingsProfileAdapter extends RecyclerView.Adapter<SavingsProfileAdapter.MyViewHolder> {

    private final Context context;
    private final List<SavingsProfile> savingsProfileList;
    private final ExpensesDatabase database;
    /**
     * Called with true after a confirmed delete; the owner has to reload savingsProfileList, since
     * the adapter does not change it.
     */
    private final DeleteCallBack deleteCallBack;
    private final EditCallBack editCallBack;
    /**
     * Shared across rows and replaced on every bind. Listeners read whichever instance was loaded
     * last.
     */
    private Animation myAnim;

    public interface EditCallBack {
        void onEdit(SavingsProfile savingsProfile);
    }

    public interface DeleteCallBack {
        void onCallback(boolean isDelete);
    }

    public SavingsProfileAdapter(Context context, List<SavingsProfile> savingsProfileList, ExpensesDatabase database, DeleteCallBack deleteCallBack, EditCallBack editCallBack) {
        this.context = context;
        this.savingsProfileList = savingsProfileList;
        this.database = database;
        this.deleteCallBack = deleteCallBack;
        this.editCallBack = editCallBack;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.bank_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {

        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // The total is computed on each bind rather than stored on the profile, so it reflects the
        // savings rows at bind time.
        double totalSavingsAmount = database.savingsDao().getTotalSavingsByBankId(savingsProfileList.get(position).getId());
        // The name is followed by the total in parentheses, formatted through
        // AppUtils.roundDoubleWithTwoDecimals, and then a currency label.
        holder.binding.bankName.setText(savingsProfileList.get(position).getSavingsProfileName() + "(" + AppUtils.roundDoubleWithTwoDecimals(totalSavingsAmount) + ")" + " টাকা");
        holder.binding.accountNumber.setText("AC- " + savingsProfileList.get(position).getAccountNumber());
        holder.binding.address.setText("ঠিকানা - " + savingsProfileList.get(position).getSavingsProfileAddress());
        holder.binding.date.setText(DateConverter.convertMillisToDate(savingsProfileList.get(position).getTimestamp()));

        holder.binding.more.setOnClickListener(view -> {

            AppUtils.countClick(context);

            holder.binding.more.startAnimation(myAnim);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.bank_item_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_delete:

                        AppUtils.countClick(context);

                        new AlertDialog.Builder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialogInterface, i) -> {

                                    AppUtils.countClick(context);

                                    SavingsProfile savingsProfile = savingsProfileList.get(position);
                                    // Deletes the profile entity only. The savings rows with this
                                    // bank id are not touched here.
                                    database.savingsProfileDao().deleteSavingProfile(savingsProfile);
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

                        // Passes the profile at the bind-time position to the owner for editing.
                        editCallBack.onEdit(savingsProfileList.get(position));

                        return true;
                }

                return false;
            });

            popupMenu.show();

        });

        // The profile id goes to SavingsDetailsActivity as the "bank_id" extra, which is the same
        // key the total query above uses. The receiver must read it with the type that getId
        // returns.
        holder.binding.itemCard.setOnClickListener(view -> {

            view.startAnimation(myAnim);
            context.startActivity(new Intent(context, SavingsDetailsActivity.class)
                    .putExtra("bank_id", savingsProfileList.get(position).getId()));

        });

    }

    @Override
    public int getItemCount() {
        return savingsProfileList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        BankItemRawBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            binding = BankItemRawBinding.bind(itemView);
        }
    }
}
