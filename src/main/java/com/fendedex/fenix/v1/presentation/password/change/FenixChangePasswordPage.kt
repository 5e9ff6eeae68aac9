/*
 * A password-change screen: it reads its mode, flow mode, tokens and credentials from the fragment
 * arguments, asks the view model for the password requirements, and fills the requirement
 * checklist, the info label and two session and device boxes from the result. Each edit of the new
 * password or its confirmation re-runs validation and updates the strength and match feedback, and
 * the submit button is enabled only when both fields match and the checklist passes. A click calls
 * one of three view-model methods, chosen by flow mode. Observed events clear the stored
 * credentials and then either return to the login page or report success through Fenix.events.
 */
package com.fendedex.fenix.v1.presentation.password.change

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.FenixBundle
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.core.views.FenixTickLayout
import com.fendedex.fenix.v1.presentation.core.views.box.sessions.SessionsActiveBox
import com.fendedex.fenix.v1.presentation.core.views.box.sessions.SessionsActiveBoxInfo
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.ActiveDevices
import com.fendedex.fenix.v2.data.models.ActiveSessions
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FenixChangePasswordPage : FenixBaseFragment(R.layout.fenix_change_password_page) {

    /**
     * The view model is built through its own Factory, so every call below reaches that instance.
     */
    private val viewModel by viewModels<FenixChangePasswordViewModel>(){
        FenixChangePasswordViewModel.Factory()
    }
    /**
     * These eight counts start at 0 and are overwritten, possibly with null, by setActiveDevices
     * and setActiveSessions before setSessionsViewsOptions reads them.
     */
    private var desktopAppDevices: Int? = 0
    private var mobileAppDevices: Int? = 0
    private var desktopWebDevices: Int? = 0
    private var mobileWebDevices: Int? = 0
    private var mobileAppSessions: Int? = 0
    private var desktopAppSessions: Int? = 0
    private var mobileWebSessions: Int? = 0
    private var desktopWebSessions: Int? = 0
    /**
     * Every view lookup is used with ?. below, so a missing view skips the statement instead of
     * throwing.
     */
    private val passwordTickLayout by findView<FenixTickLayout>(R.id.fenix_change_password_tick_layout)
    private val passwordInput by findView<FenixEditText>(R.id.fenix_change_password_password_input)
    private val oldPasswordInput by findView<FenixEditText>(R.id.fenix_change_password_old_password_input)
    private val labelInfo by findView<TextView>(R.id.fenix_change_line_1)
    private val confirmInput by findView<FenixEditText>(R.id.fenix_change_password_confirm_input)
    private val changePasswordButton by findView<Button>(R.id.fenix_change_password_button)
    private val progressBar by findView<View>(R.id.fenix_change_password_progress_bar)
    private val errorBox by findView<View>(R.id.fenix_change_password_error_box)
    private val errorTxt by findView<TextView>(R.id.fenix_change_password_error_text)
    private val sessionsActiveBox by findView<SessionsActiveBox>(R.id.fenix_change_password_active_sessions_box)
    private val logsBox by findView<SessionsActiveBox>(R.id.fenix_change_password_logs_box)
    private val sessionsActiveBoxInfo by findView<SessionsActiveBoxInfo>(R.id.fenix_change_password_sessions_warning)
    private val rememberInfoSection by findView<ConstraintLayout>(R.id.fenix_change_password_login_attempts_warning_container)
    private val scrollView by findView<NestedScrollView>(R.id.fenix_change_password_scroll_view)
    private val returnToTopBtn by findView<LinearLayout>(R.id.fenix_change_password_back_to_top_text)

    /**
     * Null requirements send the user back and return early, leaving the checklist and the label
     * untouched. Otherwise the checklist receives the password expressions, and the global
     * Fenix.passwordRequirement is filled only if it is still empty, so the first requirements
     * loaded are kept.
     */
    private fun initPasswordRequirements(passwordRequirements: PasswordRequirements?) {
        if (passwordRequirements == null) {
            navigator { navigateBack() }
            return
        }

        passwordTickLayout?.passwordRequirements = passwordRequirements.passwordExpressions
        if (Fenix.passwordRequirement == null) {
            Fenix.passwordRequirement = passwordRequirements
        }

        // The count falls back to 3 when absent, and inside with it is this. A count of 1 uses the
        // single-sentence text. Any other count, such as 5, gives part1, a space, then part2
        // formatted with 5, and only part2 is bold.
        labelInfo?.text = with(passwordRequirements.previousPasswordCheckCount ?: 3) {
            if (this == 1) {
                getText(R.string.fenix_change_password_info_1)
            } else {
                SpannableStringBuilder().run {
                    append(getString(R.string.fenix_change_password_info_n_part1))
                    append(" ")
                    // The position is taken before part2 is appended, so the bold span covers
                    // part2 only.
                    val start = length
                    // this@with is the count, because inside run the plain this is the builder.
                    append(getString(R.string.fenix_change_password_info_n_part2, this@with))
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The finished builder is copied into an immutable SpannedString for the
                    // label.
                    SpannedString(this)
                }
            }
        }
    }

    /**
     * The order matters: the session and device fields must be set before setSessionsViewsOptions
     * reads them. If the requirements are null, the back navigation is requested but the later
     * calls still run with nulls.
     */
    private fun applyPasswordRequirements(passwordRequirements: PasswordRequirements?) {
        initPasswordRequirements(passwordRequirements)
        setActiveSessions(passwordRequirements?.sessionResponse?.activeSessions)
        setActiveDevices(passwordRequirements?.sessionResponse?.activeDevices)
        setSessionsViewsOptions(passwordRequirements)
    }

    /**
     * The credentials handed to the login page are a copy of the argument credentials, with the
     * password taken from the new-password field, else the old password, else an empty string.
     * When there are no argument credentials the copy is null, and navigation still happens with
     * null.
     */
    private fun onChangePasswordEvent(event: ChangePasswordEvent) {
        userCredentials?.run { copy(password = passwordInput?.text ?: password ?: "") }.also { credentials ->
            navigator {
                when (event) {
                    ChangePasswordEvent.Changed -> {
                        Fenix.credentials.clear()
                        // Clearing the back stack stops the user returning to this page after the
                        // password has changed.
                        clearBackStackAndNavigate(FenixLoginPage.newInstance(true, credentials = credentials), false)
                    }
                }
            }
        }
    }

    /**
     * For the target-application flow, a success clears the stored credentials and calls the
     * success callback on the main thread within this fragment's lifecycle scope, instead of
     * navigating to login.
     */
    private fun onChangedEvent(event: ChangePasswordEvent) {

        navigator {
            when (event) {
                ChangePasswordEvent.Changed -> {
                    Fenix.credentials.clear()
                    lifecycleScope.launch(Dispatchers.Main) {
                        Fenix.events.changePasswordSuccessCallback(FenixBundle.passHasChangedFromTarget())
                    }
                }
            }
        }
    }

    /**
     * The `?: return` on any missing field text leaves the whole method, so no request is sent.
     * With a null flow mode nothing happens at all. The reset flow sends an empty token when none
     * was passed in.
     */
    private fun onChangePasswordClick(view: View) {
        when (changeFlowMode) {
            null -> Unit
            FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD -> viewModel.requiredChangePassword(passwordInput?.text ?: return)
            FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD -> viewModel.changePasswordByCode(resetToken ?: "", passwordInput?.text ?: return)
            // The new password comes first and the old one second, and both fields must have text.
            FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION -> viewModel.userChangePassword(
                passwordInput?.text ?: return,
                oldPasswordInput?.text ?: return
            )
        }
    }

    /**
     * Focus is cleared after scrolling, so a focused child inside the scroll view does not pull
     * the view back to itself.
     */
    private fun onScrollToSessionsBox(view: View) {
        // Scrolls so the top of the sessions box, in the scroll view's coordinates, is shown.
        sessionsActiveBox?.let { box ->
            val rect = Rect()
            box.getDrawingRect(rect)
            // The drawing rect is in the box's own coordinates; this converts it to the scroll
            // view's, so rect.top becomes the scroll offset of the box.
            scrollView?.offsetDescendantRectToMyCoords(box, rect)
            scrollView?.smoothScrollTo(0, rect.top)
        }
        scrollView?.clearFocus()
    }

    private fun onScrollToBackToTop(view: View) {
        // fullScroll with FOCUS_UP goes to the top of the content.
        scrollView?.fullScroll(View.FOCUS_UP)
        scrollView?.clearFocus()
    }

    /**
     * The when has only an else branch, so the block runs for every state. The progress bar and
     * the error box each follow their own flag.
     */
    private fun applyViewState(viewState: ChangePasswordViewState) = when {
        else -> {
            progressBar?.visibility = if (viewState.inProgress) View.VISIBLE else View.GONE
            errorBox?.visibility = if (viewState.wasError) View.VISIBLE else View.GONE
            // After an error, all three password fields are emptied, so the next attempt starts
            // from blank input.
            if (viewState.wasError) {
                setErrorTxt(viewState.currentPassError)
                oldPasswordInput?.text = ""
                passwordInput?.text = ""
                confirmInput?.text = ""
            } else {}
        }
    }

    /**
     * The response value is ignored. Any emission clears the stored credentials and restarts at
     * the login page without credentials.
     */
    private fun requiredPasswordChange(requiredChangePassword: Any?) {
        Fenix.credentials.clear()
        navigator {
            clearBackStackAndNavigate(FenixLoginPage.newInstance(true, credentials = null), false)
        }
    }

    /**
     * Each count becomes null when the devices object or that field is missing.
     */
    private fun setActiveDevices(devices: ActiveDevices?) {
        mobileAppDevices = devices?.mobileApplication
        desktopAppDevices = devices?.desktopApplication
        mobileWebDevices = devices?.mobileWebApplication
        desktopWebDevices = devices?.webApplication
    }

    private fun setActiveSessions(sessions: ActiveSessions?) {
        mobileAppSessions = sessions?.mobileApplication
        desktopAppSessions = sessions?.desktopApplication
        mobileWebSessions = sessions?.mobileWebApplication
        desktopWebSessions = sessions?.webApplication
    }

    /**
     * The flag picks the message: true blames the current password, false blames the new one.
     */
    private fun setErrorTxt(currentPassError: Boolean) {
        errorTxt?.text = if (currentPassError) {
            getString(R.string.fenix_change_password_error_current_pass_invalid)
        } else {
            getString(R.string.fenix_change_password_error_new_pass_invalid)
        }
    }

    private fun setSessionsViewsOptions(passwordRequirements: PasswordRequirements?) {
        // The session counts are drawn through a plural resource, while the device counts are
        // drawn with a generic quantity string.
        sessionsActiveBox?.setAmountOfSessions(
            R.plurals.fenix_change_password_active_sessions,
            mobileApp = mobileAppSessions,
            desktopApp = desktopAppSessions,
            mobileBrowser = mobileWebSessions,
            desktopBrowser = desktopWebSessions
        )

        logsBox?.setAmountOfSessionsGeneric(
            getString(R.string.fenix_change_password_log_box_quantity),
            mobileApp = mobileAppDevices,
            desktopApp = desktopAppDevices,
            mobileBrowser = mobileWebDevices,
            desktopBrowser = desktopWebDevices)


        val userSessions = passwordRequirements?.sessionResponse
        // The same active-session count feeds both the warning text and the number shown in the
        // sessions box.
        sessionsActiveBoxInfo?.bindSessionsText(userSessions?.activeSessionsCount)

        sessionsActiveBox?.activeSessionsNumberVisible(true)
        sessionsActiveBox?.setActiveSessionsNumber(userSessions?.activeSessionsCount)
        sessionsActiveBox?.setBoxHeader(R.string.fenix_change_password_sessions_header)
        sessionsActiveBox?.setBoxDesc(R.string.fenix_change_password_sessions_body)


        logsBox?.setLogBoxHeader(userSessions?.activeDevicesPeriod)
        logsBox?.setBoxDesc(R.string.fenix_change_password_sessions_log_desc)

        // Which boxes are shown depends on the counts of active sessions and devices
        when {
            // With session data present and both counts at 0, every session-related section and
            // the back-to-top button are hidden.
            userSessions != null && userSessions.activeSessionsCount == 0 && userSessions.activeDevicesCount == 0 -> {
                sessionsActiveBoxInfo?.setVisibility(View.GONE)
                sessionsActiveBoxInfo?.visibilityOfActiveSessionsSection(visible = false)
                rememberInfoSection?.visibility = View.GONE
                sessionsActiveBox?.visibility = View.GONE
                logsBox?.visibility = View.GONE
                returnToTopBtn?.visibility = View.GONE
            }
            // With no active sessions but some devices, only the sessions box and the reminder are
            // hidden. The info box stays visible, but without its active-sessions part.
            userSessions != null && userSessions.activeSessionsCount == 0 && userSessions.activeDevicesCount != 0 -> {
                sessionsActiveBoxInfo?.setVisibility(View.VISIBLE)
                sessionsActiveBoxInfo?.visibilityOfActiveSessionsSection(visible = false)
                rememberInfoSection?.visibility = View.GONE
                sessionsActiveBox?.visibility = View.GONE
                logsBox?.visibility = View.VISIBLE
                returnToTopBtn?.visibility = View.VISIBLE
            }
            userSessions?.activeSessionsCount == 0 -> return
            // If only the device count is 0, for example with 2 sessions and 0 devices, the method
            // returns and visibility stays as it was.
            userSessions?.activeDevicesCount == 0 -> return
            else -> {
                sessionsActiveBoxInfo?.setVisibility(View.VISIBLE)
                sessionsActiveBoxInfo?.visibilityOfActiveSessionsSection(visible = true)
                rememberInfoSection?.visibility = View.VISIBLE
                sessionsActiveBox?.visibility = View.VISIBLE
                logsBox?.visibility = View.VISIBLE
                returnToTopBtn?.visibility = View.VISIBLE
            }

        }

    }

    /**
     * The fields are compared by text, and a missing checklist counts as invalid. Both checks must
     * pass before the button is enabled.
     */
    private fun updateUi() {
        val passwordEqualsConfirmation = passwordInput?.text == confirmInput?.text
        val tickLayoutIsValid = passwordTickLayout?.isValid() ?: false

        changePasswordButton?.isEnabled = passwordEqualsConfirmation && tickLayoutIsValid

        passwordInput?.apply {

            // The strength is banded: 0 shows no tip or tint, 0.5 gives level 1 (below 0.7), 0.85
            // gives level 2 (below 1.0), and 1.0 or more gives level 3.
            val progress = viewModel.calculatePasswordStrength(passwordInput?.text)
            progressBarProgress = progress

            val (tip, tint) = when {
                progress == 0.0f -> null to null
                progress < 0.7 -> R.string.fenix_password_strength_level_1 to R.color.fenix_password_strength_level_1
                progress < 1.0f -> R.string.fenix_password_strength_level_2 to R.color.fenix_password_strength_level_2
                else -> R.string.fenix_password_strength_level_3 to R.color.fenix_password_strength_level_3
            }

            progressBarTint = tint

            // The tip is the level's label placed inside the general strength string, or null when
            // there is no band.
            progressTip =
                if (tip != null) {
                    getString(R.string.fenix_password_strength, getString(tip))
                } else {
                    null
                }
        }

        confirmInput?.apply {
            // The confirm bar is full as soon as any text is typed. Its tint shows whether the
            // text matches the new password.
            progressBarProgress = if ((text?.length ?: 0) != 0) 1f else 0f
            progressBarTint = if (passwordEqualsConfirmation) R.color.fenixSuccess else R.color.fenixError
            // The elvis is applied before &&, so the mismatch error shows only when the
            // confirmation is non-empty and differs from the password.
            progressTipRes = if (text?.isNotEmpty() ?: false && !passwordEqualsConfirmation) R.string.fenix_invalid_password_confirm_input_error else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers are attached. The observers still receive the result
        // later, because they follow the view lifecycle.
        viewModel.loadRequirement(changeFlowMode, resetToken, accessToken)

        // The old-password field is shown only in the mode that requires the current password. The
        // target-application flow reads that field when the button is clicked.
        oldPasswordInput?.visibility =
            if (changeMode == FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED) View.VISIBLE
            else View.GONE

        viewModel.passwordRequirements.observe(viewLifecycleOwner) { passwordRequirements ->
            applyPasswordRequirements(passwordRequirements)
        }

        viewModel.requiredChangePassword.observe(viewLifecycleOwner){ response ->
            requiredPasswordChange(response)
        }

        passwordInput?.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(value: Editable?) = value.run { 
                // The checklist is validated with the new text before updateUi, so isValid
                // reflects the current input.
                passwordTickLayout?.validate(this?.toString())
                updateUi()
            }
        })

        confirmInput?.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Edits to the confirmation only affect matching, so they skip checklist validation.
            override fun afterTextChanged(value: Editable?) = value.run { updateUi() }

        })

        changePasswordButton?.setOnClickListener { onChangePasswordClick(it) }

        sessionsActiveBoxInfo?.onDetailsClick {
            onScrollToSessionsBox(it)
        }

        returnToTopBtn?.setOnClickListener {
            onScrollToBackToTop(
                it
            )
        }

        viewModel.viewState.observe(viewLifecycleOwner){ viewState ->
            applyViewState(viewState)
        }


        // Success in the reset-code flow routes to the login page. Success in the
        // target-application flow, two lines below, routes to the callback.
        viewModel.changePasswordByCodeEvent.observe(viewLifecycleOwner){ event ->
            onChangePasswordEvent(event)
        }

        viewModel.changePasswordFromTargetAppEvent.observe(viewLifecycleOwner){ event ->
            onChangedEvent(event)
        }
        
        observeApiError(viewModel)

    }

    companion object {

        /**
         * These extensions read the fragment arguments under the same keys that newInstance
         * writes. The as? cast yields null when a key is missing or holds another type.
         */
        val FenixChangePasswordPage.changeMode: FenixChangePasswordMode?
            get() = arguments?.getSerializable("fenix.arg_password_change_mode") as? FenixChangePasswordMode

        val FenixChangePasswordPage.userCredentials: FenixLoginCredentials?
            get() = arguments?.getSerializable("fenix.user_credentials") as? FenixLoginCredentials

        val FenixChangePasswordPage.resetToken: String?
            get() = arguments?.getString("fenix.reset_token")

        val FenixChangePasswordPage.changeFlowMode: FenixChangePasswordFlowMode?
            get() = arguments?.getSerializable("fenix.arg_password_change_flow_mode") as? FenixChangePasswordFlowMode

        val FenixChangePasswordPage.accessToken: String?
            get() = arguments?.getString("fenix.access_token")

        /**
         * Every value is stored in the argument bundle, so it can be read again through the
         * extensions above whenever the fragment needs it.
         */
        fun newInstance(
            updateUserData: Boolean,
            userResponse: UserInfoResponse?,
            credentials: FenixLoginCredentials?,
            resetToken : String?,
            changeMode: FenixChangePasswordMode?,
            flowMode: FenixChangePasswordFlowMode?,
            accessToken: String? = null,
        ): FenixChangePasswordPage = FenixChangePasswordPage().apply {
            arguments = Bundle().apply {
                putBoolean("fenix.update_user", updateUserData)
                putSerializable("fenix.user_data", userResponse)
                putSerializable("fenix.user_credentials", credentials)
                putString("fenix.reset_token", resetToken)
                putSerializable("fenix.arg_password_change_mode", changeMode)
                putSerializable("fenix.arg_password_change_flow_mode", flowMode)
                putString("fenix.access_token", accessToken)
            }
        }

    }

}
