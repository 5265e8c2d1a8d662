/*
 * Holds the tutorial fragment's title and description texts and its top frame, found by id in the
 * inflated layout.
 */
package com.dalrotor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrotor.R

/**
 * The views of fragment_tutorial.xml, as the data binding compiler would give them.
 */
class FragmentTutorialBinding private constructor(
    val root: View,
    val titleText: TextView,
    val descriptionText: TextView,
    val topView: FrameLayout
) {
    companion object {
        /**
         * Passes parent and attachToParent straight to the inflater, so a fragment can give its
         * container with false and leave attaching the root to the fragment manager.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTutorialBinding {
            val root = inflater.inflate(R.layout.fragment_tutorial, parent, attachToParent)
            return FragmentTutorialBinding(root, root.findViewById(R.id.titleText), root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.topView))
        }
    }
}
