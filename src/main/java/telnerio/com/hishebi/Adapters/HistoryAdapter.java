/*
 * Shows income and expense records in a RecyclerView and lets the user share, view, edit or delete
 * each one from a popup menu. Each row shows the reason, the amount formatted through AppUtils and
 * the date. It also gets either a green plus or a red minus, chosen by comparing the record's type
 * with a fixed marker string. filterList swaps in a new list and redraws every row. Delete removes
 * the record from the database and from the current list before telling the parent through
 * deleteCallBack. Edit requests go to the OnEditExpenseClickListener along with the chosen record.
 */
package telnerio.com.hishebi.Adapters;

import android.app.Activity;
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.Interface.OnEditExpenseClickListener;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.HistoryItemRawBinding;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.myViewHolder> {

    /**
     * Not final because filterList replaces it; every bind and menu action reads whichever list is
     * current.
     */
    List<ExpensesDataModel> modelList;
    Context context;
    DeleteCallBack deleteCallBack;
    OnEditExpenseClickListener listener;

    Animation myAnim;

    public HistoryAdapter(Context context,List<ExpensesDataModel> modelList,DeleteCallBack deleteCallBack,OnEditExpenseClickListener listener) {
        this.modelList = modelList;
        this.context = context;
        this.deleteCallBack = deleteCallBack;
        this.listener = listener;
    }

    public void filterList(List<ExpensesDataModel> filterlist){
        // A null list is ignored, keeping the rows already shown.
        if (filterlist == null){
            return;
        }
        modelList = filterlist;
        // The whole set is redrawn because the new list may differ from the old one in both size
        // and order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.history_item_raw,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        myAnim= AnimationUtils.loadAnimation(context,R.anim.bounce);
        holder.binding.reason.setText(modelList.get(position).getReason());
        holder.binding.reason.setSelected(true);
        holder.binding.amount.setText(AppUtils.roundDoubleWithTwoDecimals(modelList.get(position).getAmount()));
        holder.binding.date.setText(modelList.get(position).getDate());

        //check it's is earn or expenses to set color and icon
        if (modelList.get(position).earnOrExpenses.equals("\u0986\u09df")){
            holder.binding.amount.setTextColor(context.getColor(R.color.green));
            holder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.plus));
        }else {
            holder.binding.amount.setTextColor(context.getColor(R.color.red));
            holder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.minus));
        }

        holder.binding.date.setText(modelList.get(position).getDate());

        //showing and performing more menu operation
        holder.binding.more.setOnClickListener(view -> {
            AppUtils.countClick(context);
            holder.binding.more.startAnimation(myAnim);
            PopupMenu menu = new PopupMenu(context, view);
            // The switch below handles the share, delete, view and edit ids; any other id returns
            // false.
            menu.getMenuInflater().inflate(R.menu.item_menu, menu.getMenu());

            menu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_share:
                        ExpensesDataModel expensesDataModel = modelList.get(position);
                        // Builds four labelled lines (reason, amount, type and date) as plain text
                        // for any app that accepts ACTION_SEND.
                        String shareData = "কারণ -" + " " + expensesDataModel.getReason() + "\n" +
                                "টাকার পরিমান -" + " " + expensesDataModel.getAmount() + "\n" +
                                "ধরণ -" + " " + expensesDataModel.getEarnOrExpenses() + "\n" +
                                "তারিখ -" + " " + expensesDataModel.getDate();

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareData);
                        intent.setType("text/plain");
                        // When no app can take the text, nothing is shown and the click is still
                        // consumed.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(intent, "Share text via"));
                        }
                        return true;

                    case R.id.menu_delete:
                        AppUtils.countClick(context);

                        new MaterialAlertDialogBuilder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // The database is obtained from the context at delete time
                                    // rather than held by the adapter.
                                    ExpensesDatabase database = ExpensesDatabase.getExpensesDatabase(context);
                                    ExpensesDataModel model = modelList.get(position);

                                    //Delete a single expenses data
                                    database.expensesDao().deleteSingleData(model);

                                    // The record is also dropped from the in-memory list, so
                                    // getItemCount and later binds match the database without a
                                    // reload.
                                    modelList.remove(position);
                                    notifyItemRangeChanged(position,modelList.size());
                                    notifyItemRemoved(position);

                                    // The parent hears of the delete only after both the database
                                    // row and the list entry are gone.
                                    deleteCallBack.onCallback(true);
                                })
                                .setNegativeButton("না", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                        return true;

                    case R.id.menu_view:
                        ExpensesDataModel model = modelList.get(position);
                        // Same four lines as the share text, shown in a dialog whose Copy button
                        // puts them on the clipboard.
                        String resonData = "কারণ -" + " " + model.getReason() + "\n" +
                                "টাকার পরিমান -" + " " + model.getAmount() + "\n" +
                                "ধরণ -" + " " + model.getEarnOrExpenses() + "\n" +
                                "তারিখ -" + " " + model.getDate();

                        new MaterialAlertDialogBuilder(context)
                                .setTitle("বিস্তারিত-")
                                .setMessage(resonData)
                                .setPositiveButton("Copy", (dialog, which) -> {
                                    // Respond to positive button press
                                            AppUtils.copyTextToClipboard(context, resonData, (success) -> {
                                            // A snackbar appears only when the copy reports
                                            // success, and a failed copy stays silent; the context
                                            // is cast to Activity, so this adapter must be built
                                            // with an Activity context.
                                            if (success) {
                                                // Text copied to clipboard successfully
                                                AppUtils.showPositiveSnackBar((Activity) context,"কপি সফল হয়েছে ।");
                                            }
                                        });

                                })
                                .setNegativeButton("Close", (dialog, which) -> {
                                    // Respond to negative button press
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                        return true;

                    case R.id.menu_edit:
                        AppUtils.countClick(context);
                        // The chosen record is handed to the listener; the adapter itself changes
                        // nothing.
                        listener.onEditClick(modelList.get(position));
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
        // Null-safe, so an adapter created without a list shows zero rows.
        return modelList == null ? 0 : modelList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        HistoryItemRawBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = HistoryItemRawBinding.bind(itemView);
        }
    }

    //interface to do some works when delete data in parent fragment!
    public interface DeleteCallBack {
        /**
         * Called with true once a confirmed delete has updated both the database and the list.
         */
        void onCallback(boolean success);
    }
}
