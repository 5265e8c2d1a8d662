package com.dalrotor.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.managers.PreferencesManager

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BeaconRequestService : Service() {
    private val disposables = CompositeDisposable()
    private val beaconDao = BeaconDao()
    private val configurationDao = ConfigurationDao()
    private val preferences: PreferencesManager by inject()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        val configuration = configurationDao.fetchSingle(null)
        configuration?.let {
            it.beacons?.beaconsListUrl?.also { url -> fetchBeacons(url) }
        }
    }

    override fun onDestroy() {
        disposables.clear()

        super.onDestroy()
    }

    private fun fetchActiveBeaconsIds(url: String) {
        beaconDao.requestActiveBeaconIds(url)
            .subscribe({
                beaconDao.deleteBeacons(it)
            }, {
                Timber.w(it)
            })?.let { disposables.add(it) }
    }

    private fun fetchBeacons(url: String, cursor: String? = preferences.beaconRequestDate) {
        // The cursor is the date stored when the sync began; every page of this sync sends it.
        beaconDao.requestBeacons(url, cursor)?.subscribe({
            it.beacons?.let { items -> beaconDao.insertOrUpdateList(items) }

            // Pages are followed until a response has no nextPage. The next page is requested
            // before this page's date is saved. After the last page is stored, the beacons no
            // longer active are dropped.
            it.nextPage?.also { nextPageUrl -> fetchBeacons(nextPageUrl, cursor) }
                ?: configurationDao.fetchSingle(null)?.beacons?.activeBeaconsUrl?.also { url -> fetchActiveBeaconsIds(url) }

            // Stored as device-local time in "yyyy-MM-dd HH:mm:ss" and sent as the cursor on the
            // next request.
            saveRequestDate()
        }, {
            Timber.w(it)
        })?.let { disposables.add(it) }
    }

    private fun saveRequestDate() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        preferences.beaconRequestDate = dateFormat.format(Date())
    }
}
