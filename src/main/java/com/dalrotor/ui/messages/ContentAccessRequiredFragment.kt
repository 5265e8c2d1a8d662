/*
 * Supplies a fixed content-access title and message to the shared message screen, with no button,
 * because the action title is null.
 */
package com.dalrotor.ui.messages

import android.view.View

import com.dalrotor.R

class ContentAccessRequiredFragment : MessageFragment() {

    override val title: String
        get() = getString(R.string.access_content_required_title)
    override val message: String
        get() = getString(R.string.access_content_required_message)
    override val actionTitle: String?
        get() = null
    override val action: View.OnClickListener?
        get() = null
}
