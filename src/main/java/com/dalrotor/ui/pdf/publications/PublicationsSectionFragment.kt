/*
 * Shows a post's sections as tabs over a pager. Once the view is inflated, the view model is
 * created with the id and URL from the arguments and a tablet flag. onViewCreated then shows a
 * loading view and passes initialize a callback. That callback turns the sections into
 * SectionModels, builds the adapter, links the tabs to the pager and hides the loading view.
 */
package com.dalrotor.ui.pdf.publications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostSectionModel
import com.dalrotor.databinding.FragmentPublicationsBinding
import com.dalrotor.helpers.AppTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicationsSectionFragment : Fragment() {
    private var _binding: FragmentPublicationsBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<PublicationsSectionViewModel>()

    /**
     * Read from the arguments that newInstance sets, so a re-created fragment has them too.
     */
    private val id: String get() = requireArguments().getString("KEY_POST_ID_EXTRA")!!
    /**
     * Both getters throw when the fragment was built without newInstance, because the keys would
     * be absent from the arguments.
     */
    private val url: String get() = requireArguments().getString("KEY_POST_URL_EXTRA")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublicationsBinding.inflate(inflater, container, false)
        // Runs on every view creation and before initialize is called in onViewCreated.
        viewModel.create(id, url, resources.getBoolean(R.bool.isTablet))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        showLoading()
        viewModel.initialize { sections ->
            presentView(sections)
            dismissLoading()
        }
    }

    private fun setupView() {
        AppTabLayout.setup(binding.view.findViewById(R.id.tabLayout))
    }

    private fun presentView(sections: List<PostSectionModel>) {
        // show tabs only if more than one section exists
        binding.view.findViewById<TabLayout>(R.id.tabLayout)?.let { tabs ->
            tabs.visibility = if (sections.size > 1) View.VISIBLE else View.GONE
        }

        val sectionList = sections.map { postSection -> postSection.toSectionModel() }
        val sectionAdapter = PublicationSectionAdapter(sectionList, this@PublicationsSectionFragment)
        binding.view.findViewById<ViewPager2>(R.id.viewPager)?.let { viewPager ->
            viewPager.adapter = sectionAdapter
            // Swiping is turned off, so the page changes only through tab selection or code.
            viewPager.isUserInputEnabled = false
            // TabLayoutMediator needs the adapter to be set before attach. It asks the adapter for
            // each tab's title by position.
            TabLayoutMediator(binding.view.findViewById(R.id.tabLayout), viewPager) { tab, position ->
                tab.text = sectionAdapter.getPageTitle(position)
            }.attach()
            viewPager.currentItem = 0
        }
    }

    fun showLoading() {
        (binding.view.findViewById(R.id.loadingSectionView) as LinearLayout).visibility = View.VISIBLE
    }

    fun dismissLoading() {
        (binding.view.findViewById(R.id.loadingSectionView) as LinearLayout).visibility = View.GONE
    }

    companion object {
        /**
         * Stores id and url under the same keys the activity reads from its intent, so a
         * re-created fragment still finds them.
         */
        fun newInstance(id: String, url: String): PublicationsSectionFragment {
            val fragment = PublicationsSectionFragment()
            fragment.arguments = Bundle().apply {
                putString("KEY_POST_ID_EXTRA", id)
                putString("KEY_POST_URL_EXTRA", url)
            }
            return fragment
        }
    }
}
