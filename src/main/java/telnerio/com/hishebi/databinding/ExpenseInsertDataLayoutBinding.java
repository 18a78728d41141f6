/*
 * Gives typed access to the views of expense_insert_data_layout: amount and reason inputs, a
 * dateEt text view, a myDatePicker card, add and cancel buttons, and two containers, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the eight
 * children in order, stops at the first missing one and throws NullPointerException with its
 * resource name. Only a fully resolved tree yields a binding.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

public final class ExpenseInsertDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addIncome;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancelButton;

  /**
   * Bound as a plain TextView, so only TextView methods are available on it without a cast, unlike
   * the TextInputEditText fields amount and reasonEt.
   */
  @NonNull
  public final TextView dateEt;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MaterialCardView myDatePicker;

  @NonNull
  public final TextInputEditText reasonEt;

  /**
   * Stores each resolved view unchanged and performs no checks of its own, relying on bind to have
   * rejected nulls.
   */
  private ExpenseInsertDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addIncome,
      @NonNull FrameLayout adsContainer, @NonNull TextInputEditText amount,
      @NonNull Button cancelButton, @NonNull TextView dateEt, @NonNull LinearLayout ll1,
      @NonNull MaterialCardView myDatePicker, @NonNull TextInputEditText reasonEt) {
    this.rootView = rootView;
    this.addIncome = addIncome;
    this.adsContainer = adsContainer;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.dateEt = dateEt;
    this.ll1 = ll1;
    this.myDatePicker = myDatePicker;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseInsertDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stands alone and the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseInsertDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. attach stays
    // false, so root is the layout's own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.expense_insert_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseInsertDataLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the field order; each sets id before searching, so a break leaves the failing
    // ID behind for the message.
    missingId: {
      id = R.id.addIncome;
      Button addIncome = ViewBindings.findChildViewById(rootView, id);
      if (addIncome == null) {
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

      id = R.id.dateEt;
      TextView dateEt = ViewBindings.findChildViewById(rootView, id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.myDatePicker;
      MaterialCardView myDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (myDatePicker == null) {
        break missingId;
      }

      id = R.id.reasonEt;
      TextInputEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      return new ExpenseInsertDataLayoutBinding((LinearLayout) rootView, addIncome, adsContainer,
          amount, cancelButton, dateEt, ll1, myDatePicker, reasonEt);
    }
    // getResourceName yields the package:type/name string of the missing ID, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
