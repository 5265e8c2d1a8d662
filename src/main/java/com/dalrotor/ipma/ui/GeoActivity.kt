/*
 * Fragment that, while creating its view, starts four GET requests, one per forecast day, and
 * hands each response to JavaUtils.parseJson with its own day key. The requests run in parallel on
 * the shared queue, so their callbacks can finish in any order. A failed request passes an empty
 * string to parseJson.
 */
package com.dalrotor.ipma.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.ipma.Connection.getService
import com.dalrotor.ipma.R
import com.dalrotor.ipma.utils.Callback
import com.dalrotor.ipma.utils.JavaUtils

class GeoActivity : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.activity_geo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        super.onCreate(savedInstanceState)


            // context!! throws if the fragment is not attached at this point.
            getService(this.context!!, "http://risk-data.example/ipma/ipma0.php", object : Callback<String> {


                override fun onComplete(result: String) {
                    // Each callback builds a new JavaUtils and passes the fragment's current
                    // context, which may be null if the fragment has detached by the time the
                    // reply arrives.
                    JavaUtils().parseJson(this@GeoActivity.context, result, "ipma_risk_today");
                }
            })
            getService(this.context!!, "http://risk-data.example/ipma/ipma1.php", object : Callback<String> {

                override fun onComplete(result: String) {
                    JavaUtils().parseJson(this@GeoActivity.context, result, "ipma_risk_tomorrow");
                }
            })
            getService(this.context!!, "http://risk-data.example/ipma/ipma2.php", object : Callback<String> {

                override fun onComplete(result: String) {
                    JavaUtils().parseJson(this@GeoActivity.context, result, "ipma_risk_twodays");
                }
            })
            getService(this.context!!, "http://risk-data.example/ipma/ipma3.php", object : Callback<String> {

                override fun onComplete(result: String) {
                    JavaUtils().parseJson(this@GeoActivity.context, result, "ipma_risk_threedays");
                }
            })
           
        // The returned view comes from BaseFragment, not from anything built here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeView() {
    }

    override fun lazyLoad() {
    }

    companion object {

        fun newInstance(): GeoActivity {
            // A non-null Bundle lets callers such as MainActivity call arguments!! and add entries
            // like layerUrl; 1 is only the starting capacity.
            val args = Bundle(1)
            val fragment = GeoActivity()
            fragment.arguments = args
            return fragment
        }
    }
}
