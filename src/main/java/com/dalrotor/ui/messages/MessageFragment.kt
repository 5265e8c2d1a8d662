/*
 * Base for simple message screens. It inflates one shared layout and, once the view exists, copies
 * the subclass's title, message and optional button into the MessageLayout. Subclasses supply only
 * the four properties, which are read in onViewCreated, when the fragment is attached, so their
 * getters can call getString.
 */
package com.dalrotor.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalrotor.R
import com.dalrotor.components.auth.MessageLayout

abstract class MessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here because the fragment manager adds it.
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MessageLayout>(R.id.messageView).title = title
        requireView().findViewById<MessageLayout>(R.id.messageView).message = message
        // A null or blank action title hides the button, and the action is then ignored; the
        // access fragments show no button this way.
        if (!actionTitle.isNullOrBlank()) {
            requireView().findViewById<MessageLayout>(R.id.messageView).buttonTitle = actionTitle
            requireView().findViewById<MessageLayout>(R.id.messageView).action = action
        } else {
            requireView().findViewById<MessageLayout>(R.id.messageView).hideButton()
        }
    }

    abstract val title: String?
    abstract val message: String?
    abstract val actionTitle: String?
    abstract val action: View.OnClickListener?
}
