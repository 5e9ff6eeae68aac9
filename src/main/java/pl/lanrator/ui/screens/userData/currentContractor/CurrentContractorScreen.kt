/*
 * Shows the current contractor and lets the user switch to another one. Contractor and session
 * state come from CurrentContractorViewModel. A change button opens CurrentContractorBottomSheet,
 * and a contractor picked there goes to changeCurrentContractor. When the view model emits
 * NavigateToSync, the screen starts SyncActivity with a deep link back to itself tagged afterSync.
 * deeplinkCurrentContractorScreen reads that tag and rebuilds the back stack beneath this screen
 * instead of just pushing it.
 */
package pl.lanrator.ui.screens.userData.currentContractor

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.navigation.SimpleButtonBottomBar
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.userData.UserDataScreen
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorDetails
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheet
import pl.lanrator.ui.screens.velviLio.VelviLioScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean
import pl.lanrator.ui.theme.White

val deeplinkCurrentContractorScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        CurrentContractorScreen()
    }
    navigate {
        // getQueryParameter returns null when the parameter is absent, and null never equals
        // "afterSync", so a plain link falls through to push.
        if (uri.getQueryParameter("customNavPath") == "afterSync") {
            // The whole stack is replaced so that Back from here leads through UserDataScreen,
            // VelviLioScreen and DashboardScreen. action, cast to Screen, ends up on top.
            navigator.replaceAll(
                listOf(
                    DashboardScreen(),
                    VelviLioScreen(),
                    UserDataScreen(),
                    action as Screen
                )
            )
        } else {
            navigator.push(action as Screen)
        }
    }
}

class CurrentContractorScreen : HurtScreen() {
    @SuppressLint("RememberReturnType")
    @Composable
    override fun Content() {

        val viewModel = koinHurtModel<CurrentContractorViewModel>()
        val currentCurrentContractor by viewModel.currentCurrentContractor.collectAsState()
        val session by viewModel.session.collectAsState()
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val bottomSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val hasInternetConnection by rememberHasInternetConnection()
        // The flag is remembered with the composition, so it starts false again whenever the
        // screen is recomposed from scratch.
        var showNoInternetDialog by remember { mutableStateOf(false) }

        // The Unit key starts collection once for as long as the screen stays composed.
        // collectLatest cancels the handling of an earlier effect if a newer one arrives.
        LaunchedEffect(Unit) {
            viewModel.effects.collectLatest {
                when (it) {
                    is Effect.NavigateToSync -> {
                        // The link points back to this screen and carries customNavPath=afterSync,
                        // which makes the navigate block above rebuild the stack after sync.
                        val uri = Uri.parse(
                            Cfg.deepLinkUri + "?page=currentContractorScreen&customNavPath=afterSync"
                        )
                        // The context must be an Activity here; the cast throws otherwise.
                        // ignoreLimits is passed through unchanged from the effect.
                        return@collectLatest SyncActivity.navigate(
                            context as Activity,
                            uri,
                            it.ignoreLimits
                        )
                    }
                }
            }
        }

        HurtScaffold(
            topBar = {},
            bottomBar = noBottomBar(true)
        ) {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(GrayEF),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                            text = stringResource(R.string.trading_post),
                            color = Gray59,
                            style = StyleBodySmallRegularClean,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(White, RoundedCornerShape(20))
                                    .align(Alignment.CenterVertically),
                            ) {
                                Image(
                                    painterResource(R.drawable.icon_shop),
                                    null,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                )
                            }
                            // currentCurrentContractor is a delegated state property, so Kotlin
                            // cannot smart-cast it after the null check. That is why the ?. and ?:
                            // "" are still needed below.
                            if (currentCurrentContractor?.id != null)
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 8.dp)
                                        .align(Alignment.CenterVertically),
                                    text = currentCurrentContractor?.contractorName ?: "",
                                    color = Black,
                                    style = StyleH4Clean,
                                )
                        }
                        SimpleSpacer(16.dp)
                        if (currentCurrentContractor?.id != null)
                            // The Contractor() fallback only satisfies the non-null parameter
                            // type; the id check above keeps it from being reached in practice.
                            CurrentContractorDetails(contractor = currentCurrentContractor ?: Contractor())
                    }
                    // A null session counts as zero contractors. The button appears only when
                    // online with at least two contractors; for example, a count of 1 hides it.
                    if (hasInternetConnection && (session?.contractorsCount ?: 0) > 1) {
                        SimpleButtonBottomBar(
                            textResId = R.string.trading_post_change,
                            onClick = {
                                scope.launch { bottomSheetState.expand() }
                            }
                        )
                    }
                    // The sheet is always composed and is shown only through bottomSheetState.
                    // Connectivity is checked again at click time, because it may have dropped
                    // since the sheet opened.
                    CurrentContractorBottomSheet(
                        state = bottomSheetState,
                        viewModel = viewModel,
                        onItemClick = { contractor, ignoreLimits ->
                            if (hasInternetConnection)
                                viewModel.changeCurrentContractor(contractor, ignoreLimits)
                            else showNoInternetDialog = true
                        }
                    )
                }
            }
            // Placed outside the Box so the dialog does not depend on the scrolling layout;
            // onPrimary simply clears the flag.
            NoInternetErrorDialogMethodNeedConnection(
                visible = showNoInternetDialog,
                onPrimary = { showNoInternetDialog = false }
            )
        }
    }
}
