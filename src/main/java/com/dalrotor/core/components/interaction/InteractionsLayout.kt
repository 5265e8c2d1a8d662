/*
 * Shows the bookmark and share buttons for one post and connects them to the presenter.
 * setupActions must run first: it attaches this view, stores the theme, sets the click listeners
 * and applies the tints. After a toggle, the presenter calls updateBookmark to recolor the
 * bookmark button.
 */
package com.dalrotor.core.components.interaction

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.dalrotor.core.R
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.ShareUtils

import kotlinx.android.synthetic.main.view_interactions.view.*

class InteractionsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), InteractionContract.View {

    private val mPresenter: InteractionPresenter by lazy {
        InteractionPresenter()
    }

    private val configurationDao: ConfigurationDao by lazy {
        ConfigurationDao()
    }
    
    // Kept so that updateBookmark can restore the theme colors when a bookmark is cleared; it
    // stays null until setupActions runs.
    private var mTheme: InteractionTheme? = null

    init {
        View.inflate(context, R.layout.view_interactions, this)
    }

    fun setupActions(data: PostModel, theme: InteractionTheme) {
        mPresenter.attachView(this)
        mTheme = theme
        setupTheme(theme)
        // The bookmark button appears only when the stored configuration has favoritesEnabled set
        // to true; a missing configuration hides it.
        if (configurationDao.fetchSingle(null)?.favoritesEnabled == true) {
            bookmarkButton.visibility = View.VISIBLE
            bookmarkButton.setOnClickListener {
                // A null or empty id is ignored, so no update is requested.
                if (!TextUtils.isEmpty(data.id)) {
                    data.id?.let { id ->
                        mPresenter.updateFavoriteState(id)
                    }
                }
            }
        } else {
            bookmarkButton.visibility = View.GONE
        }
        shareButton.setOnClickListener {
            // For a shout_pdf post with a non-empty attachment, the attachment URL is shared.
            // Otherwise the link is shared if it is non-empty, and nothing is shared when both are
            // empty.
            if (data.type == "shout_pdf" && !TextUtils.isEmpty(data.attachment)) {
                data.attachment?.let { url ->
                    ShareUtils.shareUrl(context, url)
                }
            } else if(!TextUtils.isEmpty(data.link)) {
                data.link?.let { link ->
                    ShareUtils.shareUrl(context, link)
                }
            }
        }
        // An already bookmarked post gets the primary color, which overrides the theme tint set
        // above; otherwise the theme tint is applied again.
        if (!TextUtils.isEmpty(data.id) && data.id?.let { id -> mPresenter.isBookmarked(id) } == true) {
            if (data.id?.let { id -> mPresenter.isBookmarked(id) } == true) {
                bookmarkButton.imageTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary)
            } else {
                bookmarkButton.imageTintList = ContextCompat.getColorStateList(context, R.color.light_gray)
            }
        } else {
            setupTheme(theme)
        }
    }

    // Tints both buttons white for LIGHT and lighter gray for DARK; any other value leaves the
    // tints unchanged.
    private fun setupTheme(theme: InteractionTheme) {
        when(theme) {
            InteractionTheme.LIGHT -> {
                bookmarkButton.imageTintList = ContextCompat.getColorStateList(context, android.R.color.white)
                shareButton.imageTintList = ContextCompat.getColorStateList(context, android.R.color.white)
            }
            InteractionTheme.DARK -> {
                bookmarkButton.imageTintList = ContextCompat.getColorStateList(context, R.color.lighter_gray)
                shareButton.imageTintList = ContextCompat.getColorStateList(context, R.color.lighter_gray)
            }
            else -> {
            }
        }
    }

    // When a bookmark is cleared, the button falls back to the theme tint; nothing happens if no
    // theme has been stored yet.
    override fun updateBookmark(isBookmarked: Boolean) {
        if (isBookmarked) {
            bookmarkButton.imageTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary)
        } else {
            mTheme?.let {
                setupTheme(it)
            }
        }
    }

    // Both loading callbacks do nothing in this view.
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

}
