/*
 * Entry activity that decides whether data synchronization must run before the main screen. On
 * creation it either shows the sync screen, driven by a Koin view model that survives recreation,
 * or forwards straight to MainActivity with the intent's deeplink. The companion navigate
 * relaunches this activity from another one, copies that activity's extras and link, and finishes
 * the caller.
 */
package pl.lanrator.ui.activities.sync

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowCompat
import cafe.adriel.voyager.navigator.Navigator

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.Cfg
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.ui.activities.main.LocalActivity
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.components.navigation.LeobizRedirectionContractor
import pl.lanrator.ui.theme.HurtTheme

import timber.log.Timber

import pl.lanrator.domain.analitics.handlers.firebase.deeplink

@SuppressLint("viewmodel.usage")
class SyncActivity : ComponentActivity(), KoinComponent {

    private val Log = Timber.tag("SyncActivity")
    val viewModel: SyncActivityViewModel by viewModel()
    private val applicationService: ApplicationService by inject()

    @Composable
    fun Content() {
        // LocalActivity lets screens inside the Navigator reach this activity.
        CompositionLocalProvider(LocalActivity provides this) {
            HurtTheme {
                Navigator(SyncScreen())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Reading shouldSync here creates the lazily obtained view model before either branch
        // runs.
        Log.w("Checking synchronization requirements ${viewModel.shouldSync}")

        if (lastNonConfigurationInstance != null) {
            // A recreated instance keeps the sync already running in the retained view model.
            WindowCompat.setDecorFitsSystemWindows(this.window, true)
            setContent {
                Content()
            }
            return
        }

        // Defaults to false when the intent lacks the extra.
        val forceSync = intent.getBooleanExtra("ignoreLimits", false)
        val navigatingFromLeobiz = Cfg.Flags.changeUserAfterRedirectionFromLeobiz.value.forceSync
        // Sync runs when a Leobiz redirect asks for it, when sync is required and skipping is off,
        // or when a hall change forces it. For example, a required sync with syncSkip true and
        // both force flags false goes to MainActivity.
        if (navigatingFromLeobiz || (viewModel.shouldSync.isRequired && !Cfg.Flags.syncSkip) || Cfg.Flags.syncAfterChangeHallForce) {
            // Both force flags are cleared before starting, so a later onCreate does not sync
            // again for the same redirect or hall change.
            Cfg.Flags.changeUserAfterRedirectionFromLeobiz.value = Cfg.Flags.changeUserAfterRedirectionFromLeobiz.value.copy(forceSync = false)
            Cfg.Flags.syncAfterChangeHallForce = false

            // The ignoreLimits extra is passed on as the sync's forceSync argument.
            viewModel.startSync(forceSync)
            applicationService.updateWorkflow(Workflow.Synchronization)
            // Decor fitting was turned off at the top of onCreate; the sync screen turns it back
            // on.
            WindowCompat.setDecorFitsSystemWindows(this.window, true)
            setContent {
                Content()
            }
        } else {
            // No sync is needed, so the deeplink read from this intent goes straight to
            // MainActivity.
            MainActivity.navigate(
                this,
                link = intent.deeplink()
            )
        }
    }

    companion object {
        fun navigate(context: Activity, link: Uri? = null, ignoreLimits: Boolean = false) {
            // Extras of the calling activity are copied after ignoreLimits is put. An ignoreLimits
            // extra already among them therefore overrides the new value.
            val extras = context.intent?.extras

            val syncIntent = Intent(context, SyncActivity::class.java).apply {
                putExtra("ignoreLimits", ignoreLimits)
                extras?.let { putExtras(it) }
                // A null link leaves the intent without data.
                data = link
            }
            context.startActivity(syncIntent)
            // Finishing the caller removes it from the back stack beneath this activity.
            context.finish()
        }
    }
}
