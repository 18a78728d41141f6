/*
 * Wraps the views of the budget_list_maker_insert_layout resource, with the same eight field names
 * and types as the edit binding but a different layout. inflate builds the tree from that resource
 * and then calls bind. bind resolves each required view by id and returns a binding only when all
 * of them exist; otherwise it throws, naming the first id that is absent. Callers then reach the
 * views through the public fields and the root through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

public final class BudgetListMakerInsertLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBudget;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputEditText budgetName;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextInputEditText payingDateET;

  @NonNull
  public final MaterialCardView payingDatePicker;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private BudgetListMakerInsertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBudget, @NonNull FrameLayout adsContainer,
      @NonNull TextInputEditText amount, @NonNull TextInputEditText budgetName,
      @NonNull Button cancelButton, @NonNull LinearLayout ll1,
      @NonNull TextInputEditText payingDateET, @NonNull MaterialCardView payingDatePicker) {
    this.rootView = rootView;
    this.addBudget = addBudget;
    this.adsContainer = adsContainer;
    this.amount = amount;
    this.budgetName = budgetName;
    this.cancelButton = cancelButton;
    this.ll1 = ll1;
    this.payingDateET = payingDateET;
    this.payingDatePicker = payingDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetListMakerInsertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built with the parent only for its layout parameters and is not attached during
   * inflation; it is added afterwards only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static BudgetListMakerInsertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_list_maker_insert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are resolved under rootView, so the binding stays tied to the tree passed in.
   */
  @NonNull
  public static BudgetListMakerInsertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is written just before its lookup; a break on null therefore leaves id at the view
      // that could not be found.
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

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      id = R.id.payingDateET;
      TextInputEditText payingDateET = ViewBindings.findChildViewById(rootView, id);
      if (payingDateET == null) {
        break missingId;
      }

      id = R.id.payingDatePicker;
      MaterialCardView payingDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (payingDatePicker == null) {
        break missingId;
      }

      return new BudgetListMakerInsertLayoutBinding((LinearLayout) rootView, addBudget, adsContainer,
          amount, budgetName, cancelButton, ll1, payingDateET, payingDatePicker);
    }
    // The exception carries the resource name of the first missing id; for example, a tree lacking
    // only cancelButton yields a message naming cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
