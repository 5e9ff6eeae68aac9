package pl.lanrator.ui.screens.shoppingLists

import android.net.ConnectivityManager
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import pl.lanrator.data.coupon.CouponActivationException
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.screens.coupons.CouponsListViewModel
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel.ShoppingListsEvents
import pl.lanrator.ui.screens.shoppingLists.list.CreateListViewModel

/** J16 shopping lists and J21 coupons: through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsAndCouponsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val standIn get() = StandInServer.state!!

    @Before
    fun signIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    private fun ShoppingListsViewModel.listNamed(name: String) = state.value.shoppingListWithProducts.orEmpty().firstOrNull { it.shoppingList.name == name }

    @Test
    fun aNewListGetsAProductStoredAndSent() {
        val lists = koin.get<ShoppingListsViewModel>()
        lists.createList("Napoje")
        assertTrue(Session.waitFor { lists.listNamed("Napoje") != null })
        val list = lists.listNamed("Napoje")!!.shoppingList

        val edit = koin.get<CreateListViewModel>()
        edit.fetchShoppingListData(list.id)
        assertTrue(Session.waitFor { edit.state.value.shoppingList?.id == list.id })
        val water = runBlocking { koin.get<OfferDao>().getOffersByWareIds(listOf("100007")) }.single()
        edit.addProduct(water)
        edit.updateCount(water, 6.0)
        runBlocking { edit.updateShoppingList(edit.state.value.shoppingList!!) }

        val sent = standIn.shoppingLists.single { it.str("Name") == "Napoje" }.objects("Products").single()
        assertEquals("100007" to 6.0, sent.str("Id") to sent.num("Count"))
        val stored = runBlocking { koin.get<ShoppingListDao>().getShoppingListWithOfferProducts(list.id!!) }
        assertEquals(listOf("100007" to 6.0), stored.map { it.product.wareId to it.product.count })
    }

    @Test
    fun aSecondListOfTheSameNameIsRefusedAndTheSyncBringsTheBackendsLists() {
        val lists = koin.get<ShoppingListsViewModel>()
        val events = mutableListOf<ShoppingListsEvents>()
        lists.events.onEach { events += it }.launchIn(lists.screenModelScope)
        lists.createList("Owoce")
        assertTrue(Session.waitFor { events.any { it is ShoppingListsEvents.ShoppingListCreated } })
        lists.createList("owoce")
        assertTrue(Session.waitFor { ShoppingListsEvents.ShoppingListExists in events })
        assertEquals(1, standIn.shoppingLists.count { it.str("Name").equals("Owoce", true) })

        // A list made elsewhere (another device) reaches the screen through the sync.
        standIn.shoppingLists += com.google.gson.JsonParser.parseString(
            """{"Id": 900, "Name": "Z tabletu", "Type": "USER", "Owner": "klient@example.pl/4000123", "Products": []}""").asJsonObject
        lists.refresh()
        assertTrue(Session.waitFor(30.0) { lists.listNamed("Z tabletu") != null })
    }

    @Test
    fun couponsAreListedAndActivated() {
        val stored = runBlocking { koin.get<CouponListDao>().getBySalesChannel(SalesChannelType.DELIVERY) }
        assertEquals(listOf("KUP-100014"), stored.map { it.couponId })

        val model = koin.get<CouponsListViewModel>()
        model.couponsList.launchIn(model.screenModelScope)
        model.updateSwitchState(ShoppingMode.DELIVERY)
        assertTrue(Session.waitFor { model.couponsList.value?.map { it.name } == listOf("Kupon -10% na wodę gazowaną") })
        assertEquals(false, model.couponsList.value!!.single().activated)

        model.activateCoupon("KUP-100014", ShoppingMode.DELIVERY)
        assertTrue(Session.waitFor { model.couponsList.value?.single()?.activated == true })
        assertEquals(setOf("4000123/KUP-100014"), standIn.activatedCoupons)
        assertEquals(2, model.couponsList.value!!.single().couponsLeft)
    }

    @Test
    fun offlineADeliveryCouponIsNeitherActivatedNorQueued() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(Session.waitFor { !koin.get<ConnectivityService>().isOnline.value })
        val activated = standIn.activatedCoupons.toSet()

        val result = runBlocking { koin.get<ICouponRepository>().activateCoupon("KUP-100014", interactions = BasketSource.Interactions.SHOPPING_COUPONS) }
        assertEquals(CouponActivationException.Unknown, result.exceptionOrNull())
        assertEquals(activated, standIn.activatedCoupons)
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { koin.get<CouponOfflineDao>().getCoupons(koin.get<UserService>().ownerId) })
    }
}
