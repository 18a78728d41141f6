/*
 * Binds a bank_savingns_item_raw row whose root is a LinearLayout, exposing amount, date and
 * details labels and the more image button. Bind resolves those four children by id in order,
 * reuses the root as itemCard, and throws naming the first id not found.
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

/**
 * Instances are immutable: every view field is final and set once in the private constructor.
 */
public final class BankSavingnsItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final ImageButton more;

  private BankSavingnsItemRawBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView details, @NonNull LinearLayout itemCard,
      @NonNull ImageButton more) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.details = details;
    this.itemCard = itemCard;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankSavingnsItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false; only a true flag adds
   * the row to it.
   */
  @NonNull
  public static BankSavingnsItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_savingns_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSavingnsItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The root row itself serves as itemCard, so no id is checked for it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemCard = (LinearLayout) rootView;

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new BankSavingnsItemRawBinding((LinearLayout) rootView, amount, date, details,
          itemCard, more);
    }
    // If amount and date resolve but details does not, id holds R.id.details and the more button
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
