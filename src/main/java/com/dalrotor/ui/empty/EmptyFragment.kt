/*
 * Shows a static empty-content screen by filling the EmptyLayout in fragment_empty with the
 * empty-content title and message strings.
 */
package com.dalrotor.ui.empty

import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.ui.base.BaseFragment

class EmptyFragment : BaseFragment() {
	companion object {
		@JvmStatic
		fun newInstance(): EmptyFragment = EmptyFragment()
	}

	/**
	 * Nothing to load, since the screen content never changes.
	 */
	override fun lazyLoad() {
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_empty
	}

	override fun initializeView() {
		view?.findViewById<EmptyLayout>(R.id.emptyView)
			?.setTitle(R.string.title_empty_content)
			?.setDescription(R.string.message_empty_content)
	}
}
