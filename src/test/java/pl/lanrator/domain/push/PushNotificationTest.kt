package pl.lanrator.domain.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lanrator.Session
import pl.lanrator.domain.analitics.handlers.firebase.MessagingService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.openMain
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** A push message delivered to MessagingService shows its notification; its tap opens the deep link's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PushNotificationTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    @Test
    fun aPushShowsItsNotificationAndItsTapOpensTheDeepLinksScreen() {
        val app = RuntimeEnvironment.getApplication()
        initFirebase(app)
        // The device's FCM token in Firebase Messaging's token store, so that the push session registers.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", "1", "fcm-token-1", version)
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        val stored = StandInServer.state!!
        assertTrue(Session.waitFor(20.0) { "fcm-token-1" in stored.pushTokens.values })

        // A notification message as FCM hands it to the app in the foreground.
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Czas serwera")
            putString("gcm.n.body", "Sprawdź zegar")
            putString("id", "push-7")
            putString("deep_link", "lanrator://onehurt?page=clockScreen")
        }
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Czas serwera", shadowOf(notification).contentTitle)
        assertTrue(Session.waitFor { "seen:push-7" in stored.pushReports })

        // The tap: the notification's intent is started, and reaches the running MainActivity (SINGLE_TOP).
        notification.contentIntent.send()
        val tap = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tap)
        settle()
        assertTrue(main.text(), main.text().contains("Server:"))
        assertTrue("${stored.pushReports}", Session.waitFor { "clicked:push-7" in stored.pushReports })
    }
}
