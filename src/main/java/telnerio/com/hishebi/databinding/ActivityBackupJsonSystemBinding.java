/*
 * Binds activity_backup_json_system. inflate builds the layout and hands its root to bind, which
 * looks up nine required children by id. It either returns a binding holding all of them or
 * throws, naming the first one it could not find. The binding exposes each child as a public final
 * field and the root through getRoot, so screens reach views without their own findViewById calls.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.R;

/**
 * Holds the views of the backup screen: the toolbar, the location and result texts, the five
 * action buttons and the banner container.
 */
public final class ActivityBackupJsonSystemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its layout id, like each field below.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView backupLocationTv;

  @NonNull
  public final TextView backupResultTv;

  @NonNull
  public final Button create;

  @NonNull
  public final Button oldBackup;

  @NonNull
  public final Button selectRestore;

  @NonNull
  public final Button shareBackupFile;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Button tutorial;

  /**
   * Private, so a binding comes only from bind, and every field is set to a view that was found.
   */
  private ActivityBackupJsonSystemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView backupLocationTv,
      @NonNull TextView backupResultTv, @NonNull Button create, @NonNull Button oldBackup,
      @NonNull Button selectRestore, @NonNull Button shareBackupFile,
      @NonNull MaterialToolbar topAppBar, @NonNull Button tutorial) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backupLocationTv = backupLocationTv;
    this.backupResultTv = backupResultTv;
    this.create = create;
    this.oldBackup = oldBackup;
    this.selectRestore = selectRestore;
    this.shareBackupFile = shareBackupFile;
    this.topAppBar = topAppBar;
    this.tutorial = tutorial;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupJsonSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupJsonSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_backup_json_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout lacking a required id fails here before the caller ever
    // sees a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityBackupJsonSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it still holds the one that
      // failed.
      id = R.id.adViewContainer;
      // findChildViewById searches only beneath the root, so the root's own id cannot satisfy a
      // lookup.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.backupLocationTv;
      TextView backupLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (backupLocationTv == null) {
        break missingId;
      }

      id = R.id.backupResultTv;
      TextView backupResultTv = ViewBindings.findChildViewById(rootView, id);
      if (backupResultTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides the report when several views are missing:
      // with both create and tutorial absent, the message names create.
      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.oldBackup;
      Button oldBackup = ViewBindings.findChildViewById(rootView, id);
      if (oldBackup == null) {
        break missingId;
      }

      id = R.id.selectRestore;
      Button selectRestore = ViewBindings.findChildViewById(rootView, id);
      if (selectRestore == null) {
        break missingId;
      }

      id = R.id.shareBackupFile;
      Button shareBackupFile = ViewBindings.findChildViewById(rootView, id);
      if (shareBackupFile == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tutorial;
      Button tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityBackupJsonSystemBinding((LinearLayout) rootView, adViewContainer,
          backupLocationTv, backupResultTv, create, oldBackup, selectRestore, shareBackupFile,
          topAppBar, tutorial);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
