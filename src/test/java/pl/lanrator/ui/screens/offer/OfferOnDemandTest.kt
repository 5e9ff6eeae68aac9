package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.activities.main.MainActivity

/** MainActivity asks for the offer status; the missing hall offer is generated, and the hub's OfferUpdateStatus syncs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OfferOnDemandTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stopStandIn() = StandInServer.stop()
    }

    @Test
    fun j47_aMissingHallOfferIsGeneratedAndSynced() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
        StandInServer.state!!.productsById["100014"]!!.addProperty("NetPrice", 9.99)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(Session.waitFor(30.0) { StandInServer.state!!.generatedOffers.isNotEmpty() })
        assertEquals(setOf("4000123/2"), StandInServer.state!!.generatedOffers)
        val dao = GlobalContext.get().get<OfferDao>()
        // The hub's OfferUpdateStatus starts the offer sync with its prices.
        val price = { runBlocking { dao.getOfferAndDetailsById("100014")?.offer?.netPrice } }
        assertTrue("${price()}", Session.waitFor(60.0) { price() == 9.99 })
    }
}
