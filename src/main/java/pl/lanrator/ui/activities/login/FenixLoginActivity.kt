/*
 * Hosts the Fenix login screen and sends the user on to SyncActivity once a session exists.
 * onCreate first tries to skip the login page, either because of a config flag or because a
 * deeplink asks to preserve screen state; only when neither path returns does it mark the workflow
 * as Login and render FenixUi. FenixUi gets the launch mode and auto-login extras read from the
 * intent, plus callbacks into this activity. When Fenix reports a result, onFenixResult runs
 * afterLogin, which saves credentials and updates the session for an online Authorized state. It
 * then forwards the intent's deeplink to SyncActivity, and the companion navigate builds the
 * intent that carries those extras.
 */
package pl.lanrator.ui.activities.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ComponentCaller
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.domain.user.LoggedCredentials
import com.fendedex.fenix.v2.presentation.FenixLaunchMode
import com.fendedex.fenix.v2.presentation.FenixUi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.fenix.FenixErrorEvent
import pl.lanrator.domain.deeplinks.preserveScreenState
import pl.lanrator.domain.services.SecurityService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.ui.activities.main.LocalActivity
import pl.lanrator.ui.activities.sync.SyncActivity
import timber.log.Timber
import pl.lanrator.domain.analitics.handlers.firebase.deeplink

@SuppressLint("viewmodel.usage")
class FenixLoginActivity : FragmentActivity(), KoinComponent {
    private val Log = Timber.tag("FenixLoginActivity")

    val viewModel: LoginActivityViewModel by viewModel()
    val analitycs: AnaliticsService by inject()
    val securityService: SecurityService by inject()
    private val applicationService: ApplicationService by inject()

    /**
     * Offline Authorized states return unchanged without saving anything. Online ones go through
     * doAfterLogin, whose false result is mapped to Exception. Every other state passes through
     * untouched.
     */
    private suspend fun afterLogin(state: FenixAuthState): FenixAuthState {
        if (state is FenixAuthState.Authorized) {
            if (state.offline) {
                return state
            } else {
                if (!doAfterLogin(state)) return FenixAuthState.Exception
            }
        }
        return state
    }

    /**
     * Any missing user field becomes an empty string. The same three values go both to the Fenix
     * credential store, keeping its current remember setting, and to the view model session.
     */
    private fun doAfterLogin(state: FenixAuthState.Authorized): Boolean {
        val user = state.user
        Fenix.credentials.save(
            LoggedCredentials(
                user?.login ?: "",
                user?.token ?: "",
                user?.response?.tokenResponse?.refreshToken ?: ""
            ),
            Fenix.credentials.remember
        )

        viewModel.updateUserSession(
            user?.login ?: "",
            user?.token ?: "",
            user?.response?.tokenResponse?.refreshToken ?: ""
        )
        return true
    }

    suspend fun onFenixResult(state: FenixAuthState?) {
        state?.let { afterLogin(it) }

        if (state is FenixAuthState.Authorized) {
            // Passes on the deeplink from the intent that launched this activity so SyncActivity
            // can continue to it.
            SyncActivity.navigate(this, intent.deeplink())
        } else if (state is FenixAuthState.ShowIncomingRequirePassChange) {

        } else if (state is FenixAuthState.UnAuthorized) {

        } else if (state is FenixAuthState.Error) {

        } else if (state is FenixAuthState.AccountBlockedFromApi) {

        } else if (state is FenixAuthState.ApplicationAccessLost) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars, so the UI must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The skip needs both the flag and the view model's approval. Returning here also skips
        // the workflow update and setContent below.
        if (Cfg.Flags.loginSkip && viewModel.canSkipLoginPage()) {
            SyncActivity.navigate(this, intent.deeplink())
            return
        }

        // Like the skip above, this path returns after navigating, so the workflow update and
        // setContent do not run.
        intent.deeplink()?.let {
            // Only considered when the intent carries a deeplink. Both preserveScreenState and
            // canSkipLoginPage must hold, otherwise the login UI is shown.
            if (it.preserveScreenState) {
                if (viewModel.canSkipLoginPage()) {
                    SyncActivity.navigate(this, intent.deeplink())
                    return
                }
            }
        }
        
        // Update workflow when user reaches login screen
        applicationService.updateWorkflow(Workflow.Login)

        // A missing extra, or one of another type, yields null, which falls back to
        // FenixLaunchMode.Login below.
        val launchMode = intent.getSerializableExtra("launchMode") as? FenixLaunchMode
        // Without the extra, auto login is allowed; only an explicit false switches to prefilling
        // the login and password.
        val autoLoginAllowed = intent.getBooleanExtra("autoLoginAllowed", true)

        setContent {
            CompositionLocalProvider(LocalActivity provides this@FenixLoginActivity) {
                // The check runs inside composition, so a failed security result crashes the
                // activity instead of showing the login UI.
                if (securityService.isAppAllowedToRunNormally() != SecurityService.Result.Success) {
                    throw IllegalStateException()
                }
                // Config and events are copies of the global Fenix ones with only the listed
                // fields replaced. For example, autoLoginAllowed false gives
                // FILL_LOGIN_AND_PASSWORD. A successful password change relaunches this activity
                // in AfterChangePassword mode.
                FenixUi(
                    launchMode = launchMode ?: FenixLaunchMode.Login,
                    config = Fenix.config.copy(
                        rememberMode = if(autoLoginAllowed) FenixRememberMode.AUTO_LOGIN
                        else FenixRememberMode.FILL_LOGIN_AND_PASSWORD),
                    events = Fenix.events.copy(
                        onFenixResult = ::onFenixResult,
                        sessionExpired = { },
                        isActionAllowed = { action ->
                            when (action) {
                                FenixAction.Login -> {
                                    true
                                }

                                FenixAction.RemindPassword -> {
                                    true
                                }

                                // Registration is the only action refused here; login and password
                                // reminder stay available.
                                FenixAction.CallbackRegister -> {
                                    false
                                }
                            }
                        },
                        changePasswordSuccessCallback = {
                            navigate(this, launchMode = FenixLaunchMode.AfterChangePassword)
                        },
                        onErrorViewShown = { context ->
                            analitycs.report { FenixErrorEvent(context) }
                        },
                        saveDownloadReport = {
                            viewModel.saveDownloadReport()
                        },
                        checkValidVersion = {
                            viewModel.checkValidVersion()
                        }
                    )
                )
            }
        }
    }

    /**
     * setIntent is not called, so intent keeps returning the intent that created this activity.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
    }


    companion object {
        /**
         * Defaults open the plain login screen with auto login and finish the calling activity.
         */
        fun navigate(
            context: Activity,
            link: Uri? = null,
            launchMode: FenixLaunchMode? = null,
            closeActivity: Boolean = true,
            autoLoginAllowed: Boolean = true
        ) {
            val intent = Intent(context, FenixLoginActivity::class.java)
                .putExtra("launchMode", launchMode)
                .putExtra("autoLoginAllowed", autoLoginAllowed)
            // CLEAR_TOP removes activities above an existing instance of this activity in the
            // task; every other mode uses no flags.
            intent.flags = if (launchMode == FenixLaunchMode.AfterChangePassword) {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                0
            }
            // onCreate reads the deeplink back from the data set here; a null link means no
            // deeplink.
            intent.data = link
            context.startActivity(intent)
            // With the default true, the caller is finished, so back does not return to it.
            if (closeActivity) context.finish()
        }
    }
}
