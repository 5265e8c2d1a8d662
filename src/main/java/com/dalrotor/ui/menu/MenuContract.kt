package com.dalrotor.ui.menu

import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface MenuContract {

    interface View : BaseView {
        fun populateMenu(list: List<MenuModel>)
    }

    interface Presenter : IPresenter<View> {
        /** Shows the stored menu items with these ids. */
        fun requestMenu(list: List<Int>)
    }
}
