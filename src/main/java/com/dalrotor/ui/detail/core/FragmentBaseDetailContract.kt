/*
 * Defines the view and presenter pair for a post detail fragment. The view receives per-field
 * updates and loader toggles. The presenter is given an id and url through `setPost` before
 * `request`, and can toggle speech and release work in `destroy`.
 */
package com.dalrotor.ui.detail.core

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.speech.SpeechManager

class FragmentBaseDetailContract {

    interface View {

        fun setTitle(title: String?)

        fun setImageUrl(coverImage: String?)

        fun setDescriptionText(formattedText: String?, descriptionLink: String?)

        fun setOthers(postModel: PostModel?)

        fun setInteractions(postModel: PostModel?)

        fun showLoader()

        fun hideLoader()

    }

    interface Presenter {

        fun setPost(postId: String, postUrl: String)

        fun request()

        fun getView(): View

        fun destroy()

        fun playSpeech(speechManager: SpeechManager)

    }

}
