/*
 * Opens video post 201 with a stored title and waits for the fetched title and description. It
 * then taps the header and checks that VideoPlayerActivity loads an iframe pointing at the
 * server's video page.
 */
package com.dalrotor.ui.detail.old

import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.detail.ui.VideoPlayerActivity
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.DetailScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {

    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    @Test
    fun videoShowsItsPostOnceAndPlaysInThePlayer() {
        val video = screens.open<VideoDetailActivity>(screens.tap("201") { title = "stored" })
        idleUntil("the fetched video") { video.findViewById<TextView>(R.id.postTitle).text == "Um dia na Caloura" }
        assertTrue(shadowOf(video.findViewById<WebView>(R.id.postDescription)).lastLoadDataWithBaseURL.data.contains("passeio pela Caloura"))
        // the related posts of the stored and of the fetched post are one list, not two
        assertEquals(1, video.findViewById<RecyclerView>(R.id.relatedContentList).adapter!!.itemCount)

        // The header click starts the player, and nextStarted below picks up that intent.
        video.findViewById<View>(R.id.headerVideoView).performClick()
        val player = screens.open<VideoPlayerActivity>(screens.nextStarted()).findViewById<WebView>(R.id.videoPlayerWebView)
        // The player loads its HTML asynchronously, so lastLoadData stays null until then.
        idleUntil("the video in the player") { shadowOf(player).lastLoadData != null }
        // The recorded data is Base64 text, so it is decoded before the iframe markup is matched.
        // The URL, width and height must match character for character.
        assertTrue(String(Base64.decode(shadowOf(player).lastLoadData.data, Base64.DEFAULT)).contains("<iframe src=\"${data.server.url("pages/video-201")}\" width=\"100%\" height=\"100%\">"))
    }
}
