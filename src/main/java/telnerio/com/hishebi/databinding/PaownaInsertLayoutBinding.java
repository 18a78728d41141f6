/*
 * Gives typed, non-null references to the views of the paowna_insert_layout resource, so callers
 * reach the two text inputs, the two buttons and the ad views without id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds all eight required children
 * by id and calls the private constructor only when every one is present. If a child is absent,
 * bind throws a NullPointerException naming that id, so a layout that no longer matches this class
 * fails when it is bound rather than later.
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

public final class PaownaInsertLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind stores here the view it was given,
   * after the cast at the constructor call.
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
  public final TextInputEditText reasonET;

  @NonNull
  public final TextInputEditText totalAmountEt;

  private PaownaInsertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adNotificationView, @NonNull Button addDena,
      @NonNull ImageView adsImageView, @NonNull LinearLayout adsLayout,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText reasonET, @NonNull TextInputEditText totalAmountEt) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.addDena = addDena;
    this.adsImageView = adsImageView;
    this.adsLayout = adsLayout;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.reasonET = reasonET;
    this.totalAmountEt = totalAmountEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaownaInsertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root sits in no view hierarchy, and the caller
    // must add it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaownaInsertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because with attach set it would return the parent
    // instead of the layout root. Passing parent still lets it build layout params suited to that
    // container, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.paowna_insert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaownaInsertLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      return new PaownaInsertLayoutBinding((LinearLayout) rootView, adNotificationView, addDena,
          adsImageView, adsLayout, cancelButton, ll1, reasonET, totalAmountEt);
    }
    // id still holds the value set just before the failed check, because it is declared outside
    // the block. For example, if only totalAmountEt is absent, the message ends with the resource
    // name of R.id.totalAmountEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
