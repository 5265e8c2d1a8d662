/*
 * Shows menu entries in a RecyclerView and routes taps to the next screen. lazyLoad reads the
 * "menuList" integer ids from the arguments, attaches the presenter and asks it for the matching
 * menus. A subclass receives the result through populateMenu and fills mListAdapter, which wraps
 * mList. Taps reach onItemClick: a "qrcode" entry resets the stored endpoint and local data and
 * opens the code reader, and any other entry swaps a fragment into main_holder.
 */
package com.dalrotor.ui.menu

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.R
import com.dalrotor.adapters.ListMenuAdapter
import com.dalrotor.adapters.decoration.ItemDividerDecoration
import com.dalrotor.core.data.dao.DatabaseDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.ui.base.OnItemClickListener
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.Navigator
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.qr.CodeReaderActivity

/**
 * Menu main [Fragment].
 */
abstract class MenuBaseView : BaseFragment(), MenuContract.View,
    OnItemClickListener {

    /**
     * @see [MenuPresenter]
     */
    private val mPresenter: MenuPresenter by lazy {
        MenuPresenter()
    }

    /**
     * Menu entities backing the adapter.
     */
    private var mList: ArrayList<MenuModel> = arrayListOf()

    /**
     * @see [ListMenuAdapter]
     */
    val mListAdapter: ListMenuAdapter by lazy {
        // context!! throws if the adapter is first touched while the fragment has no context, so
        // first use must happen after attach, as initializeView does.
        ListMenuAdapter(context!!, mList)
    }

    override fun initializeView() {
        mListAdapter.setOnItemClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.menuListView).apply {
            adapter = mListAdapter
        }

        context?.let { fragmentContext ->
            requireView().findViewById<RecyclerView>(R.id.menuListView)
                .addItemDecoration(ItemDividerDecoration(fragmentContext))
        }
    }

    /**
     * @see [MenuPresenter]
     * @see [Presenter.attachView]
     */
    override fun lazyLoad() {
        // If the fragment was created without a "menuList" argument, the presenter is never
        // attached and no menu is requested.
        arguments?.getIntegerArrayList("menuList")?.let { list ->
            mPresenter.attachView(this)
            mPresenter.requestMenu(list)
        }
    }

    override fun onItemClick(obj: Any?, position: Int) {
        // Clicks carrying anything other than a MenuModel, or arriving while the fragment has no
        // activity, are ignored.
        if (obj is MenuModel) {
            activity?.let { context ->
                switchFragment(context, obj)
            }
        }
    }

    companion object {

        /**
         * Required new fragment instantiation.
         */
        fun newInstance(list: ArrayList<Int>?) = MenuFragment().apply {
            val bundle = Bundle()
            // A null list is stored as null, so lazyLoad later skips loading entirely.
            bundle.putIntegerArrayList("menuList", list)
            arguments = bundle
        }
    }

    /**
     * This method is handle of menu item selected.
     */
    private fun switchFragment(context: Activity, item: MenuModel) {
        // Only the exact type string "qrcode" leaves this screen for an activity; every other type
        // goes through NavigationManager.
        if (item.type == "qrcode") {
            presentCodeReaderActivity(context)
        } else {
            val nextFragment: Fragment? =
                NavigationManager.getInstance().getMenuFragment(item)
            // When NavigationManager returns no fragment for an item, the tap has no effect.
            nextFragment?.let { Navigator.fragment(context, R.id.main_holder, it) }
        }
    }

    /*
    * Clears the cached config endpoint and local data, then opens the code reader.
    */
    private fun presentCodeReaderActivity(context: Activity) {
        DataProcessor(context).apply {
            // The endpoint and Realm data are cleared before the code reader starts.
            setStr("CONFIG_ENDPOINT", null)
        }
        DatabaseDao().clearFromRealm()

        Navigator.activity(context, CodeReaderActivity::class.java)
        // The hosting activity is finished after the code reader is launched, so it does not stay
        // under the reader.
        context.finish()
    }
}
