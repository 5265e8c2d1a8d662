/*
 * Backs a search screen. requestItems runs a search for the current term on an IO coroutine,
 * flattens every widget's items into one post list and publishes it along with a loading flag.
 * loadMore fetches the section's next page and emits its posts as a one-shot event for appending.
 * currentSection is shared state: each response replaces it, and it supplies both the next-page
 * URL and the check for whether more pages may exist, so loadMore does nothing until requestItems
 * has stored a section. The visibility LiveData map the loading flags and the item list to
 * View.VISIBLE or View.GONE for binding.
 */
package com.dalrotor.ui.search

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.helpers.LiveDataEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class SearchActivityVM : ViewModel() {
    private val sectionDao: SectionDao by lazy { SectionDao() }

    /**
     * Read once, on first use, from the single stored configuration; if it is null, getUrl returns
     * a fixed address instead.
     */
    private val baseUrl: String? by lazy { ConfigurationDao().fetchSingle(null)?.search }

    private var currentSection : SectionModel? = null

    internal val isLoadingLiveData = MutableLiveData<Boolean>().apply { value = false }

    internal val isLoadingMoreLiveData = MutableLiveData<Boolean>().apply { value = false }

    val itemsLiveData = MutableLiveData<List<PostModel>>()

    val searchTerm = MutableLiveData<String>()

    val loadingVisibilityLiveData: LiveData<Int> =
        Transformations.map(isLoadingLiveData) { if (it) View.VISIBLE else View.GONE }

    val loadingMoreVisibilityLiveData: LiveData<Int> =
        Transformations.map(isLoadingMoreLiveData) { if (it) View.VISIBLE else View.GONE }

    val emptyVisibilityLiveData: LiveData<Int> =
        Transformations.map(itemsLiveData) { if (it.isEmpty()) View.VISIBLE else View.GONE }

    val loadMoreItemsLiveData = MutableLiveData<LiveDataEvent<List<PostModel>>>()

    var cardType : WidgetModel.WidgetType = WidgetModel.WidgetType.SmallList

    /**
     * A null term counts as length 0, so terms shorter than three characters never start a search.
     */
    private fun isValidSearchTeam(): Boolean {
        return (searchTerm.value?.length ?: 0) >= 3
    }

    // More pages may exist unless the loaded section has widgets and none of them holds items
    private fun getSectionLoadMore(): Boolean {
        return currentSection?.widgets?.any { it.items?.isNotEmpty() == true } ?: true
    }

    internal fun getUrl(): String  {
        val term = searchTerm.value?.let { URLEncoder.encode(it, "UTF-8") }
        // Always asks for page 0 with up to 100 results; for example, the term "a b" is encoded as
        // "a+b".
        return baseUrl?.let { "$it?term=${term}&page=0&limit=100" } ?: "https://config.example/wp-json/shout/configuration"

    }

    private fun getNextPageUrl(): String? = currentSection?.nextPage

    fun requestItems() {
        if (!isValidSearchTeam()) return

        isLoadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val section = sectionDao.searchPosts(getUrl())
            // Widgets without items are dropped and the rest are joined in widget order; a null
            // section gives an empty list, which shows the empty view.
            val posts = section?.widgets?.mapNotNull { it.items }.orEmpty().flatten()
            // The first widget's type sets the card layout for the whole result.
            val type = section?.widgets?.firstOrNull()?.widgetType ?: WidgetModel.WidgetType.SmallList

            withContext(Dispatchers.Main) {
                cardType = type
                currentSection = section
                itemsLiveData.postValue(posts)
                isLoadingLiveData.postValue(false)
            }
        }
    }

    fun loadMore() {
        if (isLoadingMoreLiveData.value == true) return
        if (!getSectionLoadMore()) return

        getNextPageUrl()?.let { _linkMore ->
            isLoadingMoreLiveData.value = true
            viewModelScope.launch(Dispatchers.IO) {
                val section = sectionDao.searchPosts(_linkMore)
                val posts = section?.widgets?.mapNotNull { it.items }.orEmpty().flatten()

                withContext(Dispatchers.Main) {
                    // Replacing the section moves nextPage forward, so the next call fetches the
                    // following page.
                    currentSection = section
                    loadMoreItemsLiveData.postValue(LiveDataEvent(posts))
                    isLoadingMoreLiveData.postValue(false)
                }
            }
        }
    }
}
