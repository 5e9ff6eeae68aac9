package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.objects
import pl.lanrator.ui.activities.main.MainActivity

/** While MainActivity is resumed and online, the offer is synced again 30 minutes after the last sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OfferRefreshTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stopStandIn() = StandInServer.stop()
    }

    @Test
    fun j46_theOfferIsRefreshedHalfAnHourAfterTheLastSync() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
        // Both channels' offers active, so no offer on demand syncs meanwhile; the refresh takes the day hits.
        StandInServer.state!!.generatedOffers += "4000123/2"
        StandInServer.state!!.data.objects("dayHits")[0].addProperty("Description", "Baton 50 g za 2,49 zł")
        Cfg.Flags.syncOfferPeriodiLastTime = System.currentTimeMillis() - 31 * 60_000
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dao = GlobalContext.get().get<DayHitsDao>()
        val description = { runBlocking { dao.getByProductId("100084")?.dayHitsDescription } }
        assertTrue(description(), Session.waitFor(60.0) { description() == "Baton 50 g za 2,49 zł" })
        assertTrue(System.currentTimeMillis() - Cfg.Flags.syncOfferPeriodiLastTime < 60_000)
    }
}
