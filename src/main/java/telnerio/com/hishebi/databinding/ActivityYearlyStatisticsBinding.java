/*
 * Holds direct references to the 47 required child views of the activity_yearly_statistics layout,
 * so callers can reach them without repeated lookups. Callers get an instance in one of two ways:
 * inflate builds the view tree and then calls bind, or bind is called directly on a tree that
 * already exists. bind looks up every id in a fixed order and creates the object only when all of
 * them are found. If any is missing, it throws with the name of the first missing id. After
 * construction every field is final and non-null, and getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import telnerio.com.hishebi.R;

import org.eazegraph.lib.charts.PieChart;

public final class ActivityYearlyStatisticsBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view passed to it to ConstraintLayout and stores that, so
   * this is the searched root itself, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the snake-case id ad_view_container, while the field uses camel case. Renaming
   * either one means changing the lookup in bind as well.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * First of 36 TextViews whose names end in Cash, Deu or Income, three for each name prefix.
   * Fields are declared, and looked up in bind, in alphabetical order of their names.
   */
  @NonNull
  public final TextView aprilCash;

  @NonNull
  public final TextView aprilDeu;

  @NonNull
  public final TextView aprilIncome;

  @NonNull
  public final TextView augCash;

  @NonNull
  public final TextView augDeu;

  @NonNull
  public final TextView augIncome;

  @NonNull
  public final TextView decemberCash;

  @NonNull
  public final TextView decemberDeu;

  @NonNull
  public final TextView decemberIncome;

  @NonNull
  public final TextView fabCash;

  @NonNull
  public final TextView fabDeu;

  @NonNull
  public final TextView febIncome;

  @NonNull
  public final TextView janCash;

  @NonNull
  public final TextView janDeu;

  @NonNull
  public final TextView janIncome;

  @NonNull
  public final TextView julyCash;

  @NonNull
  public final TextView julyDeu;

  @NonNull
  public final TextView julyIncome;

  @NonNull
  public final TextView juneCash;

  @NonNull
  public final TextView juneDeu;

  @NonNull
  public final TextView juneIncome;

  @NonNull
  public final TextView marchCash;

  @NonNull
  public final TextView marchDeu;

  @NonNull
  public final TextView marchIncome;

  @NonNull
  public final TextView mayCash;

  @NonNull
  public final TextView mayDeu;

  @NonNull
  public final TextView mayIncome;

  @NonNull
  public final TextView novemberCash;

  @NonNull
  public final TextView novemberDeu;

  @NonNull
  public final TextView novemberIncome;

  @NonNull
  public final TextView octoberCash;

  @NonNull
  public final TextView octoberDeu;

  @NonNull
  public final TextView octoberIncome;

  /**
   * Three PieChart views from the eazegraph library. This class only finds and holds them; nothing
   * here sets their data.
   */
  @NonNull
  public final PieChart piechartCash;

  @NonNull
  public final PieChart piechartExpense;

  @NonNull
  public final PieChart piechartIncome;

  @NonNull
  public final TextView septemberCash;

  @NonNull
  public final TextView septemberDeu;

  @NonNull
  public final TextView septemberIncome;

  /**
   * bind checks only that this view exists. Its entries are whatever the layout declares until
   * other code sets them.
   */
  @NonNull
  public final Spinner spinnerYears;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The three total TextViews share their suffixes (Cash, Expense, Income) with the three pie
   * charts.
   */
  @NonNull
  public final TextView totalCash;

  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView yearName;

  @NonNull
  public final LinearLayout yearPicker;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor stores the references without checking them again.
   */
  private ActivityYearlyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView aprilCash, @NonNull TextView aprilDeu,
      @NonNull TextView aprilIncome, @NonNull TextView augCash, @NonNull TextView augDeu,
      @NonNull TextView augIncome, @NonNull TextView decemberCash, @NonNull TextView decemberDeu,
      @NonNull TextView decemberIncome, @NonNull TextView fabCash, @NonNull TextView fabDeu,
      @NonNull TextView febIncome, @NonNull TextView janCash, @NonNull TextView janDeu,
      @NonNull TextView janIncome, @NonNull TextView julyCash, @NonNull TextView julyDeu,
      @NonNull TextView julyIncome, @NonNull TextView juneCash, @NonNull TextView juneDeu,
      @NonNull TextView juneIncome, @NonNull TextView marchCash, @NonNull TextView marchDeu,
      @NonNull TextView marchIncome, @NonNull TextView mayCash, @NonNull TextView mayDeu,
      @NonNull TextView mayIncome, @NonNull TextView novemberCash, @NonNull TextView novemberDeu,
      @NonNull TextView novemberIncome, @NonNull TextView octoberCash, @NonNull TextView octoberDeu,
      @NonNull TextView octoberIncome, @NonNull PieChart piechartCash,
      @NonNull PieChart piechartExpense, @NonNull PieChart piechartIncome,
      @NonNull TextView septemberCash, @NonNull TextView septemberDeu,
      @NonNull TextView septemberIncome, @NonNull Spinner spinnerYears,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView totalCash,
      @NonNull TextView totalExpense, @NonNull TextView totalIncome, @NonNull TextView yearName,
      @NonNull LinearLayout yearPicker) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.aprilCash = aprilCash;
    this.aprilDeu = aprilDeu;
    this.aprilIncome = aprilIncome;
    this.augCash = augCash;
    this.augDeu = augDeu;
    this.augIncome = augIncome;
    this.decemberCash = decemberCash;
    this.decemberDeu = decemberDeu;
    this.decemberIncome = decemberIncome;
    this.fabCash = fabCash;
    this.fabDeu = fabDeu;
    this.febIncome = febIncome;
    this.janCash = janCash;
    this.janDeu = janDeu;
    this.janIncome = janIncome;
    this.julyCash = julyCash;
    this.julyDeu = julyDeu;
    this.julyIncome = julyIncome;
    this.juneCash = juneCash;
    this.juneDeu = juneDeu;
    this.juneIncome = juneIncome;
    this.marchCash = marchCash;
    this.marchDeu = marchDeu;
    this.marchIncome = marchIncome;
    this.mayCash = mayCash;
    this.mayDeu = mayDeu;
    this.mayIncome = mayIncome;
    this.novemberCash = novemberCash;
    this.novemberDeu = novemberDeu;
    this.novemberIncome = novemberIncome;
    this.octoberCash = octoberCash;
    this.octoberDeu = octoberDeu;
    this.octoberIncome = octoberIncome;
    this.piechartCash = piechartCash;
    this.piechartExpense = piechartExpense;
    this.piechartIncome = piechartIncome;
    this.septemberCash = septemberCash;
    this.septemberDeu = septemberDeu;
    this.septemberIncome = septemberIncome;
    this.spinnerYears = spinnerYears;
    this.topAppBar = topAppBar;
    this.totalCash = totalCash;
    this.totalExpense = totalExpense;
    this.totalIncome = totalIncome;
    this.yearName = yearName;
    this.yearPicker = yearPicker;
  }

  /**
   * Returns the same View that was passed to bind, or that inflate produced, typed as
   * ConstraintLayout. This is the view to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. When LayoutInflater has no parent, it creates no layout params for the
   * root, so the root's layout_ size attributes take no effect until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityYearlyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent fails
   * with NullPointerException at addView.
   */
  @NonNull
  public static ActivityYearlyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent.
    // parent is still passed so that the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_yearly_statistics, parent, false);
    // Attaching by hand after inflation keeps root as the view handed to bind, whatever the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after root was added to parent, root stays attached to parent.
    return bind(root);
  }

  /**
   * Checks all 47 ids under rootView in field-name order and returns a new binding only when every
   * one is found. Example: if a layout lacks both aprilCash and yearName, the error names
   * aprilCash, because aprilCash is checked third and the later lookups never run.
   */
  @NonNull
  public static ActivityYearlyStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.ad_view_container;
      // findChildViewById searches beneath rootView. The result is cast to the declared variable
      // type at this call, so a view with this id but another class fails with ClassCastException,
      // not with the missing-view error.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.aprilCash;
      TextView aprilCash = ViewBindings.findChildViewById(rootView, id);
      if (aprilCash == null) {
        break missingId;
      }

      id = R.id.aprilDeu;
      TextView aprilDeu = ViewBindings.findChildViewById(rootView, id);
      if (aprilDeu == null) {
        break missingId;
      }

      id = R.id.aprilIncome;
      TextView aprilIncome = ViewBindings.findChildViewById(rootView, id);
      if (aprilIncome == null) {
        break missingId;
      }

      id = R.id.augCash;
      TextView augCash = ViewBindings.findChildViewById(rootView, id);
      if (augCash == null) {
        break missingId;
      }

      id = R.id.augDeu;
      TextView augDeu = ViewBindings.findChildViewById(rootView, id);
      if (augDeu == null) {
        break missingId;
      }

      id = R.id.augIncome;
      TextView augIncome = ViewBindings.findChildViewById(rootView, id);
      if (augIncome == null) {
        break missingId;
      }

      id = R.id.decemberCash;
      TextView decemberCash = ViewBindings.findChildViewById(rootView, id);
      if (decemberCash == null) {
        break missingId;
      }

      id = R.id.decemberDeu;
      TextView decemberDeu = ViewBindings.findChildViewById(rootView, id);
      if (decemberDeu == null) {
        break missingId;
      }

      id = R.id.decemberIncome;
      TextView decemberIncome = ViewBindings.findChildViewById(rootView, id);
      if (decemberIncome == null) {
        break missingId;
      }

      id = R.id.fabCash;
      TextView fabCash = ViewBindings.findChildViewById(rootView, id);
      if (fabCash == null) {
        break missingId;
      }

      id = R.id.fabDeu;
      TextView fabDeu = ViewBindings.findChildViewById(rootView, id);
      if (fabDeu == null) {
        break missingId;
      }

      id = R.id.febIncome;
      TextView febIncome = ViewBindings.findChildViewById(rootView, id);
      if (febIncome == null) {
        break missingId;
      }

      id = R.id.janCash;
      TextView janCash = ViewBindings.findChildViewById(rootView, id);
      if (janCash == null) {
        break missingId;
      }

      id = R.id.janDeu;
      TextView janDeu = ViewBindings.findChildViewById(rootView, id);
      if (janDeu == null) {
        break missingId;
      }

      id = R.id.janIncome;
      TextView janIncome = ViewBindings.findChildViewById(rootView, id);
      if (janIncome == null) {
        break missingId;
      }

      id = R.id.julyCash;
      TextView julyCash = ViewBindings.findChildViewById(rootView, id);
      if (julyCash == null) {
        break missingId;
      }

      id = R.id.julyDeu;
      TextView julyDeu = ViewBindings.findChildViewById(rootView, id);
      if (julyDeu == null) {
        break missingId;
      }

      id = R.id.julyIncome;
      TextView julyIncome = ViewBindings.findChildViewById(rootView, id);
      if (julyIncome == null) {
        break missingId;
      }

      id = R.id.juneCash;
      TextView juneCash = ViewBindings.findChildViewById(rootView, id);
      if (juneCash == null) {
        break missingId;
      }

      id = R.id.juneDeu;
      TextView juneDeu = ViewBindings.findChildViewById(rootView, id);
      if (juneDeu == null) {
        break missingId;
      }

      id = R.id.juneIncome;
      TextView juneIncome = ViewBindings.findChildViewById(rootView, id);
      if (juneIncome == null) {
        break missingId;
      }

      id = R.id.marchCash;
      TextView marchCash = ViewBindings.findChildViewById(rootView, id);
      if (marchCash == null) {
        break missingId;
      }

      id = R.id.marchDeu;
      TextView marchDeu = ViewBindings.findChildViewById(rootView, id);
      if (marchDeu == null) {
        break missingId;
      }

      id = R.id.marchIncome;
      TextView marchIncome = ViewBindings.findChildViewById(rootView, id);
      if (marchIncome == null) {
        break missingId;
      }

      id = R.id.mayCash;
      TextView mayCash = ViewBindings.findChildViewById(rootView, id);
      if (mayCash == null) {
        break missingId;
      }

      id = R.id.mayDeu;
      TextView mayDeu = ViewBindings.findChildViewById(rootView, id);
      if (mayDeu == null) {
        break missingId;
      }

      id = R.id.mayIncome;
      TextView mayIncome = ViewBindings.findChildViewById(rootView, id);
      if (mayIncome == null) {
        break missingId;
      }

      id = R.id.novemberCash;
      TextView novemberCash = ViewBindings.findChildViewById(rootView, id);
      if (novemberCash == null) {
        break missingId;
      }

      id = R.id.novemberDeu;
      TextView novemberDeu = ViewBindings.findChildViewById(rootView, id);
      if (novemberDeu == null) {
        break missingId;
      }

      id = R.id.novemberIncome;
      TextView novemberIncome = ViewBindings.findChildViewById(rootView, id);
      if (novemberIncome == null) {
        break missingId;
      }

      id = R.id.octoberCash;
      TextView octoberCash = ViewBindings.findChildViewById(rootView, id);
      if (octoberCash == null) {
        break missingId;
      }

      id = R.id.octoberDeu;
      TextView octoberDeu = ViewBindings.findChildViewById(rootView, id);
      if (octoberDeu == null) {
        break missingId;
      }

      id = R.id.octoberIncome;
      TextView octoberIncome = ViewBindings.findChildViewById(rootView, id);
      if (octoberIncome == null) {
        break missingId;
      }

      // The chart lookups come between octoberIncome and septemberCash because checks follow the
      // alphabetical order of the field names, not the layout order.
      id = R.id.piechartCash;
      PieChart piechartCash = ViewBindings.findChildViewById(rootView, id);
      if (piechartCash == null) {
        break missingId;
      }

      id = R.id.piechartExpense;
      PieChart piechartExpense = ViewBindings.findChildViewById(rootView, id);
      if (piechartExpense == null) {
        break missingId;
      }

      id = R.id.piechartIncome;
      PieChart piechartIncome = ViewBindings.findChildViewById(rootView, id);
      if (piechartIncome == null) {
        break missingId;
      }

      id = R.id.septemberCash;
      TextView septemberCash = ViewBindings.findChildViewById(rootView, id);
      if (septemberCash == null) {
        break missingId;
      }

      id = R.id.septemberDeu;
      TextView septemberDeu = ViewBindings.findChildViewById(rootView, id);
      if (septemberDeu == null) {
        break missingId;
      }

      id = R.id.septemberIncome;
      TextView septemberIncome = ViewBindings.findChildViewById(rootView, id);
      if (septemberIncome == null) {
        break missingId;
      }

      // Checked even though it is a Spinner. A lookup failure here stops the remaining five
      // checks.
      id = R.id.spinnerYears;
      Spinner spinnerYears = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYears == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.totalCash;
      TextView totalCash = ViewBindings.findChildViewById(rootView, id);
      if (totalCash == null) {
        break missingId;
      }

      id = R.id.totalExpense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.yearName;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      // Last required view. Getting past this check means all 47 lookups succeeded.
      id = R.id.yearPicker;
      LinearLayout yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout. Any other View type fails
      // here with ClassCastException, after every lookup has passed.
      return new ActivityYearlyStatisticsBinding((ConstraintLayout) rootView, adViewContainer,
          aprilCash, aprilDeu, aprilIncome, augCash, augDeu, augIncome, decemberCash, decemberDeu,
          decemberIncome, fabCash, fabDeu, febIncome, janCash, janDeu, janIncome, julyCash, julyDeu,
          julyIncome, juneCash, juneDeu, juneIncome, marchCash, marchDeu, marchIncome, mayCash,
          mayDeu, mayIncome, novemberCash, novemberDeu, novemberIncome, octoberCash, octoberDeu,
          octoberIncome, piechartCash, piechartExpense, piechartIncome, septemberCash,
          septemberDeu, septemberIncome, spinnerYears, topAppBar, totalCash, totalExpense,
          totalIncome, yearName, yearPicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing yearName gives a name ending in id/yearName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract on bind holds on every normal
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
