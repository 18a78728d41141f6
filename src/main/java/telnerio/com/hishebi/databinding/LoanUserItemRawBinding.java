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
 * Holds the views of one loan_user_item_raw row. userCard and the root are the same
 * MaterialCardView.
 */
public final class LoanUserItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView loanSummery;

  @NonNull
  public final TextView loanUAddress;

  @NonNull
  public final TextView loanUName;

  @NonNull
  public final TextView loanUPhone;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final MaterialCardView userCard;

  private LoanUserItemRawBinding(@NonNull MaterialCardView rootView, @NonNull TextView loanSummery,
      @NonNull TextView loanUAddress, @NonNull TextView loanUName, @NonNull TextView loanUPhone,
      @NonNull ImageButton more, @NonNull MaterialCardView userCard) {
    this.rootView = rootView;
    this.loanSummery = loanSummery;
    this.loanUAddress = loanUAddress;
    this.loanUName = loanUName;
    this.loanUPhone = loanUPhone;
    this.more = more;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUserItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUserItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.loan_user_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUserItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.loanSummery;
      TextView loanSummery = ViewBindings.findChildViewById(rootView, id);
      if (loanSummery == null) {
        break missingId;
      }

      id = R.id.loan_U_address;
      TextView loanUAddress = ViewBindings.findChildViewById(rootView, id);
      if (loanUAddress == null) {
        break missingId;
      }

      id = R.id.loan_U_Name;
      TextView loanUName = ViewBindings.findChildViewById(rootView, id);
      if (loanUName == null) {
        break missingId;
      }

      id = R.id.loan_U_phone;
      TextView loanUPhone = ViewBindings.findChildViewById(rootView, id);
      if (loanUPhone == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // userCard is the root itself, so it is cast rather than looked up.
      MaterialCardView userCard = (MaterialCardView) rootView;

      // Reached only when all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new LoanUserItemRawBinding((MaterialCardView) rootView, loanSummery, loanUAddress,
          loanUName, loanUPhone, more, userCard);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
