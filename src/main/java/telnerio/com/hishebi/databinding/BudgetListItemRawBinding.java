/*
 * Binds a budget_list_item_raw row with amount, name and serialNo labels, a linearLayout7
 * container and the more image button. Bind resolves the five children by id in field order, then
 * reuses the root LinearLayout as userCard, and throws naming the first id it could not find.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telnerio.com.hishebi.R;

public final class BudgetListItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final LinearLayout userCard;

  /**
   * Receives rootView and userCard as one object when called from bind.
   */
  private BudgetListItemRawBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout linearLayout7, @NonNull ImageButton more, @NonNull TextView name,
      @NonNull TextView serialNo, @NonNull LinearLayout userCard) {
    this.rootView = rootView;
    this.amount = amount;
    this.linearLayout7 = linearLayout7;
    this.more = more;
    this.name = name;
    this.serialNo = serialNo;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetListItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetListItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.budget_list_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetListItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The serialNo field is found under the id serial_no, so a view carrying any other id leaves
      // this lookup null.
      id = R.id.serial_no;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      // The root is its own userCard and needs no lookup; a root of another type throws
      // ClassCastException here.
      LinearLayout userCard = (LinearLayout) rootView;

      return new BudgetListItemRawBinding((LinearLayout) rootView, amount, linearLayout7, more,
          name, serialNo, userCard);
    }
    // For example, if amount, linearLayout7 and more resolve but name does not, id holds R.id.name
    // and serial_no is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
