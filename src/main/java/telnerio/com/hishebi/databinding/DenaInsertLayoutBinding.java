/*
 * Wraps the views of the dena_insert_layout resource: ten required views, including text inputs, a
 * date picker card, buttons and an ad area. inflate builds the tree from that resource and passes
 * it to bind. bind looks up each view by id in a fixed order and returns a binding only when all
 * ten are present; otherwise it throws, naming the first absent id. The public final fields expose
 * the views, and getRoot returns the LinearLayout at the top.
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

public final class DenaInsertLayoutBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, after a cast to LinearLayout; any other root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final Button addDena;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextInputEditText payingDateET;

  @NonNull
  public final MaterialCardView payingDatePicker;

  @NonNull
  public final TextInputEditText reasonET;

  @NonNull
  public final TextInputEditText totalAmountEt;

  /**
   * Private; bind is the only caller and passes it only views it has already checked for null.
   */
  private DenaInsertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adNotificationView, @NonNull Button addDena, @NonNull ImageView adsImageView,
      @NonNull LinearLayout adsLayout, @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText payingDateET, @NonNull MaterialCardView payingDatePicker,
      @NonNull TextInputEditText reasonET, @NonNull TextInputEditText totalAmountEt) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.addDena = addDena;
    this.adsImageView = adsImageView;
    this.adsLayout = adsLayout;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.payingDateET = payingDateET;
    this.payingDatePicker = payingDatePicker;
    this.reasonET = reasonET;
    this.totalAmountEt = totalAmountEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenaInsertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent can still shape the root's layout parameters, then
   * adds the root itself only if attachToParent is true; a null parent is accepted only when
   * attachToParent is false.
   */
  @NonNull
  public static DenaInsertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dena_insert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as it contains every id looked up here.
   */
  @NonNull
  public static DenaInsertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so on the first null the break leaves it holding the
      // missing id.
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.addDena;
      Button addDena = ViewBindings.findChildViewById(rootView, id);
      if (addDena == null) {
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

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.payingDateET;
      TextInputEditText payingDateET = ViewBindings.findChildViewById(rootView, id);
      if (payingDateET == null) {
        break missingId;
      }

      id = R.id.payingDatePicker;
      MaterialCardView payingDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (payingDatePicker == null) {
        break missingId;
      }

      id = R.id.reasonET;
      TextInputEditText reasonET = ViewBindings.findChildViewById(rootView, id);
      if (reasonET == null) {
        break missingId;
      }

      id = R.id.totalAmountEt;
      TextInputEditText totalAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountEt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DenaInsertLayoutBinding((LinearLayout) rootView, adNotificationView, addDena,
          adsImageView, adsLayout, cancelButton, ll1, payingDateET, payingDatePicker, reasonET,
          totalAmountEt);
    }
    // Converts the failing id to its resource name for the message; if both reasonET and
    // totalAmountEt are absent, only reasonET is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
