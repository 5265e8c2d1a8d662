package com.dalrotor.ui.favorites

import android.view.View
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.FavoriteDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.FavoriteModel
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.NavigationType
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Handles business logic and data binding.
 *
 * @see FavoritesContract.View
 * @see BasePresenter
 */
class FavoritesPresenter : BasePresenter<FavoritesContract.View>(),
	FavoritesContract.Presenter {
	/**
	 * Subscription disposable.
	 */
	private var mDisposable: Disposable? = null
	/**
	 * Favorite repository.
	 */
	private val mFavoriteDao: FavoriteDao by lazy { FavoriteDao() }
	/**
	 * Post repository.
	 */
	private val mPostDao: PostDao by lazy { PostDao() }
	/**
	 * Binding query to results.
	 * @see FavoriteModel
	 */
	private var query: RealmResults<FavoriteModel>? = null
	/**
	 * New database instance for change listener.
	 */
	private val realm: Realm = Realm.getDefaultInstance()
	/**
	 * Configuration repository.
	 */
	private val configDao: ConfigurationDao by lazy { ConfigurationDao() }

	/**
	 * Registers real time change listener.
	 */
	override fun startDatabaseListener() {
		// Uses the presenter's own Realm so the results stay live until destroy. If the query is
		// null, no listener is registered.
		query = mFavoriteDao.fetchFavorites(realm)?.also {
			it.addChangeListener(RealmChangeListener { _ ->
				// Everytime when results changes fetch last ones
				fetchFavorites()
			})
		}
	}

	/**
	 * Unregisters real time change listener.
	 */
	override fun pauseDatabaseListener() {
		// The results are kept and replaced on the next start.
		query?.removeAllChangeListeners()
	}

	/**
	 * @see FavoritesContract.Presenter.fetchFavorites
	 */
	override fun fetchFavorites() {
		checkViewAttached()
		val rootView = mRootView
		rootView?.showLoading()
		// With no favorites stored, the observable is skipped and the empty state is shown
		// directly.
		if (!mFavoriteDao.hasData()) {
			mRootView?.dismissLoading()
			mRootView?.showNoResults()
			return
		}
		// Each emission replaces the whole list. An error only dismisses the loader and leaves the
		// previous content.
		mDisposable?.dispose()
		mDisposable = mPostDao.observeFavorites()
			.subscribe({ pagedList ->
				mRootView?.let {
					it.setFavorites(pagedList)
					it.dismissLoading()
				}
			}, {
				mRootView?.dismissLoading()
			})
		mDisposable?.let { addSubscription(it) }
	}

	/**
	 * Determines the visibility of the title.
	 */
	override fun titleVisibility(): Int {
		// If no configuration is stored, null never equals the drawer type, so the title is
		// visible.
		return if (configDao.fetchSingle(null)?.menuType == NavigationType.DRAWER.type) View.GONE else View.VISIBLE
	}

	/**
	 * Destroy connection to database
	 */

	override fun destroy() {
		// After this the query and its listeners can no longer be used.
		realm.close()
	}
}
