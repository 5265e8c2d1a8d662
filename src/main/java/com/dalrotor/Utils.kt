/*
 * Holds shared helpers. getIcon maps a menu icon name to a drawable by substring match, and the
 * other two methods show an alert dialog or a social dialog with a transparent window background.
 */
package com.dalrotor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.dalrotor.components.dialog.DialogActionListener
import com.dalrotor.components.dialog.MIAlertDialog
import com.dalrotor.components.dialog.MISocialDialog
import com.dalrotor.core.data.entities.PostModel

object Utils {
	@Deprecated("Update")
	fun getIcon(icon: String): Int {

		// A flavour-specific icon wins only when it is a positive resource id. getFlavouredIcon
		// returns null, so the substring checks below decide every result.
		val flavouredIcon: Int? = getFlavouredIcon(icon)
		if (flavouredIcon != null && flavouredIcon > 0) {
			return flavouredIcon
		}

		// ic_documents is only a starting value, because every branch below reassigns it. A name
		// that matches nothing ends as ic_more.
		var retVal: Int = R.drawable.ic_documents
		// The checks run in order and the first match wins. For example, "home_news" gives
		// ic_home, and "favorites" is caught before the later "fav" check.
		if (icon.contains("home"))
			retVal = R.drawable.ic_home
		else if (icon.contains("news"))
			retVal = R.drawable.ic_news
		else if (icon.contains("favorites"))
			retVal = R.drawable.ic_favorites
		else if (icon.contains("about"))
			retVal = R.drawable.ic_about
		else if (icon.contains("calendar") || icon.contains("events"))
			retVal = R.drawable.ic_calendar
		else if (icon.contains("map"))
			retVal = R.drawable.ic_map
		else if (icon.contains("documents"))
			retVal = R.drawable.ic_documents
		else if (icon.contains("profile"))
			retVal = R.drawable.ic_profile
		else if (icon.contains("notification"))
			retVal = R.drawable.ic_notifications
		else if (icon.contains("magazine"))
			retVal = R.drawable.ic_magazine
		else if (icon.contains("weather"))
			retVal = R.drawable.ic_weather
		else if (icon.contains("risk"))
			retVal = R.drawable.ic_firerisk
		else if (icon.contains("posts"))
			retVal = R.drawable.ic_documents
		else if (icon.contains("fav"))
			retVal = R.drawable.ic_favorites
		else if (icon.contains("qrcode"))
			retVal = R.drawable.ic_qr_code
		else
			retVal = R.drawable.ic_more
		return retVal
	}

	private fun getFlavouredIcon(iconStr: String): Int? {
		return null
	}

	fun showDialog(context: Context, title: String, description: String, buttonLabel: String, icon: Int, listener: DialogActionListener) {
		val d = MIAlertDialog(context, title, description, buttonLabel, icon, listener)
		val window = d.window
		if (window != null)
			// A transparent window background leaves only the dialog's own layout visible.
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		d.show()
	}

	fun openSocial(context: Context, mPostList: List<PostModel>, mCurrentPosition: Int) {
		// The dialog opens on the post at mCurrentPosition in the given list.
		val d = MISocialDialog(context, mPostList, mCurrentPosition)
		val window = d.window
		if (window != null)
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		d.show()
	}
}
