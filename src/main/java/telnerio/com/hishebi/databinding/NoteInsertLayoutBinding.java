package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

/**
 * Holds the views of the add note dialog: title and content fields, the save and cancel buttons
 * and the banner container.
 */
public final class NoteInsertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNote;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText noteContent;

  @NonNull
  public final TextInputEditText noteTitle;

  private NoteInsertLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addNote,
      @NonNull FrameLayout adsContainer, @NonNull Button cancelButton,
      @NonNull TextInputEditText noteContent, @NonNull TextInputEditText noteTitle) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.adsContainer = adsContainer;
    this.cancelButton = cancelButton;
    this.noteContent = noteContent;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteInsertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteInsertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.note_insert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteInsertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addNote;
      Button addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.noteContent;
      TextInputEditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextInputEditText noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new NoteInsertLayoutBinding((LinearLayout) rootView, addNote, adsContainer,
          cancelButton, noteContent, noteTitle);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
