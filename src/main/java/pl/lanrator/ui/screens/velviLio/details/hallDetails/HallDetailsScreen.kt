/*
 * Shows the details of the currently selected hall and lets the user switch to another hall.
 * HallDetailsViewModel supplies the loader flag, the current hall and the hall list.
 * VelviLioViewModel receives hall selections and emits UI events, which this screen passes to
 * HallService as a change check. The change button appears only when online with more than one
 * hall. It opens a bottom sheet of halls when the session already holds a hall id and a
 * not-configured dialog otherwise; picking a hall while offline shows a no-internet dialog
 * instead.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.canScroll
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.navigation.BottomBar
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.SimpleButtonBottomBar
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.velviLio.VelviLioUiEvent
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallAddressDetails
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallEmailAndPhoneDetails
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallOpeningHoursDetails
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.domain.utility.rememberHasInternetConnection

/**
 * Screen entry point; all UI and wiring live in Content, which reads both view models and injected
 * services on each composition.
 */
class HallDetailsScreen : HurtScreen(), KoinComponent {

    @SuppressLint("RememberReturnType")
    @Composable
    override fun Content() {
        // This model provides the screen's display state, while storeViewModel below performs the
        // hall change and emits the events handled in the LaunchedEffect.
        val viewModel = koinHurtModel<HallDetailsViewModel>()
        val storeViewModel = koinHurtModel<VelviLioViewModel>()
        val scrollState = rememberScrollState()
        // Delegated state, so the change button and the item-click branch re-evaluate whenever
        // connectivity flips.
        val hasInternetConnection by rememberHasInternetConnection()

        // Each collectAsState recomposes the screen when its flow emits; currentHall and halls may
        // be null and are null-checked below.
        val state by viewModel.state.collectAsState()
        val currentHall by viewModel.currentHall.collectAsState()
        val halls by viewModel.halls.collectAsState()
        val hallService = koinInject<HallService>()
        val userService = koinInject<UserService>()

        // Remembered across recompositions only, so an open dialog is not restored after the
        // screen is recreated.
        var openDialog by remember { mutableStateOf(false) }
        var showNoInternetDialog by remember { mutableStateOf(false) }
        // Shared by the change button, which expands it, and CurrentContractorHallsBottomSheet,
        // which is driven by it.
        val bottomSheetState = rememberBottomSheetState()

        // Coroutines launched here are cancelled when Content leaves composition, so a pending
        // sheet expansion does not outlive the screen.
        val scope = rememberCoroutineScope()

        // The Unit key starts collection once per entry into composition; collectLatest cancels
        // handling of an older event still suspended when a newer one arrives.
        LaunchedEffect(Unit) {
            storeViewModel.uiEventChannel.collectLatest { event ->
                if (event is VelviLioUiEvent.OpenDialogWithNavigateToSync) {
                    // Only OpenDialogWithNavigateToSync events are handled here; every other
                    // VelviLioUiEvent is ignored by this screen. Uri.EMPTY is passed because
                    // no deep link is involved when the change starts from this screen.
                    hallService.verifyChangeRequirement(event.hallId, Uri.EMPTY)
                }
            }
        }

        // The same scrollState feeds the top bar, the bottom bar and the scrolling column. The top
        // bar therefore shows its shadow only after the content has scrolled away from the top.
        HurtScaffold(
            topBar = {
                TopBarWithHeader(
                    scrollState = scrollState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                )
            },
            bottomBar = {
                BottomBar(
                    stateScroll = scrollState,
                )
            },
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(GrayEF)
            ) {
                // SpaceBetween together with the weighted inner column keeps the change button
                // pinned under the scrollable area.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives this column whatever height the button leaves, so scrolling
                    // happens inside it rather than pushing the button off screen.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxSize()
                            .weight(1f)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.selected_hall),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp),
                            color = Gray59,
                            style = styleBodySmallRegularClean,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The hall icon is drawn even when no hall is loaded; only the name
                            // beside it is conditional.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(White, RoundedCornerShape(20))
                                    .align(Alignment.CenterVertically),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                Image(
                                    modifier = Modifier.align(Alignment.Center),
                                    painter = painterResource(id = R.drawable.icon_shopping_hall),
                                    contentDescription = null
                                )
                            }

                            // The name needs a non-null id; if the id exists but the name is null,
                            // orEmpty renders an empty text.
                            if (currentHall?.id != null) {
                                Text(
                                    text = currentHall?.name.orEmpty(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 8.dp)
                                        .align(Alignment.CenterVertically),
                                    color = Black,
                                    style = styleH2Clean,
                                )
                            }
                        }

                        // With a null currentHall, only the header row and the trailing 16dp
                        // spacer are shown.
                        currentHall?.let { hall ->
                            SimpleSpacer(16.dp)
                            HallAddressDetails(
                                street = hall.street,
                                houseNumber = hall.houseNumber,
                                zipCode = hall.postCode,
                                city = hall.city,
                                longitude = hall.longitude,
                                latitude = hall.latitude
                            )
                            SimpleSpacer(16.dp)
                            HallOpeningHoursDetails(
                                hallOpeningHours = hall.schedule,
                            )
                            SimpleSpacer(16.dp)
                            HallEmailAndPhoneDetails(
                                email = hall.email,
                                phoneNumber = hall.phone,
                            )
                            // Adds 60dp of extra bottom space only when the column can actually
                            // scroll, so short content gets no extra gap.
                            if (scrollState.canScroll) {
                                SimpleSpacer(60.dp)
                            }
                        }
                        // Trailing spacer is always added, so the content never ends flush with
                        // the button.
                        SimpleSpacer(16.dp)
                    }
                    // A null list counts as 0. For example, 2 halls while online shows the button,
                    // while 1 hall or any offline state hides it.
                    if (hasInternetConnection && (halls?.size ?: 0) > 1) {
                        SimpleButtonBottomBar(
                            textResId = R.string.change_hall,
                            onClick = {
                                scope.launch {
                                    // The hall list is offered only when the session already has a hall
                                    if (!userService.session.value?.hallId.isNullOrEmpty()) {
                                        // The sheet lists the contractor's halls to choose from.
                                        bottomSheetState.expand()
                                    } else {
                                        // Without a hall id in the session, the not-configured
                                        // dialog for the SelfService basket type is shown instead.
                                        openDialog = true
                                    }
                                }
                            }
                        )
                    }

                    // Always composed; its visibility comes from bottomSheetState. Connectivity is
                    // checked at item-click time, not when the sheet opens.
                    CurrentContractorHallsBottomSheet(
                        bottomSheetState = bottomSheetState,
                        onItemClick = {
                            if (hasInternetConnection) {
                                // The change goes through the store view model, whose resulting UI
                                // events reach the LaunchedEffect above.
                                storeViewModel.setCurrentHallById(it)
                            } else {
                                // Offline selection leaves the current hall unchanged.
                                showNoInternetDialog = true
                            }
                        }
                    )
                    // The dialog is visible only while openDialog is true, so toggling it in
                    // either callback always closes it.
                    ModeNotConfiguredDialog(
                        openDialog,
                        BasketType.SelfService,
                        onBackClick = { openDialog = !openDialog },
                        onDismiss = { openDialog = !openDialog })
                }
            }
            // Not cancelable, so the user cannot dismiss it while state.showLoader is true.
            LoadingDialog(visible = state.showLoader, cancelable = false)
            // Only dismissed by its primary action; the user must pick a hall again once back
            // online.
            NoInternetErrorDialogMethodNeedConnection(
                visible = showNoInternetDialog,
                onPrimary = { showNoInternetDialog = false },
            )
        }
    }
}
