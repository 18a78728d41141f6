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
 * Holds the views of one note_item_raw row. itemCard and the root are the same MaterialCardView.
 */
public final class NoteItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView title;

  private NoteItemRawBinding(@NonNull MaterialCardView rootView, @NonNull TextView dateTV,
      @NonNull MaterialCardView itemCard, @NonNull ImageButton more, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.itemCard = itemCard;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.note_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // itemCard is the root itself, so it is cast rather than looked up.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      // Reached only when all three lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new NoteItemRawBinding((MaterialCardView) rootView, dateTV, itemCard, more, title);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
