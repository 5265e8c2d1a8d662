/*
 * Opinion variant of the base detail fragment: it supplies its own layout and, after the base
 * fills the shared fields, shows the post's author name and title.
 */
package com.dalrotor.ui.detail.opinion

import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.ui.detail.core.FragmentDetailBase

class FragmentDetailOpinion : FragmentDetailBase(){


    override fun getLayoutId() = R.layout.fragment_detail_opinion

    override fun setOthers(postModel: PostModel?) {
        super.setOthers(postModel)

        // Throws if the fragment has no view yet; a null post sets both author texts to null.
        view!!.findViewById<AppCompatTextView>(R.id.authorName)?.apply {
            text = postModel?.authorName
        }

        view!!.findViewById<AppCompatTextView>(R.id.authorTitle)?.apply {
            text = postModel?.authorTitle
        }
    }

}
