/*
 * Full-screen screen that plays one VideoPlayerLayout.VideoData passed as Gson JSON in the intent.
 * startActivity serializes the data and launches the screen. onCreate parses the JSON on the io
 * scheduler and gives the result to the VideoPlayerLayout on the main thread; it finishes the
 * activity if the extra is missing or fails to parse. The activity's resume, pause and destroy
 * callbacks are passed on to the layout so its WebView follows them.
 */
package com.dalrotor.detail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton

import com.google.gson.Gson
import com.dalrotor.detail.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_DATA = "EXTRA_VIDEO_DATA"

        /**
         * context is cast to Activity to set the fade transition, so it must be an Activity.
         */
        fun startActivity(context: Context, videoData: VideoPlayerLayout.VideoData) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_DATA, Gson().toJson(videoData))
            context.startActivity(intent)

            val activity = context as Activity
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
    
    private var videoDataDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Window features must be requested before setContentView, which is why this step comes
        // before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_video_player)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener {
            finish()
        }

        intent.extras?.let {
            val videoDataString = it.getString(EXTRA_VIDEO_DATA)
            videoDataString?.let { data ->
                videoDataDisposable = Observable.just(data)
                    .subscribeOn(Schedulers.io())
                    .map { videoData -> Gson().fromJson(videoData, VideoPlayerLayout.VideoData::class.java) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { videoData ->
                            findViewById<VideoPlayerLayout>(R.id.videoPlayer).video = videoData
                        },
                        {
                            // A JSON parse error closes the screen instead of showing an empty
                            // player.
                            finish()
                        }
                    )

                fadeOutBackButton()

                findViewById<VideoPlayerLayout>(R.id.videoPlayer).setOnClickListener {
                    fadeInBackButton()
                    fadeOutBackButton()
                }

                // Returning here skips the finish below, which runs only when there are no extras
                // or no video JSON.
                return
            }
        }

        finish()
    }

    override fun onResume() {
        super.onResume()
        findViewById<VideoPlayerLayout>(R.id.videoPlayer).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<VideoPlayerLayout>(R.id.videoPlayer).onPause()
    }

    override fun onDestroy() {
        // Disposing first stops a pending parse result from reaching the player after the activity
        // is destroyed.
        videoDataDisposable?.dispose()
        super.onDestroy()
        findViewById<VideoPlayerLayout>(R.id.videoPlayer).onDestroy()
    }

    private fun fadeInBackButton() {
    }

    private fun fadeOutBackButton() {
    }
}
