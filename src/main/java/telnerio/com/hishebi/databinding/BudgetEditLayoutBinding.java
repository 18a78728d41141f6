/*
 * Binds a budget_edit_layout form with a budgetName text input, updateBudget and cancelButton
 * buttons, an ad container and an inner ll1 row. Inflate builds the tree and delegates to bind,
 * which resolves each of the five children by id in field order and throws naming the first id it
 * cannot find, so a returned holder has every field set.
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

public final class BudgetEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextInputEditText budgetName;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final Button updateBudget;

  private BudgetEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextInputEditText budgetName,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1, @NonNull Button updateBudget) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.budgetName = budgetName;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.updateBudget = updateBudget;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed narrower than the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because that branch calls addView on it.
   */
  @NonNull
  public static BudgetEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // This lookup uses the id budget_name, so an input carrying any other id makes bind throw
      // here.
      id = R.id.budget_name;
      TextInputEditText budgetName = ViewBindings.findChildViewById(rootView, id);
      if (budgetName == null) {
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

      id = R.id.updateBudget;
      Button updateBudget = ViewBindings.findChildViewById(rootView, id);
      if (updateBudget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException before
      // the constructor runs.
      return new BudgetEditLayoutBinding((LinearLayout) rootView, adsContainer, budgetName,
          cancelButton, ll1, updateBudget);
    }
    // If adsContainer and budget_name resolve but cancelButton does not, id holds
    // R.id.cancelButton and ll1 and updateBudget are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
