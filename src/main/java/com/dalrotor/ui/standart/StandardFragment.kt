/*
 * Shows a section's widgets as a paged list built on a MultiViewAdapter. The fragment passes the
 * id and link from its arguments to the presenter, then asks it for the section. The contract's
 * view methods then act on the list: populateWidgets rebuilds it from scratch, loadMoreWidgets
 * appends a page and showNewResults offers a newer section behind a button. Infinite loading reads
 * nextPage from the last section received, and shownPostIds records every post placed so a newer
 * section can be checked for content not yet on screen.
 */
package com.dalrotor.ui.standart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalrotor.R
import com.dalrotor.binders.post.ContentListLargeBinder
import com.dalrotor.binders.post.ContentListMediumBinder
import com.dalrotor.binders.post.ContentListMiniBinder
import com.dalrotor.binders.post.ContentListSmallBinder
import com.dalrotor.binders.post.PostOpinionBinder
import com.dalrotor.binders.post.PostTrailBinder
import com.dalrotor.binders.post.PostVerticalBinder.ContentVerticalBinderItem
import com.dalrotor.binders.post.PostVideoCardBinder
import com.dalrotor.binders.widget.WidgetBinder
import com.dalrotor.binders.widget.WidgetOpinionBinder
import com.dalrotor.binders.widget.WidgetTitleBinder
import com.dalrotor.binders.widget.WidgetTitleBinder.WidgetTitleBinderItem
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel

import kotlinx.android.synthetic.main.fragment_standard.*

import mva2.adapter.HeaderSection
import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import mva2.adapter.util.InfiniteLoadingHelper

