/*
 * Gives typed access to the views of the exit_alert layout. Its root is a ConstraintLayout holding
 * a text view, a LinearLayout, two buttons and an ImageSlider. inflate builds the tree and defers
 * to bind, which resolves the five children in order and throws on the first one missing.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import telnerio.com.hishebi.R;

public final class ExitAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button close;

  @NonNull
  public final Button quitApp;

  /**
   * Found under the snake_case ID slider_view, as adNotificationView is under
   * ad_notification_view.
   */
  @NonNull
  public final ImageSlider sliderView;

  private ExitAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull LinearLayout adsLayout,
      @NonNull Button close, @NonNull Button quitApp, @NonNull ImageSlider sliderView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.adsLayout = adsLayout;
    this.close = close;
    this.quitApp = quitApp;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root type is ConstraintLayout here, so callers get that type rather than a plain View.
    return rootView;
  }

  @NonNull
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root equal to the layout's
    // ConstraintLayout, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.exit_alert, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming that child, so the message below reports
    // exactly which of the five IDs was missing.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.quitApp;
      Button quitApp = ViewBindings.findChildViewById(rootView, id);
      if (quitApp == null) {
        break missingId;
      }

      id = R.id.slider_view;
      ImageSlider sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ExitAlertBinding((ConstraintLayout) rootView, adNotificationView, adsLayout, close,
          quitApp, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
