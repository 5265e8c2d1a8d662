/*
 * Shows a search screen whose results come from SearchActivityVM's LiveData and are rendered in a
 * RecyclerView through a MultiViewAdapter. onCreate wires the data binding and then installs the
 * input handlers. The keyboard's done action and pull-to-refresh both call requestItems, and a
 * scroll listener calls loadMore once the list's last item is fully visible at the bottom. Results
 * from itemsLiveData replace every adapter section, while consumed results from
 * loadMoreItemsLiveData append a new one. The empty view starts with the search prompt and
 * switches to the no-results text when a fresh, empty result arrives.
 */
package com.dalrotor.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.post.ContentListLargeBinder
import com.dalrotor.binders.post.ContentListMediumBinder
import com.dalrotor.binders.post.ContentListMiniBinder
import com.dalrotor.binders.post.ContentListSmallBinder
import com.dalrotor.binders.post.PostOpinionBinder
import com.dalrotor.binders.post.PostTrailBinder
import com.dalrotor.binders.post.PostVerticalBinder
import com.dalrotor.binders.post.PostVideoCardBinder
import com.dalrotor.binders.widget.WidgetBinder
import com.dalrotor.binders.widget.WidgetOpinionBinder
import com.dalrotor.binders.widget.WidgetTitleBinder
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.databinding.ActivitySearchBinding
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }
    private val viewModel: SearchActivityVM by viewModel()

    private var adapter = MultiViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this activity is active.
        binding.lifecycleOwner = this

        setupCloseButton()
        setInitialText()
        setupRecyclerView()
        setupEditText()
        setupPullRefresh()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.itemsLiveData.observe(this) {
            populate(it)
        }

        viewModel.loadMoreItemsLiveData.observe(this) {
            // consume() may yield null; only a non-null, non-empty list is appended, so an empty
            // page adds no section.
            val items = it.consume()
            if (items?.isNotEmpty() == true) {
                populate(items, true)
            }
        }
    }

    /**
     * Each call adds exactly one section; only a non-loadMore call first removes all sections. For
     * example, a search of 10 items followed by a load-more of 5 leaves two sections and itemCount
     * 15.
     */
    private fun populate(items: List<PostModel>, loadMore: Boolean = false) {
        if (!loadMore) {
            if (items.isEmpty()) {
                // Only the empty view's texts change here; nothing in this class shows or hides
                // it.
                setEmptyText()
            }
            adapter.removeAllSections()
        }

        val section = ListSection<PostVerticalBinder.ContentVerticalBinderItem>()
        section.addAll(items.map {
            PostVerticalBinder.ContentVerticalBinderItem(
                    it,
                    viewModel.cardType,
                    isLocked = it.isLocked
            )
        })
        adapter.addSection(section)
    }


    private fun setupPullRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.requestItems()
            // The spinner is cleared at once rather than when the request finishes.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupEditText() {
        binding.searchEditText.setOnEditorActionListener { textView: TextView?, actionId: Int, _: KeyEvent? ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.requestItems()
            }


            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false

        }
    }

    private fun setupRecyclerView() {
        adapter.registerItemBinders(WidgetBinder(this))
        adapter.registerItemBinders(PostOpinionBinder())
        adapter.registerItemBinders(WidgetOpinionBinder())
        adapter.registerItemBinders(WidgetTitleBinder())

        adapter.registerItemBinders(ContentListMiniBinder())
        adapter.registerItemBinders(ContentListMediumBinder())
        adapter.registerItemBinders(ContentListSmallBinder())
        adapter.registerItemBinders(ContentListLargeBinder())
        adapter.registerItemBinders(PostTrailBinder())
        adapter.registerItemBinders(PostVideoCardBinder())


        val layoutManager = LinearLayoutManager(this)

        binding.listView.adapter = adapter
        binding.listView.layoutManager = layoutManager

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // At the top of the list, or with content too short to scroll, no more items are
                // requested.
                if (recyclerView.canScrollVertically(-1).not()) {
                    return
                }
                // Content still below means the bottom hasn't been reached yet.
                if (recyclerView.canScrollVertically(1)) {
                    return
                }

                // The last item must be fully visible; with 15 items, that is position 14.
                if (layoutManager.findLastCompletelyVisibleItemPosition() != adapter.itemCount - 1) {
                    return
                }

                viewModel.loadMore()
            }
        })
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun setInitialText() {
        // Prompt texts shown before any search has returned results.
        binding.emptyView.setTitle(R.string.content_search_title)
        binding.emptyView.setDescription(R.string.content_search_message)
    }

    private fun setEmptyText() {
        binding.emptyView.setTitle(R.string.content_search_empty_title)
        binding.emptyView.setDescription(R.string.content_search_empty_message)
    }


}
