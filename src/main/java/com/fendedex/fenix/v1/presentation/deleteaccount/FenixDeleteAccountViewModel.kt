/*
 * Runs a three-step account deletion flow, VerifyAccount, then DeleteAccount, then
 * AccountWillBeDeleted, and publishes the current step as LiveData. verify checks credentials and
 * picks the next screen, and deleteAccount revokes app access. Both raise loading before the
 * repository call and clear it afterwards. Failures are not held in the state but posted as
 * one-shot ShowUps events. Every change goes through update, which rebuilds the last stored state
 * with a pure copy function.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.data.models.password.change.UserDeletionAccountResponse
import com.fendedex.fenix.v2.data.source.user.UserRepository
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import kotlinx.coroutines.launch

class FenixDeleteAccountViewModel : ViewModel() {

    internal val userRepo: UserRepository = FenixRepositoryLocator.userRepository

    /**
     * The source of truth for update; the LiveData only mirrors it.
     */
    private var _state = ViewState()
    /**
     * Starts equal to _state so observers see the default screen before any call.
     */
    internal val state = MutableLiveData(ViewState())
    internal val events = MutableLiveData<Event<Events>>()

    internal sealed interface Events {
        // From this code, exactly one of error or api is set: the generic path fills error, the
        // exception path fills api.
        class ShowUps(
            val error: FenixApiError? = null,
            val api: FenixApiException? = null,
        ) : Events
    }

    internal enum class Screen { VerifyAccount, DeleteAccount, AccountWillBeDeleted }

    internal data class ViewState(
        val loading: Boolean = false,
        val screen: Screen = Screen.VerifyAccount,
        val userNotFound: Boolean = false,
    )

    private fun event(event: Events) = events.postValue(Event(event))

    /**
     * The setter stores _state at once, while postValue delivers to observers later, so
     * back-to-back updates build on each other instead of on a stale LiveData value.
     */
    private var currentState: ViewState
        set(it) { _state = it; state.postValue(it) }
        get() = _state

    private fun update(body: (ViewState) -> ViewState) { currentState = body(currentState) }

    fun deleteAccount() {
        viewModelScope.launch {
            update(::startLoading)
            // The three handlers are success, generic error and API exception; only success
            // changes the screen.
            userRepo.revokeUserApplicationAccess()
                .useNoContent(
                    { update(::showAccountWillBeDeleted) },
                    ::showGenericError,
                    ::showApiError,
                )
            // Runs after the whole use call, so loading is cleared on every path that returns.
            update(::stopLoading)
        }
    }

    fun verify(login: String, password: String) {
        viewModelScope.launch {
            update(::startLoading)
            userRepo.verifyUserAppAccessRevocation(login, password)
                .use(
                    ::handleVerifyResponse,
                    ::showGenericError,
                    ::showApiError,
                )
            update(::stopLoading)
        }
    }

    private fun startLoading(state: ViewState): ViewState {
        return state.copy(loading = true)
    }

    private fun stopLoading(state: ViewState): ViewState {
        return state.copy(loading = false)
    }

    private fun showAccountWillBeDeleted(state: ViewState): ViewState {
        return state.copy(screen = Screen.AccountWillBeDeleted)
    }

    private fun showAccountWillBeDeletedFromVerify(state: ViewState): ViewState {
        // Also clears userNotFound, so a failed earlier attempt leaves no stale warning.
        return state.copy(screen = Screen.AccountWillBeDeleted, userNotFound = false)
    }

    private fun showUserNotFound(state: ViewState): ViewState {
        return state.copy(userNotFound = true)
    }

    private fun showDeleteAccountScreen(state: ViewState): ViewState {
        return state.copy(screen = Screen.DeleteAccount, userNotFound = false)
    }

    private fun showGenericError(error: FenixApiError?) {
        event(Events.ShowUps(error = error))
    }

    private fun showApiError(it: FenixApiException) {
        event(Events.ShowUps(api = it))
    }

    private fun handleVerifyResponse(response: UserDeletionAccountResponse) {
        when {
            // Wrong credentials keep the current screen and only flag userNotFound.
            !response.correctCredentials -> update(::showUserNotFound)
            // A null flag counts as not in progress and falls through to DeleteAccount.
            response.isAppAccessRevocationInProgress == true -> update(::showAccountWillBeDeletedFromVerify)
            else -> update(::showDeleteAccountScreen)
        }
    }
}
