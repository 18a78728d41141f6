/*
 * Displays ExpensesDataModel search results as a read-only list showing the reason, the amount
 * rounded to two decimals, the earn-or-expense label and the date. The earnOrExpenses field is
 * compared with a fixed escaped literal. A match colours the label and amount green and shows a
 * plus icon, and anything else gets red and a minus icon. The rows have no click handling.
 */
package telnerio.com.hishebi.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.SearchItemRawBinding;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Held by reference; changes to it show only after the owner notifies the adapter.
     */
    private final List<ExpensesDataModel> modelList;
    Animation myAnim;

    public SearchAdapter(Context context, List<ExpensesDataModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.search_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        holder.binding.reason.setText(modelList.get(position).getReason());
        // The rounded amount is shown followed by a currency sign.
        holder.binding.amount.setText(AppUtils.roundDoubleWithTwoDecimals(modelList.get(position).getAmount()) + " ৳");
        holder.binding.earnOrExp.setText(modelList.get(position).getEarnOrExpenses());
        holder.binding.date.setText(modelList.get(position).getDate());

        // Reads the public earnOrExpenses field directly, while the label above uses the getter.
        // Both branches set the colour and icon, so a recycled view never keeps the previous row's
        // styling.
        if (modelList.get(position).earnOrExpenses.equals("\u0986\u09df")) {

            holder.binding.earnOrExp.setTextColor(context.getColor(R.color.green));
            holder.binding.amount.setTextColor(context.getColor(R.color.green));
            holder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.plus));
        } else {
            holder.binding.earnOrExp.setTextColor(context.getColor(R.color.red));
            holder.binding.amount.setTextColor(context.getColor(R.color.red));
            holder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.minus));
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the list, so an empty list shows no rows.
        return modelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per inflated view in the constructor and reused on every rebind.
         */
        SearchItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = SearchItemRawBinding.bind(itemView);
        }
    }
}
