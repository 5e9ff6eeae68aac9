package pl.lanrator.ui.screens.offer

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.components.filters.CoroutineFilterId
import pl.lanrator.ui.components.filters.FiltersLayout
import pl.lanrator.ui.components.navigation.HeaderContent
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSwitch
import pl.lanrator.ui.screens.favorite.FavoriteViewModel
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModelInitParams
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedViewModel

/** Offer, filters and search, product details, favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OfferJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stopStandIn() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val waters = listOf("Woda gazowana 1,5 l", "Woda mineralna 5 l", "Woda niegazowana 1,5 l", "Woda źródlana 0,5 l")

    @Before
    fun signedInAndSynced() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    /** The offer screen's model as OfferScreen opens it, from the bottom bar. */
    private fun offerScreen() = koin.get<OfferScreenViewModel> {
        parametersOf(OfferScreenViewModelInitParams(null, false, true, true, SearchSource.OFFER))
    }.apply { init(); initializeFilters() }

    /**
     * The user types once the screen has loaded: the stored filters and the server's filter values are in, and the
     * phrase stored with them is back in the field (init() puts it there after that load, over anything typed before).
     */
    private fun OfferScreenViewModel.loaded() {
        val manufacturers = { runBlocking { offerOnlineFilters.state().getFilterTyped(offerOnlineFilters.manufacturer)?.data } }
        assertTrue(Session.waitFor(20.0) { !manufacturers().isNullOrEmpty() })
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types as the search field does; the screen waits for 300 ms without typing. */
    private fun OfferScreenViewModel.type(phrase: String) {
        onPhraseChanged(phrase)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun OfferScreenViewModel.showsAll() = shows(StandInServer.state!!.products.map { it.str("Name")!! })

    private fun OfferScreenViewModel.shows(names: List<String>) {
        val shown = Session.waitFor(20.0) { offerList.value.map { it.name }.sorted() == names.sorted() }
        assertTrue("${offerList.value.map { it.name }} ${offerFilters.value.stateAccepted.value}", shown)
    }

    @Test
    fun j7_theOfferIsListedAndSearched() {
        val offer = offerScreen()
        offer.showsAll()
        offer.loaded()
        offer.activateSearchMode()
        offer.type("woda")
        offer.shows(waters)
        val hinted = Session.waitFor { offer.searchHints.value?.suggestions?.map { it.categoryName } == listOf("Napoje") }
        assertTrue("${offer.searchHints.value}", hinted)
    }

    @Test
    fun manufacturerFilterNarrowsTheOffer() {
        val offer = offerScreen()
        offer.initializeFilters(OfferScreen.RequestedFilters(manufacturers = listOf("Mleczarnia Mazowsze")))
        offer.shows(listOf("Ciastka owsiane 250 g", "Mleko bez laktozy 1 l", "Ser twarogowy 250 g", "Mydło w płynie 500 ml"))
    }

    @Test
    fun removingTheChipOfAnOccasionWithoutProductsKeepsTheProducts() {
        // The factory reads its parameters by position: product ids, today, occasion ids.
        val model = koin.get<OccasionsProductsSelectedViewModel> { parametersOf(listOf("100014"), true, emptyList<String>()) }
        model.init()
        assertTrue(Session.waitFor(20.0) { model.state.value.productsList.map { it.name } == listOf("Woda gazowana 1,5 l") })
        model.removeTag(Occasion(id = "O1", type = OccasionsType.TODAY, productsIds = null))
        assertEquals(listOf("Woda gazowana 1,5 l"), model.state.value.productsList.map { it.name })
    }

    @Test
    fun filterAcceptedInTheSheetNarrowsTheOfferAndClearingBringsItBack() {
        val offer = offerScreen()
        offer.showsAll()
        offer.loaded()
        val filters = offer.offerOnlineFilters
        // As the filter sheet (FiltersLayout) does: the choice goes to the temporary state, "Pokaż wyniki" accepts it.
        ShadowChoreographer.setPaused(true)
        val sheet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { FiltersLayout(filters = filters) } }
        runBlocking(CoroutineFilterId(filters.id, true)) { filters.manufacturer.setSelection(listOf(Data(name = "Mleczarnia Mazowsze"))) }
        val button = { settle(); sheet.text().lines().firstOrNull { "Pokaż wyniki" in it } }
        assertTrue("${button()}", Session.waitFor(20.0) { button()?.endsWith("(4)]") == true })
        sheet.click("Pokaż wyniki")
        offer.shows(listOf("Ciastka owsiane 250 g", "Mleko bez laktozy 1 l", "Ser twarogowy 250 g", "Mydło w płynie 500 ml"))
        runBlocking(CoroutineFilterId(filters.id, true)) { filters.clearSelection(); filters.acceptTemp() }
        offer.showsAll()
    }

    /** A header whose switch is set not visible shows its title without the switch. */
    @Test
    fun headerLeavesOutASwitchSetNotVisible() {
        val options = HeaderOptions(true, "Kupony", switch = HeaderSwitch(visible = false, onLabel = "Na hali", offLabel = "W dostawie"))
        val header = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { HeaderContent(true, options, true) } }
        settle()
        assertTrue(header.text(), "Kupony" in header.text() && "Na hali" !in header.text())
    }

    @Test
    fun j8_productDetailsShowTheOfferAndItsIngredients() {
        val details = koin.get<OfferDetailsScreenViewModel> { parametersOf(OfferDetailsScreenViewModelInitParams("100014", true)) }
        details.init(hasInternet = true)
        assertTrue(Session.waitFor(20.0) { details.state.value.ingredients != null })
        assertEquals("Woda gazowana 1,5 l", details.state.value.offer?.name)
        assertEquals("Woda mineralna, dwutlenek węgla", details.state.value.ingredients?.ingredients?.ingredients)
    }

    @Test
    fun detailsOfAProductNotInTheOfferSayNotFound() {
        val details = koin.get<OfferDetailsScreenViewModel> { parametersOf(OfferDetailsScreenViewModelInitParams("999999", true)) }
        details.init(hasInternet = true)
        assertEquals(OfferDetailsScreenViewModel.OfferNotFound, runBlocking { withTimeout(20_000) { details.effects.first() } })
    }

    @Test
    fun j9_aFavouriteIsListedUntilRemoved() {
        val favourites = koin.get<FavoriteViewModel>()
        runBlocking { koin.get<FavoriteService>().setFavourite("100014", true) }
        assertTrue(Session.waitFor { favourites.offers.value.map { it.name } == listOf("Woda gazowana 1,5 l") })
        favourites.removeFavorite("100014")
        assertTrue(Session.waitFor { favourites.offers.value.isEmpty() })
    }
}
