package pl.lanrator.ui.screens.debug

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentDialog
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.domain.filters.Query
import pl.lanrator.start.Screen
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.openMain
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** The debug screen's flags and deep-link tabs work, and a mock page opens from its deep-link list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DebugScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    @Test
    fun theFlagsTabShowsTestPagesAndAMockPageOpensFromTheDeepLinks() {
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse("lanrator://onehurt?page=debugScreen")))
        settle()
        listOf("Actions", "Deep links", "Flags", "Db Viewer").forEach { assertTrue(main.text(), main.text().contains(it)) }
        // Without Google Play services there is no FCM token: the dialog shows why.
        main.click("Show Firebase Messaging Token")
        assertTrue(Session.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(main.text(), Screen(main).text().contains("MISSING_INSTANCEID_SERVICE"))
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        settle()

        main.click("Flags")
        Screen(main).let { it.typeInto(it.fields().single(), "test.pages") }
        settle()
        main.click("Debug show test pages")
        assertTrue(Cfg.Flags.debugShowTestPages)

        main.click("Deep links")
        Screen(main).let { it.typeInto(it.fields().single(), "Tabs") }
        settle()
        main.click("Mock Tabs Screen")
        assertTrue(main.text(), main.text().contains("3 Tabs"))
    }

    @Test
    fun theDbViewerSortsFromTheFirstRowAfterALaterPageLoaded() {
        val viewer = GlobalContext.get().get<DebugDatabaseViewModel> { parametersOf(Query(from = "sqlite_master")) }
        assertTrue(Session.waitFor { viewer.queriedTable.value.items.size == 100 })
        // a row near the end of the first page shown loads the next page
        viewer.checkLoadMore(95)
        assertTrue(Session.waitFor { viewer.queriedTable.value.items.size > 100 })
        viewer.sort("name")
        assertTrue(Session.waitFor { viewer.queriedTable.value.items.isNotEmpty() })
        val first = viewer.dbService.readableDatabase().query("SELECT name FROM sqlite_master ORDER BY name LIMIT 1").use { it.moveToFirst(); it.getString(0) }
        assertEquals(first, viewer.queriedTable.value.items.first()["name"])
    }
}
