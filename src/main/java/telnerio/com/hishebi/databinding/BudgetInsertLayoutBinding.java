/*
 * Binds a budget_insert_layout form holding a budgetName text input, addBudget and cancelButton
 * buttons, an ad container and an inner ll1 row. Inflate creates the tree and passes it to bind;
 * bind can also wrap a tree inflated elsewhere. Children are found by id in field order, and the
 * first one absent ends binding with an exception naming that id.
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

public final class BudgetInsertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBudget;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextInputEditText budgetName;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private BudgetInsertLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addBudget,
      @NonNull FrameLayout adsContainer, @NonNull TextInputEditText budgetName,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.addBudget = addBudget;
    this.adsContainer = adsContainer;
    this.budgetName = budgetName;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no container layout params and no attach.
   */
  @NonNull
  public static BudgetInsertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetInsertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_insert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetInsertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addBudget;
      Button addBudget = ViewBindings.findChildViewById(rootView, id);
      if (addBudget == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // The text input is found under budget_name rather than a camel-case id, the same id
      // BudgetEditLayoutBinding uses.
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

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new BudgetInsertLayoutBinding((LinearLayout) rootView, addBudget, adsContainer,
          budgetName, cancelButton, ll1);
    }
    // For example, a tree with addBudget but no adsContainer leaves id at R.id.adsContainer, and
    // budget_name, cancelButton and ll1 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
