/*
 * Draws the dashboard body: a lazy list of dashboard modules and a footer, followed by the bottom
 * sheets and dialogs that sit over it. All flags it reads or writes are State or MutableState
 * objects passed in by the caller, so each write here triggers recomposition wherever the caller
 * observes them. Picking a contractor from a sheet is checked against hasInternetConnection first.
 * Sales representatives then pass through a confirmation dialog that keeps the pending contractor
 * and limit flag until it is confirmed or dismissed. Other users change the contractor at once.
 * Hall selection and contractor selection raise the same showNoInternetDialog flag when offline.
 */
package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContent
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.CurrentContractorHallsBottomSheet
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.sheets.CurrentContractorBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheet
import pl.lanrator.ui.screens.userData.yourClients.components.YourClientsChangeClientDialog
import pl.lanrator.ui.theme.GrayEF

/**
 * Bundles the screen's state holders and view models so invoke can wire them to the list and the
 * overlays. The class creates no state of its own, so the caller must pass the same MutableState
 * instances it reads elsewhere, or changes made here will not be seen.
 */
internal class DashboardContent(
    private val listState: LazyListState,
    private val modules: State<List<DashboardItem>>,
    private val session: State<UserSession?>,
    private val isSalesRepresentative: State<Boolean>,
    private val storeBottomSheetState: BottomSheetState,
    private val currentContractorViewModel: CurrentContractorViewModel,
    private val hasInternetConnection: State<Boolean>,
    private val hallBottomSheetState: BottomSheetState,
    private val velviLioViewModel: VelviLioViewModel,
    private val state: State<DashboardState>,
    private val contractorToChange: MutableState<Contractor?>,
    private val shouldIgnoreLimitsOnChange: MutableState<Boolean>,
    private val showChangeClientDialog: MutableState<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>,
    private val tutorialActive: MutableState<Boolean>,
    private val curentContractor: State<Contractor?>,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(GrayEF),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            buildDashboardList(
                modules = modules,
                session = session,
                isSalesRepresentative = isSalesRepresentative,
            )
        }

        // Sales representatives only stage the choice for the confirmation dialog. The other
        // branch asks the view model to change the contractor straight away.
        if (isSalesRepresentative.value) {
            YourClientsBottomSheet(
                state = storeBottomSheetState,
                viewModel = currentContractorViewModel,
                onItemClick = { contractor, shouldIgnoreLimits ->
                    onContractorSelectedWithInternet(
                        hasInternetConnection = hasInternetConnection,
                        contractorToChange = contractorToChange,
                        shouldIgnoreLimitsOnChange = shouldIgnoreLimitsOnChange,
                        showChangeClientDialog = showChangeClientDialog,
                        showNoInternetDialog = showNoInternetDialog,
                        contractor = contractor,
                        shouldIgnoreLimits = shouldIgnoreLimits,
                    )
                }
            )
        } else {
            CurrentContractorBottomSheet(
                state = storeBottomSheetState,
                viewModel = currentContractorViewModel,
                onItemClick = { contractor, shouldIgnoreLimits ->
                    onContractorChanged(
                        model = currentContractorViewModel,
                        hasInternet = hasInternetConnection,
                        contractorToChange = contractorToChange,
                        showNoInternet = showNoInternetDialog,
                        contractor = contractor,
                        shouldIgnoreLimits = shouldIgnoreLimits,
                    )
                }
            )
        }

        // The hall sheet is composed for every user. Its selection goes straight to the VelviLio
        // view model, behind the same internet check as contractor selection.
        CurrentContractorHallsBottomSheet(
            bottomSheetState = hallBottomSheetState,
            onItemClick = { hallId ->
                onHallSelected(
                    velviLioViewModel = velviLioViewModel,
                    hasInternet = hasInternetConnection,
                    showNoInternet = showNoInternetDialog,
                    hallId = hallId,
                )
            }
        )

        // Dismiss and back both invert openDialog. The dialog is only visible while openDialog is
        // true, so either action from the visible dialog sets it to false.
        ModeNotConfiguredDialog(
            isVisible = openDialog.value,
            mode = BasketType.SelfService,
            onDismiss = { openDialog.toggleOpenDialog() },
            onBackClick = { openDialog.toggleModeDialog() }
        )

        // The queue reports its tutorial state through a callback, and tutorialActive is set to
        // exactly the value reported, so the caller can follow it.
        InformationQueueContent(
            tutorialActive = { isActive ->
                tutorialActive.tutorialActiveChanged(isActive)
            }
        )

        NoInternetErrorDialogMethodNeedConnection(
            visible = showNoInternetDialog.value,
            onPrimary = { showNoInternetDialog.dismissSheetFlag() }
        )

        // These three reads happen in composition, so the dialog recomposes when the flag, the
        // current contractor or the pending contractor changes. currentClient is null when no
        // current contractor is set.
        val showDialog = showChangeClientDialog.value
        val contractorName = curentContractor.value?.contractorName
        val contractorToChangeValue = contractorToChange.value
        YourClientsChangeClientDialog(
            showDialog = showDialog,
            currentClient = contractorName,
            contractor = contractorToChangeValue,
            onClick = {
                onChangeClientConfirmed(
                    contractorToChange = contractorToChange,
                    currentContractorViewModel = currentContractorViewModel,
                    state = state,
                    shouldIgnoreLimitsOnChange = shouldIgnoreLimitsOnChange,
                )
            },
            onDismiss = {
                onChangeClientDismissed(
                    showChangeClientDialog = showChangeClientDialog,
                    contractorToChange = contractorToChange,
                )
            }
        )
    }

    companion object {
        /**
         * Emits one row per module, read from modules.value, then a single footer item. With an
         * empty module list only the footer is shown. Each row builds a DashboardItemContent from
         * the whole list and calls it with the row index.
         */
        private fun LazyListScope.buildDashboardList(
            modules: State<List<DashboardItem>>,
            session: State<UserSession?>,
            isSalesRepresentative: State<Boolean>,
        ) {
            // Each dashboard item is its own content type
            items(
                count = modules.value.size,
                contentType = { modules.value[it] },
                itemContent = { i ->
                    DashboardItemContent(modules.value, session, isSalesRepresentative).invoke(this, i)
                }
            )

            item { DashboardFooter() }
        }

        /**
         * Path without confirmation. Online, the contractor is stored in contractorToChange and
         * the view model is asked to switch at once with the given limit flag. Offline, nothing is
         * stored or sent and only the no-internet dialog flag is raised.
         */
        private fun onContractorChanged(
            model: CurrentContractorViewModel,
            hasInternet: State<Boolean>,
            contractorToChange: MutableState<Contractor?>,
            showNoInternet: MutableState<Boolean>,
            contractor: Contractor,
            shouldIgnoreLimits: Boolean,
        ) {
            if (hasInternet.value) {
                contractorToChange.value = contractor
                model.changeCurrentContractor(
                    currentContractor = contractor,
                    ignoreLimits = shouldIgnoreLimits,
                )
            } else {
                showNoInternet.value = true
            }
        }

        /**
         * Confirmation path. Nothing reaches the view model here. Online, the contractor and its
         * limit flag are staged for onChangeClientConfirmed, and the dialog flag is set to true.
         * Offline, only showNoInternetDialog becomes true, and any earlier staged values stay as
         * they were.
         */
        private fun onContractorSelectedWithInternet(
            hasInternetConnection: State<Boolean>,
            contractorToChange: MutableState<Contractor?>,
            shouldIgnoreLimitsOnChange: MutableState<Boolean>,
            showChangeClientDialog: MutableState<Boolean>,
            showNoInternetDialog: MutableState<Boolean>,
            contractor: Contractor,
            shouldIgnoreLimits: Boolean,
        ) {
            if (hasInternetConnection.value) {
                contractorToChange.value = contractor
                shouldIgnoreLimitsOnChange.value = shouldIgnoreLimits
                showChangeClientDialog.value = true
            } else {
                showNoInternetDialog.value = true
            }
        }

        /**
         * Online, the hall id is passed to setCurrentHallById as given. Offline, the id is dropped
         * and the no-internet dialog is shown instead.
         */
        private fun onHallSelected(
            velviLioViewModel: VelviLioViewModel,
            hasInternet: State<Boolean>,
            showNoInternet: MutableState<Boolean>,
            hallId: String,
        ) {
            if (hasInternet.value) {
                velviLioViewModel.setCurrentHallById(id = hallId)
            } else {
                showNoInternet.value = true
            }
        }

        private fun MutableState<Boolean>.dismissSheetFlag() {
            value = false
        }

        private fun MutableState<Boolean>.toggleOpenDialog() {
            value = !value
        }

        private fun MutableState<Boolean>.toggleModeDialog() {
            value = !value
        }

        private fun MutableState<Boolean>.tutorialActiveChanged(isActive: Boolean) {
            value = isActive
        }

        /**
         * Reads the staged contractor once. If it is null, for example after a dismissal, nothing
         * happens. The role is taken from DashboardState, not from the isSalesRepresentative
         * constructor state. Because of the == true check, a null or false value both use
         * changeCurrentContractor. The limit flag sent is whatever
         * onContractorSelectedWithInternet last stored.
         */
        private fun onChangeClientConfirmed(
            contractorToChange: MutableState<Contractor?>,
            currentContractorViewModel: CurrentContractorViewModel,
            state: State<DashboardState>,
            shouldIgnoreLimitsOnChange: MutableState<Boolean>,
        ) {
            val contractor = contractorToChange.value
            if (contractor != null) {
                if (state.value.isSalesRepresentative == true) {
                    currentContractorViewModel.changeCurrentSalesRepContractor(
                        currentContractor = contractor,
                        ignoreLimits = shouldIgnoreLimitsOnChange.value
                    )
                } else {
                    currentContractorViewModel.changeCurrentContractor(
                        currentContractor = contractor,
                        ignoreLimits = shouldIgnoreLimitsOnChange.value
                    )
                }
            }
        }

        /**
         * Hides the dialog and clears the staged contractor, so a later confirmation does nothing
         * until a new contractor is staged. shouldIgnoreLimitsOnChange is left unchanged, but it
         * is overwritten on the next online selection.
         */
        private fun onChangeClientDismissed(
            showChangeClientDialog: MutableState<Boolean>,
            contractorToChange: MutableState<Contractor?>,
        ) {
            showChangeClientDialog.value = false
            contractorToChange.value = null
        }
    }
}
