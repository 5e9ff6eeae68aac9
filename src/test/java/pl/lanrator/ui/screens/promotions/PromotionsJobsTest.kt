package pl.lanrator.ui.screens.promotions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.details.PacketPromotionCondition
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.bool
import pl.lanrator.standin.objects
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.calendar.components.resolveFromBounds
import pl.lanrator.ui.components.filters.modules.calendar.components.resolveToBounds
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesViewModel
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsViewModel
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.withBonus.list.NoPromotionsAvailable
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig201
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.maxCountActive
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.progressBarProgressWithMinQuantities
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.progressBarProgressWithMinQuantitiesPackagesGranted
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreen
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel
import pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucViewModel

/** Promotions, DLX (bonus) activation, occasions and day hits against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromotionsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val stand get() = StandInServer.state!!

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val water = "100014" // Woda gazowana 1,5 l, 3.20 net; in the price promotion P100 (10% off from 2 in the cart)
    private val chocolate = "100063" // Czekolada mleczna 100 g; the packet promotion P200 (packages of 5)
    private val juice = "100042" // Sok pomarańczowy 1 l; the promotion with bonus DLX1 (10 required)
    private val bar = "100084" // Baton czekoladowy 50 g; the day hit H1 (500 in all, 440 sold)

    private fun signedIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        stand.baskets.clear()
        stand.data.objects("dlxPromotions").forEach { it.remove("Activated") }
        Session.signIn()
        Session.sync()
    }

    /** Signed in with the online basket of the main workflow, as MainActivity leaves the app (see BasketJobsTest). */
    private fun withBasket(): Baskets {
        signedIn()
        koin.get<ApplicationService>().apply { updateWorkflow(Workflow.Main); resumedActivities.value = setOf(Robolectric.buildActivity(Activity::class.java).get()) }
        val baskets = koin.get<Baskets>().also { b -> await("user's basket") { b.active.value.ownerId == koin.get<UserService>().ownerId } }
        Session.waitFor(2.0) { false }
        await("start's requests sent") { !(baskets.active.value as OnlineBasketService).isLoading.value } // their answers rewrite the basket
        return baskets
    }

    @After
    fun stopBaskets() = koin.get<UserScopeService>().scope.value.get<CoroutineScope>().cancel()

    private fun Baskets.add(productId: String, count: Double) = runBlocking {
        active.value.increaseCount(BasketKey(productId, type.value), count, BasketSource(BasketSource.ApiSource.OFFER))
    }

    private fun cart() = stand.baskets["klient@example.pl/4000123/1"].orEmpty().mapValues { it.value.quantity }

    private fun await(what: String, done: () -> Boolean) = assertTrue(what, Session.waitFor(20.0, done))

    @Test
    fun promotionsListShowsTheContractorsPromotions() {
        signedIn()
        val model = koin.get<AllPromotionsViewModel>()
        runBlocking { model.loadFilterData() }
        val names = listOf("Woda taniej przy 2 zgrzewkach", "Czekolada gratis")
        assertTrue("${model.promotionsList.value}", Session.waitFor(20.0) { model.promotionsList.value.mapNotNull { it.name }.containsAll(names) })
    }

    @Test
    fun pricePromotionOpensWithItsProductsAndIsFulfilledByTheBasket() {
        val baskets = withBasket()
        val model = koin.get<PromotionPriceViewModel>()
        // The screen hands each basket value to the model.
        scope.launch { baskets.value.collect { model.refreshOnlineData(it) } }
        model.init("P100")
        await("${model.state.value.products}") { model.fetchStatus.value.firstFetchDone && model.state.value.products.isNotEmpty() }
        assertEquals(listOf("Woda niegazowana 1,5 l", "Woda gazowana 1,5 l"), model.state.value.products.map { it.offer?.name })
        assertEquals(2.88, model.state.value.products.single { it.productId == water }.netPrice!!, 0.0)
        assertEquals(PromotionDetailsStatus.UNFULFILLED, model.state.value.promotionDetailsStatus)
        baskets.add(water, 2.0)
        await("${model.state.value.promotionDetails}") { model.state.value.promotionDetailsStatus == PromotionDetailsStatus.FULFILLED }
    }

    @Test
    fun productsPromotionsSheetShowsItsPromotionAndCoupon() {
        withBasket()
        val model = koin.get<PromotionsModalViewModel>()
        model.init(water)
        await("${model.state.value}") { model.state.value.promotionsPrice.isNotEmpty() }
        assertEquals(listOf("Woda taniej przy 2 zgrzewkach"), model.state.value.promotionsPrice.map { it.name })
        assertEquals(2.88, model.state.value.promotionsPrice.single().netPrice!!, 0.0)
        assertEquals(listOf("KUP-100014"), model.state.value.promotionsCoupon.map { it.couponId })
    }

    /** Activating the sheet's promotion with bonus ends its work once the loader is down, whatever the outcome (no one collects its effects). */
    @Test
    fun productsPromotionsSheetActivationEndsItsWork() {
        withBasket()
        val model = koin.get<PromotionsModalViewModel>()
        val work = model.screenModelScope.coroutineContext.job
        val before = work.children.toSet() // the scope is shared by the models made outside a screen
        model.activatePromotion(PromotionsModalScreen(juice))
        await("${model.state.value}") { !model.state.value.showLoader }
        await("${work.children.filter { it !in before }.toList()}") { work.children.none { it !in before } }
    }

    @Test
    fun priceLadderSheetShowsTheStoredLadderWhenItsCallFails() {
        withBasket()
        val offer = runBlocking { koin.get<OfferDao>().getOffersByWareIds(listOf(water)) }.single()
        stand.failing += "v2/offer/priceLadder/$water"
        try {
            val model = koin.get<BottomSheetPromotionLadderViewModel>()
            val done = CompletableDeferred<Unit>()
            model.fetchData(offer, water) { done.complete(Unit) }
            await("fetched") { done.isCompleted }
            // Online, but the backend fails: the sheet shows the price and its steps as the sync stored them.
            val shown = model.state.value
            assertEquals("$shown", 3.2, shown.price, 0.0)
            assertTrue("$shown", shown.promotionPrice.any { it.netPrice == 2.88 })
        } finally {
            stand.failing -= "v2/offer/priceLadder/$water"
        }
    }

    @Test
    fun packetPromotionOpensWithItsPackageSettingsAndAddsAPackage() {
        val baskets = withBasket()
        val model = koin.get<PromotionPacketViewModel>()
        scope.launch { baskets.value.collect { model.refreshOnlineData(it) } }
        model.init("P200")
        await("${model.state.value}") { model.fetchStatus.value.firstFetchDone && model.state.value.products.isNotEmpty() }
        assertEquals(listOf("Czekolada mleczna 100 g"), model.state.value.products.map { it.offer?.name })
        // The promotion's subtype (201, gratis per package) chooses its settings; a package is 5.
        assertTrue(model.promotionConfig is PromotionPacketConfig201)
        await("${model.promotionConfig.state.value}") { model.promotionConfig.state.value.interval == 5.0 }

        val sockets = (baskets.active.value as OnlineBasketService).socketService
        await("cart socket connected") { sockets[SignalRSocketHandler.BasketCartConnectionIdSocketKey(SalesChannelType.DELIVERY)].value?.invoke() != null }
        model.addPromotionPackage(PromotionPackageAction.ADD_PACKAGE, null)
        await("${cart()}, ${model.state.value.promotionDetails}") {
            cart() == mapOf(chocolate to 5.0) && model.state.value.promotionDetails?.packagesUsed == 1 &&
                model.state.value.promotionDetailsStatus == PromotionDetailsStatus.FULFILLED
        }
        assertEquals(5.0, model.promotionConfig.state.value.actualProgress)
        await("in the basket: ${runBlocking { baskets.active.value.entries() }}") { runBlocking { baskets.active.value.getCount(BasketKey(chocolate)) } == 5.0 }
    }

    /** After a hall change the packet's page (and a deal's) is opened again by its own link. */
    @Test
    fun aPacketsHallChangeLinkOpensThePacketAgain() {
        signedIn()
        for (screen in listOf<ScreenAvailable>(PromotionPacketScreen("P200"), DealsDetailsScreen("P200"))) {
            var opened: Any? = null
            koin.get<DeeplinksService>().invoke(screen.deeplinkForChangeHall, Unit) { opened = it.action }
            assertEquals("P200", (opened as PromotionPacketScreen).promotionId)
            assertTrue(runBlocking { (opened as PromotionPacketScreen).isAvailableOnHall() })
        }
    }

    /** A promotion that neither the synced data nor the backend knows still ends its loading, empty. */
    @Test
    fun aPromotionFoundNowhereStillEndsItsLoading() {
        withBasket()
        val kuc = koin.get<PromotionKucViewModel>()
        kuc.init("P999")
        await("${kuc.fetchStatus.value}") { kuc.fetchStatus.value.firstOnlineFetchDone && !kuc.fetchStatus.value.loaderVisible }
        assertTrue("${kuc.state.value.products}", kuc.state.value.products.isEmpty())
        val packet = koin.get<PromotionPacketViewModel>()
        packet.init("P999")
        await("${packet.fetchStatus.value}") { packet.fetchStatus.value.initRequestDone && !packet.fetchStatus.value.loaderVisible }
        assertTrue("${packet.state.value.products}", packet.state.value.products.isEmpty())
        val price = koin.get<PromotionPriceViewModel>()
        price.init("P999")
        await("${price.fetchStatus.value}") { price.fetchStatus.value.firstOnlineFetchDone && !price.fetchStatus.value.loaderVisible }
        assertTrue("${price.state.value.products}", price.state.value.products.isEmpty())
    }

    @Test
    fun bonusPromotionShowsItsProgressAsTheBasketChangesAndIsActivatedWhenReady() {
        val baskets = withBasket()
        val details = koin.get<PromotionWithBonusDetailsViewModel> { parametersOf("DLX1") }
        details.fetchData()
        details.updateInfo()
        val info = details.promotionInfo
        await("${info.value}") { info.value?.productsRequired == 10 && details.productsCount.value == 2 }
        assertEquals(PromotionWithBonusStatus.NoConditionsMet, info.value!!.status)
        assertTrue(Session.waitFor { details.promotionProducts.value.map { it.productId }.toSet() == setOf("100035", juice) })
        // The details page shows the promotion and its products (on a screen tall enough for both).
        RuntimeEnvironment.setQualifiers("+h2000dp")
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { Navigator(PromotionWithBonusDetailsScreen("DLX1")) } }
        var shown = ""
        Session.waitFor(20.0) { settle(); shown = page.text(); "Bonus za soki" in shown && "SOK POMARAŃCZOWY 1 L" in shown }.let { assertTrue(shown, it) }

        baskets.add(juice, 4.0)
        await("${info.value}") { info.value?.productsOrdered == 4 && info.value?.status == PromotionWithBonusStatus.SomeConditionsMet }
        baskets.add(juice, 6.0)
        await("${info.value}") { info.value?.productsOrdered == 10 && info.value?.status == PromotionWithBonusStatus.ReadyForActivation }

        val list = koin.get<PromotionWithBonusViewModel>()
        val items = list.promotionWithBonusFilters.items
        await("${items.value}") { items.value?.singleOrNull()?.status == PromotionWithBonusStatus.ReadyForActivation }
        list.activatePromotion("DLX1", null)
        await("activated") { list.state.value.promotionActivated }
        assertTrue(stand.data.objects("dlxPromotions").single().bool("Activated"))
        await("${items.value}") { items.value?.singleOrNull()?.status == PromotionWithBonusStatus.Activated }
    }

    @Test
    fun packetProgressCountsEachProductUpToTheNextPackage() {
        val minQuantities = PromotionPacketViewSettings(packetType = PromotionPacketType.MinQuantities)
        fun condition(quantity: Double, target: Double) = PacketPromotionCondition(quantity = quantity, packageTargetQuantity = target)
        val conditions = listOf(condition(12.0, 3.0), condition(2.0, 2.0))
        // The product with the fewest whole packages decides how many are granted, within the maximum.
        assertEquals(1, progressBarProgressWithMinQuantitiesPackagesGranted(conditions, minQuantities, maxPackages = 5))
        assertEquals(0, progressBarProgressWithMinQuantitiesPackagesGranted(listOf(condition(12.0, 3.0), condition(1.0, 2.0)), minQuantities, null))
        assertEquals(2, progressBarProgressWithMinQuantitiesPackagesGranted(listOf(condition(12.0, 3.0), condition(8.0, 2.0)), minQuantities, maxPackages = 2))
        // A product counts only up to the next package (1 granted, so the second): min(12, 6) + min(2, 4).
        assertEquals(8.0, progressBarProgressWithMinQuantities(PromotionPacketSettingsParams(details = PacketPromotionDetails(conditions = conditions, maxPackages = 5)), minQuantities)!!, 0.0)
        assertEquals(null, progressBarProgressWithMinQuantities(PromotionPacketSettingsParams(details = PacketPromotionDetails(conditions = conditions)), PromotionPacketViewSettings()))
        // The package limit is reached at the maximum, never without one.
        fun used(used: Int, max: Int?) = PromotionPacketSettingsParams(details = PacketPromotionDetails(packagesUsed = used, maxPackages = max))
        assertTrue(used(2, 2).maxCountActive(PromotionPacketDataType.DefaultType))
        assertFalse(used(1, 2).maxCountActive(PromotionPacketDataType.DefaultType))
        assertFalse(used(9, null).maxCountActive(PromotionPacketDataType.DefaultType))
    }

    /** A price keeps the separator asked for (the KUC modal's benefit takes a dot), whichever was asked for first. */
    @Test
    fun aPriceKeepsTheSeparatorAskedFor() {
        assertEquals("12,50", 12.5.asPrice())
        assertEquals("12.50", 12.5.asPrice(separator = '.'))
    }

    /** With no bonus promotions the page's button is labelled with the way to the offer. */
    @Test
    fun noBonusPromotionsPageLabelsItsButton() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { NoPromotionsAvailable() } }
        settle()
        assertTrue(page.text(), "[Przejdź do ofert]" in page.text())
    }

    @Test
    fun durationCalendarOpensWithABoundOnOneSideOnly() {
        // A stored duration keeps its bounds apart (PromotionsFilterDate); one may be missing. The pickers then
        // run from the bound that is there to the calendar's own end.
        val day = LocalDate.of(2024, 5, 10)
        val onlyStart = FilterCalendarState<PromotionsFilterDate>(selectionBounds = CalendarData(day, null))
        assertEquals(CalendarData(day, LocalDate.MAX), resolveFromBounds(onlyStart))
        val onlyEnd = FilterCalendarState<PromotionsFilterDate>(selectionBounds = CalendarData(null, day))
        assertEquals(CalendarData(LocalDate.MIN, day), resolveToBounds(onlyEnd))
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
    fun occasionsProductsAreTheDailyDealsProducts() {
        signedIn()
        val model = koin.get<OccasionsProductsViewModel>()
        model.init()
        assertTrue(Session.waitFor { model.state.value.todayProducts!!.isNotEmpty() })
        assertEquals(listOf("Mleko 2% 1 l"), model.state.value.todayProducts!!.map { it.name })
        assertEquals(listOf("Herbatniki 200 g"), model.state.value.tomorrowProducts!!.map { it.name })
    }

    @Test
    fun dayHitsLowAvailabilitySheetShowsTheHitInTheBasket() {
        val baskets = withBasket()
        val sockets = koin.get<SocketService>()
        val hits = koin.get<DayHitsService>()
        await("EPL socket") { sockets[EPLCartSocketHandler.EPLCartConnectionIdSocketKey(SalesChannelType.DELIVERY)].value?.invoke() != null }
        val effects = java.util.concurrent.CopyOnWriteArrayList<DayHitsService.DayHitsEffect>()
        CoroutineScope(Dispatchers.IO).launch { hits.effects.collect { effects += it } }

        // 12 of the 60 left bring the hit below a tenth of its limit: the backend tells the carts that hold it.
        baskets.add(bar, 12.0)
        await("snackbar: $effects, ${cart()}, ${stand.hitLevels}") { DayHitsService.DayHitsEffect.ShowSnackBar in effects }
        // The snackbar's action opens the sheet with the hit's product at its current level.
        hits.syncLowAvailabilityProducts()
        await("sheet: $effects") { DayHitsService.DayHitsEffect.ShowBottomSheet in effects }
        assertEquals(listOf("Baton czekoladowy 50 g"), hits.alertProducts.value.map { it.name })
        val hit = CoroutineScope(Dispatchers.IO).async { hits.observeSingleDayHit(bar).filterNotNull().first { it.dayHitsState == HitsState.Min } }
        assertTrue(Session.waitFor { hit.isCompleted })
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
