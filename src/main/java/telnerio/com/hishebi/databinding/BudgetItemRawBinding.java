/*
 * Binds a budget_item_raw card showing budgetName, budgetTotalAmount and date labels plus the more
 * image button. Bind looks up those four children in order and throws naming the first one absent;
 * the root card is then reused as userCard, so that step cannot fail on a missing id.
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
 * Both rootView and userCard refer to the same card once built by bind.
 */
public final class BudgetItemRawBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView budgetName;

  @NonNull
  public final TextView budgetTotalAmount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final MaterialCardView userCard;

  private BudgetItemRawBinding(@NonNull MaterialCardView rootView, @NonNull TextView budgetName,
      @NonNull TextView budgetTotalAmount, @NonNull TextView date, @NonNull ImageButton more,
      @NonNull MaterialCardView userCard) {
    this.rootView = rootView;
    this.budgetName = budgetName;
    this.budgetTotalAmount = budgetTotalAmount;
    this.date = date;
    this.more = more;
    this.userCard = userCard;
  }

  /**
   * Returns the card typed as MaterialCardView, narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent appends the card to parent after inflation and still returns the
   * binding, not the parent.
   */
  @NonNull
  public static BudgetItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetItemRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.budgetName;
      TextView budgetName = ViewBindings.findChildViewById(rootView, id);
      if (budgetName == null) {
        break missingId;
      }

      id = R.id.budgetTotalAmount;
      TextView budgetTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (budgetTotalAmount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Cast after all lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException rather than the missing-view error.
      MaterialCardView userCard = (MaterialCardView) rootView;

      return new BudgetItemRawBinding((MaterialCardView) rootView, budgetName, budgetTotalAmount,
          date, more, userCard);
    }
    // If budgetName is present but budgetTotalAmount is absent, id holds R.id.budgetTotalAmount
    // and date and more are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
