/*
 * Finds and holds the views of the activity_main layout so screen code can reach them through
 * typed fields instead of repeated id lookups. Callers either let inflate build the view tree from
 * R.layout.activity_main or pass an existing tree to bind. Both roads end in bind, which looks up
 * each required id beneath the root, casts the root to a DrawerLayout and builds one instance
 * through the private constructor. A single absent id stops binding with a NullPointerException
 * that names the resource, so an instance exists only when every view was found. getRoot hands
 * back the tree's root.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import telnerio.com.hishebi.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the very same object here and in the
   * public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every public field is final, set once by the constructor and non-null, because bind refuses to
   * build an instance when any lookup comes back empty; the binding keeps references only and
   * changes no view state.
   */
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout addExpenseCard;

  @NonNull
  public final LinearLayout addIncomeCard;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final LinearLayout budgetCard;

  @NonNull
  public final LinearLayout card4;

  @NonNull
  public final LinearLayout card5;

  @NonNull
  public final LinearLayout card6;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final LinearLayout dashlayout;

  @NonNull
  public final TextView denapaownaText;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot() return one and
   * the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton expandButtonA;

  @NonNull
  public final ImageButton expandButtonB;

  @NonNull
  public final ImageButton facebookLink;

  @NonNull
  public final ImageButton facebookPageLink;

  @NonNull
  public final TextView filterOption;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageButton inkdinLink;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView lastMonthBalance;

  @NonNull
  public final LinearLayout lenaDenaCard;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as ScrollView, so the view carrying this id must really be a ScrollView; the lookup
   * result is cast to this type and any other class throws ClassCastException during bind.
   */
  @NonNull
  public final ScrollView linearLayout1;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout noteCard;

  @NonNull
  public final LinearLayout noteGonokCard;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout onnanoHishabLayout;

  @NonNull
  public final LinearLayout porisongkhanLayout;

  @NonNull
  public final LottieAnimationView resultNotFound;

  @NonNull
  public final ImageSlider sliderView;

  @NonNull
  public final LinearLayout sonchoyCard;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalDena;

  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalPaowna;

  @NonNull
  public final TextView totalSavings;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ImageButton whatsappLink;

  @NonNull
  public final ImageButton ytLink;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are positional and many
   * share a type, such as the numerous LinearLayouts, so swapping two of them in the call inside
   * bind would still compile yet wire fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView adNotificationView,
      @NonNull LinearLayout addExpenseCard, @NonNull LinearLayout addIncomeCard,
      @NonNull ConstraintLayout adsLayout, @NonNull LinearLayout budgetCard,
      @NonNull LinearLayout card4, @NonNull LinearLayout card5, @NonNull LinearLayout card6,
      @NonNull TextView currentBalance, @NonNull LinearLayout dashlayout,
      @NonNull TextView denapaownaText, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageButton expandButtonA, @NonNull ImageButton expandButtonB,
      @NonNull ImageButton facebookLink, @NonNull ImageButton facebookPageLink,
      @NonNull TextView filterOption, @NonNull FloatingActionButton floatingActionButton,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageButton inkdinLink,
      @NonNull LinearLayout l2, @NonNull TextView lastMonthBalance,
      @NonNull LinearLayout lenaDenaCard, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView linearLayout1, @NonNull LinearLayout linearLayout9,
      @NonNull NavigationView navigationView, @NonNull LinearLayout noteCard,
      @NonNull LinearLayout noteGonokCard, @NonNull LinearLayout notification,
      @NonNull LinearLayout onnanoHishabLayout, @NonNull LinearLayout porisongkhanLayout,
      @NonNull LottieAnimationView resultNotFound, @NonNull ImageSlider sliderView,
      @NonNull LinearLayout sonchoyCard, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView totalBalance, @NonNull TextView totalDena, @NonNull TextView totalExpense,
      @NonNull TextView totalIncome, @NonNull TextView totalPaowna, @NonNull TextView totalSavings,
      @NonNull View view2, @NonNull ImageButton whatsappLink, @NonNull ImageButton ytLink) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.addExpenseCard = addExpenseCard;
    this.addIncomeCard = addIncomeCard;
    this.adsLayout = adsLayout;
    this.budgetCard = budgetCard;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.currentBalance = currentBalance;
    this.dashlayout = dashlayout;
    this.denapaownaText = denapaownaText;
    this.drawerLayout = drawerLayout;
    this.expandButtonA = expandButtonA;
    this.expandButtonB = expandButtonB;
    this.facebookLink = facebookLink;
    this.facebookPageLink = facebookPageLink;
    this.filterOption = filterOption;
    this.floatingActionButton = floatingActionButton;
    this.historyRecyclerView = historyRecyclerView;
    this.inkdinLink = inkdinLink;
    this.l2 = l2;
    this.lastMonthBalance = lastMonthBalance;
    this.lenaDenaCard = lenaDenaCard;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout9 = linearLayout9;
    this.navigationView = navigationView;
    this.noteCard = noteCard;
    this.noteGonokCard = noteGonokCard;
    this.notification = notification;
    this.onnanoHishabLayout = onnanoHishabLayout;
    this.porisongkhanLayout = porisongkhanLayout;
    this.resultNotFound = resultNotFound;
    this.sliderView = sliderView;
    this.sonchoyCard = sonchoyCard;
    this.topAppBar = topAppBar;
    this.totalBalance = totalBalance;
    this.totalDena = totalDena;
    this.totalExpense = totalExpense;
    this.totalIncome = totalIncome;
    this.totalPaowna = totalPaowna;
    this.totalSavings = totalSavings;
    this.view2 = view2;
    this.whatsappLink = whatsappLink;
    this.ytLink = ytLink;
  }

  /**
   * Returns the view bind received, already typed as DrawerLayout because bind cast it; after
   * inflate this is the freshly inflated root of activity_main.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot generate layout params from a container, so the root's
   * own layout_width and layout_height attributes are dropped and the root is returned unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main, optionally attaches it, then binds. When attachToParent is true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted: the parent still lets the
    // inflater build the root's layout params, and because inflate with true would return the
    // parent rather than the new root, the add is done separately below so that the layout root
    // itself goes to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view checks apply equally to freshly
    // inflated trees and to trees supplied from elsewhere.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView and fails on the first absent one; rootView must be
   * a DrawerLayout, since it is cast rather than looked up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id kept in "id".
    int id;
    missingId: {
      // Ids are tried in this fixed order and the first null ends the search, so if both card5 and
      // totalIncome are absent, the exception names card5 only. Each result is cast to the
      // declared type of its local, so a view with the right id but another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.addExpenseCard;
      LinearLayout addExpenseCard = ViewBindings.findChildViewById(rootView, id);
      if (addExpenseCard == null) {
        break missingId;
      }

      id = R.id.addIncomeCard;
      LinearLayout addIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (addIncomeCard == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.budget_card;
      LinearLayout budgetCard = ViewBindings.findChildViewById(rootView, id);
      if (budgetCard == null) {
        break missingId;
      }

      id = R.id.card4;
      LinearLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      LinearLayout card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      LinearLayout card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.dashlayout;
      LinearLayout dashlayout = ViewBindings.findChildViewById(rootView, id);
      if (dashlayout == null) {
        break missingId;
      }

      id = R.id.denapaowna_text;
      TextView denapaownaText = ViewBindings.findChildViewById(rootView, id);
      if (denapaownaText == null) {
        break missingId;
      }

      // The root is cast here, after eleven lookups have already passed: if one of those ids is
      // missing the NullPointerException path wins, otherwise a root that is not a DrawerLayout
      // throws ClassCastException at this line before the remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.expand_button_a;
      ImageButton expandButtonA = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonA == null) {
        break missingId;
      }

      id = R.id.expand_button_b;
      ImageButton expandButtonB = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonB == null) {
        break missingId;
      }

      id = R.id.facebook_link;
      ImageButton facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      id = R.id.facebook_page_link;
      ImageButton facebookPageLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookPageLink == null) {
        break missingId;
      }

      id = R.id.filterOption;
      TextView filterOption = ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.inkdin_link;
      ImageButton inkdinLink = ViewBindings.findChildViewById(rootView, id);
      if (inkdinLink == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.lastMonthBalance;
      TextView lastMonthBalance = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthBalance == null) {
        break missingId;
      }

      id = R.id.lenaDenaCard;
      LinearLayout lenaDenaCard = ViewBindings.findChildViewById(rootView, id);
      if (lenaDenaCard == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      ScrollView linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.note_card;
      LinearLayout noteCard = ViewBindings.findChildViewById(rootView, id);
      if (noteCard == null) {
        break missingId;
      }

      id = R.id.note_gonok_card;
      LinearLayout noteGonokCard = ViewBindings.findChildViewById(rootView, id);
      if (noteGonokCard == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.onnano_hishab_layout;
      LinearLayout onnanoHishabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onnanoHishabLayout == null) {
        break missingId;
      }

      id = R.id.porisongkhan_layout;
      LinearLayout porisongkhanLayout = ViewBindings.findChildViewById(rootView, id);
      if (porisongkhanLayout == null) {
        break missingId;
      }

      id = R.id.resultNotFound;
      LottieAnimationView resultNotFound = ViewBindings.findChildViewById(rootView, id);
      if (resultNotFound == null) {
        break missingId;
      }

      id = R.id.slider_view;
      ImageSlider sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sonchoy_card;
      LinearLayout sonchoyCard = ViewBindings.findChildViewById(rootView, id);
      if (sonchoyCard == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.totalDena;
      TextView totalDena = ViewBindings.findChildViewById(rootView, id);
      if (totalDena == null) {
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

      id = R.id.totalPaowna;
      TextView totalPaowna = ViewBindings.findChildViewById(rootView, id);
      if (totalPaowna == null) {
        break missingId;
      }

      id = R.id.totalSavings;
      TextView totalSavings = ViewBindings.findChildViewById(rootView, id);
      if (totalSavings == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.whatsapp_link;
      ImageButton whatsappLink = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLink == null) {
        break missingId;
      }

      id = R.id.yt_link;
      ImageButton ytLink = ViewBindings.findChildViewById(rootView, id);
      if (ytLink == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again, and the same
      // object goes in both as the root and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adNotificationView, addExpenseCard,
          addIncomeCard, adsLayout, budgetCard, card4, card5, card6, currentBalance, dashlayout,
          denapaownaText, drawerLayout, expandButtonA, expandButtonB, facebookLink,
          facebookPageLink, filterOption, floatingActionButton, historyRecyclerView, inkdinLink, l2,
          lastMonthBalance, lenaDenaCard, linearLayout, linearLayout1, linearLayout9, navigationView,
          noteCard, noteGonokCard, notification, onnanoHishabLayout, porisongkhanLayout,
          resultNotFound, sliderView, sonchoyCard, topAppBar, totalBalance, totalDena, totalExpense,
          totalIncome, totalPaowna, totalSavings, view2, whatsappLink, ytLink);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName turns
    // that int into its full resource name, in the package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind get no compile-time prompt
    // to handle a layout that lacks a required view; it surfaces at run time from whichever call
    // did the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
