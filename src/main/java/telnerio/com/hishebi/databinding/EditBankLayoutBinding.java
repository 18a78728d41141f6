/*
 * Gives typed access to the views of the edit_bank_layout resource: its three text inputs, two
 * buttons and two containers. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by ID and throws if one is absent, so any returned binding has
 * every field set. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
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
 * Instances can only come from bind, because the constructor is private; the final fields keep
 * each binding tied to one view tree.
 */
public final class EditBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Bound from the snake_case ID savings_number; the other fields share their IDs' names.
   */
  @NonNull
  public final TextInputEditText savingsNumber;

  @NonNull
  public final TextInputEditText savingsProfileName;

  @NonNull
  public final Button updateSavingsProfile;

  private EditBankLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText address,
      @NonNull FrameLayout adsContainer, @NonNull Button cancelButton,
      @NonNull LinearLayout ll1, @NonNull TextInputEditText savingsNumber,
      @NonNull TextInputEditText savingsProfileName, @NonNull Button updateSavingsProfile) {
    this.rootView = rootView;
    this.address = address;
    this.adsContainer = adsContainer;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.savingsNumber = savingsNumber;
    this.savingsProfileName = savingsProfileName;
    this.updateSavingsProfile = updateSavingsProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it but still return the layout root itself, not the parent; the add is then
    // done by hand.
    View root = inflater.inflate(R.layout.edit_bank_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBankLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. Lookups
    // run in field order, so only the first absent child is named.
    missingId: {
      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.savings_number;
      TextInputEditText savingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (savingsNumber == null) {
        break missingId;
      }

      id = R.id.savingsProfileName;
      TextInputEditText savingsProfileName = ViewBindings.findChildViewById(rootView, id);
      if (savingsProfileName == null) {
        break missingId;
      }

      id = R.id.updateSavingsProfile;
      Button updateSavingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateSavingsProfile == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new EditBankLayoutBinding((LinearLayout) rootView, address, adsContainer, cancelButton,
          ll1, savingsNumber, savingsProfileName, updateSavingsProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
