/*
 * Wraps an inflated activity_savings_details layout so callers reach its six child views through
 * typed final fields instead of repeated lookups. Callers either inflate, which builds the view
 * tree unattached and then attaches it if asked, or pass an existing tree to bind. Both paths end
 * in bind, which looks up every child in a fixed order and builds the binding only when all are
 * present. A missing child stops construction with a NullPointerException naming that view's
 * resource, so a built binding never holds a null field. getRoot returns the top of the tree.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Holds the views of one bank's savings screen, with the bank's total above its entries.
 */
public final class ActivitySavingsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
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

  @NonNull
  public final TextView totalSavingsAmmount;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null; it only stores the references.
   */
  private ActivitySavingsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addActionButton,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout hishebiAdsLayout,
      @NonNull MaterialToolbar materialToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalSavingsAmmount) {
    this.rootView = rootView;
    this.addActionButton = addActionButton;
    this.animationView = animationView;
    this.hishebiAdsLayout = hishebiAdsLayout;
    this.materialToolbar = materialToolbar;
    this.recyclerView = recyclerView;
    this.totalSavingsAmmount = totalSavingsAmmount;
  }

  /**
   * Returns the narrower ConstraintLayout type, a covariant override of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to turn the root's layout_
   * attributes into layout params, and the root is left unattached.
   */
  @NonNull
  public static ActivitySavingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_savings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails here, at inflate
    // time, rather than on first use of a field.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated by other means, provided rootView is this layout's
   * ConstraintLayout root.
   */
  @NonNull
  public static ActivitySavingsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup jumps out with id still set, and the success path returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // Order matters only for the message: if addActionButton and recyclerView were both missing,
      // the error would name addActionButton, the first one checked.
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

      id = R.id.totalSavingsAmmount;
      TextView totalSavingsAmmount = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsAmmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivitySavingsDetailsBinding((ConstraintLayout) rootView, addActionButton,
          animationView, hishebiAdsLayout, materialToolbar, recyclerView, totalSavingsAmmount);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The text ends in the package:type/name form that getResourceName returns, for example a name
    // ending in id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
