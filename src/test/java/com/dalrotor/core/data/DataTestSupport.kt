package com.dalrotor.core.data

import android.os.Looper
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.managers.AdManager
import com.dalrotor.managers.NavigationManager
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.UUID
import org.junit.rules.ExternalResource
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ContentServer

/**
 * What the app's start prepares for the data layer: Realm (a store of its own for each test) and the
 * token manager; and the stand-in server the configuration is fetched from.
 */
class DataLayer : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build())
        AuthenticationTokenManager.init(app)
        // NavigationManager is one per process, and the tests share one: it takes the ad manager of
        // this test's app, as a new process would.
        NavigationManager.getInstance().javaClass.getDeclaredField("adManager\$delegate").apply { isAccessible = true }
                .set(NavigationManager.getInstance(), KoinJavaComponent.inject<AdManager>(AdManager::class.java))
        server = ContentServer.start(0)
    }

    override fun after() = server.stop()
}

/** Runs the main looper until the stream (work on the IO pool, results on the main thread) has ended. */
fun <T : Any> Observable<T>.await(): List<T> {
    val values = mutableListOf<T>()
    var error: Throwable? = null
    var done = false
    subscribe({ values.add(it) }, { error = it; done = true }, { done = true })
    val end = System.currentTimeMillis() + 10_000
    while (!done && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    error?.let { throw it }
    check(done) { "no answer within 10 s" }
    return values
}

/** Runs the main looper until a callback has given its value. */
fun <T> awaitCallback(start: ((T) -> Unit) -> Unit): T {
    var result: Result<T>? = null
    start { result = Result.success(it) }
    val end = System.currentTimeMillis() + 10_000
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return checkNotNull(result) { "no answer within 10 s" }.getOrThrow()
}
