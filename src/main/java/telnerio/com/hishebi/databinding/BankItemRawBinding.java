/*
 * Wraps a bank_item_raw card and exposes its accountNumber, address, bankName and date labels
 * together with the more image button. Inflate builds the card and delegates to bind, which checks
 * each child id in turn and throws on the first absent one. The root card is stored twice, as the
 * private rootView and the public itemCard.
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

public final class BankItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final ImageButton more;

  /**
   * Every argument is non-null by the time bind calls here; the constructor only copies references
   * and does no checks of its own.
   */
  private BankItemRawBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountNumber, @NonNull TextView address, @NonNull TextView bankName,
      @NonNull TextView date, @NonNull MaterialCardView itemCard, @NonNull ImageButton more) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.bankName = bankName;
    this.date = date;
    this.itemCard = itemCard;
    this.more = more;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the card gets no container layout
   * params and stays detached.
   */
  @NonNull
  public static BankItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because the item card is the root view;
      // this step never breaks out of the block.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new BankItemRawBinding((MaterialCardView) rootView, accountNumber, address, bankName,
          date, itemCard, more);
    }
    // Looks up the full resource name of the failed id for the message, such as the entry for more
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
