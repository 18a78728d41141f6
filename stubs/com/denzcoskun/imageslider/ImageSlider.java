// Stand-in for com.denzcoskun.imageslider.ImageSlider (ImageSlider library, not served by the
// registries this build uses). A small working slider: one ImageView showing the current slide's
// image through Glide, its title as a caption when it has one, a move to the next slide at the
// interval given to startSliding, and a tap reported to the ItemClickListener with the slide's
// position.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's slider, which pages between slides by swiping and shows indicator dots,
 * this one shows a single slide in one ImageView and changes it only on the timer.
 */
public class ImageSlider extends FrameLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) {
                showSlide((position + 1) % slides.size());
            }
            handler.postDelayed(this, period);
        }
    };

    private List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private int position;
    private long period;

    public ImageSlider(@NonNull Context context) {
        this(context, null);
    }

    public ImageSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x80000000);
        titleView.setPadding(16, 8, 16, 8);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            if (itemClickListener != null && !slides.isEmpty()) {
                itemClickListener.onItemSelected(position);
            }
        });
    }

    public void setImageList(@NonNull List<SlideModel> imageList) {
        slides = new ArrayList<>(imageList);
        if (slides.isEmpty()) {
            position = 0;
            imageView.setImageDrawable(null);
            titleView.setVisibility(GONE);
        } else {
            showSlide(0);
        }
    }

    public void setItemClickListener(@NonNull ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void startSliding(long changeablePeriod) {
        period = changeablePeriod;
        handler.removeCallbacks(nextSlide);
        if (period > 0) handler.postDelayed(nextSlide, period);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (period > 0) {
            handler.removeCallbacks(nextSlide);
            handler.postDelayed(nextSlide, period);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void showSlide(int index) {
        position = index;
        SlideModel slide = slides.get(index);
        if (slide.getScaleType() != null) {
            imageView.setScaleType(slide.getScaleType().getImageScaleType());
        }
        Glide.with(imageView).load(slide.getImageUrl()).into(imageView);
        String title = slide.getTitle();
        titleView.setText(title);
        titleView.setVisibility(title != null ? VISIBLE : GONE);
    }
}
