/*
 * Fills the shared message screen with a sign-in prompt for a section, whose button opens sign-in
 * with a fade transition.
 */
package com.dalrotor.ui.messages

import android.app.Activity
import android.view.View

import com.dalrotor.R
import com.dalrotor.managers.NavigationManager

class SectionAuthRequiredFragment : MessageFragment() {

    override val title: String
        get() = getString(R.string.auth_section_required_title)
    override val message: String
        get() = getString(R.string.auth_section_required_message)
    override val actionTitle: String?
        get() = getString(R.string.sign_in)
    override val action: View.OnClickListener?
        get() = View.OnClickListener {
            // Context is read at click time; if the fragment is detached it is null, so neither
            // navigation nor the transition happens.
            val act = context
            act?.let { NavigationManager.getInstance().gotoSignIn(act) }
            // The fade is applied only when the context is an Activity; any other context skips
            // it.
            val activity = act as? Activity
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

}
