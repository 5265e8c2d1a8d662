/*
 * Decides, for each detected beacon, whether a notification may be sent, and sends it. Three
 * in-memory maps keyed by beacon identifier hold the latest holder, the number of notifications
 * shown and the first notification time. postNotification fills these maps and resetBeacon empties
 * them. canSendNotification checks the stored BeaconModel's reset window, repeat interval and
 * maximum count against the maps. Beacons with no stored record are never notified.
 */
package com.dalrotor.managers

import android.content.Context
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.core.data.entities.BeaconModel
import com.dalrotor.notifications.MessagingService
import java.util.Date

class BeaconNotificationManagerImpl(val context: Context) : BeaconNotificationManager {

    private val beaconDao by lazy { BeaconDao() }

    private val map = mutableMapOf<String, BeaconDataHolder>()
    private val notificationCounter = mutableMapOf<String, Int>()
    private val initialNotification = mutableMapOf<String, Date>()

    override fun canSendNotification(beaconModel: BeaconDetectorModel): Boolean {
        val model = fetchBeacon(beaconModel)
            ?: return false

        val beaconId = beaconModel.identifier
        val holder = map[beaconId] ?:
            return true // beacon has not been notified yet


        // Once a beacon has been notified, a missing reset, repeat or count setting blocks further
        // notifications.
        val timeToReset = model.timeToReset ?: return false
        val initialDate = initialNotification[beaconId] ?: return true

        // Once the reset window has passed since the first notification, the state is cleared and
        // this call returns false. The next call then passes, as for a beacon never notified.
        if (initialDate.getTimePassed() > timeToReset) {
            resetBeacon(beaconModel)
            return false
        }

        val timeToRepeat = model.timeUntilRepeat ?: return false
        val notificationDate = holder.notificationDate ?: return true
        val count = model.count ?: return false
        val shown = notificationCounter[beaconId] ?: 0

        // With repeat 60 s, count 3 and 2 shown, a last notification 61 s ago is allowed. At 3
        // shown, notifications stop until a reset.
        return notificationDate.getTimePassed() > timeToRepeat
                && shown < count
    }

    override fun postNotification(beacons: List<BeaconDetectorModel>) {
        beacons
            .mapNotNull { holder ->
                fetchBeacon(holder)?.let {
                    holder.identifier to BeaconDataHolder(it, holder, Date())
                }
            }.let {
                // Every matched beacon's holder and date are stored before presenting, even if its
                // payload is then found invalid.
                map.putAll(it)
                it.forEach { pair ->
                    presentNotification(pair)
                }
            }
    }

    private fun presentNotification(pair: Pair<String, BeaconDataHolder>) {
        val payload = pair.second.beaconModel.getNotificationPayload()

        if (!payload.isValid()) {
            return
        }

        // The count and the first time change only for valid payloads, and the first time is kept
        // across repeats.
        notificationCounter[pair.first] = (notificationCounter[pair.first] ?: 0) + 1
        initialNotification[pair.first] = initialNotification[pair.first] ?: Date()

        MessagingService.sendBeaconNotification(context, payload)
    }

    override fun resetBeacons(exited: List<BeaconDetectorModel>) {
        exited.forEach {
            resetBeacon(it)
        }
    }

    private fun resetBeacon(beaconModel: BeaconDetectorModel) {
        notificationCounter[beaconModel.identifier] = 0
        initialNotification.remove(beaconModel.identifier)
        map.remove(beaconModel.identifier)
    }

    private fun fetchBeacon(beaconModel: BeaconDetectorModel): BeaconModel? =
        beaconDao.fetch(beaconModel.uuid, beaconModel.major, beaconModel.minor)
}
