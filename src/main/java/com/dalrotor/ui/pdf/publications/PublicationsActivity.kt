/*
 * Hosts the publications screen. It reads a post id and URL from the launching intent's extras and
 * puts a PublicationsSectionFragment built from them into the container. If either value is null
 * or blank, the activity finishes at once. Otherwise the back button finishes it.
 */
package com.dalrotor.ui.pdf.publications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalrotor.R
import com.dalrotor.databinding.ActivityPublicationsBinding

class PublicationsActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPublicationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id = intent.extras?.getString("KEY_POST_ID_EXTRA")
        val url = intent.extras?.getString("KEY_POST_URL_EXTRA")

        if (!id.isNullOrBlank() && !url.isNullOrBlank()) {
            val sectionFragment = PublicationsSectionFragment.newInstance(id, url)
            supportFragmentManager.beginTransaction().replace(R.id.container, sectionFragment).commitAllowingStateLoss()

            binding.backButton.setOnClickListener {
                finish()
            }
        } else {
            finish()
        }
    }
}
