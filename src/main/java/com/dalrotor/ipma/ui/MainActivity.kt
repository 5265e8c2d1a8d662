package com.dalrotor.ipma.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalrotor.ipma.R

class MainActivity : AppCompatActivity() {

    private  val layerUrl = "http://layers.example/script/ipma_one.geojson"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * Layout onClick handlers must stay public and take a single View. Every handler shows its
     * screen in place of the three choices, with no back stack, so Back from it leaves this activity.
     */
    fun geo(view: View){
        val fragment = GeoActivity.newInstance()
        // Each target screen receives the same layer URL under the "layerUrl" key.
        fragment.arguments!!.putString("layerUrl",layerUrl)
        (view.parent as View).visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    fun risk(view: View){
        val fragment = MapActivity.newInstance()
        fragment.arguments!!.putString("layerUrl",layerUrl)
        (view.parent as View).visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    fun meteo(view: View){
        val fragment = WeatherActivity.newInstance()
        fragment.arguments!!.putString("layerUrl",layerUrl)
        (view.parent as View).visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
