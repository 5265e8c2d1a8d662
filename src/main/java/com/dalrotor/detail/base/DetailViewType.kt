/*
 * Maps six view types to a detail fragment; each entry builds its own DetailFragmentOne instance
 * when the enum is first initialized.
 */
package com.dalrotor.detail.base

import com.dalrotor.detail.ui.DetailFragmentOne

enum class DetailViewType(var type: DetailBaseFragment) {
    FIRST(type = DetailFragmentOne()),
    SECOND(type = DetailFragmentOne()),
    THIRD(type = DetailFragmentOne()),
    FOURTH(type = DetailFragmentOne()),
    FIVE(type = DetailFragmentOne()),
    SIX(type = DetailFragmentOne())
}
