/*
 * Plays one YouTube video whose id comes from the "videoID" intent extra. The player view is
 * registered as a lifecycle observer. When internet is available, a listener loads the video from
 * position 0 once the player reports it is ready; otherwise a snackbar shows an alert. The player
 * is released both on toolbar back navigation and in onDestroy.
 */
package telnerio.com.hishebi.Activitys;

import android.os.Bundle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import telnerio.com.hishebi.Utils.AppUtils;
import telnerio.com.hishebi.databinding.ActivityTutorialPaylerViewBinding;

public class TutorialPaylerViewActivity extends BaseActivity {

    ActivityTutorialPaylerViewBinding binding;
    private YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityTutorialPaylerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topBar();
        String videoId = getIntent().getStringExtra("videoID");
        youTubePlayerView = binding.youtubePlayerView;
        // Registering the view as an observer lets it follow the activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        if (AppUtils.checkInternet(this)) {
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // Load and play the video from the start
                    youTubePlayer.loadVideo(videoId, 0);
                }
            });
        } else AppUtils.showRegularAlertSnackBar(this, "Internet Not Available!!");


    }


    private void topBar() {
        binding.topAppBar.setNavigationOnClickListener(v -> {
            // Releasing before finish stops playback immediately on back navigation; onDestroy
            // calls release again afterwards.
            youTubePlayerView.release();
            finish();

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
    }
}
