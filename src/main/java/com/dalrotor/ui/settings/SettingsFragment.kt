/*
 * Shows a settings screen as a RecyclerView list built from sections of a MultiViewAdapter. A
 * MenuModel given to newInstance supplies the title and the link that initializeView passes to the
 * presenter. The presenter then calls populateContent, which clears the adapter and rebuilds the
 * headers, a fixed notification section and the filtered settings sections in a set order. A
 * logout row calls back into settingsLogoutAction, which asks for confirmation before the
 * presenter logs out. The registered binders must cover every model type that the populate methods
 * add.
 */
package com.dalrotor.ui.settings

import android.app.Activity
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.components.dialog.LogoutDialog
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.settings.SettingsHeaderModel
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.core.data.entities.settings.SettingsModel
import com.dalrotor.core.data.entities.settings.SettingsSectionModel
import com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.managers.PreferencesManager
import com.dalrotor.ui.settings.binders.SettingsAppVersionBinder
import com.dalrotor.ui.settings.binders.SettingsLanguageBinder
import com.dalrotor.ui.settings.binders.SettingsLinkBinder
import com.dalrotor.ui.settings.binders.SettingsLogoutBinder
import com.dalrotor.ui.settings.binders.SettingsNotificationBinder
import com.dalrotor.ui.settings.binders.SettingsTextBinder
import com.dalrotor.ui.settings.header.SettingsAuthHeaderBinder
import com.dalrotor.ui.settings.header.SettingsHeaderBinder
import com.dalrotor.ui.settings.header.SettingsSectionBinder
import com.dalrotor.ui.settings.header.SettingsUserHeaderBinder

import io.realm.RealmList

