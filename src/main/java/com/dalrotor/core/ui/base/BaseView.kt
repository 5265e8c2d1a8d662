package com.dalrotor.core.ui.base

/**
 * What every presenter's view shows while its data loads.
 */
interface BaseView {
    fun showLoading()

    fun dismissLoading()
}
