package com.dalrotor.ipma.ui

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.ipma.Connection.getService
import com.dalrotor.ipma.R
import com.dalrotor.ipma.models.FeaturesModel
import com.dalrotor.ipma.utils.Callback
import com.dalrotor.ipma.utils.JavaUtils

/**
 * Weather for the next days at one place: the four daily answers of the fire-risk service (see
 * [MapActivity.RiskUrls]) are asked for, and the place nearest the user's last known position (the
 * first place when there is none) is listed day by day. A failed day shows its last kept answer.
 */
class WeatherActivity : BaseFragment() {

    private val answers = arrayOfNulls<List<FeaturesModel>>(MapActivity.RiskUrls.values().size)

    override fun getLayoutId(): Int = R.layout.fragment_ipma_weather

    override fun initializeView() {
        view?.findViewById<RecyclerView>(R.id.daysList)?.layoutManager = LinearLayoutManager(context)
    }

    override fun lazyLoad() {
        val context = context ?: return
        view?.findViewById<View>(R.id.loadingView)?.visibility = View.VISIBLE
        answers.fill(null)
        MapActivity.RiskUrls.values().forEachIndexed { day, risk ->
            getService(context, risk.value, object : Callback<String> {
                override fun onComplete(result: String) {
                    answers[day] = JavaUtils().parseJson(context, result, risk.key)
                    if (answers.all { it != null } && isAdded) showDays(context)
                }
            })
        }
    }

    private fun showDays(context: Context) {
        view?.findViewById<View>(R.id.loadingView)?.visibility = View.GONE
        val place = nearestPlace(context, answers.firstOrNull { !it.isNullOrEmpty() } ?: emptyList())
        val name = place?.properties?.name
        val days = answers.mapNotNull { list -> list?.firstOrNull { it.properties?.name == name && it.properties != null } }
        view?.findViewById<TextView>(R.id.placeText)?.text = name ?: getString(R.string.ipma_no_data)
        view?.findViewById<RecyclerView>(R.id.daysList)?.adapter = ListPagerAdapter(days)
    }

    /** The place nearest the position the maps keep ("location" preferences), or the first one. */
    private fun nearestPlace(context: Context, places: List<FeaturesModel>): FeaturesModel? {
        val prefs = context.getSharedPreferences("location", Context.MODE_PRIVATE)
        val latitude = prefs.getString("latitude", null)?.toDoubleOrNull()
        val longitude = prefs.getString("longitude", null)?.toDoubleOrNull()
        if (latitude == null || longitude == null) return places.firstOrNull()
        return places.filter { it.latitude != null && it.longitude != null }.minByOrNull {
            val distance = FloatArray(1)
            Location.distanceBetween(latitude, longitude, it.latitude!!, it.longitude!!, distance)
            distance[0]
        } ?: places.firstOrNull()
    }

    companion object {
        fun newInstance(): WeatherActivity {
            val fragment = WeatherActivity()
            fragment.arguments = Bundle(1)
            return fragment
        }
    }
}