import mva2.adapter.HeaderSection
import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment(),
    SettingsContract.View,
    SettingsLogoutBinder.Listener {

    /**
     * Created on first access, and lazyLoad attaches this fragment to it as the view.
     */
    private val presenter: SettingsContract.Presenter by lazy { SettingsPresenter() }
    private var listAdapter = MultiViewAdapter()
    /**
     * Set only through newInstance. When it is null the title is empty and no content is fetched.
     */
    private var menuItem: MenuModel? = null
    /**
     * Injected by Koin and handed to the language binder.
     */
    val preferences: PreferencesManager by inject()

    companion object {
        fun newInstance(menu: MenuModel) : SettingsFragment {
            val fragment = SettingsFragment()
            fragment.menuItem = menu
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun lazyLoad() {
        presenter.attachView(this)
    }

    override fun initializeView() {
        // Title
        view?.findViewById<AppCompatTextView>(R.id.viewName)?.apply {
            // Uses the titleRes string resource first, then the plain title, then an empty string.
            // For example, with titleRes null and title "Account" the text is "Account". If
            // context is null, getString is skipped and the title is used.
            text = menuItem?.titleRes?.let { resId ->
                this@SettingsFragment.context?.getString(resId)
            } ?: menuItem?.title ?: ""
            // The presenter returns a View visibility constant as an Int.
            visibility = presenter.titleVisibility()
        }
        // Adapter
        view?.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter = listAdapter
        // SettingsLogoutBinder receives this fragment as its listener, which is how
        // settingsLogoutAction gets called.
        listAdapter.registerItemBinders(
            SettingsHeaderBinder(),
            SettingsSectionBinder(),
            SettingsTextBinder(),
            SettingsLinkBinder(),
            SettingsLanguageBinder(preferences),
            SettingsAppVersionBinder(),
            SettingsUserHeaderBinder(),
            SettingsAuthHeaderBinder(),
            SettingsNotificationBinder(),
            SettingsLogoutBinder(this),
        )
        // Empty data
        view?.findViewById<EmptyLayout?>(R.id.emptyView)?.apply {
            // Hidden at first and shown only by checkContent when the loaded content is empty.
            visibility = View.GONE
            setTitle(R.string.title_empty_content)
            setDescription(R.string.message_empty_content)
        }
        // Fetch content
        menuItem?.link?.let {
            // Content is requested only when the menu has a link. Otherwise the list stays blank.
            presenter.fetchContent(it)
        }
    }

    override fun populateContent(settings: SettingsModel) {
        // Clear and clean stage
        listAdapter.clearAllSelections()
        // Removing all sections first means that calling populateContent again replaces the list
        // instead of appending to it.
        listAdapter.removeAllSections()

        // Stops here when checkContent has switched to the empty view.
        if (checkContent(settings)) return

        // User/Auth header
        val isHeaderExists = settings.authHeader == true || settings.userHeader != null
        if (isHeaderExists) {
            populateUserHeader(settings.userHeader)
            populateAuthHeader(settings.authHeader)
        } else {
            populateHeader(settings)
        }
        populateMenuItems(settings)
        if (isHeaderExists) {
            populateHeader(settings)
        }
    }

    private fun populateAuthHeader(authHeader: Boolean?) {
        // Adds nothing unless the value is exactly true, so null and false are both skipped.
        authHeader.takeIf { it == true } ?: return
        val headerSection = HeaderSection<SettingsItemModel.Type>().apply {
            // The section item is the enum constant Type.Auth itself rather than a model object.
            addSection(ItemSection(SettingsItemModel.Type.Auth))
        }
        listAdapter.addSection(headerSection)
    }

    private fun populateUserHeader(userHeader: SettingsUserHeaderModel?) {
        userHeader?.also { item ->
            val headerSection = HeaderSection<SettingsUserHeaderModel>().apply {
                addSection(ItemSection(item))
            }
            listAdapter.addSection(headerSection)
        }
    }

    // Prepends a notification section, then adds every non-empty section without language items
    private fun populateMenuItems(settings: SettingsModel) {
        // A local item that does not come from the loaded settings. Its type is stored as the enum
        // name string.
        val notificationItem = SettingsItemModel().apply {
            name = getString(R.string.settings)
            link = null
            type = SettingsItemModel.Type.Notification.name
            text = null
        }
        val notificationSection = SettingsSectionModel().apply {
            icon = null
            title = getString(R.string.notifications)
            items = RealmList<SettingsItemModel>().apply { add(notificationItem) }
        }

        // The notification section always comes before the loaded sections, and a null
        // settingsSections adds nothing after it.
        val menuItems = mutableListOf(notificationSection)
        menuItems.addAll(settings.settingsSections ?: listOf())

        // Drops sections whose items are null or empty, and drops whole sections that contain any
        // Language item. For example, Notifications(1 item), A(empty), B(Text, Language) and
        // C(Link, Text) give Notifications and C.
        menuItems
            // Filter
            .filter { it.items?.isNotEmpty() == true }
            .filter { sections -> sections.items?.any { it.typeValue == SettingsItemModel.Type.Language } != true }
            .forEach { section ->
                section.items?.filter { item -> item.typeValue != SettingsItemModel.Type.Language }?.also { menuItems ->
                    // Dynamic list section
                    val itemSection = ListSection<SettingsItemModel>().apply { addAll(menuItems) }
                    // Each section becomes a header section holding the section model, followed by
                    // a list section with its items.
                    val headerSection = HeaderSection<SettingsSectionModel>().apply {
                        addSection(ItemSection(section))
                    }
                    // Append
                    listAdapter.addSection(headerSection)
                    listAdapter.addSection(itemSection)
                }
            }
    }

    private fun checkContent(settings: SettingsModel): Boolean {
        // The empty view appears only when both header and settingsSections are null. A userHeader
        // or authHeader alone still counts as empty. An empty but non-null sections list is not
        // empty, so only the notification section is shown.
        if (settings.header == null && settings.settingsSections == null) {
            view?.findViewById<EmptyLayout?>(R.id.emptyView)?.apply {
                visibility = View.VISIBLE
            }
            return true
        } else {
            view?.findViewById<EmptyLayout?>(R.id.emptyView)?.apply {
                visibility = View.GONE
            }
        }
        return false
    }

    private fun populateHeader(settings: SettingsModel) {
        // Adds nothing when the header is null.
        settings.header?.also {
            val headerSection = HeaderSection<SettingsHeaderModel>().apply {
                addSection(ItemSection(it))
            }
            listAdapter.addSection(headerSection)
        }
    }

    /**
     * Shows the progress bar. Nothing happens if the fragment view is gone.
     */
    override fun showLoading() {
        view?.findViewById<ProgressBar?>(R.id.loadingView)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        view?.findViewById<ProgressBar?>(R.id.loadingView)?.visibility = View.GONE
    }

    /**
     * Does nothing without a context. The dialog is posted to the UI thread, and
     * presenter.logoutAction runs only when the user confirms.
     */
    override fun settingsLogoutAction() {
        context?.also { context ->
            activity?.runOnUiThread {
                LogoutDialog(context, object : LogoutDialog.Listener {
                    override fun logoutYesAction() {
                        presenter.logoutAction(activity as Activity)
                    }
                }).show()
            }
        }
    }
}
