package com.dalrotor.ui.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.managers.NavigationManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What a tap on a post in a list does: the post is stored (here with its details, as a visit before
 * left it) and NavigationManager.openDetail picks its screen; open starts the screen it asked for.
 */
class DetailScreens(private val data: DataLayer) {
    val host: AppCompatActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    fun post(id: String): PostModel = PostDao().requestSingleDetail(data.server.url("posts/$id")).await().single()

    /** The screen a tap on the post asks for; stored changes the stored copy, to tell it from the fetched one. */
    fun tap(id: String, stored: PostModel.() -> Unit = {}): Intent {
        val post = post(id).apply(stored).also { PostDao().insertOrUpdate(it) }
        NavigationManager.getInstance().openDetail(host, post.typeValue, post.id, post.detailsLink, true)
        return nextStarted()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun nextStarted(): Intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no screen started" }
}

/** Lays a list out on the screen's size, so its rows exist as views. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}