class StandardFragment : Fragment(),
                         StandardContract.View,
                         SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last section received, either from a full fill or a loaded page; its nextPage is read when
     * the list asks for the next page.
     */
    private var sectionModel: SectionModel? = null
    /**
     * Built lazily, so newInstance can set fixedSection on it before the fragment is attached.
     */
    private val presenter: StandardContract.Presenter by lazy { StandardPresenter() }
    private val adapter = MultiViewAdapter()
    private val widgetIds = mutableListOf<String>()
    /**
     * Ids of every post placed since the last full fill, loaded pages included; null ids are kept
     * as they come.
     */
    private val shownPostIds = mutableSetOf<String?>()
    private var infiniteLoadingHelper: InfiniteLoadingHelper? = null

    companion object {
        private const val KEY_SECTION_ID_EXTRA = "KEY_SECTION_ID_EXTRA"
        private const val KEY_SECTION_URL_EXTRA = "KEY_SECTION_URL_EXTRA"

        /**
         * The id and link travel in the arguments bundle, while fixedSection is set straight on
         * the presenter.
         */
        fun newInstance(id: String,
                        link: String,
                        fixedSection: SectionModel? = null): StandardFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_SECTION_ID_EXTRA, id)
            bundle.putSerializable(KEY_SECTION_URL_EXTRA, link)

            return StandardFragment().apply {
                arguments = bundle
            }.also { it.presenter.fixedSection = fixedSection }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Read here so the presenter has the id and url before requestSection runs in
        // onViewCreated.
        presenter.sectionId = arguments?.getString(KEY_SECTION_ID_EXTRA)
        presenter.sectionUrl = arguments?.getString(KEY_SECTION_URL_EXTRA)
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before requestSection so the presenter's results reach this view.
        presenter.attachView(this)

        adapter.apply {
            registerItemBinders(WidgetBinder(requireContext()))
            registerItemBinders(PostOpinionBinder())
            registerItemBinders(WidgetOpinionBinder())
            registerItemBinders(WidgetTitleBinder())
            registerItemBinders(ContentListMiniBinder())
            registerItemBinders(ContentListMediumBinder())
            registerItemBinders(ContentListSmallBinder())
            registerItemBinders(ContentListLargeBinder())
            registerItemBinders(PostTrailBinder())
            registerItemBinders(PostVideoCardBinder())
        }

        widgetView?.adapter = adapter

        topButton?.setOnClickListener {
            widgetView?.smoothScrollToPosition(0)
        }

        refreshView?.setOnRefreshListener(this)

        presenter.requestSection()
    }

    /**
     * The helper is dropped so the next view gets a new one, since subscribeLoadMore returns early
     * while one exists.
     */
    override fun onDestroyView() {
        presenter.detachView()
        infiniteLoadingHelper = null
        super.onDestroyView()
    }

    /**
     * Runs on the UI thread through the activity, or on the current thread when no activity is
     * attached. The scroll to the top is posted 50 ms later so it happens after the rebuilt list
     * is laid out.
     */
    override fun populateWidgets(section: SectionModel) {
        activity?.runOnUiThread {
            populateSection(section)
        } ?: populateSection(section)
        widgetView?.postDelayed({
            widgetView?.scrollToPosition(0)
        }, 50)
    }

    private fun populateSection(section: SectionModel) {
        adapter.removeAllSections()
        widgetIds.clear()
        shownPostIds.clear()
        // Paging starts afresh on the list shown now, even after its last page was loaded.
        widgetView?.clearOnScrollListeners()
        infiniteLoadingHelper = null

        sectionModel = section

        (section.widgets?.filter { it.id == null || !widgetIds.contains(it.id) } ?: listOf())
            .onEach { it.id?.let { id -> widgetIds.add(id) } }
            .forEach { populate(it) }

        // The empty view shows when the section has no widgets at all, whether the list is null or
        // empty.
        emptyView.visibility = if (!section.widgets.isNullOrEmpty()) View.GONE else View.VISIBLE
        subscribeLoadMore(section)
    }

    private fun populate(widget: WidgetModel) {
        // Post ids are recorded before placement for both kinds, even when a list widget later
        // adds nothing.
        widget.items?.forEach { shownPostIds.add(it.id) }
        if (widget.isList) populateList(widget)
        else populateWidget(widget)
    }

    private fun populateList(item: WidgetModel) {
        // A null or empty list adds nothing, not even its title.
        val list = item.items ?: return
        if (list.isEmpty()) return

        addTitle(item)

        // These three types give the adapter the posts themselves. Every other list type wraps
        // each post with the widget type, tag type value and lock flag.
        if (item.widgetType == WidgetModel.WidgetType.OpinionList ||
            item.widgetType == WidgetModel.WidgetType.VideoCard ||
            item.widgetType == WidgetModel.WidgetType.TrailMediumList) {
            adapter.addSection(ListSection<PostModel>().apply {
                addAll(list)
            })
        } else {
            adapter.addSection(ListSection<ContentVerticalBinderItem>().apply {
                addAll(list.map {
                    ContentVerticalBinderItem(
                        it,
                        item.widgetType,
                        item.tagTypeValue,
                        it.isLocked
                    )
                })
            })
        }
    }

    /**
     * A single widget becomes an optional header followed by one item holding the whole widget.
     */
    private fun populateWidget(widget: WidgetModel) {
        addTitle(widget)
        adapter.addSection(ItemSection(widget))
    }

    /**
     * A null or blank title adds no header; the subtitle is passed as it is, possibly null.
     */
    private fun addTitle(item: WidgetModel) {
        val title = item.title

        if (!title.isNullOrBlank()) {
            val subTitle = item.subTitle

            val titleBinderItem = WidgetTitleBinderItem(title, subTitle)

            adapter.addSection(HeaderSection(titleBinderItem))
        }
    }

    override fun subscribeLoadMore(section: SectionModel?) {
        // The helper is built once per list filled. Later calls keep the existing helper and its
        // page state.
        if (infiniteLoadingHelper != null) return
        infiniteLoadingHelper = object : InfiniteLoadingHelper(widgetView, R.layout.item_loading_footer) {
            // Only a null nextPage ends paging here without a request; a blank one is caught in
            // loadMoreWidgets once its page arrives.
            override fun onLoadNextPage(page: Int) {
                when (val url = sectionModel?.nextPage) {
                    null -> infiniteLoadingHelper?.markAllPagesLoaded()
                    else -> {
                        loadMoreIndicatorView?.visibility = View.VISIBLE
                        presenter.loadMoreSection(url)
                    }
                }
            }
        }.also {
            adapter.setInfiniteLoadingHelper(it)
            // The first page is counted as loaded, since the full fill already shows it.
            it.markCurrentPageLoaded()
        }
    }

    /**
     * The section replaces sectionModel, so the next request uses its nextPage. Widgets whose
     * items are null or empty are skipped, and the rest are appended after the existing sections.
     */
    override fun loadMoreWidgets(section: SectionModel) {
        sectionModel = section
        (section.widgets?.filter ({ !(it.items.isNullOrEmpty()) }) ?: listOf())
            .forEach { populate(it) }
        adapter.notifyDataSetChanged()
        if (section.nextPage.isNullOrBlank()) infiniteLoadingHelper?.markAllPagesLoaded()
    }

    /**
     * For example, with posts 1, 2 and 3 shown, a section holding 2 and 3 is ignored, while one
     * holding 3 and 4 shows the button. A section with no widgets gives an empty id list and is
     * ignored too.
     */
    override fun showNewResults(section: SectionModel) {
        // A section whose posts are all on screen already brings nothing new.
        if (shownPostIds.containsAll(section.postIds().orEmpty())) return
        newContentButton.visibility = View.VISIBLE
        // Each call replaces the listener, so a tap always uses the latest section.
        newContentButton?.setOnClickListener {
            // The list on screen is rebuilt from the new section, which also serves the next
            // load-more.
            populateWidgets(section)
            newContentButton.visibility = View.GONE
        }
    }

    override fun showLoading() {
        loadProgress?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        loadProgress?.visibility = View.GONE
        refreshView?.isRefreshing = false
    }

    /**
     * Lets the helper ask for the following page when the user scrolls to the end again.
     */
    override fun loadPageEnded() {
        infiniteLoadingHelper?.markCurrentPageLoaded()
        loadMoreIndicatorView?.visibility = View.GONE
    }

    override fun loadAllPagesEnded() {
        infiniteLoadingHelper?.markAllPagesLoaded()
        loadMoreIndicatorView?.visibility = View.GONE
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    fun getLayoutId() = R.layout.fragment_standard

    /**
     * Flattens the items of all widgets into their ids; gives null when the section has no widgets
     * list.
     */
    private fun SectionModel.postIds() = widgets?.flatMap { it.items ?: listOf() }?.map { it.id }
}
