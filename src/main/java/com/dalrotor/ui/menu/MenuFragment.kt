/*
 * Concrete menu screen that supplies the layout and passes the presenter's result to the shared
 * adapter; the loading callbacks show nothing.
 */
package com.dalrotor.ui.menu

import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.OnItemClickListener

/**
 * Menu main [Fragment].
 */
class MenuFragment : MenuBaseView(), OnItemClickListener {
    override fun getLayoutId(): Int
        = R.layout.fragment_menu

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }


    /**
     * @see [MenuContract.View]
     * @see [MenuContract.Presenter]
     */
    override fun populateMenu(list: List<MenuModel>) {
        mListAdapter.insertData(list)
    }

}
