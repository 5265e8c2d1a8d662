/*
 * Tests the PDF screens under Robolectric: the carousel and vertical lists built from section 4,
 * the see-all list with load-more and its preview sheet, downloads and the downloaded list, the
 * document viewer, the link viewer and the publications tabs. Requests to the system download
 * service land in Robolectric's ShadowDownloadManager, which queues them but performs nothing.
 * runDownload plays the service instead: it fetches the bytes from the request's URI, sets status
 * and sizes, writes the file and sends the completion broadcast. SDKPreferences.savedDocuments
 * shows what the app recorded for each download.
 */
package com.dalrotor.ui.pdf

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrador.pdf.SDKDocumentActivity
import com.alrador.pdf.SDKDocumentFragment
import com.alrador.pdf.SDKDocumentsDownloadedActivity
import com.alrador.pdf.components.SDKDocumentVerticalListAdapter
import com.alrador.pdf.components.SDKDownloadButton
import com.alrador.pdf.manager.SDKPreferences
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.idleUntil
import com.dalrotor.ui.pdf.module.PDFListActivity
import com.dalrotor.ui.pdf.module.PDFListFragment
import com.dalrotor.ui.pdf.module.PDFVerticalListFragment
import com.dalrotor.ui.pdf.publications.PublicationsActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager

@RunWith(RobolectricTestRunner::class)
class PdfScreensTest {

    @get:Rule
    val data = DataLayer()
    /**
     * Getters, so each read goes to the rule's server and the current application rather than
     * values captured at construction.
     */
    private val server get() = data.server
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks due on the main looper now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the main looper's clock forward by ms, running whatever falls due. The 600 ms waits
     * below use it to let sheets and delayed work finish.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Fetches section 4 from the server synchronously on each call. The tests expect two
     * documents: first Boletim Municipal n.º 12, then a locked one.
     */
    private fun section4() = SectionDao().sectionSingleRequest(server.url("section/4")).await().single()

