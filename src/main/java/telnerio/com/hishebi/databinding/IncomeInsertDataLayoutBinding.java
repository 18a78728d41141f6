/*
 * Gives typed access to the seven child views of income_insert_data_layout, a LinearLayout-rooted
 * form with two TextInputEditText fields, a TextView, a MaterialCardView, a FrameLayout and two
 * Buttons. inflate builds the tree unattached and adds it to the given parent only if asked. It
 * then hands the tree to bind, which finds each child by id and builds the binding only if all
 * seven are present. A missing child aborts with a NullPointerException that names its resource,
 * so callers never get a partly filled binding.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

/**
 * Binding for income_insert_data_layout, the add-income dialog. dateEt is a plain TextView, as
 * in expense_insert_data_layout.
 */
public final class IncomeInsertDataLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addIncome;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Both amount and reasonEt are TextInputEditText, so their text comes back as editable text;
   * this class does no parsing of the amount.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateEt;

  @NonNull
  public final MaterialCardView myDatePicker;

  @NonNull
  public final TextInputEditText reasonEt;

  /**
   * Private; bind calls it only once all seven lookups have succeeded, so no argument is null.
   */
  private IncomeInsertDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addIncome,
      @NonNull FrameLayout adsContainer, @NonNull TextInputEditText amount,
      @NonNull Button cancelButton, @NonNull TextView dateEt,
      @NonNull MaterialCardView myDatePicker, @NonNull TextInputEditText reasonEt) {
    this.rootView = rootView;
    this.addIncome = addIncome;
    this.adsContainer = adsContainer;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.dateEt = dateEt;
    this.myDatePicker = myDatePicker;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent, not attached: the root's layout_ attributes get no container to resolve against.
   */
  @NonNull
  public static IncomeInsertDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeInsertDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_insert_data_layout, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeInsertDataLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven checks run in declaration order; the first null result breaks out with id set to that
    // view's id, and only a full pass reaches the return.
    missingId: {
      id = R.id.addIncome;
      Button addIncome = ViewBindings.findChildViewById(rootView, id);
      if (addIncome == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // R.id.amount is the same id HistoryItemRawBinding looks up as a TextView; ids are shared
      // across layouts in R, so the view type under this id in this layout decides what the lookup
      // returns.
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateEt;
      TextView dateEt = ViewBindings.findChildViewById(rootView, id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.myDatePicker;
      MaterialCardView myDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (myDatePicker == null) {
        break missingId;
      }

      id = R.id.reasonEt;
      TextInputEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncomeInsertDataLayoutBinding((LinearLayout) rootView, addIncome, adsContainer,
          amount, cancelButton, dateEt, myDatePicker, reasonEt);
    }
    // Runs only after a break; getResourceName gives the package:id/name string for the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
