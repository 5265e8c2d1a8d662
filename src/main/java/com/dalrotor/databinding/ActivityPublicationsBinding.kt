/*
 * Holds the publications activity's root view and its back button, found by id once the layout is
 * inflated.
 */
package com.dalrotor.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import com.dalrotor.R

/**
 * The views of activity_publications.xml, as the data binding compiler would give them.
 */
class ActivityPublicationsBinding private constructor(
    val root: View,
    val backButton: ImageButton
) {
    companion object {
        /**
         * Inflates with no parent and unattached; the caller sets the root as its content.
         */
        fun inflate(inflater: LayoutInflater): ActivityPublicationsBinding =
            bind(inflater.inflate(R.layout.activity_publications, null, false))

        fun bind(root: View): ActivityPublicationsBinding =
            ActivityPublicationsBinding(root, root.findViewById(R.id.backButton))
    }
}
