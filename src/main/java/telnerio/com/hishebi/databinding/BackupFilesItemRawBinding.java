/*
 * Binds a backup_files_item_raw card, giving typed access to its nameTV and fileSize labels and
 * its deleteEntryId, restoreEntryId and shareeEntryId image buttons. Inflate creates the card and
 * delegates to bind, which resolves each child by id in field order and throws naming the first id
 * with no match. The card root is also exposed as itemCard, so getRoot and itemCard point at one
 * view.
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

public final class BackupFilesItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton deleteEntryId;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageButton restoreEntryId;

  @NonNull
  public final ImageButton shareeEntryId;

  /**
   * Receives rootView and itemCard as the same object when built through bind.
   */
  private BackupFilesItemRawBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton deleteEntryId, @NonNull TextView fileSize,
      @NonNull MaterialCardView itemCard, @NonNull TextView nameTV,
      @NonNull ImageButton restoreEntryId, @NonNull ImageButton shareeEntryId) {
    this.rootView = rootView;
    this.deleteEntryId = deleteEntryId;
    this.fileSize = fileSize;
    this.itemCard = itemCard;
    this.nameTV = nameTV;
    this.restoreEntryId = restoreEntryId;
    this.shareeEntryId = shareeEntryId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupFilesItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root has no parent and the caller decides where it
   * goes.
   */
  @NonNull
  public static BackupFilesItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backup_files_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupFilesItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteEntryId;
      ImageButton deleteEntryId = ViewBindings.findChildViewById(rootView, id);
      if (deleteEntryId == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // itemCard is the root card, not a child, so it is cast instead of looked up and is never
      // reported missing; the cast throws ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.restoreEntryId;
      ImageButton restoreEntryId = ViewBindings.findChildViewById(rootView, id);
      if (restoreEntryId == null) {
        break missingId;
      }

      id = R.id.shareeEntryId;
      ImageButton shareeEntryId = ViewBindings.findChildViewById(rootView, id);
      if (shareeEntryId == null) {
        break missingId;
      }

      return new BackupFilesItemRawBinding((MaterialCardView) rootView, deleteEntryId, fileSize,
          itemCard, nameTV, restoreEntryId, shareeEntryId);
    }
    // For example, with deleteEntryId and fileSize present but nameTV absent, id still holds
    // R.id.nameTV here, and restoreEntryId and shareeEntryId are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
