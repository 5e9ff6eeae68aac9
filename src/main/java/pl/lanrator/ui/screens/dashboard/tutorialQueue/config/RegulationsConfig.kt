/*
 * Builds the queue step that shows unaccepted regulations and RODO documents in a bottom sheet and
 * records each acceptance. fetchState decides whether the step opens and with which entries,
 * fetching from the API when online and falling back to stored entries when offline. Content shows
 * the sheet and reports each accepted item through onConfirmSingleStep. confirmSingleStep stores
 * the acceptance date locally and then tries to send it. confirm clears the installation-wide flag
 * that gates the regulations prompt.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.data.regulations.ConfirmRegulations
import pl.lanrator.data.regulations.Regulations
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.nowServerTimeEpoch
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.dashboard.tutorialQueue.IInformationQueue
import pl.lanrator.ui.screens.dashboard.tutorialQueue.QueueResponse
import pl.lanrator.ui.screens.regulations.RegulationBottomSheet

class RegulationsConfig : IInformationQueue, KoinComponent {

    @Composable
    override fun Content(
        data: Any?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onConfirmSingleStep: (data : Any?) -> Unit
    ) {
        // The data is cast to List<Regulations> unchecked, and the cast is redone only when data
        // changes.
        val regulations = remember(data) { data as List<Regulations> }
        val regulationsSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()

        // With the Unit key, the sheet expands once when the step enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            scope.launch {
                regulationsSheetState.expand()
            }
        }
        RegulationBottomSheet(
            sheetState = regulationsSheetState,
            regulations = regulations,
        ) { item, idx ->
            onConfirmSingleStep(item)
            // The whole step finishes only when idx equals the list size: with two regulations,
            // idx 2 collapses the sheet and confirms, while idx 1 only confirms that single item.
            if (idx == regulations.size) {
                scope.launch {
                    regulationsSheetState.collapse()
                    // onConfirm is called only after the suspending collapse returns.
                    onConfirm()
                }
            }
        }
    }

    override suspend fun confirm(data: Any?) {
        // Clearing this flag makes fetchState stop offering the regulations entry, both online and
        // offline.
        Cfg.Flags.showRegulationsOncePerInstallation = false
    }

    override suspend fun confirmSingleStep(data: Any?) {
        val regulations = data as Regulations
        val connectivityService: ConnectivityService by inject()
        val userService: UserService by inject()
        val apiHurt: ApiHurt by inject()
        val regulationsDao: RegulationsDao by inject()

        // An entry without an id is neither stored nor sent, and the date is written before the
        // connectivity check, so an offline acceptance is still kept locally.
        if (regulations.id == null) return
        regulationsDao.updateRegulationsDate(nowServerTimeEpoch(), regulations.id)

        if (connectivityService.isOnline.value == false) return

        val confirmData = ConfirmRegulations(
            id = regulations.id,
            confirmDate = nowServerTimeEpoch(),
        )
        // sent is true only when the matching API call returns true; failures become null, and
        // other types yield Unit.
        val sent = runCatching {
            when (regulations.regulationsType) {
                RegulationsType.RODO -> apiHurt.confirmationRodo(
                    contractorId = userService.session()?.contractorId ?: "",
                    confirmRegulations = confirmData,
                )

                RegulationsType.REGULATIONS -> apiHurt.confirmationRegulations(
                    contractorId = userService.session()?.contractorId ?: "",
                    confirmRegulations = confirmData,
                )
                else -> Unit
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // Any result other than true leaves the entry unmarked as sent.
        if (sent != true) return
        regulationsDao.updateRegulationsSent(regulations.id)
    }

    override suspend fun fetchState(): QueueResponse {
        val connectivityService: ConnectivityService by inject()
        val userService: UserService by inject()
        val apiHurt: ApiHurt by inject()
        val regulationsDao: RegulationsDao by inject()
        val contractorDao: ContractorDao by inject()
        // When offline, stored entries are shown if any is unaccepted and the installation flag is
        // still set.
        if (connectivityService.isOnline.value == false) {
            val data = regulationsDao.getUndisplayedRegulations()
            return QueueResponse(
                openTutorial = (data?.any { it.accepted == false }
                    ?: false) && Cfg.Flags.showRegulationsOncePerInstallation,
                data = data,
            )
        }

        // A failed fetch becomes null, and the type is set only on a successful result.
        val fetchedRodo = runCatching {
            apiHurt.getRodo(
                contractorId = userService.session()?.contractorId ?: "",
                bu = "E360",
            )
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()?.apply {
            regulationsType = RegulationsType.RODO
        }

        val fetchedRegulations = runCatching {
            apiHurt.getRegulations(
                contractorId = userService.session()?.contractorId ?: "",
                bu = "E360"
            )
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()?.apply {
            regulationsType = RegulationsType.REGULATIONS
        }

        // Replaces stored entries with whatever fetched successfully; if both calls fail the
        // stored entries are kept.
        if (fetchedRodo != null || fetchedRegulations != null) regulationsDao.replaceAll(
            listOfNotNull(
                fetchedRodo,
                fetchedRegulations
            )
        )

        // The regulations entry is shown only if the server reports it unaccepted and the flag
        // from confirm is still set.
        val showRegulationsOncePerInstallation =
            fetchedRegulations?.accepted == false && Cfg.Flags.showRegulationsOncePerInstallation
        // Tax number of the previously selected contractor (second to last entry)
        val lastContractorNip = Cfg.Flags.allLastContractors.split(",").let {
            // For "a,b,c" this picks "b"; with one entry the index is -1, so the result is null.
            it.getOrNull(it.size - 2)
        }?.let {
            contractorDao.getById(it)?.taxNumber
        }
        // RODO is shown when it is unaccepted and the previous tax number either is unknown or
        // differs from the current contractor's, because a null lastContractorNip makes the
        // comparison null, which is not false.
        val showRodoOncePerContractorChange = if (fetchedRodo?.accepted == false) {
            lastContractorNip?.let {
                it != userService.contractor.value?.taxNumber
            } != false
        } else false
        // Regulations come before RODO, and each entry is included only if its own show condition
        // holds.
        val data = listOfNotNull(
            fetchedRegulations.takeIf { showRegulationsOncePerInstallation },
            fetchedRodo.takeIf { showRodoOncePerContractorChange },
        )
        return QueueResponse(
            openTutorial = showRegulationsOncePerInstallation || showRodoOncePerContractorChange,
            data = data,
        )
    }

}
