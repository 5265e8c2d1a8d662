package com.dalrotor.ui.favorites

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

/**
 * Contract to handle
 * display UI, show posts and all logic related.
 * @see FavoritesFragment
 * @see FavoritesPresenter
 */
interface FavoritesContract {
	/**
	 * The presenter calls showLoading and dismissLoading around fetches and setFavorites or
	 * showNoResults with the outcome.
	 */
	interface View : BaseView {
		/**
		 * Set posts from favorites query.
		 * @param favoritesList list of posts
		 */
		fun setFavorites(favoritesList: List<PostModel>)

		/**
		 * Show error load or not found.
		 * @param msg a message descriptor error
		 * @param errorCode an error identifier for visual error handler
		 */
		fun showError(msg: String, errorCode: Int)

		/**
		 * Show messge content not found.
		 */
		fun showNoResults()
	}

	/**
	 * startDatabaseListener and pauseDatabaseListener are meant to be paired. destroy closes the
	 * database the listener queries, so it comes last.
	 */
	interface Presenter : IPresenter<View> {
		/**
		 * Registers real time change listener.
		 */
		fun startDatabaseListener()

		/**
		 * Unregisters real time change listener.
		 */
		fun pauseDatabaseListener()

		/**
		 * Fetches favorite posts and passes them to
		 * [FavoritesContract.View.setFavorites].
		 */
		fun fetchFavorites()

		/**
		 * Determines the visibility of the title.
		 */
		fun titleVisibility(): Int

		/**
		 * Destroy connection to database
		 */
		fun destroy()
	}
}
