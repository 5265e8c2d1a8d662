package com.dalrotor.ui.maproteiro

import com.dalrotor.ui.map.MapPresenter

/**
 * [MapPresenter] implementation.
 */
class LagoaAcoresMapPresenter : MapPresenter() {
}
