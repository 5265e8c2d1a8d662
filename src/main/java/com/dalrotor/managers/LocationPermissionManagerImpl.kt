/*
 * Requests location permissions through RxPermissions, bound to an activity or a fragment, and
 * routes each result to an optional callback and, when asked, to registered observers. Both
 * request paths share one observer list.
 */
package com.dalrotor.managers

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

class LocationPermissionManagerImpl : LocationPermissionManager {

    /**
     * Holds each observer at most once, and observers are notified in the order they registered.
     */
    private val observers = mutableListOf<LocationPermissionManagerObserver>()

    override fun requestLocationPermissions(fragmentActivity: FragmentActivity, notifyAll: Boolean,
                                            action: ((Boolean) -> Unit)?): Disposable {
        val rxPermissions = RxPermissions(fragmentActivity)
        // From Android Q the activity request also includes background location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION).subscribe {
                // RxPermissions emits one Boolean for the whole request, true only when every
                // listed permission is granted.
                onPermissionResult(action, it, notifyAll)
            }
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
                onPermissionResult(action, it, notifyAll)
            }
        }
    }

    /**
     * The fragment variant requests fine and coarse location on every SDK level.
     */
    override fun requestFragmentLocationPermissions(fragment: Fragment, notifyAll: Boolean,
                                                    action: ((Boolean) -> Unit)?): Disposable {
        val rxPermissions = RxPermissions(fragment)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
                onPermissionResult(action, it, notifyAll)
            }
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
                onPermissionResult(action, it, notifyAll)
            }
        }
    }

    private fun onPermissionResult(action: ((Boolean) -> Unit)?, isGranted: Boolean, notifyAll: Boolean) {
        // The callback runs before the observers, and a null callback still lets the observers be
        // notified.
        action?.invoke(isGranted)
        if (notifyAll) {
            observers.forEach { it.onLocationPermissionResult(isGranted) }
        }
    }

    override fun registerObserver(observer: LocationPermissionManagerObserver) {
        // The contains check keeps duplicates out, so each observer receives a result once.
        if (!observers.contains(observer)) observers.add(observer)
    }

    override fun unregisterObserver(observer: LocationPermissionManagerObserver) {
        // Removing an observer that was never registered leaves the list unchanged.
        observers.remove(observer)
    }
}
