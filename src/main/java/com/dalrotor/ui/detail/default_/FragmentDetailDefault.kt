/*
 * Supplies the default detail layout resource to the shared detail fragment base class.
 */
package com.dalrotor.ui.detail.default_

import com.dalrotor.R
import com.dalrotor.ui.detail.core.FragmentDetailBase

class FragmentDetailDefault : FragmentDetailBase() {
    override fun getLayoutId(): Int = R.layout.fragment_detail_default
}
