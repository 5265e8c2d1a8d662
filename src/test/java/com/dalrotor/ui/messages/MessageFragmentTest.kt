/*
 * Checks two gated menu sections under Robolectric. A members-only section shows its title with
 * the action button gone. A section that needs sign-in shows its title and a sign-in button that
 * starts SignInActivity.
 */
package com.dalrotor.ui.messages

import android.view.View
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.authentication.signin.SignInActivity
import com.dalrotor.ui.fragment
import com.dalrotor.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun signInRequiredOffersSignInAndMembersOnlyJustSaysSo() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")

        ContentScreens.openMenu(main, "Reservado a sócios")
        val membersOnly = main.fragment<SectionAccessRequiredFragment>().requireView()
        ContentScreens.waitFor(membersOnly, main.getString(R.string.access_section_required_title))
        assertEquals(View.GONE, membersOnly.findViewById<View>(R.id.actionButton).visibility)

        ContentScreens.openMenu(main, "Área pessoal")
        val signIn = main.fragment<SectionAuthRequiredFragment>().requireView()
        ContentScreens.waitFor(signIn, main.getString(R.string.auth_section_required_title))
        // Drains every activity started so far, so the next one read is the one the sign-in tap
        // starts. The loop body is empty because the condition does the draining.
        while (shadowOf(main).nextStartedActivity != null) Unit
        ContentScreens.waitFor(signIn, main.getString(R.string.sign_in)).tap()
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
