/*
 * Draws a scrollable account and side-menu screen: a header with the login and a settings tooltip,
 * a store card, a hall card and a list of menu headers and items. The bottom sheets and dialogs
 * are drawn after that column. Every value comes from State holders passed in from outside and is
 * read during composition, so the screen follows changes to them. Clicks either push a screen on
 * the navigator, send an event to the view model, or set MutableState flags that the sheets and
 * dialogs at the end read. For a sales representative, a contractor change keeps the chosen
 * contractor and limits flag in shared state until the confirmation dialog is confirmed or
 * dismissed.
 */
package pl.lanrator.ui.screens.velviLio

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog
import pl.lanrator.ui.screens.settings.SettingsScreen
import pl.lanrator.ui.screens.sideMenu.components.SideMenuItem
import pl.lanrator.ui.screens.sideMenu.components.SideMenuListItem
import pl.lanrator.ui.screens.velviLio.components.HallComponent
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltip
import pl.lanrator.ui.screens.velviLio.components.StoreComponent
import pl.lanrator.ui.screens.velviLio.details.hallDetails.CurrentContractorHallsBottomSheet
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsScreen
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsScreen
import pl.lanrator.ui.screens.userData.UserDataScreen
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.components.YourClientsChangeClientDialog
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleH4Clean

/**
 * The class creates no state of its own: it reads and writes the holders it is given, so the
 * caller decides how long they live. Two scopes are passed in. coroutineScope shows the bottom
 * sheets, and scope runs the side-menu item handling.
 */
