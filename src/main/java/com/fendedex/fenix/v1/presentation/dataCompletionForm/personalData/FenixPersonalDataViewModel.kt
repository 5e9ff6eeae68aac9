/*
 * Drives a personal-data form and the contact-verification steps that follow it. The screen writes
 * the name and contact fields, then calls userRepository through fetchRequiredFields,
 * checkDataValidity, sendCode and verifyCode. Outcomes come back through the inProgress flag in
 * viewState and one-shot Event values on result. Each of these actions is skipped while inProgress
 * is already true, so only one runs at a time. checkDataValidity stores the dataKey that sendCode
 * and verifyCode send later, so validation has to come first. fetchAppInfo writes app info into
 * the shared Fenix.credentials and republishes regUrl from it.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v1.presentation.core.lifecycle.LiveEvent
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.VerificationMethod
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.data.models.E360ApplicationInfoResponse
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse
import com.fendedex.fenix.v2.data.source.user.UserRepository
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes its repository through the constructor so Factory can supply the one from
 * FenixRepositoryLocator; all screen state lives here.
 */
internal class FenixPersonalDataViewModel(private val userRepository: UserRepository) :
    FenixViewModel() {

    /**
     * Only assigned when the app info URL matches Patterns.WEB_URL; a later non-matching URL
     * leaves the previous value in place.
     */
    var regUrl: Uri? = null
        private set

    private var _viewState = MutableLiveData(
        UserInfoViewState()
    )

    private var _result = MutableLiveData<Event<UserPersonalDataEvent>>()
    val result: LiveData<Event<UserPersonalDataEvent>>
        get() = _result

    private var _appInfoEvent = LiveEvent<LoadResult<E360ApplicationInfoResponse, FenixApiException>>()
    val appInfoEvent: LiveData<LoadResult<E360ApplicationInfoResponse, FenixApiException>> get() = _appInfoEvent

    private var _regUrlEvent = LiveEvent<Uri?>()
    val regUrlEvent: LiveData<Uri?> get() = _regUrlEvent

    /**
     * Reads the shared Fenix.credentials rather than a fetched result, so it reflects whatever app
     * info was stored last.
     */
    private fun setRegUrl() {
        val appInfo = Fenix.credentials.appInfo
        // Missing app info falls back to an empty string, so the matcher is never given null.
        val url = appInfo?.regUrl ?: ""
        val isUrl = Patterns.WEB_URL.matcher(url).matches()
        if (isUrl) {
            regUrl = Uri.parse(url)
        }
        // Posts on every call, even when regUrl did not change, so each fetchAppInfo call delivers
        // the current URL to observers.
        _regUrlEvent.postValue(regUrl)
    }

    /**
     * Builds this view model with the locator's repository whatever modelClass is requested.
     */
    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FenixPersonalDataViewModel(FenixRepositoryLocator.userRepository) as T
        }
    }

    val viewState: LiveData<UserInfoViewState> get() = _viewState

    /**
     * Calls setRegUrl before the request so a cached URL is published at once, then again after
     * the response. The coroutine runs on Dispatchers.IO, which is why only postValue is used
     * inside it.
     */
    fun fetchAppInfo() {
        setRegUrl()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.getAppInfo()) {
                is LoadResult.Success -> {
                    // Stored into the shared credentials before setRegUrl so the new regUrl is
                    // derived from the fresh data.
                    Fenix.credentials.appInfo = result.data
                    setRegUrl()
                    _appInfoEvent.postValue(result)
                }
                is LoadResult.Failure -> {
                    // On Failure the cached appInfo is kept, and the URL and result are still
                    // published.
                    setRegUrl()
                    _appInfoEvent.postValue(result)
                }
                is LoadResult.Error -> {
                    // An Error is shown only when nothing is cached; with cached info it is
                    // dropped and appInfoEvent is not posted.
                    if (Fenix.credentials.appInfo == null) {
                        showUps(result.details)
                    }
                }
            }
        }
    }
    var showDialog: Boolean = true

    /**
     * The form fields are written by the screen and sent as-is by checkDataValidity.
     */
    var firstName: String = ""
    var lastName: String = ""
    var phoneNumber: String = ""
    var email: String = ""
    var verificationCode: String = ""
    /**
     * Filled from the validation response and passed to sendCode and verifyCode; null is sent as
     * an empty string.
     */
    var dataKey: String? = ""
    var requiredFields: FenixGetRequiredFieldsResponse? = null

    /**
     * Turns the server's method string into apiVerificationMethod. "Email" and "Phone" map
     * directly. Any other non-null string leaves it unchanged, but the call still ends in Success.
     */
    private fun setVerificationMode(verificationMethod: String?) {
        var viewState: UserInfoViewState?
        when (verificationMethod) {
            "Email" -> {
                apiVerificationMethod = VerificationMethod.EMAIL
            }
            "Phone" -> {
                apiVerificationMethod = VerificationMethod.PHONE
            }
            else -> {
                if (verificationMethod == null) {
                    when (Pair(email.isNotEmpty(), phoneNumber.isNotEmpty())) {
                        Pair(true, true) -> {
                            apiVerificationMethod = null
                        }
                        Pair(true, false) -> {
                            apiVerificationMethod = VerificationMethod.EMAIL
                        }
                        Pair(false, true) -> {
                            apiVerificationMethod = VerificationMethod.PHONE
                        }
                        // With neither field filled, the method emits Error(null), clears progress
                        // and returns early so Success is not emitted.
                        Pair(false, false) -> {
                            _result.value = Event(UserPersonalDataEvent.Error(null))
                            viewState = _viewState.value
                            viewState = viewState?.copy(
                                inProgress = false,
                            )
                            _viewState.value = viewState
                            return
                        }
                    }
                }
            }
        }
        // Ends the progress started by checkDataValidity, which is the only shown caller.
        viewState = _viewState.value
        viewState = viewState?.copy(
            inProgress = false,
        )
        _viewState.value = viewState
        _result.value = Event(UserPersonalDataEvent.Success())
    }

    /**
     * Must be set by the screen before sendCode, which otherwise returns without doing anything.
     */
    var selectedVerificationMethod: VerificationMethod? = null
    var apiValidationError: UserPersonalDataEvent.Error? = null

    var apiVerificationMethod: VerificationMethod? = null
        private set

    /**
     * Resets only the form inputs; dataKey, requiredFields and the focus flags stay.
     */
    fun clearParams() {
        firstName = ""
        lastName = ""
        phoneNumber = ""
        email = ""
        apiVerificationMethod = null
        _viewState.value = UserInfoViewState(inProgress = false)
    }
    /**
     * Replaces every LiveData with a new instance, so screens must observe again to see later
     * updates. Setting requiredFields to null lets fetchRequiredFields load once more.
     */
    fun clearState() {
        clearParams()
        regUrl = null
        dataKey = ""
        apiVerificationMethod = null
        selectedVerificationMethod = null
        apiValidationError = null
        contactDataPageWasLaunchBefore = false
        emailInputHasBeenFocused = false
        phoneInputHasBeenFocused = false
        _viewState = MutableLiveData(
        UserInfoViewState()
        )
        _result = MutableLiveData()
        _appInfoEvent = LiveEvent()
        _regUrlEvent = LiveEvent()
        requiredFields = null
    }

    /**
     * Loads at most once: a cached response or a running action returns immediately.
     */
    fun fetchRequiredFields() {
        if (_viewState.value?.inProgress == true || requiredFields != null)
            return
        var viewState = _viewState.value
        viewState = viewState?.copy(inProgress = true)
        _viewState.value = viewState
        // Runs on Dispatchers.Main so _viewState.value can be set directly after the suspending
        // call.
        viewModelScope.launch(Dispatchers.Main) {
            val prerequisites =
                userRepository.getRequiredFields()
            when (prerequisites) {
                is LoadResult.Success -> {
                    requiredFields = prerequisites.data
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                }
                is LoadResult.Failure -> {
                    showUps(prerequisites.details)
                }
                is LoadResult.Error -> {
                    showUps(prerequisites.details)
                }

            }
        }
    }


    /**
     * Sends the four form fields as they are; nothing is checked locally before the request.
     */
    fun checkDataValidity() {
        if (_viewState.value?.inProgress == true)
            return
        var viewState = _viewState.value
        viewState = viewState?.copy(inProgress = true)
        _viewState.value = viewState
        viewModelScope.launch(Dispatchers.Main) {
            var viewState: UserInfoViewState?
            when (val response = userRepository.validityUserInfo(
                firstName,
                lastName,
                email,
                phoneNumber
            )
            ) {
                is LoadResult.Success -> {
                    dataKey = response.data.dataKey
                    val res = response.data.verificationMethod
                    // Routing example: "Phone" goes to setVerificationMode and then Success, "Any"
                    // gives SuccessWithBothMethods, and null gives SuccessWithoutVerificationCode.
                    if (res != null && res != "Any")
                        setVerificationMode(response.data.verificationMethod)
                    else if (res == "Any")
                        _result.value = Event(UserPersonalDataEvent.SuccessWithBothMethods())
                    else
                        _result.value = Event(UserPersonalDataEvent.SuccessWithoutVerificationCode())
                }
                is LoadResult.Failure -> {
                    // A Failure passes the server details to the screen inside the Error event.
                    _result.value = Event(UserPersonalDataEvent.Error(response.details))
                    viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                }
                is LoadResult.Error -> {
                    // Progress is cleared before showUps so the form is usable again behind it.
                    viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                    showUps(response.details)
                }
            }
        }
    }

    /**
     * Unlike the other actions, a busy state or an empty code emits Error() instead of returning
     * silently.
     */
    fun verifyCode(code: String?) {
       if ( _viewState.value?.inProgress == true || code == null || code.isEmpty()) {
            _result.value = Event(UserPersonalDataEvent.Error())
            return
        }
        var viewState = _viewState.value
        viewState = viewState?.copy(inProgress = true)
        _viewState.value = viewState
        viewModelScope.launch(Dispatchers.Main) {
            // Uses the dataKey from the last successful checkDataValidity.
            when (val result = userRepository.verifyCode(dataKey ?: "", code)) {
                is LoadResult.Success -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                    _result.value = Event(UserPersonalDataEvent.Success())
                }
                is LoadResult.Failure -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                    _result.value = Event(UserPersonalDataEvent.Error())
                }
                is LoadResult.Error -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                    showUps(result.details)
                }
            }
        }
    }

    /**
     * Clears inProgress without emitting any result, for example after fetchRequiredFields has
     * failed.
     */
    fun progressBarReset() {
        var viewState = _viewState.value
        viewState = viewState?.copy(
            inProgress = false,
        )
        _viewState.value = viewState
    }

    /**
     * The code is sent by the method the user picked (selectedVerificationMethod), not by
     * apiVerificationMethod.
     */
    fun sendCode() {
        if ( _viewState.value?.inProgress == true || selectedVerificationMethod == null) {
            return
        }
        IllegalStateException().printStackTrace()
        var viewState = _viewState.value
        viewState = viewState?.copy(inProgress = true)
        _viewState.value = viewState

        viewModelScope.launch(Dispatchers.Main) {
            // The field is read again inside the coroutine because it is a mutable var that
            // clearState can set to null.
            val verificationMode = when (selectedVerificationMethod ?: return@launch) {
                VerificationMethod.EMAIL -> "Email"
                VerificationMethod.PHONE -> "Phone"
            }
            // Every outcome only clears progress; no event is emitted, so the screen gets no
            // signal of whether sending worked.
            when (userRepository.sendCode(dataKey ?: "", verificationMode)) {
                is LoadResult.Success -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                }
                is LoadResult.Failure -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                }
                is LoadResult.Error -> {
                    var viewState = _viewState.value
                    viewState = viewState?.copy(inProgress = false)
                    _viewState.value = viewState
                }
            }
        }
    }


    /**
     * In the shown code these flags are only reset by clearState.
     */
    var contactDataPageWasLaunchBefore = false

    var emailInputHasBeenFocused = false
    var phoneInputHasBeenFocused = false

}
