package com.dalrotor.ui.map

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrotor.R
import com.dalrotor.idleUntil
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.time.Duration

/** A plain screen to hold the fragment a menu item gives, as the main shells hold it. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = HOLDER })
    }

    companion object {
        const val HOLDER = 4242
    }
}

fun MapView.map(): MapboxMap {
    var map: MapboxMap? = null
    getMapAsync { map = it }
    idleUntil("the map", Duration.ofMillis(50)) { map != null }
    return map!!
}

/** A finger tap at the point of the view. */
fun View.tapAt(x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** A finger drag across the view, from its middle, dx pixels to the right. */
fun View.drag(dx: Float) {
    val now = SystemClock.uptimeMillis()
    val x = width / 2f
    val y = height / 2f
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    (1..10).forEach { dispatchTouchEvent(MotionEvent.obtain(now, now + it * 16L, MotionEvent.ACTION_MOVE, x + dx * it / 10, y, 0)) }
    dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x + dx, y, 0))
}

fun LatLngBounds.holds(p: LatLng) = p.latitude in southWest.latitude..northEast.latitude && p.longitude in southWest.longitude..northEast.longitude
