/*
 * Lists the user's favorite posts in a vertical RecyclerView and switches between the list, an
 * empty-state view and a progress bar. The fragment attaches itself to a FavoritesPresenter in
 * lazyLoad. onResume asks the presenter to fetch favorites and start its database change listener,
 * onPause removes that listener, and onDestroy has the presenter close its Realm instance. The
 * presenter answers through setFavorites, showNoResults, showError and the loading methods, which
 * rebuild the adapter's single section or toggle view visibility. The section passed to
 * newInstance supplies only the header title.
 */
package com.dalrotor.ui.favorites

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.post.PostBinder
import com.dalrotor.binders.post.PostOpinionBinder
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

/**
 * Displays visual representation of all favorite posts.
 *
 * @see FavoritesContract.View
 * @see FavoritesPresenter
 */
class FavoritesFragment : BaseFragment(), FavoritesContract.View {
	/**
	 * Section object passed in [newInstance]
	 */
	private var section: SectionModel? = null
	/**
	 * Lazy presenter for this fragment
	 * @see FavoritesContract.Presenter
	 */
	private val mPresenter: FavoritesContract.Presenter by lazy { FavoritesPresenter() }
	/**
	 * View adapter to display content and
	 * related components in screen.
	 */
	private val mListAdapter: MultiViewAdapter = MultiViewAdapter()

	/**
	 * Attaches view
	 */
	override fun lazyLoad() {
		// Attaching gives the presenter the view it reports results to in fetchFavorites.
		mPresenter.attachView(this)
	}

	/**
	 * Initialize views
	 */
	override fun initializeView() {
		view?.findViewById<EmptyLayout>(R.id.emptyView)
			?.setTitle(R.string.title_empty_content)
			?.setDescription(R.string.message_empty_content)

		view?.findViewById<RecyclerView>(R.id.favoritesView)?.apply {
			layoutManager = LinearLayoutManager(this@FavoritesFragment.context, RecyclerView.VERTICAL, false)
			adapter = mListAdapter
		}

		// Falls back to an empty title when newInstance received no section.
		view?.findViewById<AppCompatTextView>(R.id.viewName)?.also {
			it.text = section?.title ?: ""
		}?.also {
			// The presenter returns GONE when the stored menu type is drawer navigation, otherwise
			// VISIBLE.
			it.visibility = mPresenter.titleVisibility()
		}
		mListAdapter.apply {
			arrayOf(
				PostBinder(requireContext(), R.layout.view_list_mini_item, null),
			).also {
				registerItemBinders(*it)
			}
			registerItemBinders(PostOpinionBinder())
		}
	}

	override fun onResume() {
		super.onResume()
		mPresenter.fetchFavorites()
		// Fetching first fills the list on return; the listener then calls fetchFavorites again on
		// every change to the favorites query.
		mPresenter.startDatabaseListener()
	}

	override fun onPause() {
		// Removes all listeners from the favorites query, so no refetch runs while the fragment is
		// paused.
		mPresenter.pauseDatabaseListener()
		super.onPause()
	}

	override fun onDestroy() {
		mPresenter.destroy()
		super.onDestroy()
	}

	override fun getLayoutId(): Int = R.layout.fragment_favorites

	override fun setFavorites(favoritesList: List<PostModel>) {
		view?.findViewById<EmptyLayout>(R.id.emptyView)?.apply {
			visibility = View.GONE
		}
		// Clearing first makes each call replace the list instead of appending a second section.
		mListAdapter.removeAllSections()
		val postSection = ListSection<PostModel>()
		postSection.addAll(favoritesList)
		mListAdapter.addSection(postSection)
	}

	override fun showNoResults() {
		// Removing the sections keeps stale posts from staying behind the empty view.
		mListAdapter.removeAllSections()
		view?.findViewById<EmptyLayout>(R.id.emptyView)?.apply {
			visibility = View.VISIBLE
		}
	}

	override fun showError(msg: String, errorCode: Int) {
		Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
	}

	override fun showLoading() {
		view?.findViewById<ProgressBar>(R.id.loadProgressBar)?.apply {
			this.visibility = View.VISIBLE
		}
	}

	override fun dismissLoading() {
		view?.findViewById<ProgressBar>(R.id.loadProgressBar)?.apply {
			this.visibility = View.GONE
		}
	}

	companion object {
		fun newInstance(section: SectionModel?): FavoritesFragment = FavoritesFragment().also {
			it.section = section
		}
	}
}
