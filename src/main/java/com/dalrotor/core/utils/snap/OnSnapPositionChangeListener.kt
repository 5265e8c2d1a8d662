/*
 * Receives the adapter position of the item a snap helper now snaps to.
 */
package com.dalrotor.core.utils.snap

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
