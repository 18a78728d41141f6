/*
 * Binds activity_budget_list_maker. inflate creates the layout from the inflater and passes the
 * root to bind, which finds seven required children by id. It wraps them with the ConstraintLayout
 * root in a binding, or throws a NullPointerException naming the first child that is absent.
 * Callers then use the public fields and getRoot instead of searching the view tree themselves.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of one budget's item list: toolbar, items, total, share and add buttons, and the
 * banner container.
 */
public final class ActivityBudgetListMakerBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; a layout with another root
   * class fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addItem;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView totalAmount;

  private ActivityBudgetListMakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addItem, @NonNull FrameLayout adViewContainer,
      @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar materialToolbar,
      @NonNull RecyclerView recyclerView, @NonNull Button share, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.materialToolbar = materialToolbar;
    this.recyclerView = recyclerView;
    this.share = share;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same root object on every call; the binding creates no views of its own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetListMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the returned root is
    // not yet in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetListMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_budget_list_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetListMakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup below writes id first and breaks out on null, so the statement after the block
    // sees the failing id; on success, control falls through to the next lookup.
    missingId: {
      id = R.id.addItem;
      // The field type is taken on trust: a view found under this id but of another class throws
      // ClassCastException at this assignment.
      ExtendedFloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // With recyclerView and share both absent, the block exits here, so the message names
      // recyclerView and share is never checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityBudgetListMakerBinding((ConstraintLayout) rootView, addItem,
          adViewContainer, animationView, materialToolbar, recyclerView, share, totalAmount);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's resource name, such as one ending in id/totalAmount when the
    // total text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
