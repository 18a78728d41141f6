/*
 * Feeds a RecyclerView with expense records mixed with native ad rows. getItemViewType puts an ad
 * at every tenth adapter position, getItemCount adds one ad row for every nine records after the
 * first, and onBindViewHolder turns a data position back into a list index by subtracting the ad
 * slots before it. These three rules have to stay in step, or list reads go out of range or land
 * on the wrong record. Each data row opens a popup menu whose delete, share, view and edit actions
 * work on that record; delete also updates the database and modelList and then reports through
 * DeleteCallBack.
 */
package telnerio.com.hishebi.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.hishebi.DB.ExpensesDatabase;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.Interface.OnEditExpenseClickListener;
import telnerio.com.hishebi.NativeAds.NativeTemplateStyle;
import telnerio.com.hishebi.NativeAds.TemplateView;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.HistoryItemRawBinding;

import java.util.List;

/**
 * Typed on the base RecyclerView.ViewHolder because it hands out two holder kinds, MyViewHolder
 * for records and AdViewHolder for ads, picked by view type in onCreateViewHolder and
 * onBindViewHolder.
 */
public class HistoryWithAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HistoryWithAdsAdapter_TAG";

    /**
     * View type codes returned by getItemViewType; both holder creation and binding test only for
     * the data code, so any other value is treated as an ad.
     */
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private static final int ITEM_VIEW_TYPE_AD = 1;
    private static final int AD_INTERVAL = 10; // Every 10th list position holds an ad

    Context context;
    /**
     * Held by reference, and delete removes records from it directly, so the list object passed in
     * here or through filterList shrinks as well.
     */
    List<ExpensesDataModel> modelList;
    DeleteCallBack deleteCallBack;
    /**
     * Reloaded on every bind, and the click handlers read this field, so a tapped button animates
     * with whichever instance was loaded last.
     */
    Animation myAnim;
    OnEditExpenseClickListener listener;

    public HistoryWithAdsAdapter(Context context, List<ExpensesDataModel> modelList, DeleteCallBack deleteCallBack, OnEditExpenseClickListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.deleteCallBack = deleteCallBack;
        this.listener = listener;
    }

    /**
     * Swaps in the new list and redraws every row, because ad positions and the row count both
     * depend on the list size.
     */
    public void filterList(List<ExpensesDataModel> filterlist) {
        this.modelList = filterlist;
        notifyDataSetChanged();
    }

    /**
     * The position != 0 test only matters if AD_INTERVAL were 1; with 10, ads fall at 9, 19,
     * 29. This rule must agree with the index mapping in onBindViewHolder and the count in
     * getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        // Every 10th position (9, 19, 29, ...) shows an ad
        if (position != 0 && (position + 1) % AD_INTERVAL == 0) {
            return ITEM_VIEW_TYPE_AD;
        } else {
            return ITEM_VIEW_TYPE_DATA;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        HistoryItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = HistoryItemRawBinding.bind(itemView);
        }

    }

    /**
     * Holds the TemplateView found by id in the native_ad_item layout; an arriving ad is later
     * styled and set on it.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView templateView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.native_ad_view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the data code gets the record layout; every other view type inflates the ad layout.
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.history_item_raw, parent, false));
        } else {
            View adLayout = LayoutInflater.from(context).inflate(R.layout.native_ad_item, parent, false);
            return new AdViewHolder(adLayout);
        }
    }

    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        // Leaves the holder untouched on an empty list, before any list index is read.
        if (modelList != null && modelList.size() == 0) return;

        if (holder.getItemViewType() == ITEM_VIEW_TYPE_DATA) {
            // position in the data list, skipping the ad slots before it
            int currentPosition = position - (position / AD_INTERVAL);
            MyViewHolder dataHolder = (MyViewHolder) holder;
            // Worked example: adapter position 25 has two ad slots (9 and 19) before it, so 25 -
            // 25/10 = 23 is the list index; position 10 maps to 9, and positions 0 to 8 map to
            // themselves.
            ExpensesDataModel singleData = modelList.get(currentPosition);

            dataHolder.binding.reason.setText(modelList.get(currentPosition).getReason());
            dataHolder.binding.reason.setSelected(true);
            // Shows the amount rounded to two decimals by AppUtils, followed by the taka sign.
            dataHolder.binding.amount.setText(AppUtils.roundDoubleWithTwoDecimals(singleData.getAmount()) + " ৳");

            // Set Green or Red color according to the Task income or expenses
            if (singleData.getEarnOrExpenses().equals("\u0986\u09df")) {
                // Reached only when the record's type string exactly matches the escaped literal;
                // any other value gets the red colour and minus icon.
                dataHolder.binding.amount.setTextColor(context.getColor(R.color.green));
                dataHolder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.plus));
            } else {
                dataHolder.binding.amount.setTextColor(context.getColor(R.color.red));
                dataHolder.binding.indic.setImageDrawable(context.getDrawable(R.drawable.minus));
            }

            dataHolder.binding.date.setText(singleData.getDate());

            // currentPosition and position are captured at bind time, so every menu action below
            // works on the list index and adapter position the row had then.
            dataHolder.binding.more.setOnClickListener(view -> {
                AppUtils.countClick(context);
                dataHolder.binding.more.startAnimation(myAnim);
                // create a popup menu to show some options
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                // A new PopupMenu is built and inflated on each tap, so its handlers capture this
                // bind's currentPosition and position.
                popupMenu.getMenuInflater().inflate(R.menu.item_menu, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(item -> {

                    if (item.getItemId() == R.id.menu_delete) {
                        AppUtils.countClick(context);
                        new MaterialAlertDialogBuilder(context)
                                .setTitle("ডিলেট করতে চাচ্ছেন?")
                                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                                    AppUtils.countClick(context);

                                    // The record is deleted from the database before it leaves the
                                    // list, and it is read again from the list at currentPosition
                                    // rather than taken from singleData.
                                    ExpensesDatabase expensesDatabase = ExpensesDatabase.getExpensesDatabase(context);
                                    ExpensesDataModel data = this.modelList.get(currentPosition);
                                    expensesDatabase.expensesDao().deleteSingleData(data);

                                    // The row count is read before the removal so that the
                                    // difference afterwards shows whether an ad row also went
                                    // away.
                                    int rowsBefore = getItemCount();
                                    this.modelList.remove(currentPosition);
                                    // Rows are told by adapter position, which counts the ad rows
                                    // before them. Every later row moves up, and when an ad slot
                                    // is no longer needed the last row goes as well.
                                    this.notifyItemRemoved(position);
                                    // Example: 10 records make 11 rows; after one delete, 9
                                    // records make 9 rows, a drop of 2, so position 9, the old
                                    // last row, is also reported removed.
                                    if (rowsBefore - getItemCount() > 1) this.notifyItemRemoved(getItemCount());
                                    // Rebinds every row from the deleted position to the end,
                                    // which also gives their menus fresh captured positions and
                                    // list indexes.
                                    this.notifyItemRangeChanged(position, getItemCount() - position);
                                    // Called only after both the database and the list have been
                                    // updated.
                                    this.deleteCallBack.onCallback(true);

                                }).setNegativeButton("না", (dialog, which) -> {
                                    AppUtils.countClick(context);
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create().show();

                        // Returning true marks the menu click as handled.
                        return true;
                    } else if (item.getItemId() == R.id.menu_share) {
                        // Unlike the row, the shared text shows the amount as the raw double, not
                        // rounded, and shows the type string as stored.
                        ExpensesDataModel dataModel = this.modelList.get(currentPosition);
                        String reason = dataModel.getReason();
                        double amount = dataModel.getAmount();
                        String incomeORexpenses = dataModel.getEarnOrExpenses();
                        String date = dataModel.getDate();
                        String toShare = "কারণ - " + reason + "\nটাকার পরিমান - " + amount
                                + "\nধরণ - " + incomeORexpenses + "\nতারিখ - " + date;

                        // Share data with others
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, toShare);
                        shareIntent.setType("text/plain");
                        // Verify that the intent will resolve to an activity
                        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                            // Wraps the send intent in a chooser so the user picks the target app
                            // on every share.
                            context.startActivity(Intent.createChooser(shareIntent, "Share text via"));
                        }

                        return true;
                    } else if (item.getItemId() == R.id.menu_view) {
                        // Builds the same text as the share action and shows it in a dialog with
                        // copy and close buttons.
                        ExpensesDataModel dataModel = this.modelList.get(currentPosition);
                        String reason = dataModel.getReason();
                        double amount = dataModel.getAmount();
                        String incomeORexpenses = dataModel.getEarnOrExpenses();
                        String date = dataModel.getDate();
                        String toShow = "কারণ - " + reason + "\nটাকার পরিমান - " + amount
                                + "\nধরণ - " + incomeORexpenses + "\nতারিখ - " + date;

                        // show data to the user
                        new MaterialAlertDialogBuilder(context)
                                .setTitle("বিস্তারিত-")
                                .setMessage(toShow)
                                .setPositiveButton("Copy", (dialog, which) -> {
                                    // The success snackbar casts context to Activity, so the
                                    // adapter must be built with an Activity context for the copy
                                    // action to work.
                                    AppUtils.copyTextToClipboard(context, toShow, isSuccess -> {
                                        if (isSuccess)
                                            AppUtils.showPositiveSnackBar((Activity) context, "\u0995\u09aa\u09bf \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 \u0964");
                                    });
                                })
                                .setNegativeButton("Close", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .setCancelable(true)
                                .create()
                                .show();

                        return true;
                    } else if (item.getItemId() == R.id.menu_edit) {
                        // edit data......
                        AppUtils.countClick(context);
                        // Passes the record object itself to the listener; the list and database
                        // are not touched here.
                        ExpensesDataModel data = this.modelList.get(currentPosition);
                        this.listener.onEditClick(data);

                        return true;
                    } else {
                        // Returning false leaves any other menu item unhandled.
                        return false;
                    }
                });
                popupMenu.show();
            });

        } else {
            // Now init the Ad
            AdViewHolder adHolder = (AdViewHolder) holder;

            // check Internet availability
            if (AppUtils.checkInternet(context)) {
                // add native Ads......
                AdLoader adLoader = new AdLoader.Builder(context, "YOUR_AD_UNIT_ID")
                        .forNativeAd(unifiedNativeAd -> {
                            // Runs when an ad arrives: the holder's template, captured at bind
                            // time, gets the default style first and then the ad.
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            TemplateView template = adHolder.templateView;
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        })
                        .withAdListener(new AdListener() {
                            // Load failures are ignored, so the ad row stays as inflated.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();
                // A new loader and request are made on every bind of an ad row, so an ad row
                // scrolled back into view loads again.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else
                Log.d(TAG, "onBindViewHolder: No internet Connection");

        }
    }

    @Override
    public int getItemCount() {
        // Calculate the total number of items (data + ads)
        int totalItems = modelList.size();
        // Each ad follows nine records, so an ad is needed for every nine records that come after
        // the first: 10 records give (10 - 1) / 9 = 1 ad, 11 rows, with the ad at 9 and the last
        // record at 10; 25 records give 2 ads, 27 rows, with ads at 9 and 19.
        // An empty list gives -1 / 9 = 0 in Java, so 0 rows. A null list throws here.
        int numAds = (totalItems - 1) / (AD_INTERVAL - 1);
        return totalItems + numAds;
    }

    /**
     * Implemented by the host to refresh after a delete; the adapter calls it only with true.
     */
    public interface DeleteCallBack {
        // if Task delete, call the method and refresh the UI
        void onCallback(boolean isTaskDeleted);
    }

}
