package pl.lanrator.ui.screens.welcome

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lanrator.Session
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.initFirebase
import pl.lanrator.ui.components.popup.banner.BannerPopup
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxViewModel

/** The dashboard (delivery channel, tutorial skipped) shows the stand-in's contractor, deliveries, limit, actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class DashboardHomeTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
    }

    @Test
    fun dashboardShowsTheContractorDeliveriesCreditLimitAndTradingAction() {
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        // standin-data.json: contractor 4000123, its two deliveries, credit limit 15 600 of 20 000, a trading action
        val shown = listOf("Sklep Spożywczy Pod Lipą Sp. z o.o.", "Status dostaw 2", "15 600,00", "od 20 000,00", "Letnia akcja napojowa")
        repeat(10) { if (!shown.all { main.text().contains(it) }) settle() }
        shown.forEach { assertTrue(main.text(), main.text().contains(it)) }
    }

    @Test
    fun saleStatisticsBoxShowsWhatItsOwnSyncFetched() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn("handlowiec@example.pl", "Handel123!")
        Session.online()
        // No statistics stored yet: the box fetches them and shows the orders' total.
        val box = GlobalContext.get().get<DashboardSaleStatisticsBoxViewModel>().apply { init() }
        assertTrue("${box.state.value}", Session.waitFor(30.0) { box.state.value.totalNetValueForContractors > 0.0 })
    }

    /** Each page of the banner popup shows its banner. */
    @Test
    fun bannerPopupShowsTheBanner() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        val banner = Banner(id = "B1", htmlContent = "<p>Nowości w ofercie</p>")
        val popup = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This JVM's first composition kept the first test's Koin: the popup gets this one's.
        popup.setContent { KoinContext(GlobalContext.get()) { Navigator(object : Screen { override val key = "popup"
            @Composable override fun Content() { BannerPopup(onClose = {}, bannerData = listOf(banner), isVisible = true) } }) } }
        settle()
        assertTrue(popup.text(), popup.text().contains("Nowości w ofercie"))
    }
}
