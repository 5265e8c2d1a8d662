/*
 * Drives the personal feed under Robolectric against the DataLayer rule's server. One test checks
 * that choosing topics fills the feed and that dropping topics makes the new feed page again from
 * its first page. The other checks that with no topic chosen, the feed's empty button leads to the
 * topics screen without any feed request. Tabs are switched by tapping their titles found in the
 * window's view tree.
 */
package com.dalrotor.ui.feed

import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.idleUntil
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.ContentScreens.waitFor
import com.dalrotor.ui.findText
import com.dalrotor.ui.fragment
import com.dalrotor.ui.scrollToEnd
import com.dalrotor.ui.scrollToEndUntil
import com.dalrotor.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun chosenCategoriesFillTheFeed() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        val screen = main.window.decorView
        screen.findText("Temas")!!.tap()
        // Looked up only after the tab tap has shown the topics screen.
        val categories = main.fragment<FeedCategoriesFragment>().requireView()
        waitFor(categories, "Cultura").tap()
        categories.findText("Ambiente")!!.tap()
        categories.findText("Economia")!!.tap()

        screen.findText("O meu feed")!!.tap()
        val feed = main.fragment<FeedStandardFragment>().requireView()
        waitFor(feed, "O mar que nos une")
        feed.findViewById<RecyclerView>(R.id.homeWidgetList).scrollToEndUntil("Cerâmica de Lagoa em exposição")

        // fewer topics: the new feed pages again from its first page
        screen.findText("Temas")!!.tap()
        // Tapping Ambiente and Economia a second time deselects them, leaving Cultura alone. The
        // fragment is looked up again after the tab switch rather than reusing the earlier view.
        val topics = main.fragment<FeedCategoriesFragment>().requireView()
        waitFor(topics, "Ambiente").tap()
        topics.findText("Economia")!!.tap()
        screen.findText("O meu feed")!!.tap()
        val list = main.fragment<FeedStandardFragment>().requireView().findViewById<RecyclerView>(R.id.homeWidgetList)
        // Each pass scrolls to the end and then searches the recorded requests for /feed/2 whose
        // query starts with categories=1&postids=. That request is the narrowed feed asking for
        // its second page.
        idleUntil("the new feed's next page asked") {
            list.scrollToEnd()
            data.server.requests().any { it.path == "/feed/2" && it.query.startsWith("categories=1&postids=") }
        }
        list.scrollToEndUntil("Concertos de verão: programa completo")
    }

    @Test
    fun withNoCategoryChosenTheFeedSendsToTheCategories() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        main.window.decorView.findText("O meu feed")!!.tap()
        val feed = main.fragment<FeedStandardFragment>().requireView()

        waitFor(feed, main.getString(R.string.empty_feed_button_title)).tap()

        waitFor(main.fragment<FeedCategoriesFragment>().requireView(), "Cultura")
        // No request path starts with /feed/, so an empty topic choice never reached the server in
        // this run.
        assertTrue(data.server.requests().none { it.path.startsWith("/feed/") })
    }
}
