package pl.lanrator.ui.screens.promotions

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** Promotions as a user runs them (own class: one MainActivity per JVM): the PROMOTIONS tab, a box of it and a packet promotion's deep link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PromotionsTabTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
    }

    @Test
    fun promotionsTabListsTheBoxesAndAPacketPromotionsLinkOpensIt() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
        val main = controller.get()
        main.click("Dostawa")
        main.click("Pomiń")
        main.click("Promocje")
        settle()
        assertTrue(main.text(), main.text().contains("Wszystkie promocje") && main.text().contains("Pakiety"))
        // A box opens the offer of its products: the day's hit alone.
        main.click("Hity dnia")
        assertTrue(main.text(), main.text().contains("BATON CZEKOLADOWY 50 G") && !main.text().contains("WODA"))
        // The packet screen stays once opened (it leaves for the dashboard only when the active basket changes).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lanrator://onehurt?page=promotionPacketScreen&promotionId=P200")))
        settle()
        // Its footer prints the amount in the decimal format, not the format itself.
        assertTrue(main.text(), main.text().contains("Czekolada gratis") && main.text().contains("0,00\n(netto)"))
    }
}
