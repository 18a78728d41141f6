package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import telnerio.com.hishebi.R;

/**
 * Holds the views of the note list screen. The animation stands in for the list when there are no
 * notes.
 */
public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addActionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout hishebiAdsLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addActionButton,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout hishebiAdsLayout,
      @NonNull MaterialToolbar materialToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addActionButton = addActionButton;
    this.animationView = animationView;
    this.hishebiAdsLayout = hishebiAdsLayout;
    this.materialToolbar = materialToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addActionButton;
      ExtendedFloatingActionButton addActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addActionButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.hishebiAdsLayout;
      FrameLayout hishebiAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hishebiAdsLayout == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityNoteBinding((ConstraintLayout) rootView, addActionButton, animationView,
          hishebiAdsLayout, materialToolbar, recyclerView);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
