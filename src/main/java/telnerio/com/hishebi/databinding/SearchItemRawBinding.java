/*
 * Binds one search_item_raw row: inflate creates the tree, and bind resolves the four text views
 * and the image view by id before building the binding through the private constructor. If any of
 * the five is absent, bind throws a NullPointerException naming it and creates no binding. The
 * fields are public and final, so callers read the row's views directly once it is bound.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telnerio.com.hishebi.R;

public final class SearchItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView earnOrExp;

  @NonNull
  public final ImageView indic;

  @NonNull
  public final TextView reason;

  private SearchItemRawBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView earnOrExp, @NonNull ImageView indic,
      @NonNull TextView reason) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.earnOrExp = earnOrExp;
    this.indic = indic;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRawBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported by its id.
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

      id = R.id.earnOrExp;
      TextView earnOrExp = ViewBindings.findChildViewById(rootView, id);
      if (earnOrExp == null) {
        break missingId;
      }

      id = R.id.indic;
      ImageView indic = ViewBindings.findChildViewById(rootView, id);
      if (indic == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException even when all five children were found.
      return new SearchItemRawBinding((LinearLayout) rootView, amount, date, earnOrExp, indic,
          reason);
    }
    // getResourceName turns the stored int id back into its package:type/name form, so the message
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
