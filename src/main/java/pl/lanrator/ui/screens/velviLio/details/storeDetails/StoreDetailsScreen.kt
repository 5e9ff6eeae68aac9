/*
 * Shows the details of one contractor, a store or a client, opened by id: its name, number, tax
 * number, address and a QR code, with a way to switch the active contractor. A deeplink builder
 * reads the id from a URI and builds the screen. StoreDetailsViewModel loads the contractor and
 * supplies the screen state. CurrentContractorViewModel performs contractor changes and emits
 * NavigateToSync effects, which start SyncActivity. Switching needs a connection: sales
 * representatives confirm a pick in an extra dialog, while other users switch as soon as they
 * pick.
 */
package pl.lanrator.ui.screens.velviLio.details.storeDetails

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.remember2DCodePainter
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.navigation.SimpleButtonBottomBar
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.velviLio.details.components.ContainerWithDepartmentAddress
import pl.lanrator.ui.screens.velviLio.details.components.QrCodePopup
import pl.lanrator.ui.screens.velviLio.details.components.RowWithDataAndQRCode
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.Effect
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.components.YourClientsChangeClientDialog
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * A URI without a contractorId query parameter still opens the screen, with an empty string as the
 * id.
 */
val deeplinkStoreDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        StoreDetailsScreen(contractorId = uri.getQueryParameter("contractorId") ?: "")
    }
}


/**
 * Is built from a contractor id, either directly or by the deeplink above, and keeps all its UI
 * state in Compose state inside Content.
 */