internal class VelviLioScreenContent(
    private val scrollState: ScrollState,
    private val storeBottomSheetState: BottomSheetState,
    private val currentContractorViewModel: CurrentContractorViewModel,
    private val isInternetAvailableDelegate: State<Boolean>,
    private val hallBottomSheetState: BottomSheetState,
    private val viewModel: VelviLioViewModel,
    private val stateDelegate: State<VelviLioState>,
    private val coroutineScope: CoroutineScope,
    private val navigator: HurtNavigator,
    private val showTooltipDelegate: MutableState<Boolean>,
    private val sessionDelegate: State<UserSession?>,
    private val openDialogDelegate: MutableState<Boolean>,
    private val menuPositionsDelegate: State<List<Any>>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val showNoInternetDialogDelegate: MutableState<Boolean>,
    private val contractorToChangeDelegate: MutableState<Contractor?>,
    private val shouldIgnoreLimitsOnChangeDelegate: MutableState<Boolean>,
    private val showChangeClientDialogDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // background comes before padding, so the gray also fills the padded area. padding comes
        // before verticalScroll, so the insets stay fixed while the content scrolls.
        Column(
            modifier = Modifier
                .background(color = GrayEF)
                .padding(padding)
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .align(Alignment.Start),
            ) {
                // weight(1f) gives this column all the width left after the settings icon, so a
                // long login cannot push the icon off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.logged_as),
                            modifier = Modifier.weight(1f),
                            color = Gray75,
                            style = StyleBodySmallRegularLeft,
                        )
                        VersionNumberWithAction()
                    }
                    // A null login shows an empty string, so the text row is still drawn.
                    Text(
                        text = stateDelegate.value.login ?: "",
                        modifier = Modifier.align(Alignment.Start),
                        color = Black,
                        style = StyleH4Clean,
                    )
                }
                // Remembered only for this composition and only ever set to true here, so once the
                // icon has been clicked its tint stays Black, even after the tooltip closes.
                val settingsClicked = remember { mutableStateOf(false) }
                // The tooltip gets the value read at composition, while the icon tint below reads
                // the delegate directly.
                val showTooltip = showTooltipDelegate.value
                // Both navigation actions hide the tooltip before pushing the next screen.
                val openUserData = {
                    showTooltipDelegate.value = false
                    navigator.push(UserDataScreen())
                }
                val openSettings = {
                    showTooltipDelegate.value = false
                    navigator.push(SettingsScreen())
                }
                val toggleTooltip = {
                    settingsClicked.value = true
                    showTooltipDelegate.value = !showTooltipDelegate.value
                }
                SideMenuSettingsTooltip(
                    Modifier,
                    openUserData,
                    openSettings,
                    showTooltip,
                    toggleTooltip,
                ) {
                    Icon(
                        imageVector = Icons.Default.Settings,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = if (settingsClicked.value || showTooltipDelegate.value) Black else Gray75,
                    )
                }
            }
            // A null session counts as 0 contractors. The switch button on the store card needs at
            // least two: a count of 1 hides it and a count of 2 shows it.
            val userBelongsToMultipleContractors = (sessionDelegate.value?.contractorsCount ?: 0) > 1
            val companyName = stateDelegate.value.currentContractor?.contractorName
            // The card shows the id with leading zeroes removed, but openStoreDetails below sends
            // the raw id.
            val idNumber = stateDelegate.value.currentContractor?.id?.withoutLeadingZeroes()
            val storeNum = stateDelegate.value.currentContractor?.shortName
            val isSalesRepresentative = stateDelegate.value.isSalesRepresentative
            // Reads the state when clicked, not when composed. Without a current contractor it
            // navigates with an empty id.
            val openStoreDetails = {
                val id = stateDelegate.value.currentContractor?.id ?: ""
                viewModel.sendStoreUiEvent(VelviLioUiEvent.Navigate(StoreDetailsScreen(id)))
            }
            // launch returns a Job, and the trailing Unit makes the lambda return Unit as the
            // component's callback expects.
            val storeSheetActionHandler = {
                coroutineScope.launch { storeBottomSheetState.show() }
                Unit
            }
            StoreComponent(
                Modifier,
                openStoreDetails,
                storeSheetActionHandler,
                companyName,
                storeNum,
                idNumber,
                showButton = userBelongsToMultipleContractors,
                isSalesRepresentative = isSalesRepresentative,
            )
            val hallName = stateDelegate.value.currentHall?.name
            val hallCity = stateDelegate.value.currentHall?.city
            val hallStreet = stateDelegate.value.currentHall?.street
            val hallNumber = stateDelegate.value.currentHall?.houseNumber
            val hallPostCode = stateDelegate.value.currentHall?.postCode
            // Without an assigned hall the "mode not configured" dialog is shown instead of the details.
            val openHallDetails = {
                val hallId = stateDelegate.value.currentUser?.hallId
                if (!hallId.isNullOrEmpty()) {
                    navigator.push(HallDetailsScreen())
                } else {
                    openDialogDelegate.value = true
                }
            }
            // Uses the same rule as openHallDetails, but checks hallId inside the coroutine, so
            // the value at launch time decides whether the sheet opens or the dialog flag is set.
            val hallSheetActionHandler = {
                coroutineScope.launch {
                    if (stateDelegate.value.currentUser?.hallId.isNullOrEmpty()) {
                        openDialogDelegate.value = true
                    } else {
                        hallBottomSheetState.show()
                    }
                }
                Unit
            }
            HallComponent(
                Modifier,
                openHallDetails,
                hallSheetActionHandler,
                hallCity,
                hallStreet,
                hallNumber,
                hallName,
                hallPostCode,
            )
            // The list holds Any, so each entry is checked by type. Header and SideMenuItem are
            // tested in separate ifs, and an entry of any other type draws nothing.
            for (menuPosition in menuPositionsDelegate.value) {
                if (menuPosition is Header) {
                    // Each header gets 16dp of space above and 8dp below, which sets it apart from
                    // the items before it.
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = menuPosition.header,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Gray59,
                        style = StyleBodySmallRegularClean,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                if (menuPosition is SideMenuItem) {
                    SideMenuListItem(
                        menuPosition,
                        {
                            // The handler gets the internet state and the no-internet flag, so it
                            // can open the same dialog the sheets use when the device is offline.
                            scope.launch {
                                handleSideMenuItem(menuPosition, context, navigator, isInternetAvailableDelegate, showNoInternetDialogDelegate)
                            }
                            Unit
                        },
                    )
                }
            }
        }
        // The spacer sits after the scrolling column rather than inside it, so it does not scroll
        // with the menu.
        Spacer(modifier = Modifier.height(28.dp))
        if (stateDelegate.value.isSalesRepresentative) {
            // A sales representative confirms the client change in a dialog first.
            YourClientsBottomSheet(
                storeBottomSheetState,
                currentContractorViewModel,
            ) { contractor: Contractor, shouldIgnoreLimits: Boolean ->
                if (isInternetAvailableDelegate.value) {
                    // The pending contractor and limits flag are stored before the dialog flag is
                    // set, because the dialog's confirm callback reads them from these holders.
                    contractorToChangeDelegate.value = contractor
                    shouldIgnoreLimitsOnChangeDelegate.value = shouldIgnoreLimits
                    showChangeClientDialogDelegate.value = true
                } else {
                    showNoInternetDialogDelegate.value = true
                }
            }
        } else {
            // A user who is not a sales representative switches contractor directly with no
            // confirmation step. Offline, the switch is skipped and only the no-internet dialog is
            // shown.
            CurrentContractorBottomSheet(
                storeBottomSheetState,
                currentContractorViewModel,
            ) { contractor: Contractor, shouldIgnoreLimits: Boolean ->
                if (isInternetAvailableDelegate.value) {
                    currentContractorViewModel.changeCurrentContractor(contractor, shouldIgnoreLimits)
                } else {
                    showNoInternetDialogDelegate.value = true
                }
            }
        }
        // The sheet returns the chosen hall id as a String. It is applied only when online;
        // otherwise the no-internet dialog opens.
        CurrentContractorHallsBottomSheet(hallBottomSheetState) { it: String ->
            if (isInternetAvailableDelegate.value) {
                viewModel.setCurrentHallById(it)
            } else {
                showNoInternetDialogDelegate.value = true
            }
        }
        // Shown when openDialogDelegate is true, which both hall actions set when the user has no
        // hallId. Both of its callbacks only close it.
        ModeNotConfiguredDialog(
            openDialogDelegate.value,
            BasketType.SelfService,
            { openDialogDelegate.value = false },
            { openDialogDelegate.value = false },
        )
        // Closing this dialog only resets its flag. The action that failed is not retried.
        NoInternetErrorDialogMethodNeedConnection(
            showNoInternetDialogDelegate.value,
            { showNoInternetDialogDelegate.value = false },
        )
        // The dialog shows the current contractor's name next to the pending one. Its confirm
        // callback reads the pending contractor and limits flag from the delegates at click time.
        YourClientsChangeClientDialog(
            stateDelegate.value.currentContractor?.contractorName,
            contractorToChangeDelegate.value,
            showChangeClientDialogDelegate.value,
            {
                val contractor = contractorToChangeDelegate.value
                // If no contractor is pending, confirming does nothing.
                if (contractor != null) {
                    // The role is checked again at confirm time, so the call matches the user's
                    // role when the dialog is confirmed.
                    if (stateDelegate.value.isSalesRepresentative) {
                        currentContractorViewModel.changeCurrentSalesRepContractor(
                            contractor,
                            shouldIgnoreLimitsOnChangeDelegate.value
                        )
                    } else {
                        currentContractorViewModel.changeCurrentContractor(
                            contractor,
                            shouldIgnoreLimitsOnChangeDelegate.value
                        )
                    }
                }
            },
            {
                // Dismissing hides the dialog and clears the pending contractor, so a later
                // confirm cannot reuse an old choice.
                showChangeClientDialogDelegate.value = false
                contractorToChangeDelegate.value = null
            },
        )
    }
}
