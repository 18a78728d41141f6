/*
 * Gives typed references to the update_loan_user_layout views: three text inputs, two buttons, the
 * three ad views and ll1. Both inflate overloads end in bind, which looks up all nine children by
 * id and only then calls the private constructor. The first child not found stops the lookups, and
 * bind throws a NullPointerException naming it. The constructor stores every view in a final
 * field, so a binding cannot be pointed at another tree; a new inflate or bind is needed for fresh
 * views.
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

import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

public final class UpdateLoanUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final Button addUser;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextInputEditText loanUserAddress;

  @NonNull
  public final TextInputEditText loanUserName;

  @NonNull
  public final TextInputEditText loanUserPhone;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the order used at the call in bind.
   */
  private UpdateLoanUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adNotificationView, @NonNull Button addUser,
      @NonNull ImageView adsImageView, @NonNull LinearLayout adsLayout,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText loanUserAddress, @NonNull TextInputEditText loanUserName,
      @NonNull TextInputEditText loanUserPhone) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.addUser = addUser;
    this.adsImageView = adsImageView;
    this.adsLayout = adsLayout;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.loanUserAddress = loanUserAddress;
    this.loanUserName = loanUserName;
    this.loanUserPhone = loanUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLoanUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no container; because attach is false, the null
    // parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLoanUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_loan_user_layout, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the layout's own view, which
      // bind needs in order to find the children and to cast it to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLoanUserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to that view's id.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.addUser;
      Button addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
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

      id = R.id.loanUserAddress;
      TextInputEditText loanUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (loanUserAddress == null) {
        break missingId;
      }

      id = R.id.loanUserName;
      TextInputEditText loanUserName = ViewBindings.findChildViewById(rootView, id);
      if (loanUserName == null) {
        break missingId;
      }

      id = R.id.loanUserPhone;
      TextInputEditText loanUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (loanUserPhone == null) {
        break missingId;
      }

      return new UpdateLoanUserLayoutBinding((LinearLayout) rootView, adNotificationView, addUser,
          adsImageView, adsLayout, cancelButton, ll1, loanUserAddress, loanUserName, loanUserPhone);
    }
    // For example, a layout that has the six views checked before loanUserName but lacks
    // loanUserName reports the resource name of R.id.loanUserName, and loanUserPhone is then not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