class StoreDetailsScreen(val contractorId: String) : HurtScreen() {
    @Composable
    override fun Content() {
        // Both view models come from Koin. This one supplies the screen state and the contractor
        // with its terms of payment, while the second one handles the session and contractor
        // changes.
        val viewModel = koinHurtModel<StoreDetailsViewModel>()
        val currentContractorViewModel = koinHurtModel<CurrentContractorViewModel>()
        val state by viewModel.state.collectAsState()
        val contractorWithTermsOfPayments by viewModel.currentContractorWithTermsOfPayments.collectAsState()
        val session by currentContractorViewModel.session.collectAsState()

        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        val basket = koinInject<Baskets>()
        val basketType by basket.type.collectAsState()
        val showPopup = remember { mutableStateOf(false) }
        val navigator = LocalHurtNavigator.current
        val context = LocalContext.current
        // Is recomputed whenever the basket type, the credit-limit permission or the loaded
        // contractor changes. For example, a SelfService basket with credit limits allowed encodes
        // getCreditClientCode(). Any other case encodes the contractor id as it is, falling back
        // to "1" while no contractor is loaded.
        val creditLimitCode = remember(
            basketType, viewModel.isCreditLimitAllowed(),
            contractorWithTermsOfPayments
        ) {
            if (basketType == BasketType.SelfService && viewModel.isCreditLimitAllowed()) {
                viewModel.getCreditClientCode()
            } else {
                contractorWithTermsOfPayments?.contractor?.id ?: "1"
            }
        }
        // A single 100 dp painter is shared by the inline row and the popup, so both always show
        // the same code.
        val painter = remember2DCodePainter(creditLimitCode, 100.dp, format = BarcodeFormat.QR_CODE)
        val hasInternetConnection by rememberHasInternetConnection()

        // These four states live only in this composition. contractorToChange and
        // shouldIgnoreLimitsOnChange hold a sales representative's pick until the confirmation
        // dialog acts on it.
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val showChangeClientDialog = remember { mutableStateOf(false) }

        val shouldIgnoreLimitsOnChange = remember { mutableStateOf(false) }
        val contractorToChange = remember { mutableStateOf<Contractor?>(null) }

        // Is keyed on the screen's id, so the contractor is fetched when the screen first enters
        // composition.
        LaunchedEffect(contractorId) {
            viewModel.getContractor(contractorId)
        }
        // Runs once per composition. collectLatest suspends for as long as the screen is shown, so
        // any code placed after it in this block would never run. The collection is cancelled when
        // the screen leaves composition.
        LaunchedEffect(key1 = Unit) {
            viewModel.init()

            currentContractorViewModel.effects.collectLatest { effect ->
                when (effect) {
                    is Effect.NavigateToSync -> SyncActivity.navigate(
                        context = context as Activity,
                        ignoreLimits = effect.ignoreLimits
                    )
                }
            }
        }

        // pelna jasnosc ekranu podczas wyswietlania kodu QR
        DisposableEffect(showPopup.value) {
            // The safe cast leaves window null outside an Activity, so the brightness is neither
            // changed nor restored in that case.
            val activity = context as? Activity
            val window = activity?.window

            if (showPopup.value && window != null) {
                // The attributes have to be assigned back to the window, because changing the
                // returned params alone does not apply the new brightness.
                val layoutParams = window.attributes
                layoutParams.screenBrightness = 1.0f
                window.attributes = layoutParams
            }

            // Runs whenever showPopup changes and when the screen leaves composition. Opening the
            // popup first disposes the previous effect, which resets the brightness, and then sets
            // it to full. Closing the popup or leaving the screen hands the brightness back to the
            // system.
            onDispose {
                //przywracanie jasnosci ekranu do domyslnej
                if (window != null) {
                    val layoutParams = window.attributes
                    layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    window.attributes = layoutParams
                }
            }
        }
        HurtScaffold(
            topBar = {
                TopBar(backAction = { navigator.pop() })
            },
            content = { padding ->
                Column(
                    modifier = Modifier
                        .background(GrayEF)
                        .padding(padding)
                        .fillMaxSize()
                ) {
                    // The weight gives this column all the height left over, which keeps the
                    // change button and the dialogs below it at the bottom of the screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .padding(16.dp)
                    ) {
                        // The same layout serves both roles, and only the label text switches
                        // depending on isSalesRepresentative.
                        Text(
                            text = stringResource(
                                if (!state.isSalesRepresentative) R.string.selected_store
                                else R.string.your_clients_selected_client
                            ),
                            color = Gray75,
                            style = styleBodySmallRegularClean
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(White, RoundedCornerShape(48)),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painterResource(id = R.drawable.icon_shop),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                            // Shows an empty name until the contractor has loaded.
                            Text(
                                text = contractorWithTermsOfPayments?.contractor?.contractorName
                                    ?: "",
                                modifier = Modifier.wrapContentSize(),
                                color = Black,
                                style = styleH4Clean
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The visible id goes through withoutLeadingZeroes, while the QR code
                        // encodes the raw id. Tapping the code toggles the popup.
                        RowWithDataAndQRCode(
                            id = contractorWithTermsOfPayments?.contractor?.id?.withoutLeadingZeroes()
                                ?: "1",
                            nip = contractorWithTermsOfPayments?.contractor?.taxNumber
                                ?: "",
                            qrCode = painter,
                            shortName = contractorWithTermsOfPayments?.contractor?.shortName,
                            onClick = { showPopup.value = !showPopup.value },
                            isSalesRepresentative = state.isSalesRepresentative
                        )
                        ContainerWithDepartmentAddress(
                            departmentAddress = contractorWithTermsOfPayments?.contractor?.address?.street
                                ?: "",
                            departmentZipcode = contractorWithTermsOfPayments?.contractor?.address?.zipCode
                                ?: "",
                            departmentCity = contractorWithTermsOfPayments?.contractor?.address?.city
                                ?: ""
                        )
                    }
                    // The popup shows the same painter at a larger size. Dismissing it sets
                    // showPopup to false, which also restores the brightness.
                    if (showPopup.value) {
                        QrCodePopup(
                            onDismiss = { showPopup.value = false },
                            painter,
                        )
                    }
                    // Is controlled entirely by state.showLoader, and the user cannot dismiss it.
                    LoadingDialog(state.showLoader, cancelable = false)
                    // The change button appears only when online and when the session reports more
                    // than one contractor. A null session, or a count of 1, hides it, because
                    // there is nothing to switch to.
                    if (hasInternetConnection) {
                        session?.contractorsCount?.let {
                            if (it > 1) {
                                SimpleButtonBottomBar(
                                    textResId = if (!state.isSalesRepresentative) R.string.trading_post_change else R.string.your_clients_client_change,
                                    onClick = {
                                        coroutineScope.launch {
                                            // expand() is a suspend call, so it runs in the
                                            // screen's coroutine scope rather than directly in the
                                            // click handler.
                                            bottomSheetState.expand()
                                        }
                                    },
                                )
                            }
                        }
                    }

                    // The role decides which sheet is used. Both sheets share bottomSheetState, so
                    // the single button above opens whichever one is shown.
                    if (state.isSalesRepresentative) {
                        YourClientsBottomSheet(
                            state = bottomSheetState,
                            viewModel = currentContractorViewModel,
                            onItemClick = { contractor, ignoreLimits ->
                                if (hasInternetConnection) {
                                    // A sales representative's pick is not applied yet. It is
                                    // kept, together with its ignoreLimits flag, until the
                                    // confirmation dialog is accepted.
                                    contractorToChange.value = contractor
                                    showChangeClientDialog.value = true
                                    shouldIgnoreLimitsOnChange.value = ignoreLimits
                                } else {
                                    // A pick made while offline only opens the no-internet dialog,
                                    // and no change is attempted.
                                    showNoInternetDialog.value = true
                                }
                            },
                        )
                    } else {
                        // Other users switch straight from the sheet, without the confirmation
                        // dialog.
                        CurrentContractorBottomSheet(
                            state = bottomSheetState,
                            viewModel = currentContractorViewModel,
                            onItemClick = { contractor, ignoreLimits ->
                                if (hasInternetConnection) {
                                    // The change goes through the shared view model, whose
                                    // NavigateToSync effect is then handled in the LaunchedEffect
                                    // above.
                                    currentContractorViewModel.changeCurrentContractor(
                                        contractor,
                                        ignoreLimits
                                    )
                                } else {
                                    // As in the sales representative sheet, being offline blocks
                                    // the change and shows the dialog instead.
                                    showNoInternetDialog.value = true
                                }
                            }
                        )
                    }

                    // Shows the current client's name next to the pending pick. Dismissing the
                    // dialog clears both the visibility flag and the pending contractor, so a
                    // later dialog never reuses a stale pick.
                    YourClientsChangeClientDialog(
                        currentClient = contractorWithTermsOfPayments?.contractor?.contractorName,
                        contractor = contractorToChange.value,
                        showDialog = showChangeClientDialog.value,
                        onClick = {
                            contractorToChange.value?.let {
                                // The role is checked again when the user confirms, and the limit
                                // flag is the one stored together with the pick.
                                if (state.isSalesRepresentative) {
                                    currentContractorViewModel.changeCurrentSalesRepContractor(
                                        it,
                                        shouldIgnoreLimitsOnChange.value
                                    )
                                } else {
                                    currentContractorViewModel.changeCurrentContractor(
                                        it,
                                        shouldIgnoreLimitsOnChange.value
                                    )
                                }
                            }
                        },
                        onDismiss = {
                            showChangeClientDialog.value = false
                            contractorToChange.value = null
                        },
                        false
                    )
                }
                NoInternetErrorDialogMethodNeedConnection(
                    visible = showNoInternetDialog.value,
                    onPrimary = {
                        showNoInternetDialog.value = false
                    },
                )
            }
        )
    }

    companion object
}
