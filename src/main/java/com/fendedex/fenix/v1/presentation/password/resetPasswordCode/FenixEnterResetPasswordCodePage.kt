/*
 * Runs the reset-code entry screen: it reads the code type and reset token from the fragment
 * arguments, fits the header texts to email or SMS, filters and validates what the user types, and
 * hands the code to the view model for checking. The result comes back as a CodePasswordEvent on
 * eventVerifyCode. An error shows the generic error line. Success opens the change-password page
 * with the same reset token. In onViewCreated, setFromBundleArguments must run before
 * setCodeTypeTextOnPage, because codeType is lateinit and is only assigned when arguments are
 * present.
 */
package com.fendedex.fenix.v1.presentation.password.resetPasswordCode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.data.model.codeType.CodeType
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.validator.CodeValidator
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode

internal class FenixEnterResetPasswordCodePage : FenixBaseFragment(R.layout.fenix_enter_reset_password_code) {

    private lateinit var codeType: CodeType
    /**
     * Stays null when the arguments carry no "fenix.resetToken" entry.
     */
    var resetToken: String? = null

    val viewModel: FenixEnterResetPasswordCodeViewModel by viewModels {
        FenixEnterResetPasswordCodeViewModel.Factory()

    }

    private val goBack: View? by findView(R.id.fenix_remind_line_3)
    private val remindPasswordSentTitle: TextView? by findView(R.id.fenix_header_label)
    private val enterCodeFromMsg: TextView? by findView(R.id.fenix_remind_box_2)
    private val codeTimeDelivery: TextView? by findView(R.id.fenix_remind_line_1)
    val codeInput: FenixEditText? by findView(R.id.fenix_remind_code)
    private val resetPasswordBtn: Button? by findView(R.id.fenix_reset_password)
    private val errorMsg: TextView? by findView(R.id.fenix_generic_error)

    private fun setCodeTypeTextOnPage() = when (codeType) {
        CodeType.EMAIL -> {
            remindPasswordSentTitle?.text = getString(R.string.fenix_remind_password_sent_email_title)
            enterCodeFromMsg?.text = getString(R.string.fenix_enter_remind_code_from_email)
            codeTimeDelivery?.text = getString(R.string.fenix_remind_password_sent_message_email_part_1)
        }
        CodeType.SMS -> {
            remindPasswordSentTitle?.text = getString(R.string.fenix_remind_password_sent_sms_title)
            enterCodeFromMsg?.text = getString(R.string.fenix_enter_remind_code_from_sms)
            codeTimeDelivery?.text = getString(R.string.fenix_remind_password_sent_message_sms_part_1)
        }
    }

    private fun setFromBundleArguments() {
        arguments?.run {
            // A missing "fenix.codeType" entry falls back to EMAIL, and valueOf throws
            // IllegalArgumentException for any name that is not a CodeType constant.
            val method = getString("fenix.codeType") ?: "EMAIL"
            codeType = CodeType.valueOf(method)
            resetToken = getString("fenix.resetToken")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFromBundleArguments()
        setCodeTypeTextOnPage()
        val resetPasswordButtonStateWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables the button for any non-blank text. The validator watcher added below
                // runs after this one on the same edit, so its stricter result is the one left in
                // place.
                resetPasswordBtn?.isEnabled = codeInputValue != null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        codeInput?.editText?.addTextChangedListener(resetPasswordButtonStateWatcher)

        goBack?.setOnClickListener {
            navigator { clearBackStackAndNavigate(FenixRemindPasswordPage.newInstance(), false) }
        }
        resetPasswordBtn?.setOnClickListener {
            // A null token is sent as an empty string. If the input view or its text is null, the
            // click returns without calling the view model.
            viewModel.verifyCode(resetToken ?: "", codeInput?.text ?: return@setOnClickListener, Fenix.config.clientId)
        }
        codeInput?.onChanged = {
            // Strips everything except ASCII letters and digits from the inserted text
            codeInput?.editText?.filters = codeInput?.editText?.filters?.plus(
                InputFilter { source, start, end, _, _, _ ->
                    val allowedChars = Regex("[0-9a-zA-Z]")
                    var filtered = source
                    // Walks backwards so that removing a character does not shift the indices
                    // still to be checked. For example, source "a-b" with start 0 and end 3 keeps
                    // 'b', drops '-' to give "ab", then keeps 'a'.
                    for (index in end - 1 downTo start) {
                        if (!allowedChars.matches(source[index].toString())) {
                            filtered = filtered.replaceRange(index, index + 1, "")
                        }
                    }
                    filtered
                }
            )
        }
        codeInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Valid input clears the error. Otherwise a too-short code gets the
                // length-specific message, and any other invalid input gets the generic one.
                val isValid = CodeValidator().isValid(s?.toString())
                val isLengthTooShort = CodeValidator().isLengthTooShort(s?.toString())
                val error: String? =
                    when {
                        isValid -> null

                        isLengthTooShort -> getString(R.string.fenix_invalid_code_input_number)
                        else -> getString(R.string.fenix_invalid_code_input)
                    }
                // Overrides the blank check done by the first watcher, so the button is enabled
                // only for a code the validator accepts.
                resetPasswordBtn?.isEnabled = isValid
                codeInput?.error = error
            }
        })

        viewModel.eventVerifyCode.observe(viewLifecycleOwner) { event: CodePasswordEvent ->
            navigator {
                // Success opens the change-password page in the no-current-password, reset-flow
                // mode and passes along the reset token, which may be null.
                when (event) {
                    is CodePasswordEvent.Error -> {
                        // Only the attempt-limit case replaces the message; any other error shows
                        // whatever text errorMsg already holds.
                        if (event.isAttemptCountExceeded) errorMsg?.text =
                            getString(R.string.fenix_attempt_code_count_exceeded)
                        errorMsg?.visibility = View.VISIBLE
                    }
                    is CodePasswordEvent.Success -> navigate(
                        FenixChangePasswordPage.newInstance(
                            false,
                            null,
                            null,
                            resetToken,
                            FenixChangePasswordMode.CURRENT_PASSWORD_NOT_REQUIRED,
                            FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD
                        )
                    )
                }
            }
        }
        observeApiError(viewModel)
    }

    /**
     * Null for empty or whitespace-only input, so blank text never enables the button through the
     * first watcher.
     */
    private val codeInputValue: String?
        get() = codeInput?.text?.takeIf { it.isNotBlank() }

    companion object {
        fun newInstance() = FenixEnterResetPasswordCodePage()
    }
}
