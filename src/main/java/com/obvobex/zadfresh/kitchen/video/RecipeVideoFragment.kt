/*
 * Plays one recipe video in full screen from a given second. The id and start second come from the
 * arguments; once the player reports ready, it loads the video at that second.
 */
package com.obvobex.zadfresh.kitchen.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obvobex.zadfresh.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * A recipe video full screen, continuing from the second the details screen had reached
 * (arguments "videoId" and "second" from KitchenDirections.actionToRecipe).
 */
class RecipeVideoFragment : Fragment(R.layout.fragment_recipe_video) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a video id the view stays empty.
        val videoId = requireArguments().getString("videoId") ?: return
        // A missing second defaults to 0, so playback starts at the beginning.
        val second = requireArguments().getFloat("second", 0f)
        val playerView: YouTubePlayerView = view.findViewById(R.id.youTubePlayerView) ?: return
        // Tied to the view's lifecycle rather than the fragment's, since the fragment outlives its
        // view on the back stack.
        viewLifecycleOwner.lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, second)
            }
        })
        playerView.enterFullScreen()
    }
}
