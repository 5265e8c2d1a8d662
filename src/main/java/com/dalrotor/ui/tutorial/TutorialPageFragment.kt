/*
 * Base for tutorial pages: each page shares one layout with a title, a description and a top
 * container, and subclasses supply the resource ids. onCreateView creates the binding;
 * onViewCreated then sets both texts, inflates the subclass's top layout into the container and
 * passes it to updateTopView for changes.
 */
package com.dalrotor.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dalrotor.databinding.FragmentTutorialBinding

abstract class TutorialPageFragment : Fragment() {

    private var _binding: FragmentTutorialBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    @LayoutRes
    abstract fun getTopLayout(): Int

    @StringRes
    abstract fun getTitleRes(): Int

    @StringRes
    abstract fun getDescriptionRes(): Int

    abstract fun updateTopView(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(getTitleRes())
        binding.descriptionText.setText(getDescriptionRes())
        val topView = binding.topView
        // Inflated with no parent, so the root layout params of that layout are not applied before
        // it is added to the container.
        val topLayoutView = LayoutInflater.from(context).inflate(getTopLayout(), null)
        topView.addView(topLayoutView)
        updateTopView(topLayoutView)
    }
}
