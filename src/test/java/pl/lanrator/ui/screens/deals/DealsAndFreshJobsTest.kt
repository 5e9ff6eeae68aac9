package pl.lanrator.ui.screens.deals

import androidx.compose.runtime.mutableDoubleStateOf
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
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.domain.deals.DealsFreshStateConfig
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.screens.deals.components.details.DealDetailsCountConfig
import pl.lanrator.ui.screens.deals.components.details.freshFruit.HighlightTreshold
import pl.lanrator.ui.components.deals.dealDetailsProductCountSync
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshDetailsState
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel
import pl.lanrator.ui.screens.deals.details.freshMeat.UpdateDealAction
import pl.lanrator.ui.screens.deals.details.DealsDetailsViewModel
import pl.lanrator.ui.screens.deals.list.DealsListViewModel
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshViewModel
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel
import pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel

/** Deals, fresh order forms and fresh turnover against the backend stand-in. */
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

    /** An amount typed into a row's field, handed on as the field does (DealDetailsProduct's setCount): the row's count, then the view model. */
    private fun type(deal: DealsFreshMeatDetailsViewModel, product: DealDetailProduct, amount: Double) = runBlocking {
        dealDetailsProductCountSync(mutableDoubleStateOf(0.0), DealDetailsCountConfig(0.0), product, amount, product, UpdateDealAction(deal))
    }

    @Test
    fun dealOpenedFromTheListIsSent() {
        signedIn()
        val list = koin.get<DealsListViewModel>()
        list.init()
        assertTrue(Session.waitFor(20.0) { list.filters.items.value.size == 3 })
        assertEquals(listOf("Zamówienie świąteczne", "Mięso na weekend", "Owoce i warzywa"), list.filters.items.value.map { it.name })
        list.onDealClicked(list.filters.items.value.single { it.promotionId == "D400" })
        assertTrue(Session.waitFor { list.state.value.lastOpenedDealId == "D400" })

        val deal = koin.get<DealsFreshMeatDetailsViewModel>()
        deal.fetchData("D400")
        assertTrue(Session.waitFor { deal.state.value.dealDetailProducts.isNotEmpty() && deal.state.value.dealDetailHeader != null && deal.state.value.dealBonusInfo != null })
        assertEquals(listOf("Ser twarogowy 250 g", "Serek wiejski 200 g"), deal.state.value.dealDetailProducts.map { it.name })
        // 5 kg typed stay under the 10 kg minimum: not fulfilled, no benefit taken, the footer declares with 'Wyślij' disabled
        val (cheese, curd) = deal.state.value.dealDetailProducts
        type(deal, cheese, 5.0)
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.productWeight == 5.0 })
        assertEquals(97.35, deal.state.value.dealDetailProducts.first().value!!, 0.0)
        assertEquals(false, deal.state.value.dealBonusInfo!!.isFulfilled)
        assertEquals(DealSummaryMode.DECLARATION, runBlocking { DealsFreshStateConfig().change(DealStatusCode.COLLECTING_DECLARATIONS, deal.state.value.dealBonusInfo!!) })
        // 15 kg typed, then 5 kg: 20 kg reach the 10 kg minimum ('Wyślij' enabled), a tenth of it may be taken as the benefit
        type(deal, cheese, 15.0)
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.productWeight == 15.0 })
        assertEquals(292.05, deal.state.value.dealDetailProducts.first().value!!, 0.0)
        assertEquals(true, deal.state.value.dealBonusInfo!!.isFulfilled)
        deal.updateDeal(curd.copy(orderQuantity = 5.0))
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.productWeight == 20.0 })
        val bonus = deal.state.value.dealBonusInfo!!
        assertEquals(listOf(292.05, 89.2), deal.state.value.dealDetailProducts.map { it.value })
        assertEquals(381.25 to 2.0, bonus.productPrice to bonus.quantityLimit)
        // the benefit's counter stops at its limit and raises its out-of-bounds tooltip
        val benefit = DealFreshBenefitCountConfig(0.0)
        assertEquals(2.0, benefit.calculateChange(0.0, 3.0, bonus, ChangeMode.SET, SwitchUnit.Piece), 0.0)
        assertEquals(OutOfBoundDirection.Max, benefit.outOfBoundsFlow.value)
        deal.updateBenefit(2.0)
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.approvedQuantity == 2.0 })
        deal.sendDeclaration(isEdit = false)

        assertTrue(Session.waitFor { deal.state.value.dealDetailHeader?.status?.id == DealStatusCode.SENT })
        val stored = stand.data.objects("deals").single { it.str("PromotionId") == "D400" }
        assertEquals("W", stored.getAsJsonObject("Status").str("Id"))
        // an edit cancelled brings back what was sent; the deal cancelled collects declarations again
        deal.updateDeal(cheese.copy(orderQuantity = 30.0))
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.isEditing == true })
        deal.cancelEditDeal()
        assertTrue(Session.waitFor { deal.state.value.dealDetailProducts.firstOrNull()?.value == 292.05 && deal.state.value.dealBonusInfo?.isEditing == false })
        deal.cancelDeal()
        // the reload's header and bonus info come by separate requests, side by side
        assertTrue(Session.waitFor { deal.state.value.dealDetailHeader?.status?.id == DealStatusCode.COLLECTING_DECLARATIONS && deal.state.value.dealBonusInfo?.isWithdrawn == true })
    }

    /** A benefit whose save fails is not declared: the declaration waits for a quantity the backend has saved. */
    @Test
    fun aBenefitWhoseSaveFailsIsNotDeclared() {
        signedIn()
        val deal = koin.get<DealsFreshMeatDetailsViewModel>()
        deal.fetchData("D400")
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo != null })
        stand.failing += "v2/deals/SaveBonusData"
        try {
            deal.updateBenefit(1.0, sendDeclarationAfterUpdate = true)
            assertFalse(Session.waitFor(5.0) { stand.data.objects("deals").single { it.str("PromotionId") == "D400" }.has("Sent") })
        } finally {
            stand.failing -= "v2/deals/SaveBonusData"
        }
    }

    @Test
    fun fruitAndVegetableDealReachesAThresholdAndIsSentThenCancelled() {
        signedIn()
        val deal = koin.get<DealsFreshFruitDetailsViewModel>()
        deal.fetchData("D500")
        assertTrue(Session.waitFor { deal.state.value.dealDetailProducts.size == 2 && deal.state.value.dealBonusInfo != null && !deal.state.value.showDataLoader })
        assertEquals(listOf(100.0 to 2.0, 300.0 to 5.0), deal.state.value.dealDetailHeader!!.progressBar.map { it.price to it.quantity })
        val (apples, oranges) = deal.state.value.dealDetailProducts
        // 30 is over the line's maximum of 24: the counter stops there and raises its tooltip
        val counter = DealDetailsCountConfig(0.0)
        assertEquals(24.0, counter.calculateChange(0.0, 30.0, apples, ChangeMode.SET, SwitchUnit.Piece), 0.0)
        assertEquals(OutOfBoundDirection.Max, counter.outOfBoundsFlow.value)
        deal.updateDeal(apples.copy(orderQuantity = 24.0))
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.productPrice == 87.12 })
        assertEquals(0.0, deal.state.value.dealBonusInfo!!.quantityLimit!!, 0.0)
        assertEquals(false, deal.state.value.dealBonusInfo!!.isFulfilled)
        deal.updateDeal(oranges.copy(orderQuantity = 5.0))
        // 191.77 zł reach the 100 zł threshold and its 2 units of benefit
        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.productPrice == 191.77 })
        assertEquals(2.0, deal.state.value.dealBonusInfo!!.quantityLimit!!, 0.0)
        assertEquals(true, deal.state.value.dealBonusInfo!!.isFulfilled)
        deal.updateBenefit(2.0, sendDeclarationAfterUpdate = true)

        assertTrue(Session.waitFor { deal.state.value.dealBonusInfo?.isSent == true })
        assertEquals(HighlightTreshold.ByAmount(2.0), deal.state.value.highlightTreshold)
        assertEquals(2.0, deal.state.value.dealBonusInfo!!.sentBenefitWeight!!, 0.0)
        deal.cancelDeal()
        assertTrue(Session.waitFor { deal.state.value.dealDetailHeader?.status?.id == DealStatusCode.COLLECTING_DECLARATIONS && deal.state.value.dealBonusInfo?.isWithdrawn == true })
    }

    @Test
    fun aProductWithoutATopFlagIsListed() {
        val products = listOf(DealDetailProduct(productId = "100091", name = "Ser twarogowy 250 g"))
        assertEquals(products, DealsFreshDetailsState(dealDetailProducts = products).dealDetailNormalProducts)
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
        assertEquals(listOf("Mięso", "Owoce i warzywa"), model.state.value.salesFresh!!.categories.map { it.name })
        assertEquals(750.0, model.state.value.salesFresh!!.progressBar!!.missingAmount!!, 0.0)
    }
}
