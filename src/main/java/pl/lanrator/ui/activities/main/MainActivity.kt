/*
 * Hosts the Compose UI as the main screen and routes incoming deep links and sync redirects. An
 * intent arriving through onCreate or onNewIntent is stored in deeplinkIntent and consumed by
 * openDeepLink, which onResume also calls, so a pending link is opened once. On resume the
 * activity checks whether synchronization is required and starts a collector that sends the user
 * to SyncActivity when the redirect flag turns true. Key presses are forwarded to the laser
 * scanner service, and each user interaction is registered.
 */
package pl.lanrator.ui.activities.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.domain.deeplinks.preserveScreenState
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.ui.HurtComposeApp
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.screens.scanner.laser.HurtLaserScannerService
import timber.log.Timber
import pl.lanrator.domain.analitics.handlers.firebase.deeplink
import pl.lanrator.domain.analitics.handlers.firebase.deeplinkAndHandleAnalytics

@SuppressLint("viewmodel.usage")
class MainActivity : ComponentActivity(), KoinComponent {

    private val Log = Timber.tag("MainActivity")

    private var deeplinkIntent: Intent? = null
    private var lastHandledIntent: Intent? = null
    private var redirectJob: Job? = null

    internal val viewModel: MainActivityViewModel by viewModel()
    private val applicationService: ApplicationService by inject()
    private val syncService: SyncService by inject()

    val interactions: UserInteractions by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept so that openDeepLink, run after the content is set, can open the link this intent
        // carries.
        deeplinkIntent = intent
        HurtLaserScannerService.attach(this)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Cfg.Flags.printDeepLinks) {
            viewModel.deeplinksService.listRegisteredDeepLinks()
        }

        applicationService.updateWorkflow(Workflow.Main)

        // The activity is provided through LocalActivity so composables under HurtComposeApp can
        // reach it.
        setContent {
            CompositionLocalProvider(
                LocalActivity provides this@MainActivity,
            ) {
                HurtComposeApp(viewModel)
            }
        }
        openDeepLink()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner service sees the key press first, and the event still goes through the
        // default handling, whose result is returned.
        HurtLaserScannerService.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deeplinkIntent = intent
        openDeepLink()
    }

    @SuppressLint("TimberArgCount")
    override fun onResume() {
        super.onResume()
        Log.w("Resumed $this")

        Log.w("Checking synchronization requirements ${syncService.shouldSync.value}")
        // A required sync opens SyncActivity at once, before the redirect collector and the deep
        // link below are set up.
        if (syncService.shouldSync.value.isRequired) {
            Cfg.Flags.syncCurrentVersion.value = "required on resume date changed"
            SyncActivity.navigate(this@MainActivity)
        }

        // A new collector is launched on every resume and replaces the previous one, so only one
        // collector watches the flag at a time.
        redirectJob?.cancel()
        redirectJob = lifecycleScope.launch {
            Cfg.Flags.redirectToSyncActivity.collectLatest {
                if (it) {
                    // The flag is reset before navigating so the same true value does not redirect
                    // twice, and the activity's current link is passed on to SyncActivity.
                    Cfg.Flags.redirectToSyncActivity.value = false
                    SyncActivity.navigate(this@MainActivity, this@MainActivity.intent.deeplink())
                }
            }
        }

        openDeepLink()
    }

    private fun openDeepLink() {
        // Returns at once when nothing is pending, and the field is cleared before launching, so
        // the calls from onCreate and the onResume that follows open the link only once.
        val intent = deeplinkIntent ?: return

        deeplinkIntent = null
        lastHandledIntent = intent

        lifecycleScope.launch {
            // The link opens 100 ms later on the lifecycle scope, so it is dropped if the activity
            // is destroyed within that time.
            delay(100)
            viewModel.deeplinksService.openDeepLink(intent.deeplinkAndHandleAnalytics())
            // Clear the activity's own intent so the link is not opened again
            this@MainActivity.intent.replaceExtras(Bundle())
            this@MainActivity.intent.action = ""
            this@MainActivity.intent.data = null
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Touch, key and trackball events all reach registerNew through this callback.
        interactions.registerNew()
    }

    companion object {
        /**
         * Starts MainActivity with the given link and the caller's extras, then finishes the
         * caller. A link whose preserveScreenState is true brings an existing instance to the
         * front, while any other link, including null, clears the activities above it.
         */
        fun navigate(context: Activity, link: Uri?) {
            val extras = context.intent?.extras
            val main = Intent(context, MainActivity::class.java)
            main.data = link
            main.flags =
                if (link?.preserveScreenState == true) Intent.FLAG_ACTIVITY_REORDER_TO_FRONT else Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (extras != null) {
                main.putExtras(extras)
            }
            context.startActivity(main)
            context.finish()
        }
    }
}
