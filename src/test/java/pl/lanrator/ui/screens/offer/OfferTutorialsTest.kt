package pl.lanrator.ui.screens.offer

import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lanrator.Session
import pl.lanrator.start.Screen
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.openMain
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** 'Dalej' ends the offer's tutorials ('Filtry', then the price leader's), and the list is the finger's again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OfferTutorialsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    @Test
    fun dalejEndsTheOffersTutorialsAndTheListScrollsAgain() {
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        main.click("Oferta")
        // one tutorial at a time: the filters' one (unless the price leader's starts first) and the price leader's,
        // its row (1) scrolled to the top
        val tutorials = generateSequence { main.text().takeIf { it.contains("Dalej") }?.also { main.click("Dalej") } }.take(3).joinToString()
        assertTrue(tutorials, tutorials.contains("Lider cenowy w koszyku"))
        assertFalse(main.text(), main.text().contains("Dalej"))
        assertFalse(main.text(), Screen(main).shows("WODA NIEGAZOWANA 1,5 L"))
        // a finger's swipe down the list brings its first row back, one up moves it on
        assertTrue(main.text(), Screen(main).scroll(up = true))
        settle()
        assertTrue(main.text(), Screen(main).shows("WODA NIEGAZOWANA 1,5 L"))
        assertTrue(main.text(), Screen(main).scroll())
        settle()
        assertFalse(main.text(), Screen(main).shows("WODA NIEGAZOWANA 1,5 L"))
    }
}
