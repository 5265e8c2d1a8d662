/*
 * Hosts one detail page in a view pager. The post id and url come from the intent, and
 * initializeView uses what initializeData stored, so it must run after it. If both values are null
 * or blank the activity finishes before any view setup. Otherwise the pager's single page is built
 * by DetailBaseFragment.newInstance from those values and the subclass's detailFragment(), and a
 * parallax transformer moves header views as the page scrolls.
 */
package com.dalrotor.detail

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dalrotor.core.ui.base.BaseActivity
import com.dalrotor.core.utils.setStatusTransparent
import com.dalrotor.detail.adapter.DetailAdapter
import com.dalrotor.detail.base.DetailBaseFragment
import com.dalrotor.detail.utils.ParallaxPageTransformer
import com.dalrotor.detail.utils.ParallaxPageTransformer.ParallaxTransformInformation

abstract class DetailActivity<T : DetailBaseFragment> : BaseActivity() {
	private var postId: String? = null
	private var url: String? = null
	
	override fun layoutId(): Int {
		return R.layout.activity_detail
	}
	
	override fun start() {
	
	}
	
	abstract fun detailFragment(): T
	
	override fun initializeData() {
		postId = intent?.getStringExtra("KEY_POST_ID_EXTRA")
		url = intent?.getStringExtra("KEY_POST_URL_EXTRA")
	}
	
	override fun initializeView() {
		setStatusTransparent()
		
		// Either value is enough to continue: an id of "42" with no url proceeds. The return stops
		// the rest of the setup once finish is requested.
		if (postId.isNullOrBlank() && url.isNullOrBlank()) {
			finish()
			return
		}
		
		findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener {
			finish()
		}
		
		findViewById<ViewPager?>(R.id.viewPager)?.adapter = DetailAdapter(object : DetailAdapter.FragmentProvider {
			// Every call asks the subclass's detailFragment() again and wraps the result with the
			// current postId and url.
			override fun fragmentProviderNewInstance(position: Int): Fragment = DetailBaseFragment.newInstance(postId, url, detailFragment())
			
			override fun fragmentProviderSize(): Int = 1
			
			override fun fragmentProviderTitle(position: Int): String = "..."
		}, supportFragmentManager)
		// The first four views share the factors 2.0f and 2.0f. The speech button and the title
		// get the same negative pair, so those two move together.
		val viewPagerTransformer = ParallaxPageTransformer()
				.addViewToParallax(ParallaxTransformInformation(R.id.postImage, 2.0f, 2.0f))
				.addViewToParallax(ParallaxTransformInformation(R.id.interactionsLayout, 2.0f, 2.0f))
				.addViewToParallax(ParallaxTransformInformation(R.id.date, 2.0f, 2.0f))
				.addViewToParallax(ParallaxTransformInformation(R.id.category, 2.0f, 2.0f))
				.addViewToParallax(ParallaxTransformInformation(R.id.speechButton, -0.65f, -101.1986f))
				.addViewToParallax(ParallaxTransformInformation(R.id.postTitle, -0.65f, -101.1986f))
		findViewById<ViewPager?>(R.id.viewPager)?.currentItem = 0
		// Passing true draws pages in reverse order while the transformer runs.
		findViewById<ViewPager?>(R.id.viewPager)?.setPageTransformer(true, viewPagerTransformer)
	}
}
