/*
 * Shows a section's widgets in a paged list, with a loader, an empty-list layout and a child
 * empty-feed fragment whose button is forwarded to listener. The presenter drives it: updateView
 * replaces the list and restarts infinite scrolling, and updateMoreView appends a page.
 * showFeedEmptyView clears the list so that only the empty-feed fragment shows. Each resume asks
 * the presenter to check categories and request again.
 */
package com.dalrotor.ui.feed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.widget.WidgetBinder
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.ui.messages.FeedEmptyFragment
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import mva2.adapter.util.InfiniteLoadingHelper

open class FeedStandardFragment : BaseFragment(), FeedStandardContract.View {
    private val presenter: FeedStandardContract.Presenter by lazy {
        FeedStandardPresenter()
    }

    private var adapter = MultiViewAdapter()
    /**
     * One section object is reused across refreshes; updateView and showFeedEmptyView detach it
     * from the adapter and refill or clear it rather than making a new one.
     */
    private val adapterSection = ListSection<WidgetModel>()
    /**
     * Set only after a non-empty feed arrives, so before that updateMoreView and onLoadNextPage
     * call nothing on it.
     */
    private var infiniteLoadingHelper: InfiniteLoadingHelper? = null
    private var fragmentEmpty: FeedEmptyFragment? = null

    interface Listener {
        fun onFeedGotoCategoriesAction()
    }

    var listener: Listener? = null

    companion object {
        /**
         * The lazy presenter is created here, so the model is in place before initializeView
         * attaches the view.
         */
        fun newInstance(model: SectionModel): FeedStandardFragment {
            val fragment = FeedStandardFragment()
            fragment.presenter.model = model
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen asks the presenter
        // again.
        presenter.checkCategoriesAndRequest()
    }

    override fun initializeView() {
        presenter.attachView(this)
        adapter.registerItemBinders(
            WidgetBinder(requireContext())
        )
        adapter.addSection(adapterSection)
        requireView().findViewById<RecyclerView>(R.id.homeWidgetList)?.let {
            it.adapter = adapter
        }
        setupFeedEmptyView()
        hideLoadMoreLoader()
    }

    private fun setupFeedEmptyView() {
        // The guard keeps repeat calls from creating and placing another empty-feed fragment.
        if (fragmentEmpty != null) return
        fragmentEmpty = FeedEmptyFragment.newInstance(View.OnClickListener {
            listener?.onFeedGotoCategoriesAction()
        })
        childFragmentManager.beginTransaction().replace(
            com.dalrotor.lagoacores.R.id.feedEmptyView, fragmentEmpty!!
        ).commitAllowingStateLoss()
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_standard
    }

    override fun updateView(list: List<WidgetModel>) {
        requireView().findViewById<RecyclerView>(R.id.homeWidgetList)?.scrollToPosition(0)
        // Removing all sections first and then adding the same section back leaves the adapter
        // with exactly one section, holding only the new list.
        adapter.removeAllSections()
        adapterSection.clear()
        adapterSection.addAll(list)
        adapter.addSection(adapterSection)

        requireView().findViewById<RecyclerView>(R.id.homeWidgetList)?.let {
            it.adapter = adapter
        }
        hideFeedEmptyView()
        requireView().findViewById<EmptyLayout>(R.id.homeEmptyView)?.let {
            // For example, an empty list shows the empty layout and starts no infinite scroll,
            // while the empty-feed fragment stays hidden.
            it.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // Infinite scroll starts only once there is at least one item; each new feed pages again
        // from its first page.
        if (list.isNotEmpty()) {
            registerInfiniteScroll()
        }
    }

    private fun registerInfiniteScroll() {
        // The helper of an earlier feed stops watching the list.
        requireView().findViewById<RecyclerView>(R.id.homeWidgetList).clearOnScrollListeners()
        infiniteLoadingHelper = object : InfiniteLoadingHelper(
            requireView().findViewById(R.id.homeWidgetList),
            R.layout.item_loading_footer
        ) {
            // The page number is not used; whether another page exists is left to the presenter.
            override fun onLoadNextPage(page: Int) {
                this@FeedStandardFragment.onLoadNextPage()
            }
        }
        adapter.setInfiniteLoadingHelper(infiniteLoadingHelper)
    }

    override fun updateMoreView(list: List<WidgetModel>) {
        adapterSection.addAll(list)
        // The next page may be asked for; a page without widgets was the last one.
        if (list.isNotEmpty()) infiniteLoadingHelper?.markCurrentPageLoaded()
        else infiniteLoadingHelper?.markAllPagesLoaded()
    }

    override fun showLoadMoreLoader() {
        requireView().findViewById<LinearLayout>(R.id.loadMoreIndicatorView)?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideLoadMoreLoader() {
        requireView().findViewById<LinearLayout>(R.id.loadMoreIndicatorView)?.let {
            it.visibility = View.GONE
        }
    }

    override fun showFeedEmptyView() {
        // Clearing the section and removing it from the adapter empties the list, and the plain
        // empty layout is hidden so that only the empty-feed fragment is visible.
        adapterSection.clear()
        adapter.removeAllSections()
        requireView().findViewById<EmptyLayout>(R.id.homeEmptyView)?.let {
            it.visibility = View.GONE
        }
        requireView().findViewById<FrameLayout>(R.id.feedEmptyView)?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideFeedEmptyView() {
        requireView().findViewById<FrameLayout>(R.id.feedEmptyView)?.let {
            it.visibility = View.GONE
        }
    }

    override fun showLoading() {
        requireView().findViewById<RelativeLayout>(R.id.homeLoadProgress)?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun dismissLoading() {
        requireView().findViewById<RelativeLayout>(R.id.homeLoadProgress)?.let {
            it.visibility = View.GONE
        }
    }

    private fun onLoadNextPage() {
        // When the presenter has no more pages, the helper is told that all pages are loaded
        // instead of waiting on a page that will not come.
        if (presenter.canLoadMore()) {
            presenter.loadMore()
        } else {
            infiniteLoadingHelper?.markAllPagesLoaded()
        }
    }
}
