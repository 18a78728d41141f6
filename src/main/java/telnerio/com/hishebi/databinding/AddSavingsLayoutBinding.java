/*
 * Holds direct references to the children of the add_savings_layout tree: two buttons, two text
 * inputs, an ad container and an inner row. Either inflate overload builds the tree and passes its
 * root to bind, and bind can also wrap a tree the caller inflated elsewhere. Bind looks up each
 * child by id in field order and throws on the first one it cannot find, so a returned instance
 * never carries a null reference.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

public final class AddSavingsLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBank;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText details;

  @NonNull
  public final LinearLayout ll1;

  private AddSavingsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBank,
      @NonNull FrameLayout adsContainer, @NonNull TextInputEditText amount,
      @NonNull Button cancelButton, @NonNull TextInputEditText details,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.adsContainer = adsContainer;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.details = details;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSavingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSavingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while the attach step is left to the branch below.
    View root = inflater.inflate(R.layout.add_savings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSavingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addBank;
      Button addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextInputEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new AddSavingsLayoutBinding((LinearLayout) rootView, addBank, adsContainer, amount,
          cancelButton, details, ll1);
    }
    // Reached only through a break, so id still holds the lookup that failed; if addBank is found
    // but adsContainer is not, the message names adsContainer and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
