/*
 * Loads the category groups of the held section through a data access object and saves or unsaves
 * items as the user toggles them, reporting loading state and results to the attached view.
 */
package com.dalrotor.ui.feed

import com.dalrotor.core.data.dao.FeedCategoriesDao
import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BasePresenter
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode

class FeedCategoriesPresenter :
    BasePresenter<FeedCategoriesContract.View>(),
    FeedCategoriesContract.Presenter,
    KoinComponent {
    private var _model: SectionModel? = null
    /**
     * Fetched from Koin's root scope on first use, so the object must be registered there before
     * request or toggle runs.
     */
    private val feedCategoriesDao: FeedCategoriesDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<FeedCategoriesDao>(FeedCategoriesDao::class, null, null)
    }

    private fun getView(): FeedCategoriesContract.View? {
        return mRootView
    }

    override var model: SectionModel?
        get() = _model
        set(value) {
            _model = value
        }

    override fun request() {
        // With no model set, nothing is requested and no loader is shown.
        this.model?.let {
            getView()?.showLoading()
            feedCategoriesDao.request(it) { items ->
                getView()?.updateView(items)
                getView()?.dismissLoading()
            }
        }
    }

    override fun toggle(item: FeedCategoriesItemModel) {
        if (item.isSaved)
            feedCategoriesDao.save(item)
        else
            feedCategoriesDao.unSave(item)
    }
}
