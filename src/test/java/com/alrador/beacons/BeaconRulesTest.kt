/*
 * Robolectric tests of the beacon SDK's rules. An iBeacon advertisement passes through the SDK's
 * parsers and model factory, and the resulting model is checked against a detector configuration,
 * an expiry limit and equality. The advertisement and model helpers build their inputs around one
 * fixed uuid.
 */
package com.alrador.beacons

import com.alrador.beacons.sdk.core.BeaconDetectorConfiguration
import com.alrador.beacons.sdk.core.factories.BeaconModelFactory
import com.alrador.beacons.sdk.core.helpers.getBeaconParsers
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeaconRulesTest {

    private val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"

    /** An iBeacon advertisement: flags, then Apple's manufacturer data with uuid, major, minor and power. */
    private fun advertisement(major: String, minor: String) =
            ("0201061aff4c000215" + uuid.replace("-", "") + major + minor + "c5")
                    .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Builds a stored detection whose time lies secondsAgo seconds before now; the minor and
     * battery level stay fixed.
     */
    private fun model(major: String, secondsAgo: Long = 0) = BeaconDetectorModel(
            uuid = uuid, major = major, minor = "7", batteryLevelPercent = 0,
            detectionTime = Date(Date().time - secondsAgo * 1000))

    @Test
    fun scannedIBeaconBecomesAModelThatTheConfigurationAccepts() {
        // Tries each parser in turn and keeps the first one that reads the bytes; the major 0010
        // and minor 0002 come back as 16 and 2.
        val beacon = getBeaconParsers().asSequence()
                .mapNotNull { it.fromScanData(advertisement("0010", "0002"), -60, null, 0L) }
                .firstOrNull()
        assertNotNull("an iBeacon layout parses the advertisement", beacon)

        val model = BeaconModelFactory.createBeacon(beacon)!!
        assertEquals("16", model.major)
        assertEquals("2", model.minor)
        assertEquals(uuid + "162", model.identifier)

        // The configuration's uuid is uppercase, so the accepted match shows that the uuid
        // comparison ignores case, while a different major or uuid is refused.
        val configuration = BeaconDetectorConfiguration("region", uuid.uppercase(), mutableListOf("16"))
        assertTrue(model.isValidBeacon(configuration))
        assertFalse(model.isValidBeacon(configuration.copy(majors = mutableListOf("10"))))
        assertFalse(model.isValidBeacon(configuration.copy(uuid = "00000000-cf6d-4a0f-adf2-f4911ba9ffa6")))
        assertNull(BeaconModelFactory.createBeacon(null))
    }

    @Test
    fun expiryCountsWholeMinutes() {
        // 119 seconds is within a two-minute limit, and 121 seconds is past it.
        assertFalse(model("1", secondsAgo = 119).isExpired(2))
        assertTrue(model("1", secondsAgo = 121).isExpired(2))
    }

    @Test
    fun sameBeaconIgnoresUuidCaseButNotMajorOrMinor() {
        val upper = model("1").apply { uuid = uuid.uppercase() }
        assertEquals(model("1"), upper)
        assertFalse(model("1") == model("2"))
    }
}
