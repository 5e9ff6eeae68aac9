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
import pl.lanrator.ui.screens.welcome.text

/** A tutorial sheet's close icon ends the offer's tutorial as 'Dalej' does (OfferTutorialsTest; a class of its own: one MainActivity per JVM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OfferTutorialsCloseIconTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    @Test
    fun theCloseIconEndsTheOffersTutorialsAndTheListScrollsAgain() {
        val main = openMain()
        main.click("Dostawa")
        main.click("Pomiń")
        main.click("Oferta")
        // each tutorial sheet's close icon (the top window's last `#N [()]`) ends it, and the next one follows
        val closeIcon = Regex("""(#\d+) \[\(\)]""")
        val tutorials = generateSequence { main.text().takeIf { it.contains("Dalej") }?.also { main.click(closeIcon.findAll(it).last().groupValues[1]) } }.take(3).joinToString()
        assertTrue(tutorials, tutorials.contains("Lider cenowy w koszyku"))
        assertFalse(main.text(), main.text().contains("Dalej"))
        assertTrue(main.text(), Screen(main).scroll())
    }
}
