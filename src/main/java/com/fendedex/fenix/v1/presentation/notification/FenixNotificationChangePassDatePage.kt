/*
 * Shows a notice of how many days remain before a password change becomes mandatory, and lets the
 * user change it now or defer it. newInstance packs the day count, credentials, token and user
 * info into the fragment arguments. onViewCreated reads them back into fields before filling the
 * texts and wiring the buttons. That order matters because every click handler reads those fields.
 * "Change now" opens the password change page, while "later" and close both go through
 * closeNotification, which either opens the personal data form or completes login.
 */
package com.fendedex.fenix.v1.presentation.notification

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataPage
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v1.presentation.withProgress
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FenixNotificationChangePassDatePage : FenixBaseFragment(R.layout.fenix_notification_change_pass_date) {

    companion object {
        private const val DAYS_LEFT = "fenix.daysLeft"
        private const val CREDENTIALS = "fenix.credentials"
        private const val ACCESS_TOKEN = "fenix.access_token"
        private const val USER_RESPONSE = "fenix.userResponse"

        /**
         * Null credentials, token or user info are stored as null values, and reading them back
         * gives null again.
         */
        fun newInstance(
            daysLeft: Int,
            credentials: FenixLoginCredentials?,
            accessToken: String?,
            userResponse: UserInfoResponse?
        ) = FenixNotificationChangePassDatePage().apply {
            arguments = Bundle().apply {
                putInt(DAYS_LEFT, daysLeft)
                putSerializable(CREDENTIALS, credentials)
                putSerializable(USER_RESPONSE, userResponse)
                // The token is stored as a string but read in onViewCreated through
                // getSerializable, which works because String is Serializable.
                putString(ACCESS_TOKEN, accessToken)
            }
        }
    }

    /**
     * Both stay null until onViewCreated copies them from the arguments, and the change-password
     * click passes them on as they are.
     */
    var credentials: FenixLoginCredentials? = null
    var accessToken: String? = null
    private var userResponse: UserInfoResponse? = null

    private val btnClose: ImageButton? by findView(R.id.fenix_notification_close)
    private val warningIcon: ImageView? by findView(R.id.fenix_notification_warning_icon)
    private val headerLine1: TextView? by findView(R.id.fenix_notification_header_line1)
    private val headerLine2: TextView? by findView(R.id.fenix_notification_header_line2)
    private val headerLine3: TextView? by findView(R.id.fenix_notification_header_line3)
    private val notificationInfo: TextView? by findView(R.id.fenix_notification_info)
    private val btnChangePassword: Button? by findView(R.id.fenix_do_action)
    private val btnChangePasswordLater : TextView? by findView(R.id.fenix_do_action_later)
    private val progressBar: FrameLayout? by findView(R.id.fenix_notification_change_pass_progress_bar)

    /**
     * Stays 0 until onViewCreated reads the argument, so the header text must be set after that
     * read.
     */
    private var daysLeft = 0

    fun closeNotification() {
        // Only an explicit true takes this branch; a null userResponse or a null flag falls
        // through to finishing login.
        if (userResponse?.requiresUserInfoUpdate == true) {
            navigator {
                navigate(FenixPersonalDataPage.newInstance(userResponse), false)
            }
        } else {
            lifecycleScope.launch {
                withProgress(progressBar) {
                    // Finish the login flow, then report the resulting state to the host application
                    val authorized = FenixAuthState.Authorized(Fenix.user, false)
                    // Login completion is reported as authorized for the current Fenix user, and
                    // its returned result is what the host receives.
                    val result = Fenix.events.afterLogin.invoke(authorized)
                    navigator {
                        // onFenixResult runs in GlobalScope, so it is not cancelled when this
                        // fragment's lifecycleScope ends after navigation.
                        GlobalScope.launch {
                            Fenix.events.onFenixResult(result)
                        }
                    }
                }
            }
        }
    }

    private fun setComponents() {
        warningIcon?.visibility = ImageView.GONE
        headerLine1?.text = getString(R.string.fenix_left_text)
        // With daysLeft = 5, the string "5" is passed as the format argument of fenix_left_days.
        headerLine2?.text = resources.getString(R.string.fenix_left_days, daysLeft.toString())
        headerLine3?.text = getString(R.string.fenix_obligatory_change_pass)
        notificationInfo?.text = getString(R.string.fenix_notification_change_pass_info)
        btnChangePassword?.text = getString(R.string.fenix_change_password_now)
    }

    private fun setOnClickListeners() {
        btnChangePassword?.setOnClickListener { navigator {
            // No user info is forwarded here and updateUserData is false, so the change page works
            // only from the credentials and token and asks for the current password.
            navigate(FenixChangePasswordPage.newInstance(updateUserData = false, userResponse = null,
                    credentials = credentials, resetToken = null, changeMode = FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED,
                    flowMode = FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION, accessToken = accessToken))
        } }
        // Deferring and closing take the same path, so both skip the password change.
        btnChangePasswordLater?.setOnClickListener { closeNotification() }
        btnClose?.setOnClickListener { closeNotification() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 for a missing key, and the elvis covers absent arguments, so daysLeft is
        // 0 in either case.
        daysLeft = arguments?.getInt(DAYS_LEFT) ?: 0
        credentials = arguments?.getSerializable(CREDENTIALS) as? FenixLoginCredentials
        accessToken = arguments?.getSerializable(ACCESS_TOKEN) as? String
        userResponse = arguments?.getSerializable(USER_RESPONSE) as? UserInfoResponse
        setComponents()
        setOnClickListeners()
    }
}
