/*
 * Shows the empty-feed message with a button whose click handler is passed in through newInstance.
 */
package com.dalrotor.ui.messages

import android.view.View

import com.dalrotor.R

class FeedEmptyFragment : MessageFragment() {

    override val title: String
        get() = getString(R.string.empty_feed_title)
    override val message: String
        get() = getString(R.string.empty_feed_message)
    override val actionTitle: String?
        get() = getString(R.string.empty_feed_button_title)
    override val action: View.OnClickListener?
        get() = _action

    /**
     * Only newInstance sets this, and it is not stored in arguments, so a fragment the system
     * recreates has a null action.
     */
    private var _action: View.OnClickListener? = null

    companion object {
        fun newInstance(actionListener: View.OnClickListener?) =
            FeedEmptyFragment().apply { _action = actionListener }
    }

}
