/*
 * Gives typed access to the five child views of the activity_search layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree unattached and pass it to bind. bind looks
 * up each child by id in the order the fields are declared and builds the binding only when all
 * five are found. The first missing id ends the lookup with a NullPointerException that carries
 * its resource name, so every public field of a built instance is non-null. Every call returns a
 * new wrapper over that call's view tree, and no state is shared between instances.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.R;

/**
 * Binding for activity_search. searchView is AppCompat's SearchView, the type whose query
 * listener SearchActivity sets.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNotFoundLayout;

  @NonNull
  public final FrameLayout hishebiAdsLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileNotFoundLayout, @NonNull FrameLayout hishebiAdsLayout,
      @NonNull MaterialToolbar materialToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.fileNotFoundLayout = fileNotFoundLayout;
    this.hishebiAdsLayout = hishebiAdsLayout;
    this.materialToolbar = materialToolbar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
   * the view is not attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five checks run in a fixed order; the first null result breaks out with id naming that
    // view, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.fileNotFoundLayout;
      TextView fileNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNotFoundLayout == null) {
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

      id = R.id.searchView;
      // The generic lookup casts at this assignment, so a framework android.widget.SearchView
      // under this id would throw ClassCastException instead of returning null.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, fileNotFoundLayout,
          hishebiAdsLayout, materialToolbar, recyclerView, searchView);
    }
    // Reached only after a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
