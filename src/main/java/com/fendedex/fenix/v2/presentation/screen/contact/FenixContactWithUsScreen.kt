/*
 * Renders a contact screen that can show a lock-styled alert explaining why the user landed here.
 * Below the alert, the user picks a location from an inline selector or a bottom sheet, and the
 * choice loads technical-support entries from the view model. Locations and support entries are
 * view-model flows collected as Compose state. Both selectors get the same selectedLocation holder
 * and call the same view-model lookup with the location's name. The incoming contactMessage sets
 * the alert text and also decides where back navigation goes, and the location sheet is collapsed
 * each time the lifecycle reaches RESUMED.
 */
package com.fendedex.fenix.v2.presentation.screen.contact

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixErrorAlert
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.components.bottomSheet.fenixRememberBottomSheetState
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocation
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixTechnicalSupportList
import com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet.FenixSelectLocationBottomSheet
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4 as fenixStyleH4
import com.fendedex.fenix.v2.presentation.theme.FenixStyleLinkSmall as fenixStyleLinkSmall
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixGrayEF as fenixGrayEF

@Composable
fun FenixContactWithUsScreen(
    contactMessage: FenixContactMessage?,
    credentials: FenixLoginCredentials?,
) {
    val scope = rememberCoroutineScope()
    val navigator = LocalFenixNavigator.current

    val context = LocalContext.current

    // Obtained through viewModel(), so the instance and its flows belong to the nearest
    // ViewModelStoreOwner and survive recomposition instead of being rebuilt each frame.
    val viewModel = viewModel<FenixContactWithUsScreenViewModel>()
    val locations by viewModel.locations.collectAsState()
    val technicalSupport by viewModel.technicalSupport.collectAsState()

    // Initialised once from whether a message was passed, because remember has no key. A later
    // change to contactMessage refreshes the text through the effect below but does not toggle the
    // alert's visibility.
    val showRedAlert = remember { mutableStateOf(contactMessage != null) }

    val selectedLocation = remember { mutableStateOf<FenixLocation?>(null) }

    // Both strings start empty and are filled by the LaunchedEffect on contactMessage. The first
    // frame with a message therefore composes the alert with blank text until the effect has run.
    val errorTitle = remember { mutableStateOf("") }
    val errorDescription = remember { mutableStateOf("") }

    val selectLocationSheetState = fenixRememberBottomSheetState()

    // Wrapped in scope.launch because these actions are called from plain, non-suspending click
    // and back callbacks.
    val selectOnMapAction = { scope.launch { selectLocationSheetState.expand() } }
    val backAction = {
        scope.launch {
            // When a message was passed, back goes to Login through navigateAndClean, carrying the
            // credentials this screen received (possibly null). Otherwise it only calls
            // navigateUp.
            if (contactMessage != null) {
                navigator.navigateAndClean(FenixDestination.Login(credentials = credentials))
            } else {
                navigator.navigateUp()
            }
        }
    }

    // Sends the system back gesture through the same backAction as the top-bar arrow, so both
    // paths pick the destination the same way.
    BackHandler {
        backAction.invoke()
    }

    // Collapse the location sheet whenever the screen is resumed
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Keyed on lifecycleState, so the effect reruns on every lifecycle transition. Only RESUMED
    // collapses the sheet; for example, leaving with the sheet open and coming back returns to a
    // collapsed sheet.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            selectLocationSheetState.collapse()
        }
    }

    // Keyed on contactMessage, so a different message from the caller recomputes the strings. Null
    // clears both strings. AccountBlockedNoMoreRetry and AccountBlockedLimitReached share a title
    // but use different descriptions, while AccountBlockedByApi and ApplicationAccessLost share
    // the logout title.
    LaunchedEffect(contactMessage) {
        when (contactMessage) {
            null -> {
                errorTitle.value = ""
                errorDescription.value = ""
            }

            FenixContactMessage.AccountBlockedByApi -> {
                errorTitle.value = context.getString(R.string.fenix_logout)
                errorDescription.value = context.getString(R.string.fenix_logout_account_blocked)
            }

            FenixContactMessage.AccountBlockedNoMoreRetry -> {
                errorTitle.value = context.getString(R.string.fenix_message_account_blocked_title)
                errorDescription.value =
                    context.getString(R.string.fenix_message_account_blocked_message)
            }

            FenixContactMessage.AccountBlockedLimitReached -> {
                errorTitle.value = context.getString(R.string.fenix_message_account_blocked_title)
                errorDescription.value =
                    context.getString(R.string.fenix_message_account_blocked_message_alt)
            }

            FenixContactMessage.ApplicationAccessLost -> {
                errorTitle.value = context.getString(R.string.fenix_logout)
                errorDescription.value = context.getString(R.string.fenix_logout_access_lost)
            }

            FenixContactMessage.ApplicationAccessLostLoginRefresh -> {
                errorTitle.value = context.getString(R.string.fenix_message_access_lost_title)
                errorDescription.value =
                    context.getString(R.string.fenix_message_access_lost_message)
            }
        }
    }

    FenixScaffold(topBar = {
        FenixTopBar(
            true,
            false,
            onBackClick = { backAction() },
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = fenixGrayEF)
                .verticalScroll(rememberScrollState()),
        ) {
            // White header block that sits on top of the gray scrolling background. It holds the
            // title, the optional alert, the inline selector and the map link.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(top = 20.dp, bottom = 24.dp),
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.fenix_contact_with_us_title),
                    style = fenixStyleH2,
                )

                // Visibility depends only on showRedAlert, not on whether the title and
                // description strings have been filled yet.
                if (showRedAlert.value) {
                    FenixErrorAlert(
                        modifier = Modifier.padding(top = 24.dp),
                        iconRes = R.drawable.fenix_icon_lock,
                        title = errorTitle.value,
                        subtitle = errorDescription.value,
                    )
                }

                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp),
                    text = stringResource(id = R.string.fenix_contact_with_us_choose_location),
                    style = fenixStyleH4,
                )

                // Remembered with viewModel as the key, so recompositions pass the same lambda
                // instance to FenixSelectLocation. It forwards the non-null location's name to
                // getTechnicalSupportByVoivodship.
                val onLocationSelected = remember(viewModel) {
                    { location: FenixLocation -> viewModel.getTechnicalSupportByVoivodship(location.name) }
                }

                FenixSelectLocation(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    locations = locations,
                    selectedLocation = selectedLocation,
                    onSelected = onLocationSelected,
                )

                // The text acts as a link without a ripple. Tapping it runs selectOnMapAction,
                // which expands the location bottom sheet.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .fenixClickableNoRipple { selectOnMapAction.invoke() },
                    text = stringResource(id = R.string.fenix_contact_with_us_select_on_map),
                    style = fenixStyleLinkSmall,
                )
            }
            // Hidden while the support list is null or empty. orEmpty satisfies the list
            // parameter, and during the exit animation the list may already be empty.
            AnimatedVisibility(visible = !technicalSupport.isNullOrEmpty()) {
                FenixTechnicalSupportList(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    technicalSupport = technicalSupport.orEmpty(),
                )
            }

            // The sheet is composed only while its state reports visible. This callback accepts a
            // nullable location, so a null choice passes a null name to the same view-model
            // lookup. locations.orEmpty() gives the sheet a non-null list, while the inline
            // selector receives the raw value.
            if (selectLocationSheetState.visible) {
                val onNullableLocationSelected = remember(viewModel) {
                    { location: FenixLocation? -> viewModel.getTechnicalSupportByVoivodship(location?.name) }
                }
                FenixSelectLocationBottomSheet(
                    sheetState = selectLocationSheetState,
                    locations = locations.orEmpty(),
                    selectedLocation = selectedLocation,
                    onSelected = onNullableLocationSelected,
                )
            }
        }
    }
}
