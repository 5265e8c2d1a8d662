package com.dalrotor.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.dalrotor.R
import com.dalrotor.ui.splash.SplashActivity

/**
 * The first-run tutorial: its pages one after the other; at the end the start goes on from the
 * splash, and the tutorial is not shown again.
 */
class TutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = PagerAdapter(this)
        val next = findViewById<Button>(R.id.nextButton)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                next.setText(if (position == pager.adapter!!.itemCount - 1) R.string.tutorial_start else R.string.tutorial_next)
            }
        })
        next.setOnClickListener {
            if (pager.currentItem < pager.adapter!!.itemCount - 1) pager.currentItem += 1 else finishTutorial()
        }
    }

    private fun finishTutorial() {
        preferences(this).edit().putBoolean(KEY_SHOWN, true).apply()
        startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    companion object {
        private const val KEY_SHOWN = "TUTORIAL_SHOWN"

        private fun preferences(context: Context) = context.getSharedPreferences("Tutorial", Context.MODE_PRIVATE)

        /** Starts the tutorial when it has not been seen yet, and says whether it did. */
        fun startTutorial(activity: Activity): Boolean {
            if (preferences(activity).getBoolean(KEY_SHOWN, false)) return false
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
            return true
        }
    }
}
