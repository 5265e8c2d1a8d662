/*
 * Shows the category groups of one section in a list and forwards item toggles to its presenter.
 * newInstance hands the section to the presenter before the fragment is shown. initializeView
 * attaches the view and wires the adapter, and then lazyLoad asks for data. The presenter calls
 * back updateView between showLoading and dismissLoading.
 */
package com.dalrotor.ui.feed

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.FeedCategoriesBinder
import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.FeedCategoriesModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class FeedCategoriesFragment : BaseFragment(), FeedCategoriesContract.View,
    FeedCategoriesBinder.Listener {
    private val presenter: FeedCategoriesContract.Presenter by lazy {
        FeedCategoriesPresenter()
    }

    private val adapter = MultiViewAdapter()

    companion object {
        // Touching presenter here creates it through the lazy delegate, so the model is set before
        // initializeView attaches the view.
        fun newInstance(model: SectionModel?): FeedCategoriesFragment {
            val fragment = FeedCategoriesFragment()
            fragment.presenter.model = model
            return fragment
        }
    }

    override fun initializeView() {
        presenter.attachView(this)

        adapter.registerItemBinders(
            FeedCategoriesBinder(this)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = adapter
        }
    }

    override fun lazyLoad() {
        presenter.request()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_categories
    }

    override fun updateView(items: List<FeedCategoriesModel>) {
        val section = ListSection<FeedCategoriesModel>()
        section.addAll(
            items.map {
                // With exactly one group, its title is set to null; map returns the same objects,
                // so the change stays on the models themselves.
                if (items.size == 1) {
                    it.title = null
                }
                it
            })
        adapter.addSection(section)
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
    }

    override fun onTagSelectToggle(item: FeedCategoriesItemModel) {
        presenter.toggle(item)
    }
}
