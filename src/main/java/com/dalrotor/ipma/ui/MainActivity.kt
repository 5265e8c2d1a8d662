package com.dalrotor.ipma.ui

import android.content.Intent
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
     * Layout onClick handlers must stay public and take a single View. Every handler finishes this
     * screen, so Back from the target screen doesn't return here.
     */
    fun geo(view: View){
        val intent = Intent(this, GeoActivity::class.java)
        // Each target screen receives the same layer URL under the "layerUrl" key.
        intent.putExtra("layerUrl",layerUrl)
        startActivity(intent)
        finish()
    }

    fun risk(view: View){
        val intent = Intent(this, MapActivity::class.java)
        intent.putExtra("layerUrl",layerUrl)
        startActivity(intent)
        finish()
    }

    fun meteo(view: View){
        val intent = Intent(this, WeatherActivity::class.java)
        intent.putExtra("layerUrl",layerUrl)
        startActivity(intent)
        finish()
    }
}
