package com.dalrotor.ui.maproteiro

import android.os.Bundle

import com.dalrotor.ui.map.MapFragment

/**
 * [MapFragment] backed by [LagoaAcoresMapPresenter].
 */
class LagoaAcoresMapFragment : MapFragment() {

    /**
     * @see [LagoaAcoresMapPresenter]
     */
    override val mPresenter by lazy {
        // Lazy, so the presenter is created on first access rather than at construction.
        LagoaAcoresMapPresenter()
    }

    companion object {

        /**
         * Required configuration new fragment instantiation.
         * This method prepares the fragment to get all the arguments
         * while it's being recreated when the system kills this activity.
         *
         * After the fragment is created use [Fragment.getArguments].
         */
        fun newInstance(endpoint: String?): LagoaAcoresMapFragment {

            val fragment = LagoaAcoresMapFragment()

            val bundle = Bundle()
            // Stored in the arguments so the endpoint survives the system recreating the fragment;
            // anything reading it back must use the same "MAP_URL" key.
            bundle.putString("MAP_URL", endpoint)

            fragment.arguments = bundle

            return fragment
        }
    }
}
