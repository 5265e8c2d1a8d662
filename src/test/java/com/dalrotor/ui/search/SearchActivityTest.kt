/*
 * Checks the search screen opened from the main screen's search button. Before any search, the
 * empty view shows the search title. A term of fewer than three characters sends no request. A
 * matching term lists the post and hides the empty view, and a term with no matches shows the
 * empty-results title. At the end the server's /search query strings confirm which requests were
 * actually sent.
 */
package com.dalrotor.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.ContentScreens.waitFor
import com.dalrotor.ui.findText
import com.dalrotor.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @get:Rule
    val data = DataLayer()

    /**
     * Counts only /search requests, so other traffic from the main screen is ignored.
     */
    private fun searches() = data.server.requests().filter { it.path == "/search" }

    @Test
    fun searchFindsPostsSaysWhenNothingMatchesAndWaitsForThreeCharacters() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        main.findViewById<View>(R.id.searchButton).tap()
        // The search screen is built from the intent the main screen started when the button was
        // tapped.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val field = search.findViewById<EditText>(R.id.searchEditText)
        val results = search.findViewById<RecyclerView>(R.id.listView)
        val empty = search.findViewById<View>(R.id.emptyView)
        waitFor(empty, search.getString(R.string.content_search_title))

        field.setText("fe")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // "fe" has two characters; after idling for 300, still no /search request may have been
        // made.
        ContentScreens.idle(300)
        assertEquals(0, searches().size)

        field.setText("festa")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor(results, "Lagoa prepara a Festa do Chicharro")
        assertEquals(View.GONE, empty.visibility)

        field.setText("zzzz")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor(empty, search.getString(R.string.content_search_empty_title))
        assertNull(results.findText("Lagoa prepara a Festa do Chicharro"))
        // Exactly two requests, in order, both with page 0, limit 100 and lang en; the
        // two-character term never reached the server.
        assertEquals(listOf("term=festa&page=0&limit=100&lang=en", "term=zzzz&page=0&limit=100&lang=en"), searches().map { it.query })
    }
}