    /**
     * The shadow of the system download service, where the app's enqueued requests appear. The
     * first request the app enqueues is read as id 0.
     */
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java)) as ShadowDownloadManager

    /** What the system's download service does for request id: status, bytes, the file, the broadcast. */
    private fun runDownload(id: Long, status: Int, fraction: Double = 1.0) {
        val request = downloads.getRequest(id)
        val shadow = shadowOf(request)
        // The bytes come straight from the request's URI on the test server, so the file written
        // is the server's real response.
        val bytes = (URL(shadow.uri.toString()).openConnection() as HttpURLConnection).inputStream.use { it.readBytes() }
        shadow.totalSize = bytes.size.toLong()
        // fraction scales the reported progress. With 0.4 and a 10 000-byte file, totalSize is 10
        // 000 and bytesSoFar is 4 000.
        shadow.bytesSoFar = (bytes.size * fraction).toLong()
        shadow.status = status
        // Only a success writes the file, creating its folder first, and broadcasts
        // ACTION_DOWNLOAD_COMPLETE with the request id. Other statuses only change what the shadow
        // reports.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            File(shadow.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    /**
     * Text of the TextView with this id under the view, as a String so assertEquals can compare
     * it.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The label of a download button, read from its buttonTitle child.
     */
    private fun SDKDownloadButton.title() = findViewById<TextView>(R.id.buttonTitle).text.toString()

    @Test
    fun carouselDownloadsADocumentAndTheViewerShowsIt() {
        val section = section4()
        // The println lines only write what the screens show to the test output; the asserts carry
        // the checks.
        println("section 4: ${section.widgets?.size} widget(s), posts ${section.widgets?.firstOrNull()?.items?.map { it.id }}, next ${section.nextPage}")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PDFListFragment.newInstance(section, true)
        // Added to the host's content frame with commitNow so the view exists for the lookups that
        // follow.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.listView)
        val button = root.findViewById<SDKDownloadButton>(R.id.downloadButton)
        println("carousel: ${list.adapter?.itemCount} documents, first visible row title '${list.getChildAt(0)?.text(R.id.itemTitleText)}'")
        println("preview: title '${root.text(R.id.previewTitleText)}', date '${root.text(R.id.previewDateText)}', description '${root.text(R.id.previewDescriptionText)}'")
        println("preview visible=${root.findViewById<View>(R.id.previewContainer).visibility == View.VISIBLE}, loading gone=${root.findViewById<View>(R.id.loadingView).visibility == View.GONE}, publications button visible=${root.findViewById<View>(R.id.publicationsButton).visibility == View.VISIBLE}")
        println("download button: state ${button.state}, title '${button.title()}'")
        // At first the carousel holds the section's two documents, and the preview shows the
        // first. Its button is in the Normal state with the edition label.
        assertEquals(2, list.adapter?.itemCount)
        assertEquals("Boletim Municipal n.º 12", root.text(R.id.previewTitleText))
        assertEquals(SDKDownloadButton.State.Normal, button.state)
        assertEquals(app.getString(R.string.pdf_edition), button.title())

        // tap the second document: the preview follows
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        println("after tapping row 2: preview title '${root.text(R.id.previewTitleText)}', publications visible=${root.findViewById<View>(R.id.publicationsButton).visibility == View.VISIBLE}")
        assertEquals("Boletim Municipal n.º 11", root.text(R.id.previewTitleText))
        // the second is locked (authRequired): download shows the sign-in dialog and starts nothing
        root.findViewById<View>(R.id.buttonView).performClick()
        idle()
        // The latest dialog must be showing, and the download service must have no request queued.
        val dialog = ShadowDialog.getLatestDialog()
        println("locked download: dialog showing=${dialog?.isShowing}, message '${dialog?.findViewById<TextView>(R.id.messageText)?.text}', ok '${dialog?.findViewById<TextView>(R.id.okButton)?.text}', downloads queued=${downloads.requestCount}")
        assertTrue(dialog!!.isShowing)
        assertEquals(0, downloads.requestCount)
        dialog.dismiss()

        // back to the first, and download it
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        root.findViewById<View>(R.id.buttonView).performClick()
        idle()
        println("download queued: ${downloads.requestCount} request(s), uri ${shadowOf(downloads.getRequest(0)).uri}, destination ${shadowOf(downloads.getRequest(0)).destination}")
        // The unlocked first document queues exactly one request, read below as id 0.
        assertEquals(1, downloads.requestCount)
        // the download service reports it running at 40%
        runDownload(0, DownloadManager.STATUS_RUNNING, 0.4)
        // While the download runs, the app records the document in SDKPreferences. The button
        // switches to Downloading with a title ending in a percent sign.
        idleUntil("saved and button Downloading with progress", Duration.ofMillis(100)) {
            SDKPreferences(app).savedDocuments.isNotEmpty() && button.state == SDKDownloadButton.State.Downloading && button.title().endsWith("%")
        }
        println("while running: state ${button.state}, title '${button.title()}', saved ${SDKPreferences(app).savedDocuments.map { it.id + "/" + it.downloadId }}")
        // and then done
        runDownload(0, DownloadManager.STATUS_SUCCESSFUL)
        // Completion replaces the download button, now gone, with the visualize button.
        idleUntil("visualize button", Duration.ofMillis(100)) { root.findViewById<View>(R.id.visualizeButton).visibility == View.VISIBLE }
        println("after completion: download button visible=${button.visibility == View.VISIBLE}, visualize visible=${root.findViewById<View>(R.id.visualizeButton).visibility == View.VISIBLE}")
        assertEquals(View.GONE, button.visibility)

        // open the viewer
        root.findViewById<View>(R.id.visualizeButton).performClick()
        // The visualize tap starts SDKDocumentActivity, which is then built from that same intent.
        val viewerIntent = shadowOf(host).nextStartedActivity
        println("viewer intent: ${viewerIntent.component?.className}")
        assertEquals(SDKDocumentActivity::class.java.name, viewerIntent.component?.className)
        val viewer = Robolectric.buildActivity(SDKDocumentActivity::class.java, viewerIntent).setup().get()
        idle()
        val documentFragment = viewer.supportFragmentManager.fragments.single() as SDKDocumentFragment
        val fragmentView = documentFragment.requireView()
        // The PDF counts as loaded once activityView is gone.
        idleUntil("pdf loaded", Duration.ofMillis(100)) { fragmentView.findViewById<View>(R.id.activityView).visibility == View.GONE }
        val pdfView = fragmentView.findViewById<View>(R.id.pdfView)
        // pageCount is read by reflection from a field declared on the PDF view's class. More than
        // zero pages means the downloaded file opened as a document.
        val pages = pdfView.javaClass.getDeclaredField("pageCount").apply { isAccessible = true }.getInt(pdfView)
        println("viewer: title '${viewer.findViewById<TextView>(R.id.documentTitle).text}', pdf pages $pages, failed view visible=${fragmentView.findViewById<View>(R.id.failedView).visibility == View.VISIBLE}")
        assertTrue(pages > 0)

        // the downloaded list shows it; edit mode deletes it
        val downloaded = Robolectric.buildActivity(SDKDocumentsDownloadedActivity::class.java).setup().get()
        idle()
        val downloadedList = downloaded.findViewById<RecyclerView>(R.id.documentsList)
        // Measured and laid out by hand at 1080×1920 so the list creates its rows before they are
        // read.
        downloadedList.measure(1080, 1920); downloadedList.layout(0, 0, 1080, 1920)
        println("downloaded: title '${downloaded.findViewById<TextView>(R.id.pageTitle).text}', ${downloadedList.adapter?.itemCount} document(s), edit '${downloaded.findViewById<TextView>(R.id.editButton).text}' visible=${downloaded.findViewById<View>(R.id.editButton).visibility == View.VISIBLE}")
        assertEquals(1, downloadedList.adapter?.itemCount)
        // Path of the file written for request 0, kept to check that the deletion removes it from
        // disk.
        val file = File(shadowOf(downloads.getRequest(0)).destination.path!!)
        downloaded.findViewById<View>(R.id.editButton).performClick()
        idleFor(100)
        println("children before layout: ${downloadedList.childCount}, width ${downloadedList.width}")
        // After the edit tap the list is laid out again with exact 1080×1920 specs, so the first
        // row is rebound in edit mode before its delete button is read.
        downloadedList.requestLayout()
        downloadedList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        downloadedList.layout(0, 0, 1080, 1920)
        println("children after layout: ${downloadedList.childCount}")
        val row = downloadedList.getChildAt(0)
        println("edit mode: button '${downloaded.findViewById<TextView>(R.id.editButton).text}', delete visible=${row.findViewById<View>(R.id.itemDeleteButton).visibility == View.VISIBLE}")
        row.findViewById<View>(R.id.itemDeleteButton).performClick()
        idle()
        println("after delete: ${downloadedList.adapter?.itemCount} document(s), file exists=${file.exists()}, saved ${SDKPreferences(app).savedDocuments.size}, empty view visible=${downloaded.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE}")
        // Deleting removes the file from disk and the row from the list.
        assertFalse(file.exists())
        assertEquals(0, downloadedList.adapter?.itemCount)
    }

    @Test
    fun leavingTheCarouselRightAfterADownloadStartsDoesNotCrash() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PDFListFragment.newInstance(section4(), true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // Starts the first document's download from the carousel's button.
        fragment.requireView().findViewById<View>(R.id.buttonView).performClick()
        idleUntil("the document saved") { SDKPreferences(app).savedDocuments.isNotEmpty() }
        // The fragment is removed as soon as the document is recorded. 600 ms of looper time then
        // lets pending work run against the removed fragment, and the test passes if nothing
        // throws.
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        idleFor(600)
    }

    @Test
    fun allDocumentsListLoadsMoreAndOpensThePreviewSheet() {
        val section = section4()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PDFListFragment.newInstance(section, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // The see-all button starts PDFListActivity. Its EXTRA_IS_PUBLICATION extra, read with a
        // true default, is only printed.
        fragment.requireView().findViewById<View>(R.id.seeAllButton).performClick()
        val intent = shadowOf(host).nextStartedActivity
        println("see all: ${intent.component?.className}, publication=${intent.getBooleanExtra("EXTRA_IS_PUBLICATION", true)}")
        val all = Robolectric.buildActivity(PDFListActivity::class.java, intent).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.documentsList)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        idle()
        println("all: title '${all.findViewById<TextView>(R.id.pageTitle).text}', rows ${list.adapter?.itemCount}")
        // Waits until the list's adapter holds three documents, one more than the two in section
        // 4, which shows that more were loaded.
        idleUntil("third document loaded", Duration.ofMillis(100)) { (list.adapter as SDKDocumentVerticalListAdapter).documents?.size == 3 }
        val adapter = list.adapter as SDKDocumentVerticalListAdapter
        println("after load more: documents ${adapter.documents?.map { it.title }}, rows ${adapter.itemCount}")
        // Laid out again so the third row has a view holder to tap.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // 600 ms of looper time lets the preview sheet open before its texts are read.
        idleFor(600)
        val sheet = all.findViewById<View>(R.id.bottomSheet)
        println("sheet: title '${sheet.text(R.id.previewTitleText)}', date '${sheet.text(R.id.previewDateText)}', background visible=${all.findViewById<View>(R.id.sheetBackground).visibility == View.VISIBLE}, download '${sheet.findViewById<SDKDownloadButton>(R.id.downloadButton).title()}' ${sheet.findViewById<SDKDownloadButton>(R.id.downloadButton).state}")
        assertEquals("Agenda Cultural", sheet.text(R.id.previewTitleText))
        sheet.findViewById<View>(R.id.buttonView).performClick()
        idle()
        println("download from the sheet: ${downloads.requestCount} request(s)")
        // The sheet's download button queues exactly one request.
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun verticalListFragmentShowsTheSection() {
        val section = section4()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PDFVerticalListFragment.newInstance(section, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.documentsList)
        val adapter = list.adapter as SDKDocumentVerticalListAdapter
        println("vertical list: documents ${adapter.documents?.map { it.title + " / " + it.date }}, empty visible=${fragment.requireView().findViewById<View>(R.id.emptyView).visibility == View.VISIBLE}")
        // At least the section's two documents are listed.
        assertTrue(adapter.documents!!.size >= 2)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor(600)
        val sheet = fragment.requireView().findViewById<View>(R.id.bottomSheet)
        println("vertical sheet: title '${sheet.text(R.id.previewTitleText)}', download '${sheet.findViewById<SDKDownloadButton>(R.id.downloadButton).title()}'")
        // Tapping the first, unlocked row opens the sheet on its preview rather than a dialog.
        assertEquals("Boletim Municipal n.º 12", sheet.text(R.id.previewTitleText))
        // a locked one shows the dialog right on tap
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        println("locked tap: dialog showing=${ShadowDialog.getLatestDialog()?.isShowing}")
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun pdfViewerActivityDownloadsTheLinkAndShowsIt() {
        val url = server.url("files/boletim-12.pdf")
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, PDFViewerActivity.newIntent(app, url)).setup().get()
        idle()
        println("viewer before download: loader visible=${viewer.findViewById<View>(R.id.loaderView).visibility == View.VISIBLE}, queued ${downloads.requestCount}")
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.loaderView).visibility)
        // The viewer queued the link with the download service and shows its loader until then.
        // Here request 0 is completed with the real PDF bytes and the broadcast.
        runDownload(0, DownloadManager.STATUS_SUCCESSFUL)
        idle()
        val fragment = viewer.supportFragmentManager.fragments.single() as SDKDocumentFragment
        idleUntil("pdf loaded", Duration.ofMillis(100)) { fragment.requireView().findViewById<View>(R.id.activityView).visibility == View.GONE }
        println("viewer after download: loader visible=${viewer.findViewById<View>(R.id.loaderView).visibility == View.VISIBLE}, failed visible=${fragment.requireView().findViewById<View>(R.id.failedView).visibility == View.VISIBLE}")
        // Once the document has loaded, the loader is gone.
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.loaderView).visibility)
    }

    @Test
    fun aRecreatedCarouselShowsItsStoredSectionAgain() {
        // The section is also stored, so the rebuilt fragment has it to show after recreate.
        val section = section4().also { SectionDao().insertOrUpdate(it) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, PDFListFragment.newInstance(section, true)).commitNow()
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // fragment in android.R.id.content from the saved state.
        val root = controller.recreate().get().supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
        idle()
        assertEquals(2, root.findViewById<RecyclerView>(R.id.listView).adapter?.itemCount)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.publicationsButton).visibility)
    }

    @Test
    fun publicationsShowTheSectionsOfThePostAsTabs() {
        val intent = Intent(app, PublicationsActivity::class.java)
            .putExtra("KEY_POST_ID_EXTRA", "701")
            .putExtra("KEY_POST_URL_EXTRA", server.url("posts/701"))
        val controller = Robolectric.buildActivity(PublicationsActivity::class.java, intent).setup()
        idle()
        val tabs = controller.get().findViewById<TabLayout>(R.id.tabLayout)
        idleUntil("tabs", Duration.ofMillis(100)) { tabs.tabCount > 0 }
        println("publications: ${tabs.tabCount} tabs ${(0 until tabs.tabCount).map { tabs.getTabAt(it)?.text }}, tabs visible=${tabs.visibility == View.VISIBLE}, loading visible=${controller.get().findViewById<View>(R.id.loadingSectionView).visibility == View.VISIBLE}, pages ${controller.get().findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount}")
        // The sections of post 701 become two tabs.
        assertEquals(2, tabs.tabCount)

        // turned, the screen is built again from what it saved
        val activity = controller.recreate().get()
        // Looked up on the new activity, as the old views belong to the destroyed one.
        val turnedTabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        idleUntil("tabs again", Duration.ofMillis(100)) { turnedTabs.tabCount > 0 }
        assertEquals(2, turnedTabs.tabCount)
        // The back button finishes the screen.
        activity.findViewById<View>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * JSON of an SDKDocument with the given id and link, as the viewer expects in EXTRA_DOCUMENT.
     * The other constructor arguments are fixed values.
     */
    private fun documentJson(id: String, link: String) =
        com.google.gson.Gson().toJson(com.alrador.pdf.manager.SDKDocument(id, "Doc $id", "today", "d", link, null, null, -1L, null, false))

    @Test
    fun viewerFetchesADocumentThatIsNotDownloadedAndShowsFailureForANonPdf() {
        val intent = Intent(app, SDKDocumentActivity::class.java)
            .putExtra(SDKDocumentActivity.EXTRA_DOCUMENT, documentJson("703", server.url("files/agenda-cultural.pdf")))
        val viewer = Robolectric.buildActivity(SDKDocumentActivity::class.java, intent).setup().get()
        idle()
        val fragment = viewer.supportFragmentManager.fragments.single() as SDKDocumentFragment
        idleUntil("fetched and loaded", Duration.ofMillis(100)) { fragment.requireView().findViewById<View>(R.id.activityView).visibility == View.GONE }
        println("fetch: file ${fragment.document.file(app).length()} bytes, failed visible=${fragment.requireView().findViewById<View>(R.id.failedView).visibility == View.VISIBLE}")
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.failedView).visibility)

        val bad = Intent(app, SDKDocumentActivity::class.java)
            .putExtra(SDKDocumentActivity.EXTRA_DOCUMENT, documentJson("900", server.url("pages/about")))
        val badViewer = Robolectric.buildActivity(SDKDocumentActivity::class.java, bad).setup().get()
        idle()
        val badFragment = badViewer.supportFragmentManager.fragments.single() as SDKDocumentFragment
        idleUntil("failed view", Duration.ofMillis(100)) { badFragment.requireView().findViewById<View>(R.id.failedView).visibility == View.VISIBLE }
        println("non-pdf: failed visible=true, retry '${badFragment.requireView().text(R.id.retryButton)}'")
        // The back button on the failed viewer finishes it.
        badViewer.findViewById<View>(R.id.backButton).performClick()
        assertTrue(badViewer.isFinishing)
    }

    @Test
    fun pdfViewerWhenTheDownloadServiceWroteNothing() {
        val url = server.url("files/boletim-12.pdf")
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, PDFViewerActivity.newIntent(app, url)).setup().get()
        idle()
        val shadow = shadowOf(downloads.getRequest(0))
        println("viewer destination: ${shadow.destination.path}")
        // Marks request 0 failed and sends the completion broadcast without writing any file.
        shadow.status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idle()
        val fragment = viewer.supportFragmentManager.fragments.single() as SDKDocumentFragment
        // Either outcome is accepted. The screen has only to reach a loaded or a failed state
        // rather than stay waiting, and the println reports which one it reached.
        idleUntil("loaded or failed", Duration.ofMillis(100)) {
            fragment.requireView().findViewById<View>(R.id.activityView).visibility == View.GONE ||
                fragment.requireView().findViewById<View>(R.id.failedView).visibility == View.VISIBLE
        }
        println("fallback fetch: failed visible=${fragment.requireView().findViewById<View>(R.id.failedView).visibility == View.VISIBLE}, file exists=${fragment.document.file(app).exists()}")
    }
}
