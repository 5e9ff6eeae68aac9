package pl.lanrator.ui.screens.deals

import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel
import pl.lanrator.ui.screens.deals.details.DealsDetailsViewModel
import pl.lanrator.ui.screens.deals.list.DealsListViewModel
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshViewModel
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel
import pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel

/** Deals, fresh order forms and fresh turnover (J20, J36, J37) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DealsAndFreshJobsTest {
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
    fun dealOpenedFromTheListIsSent() {
        signedIn()
        val list = koin.get<DealsListViewModel>()
        list.init()
        assertTrue(Session.waitFor(20.0) { list.filters.items.value.size == 2 })
        assertEquals(listOf("Zamówienie świąteczne", "Mięso na weekend"), list.filters.items.value.map { it.name })
        list.onDealClicked(list.filters.items.value.single { it.promotionId == "D400" })
        assertTrue(Session.waitFor { list.state.value.lastOpenedDealId == "D400" })

        val deal = koin.get<DealsFreshMeatDetailsViewModel>()
        deal.fetchData("D400")
        assertTrue(Session.waitFor { deal.state.value.dealDetailProducts.isNotEmpty() && deal.state.value.dealDetailHeader != null })
        assertEquals(listOf("Ser twarogowy 250 g", "Serek wiejski 200 g"), deal.state.value.dealDetailProducts.map { it.name })
        deal.sendDeclaration(isEdit = false)

        assertTrue(Session.waitFor { deal.state.value.dealDetailHeader?.status?.id == DealStatusCode.SENT })
        assertEquals("W", stand.data.objects("deals").single { it.str("PromotionId") == "D400" }.getAsJsonObject("Status").str("Id"))
    }

    @Test
    fun declaredQuantityIsSavedAndValued() {
        signedIn()
        val details = koin.get<DealsDetailsViewModel>()
        details.fetchData("D300")
        assertTrue(Session.waitFor { details.state.value.dealDetailProducts.isNotEmpty() })
        details.updateDeal(details.state.value.dealDetailProducts.first().copy(orderQuantity = 4.0))

        assertTrue(Session.waitFor { details.dealValueResponse.value?.totalNetValue == 11.6 })
        assertEquals(4.0, stand.data.objects("deals").first().getAsJsonObject("Quantities").get("100091").asDouble, 0.0)
        assertEquals(listOf(4.0, null), details.state.value.dealDetailProducts.map { it.orderQuantity })
    }

    @Test
    fun freshFormEstimatesAreSaved() {
        signedIn()
        val forms = koin.get<EstimatorFreshViewModel>()
        assertTrue(Session.waitFor(20.0) { forms.estimatorFreshFilters.items.value.isNotEmpty() })
        assertEquals(listOf("Nabiał na tydzień"), forms.estimatorFreshFilters.items.value.map { it.name })

        val form = koin.get<EstimatorFreshDetailsViewModel>()
        form.fetchData("700")
        assertTrue(Session.waitFor { form.state.value.positions.isNotEmpty() })
        form.getEstimatorFormPosition("100119") {}
        assertTrue(Session.waitFor { form.estimatorFreshSetEstimatesResponse.value != null })
        form.setFormEstimates(declarationDayNumber = 1, declarationValue = 5.0, inDeclaration = true)
        assertTrue(Session.waitFor { form.estimatorFreshSetEstimatesResponse.value?.amount == 5.0 })
        val position = stand.data.objects("freshForms").single().objects("Positions").single()
        assertTrue("an edit is not saved yet", position.objects("Declarations").isEmpty())
        form.setFormEstimates(save = true)

        assertTrue(Session.waitFor { position.objects("Declarations").isNotEmpty() })
        assertEquals(5.0, position.objects("Declarations").single { it.num("DayNumber") == 1.0 }.num("DeclaredAmount"), 0.0)
        assertTrue(Session.waitFor { form.estimatorFreshPosition.value == null && form.state.value.positions.single().position.netValue == 75.0 })
    }

    @Test
    fun freshTurnoverShowsItsCategories() {
        signedIn()
        val model = koin.get<SalesFreshViewModel>()
        assertTrue(Session.waitFor(20.0) { model.state.value.salesFresh != null })
        assertEquals(listOf("Nabiał", "Pieczywo"), model.state.value.salesFresh!!.categories.map { it.name })
        assertEquals(750.0, model.state.value.salesFresh!!.progressBar!!.missingAmount!!, 0.0)
    }
}
