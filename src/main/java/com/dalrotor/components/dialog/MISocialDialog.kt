/*
 * Shows a list of posts inside a dialog. A RecyclerView uses a LinearSnapHelper, so scrolling
 * settles on one item. The list then scrolls to the start index the caller passed in. onCreate
 * sets up the window, the adapter, the snap listener, the item binder and a single ListSection, in
 * that order.
 */
package com.dalrotor.components.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.attachSnapHelperWithListener
import com.dalrotor.binders.SocialBinder
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.snap.OnSnapPositionChangeListener
import com.dalrotor.core.utils.snap.SnapOnScrollListener
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class MISocialDialog(context: Context, private val mPostList: List<PostModel>, private val mCurrentPosition: Int): Dialog(context),
    OnSnapPositionChangeListener {

    private val mListAdapter = MultiViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.view_social_dialog_outer)

        // Runs after setContentView so the dialog spans the full width of the screen and takes its
        // height from its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<RecyclerView>(R.id.socialView).adapter = mListAdapter
        // The snap helper reports the snapped position only once scrolling goes idle, and it sends
        // that position to onSnapPositionChange on this dialog.
        findViewById<RecyclerView>(R.id.socialView).attachSnapHelperWithListener(
            LinearSnapHelper(),
            behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            onSnapPositionChangeListener = this
        )
        // SocialBinder draws each PostModel. It is registered before the section is added, so the
        // adapter can bind the posts as soon as they arrive.
        mListAdapter.registerItemBinders(SocialBinder(context))
        val section = ListSection<PostModel>()
        section.addAll(mPostList)
        mListAdapter.addSection(section)

        // mCurrentPosition is an index into mPostList, so the dialog opens scrolled toward the
        // post the caller picked.
        findViewById<RecyclerView>(R.id.socialView).smoothScrollToPosition(mCurrentPosition)
    }

    override fun onSnapPositionChange(position: Int) {
    }
}
