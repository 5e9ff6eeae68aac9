/*
 * Shows the synchronization screen of SyncActivity and reacts when the sync state carries a
 * result. A LaunchedEffect collects the view model's state flow. A failed result is stored in
 * local error state, and a successful one navigates to MainActivity with the intent's deeplink.
 * The stored error's cause then picks the UI: an ObsoleteContractorException opens a
 * contractor-change dialog, and a NoContractorsException replaces the content with
 * AppNotReadyComponent. Any other error shows an info dialog that leads to the login activity.
 */
package pl.lanrator.ui.activities.sync

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.synchronization.tasks.NoContractorsException
import pl.lanrator.domain.synchronization.tasks.ObsoleteContractorException
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.activities.login.FenixLoginActivity
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.activities.main.LocalActivity
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.redirect.AppNotReadyComponent
import pl.lanrator.ui.components.sync.ChangeContractorDialog
import pl.lanrator.ui.components.sync.SimpleInfoDialog
import pl.lanrator.ui.components.sync.SyncBox
import pl.lanrator.ui.components.sync.SyncInformationView
import pl.lanrator.ui.theme.White as white
import pl.lanrator.domain.analitics.handlers.firebase.deeplink

class SyncScreen : HurtScreen() {

    @Composable
    override fun Content() {
        // The cast throws ClassCastException unless the screen is hosted by SyncActivity, which
        // supplies the view model.
        val activity = LocalActivity.current as SyncActivity
        val viewModel = activity.viewModel
        val scope = rememberCoroutineScope()
        val state by viewModel.state.collectAsState()
        val service = koinInject<UserService>()
        // Keyed on state, so the derived value is rebuilt for each new state object and always
        // mirrors its current progress.
        val progress by remember(state) {
            derivedStateOf {
                state.progress
            }
        }
        val userReadableStory by remember(state) {
            derivedStateOf {
                state.userReadableStory
            }
        }
        val userReadableHandle by remember(state) {
            derivedStateOf {
                state.userReadableHandle
            }
        }
        // Only the LaunchedEffect below writes this, so it stays null until a failed result
        // arrives.
        var error by remember { mutableStateOf<Throwable?>(null) }
        // The branches test the wrapped cause, not the error itself. An
        // ObsoleteContractorException thrown directly, with no cause, falls through to the generic
        // error dialog.
        val cause = error?.cause
        when {
            cause is ObsoleteContractorException -> ShowChangeContractorDialog(
                contractor = cause.nextAvailableContractor,
                onAccept = {
                    scope.launch {
                        // Stores the suggested contractor first, then finishes and relaunches the
                        // activity with its original intent so the screen starts over.
                        service.updateContractorId(
                            contractorId = cause.nextAvailableContractor.id,
                            businessUnit = cause.nextAvailableContractor.businessUnit
                        )
                        activity.finish()
                        activity.startActivity(activity.intent)
                    }
                },
                onDismiss = {
                    FenixLoginActivity.navigate(activity, activity.intent.deeplink(), closeActivity = false)
                }
            )

            // The obsolete-contractor case is checked first. NoContractorsException is excluded
            // here because the Box below handles it by swapping the whole content.
            error != null && cause !is NoContractorsException -> ShowSyncError(
                e = error,
                activity = activity,
            )
        }
        Scaffold { padding ->
            Box(
                modifier = Modifier
                    .background(color = white)
                    .padding(padding),
                contentAlignment = Alignment.TopStart,
            ) {
                if (error?.cause is NoContractorsException) {
                    AppNotReadyComponent()
                } else {
                    Column {
                        Image(
                            painter = painterResource(R.drawable.ic_logo_with_title),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            contentScale = ContentScale.Fit,
                        )
                        SyncBox(progress, userReadableStory, userReadableHandle)
                        // Takes the remaining column height so SyncInformationView sits at the
                        // bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        SyncInformationView()
                    }
                }
            }
        }
        // The constant key starts the collector once when the screen enters composition, and
        // recomposition does not restart it. collectLatest abandons handling of an older state
        // when a newer one arrives. States whose result is still null are skipped.
        LaunchedEffect("Result") {
            viewModel.state.collectLatest { state ->
                val result = state.result ?: return@collectLatest
                when {
                    result.isFailure -> {
                        error = result.exceptionOrNull()
                    }

                    result.isSuccess -> {
                        MainActivity.navigate(activity, activity.intent.deeplink())
                    }
                }
            }
        }
    }

    /**
     * The dialog is always shown while this is composed, so visibility is decided by the when
     * block in Content. A null contractor name is passed as an empty string.
     */
    @Composable
    private fun ShowChangeContractorDialog(
        contractor: Contractor,
        onAccept: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        ChangeContractorDialog(
            show = true,
            contractorName = contractor.contractorName.orEmpty(),
            contractorId = contractor.id,
            onAccept = onAccept,
            onDismiss = onDismiss
        )
    }

    /**
     * Shows a fixed sync error message rather than the throwable's text. Dismissing it opens the
     * login activity and leaves this activity open.
     */
    @Composable
    private fun ShowSyncError(e: Throwable?, activity: SyncActivity) {
        SimpleInfoDialog(
            title = stringResource(R.string.information),
            name = stringResource(R.string.sync_error),
            isVisible = true,
            onDismiss = { FenixLoginActivity.navigate(activity, activity.intent.deeplink(), closeActivity = false) },
        )
    }
}
