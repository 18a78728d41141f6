/*
 * Connects notification_item_raw to typed fields for one card. inflate builds the tree and hands
 * it to bind, which finds four children and returns them with the root. The card appears twice, as
 * getRoot() and as itemCard, and both are the same object. A missing child throws
 * NullPointerException naming its resource, and a root of the wrong type throws
 * ClassCastException.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import telnerio.com.hishebi.R;

/**
 * Holds the views of one notification_item_raw card. itemCard and the root are the same
 * MaterialCardView.
 */
public final class NotificationItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private NotificationItemRawBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCard, @NonNull TextView message, @NonNull ImageButton more,
      @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.message = message;
    this.more = more;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, so bind always receives the inflated root itself.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // itemCard is the root itself, so it is cast rather than searched for among children.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      // itemCard is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new NotificationItemRawBinding((MaterialCardView) rootView, itemCard, message, more,
          timestamp, title);
    }
    // id still holds the lookup that failed. For example, if message and more are found but
    // timestamp is not, R.id.timestamp's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
