/*
 * Gives typed access to the views of edit_savings_layout: an amount and a details input, add and
 * cancel buttons, and two containers under a LinearLayout root. inflate creates the tree and hands
 * it to bind. bind resolves each child by ID and throws NullPointerException naming the first
 * absent one, so a binding exists only when all six children were found.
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

/**
 * Each field is assigned once in the private constructor and points into the same view tree as
 * getRoot().
 */
public final class EditSavingsLayoutBinding implements ViewBinding {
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

  private EditSavingsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBank,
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
  public static EditSavingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing getRoot() in a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSavingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is always
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.edit_savings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSavingsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup jumps past the return to the lines after this block, with id still set to
    // the child that was missing.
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

      // rootView is cast only once all six children have been found.
      return new EditSavingsLayoutBinding((LinearLayout) rootView, addBank, adsContainer, amount,
          cancelButton, details, ll1);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
