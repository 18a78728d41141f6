/*
 * Connects the activity_splash_screen layout to typed fields. Each inflate overload builds the
 * view tree and ends in bind, and bind can also take a tree built elsewhere. bind finds the
 * frontIcon child and wraps the root and the icon in an immutable holder.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telnerio.com.hishebi.R;

/**
 * Binding for activity_splash_screen, whose only bound child is the fading-in icon.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frontIcon;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frontIcon) {
    this.rootView = rootView;
    this.frontIcon = frontIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the tree is added to it below only on
    // request. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frontIcon;
      ImageView frontIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontIcon == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySplashScreenBinding((LinearLayout) rootView, frontIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
