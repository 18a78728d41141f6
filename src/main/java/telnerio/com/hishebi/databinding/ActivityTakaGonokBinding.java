/*
 * Binds the views of the activity_taka_gonok layout to typed public final fields. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up every required
 * id under the root in a fixed order and throws, naming the first id it cannot find. If all are
 * found, it builds the object through the private constructor, and getRoot returns that same root
 * afterwards. The bound views are TextInputEditText and TextView views, a ScrollView, a
 * LinearLayout and a MaterialToolbar, and no field changes after construction.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import telnerio.com.hishebi.R;

/**
 * Instances only come from bind, so every field refers to a view that was present in the bound
 * tree.
 */
public final class ActivityTakaGonokBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot exposes it and nothing reassigns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText fiftyEt;

  @NonNull
  public final TextView fiftyTotal;

  @NonNull
  public final TextInputEditText fiveEt;

  @NonNull
  public final TextView fiveHandradTotal;

  @NonNull
  public final TextInputEditText fiveHundredEt;

  @NonNull
  public final TextView fiveTotal;

  @NonNull
  public final TextInputEditText hundredEt;

  /**
   * Declared as a ScrollView, so the view with id linearLayout1 must be one; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextInputEditText oneEt;

  @NonNull
  public final TextView oneHandradTotal;

  @NonNull
  public final TextView oneTotal;

  @NonNull
  public final TextInputEditText tenEt;

  @NonNull
  public final TextView tenTotal;

  @NonNull
  public final TextInputEditText thousandEt;

  @NonNull
  public final TextView thousandTotal;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView twantyTotal;

  @NonNull
  public final TextInputEditText twentyEt;

  @NonNull
  public final TextInputEditText twoEt;

  @NonNull
  public final TextView twoHandradTotal;

  @NonNull
  public final TextInputEditText twoHundredEt;

  @NonNull
  public final TextView twoTotal;

  /**
   * Private so no caller can build a binding holding null views; bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityTakaGonokBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fiftyEt, @NonNull TextView fiftyTotal,
      @NonNull TextInputEditText fiveEt, @NonNull TextView fiveHandradTotal,
      @NonNull TextInputEditText fiveHundredEt, @NonNull TextView fiveTotal,
      @NonNull TextInputEditText hundredEt, @NonNull ScrollView linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextInputEditText oneEt, @NonNull TextView oneHandradTotal,
      @NonNull TextView oneTotal, @NonNull TextInputEditText tenEt, @NonNull TextView tenTotal,
      @NonNull TextInputEditText thousandEt, @NonNull TextView thousandTotal,
      @NonNull TextView totalAmount, @NonNull TextView twantyTotal,
      @NonNull TextInputEditText twentyEt, @NonNull TextInputEditText twoEt,
      @NonNull TextView twoHandradTotal, @NonNull TextInputEditText twoHundredEt,
      @NonNull TextView twoTotal) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.fiftyEt = fiftyEt;
    this.fiftyTotal = fiftyTotal;
    this.fiveEt = fiveEt;
    this.fiveHandradTotal = fiveHandradTotal;
    this.fiveHundredEt = fiveHundredEt;
    this.fiveTotal = fiveTotal;
    this.hundredEt = hundredEt;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.materialToolbar = materialToolbar;
    this.oneEt = oneEt;
    this.oneHandradTotal = oneHandradTotal;
    this.oneTotal = oneTotal;
    this.tenEt = tenEt;
    this.tenTotal = tenTotal;
    this.thousandEt = thousandEt;
    this.thousandTotal = thousandTotal;
    this.totalAmount = totalAmount;
    this.twantyTotal = twantyTotal;
    this.twentyEt = twentyEt;
    this.twoEt = twoEt;
    this.twoHandradTotal = twoHandradTotal;
    this.twoHundredEt = twoHundredEt;
    this.twoTotal = twoTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakaGonokBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned tree is detached and the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakaGonokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the parent, if given, only
    // supplies layout parameters for the root. Attaching happens on the next line, and with
    // attachToParent true but a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_taka_gonok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so both paths yield the
    // same set of fields.
    return bind(root);
  }

  @NonNull
  public static ActivityTakaGonokBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The return at the block's end is the only normal exit, so leaving the block always leads to
    // the throw.
    missingId: {
      // The lookup order fixes which id is reported: if fiftyEt and twoTotal are both absent, the
      // message names fiftyEt because the search stops there.
      id = R.id.fiftyEt;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The generic result is cast to the declared type, so a view of another class throws
      // ClassCastException rather than being skipped.
      TextInputEditText fiftyEt = ViewBindings.findChildViewById(rootView, id);
      if (fiftyEt == null) {
        break missingId;
      }

      id = R.id.fiftyTotal;
      TextView fiftyTotal = ViewBindings.findChildViewById(rootView, id);
      if (fiftyTotal == null) {
        break missingId;
      }

      id = R.id.fiveEt;
      TextInputEditText fiveEt = ViewBindings.findChildViewById(rootView, id);
      if (fiveEt == null) {
        break missingId;
      }

      id = R.id.fiveHandradTotal;
      TextView fiveHandradTotal = ViewBindings.findChildViewById(rootView, id);
      if (fiveHandradTotal == null) {
        break missingId;
      }

      id = R.id.fiveHundredEt;
      TextInputEditText fiveHundredEt = ViewBindings.findChildViewById(rootView, id);
      if (fiveHundredEt == null) {
        break missingId;
      }

      id = R.id.fiveTotal;
      TextView fiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (fiveTotal == null) {
        break missingId;
      }

      id = R.id.hundredEt;
      TextInputEditText hundredEt = ViewBindings.findChildViewById(rootView, id);
      if (hundredEt == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      ScrollView linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.oneEt;
      TextInputEditText oneEt = ViewBindings.findChildViewById(rootView, id);
      if (oneEt == null) {
        break missingId;
      }

      id = R.id.oneHandradTotal;
      TextView oneHandradTotal = ViewBindings.findChildViewById(rootView, id);
      if (oneHandradTotal == null) {
        break missingId;
      }

      id = R.id.oneTotal;
      TextView oneTotal = ViewBindings.findChildViewById(rootView, id);
      if (oneTotal == null) {
        break missingId;
      }

      id = R.id.tenEt;
      TextInputEditText tenEt = ViewBindings.findChildViewById(rootView, id);
      if (tenEt == null) {
        break missingId;
      }

      id = R.id.tenTotal;
      TextView tenTotal = ViewBindings.findChildViewById(rootView, id);
      if (tenTotal == null) {
        break missingId;
      }

      id = R.id.thousandEt;
      TextInputEditText thousandEt = ViewBindings.findChildViewById(rootView, id);
      if (thousandEt == null) {
        break missingId;
      }

      id = R.id.thousandTotal;
      TextView thousandTotal = ViewBindings.findChildViewById(rootView, id);
      if (thousandTotal == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.twantyTotal;
      TextView twantyTotal = ViewBindings.findChildViewById(rootView, id);
      if (twantyTotal == null) {
        break missingId;
      }

      id = R.id.twentyEt;
      TextInputEditText twentyEt = ViewBindings.findChildViewById(rootView, id);
      if (twentyEt == null) {
        break missingId;
      }

      id = R.id.twoEt;
      TextInputEditText twoEt = ViewBindings.findChildViewById(rootView, id);
      if (twoEt == null) {
        break missingId;
      }

      id = R.id.twoHandradTotal;
      TextView twoHandradTotal = ViewBindings.findChildViewById(rootView, id);
      if (twoHandradTotal == null) {
        break missingId;
      }

      id = R.id.twoHundredEt;
      TextInputEditText twoHundredEt = ViewBindings.findChildViewById(rootView, id);
      if (twoHundredEt == null) {
        break missingId;
      }

      id = R.id.twoTotal;
      TextView twoTotal = ViewBindings.findChildViewById(rootView, id);
      if (twoTotal == null) {
        break missingId;
      }

      // The root cast happens only once all views are found; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityTakaGonokBinding((ConstraintLayout) rootView, fiftyEt, fiftyTotal, fiveEt,
          fiveHandradTotal, fiveHundredEt, fiveTotal, hundredEt, linearLayout1, linearLayout2,
          materialToolbar, oneEt, oneHandradTotal, oneTotal, tenEt, tenTotal, thousandEt,
          thousandTotal, totalAmount, twantyTotal, twentyEt, twoEt, twoHandradTotal, twoHundredEt,
          twoTotal);
    }
    // getResourceName gives the "package:type/entry" form. A missing fiftyEt would read "Missing
    // required view with ID: telnerio.com.hishebi:id/fiftyEt".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull result holds; a layout edited to drop or
    // rename any bound id fails on first bind rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
