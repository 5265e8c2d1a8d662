/*
 * Declares how location permissions are requested from an activity or a fragment, and how
 * observers subscribe to the results.
 */
package com.dalrotor.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.Disposable

interface LocationPermissionManager {
    /**
     * The callback gets the grant result; notifyAll also sends it to registered observers. The
     * returned Disposable ends the request's subscription.
     */
    fun requestLocationPermissions(fragmentActivity: FragmentActivity, notifyAll: Boolean = false,
                                   action: ((Boolean) -> Unit)?): Disposable

    fun requestFragmentLocationPermissions(fragment: Fragment, notifyAll: Boolean = false,
                                           action: ((Boolean) -> Unit)?): Disposable

    fun registerObserver(observer: LocationPermissionManagerObserver)
    fun unregisterObserver(observer: LocationPermissionManagerObserver)
}
