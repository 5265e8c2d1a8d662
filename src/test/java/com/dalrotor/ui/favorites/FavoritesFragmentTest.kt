/*
 * Checks under Robolectric that a post bookmarked from the main screen's widget list appears in
 * the favourites list. It also checks that un-bookmarking the post there removes its row and shows
 * the empty view's title. Each step waits on the screen state the previous step left, so the steps
 * must keep their order.
 */
package com.dalrotor.ui.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.idleUntil
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.ContentScreens.waitFor
import com.dalrotor.ui.findText
import com.dalrotor.ui.scrollToText
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun bookmarkedPostIsInFavouritesUntilItsBookmarkIsRemoved() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        val post = "Nova ciclovia liga Atalhada ao Cabouco"
        main.findViewById<RecyclerView>(R.id.widgetView).scrollToText(post)
            .findViewById<View>(R.id.bookmarkButton).performClick()
        // Idles the screens before the menu switch, so the bookmark tap has been handled before
        // the favourites screen is opened.
        ContentScreens.idle()

        ContentScreens.openMenu(main, "Favoritos")
        val favorites = main.findViewById<RecyclerView>(R.id.favoritesView)
        waitFor(favorites, post)
        favorites.scrollToText(post).findViewById<View>(R.id.bookmarkButton).performClick()

        // After the second tap on the bookmark button, the row leaves the favourites list, and the
        // empty view then shows the empty-content title.
        idleUntil("the post gone from favourites", Duration.ofMillis(20)) { favorites.findText(post) == null }
        waitFor(main.findViewById(R.id.emptyView), main.getString(R.string.title_empty_content))
    }
}
