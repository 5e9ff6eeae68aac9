/*
 * Login screen fragment that fills the email, password and remember-me inputs from its arguments.
 * It hands login and auto-login to a fragment-scoped FenixLoginViewModel and redraws itself from
 * that model's loginCredentials and viewState LiveData. Events from the same model either navigate
 * to the contact, change-password, notification or personal-data pages, or log out and reload this
 * page with auto-login stopped. App info and the registration URL come from an activity-scoped
 * FenixPersonalDataViewModel. Global flags on Fenix (passwordChanged, invalidGrant,
 * accountBlocked) outlive a page reload and decide which banners a new instance shows.
 */
package com.fendedex.fenix.v1.presentation.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.hideKeyboard
import com.fendedex.fenix.v1.core.str
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.contact.ContactMessage
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.core.views.box.LoginAttemptsErrorBox
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel
import com.fendedex.fenix.v1.presentation.notification.FenixNotificationChangePassDatePage
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixRegisterMode
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.login.LoginAdditionalStepEvent
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenixLoginPage : FenixBaseFragment(R.layout.fenix_login_page) {
    /**
     * The factory receives the context and the "show password change success" argument, which is
     * null when the fragment has no arguments at all.
     */
    private val viewModel by viewModels<FenixLoginViewModel> {
        FenixLoginViewModel.Factory(
            requireContext(),
            arguments?.getBoolean("fenix.show_password_change_success")
        )
    }
    /**
     * activityViewModels returns the one instance held by the host activity, so every fragment in
     * that activity sees the same regUrl and app info.
     */
    private val activityViewModel by activityViewModels<FenixPersonalDataViewModel> { FenixPersonalDataViewModel.Factory() }

    private var willAutoLogin = false

    /**
     * All views are nullable, so every access below goes through a safe call and does nothing when
     * the view is absent.
     */
    private val errorTextView: TextView? by findView(R.id.fenix_login_error)
    private val sessionExpiredBodyTextView: TextView? by findView(R.id.fenix_session_expired_body_text)
    private val invalidGrantTextView: LinearLayoutCompat? by findView(R.id.fenix_login_error_invalid_grant)

    private val loginAttemptsView: LoginAttemptsErrorBox? by findView(R.id.fenix_login_error_login_attempts)
    private val passwordChangedView: View? by findView(R.id.fenix_login_password_changed)
    private val sessionExpiredView: LinearLayoutCompat? by findView(R.id.fenix_login_error_session_expired)
    private val remainingLoginAttemptsTextView: TextView? by findView(R.id.fenix_login_attempts_error_box_count)
    private val forgotPassword: View? by findView(R.id.fenix_remind_password)

    private val progressBar: View? by findView(R.id.fenix_login_progress_bar)
    private val doLogin: Button? by findView(R.id.fenix_do_login)

    private val emailInput: FenixEditText? by findView(R.id.fenix_field_email)
    private val passwordInput: FenixEditText? by findView(R.id.fenix_change_password_password_input)
    private val rememberMe: CheckBox? by findView(R.id.fenix_remember_me)
    private val registerBox: ConstraintLayout? by findView(R.id.fenix_register_box)
    private val registerTextView: TextView? by findView(R.id.fenix_register)

    /**
     * ifBlank maps empty or whitespace-only text to null, so an input holding only spaces counts
     * as missing for validateLoginButton and is sent as "" by doLoginAfterCredentialCheck.
     */
    private val emailInputValue: String? get() = emailInput?.text?.ifBlank { null }
    private val passwordInputValue: String? get() = passwordInput?.text?.ifBlank { null }

    /**
     * Records whether fetchAppInfo showed the progress bar, so the appInfoEvent observer hides the
     * bar only in that case and leaves a login spinner alone.
     */
    private var firstAppInfoFetching: Boolean = false

    /**
     * Hides the four banner views only; errorTextView and the spinner are driven by viewState
     * instead.
     */
    private fun clearMessages() {
        invalidGrantTextView?.isVisible = false
        loginAttemptsView?.isVisible = false
        passwordChangedView?.isVisible = false
        sessionExpiredView?.isVisible = false
    }

    private fun fetchAppInfo() {
        // The spinner appears only while no app info is cached; later fetches on each resume run
        // without it.
        firstAppInfoFetching = Fenix.credentials.appInfo == null

        if (firstAppInfoFetching) {
            progressBar?.isVisible = true
        }

        activityViewModel.fetchAppInfo()
    }

    /**
     * Resetting passwordChanged first means the next viewState update hides the session-expired
     * banner and lets clearMessages run again. The refresh token of any currently logged user is
     * sent along with the typed values.
     */
    fun doLoginAfterCredentialCheck() {
        Fenix.passwordChanged = false
        viewModel.doLogin(
            credentials = FenixLoginCredentials(
                emailInputValue.orEmpty(),
                passwordInputValue.orEmpty(),
                Fenix.credentials.logged?.refreshToken,
                rememberMe?.isChecked == true
            ),
            ignoreChangePassNotification = false,
            credentialsChanged = credentialsChanged
        )
    }

    fun openRemindPasswordFlow() {
        navigator { navigate(FenixRemindPasswordPage.newInstance()) }
    }

    private fun handleAdditionalStepEvent(event: LoginAdditionalStepEvent) {
        navigator { navigateForAdditionalStep(event) }
    }

    /**
     * Extension on FenixNavigator so that navigate resolves to the navigator handed over by
     * navigator { }; every branch ends by navigating or by reloading this page.
     */
    private fun FenixNavigator.navigateForAdditionalStep(event: LoginAdditionalStepEvent) = when (event) {
        LoginAdditionalStepEvent.ApplicationAccessLost -> {
            // The login is read before credentials are cleared or the user logged out, because
            // after that logged is no longer available to fill the contact form.
            val data = FenixLoginCredentials(Fenix.credentials.logged?.login, rememberMe = true)

            Fenix.credentials.clear()
            navigate(FenixContactPage.newInstance(ContactMessage.ApplicationAccessLostLoginRefresh, data))
        }
        LoginAdditionalStepEvent.AccountBlockedFromApi -> {
            val data = FenixLoginCredentials(Fenix.credentials.logged?.login, rememberMe = true)

            // Only the API-blocked case sets accountBlocked; the two limit cases just log out
            // before showing their contact message.
            Fenix.accountBlocked = true
            Fenix.logoutBlocking()
            navigate(FenixContactPage.newInstance(ContactMessage.AccountBlockedByApi, data))
        }
        LoginAdditionalStepEvent.AccountBlocked -> {
            val data = FenixLoginCredentials(Fenix.credentials.logged?.login, rememberMe = true)

            Fenix.logoutBlocking()
            navigate(FenixContactPage.newInstance(ContactMessage.AccountBlockedLimitReached, data))
        }
        LoginAdditionalStepEvent.AccountBlockedNoMoreRetry -> {
            val data = FenixLoginCredentials(Fenix.credentials.logged?.login, rememberMe = true)

            Fenix.logoutBlocking()
            navigate(FenixContactPage.newInstance(ContactMessage.AccountBlockedNoMoreRetry, data))
        }
        is LoginAdditionalStepEvent.ChangePassword -> {
            // The user is already authenticated here, so the change page is opened without asking
            // for the current password and in the required-change flow.
            navigate(
                FenixChangePasswordPage.newInstance(
                    event.updateUserData,
                    event.userResponse,
                    event.credentials,
                    null,
                    FenixChangePasswordMode.CURRENT_PASSWORD_NOT_REQUIRED,
                    FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD
                )
            )
        }
        LoginAdditionalStepEvent.InvalidGrant -> {
            // The flag outlives the reload, so the new instance's onViewCreated shows the
            // invalid-grant banner.
            Fenix.invalidGrant = true

            logoutAndReloadPage()
        }
        is LoginAdditionalStepEvent.ShowIncomingRequiredPass -> {
            // Both view model flags are set before navigating to the password-expiry notice.
            viewModel.showIncomingPassChange = false
            viewModel.incomingPassChangeLater = true
            navigate(
                FenixNotificationChangePassDatePage.newInstance(
                    event.daysLeft,
                    event.credentials,
                    event.accessToken,
                    event.userResponse
                ),
                false
            )
        }
        LoginAdditionalStepEvent.PasswordChanged -> {
            // The flag outlives the reload, so the new instance shows the session-expired banner
            // with its body text.
            Fenix.passwordChanged = true

            logoutAndReloadPage()
        }
        is LoginAdditionalStepEvent.UpdateUserInfo ->
            navigate(FenixPersonalDataPage.newInstance(event.userResponse), false)
    }

    private fun logoutAndReloadPage() {
        // The logout runs in a coroutine, and the navigation below does not wait for it to finish.
        lifecycleScope.launch(Dispatchers.Main) {
            Fenix.logout()
        }
        // STOP auto-login
        navigator { clearBackStackAndNavigate(newInstance(stopAutoLogin = true), false) }
    }

    // CALLBACKS FOR REGISTRATION -------
    internal fun registerInvokeAuto() {
        // If the host allows the register callback it is invoked; otherwise the registration URL
        // is opened in a browser.
        lifecycleScope.launch(Dispatchers.Main) {
            when {
                Fenix.events.isActionAllowed(FenixAction.CallbackRegister) -> Fenix.events.registerCallback.invoke()
                else -> {
                    registerOpenApiUrl()
                }
            }
        }
    }

    internal fun registerInvokeCallback() {
        // Unlike registerInvokeAuto there is no fallback: a disallowed callback does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            when {
                Fenix.events.isActionAllowed(FenixAction.CallbackRegister) ->
                    Fenix.events.registerCallback.invoke()
            }
        }
    }

    internal fun registerOpenApiUrl() {
        // Does nothing while no registration URL has been loaded.
        activityViewModel.regUrl?.let {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = it
                }
            )
        }
    }

    // set link visible and open API url link when click on registration config is AUTO or API
    // or invoke callback
    private fun setRegisterTextView() {
        // Worked cases: NONE gives no action; AUTO or API with regUrl == null gives no action;
        // REGISTER_CALLBACK always gives one, even without a URL.
        val regUrl = activityViewModel.regUrl

        val action: (() -> Unit)? = when (Fenix.config.registerMode) {
            FenixRegisterMode.NONE -> null
            FenixRegisterMode.AUTO -> if (regUrl != null) ::registerInvokeAuto else null
            FenixRegisterMode.API -> if (regUrl != null) ::registerOpenApiUrl else null
            FenixRegisterMode.REGISTER_CALLBACK -> ::registerInvokeCallback
        }

        // A null action hides the whole register box, so the span's onClick only runs when an
        // action exists.
        registerBox?.isVisible = action !== null

        val span = SpannableString(getString(R.string.fenix_register))

        // Only the last 16 characters of the fenix_register string are clickable, so the string
        // must be at least that long and must end with the link words.
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    action?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // context is null once the fragment is detached; the colour is then left as
                    // the default link colour.
                    context?.let { ds.color = ContextCompat.getColor(it, R.color.fenixSuccess) }
                }
            },
            span.length - 16,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        registerTextView?.text = span
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        registerTextView?.movementMethod = LinkMovementMethod.getInstance()

        // We need to remove the highlight to avoid the clicked span background flash after reacting clicking on it
        registerTextView?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Set by the text watchers once an input differs from the view model's credentials, then
     * passed to doLogin; no shown code sets it back to false.
     */
    private var credentialsChanged = false

    override fun onResume() {
        super.onResume()

        // The spinner is shown and the button disabled before autoLogin starts. App info is
        // fetched again on every resume.
        if (viewModel.shouldAutoLogin) {
            progressBar?.isVisible = true
            doLogin?.isEnabled = false
            viewModel.autoLogin()
        }

        fetchAppInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pan the window instead of resizing it when the keyboard is shown
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Reflects a flag set by the InvalidGrant event before this page was reloaded.
        invalidGrantTextView?.isVisible = Fenix.invalidGrant

        if (Fenix.passwordChanged) {
            sessionExpiredView?.isVisible = true
            sessionExpiredBodyTextView?.text = getString(R.string.fenix_body_msg_session_expired)
        }

        // A missing argument bundle or key reads as false.
        val autoLogin = arguments?.getBoolean("fenix.auto_login") ?: false
        val stopAutoLogin = arguments?.getBoolean("fenix.stop_auto_login") ?: false
        val ignoreChangePassNotification = arguments?.getBoolean("fenix.ignoreChangePassNotification") ?: false
        getArgsUserCredentials()?.let { credentials ->
            emailInput?.text = credentials.login
            // For auto-login, the peek state is cleared before the password is put in the field.
            if (autoLogin) passwordInput?.peekPassword = false
            passwordInput?.text = credentials.password
            rememberMe?.isChecked = credentials.rememberMe
        }

        // The arguments are read again here, so the view model gets the same credentials that were
        // just used to fill the inputs.
        viewModel.init(
            useCredentials = getArgsUserCredentials(),
            forceAutoLogin = autoLogin,
            ignoreChangePassNotification = ignoreChangePassNotification,
            stopAutoLogin = stopAutoLogin
        )

        val remember = Fenix.config.rememberMode != FenixRememberMode.DISABLED
        rememberMe?.isVisible = remember

        // With fillCredentials set, emitted credentials overwrite whatever is in the inputs.
        viewModel.loginCredentials.observe(viewLifecycleOwner) { userCredentials ->
            if (userCredentials?.fillCredentials == true) {
                emailInput?.text = userCredentials.login
                passwordInput?.text = userCredentials.password
            }

            // For auto-login, or remembered credentials with a password, the peek icon stays
            // hidden. The first email edit or password focus change then clears the password and
            // restores the icon. viewChanged makes this happen once, and each emission installs
            // fresh listeners with a fresh flag.
            if (viewModel.shouldAutoLogin || userCredentials?.let { it.rememberMe && !it.password.isNullOrEmpty() } == true) {
                passwordInput?.showPeekPasswordIcon = false
                var viewChanged = false

                emailInput?.onChanged = {
                    if (!viewChanged) {
                        viewChanged = true
                        passwordInput?.text = ""
                        passwordInput?.showPeekPasswordIcon = true
                    }
                }

                passwordInput?.onFocusChange = { _, _ ->
                    if (!viewChanged) {
                        viewChanged = true
                        passwordInput?.text = ""
                        passwordInput?.showPeekPasswordIcon = true
                    }
                }
            } else validateLoginButton()

            // Checked only when the credentials ask to be remembered and remember mode is not
            // DISABLED; null credentials give false.
            rememberMe?.isChecked = userCredentials?.let { it.rememberMe && remember } ?: false
            rememberMe?.isVisible = remember
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.invalidCredentials) {
                // A rejected login empties the password field and keeps the email.
                passwordInput?.text = null
            }

            // While either global flag is set, its banner survives state updates; once both are
            // false, every update hides all banners.
            if (Fenix.passwordChanged.not() && Fenix.invalidGrant.not()) {
                clearMessages()
            }

            progressBar?.isVisible = state.inProgress
            errorTextView?.isVisible = state.invalidCredentials && state.showFenixErrors
            // Falls back to the generic "incorrect login or password" text when the state carries
            // no message.
            errorTextView?.text = state.invalidCredentialMessage ?: str(R.string.fenix_login_incorrect_login_or_password)

            loginAttemptsView?.let {
                it.bind(state.remainingLoginAttempts)
                // Hidden when the count is null or Fenix errors are turned off.
                it.isVisible = state.remainingLoginAttempts != null && state.showFenixErrors
            }

            remainingLoginAttemptsTextView?.text = state.remainingLoginAttempts.toString()
            // The session-expired banner gives way to the password-changed banner as soon as the
            // state reports a successful change.
            sessionExpiredView?.isVisible = Fenix.passwordChanged && state.passwordChanged.not()
            passwordChangedView?.isVisible = state.passwordChanged
        }

        // Fenix Messages events
        viewModel.event.observe(viewLifecycleOwner) { event ->
            handleAdditionalStepEvent(event)
        }

        // Exact activityViewModel callbacks
        activityViewModel.regUrlEvent.observe(viewLifecycleOwner) {
            // Re-renders the register link each time the registration URL event fires.
            setRegisterTextView()
        }

        activityViewModel.appInfoEvent.observe(viewLifecycleOwner) {
            // The bar is hidden only if fetchAppInfo showed it, which is the first fetch with no
            // cached app info.
            if (firstAppInfoFetching) {
                progressBar?.isVisible = false
            }
        }

        // Clickable actions
        forgotPassword?.setOnClickListener {
            // The remind-password flow opens only if the view model allows the RemindPassword
            // action.
            viewModel.runIfAllowed(FenixAction.RemindPassword) {
                openRemindPasswordFlow()
            }
        }

        doLogin?.setOnClickListener {
            // Focus is cleared and the keyboard hidden before the old banners are cleared and the
            // login is attempted.
            emailInput?.clearFocus()
            passwordInput?.clearFocus()
            hideKeyboard()

            clearMessages()

            viewModel.runIfAllowed(FenixAction.Login) {
                doLoginAfterCredentialCheck()
            }
        }

        // Following init
        emailInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != viewModel.loginCredentials.value?.login) credentialsChanged = true
                validateLoginButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        passwordInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Compared against the view model's password, so a restored password alone does
                // not count as a change.
                if (s.toString() != viewModel.loginCredentials.value?.password) credentialsChanged = true
                validateLoginButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        observeApiError(viewModel)
        observeApiError(activityViewModel)
    }

    fun validateLoginButton() {
        doLogin?.isEnabled = !willAutoLogin && emailInputValue != null && passwordInputValue != null
    }

    companion object {
        /**
         * The as? cast yields null when the key is missing or holds another type.
         */
        internal fun FenixLoginPage.getArgsUserCredentials() = arguments?.getSerializable("fenix.user_credentials") as? FenixLoginCredentials

        fun newInstance(
            showPasswordChanged: Boolean = false,
            autoLogin: Boolean = false,
            credentials: FenixLoginCredentials? = null,
            ignoreChangePassNotification: Boolean = false,
            stopAutoLogin: Boolean = false
        ) = FenixLoginPage().apply {
            // These keys must match the ones read in onViewCreated and in the view model factory;
            // credentials are stored as Serializable and may be null.
            arguments = Bundle().apply {
                putBoolean("fenix.show_password_change_success", showPasswordChanged)
                putBoolean("fenix.auto_login", autoLogin)
                putBoolean("fenix.ignoreChangePassNotification", ignoreChangePassNotification)
                putBoolean("fenix.stop_auto_login", stopAutoLogin)
                putSerializable("fenix.user_credentials", credentials)
            }
        }
    }
}
