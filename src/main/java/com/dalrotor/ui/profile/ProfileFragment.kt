/*
 * Shows the signed-in user in the profile layout, or a signed-out state with a sign-in button.
 * lazyLoad asks the authentication DAO for the user and hands the answer to showUser, which fills
 * in the photo, name and email and switches the two buttons. onResume repeats this, so a sign-in
 * done on another screen appears on return. Logout goes through a confirmation dialog and clears
 * the shown user; when the configuration requires sign-in, it also leaves this screen for sign-in.
 */
package com.dalrotor.ui.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alrador.imageloadingsdk.loadImageTarget
import com.dalrotor.R
import com.dalrotor.components.dialog.LogoutDialog
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.UserModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.managers.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The signed-in user (photo, name, email) with a logout button; without a user, a sign-in button.
 */
class ProfileFragment : BaseFragment(), KoinComponent {

    private val authenticationDao: AuthenticationDao by inject()

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun initializeView() {
        requireView().findViewById<Button>(R.id.signInButton).setOnClickListener {
            NavigationManager.getInstance().gotoSignIn(requireContext())
        }
        requireView().findViewById<Button>(R.id.logoutButton).setOnClickListener {
            LogoutDialog(requireContext(), object : LogoutDialog.Listener {
                override fun logoutYesAction() {
                    authenticationDao.logout()
                    // Clears the screen at once, without waiting for a reload, so the sign-in
                    // button replaces the logout one.
                    showUser(null)
                    // As in the settings and drawer logouts, a required sign-in sends the user back
                    // to sign-in and closes this screen.
                    if (ConfigurationDao().fetchSingle(null)?.authType == ConfigurationModel.AuthType.Required) {
                        NavigationManager.getInstance().gotoSignIn(requireActivity())
                        requireActivity().finish()
                    }
                }
            }).show()
        }
    }

    override fun lazyLoad() {
        authenticationDao.user(requireContext()) { showUser(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume; the check skips this while no view exists.
        if (view != null) lazyLoad()
    }

    private fun showUser(user: UserModel?) {
        // A callback that arrives once the view is gone does nothing here.
        val root = view ?: return
        root.findViewById<ImageView>(R.id.personImageView).loadImageTarget(user?.photoUrl, R.drawable.ic_user_placeholder)
        root.findViewById<TextView>(R.id.nameText).text = user?.name ?: getString(R.string.profile_signed_out)
        root.findViewById<TextView>(R.id.emailText).text = user?.email
        root.findViewById<View>(R.id.logoutButton).visibility = if (user != null) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.signInButton).visibility = if (user == null) View.VISIBLE else View.GONE
    }
}
