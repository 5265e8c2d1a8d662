/*
 * Wraps the search screen's views and wires them to a SearchActivityVM by hand. Typing writes
 * searchTerm, and searchTerm and three visibility values are observed once both viewModel and
 * lifecycleOwner are set. Either may be set first, because each setter calls bind, which waits for
 * the other.
 */
package com.dalrotor.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.ui.search.SearchActivityVM

/**
 * The views of activity_search.xml and its bindings, as the data binding compiler would give them:
 * the search field is two-way bound to viewModel.searchTerm; the loading, loading-more and empty views
 * show as the view model's visibilities say, once a lifecycle owner is set.
 */
class ActivitySearchBinding private constructor(val root: View) {

    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
    val searchEditText: EditText = root.findViewById(R.id.searchEditText)
    val listView: RecyclerView = root.findViewById(R.id.listView)
    val closeButton: ImageButton = root.findViewById(R.id.closeButton)
    val emptyView: EmptyLayout = root.findViewById(R.id.emptyView)
    /**
     * Kept private, since only bind sets their visibility.
     */
    private val loadingView: ProgressBar = root.findViewById(R.id.loadingView)
    private val loadingMoreView: ProgressBar = root.findViewById(R.id.loadingMoreView)

    var viewModel: SearchActivityVM? = null
        set(value) {
            field = value
            bind()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    init {
        // Pushes each edit into searchTerm, but skips equal text so the observer set up in bind
        // does not write it back and loop.
        searchEditText.doAfterTextChanged { text ->
            viewModel?.searchTerm?.let { if (it.value != text.toString()) it.value = text.toString() }
        }
    }

    /**
     * Does nothing until both viewModel and lifecycleOwner are non-null; the observers then follow
     * the owner's lifecycle.
     */
    private fun bind() {
        val model = viewModel ?: return
        val owner = lifecycleOwner ?: return
        // Rewrites the field only when the term differs, so a value that came from typing does not
        // reset the text or cursor and fire the watcher again.
        model.searchTerm.observe(owner) { if (searchEditText.text.toString() != it) searchEditText.setText(it) }
        model.loadingVisibilityLiveData.observe(owner) { loadingView.visibility = it }
        model.loadingMoreVisibilityLiveData.observe(owner) { loadingMoreView.visibility = it }
        model.emptyVisibilityLiveData.observe(owner) { emptyView.visibility = it }
    }

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding =
            ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false))
    }
}
