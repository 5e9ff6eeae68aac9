/*
 * Backs the user account screen by building its menu of actions, holding it in a state flow and
 * turning taps into one-shot navigation events. On creation it reads menu data from the local
 * database, waits for a contractors sync, then rebuilds the menu, with a loading flag set around
 * the whole sequence. Each menu entry holds a function reference to one of this model's open
 * methods, so a tap calls back in here and an event is pushed onto the channel for the screen to
 * collect. Privacy regulations are read only on first request and then kept in the state.
 */
package pl.lanrator.ui.screens.userData

import cafe.adriel.voyager.core.model.screenModelScope
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.presentation.FenixLaunchMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.R
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ContractorsSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsScreen
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorScreen
import pl.lanrator.ui.screens.userData.model.StaticUserData
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetails
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailsScreen
import pl.lanrator.ui.theme.Red as red

@Factory
class UserDataViewModel(
    private var userService: UserService,
    private var contractorDao: ContractorDao,
    private val syncService: SyncService,
    private val regulationsDao: RegulationsDao
) : HurtModel {

    /**
     * Every write goes through update, so changes from the IO loading coroutine and from UI taps
     * do not overwrite each other.
     */
    private val _userDataState = MutableStateFlow(UserDataState())
    val userDataState = _userDataState.asStateFlow()

    /**
     * Created with default capacity, so trySend succeeds only while the screen is suspended
     * collecting; otherwise the event is not kept. receiveAsFlow hands each event to one
     * collector.
     */
    private val _uiEventChannel = Channel<UserDataUiEvent>()
    val uiEventChannel = _uiEventChannel.receiveAsFlow()

    /**
     * Loading starts as soon as the model is constructed, before the screen subscribes to state.
     */
    init {
        getContractor()
    }


    fun hideLogoutAlert() {
        screenModelScope.launch {
            updateState {
                it.copy(showLogoutAlert = false)
            }
        }
    }

    /**
     * Clears the local session first, then the Fenix session, and only then asks the screen to
     * open the Fenix login flow.
     */
    fun logout() {
        screenModelScope.launch {
            userService.logout()
            Fenix.logout()
            sendUserDataUiEvent(UserDataUiEvent.NavigateToFenix(FenixLaunchMode.Login))
        }
    }

    /**
     * MutableStateFlow.update can call body more than once if another writer changes the state in
     * between, so body should only derive a copy from its argument.
     */
    fun updateState(body: (UserDataState) -> UserDataState) {
        // The new state is computed from the current value and stored atomically
        _userDataState.update { body(it) }
    }

    /**
     * Ui event handling
     */
    fun openChangePersonalInfo() {
        sendUserDataUiEvent(UserDataUiEvent.NavigateToFenix(FenixLaunchMode.ChangePersonalInfo))
    }

    fun openChangePassword() {
        sendUserDataUiEvent(UserDataUiEvent.NavigateToFenix(FenixLaunchMode.ChangePassword))
    }

    fun openPayerDetails() {
        // Reads contractorId when tapped, not when the menu was built.
        sendUserDataUiEvent(UserDataUiEvent.Navigate(UserPayerDetails(userService.contractorId)))
    }

    fun openCurrentContractor() {
        sendUserDataUiEvent(UserDataUiEvent.Navigate(CurrentContractorScreen()))
    }

    fun openResponsibleDepartment() {
        sendUserDataUiEvent(UserDataUiEvent.Navigate(ResponsibleDepartmentDetailsScreen(userService.contractorId)))
    }

    fun onLogoutClick() {
        showLogoutAlert()
    }

    /**
     * The first tap loads the regulations before showing them, and later taps reuse the stored
     * value. Because the event is sent after the read in the same coroutine, the screen sees rodo
     * already set.
     */
    fun onRodoClick() = screenModelScope.launch {
        if (userDataState.value.rodo == null) {
            getRodo()
        }
        sendUserDataUiEvent(UserDataUiEvent.ShowRegulations)
    }

    /**
     * update is inline, so the suspending DAO read runs inside its retry loop and is repeated if
     * the state changes during the read.
     */
    private suspend fun getRodo() {
        _userDataState.update {
            it.copy(rodo = regulationsDao.getRegulationsByType(RegulationsType.RODO))
        }
    }

    fun openDeleteAccount() {
        sendUserDataUiEvent(UserDataUiEvent.NavigateToFenix(FenixLaunchMode.DeleteAccountLoginRequired))
    }

    fun openAdditionalPaymentTerms() {
        sendUserDataUiEvent(UserDataUiEvent.Navigate(AdditionalPaymentTermsScreen()))
    }

    /**
     * Runs on the IO dispatcher; the first updateData shows what is already stored, and the second
     * shows the result of the sync. loading stays true from start until both passes finish.
     */
    private fun getContractor() = screenModelScope.launch(Dispatchers.IO) {
        updateState { it.copy(loading = true) }
        updateData()

        updateContractors()
        updateData()
        updateState { it.copy(loading = false) }
    }

    /**
     * Assigns a brand-new state that keeps the current loading and logoutAlert flags, so rodo and
     * any other fields go back to their UserDataState defaults on every call.
     */
    private suspend fun updateData() {
        val contractorWithTerms = contractorDao.getTermsOfPayments()
        // For example, a count of 0 hides the additional payment terms entry, while 3 shows it.
        val additionalPaymentTermsVisible = contractorWithTerms > 0
        val freshState = createUserDataWithoutAdditionalPayments(additionalPaymentTermsVisible)
        // The fresh state is built outside update, so the lambda only carries over the two flags
        // and stays cheap to retry.
        _userDataState.update { freshState.copy(loading = it.loading, showLogoutAlert = it.showLogoutAlert) }
    }

    private suspend fun updateContractors() {
        // Suspends until the sync started in the model's scope has completed, so the following
        // updateData reads the synced contractors.
        syncService.start(
            screenModelScope,
            SyncService.TaskSpec(ContractorsSyncTask::class, null, null),
            SyncService.TaskSpec(ContractorsSyncTask::class, null, null),
        ).await()
    }

    private fun createUserDataWithoutAdditionalPayments(isAdditionalPaymentTermsVisible: Boolean): UserDataState {
        // takeIf turns the last entry into null when the flag is false, and filterNotNull drops
        // it: false gives five entries, true gives six.
        val mainSection = listOf(
            StaticUserData(
                title = R.string.user_data_change_password,
                leadingIcon = R.drawable.icon_change_password,
                action = ::openChangePassword
            ),
            StaticUserData(
                title = R.string.change_user_data,
                leadingIcon = R.drawable.icon_change_user_data,
                action = ::openChangePersonalInfo
            ),
            StaticUserData(
                title = R.string.user_data_trade_post,
                leadingIcon = R.drawable.icon_trade_post,
                action = ::openCurrentContractor
            ),
            StaticUserData(
                title = R.string.user_data_account_payment,
                leadingIcon = R.drawable.icon_account_payment,
                action = ::openPayerDetails
            ),
            StaticUserData(
                title = R.string.user_data_responsible_department,
                leadingIcon = R.drawable.icon_account_responsible_department,
                action = ::openResponsibleDepartment,
            ),
            StaticUserData(
                title = R.string.userdata_additional_payment_terms,
                leadingIcon = R.drawable.icon_additional_payment_terms,
                action = ::openAdditionalPaymentTerms,
            ).takeIf { isAdditionalPaymentTermsVisible }
        ).filterNotNull()

        return UserDataState(
            staticUserDataActions = mainSection,
            accountActions = listOf(
                StaticUserData(
                    title = R.string.privacy_policy,
                    action = ::onRodoClick
                ),
                StaticUserData(
                    title = R.string.delete_account,
                    titleColor = red,
                    leadingIcon = R.drawable.icon_delete_cross,
                    leadingIconColor = red,
                    action = ::openDeleteAccount,
                )
            ),
            logout = StaticUserData(
                title = R.string.logout,
                leadingIcon = R.drawable.icon_account_logout,
                action = ::onLogoutClick,
            ),
            isSalesRepresentative = userService.isSalesRepresentative().value,
        )
    }

    internal fun sendUserDataUiEvent(event: UserDataUiEvent) {
        _uiEventChannel.trySend(event)
    }

    /**
     * The alert is driven by state rather than by an event, so it remains visible until
     * hideLogoutAlert clears the flag.
     */
    private fun showLogoutAlert() {
        screenModelScope.launch {
            updateState {
                it.copy(showLogoutAlert = true)
            }
        }
    }
}
