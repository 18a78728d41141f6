/*
 * Binds the toolbar and YouTubePlayerView of the activity_tutorial_payler_view layout to typed
 * fields. inflate builds the tree and passes it to bind, which looks up topAppBar, then
 * youtube_player_view, under the root and throws with the resource name of the first one missing.
 * Only when both exist does the private constructor run, with the root cast to ConstraintLayout.
 */
package telnerio.com.hishebi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import telnerio.com.hishebi.R;

public final class ActivityTutorialPaylerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Bound from the id youtube_player_view; the field name differs from the resource id, so that
   * underscore form is what the layout must declare.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityTutorialPaylerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar topAppBar, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPaylerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPaylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here either; a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_tutorial_payler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPaylerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing topAppBar is reported before youtube_player_view is checked, since the block exits
    // at the first null.
    missingId: {
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityTutorialPaylerViewBinding((ConstraintLayout) rootView, topAppBar,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
