/*
 * Shows a full-screen, swipeable gallery of images given as strings and loaded through Picasso.
 * getStartIntent copies the list into the intent together with a start position and a title.
 * initializeData reads these back, and initializeView adds one media item per string and jumps to
 * the position. Thumbnails are hidden when there is at most one image.
 */
package com.dalrotor.detail

import android.content.Context
import android.content.Intent
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageButton

import com.dalrotor.core.ui.base.BaseActivity
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.loader.picasso.PicassoImageLoader

import java.io.Serializable

class GalleryActivity : BaseActivity() {
	
	private var mGalleryList: List<String>? = null
	private var mPosition = 0
	private var mTitle: String = ""
	
	override fun layoutId(): Int {
		return R.layout.activity_gallery
	}
	
	override fun start() {
	
	}
	
	override fun initializeData() {
		// This reads the ArrayList that getStartIntent stores. If the extra is missing the value
		// is null, and the !! uses in initializeView then throw.
		mGalleryList = intent.getStringArrayListExtra(GALLERY_LIST)
		// With no position extra, the gallery opens on the first image.
		mPosition = intent.getIntExtra(GALLERY_POSITION, 0)
		mTitle = intent.getStringExtra(GALLERY_TITLE) ?: ""
	}
	
	override fun initializeView() {
		window.setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		
		findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener {
			finish()
		}
		// withHiddenThumbnails gets true for zero or one image and false for two or more, for
		// example three.
		findViewById<ScrollGalleryView>(R.id.scrollGalleryView)
				.setThumbnailSize(200)
				.setZoom(false)
				.withHiddenThumbnails(mGalleryList!!.size <= 1)
				.setFragmentManager(supportFragmentManager)
		
		for (mediaItem in mGalleryList!!) {
			findViewById<ScrollGalleryView>(R.id.scrollGalleryView)
					.addMedia(MediaInfo.mediaLoader(PicassoImageLoader(mediaItem)))
		}
		
		// The index is set on both the gallery and its inner pager. A position of 2 opens the
		// third image.
		findViewById<ScrollGalleryView>(R.id.scrollGalleryView).currentItem = mPosition
		findViewById<ScrollGalleryView>(R.id.scrollGalleryView).viewPager.currentItem = mPosition
	}
	
	companion object {
		
		private val GALLERY_LIST = "gallery_list"
		private val GALLERY_POSITION = "gallery_position"
		private val GALLERY_TITLE = "gallery_title"
		
		fun getStartIntent(context: Context, imageList: List<String>, position: Int, title: String): Intent {
			// Copying into an ArrayList makes the Serializable cast valid, and it is the type
			// getStringArrayListExtra reads back.
			val images: MutableList<String> = ArrayList()
			images.addAll(imageList)
			
			val intent = Intent(context, GalleryActivity::class.java)
			intent.putExtra(GALLERY_LIST, images as Serializable)
			intent.putExtra(GALLERY_POSITION, position)
			intent.putExtra(GALLERY_TITLE, title)
			// FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is not an
			// activity.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			return intent
		}
	}
}
