/*
 * Shows a menu's sections as tabs over a pager, fetched through a presenter. newInstance stores
 * the menu and puts the section key and menu id in arguments, and onCreate reloads the menu by
 * that id when the field is empty. lazyLoad attaches the view and requests sections, which come
 * back through populateTabs to build the adapter and tab titles. Feed pages can ask to jump to the
 * categories tab.
 */
package com.dalrotor.ui.section

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrotor.R
import com.dalrotor.adapters.SectionsAdapter
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.helpers.AppTabLayout
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.feed.FeedStandardFragment
import kotlinx.android.synthetic.main.fragment_section.*

class SectionFragment : BaseFragment(), SectionContract.View, FeedStandardFragment.Listener {

    // Copy of the last list passed to populateTabs, used to find a tab by its type; it is empty
    // until that call.
    private var sections: List<SectionModel> = listOf()
    private var menuModel: MenuModel? = null


    // Created on first use, so lazyLoad and the search check share one presenter.
    private val mPresenter: SectionContract.Presenter by lazy { SectionPresenter() }
    // Both conditions must hold, so a null menu, or a searchable menu that is not a bottom menu,
    // hides the search bar.
    private val shouldShowSearch: Boolean get() { return (menuModel?.searchable == true && mPresenter.isBottomMenu() == true) }


    override fun getLayoutId(): Int {
        return R.layout.fragment_section
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created fragment finds its menu among the stored ones by the id in its arguments.
        menuModel = menuModel ?: arguments?.getString("MENU_ID")?.let { MenuDao().fetchSingle(it) }
    }

    override fun initializeView() {

        // Reads menuModel, so it relies on newInstance or onCreate having set it first.
        if(shouldShowSearch) {
            val actionBarView = requireView().findViewById<ConstraintLayout>(R.id.actionBarView)
            actionBarView?.visibility = View.VISIBLE
            val searchButton = requireView().findViewById<AppCompatImageButton>(R.id.searchButton)
            searchButton?.setOnClickListener {
                NavigationManager.getInstance().gotoSearchPage(requireContext())
            }
        } else {
            val actionBarView = requireView().findViewById<ConstraintLayout>(R.id.actionBarView)
            actionBarView?.visibility = View.GONE
        }
    }

    override fun lazyLoad() {
        // Without arguments nothing is requested, and a missing VIEW_TYPE is sent as an empty
        // string.
        arguments?.let { bundle ->
            mPresenter.attachView(this)
            context?.let { mPresenter.requestSections(it, bundle.getString("VIEW_TYPE", "")) }
        }
    }

    override fun populateTabs(list: MutableList<SectionModel>) {

        // A result that arrives after the fragment is detached is dropped.
        if(!isAdded) {
            return
        }

        // Show a placeholder section when there is nothing to display
        if(list.isEmpty()) {
            list.add(SectionModel(null, null, null, null, null, "empty"))
        }

        context?.let { safeContext ->
            val adapter = SectionsAdapter(safeContext, list.toList(), this, menuModel)
            sections = list.toList()
            viewPager?.adapter = adapter
            // Swiping is turned off, so pages change only through the tabs or
            // onFeedGotoCategoriesAction.
            viewPager?.isUserInputEnabled = false
            viewPager?.let {
                TabLayoutMediator(tabLayout, it) { tab, position ->
                    tab.text = adapter.getPageTitle(position)
                }.attach()
            }
            viewPager?.currentItem = 0
            // A single section, including the placeholder, hides the tab strip, while two or more
            // show it.
            if(list.size <= 1) {
                tabLayout?.visibility = View.GONE
            } else {
                tabLayout?.visibility = View.VISIBLE
            }
            AppTabLayout.setup(tabLayout)
        }
    }

    override fun onError(message: String) {
        context?.let { safeContext ->
            Toast.makeText(safeContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingSectionView?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        loadingSectionView?.visibility = View.GONE
    }

    override fun onFeedGotoCategoriesAction() {
        // With sections [feed, feedCategories] this gives 1, and when no such type exists, -1
        // leaves the current page unchanged.
        val categoriesPosition = sections.indexOfFirst { it.type == "feedCategories" }
        if(categoriesPosition >= 0) {
            viewPager?.currentItem = categoriesPosition
        }
    }

    companion object {
        fun newInstance(menuModel: MenuModel, section: String): SectionFragment {
            return SectionFragment().apply {
                // The section key goes into arguments under VIEW_TYPE for lazyLoad, while the menu
                // is kept in a field, and its id in the arguments under MENU_ID.
                this.menuModel = menuModel
                arguments = Bundle().apply {
                    putString("VIEW_TYPE", section)
                    putString("MENU_ID", menuModel.id.toString())
                }
            }
        }
    }
}
