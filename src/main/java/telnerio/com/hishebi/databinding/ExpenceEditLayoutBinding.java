/*
 * Gives typed access to the views of expence_edit_layout: amount, date and reason inputs, a card
 * named myDatePicker, and an add and a cancel button. It also binds adNotificationView,
 * adsImageView and adsLayout. inflate builds the tree and hands it to bind, which checks ten
 * required children in a fixed order and throws on the first one absent. A returned binding
 * therefore has all ten fields set, each pointing into the tree returned by getRoot.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

/**
 * Because the constructor is private, bind is the one way to obtain an instance.
 */
public final class ExpenceEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final Button addIncome;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed TextInputEditText, unlike dateEt in ExpenseInsertDataLayoutBinding, which is a plain
   * TextView.
   */
  @NonNull
  public final TextInputEditText dateEt;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MaterialCardView myDatePicker;

  @NonNull
  public final TextInputEditText reasonEt;

  private ExpenceEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adNotificationView, @NonNull Button addIncome,
      @NonNull ImageView adsImageView, @NonNull LinearLayout adsLayout,
      @NonNull TextInputEditText amount, @NonNull Button cancelButton,
      @NonNull TextInputEditText dateEt, @NonNull LinearLayout ll1,
      @NonNull MaterialCardView myDatePicker, @NonNull TextInputEditText reasonEt) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.addIncome = addIncome;
    this.adsImageView = adsImageView;
    this.adsLayout = adsLayout;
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
  public static ExpenceEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not added anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenceEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the layout's LinearLayout. With true, the inflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.expence_edit_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenceEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id first, then looks the child up; a null result breaks here with id naming
    // it. For example, if adsImageView is missing but the two views before it exist, the message
    // ends with id/adsImageView and the seven later lookups never run.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.addIncome;
      Button addIncome = ViewBindings.findChildViewById(rootView, id);
      if (addIncome == null) {
        break missingId;
      }

      id = R.id.adsImageView;
      ImageView adsImageView = ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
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
      TextInputEditText dateEt = ViewBindings.findChildViewById(rootView, id);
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

      // All ten children were found; the cast to LinearLayout throws ClassCastException for a root
      // of any other type.
      return new ExpenceEditLayoutBinding((LinearLayout) rootView, adNotificationView, addIncome,
          adsImageView, adsLayout, amount, cancelButton, dateEt, ll1, myDatePicker, reasonEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
