/*
 * Gives typed access to the views of fragment_dena: an extended floating action button, a card
 * named exportPDF, a LinearLayout, a RecyclerView and a totalAmmount text view, all under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves the five
 * children in order and throws NullPointerException naming the first one that is missing.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import telnerio.com.hishebi.R;

/**
 * Since the root is a ConstraintLayout, getRoot returns that type and bind casts to it.
 */
public final class FragmentDenaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addPowFlotingActionButton;

  @NonNull
  public final MaterialCardView exportPDF;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from the ID recycler_view; the other fields match their IDs' names exactly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmmount;

  private FragmentDenaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addPowFlotingActionButton,
      @NonNull MaterialCardView exportPDF, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalAmmount) {
    this.rootView = rootView;
    this.addPowFlotingActionButton = addPowFlotingActionButton;
    this.exportPDF = exportPDF;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.totalAmmount = totalAmmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the add is done below, so bind always receives the fragment_dena
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_dena, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives one exit for every failed lookup. id is updated before each search,
    // so it names the absent child when control leaves.
    missingId: {
      id = R.id.addPowFlotingActionButton;
      ExtendedFloatingActionButton addPowFlotingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addPowFlotingActionButton == null) {
        break missingId;
      }

      id = R.id.exportPDF;
      MaterialCardView exportPDF = ViewBindings.findChildViewById(rootView, id);
      if (exportPDF == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalAmmount;
      TextView totalAmmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmmount == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new FragmentDenaBinding((ConstraintLayout) rootView, addPowFlotingActionButton,
          exportPDF, linearLayout2, recyclerView, totalAmmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
