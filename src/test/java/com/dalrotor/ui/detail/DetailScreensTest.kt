/*
 * Drives the post detail screens under Robolectric. Most tests store a post and let
 * NavigationManager pick its screen through DetailScreens.tap, which returns the started intent.
 * DetailScreens.open then builds that activity, and idleUntil waits until the server's copy has
 * replaced the stored one. The DataLayer rule supplies the server, and its url() builds every
 * expected link. Because screens is built from data and Kotlin runs property initializers in
 * order, data must stay declared above screens. The tests cover routing by post, the image
 * galleries, recreation, and the locked-content overlays that clear once a token is saved.
 */
package com.dalrotor.ui.detail

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.detail.GalleryActivity
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.core.ContentDetailActivity
import com.dalrotor.ui.detail.old.AppDetailActivity
import com.dalrotor.ui.detail.old.VideoDetailActivity
import com.dalrotor.ui.detail.old.map.POIDetailActivity
import com.dalrotor.ui.messages.ContentAccessRequiredFragment
import com.dalrotor.ui.messages.ContentAuthRequiredFragment
import com.dalrotor.ui.webview.WebViewActivity
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    /**
     * Annotating the getter lets JUnit see the rule on a Kotlin property. JUnit makes a new
     * instance of the class for each test, so each test gets its own DataLayer.
     */
    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    /**
     * Converts the CharSequence to a String, so it compares equal to string literals in
     * assertEquals.
     */
    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachPostTypeOpensItsScreen() {
        // Keys are post ids. Both 301 and 601 land on ContentDetailActivity, because tap hands
        // openDetail the post's typeValue rather than its id.
        val expected = mapOf(
                "101" to AppDetailActivity::class.java,
                "201" to VideoDetailActivity::class.java,
                "301" to ContentDetailActivity::class.java,
                "601" to ContentDetailActivity::class.java,
                "801" to POIDetailActivity::class.java,
                "501" to WebViewActivity::class.java)
        // The id is the failure message, so a failure names the post that was routed wrongly. A
        // missing component gives null, which fails the comparison instead of throwing.
        expected.forEach { (id, screen) -> assertEquals(id, screen.name, screens.tap(id).component?.className) }
        // Post 501 opens a web page rather than a detail screen, and the page's server URL travels
        // as EXTRA_URL.
        assertEquals(data.server.url("pages/regulamento"), screens.tap("501").getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun postShowsTheServersTextAndItsGalleryOpensAtTheTappedImage() {
        // Giving the stored copy the title "stored" means that seeing the server's title proves
        // the fetch replaced it.
        val detail = screens.open<AppDetailActivity>(screens.tap("101") { title = "stored" })
        idleUntil("the fetched title") { detail.text(R.id.postTitle) == "Lagoa prepara a Festa do Chicharro" }
        val description = detail.findViewById<WebView>(R.id.descriptionView)
        // The description goes through loadDataWithBaseURL, whose last call the shadow records, so
        // only a phrase of the HTML is matched.
        assertTrue(shadowOf(description).lastLoadDataWithBaseURL.data.contains("Porto dos Carneiros"))

        // shown from storage, then again once fetched: the two images stay two tiles, three to a row
        val gallery = detail.findViewById<RecyclerView>(R.id.galleryGridView).laidOut()
        assertEquals(2, gallery.adapter!!.itemCount)
        // Each tile takes a span size of 1, so no tile stretches across a whole row.
        assertEquals(listOf(1, 1), (0..1).map { (gallery.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(it) })

        // The tap is on the second tile, position 1, and currentItem below must match it.
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // nextStarted pops the intent that the click recorded on the application's shadow.
        val galleryScreen = screens.open<GalleryActivity>(screens.nextStarted())
        val images = galleryScreen.findViewById<ScrollGalleryView>(R.id.scrollGalleryView)
        assertEquals(2, images.viewPager.adapter!!.count)
        assertEquals(1, images.currentItem)
    }

    @Test
    fun aRecreatedScreenShowsItsPostAgain() {
        // The test keeps the ActivityController instead of using open, because recreate needs the
        // controller.
        val controller = Robolectric.buildActivity(AppDetailActivity::class.java, screens.tap("101")).setup()
        idleUntil("the fetched title") { controller.get().text(R.id.postTitle) == "Lagoa prepara a Festa do Chicharro" }
        // recreate rebuilds the activity, and get() then returns the new instance, so the second
        // wait reads the rebuilt screen.
        controller.recreate()
        idleUntil("the title again") { controller.get().text(R.id.postTitle) == "Lagoa prepara a Festa do Chicharro" }
    }

    @Test
    fun placeGalleryOpensAtTheTappedImage() {
        val place = screens.open<POIDetailActivity>(screens.tap("801"))
        // The list is looked up inside sectionGallery, which ties the detailSectionList lookup to
        // that section.
        val gallery = place.findViewById<View>(R.id.sectionGallery).findViewById<RecyclerView>(R.id.detailSectionList)
        // Rows arrive after the fetch, so the test waits for both before laying the list out.
        idleUntil("the gallery") { gallery.adapter!!.itemCount == 2 }

        gallery.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = screens.nextStarted()
        // The extras are read by string keys, so the sender's keys and these literals must match.
        assertEquals(listOf(data.server.url("images/poi-801.png"), data.server.url("images/poi-801-b.png")), intent.getStringArrayListExtra("gallery_list"))
        // The -1 default makes a missing extra fail the test instead of reading as 0.
        assertEquals(1, intent.getIntExtra("gallery_position", -1))
    }

    @Test
    fun lockedPostsShowTheirOverlayUntilTheUserSignsIn() {
        // Post 102 starts locked. The "stored" title again lets the wait prove the fetch arrived.
        val generic = screens.open<AppDetailActivity>(screens.tap("102") { title = "stored" })
        idleUntil("the fetched title") { generic.text(R.id.postTitle) == "Nova ciclovia liga Atalhada ao Cabouco" }
        val overlay = generic.findViewById<View>(R.id.no_required_container)
        assertEquals(View.VISIBLE, overlay.visibility)
        // The auth fragment sits in the child fragment manager of the page in viewPager, so the
        // lookup goes through that page.
        val page = generic.supportFragmentManager.findFragmentById(R.id.viewPager)!!
        assertTrue(page.childFragmentManager.findFragmentById(R.id.no_required_fragment) is ContentAuthRequiredFragment)
        assertEquals(View.GONE, generic.findViewById<View>(R.id.speechButton).visibility)

        // the content screens (here the default one) show theirs in the same way
        ContentDetailActivity.startActivity(screens.host, "104", data.server.url("posts/104"), "post")
        val content = screens.open<ContentDetailActivity>(screens.nextStarted())
        val contentOverlay = content.findViewById<View>(R.id.authRequiredContainer)
        // Content screens use their own overlay and an access-required fragment.
        idleUntil("the members overlay") { contentOverlay.visibility == View.VISIBLE }
        val fragment = content.supportFragmentManager.findFragmentById(R.id.frameView)!!
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.authRequiredFragment) is ContentAccessRequiredFragment)

        // signing in fetches both posts again, and the server now sends them unlocked
        AuthenticationTokenManager.getInstance().saveToken("ana@example.com", "Secret123")
        // Both activities are still alive, and both overlays must clear after the single saveToken
        // call.
        idleUntil("both overlays gone") { overlay.visibility == View.GONE && contentOverlay.visibility == View.GONE }
        // the unlocked post may be spoken
        val speak = generic.findViewById<View>(R.id.speechButton)
        assertEquals(View.VISIBLE, speak.visibility)
        speak.performClick()
        // The shadow records each TextToSpeech created, so a non-null last instance shows the
        // click started speech.
        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance())
    }
}
