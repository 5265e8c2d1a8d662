/*
 * Checks how the code reader points the app at a configuration server, using Robolectric and the
 * test server from the DataLayer rule. A QR code read by the camera, or a code typed on the
 * endpoint screen, finishes that screen and starts the splash, which then loads /configuration/
 * from the chosen endpoint; splashLoadsFrom is the shared check for this. If the camera is
 * refused, a button asks again, and a later grant restarts the reader. The qrcode menu item signs
 * the user out, forgets the endpoint and stored data, and opens the reader.
 */
package com.dalrotor.ui.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalrotor.R
import com.dalrotor.codereader.QRCodeView
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.awaitCallback
import com.dalrotor.core.data.dao.AuthenticationDaoImpl
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.idleUntil
import com.dalrotor.launch
import com.dalrotor.startApp
import com.dalrotor.startedActivity
import com.dalrotor.ui.qr.endpoint.EndpointActivity
import com.dalrotor.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class CodeReaderTest {

    @get:Rule
    val data = DataLayer()
    /**
     * A getter, so each use reads data.server at that moment rather than once at construction.
     */
    private val server get() = data.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test: the device reports the camera feature and registers one camera with
     * id 0.
     */
    @Before
    fun deviceWithACamera() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    }

    /** The splash the reader started loads the configuration from the endpoint it was given. */
    private fun splashLoadsFrom(endpoint: String) {
        // The splash intent must carry the endpoint as an extra, and the same value must already
        // be saved under CONFIG_ENDPOINT before the splash runs.
        val splash = startedActivity(SplashActivity::class.java)
        assertEquals(endpoint, splash.getStringExtra("CONFIG_ENDPOINT"))
        assertEquals(endpoint, DataProcessor(app).getStr("CONFIG_ENDPOINT"))
        launch<SplashActivity>(splash)
        // Once the configuration is stored, the first request the server saw must be
        // /configuration/, so nothing reached the server before the splash.
        idleUntil("the configuration stored") { ConfigurationDao().hasData() }
        assertEquals("/configuration/", server.requests().first().path)
    }

    @Test
    fun codeReadByTheCameraPointsTheAppAtThatServer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val reader = Robolectric.buildActivity(CodeReaderActivity::class.java).setup().get()

        // the camera's decoder hands the text of the code it saw to the view
        reader.findViewById<QRCodeView>(R.id.qrCodeView).onQRCodeRead(server.configurationUrl(), arrayOf())

        // The expected endpoint is server.url("configuration/") with its trailing slash, compared
        // exactly against what the splash received.
        assertTrue(reader.isFinishing)
        splashLoadsFrom(server.url("configuration/"))
    }

    @Test
    fun typedCodeIsJoinedToTheBaseSetting() {
        // With the base set to the server root, typing "configuration" must yield
        // server.url("configuration/"): the typed text is joined to the base and ends with a
        // slash.
        DataProcessor(app).setStr("APPLINKS_BASE", server.url(""))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val reader = Robolectric.buildActivity(CodeReaderActivity::class.java).setup().get()
        reader.findViewById<View>(R.id.addEndpointButton).performClick()

        val screen = launch<EndpointActivity>(startedActivity(EndpointActivity::class.java)).get()
        screen.findViewById<EditText>(R.id.inputEndpoint).setText("configuration")
        screen.findViewById<View>(R.id.submitButton).performClick()

        assertTrue(screen.isFinishing)
        splashLoadsFrom(server.url("configuration/"))
    }

    @Test
    fun refusedCameraShowsAButtonToAskAgainAndAGrantRestartsTheReader() {
        // Unlike the other reader tests, no camera permission is granted here, so the reader has
        // to ask for it.
        val reader = Robolectric.buildActivity(CodeReaderActivity::class.java, Intent(app, CodeReaderActivity::class.java)).setup().get()
        val button = reader.findViewById<View>(R.id.permissionButton)
        assertEquals(View.GONE, button.visibility)

        // A denial shows the retry button and keeps the reader open.
        answer(reader, PackageManager.PERMISSION_DENIED)
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(reader.isFinishing)

        button.performClick()
        // The grant is applied to the app before the answer arrives, so any permission check made
        // on that answer succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(reader, PackageManager.PERMISSION_GRANTED)
        // A grant finishes this reader and starts a new CodeReaderActivity in its place.
        assertTrue(reader.isFinishing)
        assertNotNull(startedActivity(CodeReaderActivity::class.java))
    }

    /** The user's answer on the system's permission screen, which the reader started for its result. */
    private fun answer(reader: CodeReaderActivity, result: Int) {
        // The permission request goes out as an activity started for a result, and it must ask for
        // the camera permission only.
        val request = shadowOf(reader).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.CAMERA), asked.toList())
        // The reply carries the asked names and one result per name, in matching order.
        shadowOf(reader).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        // Runs whatever the result handler posted to the main looper before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun qrcodeMenuItemSignsOutForgetsTheServerAndItsDataAndOpensTheReader() {
        val main = startApp(server).get()
        // Sign-in must report success with no error code, so there is a token and user data to
        // clear.
        assertEquals(true to null, awaitCallback<Pair<Boolean, Any?>> { done ->
            AuthenticationDaoImpl().signIn(app, "ana@example.com", "Secret123") { ok, code -> done(ok to code) }
        })

        main.switchFragment(main, MenuModel(type = "qrcode"), null)

        // After the qrcode entry, the token, the saved endpoint, the stored configuration and the
        // stored menu are all gone.
        assertNull(AuthenticationTokenManager.getInstance().getAuthToken())
        assertNull(DataProcessor(app).getStr("CONFIG_ENDPOINT"))
        assertFalse(ConfigurationDao().hasData())
        assertFalse(MenuDao().hasData())
        assertTrue(main.isFinishing)
        assertNotNull(startedActivity(CodeReaderActivity::class.java))
    }
}
