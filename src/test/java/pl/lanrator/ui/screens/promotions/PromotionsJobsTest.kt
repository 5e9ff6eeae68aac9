package pl.lanrator.ui.screens.promotions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.bool
import pl.lanrator.standin.objects
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesViewModel
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel

/** Promotions, DLX (bonus) activation, occasions and day hits (J17-J19) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromotionsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val stand get() = StandInServer.state!!

    private fun signedIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    @Test
    fun promotionsListShowsTheContractorsPromotions() {
        signedIn()
        val model = koin.get<AllPromotionsViewModel>()
        runBlocking { model.loadFilterData() }
        val names = listOf("Woda taniej przy 2 zgrzewkach", "Czekolada gratis")
        assertTrue("${model.promotionsList.value}", Session.waitFor(20.0) { model.promotionsList.value.mapNotNull { it.name }.containsAll(names) })
    }

    @Test
    fun activatedBonusPromotionIsActiveOnTheBackend() {
        signedIn()
        val model = koin.get<PromotionWithBonusViewModel>()
        val items = model.promotionWithBonusFilters.items
        assertTrue(Session.waitFor(20.0) { items.value?.isNotEmpty() == true })
        assertEquals(PromotionWithBonusStatus.ReadyForActivation, items.value!!.single { it.name == "Bonus za soki" }.status)

        model.activatePromotion("DLX1", null)

        assertTrue(Session.waitFor(20.0) { model.state.value.promotionActivated })
        assertTrue(stand.data.objects("dlxPromotions").single().bool("Activated"))
        assertTrue(Session.waitFor(20.0) { items.value?.singleOrNull()?.status == PromotionWithBonusStatus.Activated })
    }

    @Test
    fun occasionsListShowsTodaysAndTomorrowsOccasions() {
        signedIn()
        val model = koin.get<OccasionsCommuniquesViewModel>()
        model.init(isToday = true)
        assertTrue(Session.waitFor { model.state.value.todayOccasions!!.isNotEmpty() })
        assertEquals(listOf("Mleko 2% taniej o 15%"), model.state.value.todayOccasions!!.map { it.name })
        assertEquals(listOf("Herbatniki taniej o 10%"), model.state.value.tomorrowOccasions!!.map { it.name })
    }

    @Test
    fun dayHitIsShownForItsProduct() {
        signedIn()
        // The tag on the product's tile collects the hit as the screen does.
        val hit = CoroutineScope(Dispatchers.IO).async { koin.get<DayHitsService>().observeSingleDayHit("100084").filterNotNull().first() }
        assertTrue(Session.waitFor { hit.isCompleted })
        val shown = runBlocking { hit.await() }
        assertEquals("Hit dnia: baton czekoladowy", shown.dayHitsName)
        // The hit wins while it is active and not dearer than the offer.
        assertTrue(shown.isHitActiveAndPriceWinning(offerNetPrice = 2.99))
        assertFalse(shown.isHitActiveAndPriceWinning(offerNetPrice = 2.98))
        assertFalse(shown.copy(dayHitsState = HitsState.End).isHitActiveAndPriceWinning(offerNetPrice = 3.79))
    }

    @Test
    fun occasionsSearchIgnoresCaseAndShortPhrasesPerDay() {
        signedIn()
        val model = koin.get<OccasionsCommuniquesViewModel>()
        model.init(isToday = true)
        assertTrue(Session.waitFor { model.state.value.todayOccasions!!.isNotEmpty() })
        model.updateQuery("TANIEJ O 10")
        assertEquals(emptyList<Any>(), model.state.value.todayOccasions)
        model.updateForToday(false)
        assertEquals(listOf("Herbatniki taniej o 10%"), model.state.value.tomorrowOccasions!!.map { it.name })
        model.updateQuery("ml")
        model.updateForToday(true)
        assertEquals(listOf("Mleko 2% taniej o 15%"), model.state.value.todayOccasions!!.map { it.name })
    }
}
