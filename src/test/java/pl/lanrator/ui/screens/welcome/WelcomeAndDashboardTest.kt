package pl.lanrator.ui.screens.welcome

import android.app.Activity
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.initFirebase
import pl.lanrator.start.Screen
import pl.lanrator.ui.activities.main.MainActivity

/** Runs MainActivity as a first-time user after login and sync; one MainActivity per JVM (test class), since
 *  Koin 4.1's Compose keeps the first Koin's root scope, closed once Robolectric starts the next App. */
internal fun openMain(): Activity {
    initFirebase(RuntimeEnvironment.getApplication())
    Session.signIn()
    Session.sync()
    // Frames at the clock's pace, as on a device: Robolectric's default Choreographer runs each requested frame
    // at once, so the tutorial's step animation keeps the looper from ever being idle.
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
}

internal fun settle() = repeat(60) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

internal fun Activity.text() = Screen(this).text().replace('\u00a0', ' ').replace('\u202f', ' ')

internal fun Activity.click(text: String) = Screen(this).click(text).also { settle() }

/** First use shows the welcome screen; the chosen channel is stored and the tutorial goes through. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WelcomeAndDashboardTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
    }

    @Test
    fun firstUseShowsTheWelcomeThenTheChannelIsStoredAndTheTutorialGoesThrough() {
        val main = openMain()
        assertTrue(main.text(), main.text().contains("Co dziś robisz?"))
        main.click("Hala")
        val settings = runBlocking { GlobalContext.get().get<UserSettingsDao>().get() }
        assertEquals(BasketType.SelfService, settings?.lastBasketType)
        assertEquals(BasketType.SelfService, GlobalContext.get().get<Baskets>().type.value)
        assertTrue(main.text(), main.text().contains("Wybierz halę lub dostawę"))
        main.click("Dalej")
        assertTrue(main.text(), main.text().contains("Dodaj produkty"))
        main.click("Dalej")
        main.click("Zamknij")
        assertFalse(main.text(), main.text().contains("Witaj w Lanrator"))
        // The dashboard's hall row names the contractor's hall.
        assertTrue(main.text(), main.text().contains("Hala Warszawa"))
        assertFalse(Cfg.Flags.showTootorialOncePerInstallation)
    }
}
