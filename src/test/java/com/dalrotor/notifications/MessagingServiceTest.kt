/*
 * Tests the push path in Robolectric. A message intent is handed to MessagingService, which stores
 * a notification, posts it to the tray and updates an open inbox. Tapping the posted notification,
 * or launching the splash screen with the message's extras, opens the post's detail screen. The
 * tests also check which messages are kept, how the inbox groups them by day, and that the inbox
 * drops its listener once another menu item replaces it. The app starts against the test server
 * through startApp, and the main looper is idled after each push so posted work has run before the
 * assertions.
 */
package com.dalrotor.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.dao.NotificationDao
import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.idleUntil
import com.dalrotor.launch
import com.dalrotor.startApp
import com.dalrotor.startedActivity
import com.dalrotor.ui.detail.old.AppDetailActivity
import com.dalrotor.ui.main.MainBaseActivity
import com.dalrotor.ui.splash.SplashActivity
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @get:Rule
    val data = DataLayer()
    private val server get() = data.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every notification recorded by the shadow NotificationManager during the test, across all
     * pushes.
     */
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A message from the push server, handed to the app's messaging service as the system does. */
    private fun push(vararg fields: Pair<String, String>) {
        // Each push gets a fresh random message id and the sender topic; the message fields follow
        // as plain string extras.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", UUID.randomUUID().toString())
                .putExtra("from", "/topics/lagoaacores")
        fields.forEach { (key, value) -> message.putExtra(key, value) }
        // The service is built by Robolectric and handles the intent directly; idling the main
        // looper then runs whatever it posted there.
        Robolectric.setupService(MessagingService::class.java).handleIntent(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A post message with title, body "Programa", the post id and type, and a detail link to
     * posts/<id> on the test server.
     */
    private fun postPush(title: String, id: String = "101") = push("title" to title, "body" to "Programa", "id" to id,
            "postType" to "post", "detailLink" to server.url("posts/$id"))

    private fun openedPost(): Intent = startedActivity(AppDetailActivity::class.java)

    /** The menu's notifications item, as the main screen switches to it. */
    private fun openInbox(main: MainBaseActivity) {
        // The notifications item comes from the stored menu, so the app must have synced its menu;
        // !! and first fail the test otherwise.
        main.switchFragment(main, MenuDao().fetchList()!!.first { it.type == "notifications" }, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The titles the inbox lists, day headers and notifications in their order. */
    private fun inbox(main: MainBaseActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.notificationView)
        // The measure and the 1000 × 4000 layout give the list room to attach its rows as
        // children, which are the only rows read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // Day headers and notification rows share the title view id, so both appear in one list,
        // for example a day header followed by "Festa do Chicharro".
        return list.children.map { it.findViewById<TextView>(R.id.title).text.toString() }.toList()
    }

    @Test
    fun pushIsStoredShownListedLiveAndItsTapOpensThePost() {
        val main = startApp(server).get()
        openInbox(main)
        // The inbox is open and empty before the push, so any later row shows a live update.
        assertEquals(emptyList<String>(), inbox(main))

        postPush("Festa do Chicharro")

        assertEquals(listOf("Festa do Chicharro"), NotificationDao().fetchList().map { it.title })
        val notification = shown.single()
        assertEquals("Festa do Chicharro", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Two rows: today's header, then the new notification at index 1.
        idleUntil("the inbox updated") { inbox(main).size == 2 }
        assertEquals("Festa do Chicharro", inbox(main)[1])

        // the tap on the notification
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap is replayed by launching the saved intent into MainBaseActivity, and the
        // PendingIntent must be immutable.
        assertTrue(shadowOf(notification.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        launch<MainBaseActivity>(tap)
        val post = openedPost()
        // The detail screen receives the post id and link from the push's id and detailLink
        // fields.
        assertEquals("101", post.getStringExtra("KEY_POST_ID_EXTRA"))
        assertEquals(server.url("posts/101"), post.getStringExtra("KEY_POST_URL_EXTRA"))
    }

    @Test
    fun eachNotificationOpensItsOwnPost() {
        startApp(server)
        postPush("Ciclovia", "102")
        Thread.sleep(5)
        postPush("Mercado", "103")

        // Tapping the older of the two notifications must still open post 102, so each
        // notification keeps its own intent.
        val first = shown.single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Ciclovia" }
        launch<MainBaseActivity>(shadowOf(first.contentIntent).savedIntent)
        assertEquals("102", openedPost().getStringExtra("KEY_POST_ID_EXTRA"))
    }

    @Test
    fun trayTapWhileTheAppIsClosedOpensThePostAfterTheStart() {
        // the system shows the message itself and its tap opens the launcher with the message's data
        val tap = Intent(app, SplashActivity::class.java)
                .putExtra("id", "102").putExtra("postType", "post").putExtra("detailLink", server.url("posts/102"))

        // The launcher intent carries id, postType and detailLink as extras; once the app has
        // started, the detail screen for 102 must be open.
        startApp(server, tap)

        assertEquals("102", openedPost().getStringExtra("KEY_POST_ID_EXTRA"))
    }

    @Test
    fun onlyMessagesWithATitleAndALinkAreKept() {
        // A title without a detailLink, and a detailLink with neither title nor body, are both
        // dropped: nothing is stored or shown.
        push("title" to "Sem ligação", "id" to "101")
        push("id" to "101", "detailLink" to server.url("posts/101"))
        assertEquals(0, NotificationDao().fetchList().size)
        assertEquals(0, shown.size)

        // A body alone serves as the title: "Só corpo" is stored as the title and one notification
        // is shown.
        push("body" to "Só corpo", "detailLink" to server.url("posts/101"))
        assertEquals(listOf("Só corpo"), NotificationDao().fetchList().map { it.title })
        assertEquals(1, shown.size)
    }

    @Test
    fun inboxGroupsByDayNewestFirstAndStopsListeningOnceLeft() {
        // A notification dated one day back (86 400 000 ms) is stored before the start, so the
        // inbox spans two days.
        NotificationDao().insertOrUpdate(NotificationModel().apply {
            id = "older"; title = "Ontem"; detailLink = server.url("posts/103"); date = Date(Date().time - 86_400_000)
        })
        val main = startApp(server).get()
        // The menu is read while the inbox is still open, so its first item can replace the inbox
        // at the end.
        val menu = MenuDao().fetchList()!!
        openInbox(main)
        postPush("Primeira")
        Thread.sleep(5)
        postPush("Segunda")

        // Five rows: today's header, Segunda, Primeira, yesterday's header and Ontem, newest
        // first; the two headers must differ.
        idleUntil("the inbox updated: ${inbox(main)}") { inbox(main).size == 5 }
        val days = inbox(main)
        assertEquals(listOf("Segunda", "Primeira"), days.subList(1, 3))
        assertEquals("Ontem", days[4])
        assertNotEquals(days[0], days[3])
        // The fifth child is the stored older notification, and clicking it opens its link.
        main.findViewById<RecyclerView>(R.id.notificationView).getChildAt(4).performClick()
        assertEquals(server.url("posts/103"), openedPost().getStringExtra("KEY_POST_URL_EXTRA"))

        // Switching to the menu's first item leaves the inbox; after idling, NotificationsCenter
        // must hold no listener.
        main.switchFragment(main, menu.first(), null)
        shadowOf(Looper.getMainLooper()).idle()
        // a later push's update would reach an inbox without its view
        assertNull(NotificationsCenter.listener)
    }
}
