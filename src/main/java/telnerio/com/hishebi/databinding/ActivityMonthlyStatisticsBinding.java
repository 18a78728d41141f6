/*
 * Gives typed access to the twelve child views of activity_monthly_statistics plus its
 * LinearLayout root. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each child by id, in the order of the constructor's parameters. On the first null it
 * leaves the labelled block, so the throw reports that id. Only bind reaches the private
 * constructor, so a binding never holds a null view.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import org.eazegraph.lib.charts.PieChart;

import telnerio.com.hishebi.R;

/**
 * Binding for activity_monthly_statistics: the month's name and totals, its pie chart, the
 * entry list with its empty-state animation, and the banner container.
 */
public final class ActivityMonthlyStatisticsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only way out, so callers get this exact type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as MaterialCardView, so the binding exposes the card itself, not any view inside it; the
   * same holds for monthpicker.
   */
  @NonNull
  public final MaterialCardView exportExcel;

  @NonNull
  public final TextView filterOption;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final MaterialCardView monthpicker;

  /**
   * The binding only locates the PieChart; it adds no slices or data to it.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The three totals are separate TextViews and nothing here links them, so any relation between
   * income, expense and remaining balance is up to the code that fills them.
   */
  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalRemainingBalance;

  /**
   * Stores the thirteen views exactly as bind passes them. totalExpense, totalIncome and
   * totalRemainingBalance share a type and sit side by side, so swapping them at the call in bind
   * would still compile and put each figure in the wrong view.
   */
  private ActivityMonthlyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull MaterialCardView exportExcel, @NonNull TextView filterOption,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView monthName,
      @NonNull MaterialCardView monthpicker, @NonNull PieChart piechart,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView totalExpense,
      @NonNull TextView totalIncome, @NonNull TextView totalRemainingBalance) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.exportExcel = exportExcel;
    this.filterOption = filterOption;
    this.historyRecyclerView = historyRecyclerView;
    this.monthName = monthName;
    this.monthpicker = monthpicker;
    this.piechart = piechart;
    this.topAppBar = topAppBar;
    this.totalExpense = totalExpense;
    this.totalIncome = totalIncome;
    this.totalRemainingBalance = totalRemainingBalance;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static ActivityMonthlyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that adding to the parent happens only in the branch below,
    // under this method's own flag; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_monthly_statistics, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate; it works on a tree built elsewhere, as long as the ids and the root
   * type match.
   */
  @NonNull
  public static ActivityMonthlyStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order; if adViewContainer and piechart were both missing, the
      // exception would name adViewContainer only, since the block exits at the first null.
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.exportExcel;
      MaterialCardView exportExcel = ViewBindings.findChildViewById(rootView, id);
      if (exportExcel == null) {
        break missingId;
      }

      id = R.id.filterOption;
      TextView filterOption = ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthpicker;
      MaterialCardView monthpicker = ViewBindings.findChildViewById(rootView, id);
      if (monthpicker == null) {
        break missingId;
      }

      id = R.id.piechart;
      // A view with the id piechart that is not a PieChart throws ClassCastException here, from
      // the generic return, instead of being reported as missing.
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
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

      id = R.id.totalRemainingBalance;
      TextView totalRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalRemainingBalance == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMonthlyStatisticsBinding((LinearLayout) rootView, adViewContainer,
          animationView, exportExcel, filterOption, historyRecyclerView, monthName, monthpicker,
          piechart, topAppBar, totalExpense, totalIncome, totalRemainingBalance);
    }
    // Runs only after a break; getResourceName turns the int id into a package:type/name string
    // for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to the caller without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
