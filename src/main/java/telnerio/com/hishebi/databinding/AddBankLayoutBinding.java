/*
 * Holds typed references to the seven required child views of the add_bank_layout layout, which
 * has a LinearLayout at its root. inflate creates the tree without attaching it, adds it to parent
 * only when asked, and then passes it to bind. bind finds each id in turn and either builds the
 * object or throws, naming the first id it could not find.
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

public final class AddBankLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given, stored after the cast. getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBank;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Looked up by the snake-case id savings_number, unlike the camel-case ids of the other views.
   */
  @NonNull
  public final TextInputEditText savingsNumber;

  @NonNull
  public final TextInputEditText savingsProfileName;

  /**
   * Called only from bind, after every reference has been confirmed non-null.
   */
  private AddBankLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBank,
      @NonNull TextInputEditText address, @NonNull FrameLayout adsContainer,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText savingsNumber, @NonNull TextInputEditText savingsProfileName) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.address = address;
    this.adsContainer = adsContainer;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.savingsNumber = savingsNumber;
    this.savingsProfileName = savingsProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.add_bank_layout, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field-name order. If both address and savings_number are missing, the error
      // names address.
      id = R.id.addBank;
      Button addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the root of the bound tree is not a LinearLayout.
      return new AddBankLayoutBinding((LinearLayout) rootView, addBank, address, adsContainer,
          cancelButton, ll1, savingsNumber, savingsProfileName);
    }
    // id still holds the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
