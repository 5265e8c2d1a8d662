/*
 * Receives the results that the manager broadcasts for requests made with notifyAll.
 */
package com.dalrotor.managers

interface LocationPermissionManagerObserver {
    fun onLocationPermissionResult(isGranted: Boolean)
}
