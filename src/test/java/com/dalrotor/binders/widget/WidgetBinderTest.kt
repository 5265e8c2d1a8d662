/*
 * Checks that WidgetBinder gives the recycler inside a holder exactly one item decoration for the
 * grid list types, and drops it when the holder is rebound to a list type without one. Two holders
 * made from one parent are bound, rebound, and their decoration counts compared after each step.
 */
package com.dalrotor.binders.widget

import android.widget.FrameLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetBinderTest {

    /**
     * The type doubles as the id, and one post is enough to give the section an item.
     */
    private fun widget(type: String) = WidgetModel(id = type, type = type, items = RealmList<PostModel>().apply { add(PostModel(id = "1", title = "Um")) })

    @Test
    fun everyGridListHasItsSpacingAndAReusedHolderDropsIt() {
        val context = RuntimeEnvironment.getApplication()
        val binder = WidgetBinder(context)
        val parent = FrameLayout(context)
        val first = binder.createViewHolder(parent)
        val second = binder.createViewHolder(parent)

        binder.bindViewHolder(first, widget("gridList"))
        binder.bindViewHolder(second, widget("imageGridList"))
        assertEquals(1, first.postSectionView.itemDecorationCount)
        assertEquals(1, second.postSectionView.itemDecorationCount)

        binder.bindViewHolder(first, widget("gridList"))
        // Rebinding the same grid type leaves the count at 1, so binding does not stack
        // decorations on a reused holder.
        assertEquals(1, first.postSectionView.itemDecorationCount)
        binder.bindViewHolder(second, widget("mediumList"))
        // Rebinding from imageGridList to mediumList takes the count from 1 to 0.
        assertEquals(0, second.postSectionView.itemDecorationCount)
    }
}
