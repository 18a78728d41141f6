/*
 * Holds typed references to the seven required child views of add_loan_user_layout, whose root is
 * a LinearLayout. The inflate methods build the tree and then call bind. bind looks up each id in
 * alphabetical order of the field names and returns a new instance only when all seven are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class AddLoanUserLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. It is the same object that getRoot later
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addUser;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The three loanUser text inputs are looked up one after another, in the order address, name,
   * phone, after ll1.
   */
  @NonNull
  public final TextInputEditText loanUserAddress;

  @NonNull
  public final TextInputEditText loanUserName;

  @NonNull
  public final TextInputEditText loanUserPhone;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private AddLoanUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addUser,
      @NonNull FrameLayout adsContainer, @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText loanUserAddress, @NonNull TextInputEditText loanUserName,
      @NonNull TextInputEditText loanUserPhone) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.adsContainer = adsContainer;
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
  public static AddLoanUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLoanUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the view is not attached here. Attaching happens below
    // only when requested, and a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.add_loan_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLoanUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The seven checks stop at the first missing view. For example, if cancelButton is absent, the
    // lookups for ll1 and the loanUser inputs never run.
    missingId: {
      id = R.id.addUser;
      Button addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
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

      // The cast is made only after all lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException here.
      return new AddLoanUserLayoutBinding((LinearLayout) rootView, addUser, adsContainer,
          cancelButton, ll1, loanUserAddress, loanUserName, loanUserPhone);
    }
    // Converts the failed numeric id to its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
