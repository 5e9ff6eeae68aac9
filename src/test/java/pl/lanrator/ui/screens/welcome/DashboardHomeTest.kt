package pl.lanrator.ui.screens.welcome

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lanrator.Session
import pl.lanrator.initFirebase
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
}
