/*
 * Holds the identifier strings for the store view and the contact view.
 */
package com.dalrotor

internal object Constants {
	const val VIEW_STORE = "store"
	const val VIEW_CONTACT = "contact"
}
