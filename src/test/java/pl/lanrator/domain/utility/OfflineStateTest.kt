package pl.lanrator.domain.utility

import android.net.ConnectivityManager
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import pl.lanrator.Session
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.openMain
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** The network lost, the main screen shows the no-internet state; back online, it goes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OfflineStateTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    @Test
    fun goingOfflineShowsTheNoInternetState() {
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        assertFalse(main.text(), main.text().contains("Brak dostępu do internetu"))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle()
        assertTrue(main.text(), main.text().contains("Brak dostępu do internetu"))
        Session.online()
        settle()
        assertFalse(main.text(), main.text().contains("Brak dostępu do internetu"))
    }
}
