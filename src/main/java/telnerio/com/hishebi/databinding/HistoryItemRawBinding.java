/*
 * Wraps one inflated history_item_raw row so callers can fill its reason, amount and date texts,
 * its indic image and its more button through fields instead of lookups. Both inflate overloads
 * build the row unattached and then call bind. bind finds the five children in alphabetical order
 * and throws a NullPointerException naming the first missing id, so a built binding has no null
 * fields. The row root must be a LinearLayout.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telnerio.com.hishebi.R;

/**
 * Holds the views of one history_item_raw row: reason, amount, date, the income or expense
 * sign and the row menu button.
 */
public final class HistoryItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView indic;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView reason;

  /**
   * Private; instances come only from bind, once every child is known to exist.
   */
  private HistoryItemRawBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull ImageView indic, @NonNull ImageButton more,
      @NonNull TextView reason) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.indic = indic;
    this.more = more;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the row's own layout_width and layout_height as
   * layout params.
   */
  @NonNull
  public static HistoryItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item_raw, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemRawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming that view; a full pass returns from inside the
    // block, so the lines after it run only on failure.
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

      id = R.id.indic;
      ImageView indic = ViewBindings.findChildViewById(rootView, id);
      if (indic == null) {
        break missingId;
      }

      // Bound as ImageButton; a plain ImageView under this id would throw ClassCastException at
      // this assignment rather than yield null.
      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HistoryItemRawBinding((LinearLayout) rootView, amount, date, indic, more, reason);
    }
    // getResourceName turns the int id into its package:id/name string, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
