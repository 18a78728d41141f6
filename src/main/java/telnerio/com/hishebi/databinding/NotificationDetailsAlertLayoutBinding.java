/*
 * Wraps the views of notification_details_alert_layout, a LinearLayout holding a close button and
 * three text views for the title, message and timestamp. Callers use either inflate, which builds
 * the layout and passes it to bind, or bind directly on a view they already have. bind resolves
 * every child by id before any field is set, so a finished binding never holds a null view. A
 * missing child ends construction with a NullPointerException instead of a half-filled object.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telnerio.com.hishebi.R;

/**
 * Binding for notification_details_alert_layout, the dialog that shows one notice in full.
 */
public final class NotificationDetailsAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBTN;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind, after its checks, is the only way to build an instance.
   */
  private NotificationDetailsAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeBTN, @NonNull TextView message, @NonNull TextView timestamp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBTN = closeBTN;
    this.message = message;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new view is never attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static NotificationDetailsAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailsAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach argument is always false here; attaching, when asked, happens in
    // the next step.
    View root = inflater.inflate(R.layout.notification_details_alert_layout, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailsAlertLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each break jumps past the return with id still holding the id of the child
    // that was not found.
    missingId: {
      id = R.id.closeBTN;
      Button closeBTN = ViewBindings.findChildViewById(rootView, id);
      if (closeBTN == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotificationDetailsAlertLayoutBinding((LinearLayout) rootView, closeBTN, message,
          timestamp, title);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
