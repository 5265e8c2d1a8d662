/*
 * Hosts the main screen, which has a navigation drawer. The drawer's RecyclerView lists MenuModel
 * items through a single-selection MultiViewAdapter. Picking an item writes it to the view model's
 * currentMenuItem, and the observer of that value swaps the content fragment and sets the search
 * button. Header areas (signed-in user, sign-in prompt, menu header) follow LiveData from the view
 * model. Sign-in and sign-out callbacks from MainBaseActivity run the base handling first and then
 * go to the view model.
 */
package com.dalrotor.ui.main.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.loadImageTarget
import com.dalrotor.R
import com.dalrotor.components.dialog.LogoutDialog
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.main.MainBaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import mva2.adapter.util.Mode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives drawer item clicks as the listener passed to MenuItemBinder in setupDrawerMenu.
 */
class MainDrawerActivity : MainBaseActivity(), MenuItemBinder.OnMenuItemClickListener {

    val viewModel: MainDrawerViewModel by viewModel()

    /**
     * Holds at most one ListSection, because viewSetupMenu removes all sections before it adds a
     * new one.
     */
    var adapter = MultiViewAdapter()


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MainDrawerActivity::class.java)
            intent.apply {
                // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
                // this screen becomes the root of a fresh task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_drawer)

        setupDrawerMenu()
        setupAuthHeader()
        setupLogoutButton()
        setupSearchButton()

        // Observers are registered after the adapter and click listeners are set up, so the
        // fragment switch and view updates find their views ready.
        setupObservers()

    }

    override fun onResume() {
        super.onResume()

        // The auth header is requested on every resume, not only in onCreate, so it is refreshed
        // after returning from the sign-in page.
        viewModel.requestAuthHeader(this)
    }


    private fun updateSearchVisibility(menuItem: MenuModel) {
        val searchButton = findViewById<AppCompatImageButton>(R.id.searchButton)
        if (searchButton != null) {
            // A null searchable counts as false. GONE also frees the button's layout space.
            searchButton.visibility = if ((menuItem.searchable == true) && viewModel.isDrawerMenu) View.VISIBLE else View.GONE
        }
    }

    private fun setupSearchButton() {
        findViewById<AppCompatImageButton>(R.id.searchButton)?.setOnClickListener {
            NavigationManager.instance.gotoSearchPage(this)
        }
    }

    private fun setupAuthHeader() {

        findViewById<View>(R.id.authHeader).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
            NavigationManager.instance.gotoSignIn(this)
            // The fade animation applies to the sign-in screen just started.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }


    private fun setupLogoutButton() {
        findViewById<View>(R.id.userHeader)?.findViewById<AppCompatImageView>(R.id.logoutButton)?.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
            // The drawer closes before the dialog opens. Logout runs only through logoutYesAction.
            LogoutDialog(this, object : LogoutDialog.Listener {
                override fun logoutYesAction() {
                    viewModel.logout(this@MainDrawerActivity)
                }
            }).show()
        }
    }


    private fun setupObservers() {

        // A null user hides the header and blanks its texts. The image loader then gets a null URL
        // together with the placeholder drawable.
        viewModel.userHeader.observe(this, Observer { userModel ->
            findViewById<View>(R.id.userHeader).visibility = if (userModel != null) View.VISIBLE else View.GONE

            findViewById<View>(R.id.userHeader)?.findViewById<AppCompatTextView>(R.id.personNameText)?.text = userModel?.name ?: ""
            findViewById<View>(R.id.userHeader)?.findViewById<AppCompatTextView>(R.id.personEmailText)?.text = userModel?.email ?: ""
            findViewById<View>(R.id.userHeader)?.findViewById<CircleImageView>(R.id.personImageView)?.loadImageTarget(userModel?.photoUrl, R.drawable.ic_user_placeholder)
        })

        viewModel.authHeader.observe(this, Observer<Boolean> { auth ->
            findViewById<View>(R.id.authHeader).visibility = if (auth) View.VISIBLE else View.GONE
        })

        // menuHeader and emptySpace are set inversely, so exactly one of them is visible.
        viewModel.requiresAuth.observe(this, Observer<Boolean> { auth ->
            findViewById<ConstraintLayout>(R.id.menuHeader).visibility = if (auth) View.VISIBLE else View.GONE
            findViewById<View>(R.id.emptySpace).visibility = if (auth) View.GONE else View.VISIBLE
        })

        // A null item, which viewSetupMenu sets when no match is found, switches no fragment.
        viewModel.currentMenuItem.observe(this, Observer<MenuModel> { menuItem ->
            if (menuItem != null) {
                updateSearchVisibility(menuItem)
                switchFragment(this, menuItem, null)
            }
        })
    }


    private fun setupDrawerMenu() {

        findViewById<AppCompatImageButton>(R.id.toolbarMenuButton).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        }

        // Unlocked mode lets a swipe open the drawer as well as the toolbar button.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val toggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawerLayout), findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(toggle)
        // syncState matches the toggle's indicator to the drawer's current open or closed state.
        toggle.syncState()

        findViewById<RecyclerView>(R.id.menuListView).setLayoutManager(LinearLayoutManager(this))

        adapter.apply {
            setSelectionMode(Mode.SINGLE)
            registerItemBinders(MenuItemBinder(this@MainDrawerActivity))
        }

        findViewById<RecyclerView>(R.id.menuListView).adapter = adapter
    }

    /**
     * The title changes at once, but the fragment switch waits for the posted update below.
     */
    override fun onMenuItemClick(item: MenuModel) {
        findViewById<AppCompatTextView>(R.id.toolbarTitle)?.text = item.title
        findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(GravityCompat.START)
        // switch content shortly after the drawer starts closing
        findViewById<DrawerLayout>(R.id.drawerLayout)?.postDelayed(
            {
                // Setting this value triggers the currentMenuItem observer, which swaps the
                // fragment.
                viewModel.currentMenuItem.value = item
            }, 150L)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is closed.
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }


    override fun viewSetupMenu(list: List<MenuModel>) {

        // With current id 3 and list ids [1,3,5], the list's own id-3 object is chosen. With
        // current id 7 the result is null. With no current item the first entry is chosen, and an
        // empty list gives null.
        val selectedMenuItem: MenuModel? = if (viewModel.currentMenuItem.value != null) list.firstOrNull { it.id == viewModel.currentMenuItem.value?.id } else list.firstOrNull()
        viewModel.currentMenuItem.value = selectedMenuItem

        adapter.removeAllSections()
        val section = ListSection<MenuModel>()
        section.addAll(list)
        // Marks the chosen item as selected in the single-selection section.
        if (selectedMenuItem != null) section.selectedItems.add(selectedMenuItem)

        // This differs from selectedMenuItem only when it is null. Then the first list item
        // supplies the title and search state, although currentMenuItem stays null.
        val shownItem = selectedMenuItem ?: list.firstOrNull()

        // The title and search button follow selectedMenuItem, or the first list item if none.
        findViewById<AppCompatTextView>(R.id.toolbarTitle)?.text = shownItem?.title
        if (shownItem != null) {
            updateSearchVisibility(shownItem)
        }
        adapter.addSection(section)
        // The whole list is rebound, since the section was replaced rather than edited.
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        // A missing loading view is skipped without error.
        findViewById<ConstraintLayout>(R.id.mainLoadingView)?.run { visibility = View.VISIBLE }
    }

    override fun dismissLoading() {
        findViewById<ConstraintLayout>(R.id.mainLoadingView)?.run { visibility = View.GONE }
    }

    override fun authenticationSignIn() {
        super.authenticationSignIn()
        // The view model's sign-in handling runs after the base class's.
        viewModel.authenticationSignIn(this)
    }

    override fun authenticationSignOut() {
        super.authenticationSignOut()

        viewModel.authenticationSignOut()
    }
}
