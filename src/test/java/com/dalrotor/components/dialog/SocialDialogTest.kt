/*
 * Checks that opening a social post from a list shows MISocialDialog holding every post of that
 * list, with the card at the tapped index filled from that post. Utils.openSocial gets the host,
 * the two posts and index 1. The test polls until the dialog shows, then reads the second card of
 * the dialog's recycler after layout.
 */
package com.dalrotor.components.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.Utils
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.DetailScreens
import com.dalrotor.ui.detail.laidOut
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SocialDialogTest {

    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    @Test
    fun socialPostOpensTheDialogOfItsListAtTheTappedPost() {
        // what a tap on the second post of a list ("Nas redes") does
        val social = screens.post("401")
        // Index 1 points at the second element, post 401, so that is the card checked below.
        Utils.openSocial(screens.host, listOf(screens.post("501"), social), 1)

        // The cast fails if the latest dialog is of another type.
        val dialog = ShadowDialog.getLatestDialog() as MISocialDialog
        idleUntil("the dialog") { dialog.isShowing }
        val list = dialog.findViewById<RecyclerView>(R.id.socialView).laidOut()
        assertEquals(2, list.adapter!!.itemCount)
        val card = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Pôr do sol visto do miradouro da Atalhada.", card.findViewById<TextView>(R.id.postDescription).text)
        // The expected date text is built with the same CoreDateUtils call and DAY_MONTH format,
        // so the test follows that format rather than a fixed date string.
        assertEquals("@municipiodelagoa • " + CoreDateUtils.convertDate(social.date, DateFormat.DAY_MONTH),
                card.findViewById<TextView>(R.id.userNameTextView).text)
    }
}
