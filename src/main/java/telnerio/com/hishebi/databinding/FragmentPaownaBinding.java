package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import telnerio.com.hishebi.R;

/**
 * Binding for fragment_paowna, with a ConstraintLayout root and the add button, the list and the
 * total that PaownaFragment uses.
 */
public final class FragmentPaownaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addPowFlotingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmmount;

  private FragmentPaownaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addPowFlotingActionButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalAmmount) {
    this.rootView = rootView;
    this.addPowFlotingActionButton = addPowFlotingActionButton;
    this.recyclerView = recyclerView;
    this.totalAmmount = totalAmmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaownaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaownaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when the flag is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_paowna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaownaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addPowFlotingActionButton;
      ExtendedFloatingActionButton addPowFlotingActionButton =
          ViewBindings.findChildViewById(rootView, id);
      if (addPowFlotingActionButton == null) {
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

      // Reached only when all three lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new FragmentPaownaBinding((ConstraintLayout) rootView, addPowFlotingActionButton,
          recyclerView, totalAmmount);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
