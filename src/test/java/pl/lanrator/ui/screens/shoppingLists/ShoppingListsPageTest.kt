package pl.lanrator.ui.screens.shoppingLists

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.R
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.start.Screen
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** Shopping lists as a user runs them (own class: one MainActivity per JVM): the lists page's naming sheet. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsPageTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
    }

    /** "Create shopping list" opens the naming sheet; a name typed enables "Zapisz listę", which makes the list. */
    @Test
    fun theNamingSheetMakesAList() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lanrator://onehurt?page=shoppingListsScreen")))
        settle()
        val main = controller.get()
        main.click("Create shopping list")
        Screen(main).type("Wpisz nazwę nowej listy", "Słodycze")
        settle()
        val save = RuntimeEnvironment.getApplication().getString(R.string.shopping_list_save)
        val shown = WindowManagerGlobal.getInstance().windowViews.flatMap { roots(it) }
        assertTrue(main.text(), shown.flatMap { texts(it) }.contains(save) && !shown.flatMap { disabled(it) }.contains(save))
        main.click(save)
        assertTrue(Session.waitFor { StandInServer.state!!.shoppingLists.any { it.str("Name") == "Słodycze" } })
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The texts of the disabled controls. */
    private fun disabled(node: SemanticsNode): List<String> =
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) texts(node) else node.children.flatMap { disabled(it) }
}
