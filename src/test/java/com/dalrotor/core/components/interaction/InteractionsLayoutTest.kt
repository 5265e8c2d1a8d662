/*
 * Checks the share and bookmark buttons of InteractionsLayout. actions builds a new layout for a
 * post with the light theme. shared takes the next activity the application started and reads the
 * text of the intent wrapped in its EXTRA_INTENT. Sharing gives a PDF's attachment, a post's link,
 * or nothing when the link is empty. The bookmark's visibility follows favoritesEnabled in the
 * configuration stored through ConfigurationDao.
 */
package com.dalrotor.core.components.interaction

import android.content.Intent
import android.view.View
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.ui.detail.DetailScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InteractionsLayoutTest {

    @get:Rule
    val data = DataLayer()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun actions(post: PostModel) = InteractionsLayout(app).apply { setupActions(post, InteractionTheme.LIGHT) }

    /**
     * nextStartedActivity consumes the intent it returns, so each call sees only what was started
     * since the last one; the result is null when nothing started or the wrapped intent has no
     * text.
     */
    private fun shared(): String? = shadowOf(app).nextStartedActivity
        ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun aPdfSharesItsFileAPostItsLinkAndWithoutALinkNothingIsShared() {
        // For shout_pdf the attachment is shared, even though a link is set as well.
        actions(PostModel(id = "701", type = "shout_pdf", attachment = "http://127.0.0.1/files/b.pdf", link = "http://127.0.0.1/p/701"))
            .findViewById<View>(R.id.shareButton).performClick()
        assertEquals("http://127.0.0.1/files/b.pdf", shared())

        // a post as the server sends it: each has its web page
        actions(DetailScreens(data).post("101")).findViewById<View>(R.id.shareButton).performClick()
        assertEquals(data.server.url("posts/101/page"), shared())

        actions(PostModel(id = "101", type = "post", link = "")).findViewById<View>(R.id.shareButton).performClick()
        // An empty link starts no activity at all, rather than a share with empty text.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun bookmarkShowsOnlyWhenTheConfigurationEnablesFavourites() {
        val post = PostModel(id = "101", type = "post")
        // With no configuration stored, the bookmark is hidden, just as with favoritesEnabled =
        // false.
        assertEquals(View.GONE, actions(post).findViewById<View>(R.id.bookmarkButton).visibility)

        ConfigurationDao().insertOrUpdate(ConfigurationModel(favoritesEnabled = false))
        assertEquals(View.GONE, actions(post).findViewById<View>(R.id.bookmarkButton).visibility)

        // A new layout is built after each store, so each assertion sees the configuration in
        // place at that moment.
        ConfigurationDao().insertOrUpdate(ConfigurationModel(favoritesEnabled = true))
        assertEquals(View.VISIBLE, actions(post).findViewById<View>(R.id.bookmarkButton).visibility)
    }
}
