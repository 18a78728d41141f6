/*
 * Binds a list of ad entities into RecyclerView rows. Each row shows a title, an image loaded from
 * the ad's content URL, and a card that opens the ad's click URL. onCreateViewHolder inflates the
 * row layout and the view holder binds it once, then onBindViewHolder reads the entity at the
 * given position and fills that binding. A tap builds an ACTION_VIEW intent and launches it only
 * if some installed app can resolve it; otherwise a short toast is shown.
 */
package telnerio.com.hishebi.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import telnerio.com.hishebi.Api.HishebiAdsEntity;
import telnerio.com.hishebi.R;
import telnerio.com.hishebi.databinding.ImageAdsItemRawBinding;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.MyViewHolder> {

    private Animation myAnim;

    private final List<HishebiAdsEntity> adsDataModelList;
    private final Context context;

    public AdsAdapter(Context context, List<HishebiAdsEntity> adsDataModelList) {

        this.context = context;
        this.adsDataModelList = adsDataModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.image_ads_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        myAnim= AnimationUtils.loadAnimation(context,R.anim.bounce);

        String to_url = adsDataModelList.get(position).getClickUrl();
        String content_url = adsDataModelList.get(position).getContentUrl();

        holder.binding.title.setText(adsDataModelList.get(position).getTitle());
        // A TextView only scrolls marquee-ellipsized text while it is selected, so this lets a
        // long title scroll across the row.
        holder.binding.title.setSelected(true);

        // Glide shows the placeholder drawable until the image from content_url has loaded, then
        // scales it to fit inside the image view.
        Glide.with(context)
                .load(content_url)
                .placeholder(R.drawable.placeholder)
                .fitCenter()
                .into(holder.binding.image);

        holder.binding.itemCard.setOnClickListener(view -> {
            Uri uri = Uri.parse(to_url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Check if there's an app to handle the ACTION_VIEW intent
            if (intent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(intent);
            else
                Toast.makeText(context, "No web browser installed", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return adsDataModelList == null ? 0 : adsDataModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageAdsItemRawBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ImageAdsItemRawBinding.bind(itemView);
        }
    }
}
