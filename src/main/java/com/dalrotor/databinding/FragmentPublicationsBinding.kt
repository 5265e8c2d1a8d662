package com.dalrotor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalrotor.R

/**
 * The views of fragment_publications.xml, as the data binding compiler would give them: view holds the
 * section tabs, their pages and the loading view.
 */
class FragmentPublicationsBinding private constructor(
    val root: View,
    val view: FrameLayout
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPublicationsBinding =
            bind(inflater.inflate(R.layout.fragment_publications, parent, attachToParent))

        fun bind(root: View): FragmentPublicationsBinding =
            FragmentPublicationsBinding(root, root.findViewById(R.id.view))
    }
}
