package pl.lanrator.ui

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fendedex.fenix.v1.presentation.FenixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pl.lanrator.R
import pl.lanrator.ui.screens.inbox.list.components.InboxItemsAreEmpty
import pl.lanrator.ui.screens.orderHistory.details.dialogs.NotAllPositionsReplacedInBasketDialog

/** The class path, R and the resource table under Robolectric: a component of the app in an activity. */
@RunWith(RobolectricTestRunner::class)
class ResourcesInActivityTest {

    @Test
    fun emptyInboxShowsItsTextAndIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { InboxItemsAreEmpty() }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(activity.getString(R.string.no_messages)), texts(activity.window.decorView))
    }

    /** Plurals in Compose (a dialog's title), and Fenix's View-based sign-in activity inflating its layouts. */
    @Test
    @Config(qualifiers = "pl")
    fun basketDialogPluralsAndFenixLoginPageShow() {
        val composeActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        composeActivity.setContent {
            NotAllPositionsReplacedInBasketDialog(replacedPositionsCount = 3, notReplacedPositionsCount = 2)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(
                "Zastąpiono pozycji: 3 produkty Nie zastąpiono pozycji: 2 produktów " +
                    "Niektórych produktów nie udało się dodać do koszyka.",
                "Przenieś do koszyka",
                "Zamknij",
            ),
            texts(ShadowDialog.getLatestDialog().window!!.decorView),
        )

        // Fenix as App configures it. Stored app info (as CredentialService keeps it, Base64 JSON): without a server, the login page then stays.
        fun base64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
        RuntimeEnvironment.getApplication().getSharedPreferences(base64("fenix_credentials"), Context.MODE_PRIVATE)
            .edit().putString("fenix.appInfo", base64("""{"contacts":[]}""")).commit()
        // The password-changed flag makes FenixFragment open the login page with its "password changed" box.
        val intent = Intent(RuntimeEnvironment.getApplication(), FenixActivity::class.java)
            .putExtra("fenix_app_changed_from_target_app", true)
        val activity = Robolectric.buildActivity(FenixActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pages = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        val passwordChanged = checkNotNull(
            activity.findViewById<ViewGroup>(com.fendedex.fenix.R.id.fenix_login_password_changed),
        ) { "pages shown: $pages" }
        assertEquals(View.VISIBLE, passwordChanged.visibility)
        assertEquals(
            activity.getString(com.fendedex.fenix.R.string.fenix_login_password_changed),
            (passwordChanged.getChildAt(0) as TextView).text.toString(),
        )
        assertTrue(activity.findViewById<View>(com.fendedex.fenix.R.id.fenix_do_login).isShown)
    }
}

/** The texts that the Compose content under [view] shows, in order. */
fun texts(view: View): List<String> = when (view) {
    is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
