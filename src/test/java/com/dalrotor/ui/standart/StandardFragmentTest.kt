/*
 * Robolectric tests of StandardFragment inside MainBottomActivity against the DataLayer server.
 * They cover listing a section's widgets and posts, paging through /section/1/more, a refresh that
 * shows the stored section and then offers the server's one through newContentButton, and showing
 * stored sections with the server down.
 */
package com.dalrotor.ui.standart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.idleUntil
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.ContentScreens.waitFor
import com.dalrotor.ui.findText
import com.dalrotor.ui.fragment
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.scrollToEndUntil
import com.dalrotor.ui.scrollToText
import com.dalrotor.ui.tap
import io.realm.RealmList
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StandardFragmentTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun homeListsItsWidgetsPostsAndLoadsMoreAtTheEnd() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        val screen = main.window.decorView
        assertNotNull(screen.findText("Destaques"))
        assertNotNull(screen.findText("Em destaque"))

        val list = main.findViewById<RecyclerView>(R.id.widgetView)
        list.scrollToEndUntil("Concertos de verão: programa completo")
        list.scrollToEndUntil("Cerâmica de Lagoa em exposição")
        // Each request lists the ids already shown. The second request is the first list plus 104
        // and 105, so the first page added exactly those two posts. substringAfter/substringBefore
        // cut the postids value out of the query.
        assertEquals(listOf("101,201,601,102,103,301,1005,1001,901,902,801,802,803,401,501", "101,201,601,102,103,301,1005,1001,901,902,801,802,803,401,501,104,105"),
            data.server.requests().filter { it.path == "/section/1/more" }.map { it.query.substringAfter("postids=").substringBefore("&") })

        // down past the opinion slider and back up: its row is bound again
        list.scrollToText("O mar que nos une")
        // Scrolling away and back rebinds the slider row; the test only needs this not to fail.
        list.scrollToText("Cerâmica de Lagoa em exposição")
        list.scrollToText("O mar que nos une")

        // the refresh shows the stored section, then asks the server's first page again
        main.fragment<StandardFragment>().onRefresh()
        // The first /section/1 request came at start, so a count of 2 means the refresh reached
        // the server.
        idleUntil("the refreshed section") { data.server.requests().count { it.path == "/section/1" } == 2 }
        // Gives the refreshed response time to be applied before the button is checked.
        ContentScreens.idle(500)
        // the server's first page again: nothing new to offer
        assertEquals(View.GONE, main.findViewById<View>(R.id.newContentButton).visibility)
    }

    @Test
    fun refreshShowsTheStoredSectionFirstAndOffersTheFreshOne() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        val fragment = main.fragment<StandardFragment>()
        val screen = fragment.requireView()
        val newContent = screen.findViewById<View>(R.id.newContentButton)
        assertEquals(View.GONE, newContent.visibility)
        // every page loaded first
        val list = screen.findViewById<RecyclerView>(R.id.widgetView)
        list.scrollToEndUntil("Cerâmica de Lagoa em exposição")

        val old = PostModel(id = "900", title = "Notícia de ontem", type = "post")
        val widget = WidgetModel(id = "w-old", title = "Arquivo", type = "mediumList", items = RealmList<PostModel>().apply { add(old) })
        // Overwrites section 1 with a single stored widget, so the refresh first shows it and the
        // server's page then differs from it.
        SectionDao().insertOrUpdate(SectionModel("1", "Destaques", data.server.url("section/1"), widgets = RealmList<WidgetModel>().apply { add(widget) }))
        fragment.onRefresh()

        waitFor(screen, "Notícia de ontem")
        idleUntil("new content offered", Duration.ofMillis(20)) { newContent.visibility == View.VISIBLE }
        newContent.tap()
        waitFor(screen, "Em destaque")
        // Tapping the offer replaces the stored section with the fresh one.
        assertNull(screen.findText("Notícia de ontem"))
        // the fresh list pages again
        list.scrollToEndUntil("Cerâmica de Lagoa em exposição")
    }

    @Test
    fun storedSectionsShowWhenTheServerIsDown() {
        // The first run stores the sections; the second activity then starts with no server.
        ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro").finish()
        data.server.stop()

        val main = Robolectric.buildActivity(MainBottomActivity::class.java).setup().get()

        waitFor(main.window.decorView, "Lagoa prepara a Festa do Chicharro")
        assertNotNull(main.window.decorView.findText("O meu feed"))
    }
}
