package pl.lanrator.ui.screens.welcome

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lanrator.Session

/** J6: the dashboard (delivery channel, tutorial skipped) shows the stand-in's contractor, deliveries, limit, actions. */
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
}
