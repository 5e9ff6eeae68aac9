package com.fendedex.fenix.v2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.presentation.FenixLaunchMode
import com.fendedex.fenix.v2.presentation.FenixUi
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmail
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.lanrator.FenixEctConfig
import pl.lanrator.standin.StandInServer
import pl.lanrator.start.Screen

/**
 * Fenix v2's sign-in screens against the LOGIN stand-in, hosted as FenixLoginActivity hosts FenixUi: Fenix set up
 * as App.configureFenix does, the config with auto-login, the events with the activity's result handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FenixUiTest {

    private val app = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<FenixAuthState>()
    private var shown: ActivityController<ComponentActivity>? = null
    private val activity get() = shown!!.get()
    private val server get() = StandInServer.state!!

    @Before
    fun setUp() {
        System.setProperty("lanrator.server", StandInServer.start())
        // App.configureFenix's config, without App's events (they import logins from sibling apps)
        val config = Fenix.config
        Fenix.init(app)
        Fenix.configure(config, FenixUiConfig(appLogo = FenixEctConfig.config.appLogo))
        Fenix.logoutBlocking()
        // the device is online (Fenix asks ConnectivityManager before sending a password)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun tearDown() {
        shown?.pause()?.stop()?.destroy()
        // Compose's AndroidUiDispatcher.Main lives on across tests: it must not end with a callback unrun
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    /** A wrong password is refused with the server's message shown; the right one is Authorized, its token stored. */
    @Test
    fun logIn() {
        open(FenixLaunchMode.Login)
        logIn("klient@example.pl", "Zle-haslo1")
        assertTrue(results.last() is FenixAuthState.UnAuthorized)
        assertTrue(text(), text().contains("Nieprawidłowy login lub hasło."))

        logIn("klient@example.pl", "Klient123!")
        assertTrue(results.last() is FenixAuthState.Authorized)
        assertEquals("klient@example.pl", server.sessions[Fenix.credentials.logged?.token]?.get("login")?.asString)
    }

    /** Password remind (e-mail, code, new password), password change when signed in, account deletion. */
    @Test
    fun remindChangeAndDeleteAccount() {
        open(FenixLaunchMode.PasswordRemind)
        click(R.string.fenix_choose_verification_method_email)
        click(R.string.fenix_button_next)
        type(R.string.fenix_remind_email_label, "klient@example.pl")
        click(R.string.fenix_next)
        settle { server.resetCodes.isNotEmpty() && shows(R.string.fenix_remind_password_sent_email_title) }
        type(R.string.fenix_remind_password_enter_code, server.resetCodes.values.single().second)
        click(R.string.fenix_password_remind_confirm)
        settle { text().contains("Co najmniej 8 znaków") } // the stand-in's password rules
        setNewPassword("Nowe-haslo1")
        assertEquals("Nowe-haslo1", server.user("klient@example.pl")?.get("password")?.asString)

        open(FenixLaunchMode.Login)
        logIn("klient@example.pl", "Nowe-haslo1")
        open(FenixLaunchMode.ChangePassword)
        type(R.string.fenix_change_password_old_password_label, "Nowe-haslo1")
        setNewPassword("Inne-haslo2")
        assertEquals("Inne-haslo2", server.user("klient@example.pl")?.get("password")?.asString)

        open(FenixLaunchMode.Login)
        logIn("klient@example.pl", "Inne-haslo2")
        open(FenixLaunchMode.DeleteAccountLoginRequired)
        type(R.string.fenix_login, "klient@example.pl")
        type(R.string.fenix_password, "Inne-haslo2")
        click(R.string.fenix_login)
        settle { shows(R.string.fenix_delete_account_and_account) }
        click(R.string.fenix_delete_account_and_account)
        click(R.string.fenix_delete)
        settle { shows(R.string.fenix_deleting_header) }
        assertTrue("klient@example.pl" in server.revokedUsers)
    }

    /** Log out (Fenix.logout(), as UserDataViewModel and ContractorViewModel call it) clears the session. */
    @Test
    fun logOut() {
        open(FenixLaunchMode.Login)
        logIn("handlowiec@example.pl", "Handel123!")
        assertTrue(results.last() is FenixAuthState.Authorized)

        runBlocking { Fenix.logout() }
        assertNull(Fenix.credentials.logged)
        assertNull(Fenix.user)
        open(FenixLaunchMode.Login)
        settle()
        assertEquals(1, results.size) // no sign-in by itself
        assertTrue(text(), Screen(activity).fields().all { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() })
    }

    /** On the code screen, the link back leaves it: back from the reminder's first step does not bring it again. */
    @Test
    fun remindLinkBackLeavesTheCodeScreen() {
        open(FenixLaunchMode.PasswordRemind)
        click(R.string.fenix_choose_verification_method_email)
        click(R.string.fenix_button_next)
        type(R.string.fenix_remind_email_label, "klient@example.pl")
        click(R.string.fenix_next)
        settle { shows(R.string.fenix_remind_password_sent_email_title) }
        click(R.string.fenix_remind_password_sent_go_back)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(text(), shows(R.string.fenix_choose_verification_method_email))
    }

    /** Contact rows: on a device with no dialer or mail app a tap on the phone or the e-mail leaves the app running. */
    @Test
    fun contactRowsWithoutDialerOrMailApp() {
        shown = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shadowOf(app).checkActivities(true)
        activity.setContent { FenixPhoneAndEmail(phone = "+48225550100", email = "biuro@example.pl") }
        settle { text().isNotEmpty() }
        click(R.string.fenix_contact_phone)
        click(R.string.fenix_contact_email)
        assertTrue(text(), shows(R.string.fenix_contact_email))
    }

    private fun open(launchMode: FenixLaunchMode) {
        shown?.pause()?.stop()?.destroy()
        shown = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.setContent {
            FenixUi(
                launchMode = launchMode,
                config = Fenix.config.copy(rememberMode = FenixRememberMode.AUTO_LOGIN),
                events = Fenix.events.copy(onFenixResult = { results += it }),
            )
        }
        settle { text().isNotEmpty() }
        // The login screen asks once about push notifications (a dialog over the screen): no.
        if (shows(R.string.fenix_notification_push_permission_dialog_title)) onScreen { it.click("Modal.Cancel") }
    }

    private fun logIn(login: String, password: String) {
        val count = results.size
        type(R.string.fenix_login, login)
        type(R.string.fenix_password, password)
        click(R.string.fenix_login)
        settle { results.size > count }
        settle()
    }

    /** Types the new password twice and sends it; the stand-in's answer shows the "password changed" dialog. */
    private fun setNewPassword(password: String) {
        type(R.string.fenix_change_password_new_password_label, password)
        type(R.string.fenix_change_password_repeat_password_label, password)
        click(R.string.fenix_change_password_do_change)
        settle { shows(R.string.fenix_change_password_dialog_header) }
    }

    private fun text() = Screen(activity).text()

    private fun shows(id: Int) = text().contains(app.getString(id))

    /** Types into the field under the label [label] (the first field from the label on). */
    private fun type(label: Int, value: String) = onScreen { screen ->
        val nodes = screen.windows.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
        val at = nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(label) } }
        val field = nodes.drop(at).firstOrNull { it.config.contains(SemanticsActions.SetText) } ?: error("no field \"${app.getString(label)}\"")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    private fun click(id: Int) = onScreen { it.click(app.getString(id)) }

    /** Acts on the screen (with its text in the message when that fails), then lets the app answer. */
    private fun onScreen(action: (Screen) -> Unit) {
        runCatching { action(Screen(activity)) }.onFailure { throw AssertionError(it.message + " in:\n" + text(), it) }
        settle()
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Runs the main looper in step with real time (OkHttp and coroutines run on their own threads): 0.5 s, then until [done] (at most 15 s). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun settle(done: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        while (waited < 500 || (!done() && waited < 15_000)) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(50))
            // Robolectric draws nothing, so Compose lays out only when asked to, as its test rule does
            Screen(activity).windows.flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
            waited += 50
        }
    }
}
