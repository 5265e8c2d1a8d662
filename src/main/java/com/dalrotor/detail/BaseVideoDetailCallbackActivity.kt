/*
 * Sets up the newer video detail screen. onCreate inflates activity_video_detail, asks for
 * user-portrait orientation, makes the back button finish the activity and keeps the
 * related-content list for subclasses. relatedRecyclerView stays null until onCreate has run.
 */
package com.dalrotor.detail

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.alrador.localization.LanguageActivity

abstract class BaseVideoDetailCallbackActivity : LanguageActivity() {
	protected var relatedRecyclerView: RecyclerView? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_video_detail)
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
		findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View) {
				this@BaseVideoDetailCallbackActivity.finish()
			}
		})
		relatedRecyclerView = findViewById<RecyclerView>(R.id.relatedContentList)
	}
}
