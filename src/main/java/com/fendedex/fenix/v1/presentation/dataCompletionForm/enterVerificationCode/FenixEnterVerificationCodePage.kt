/*
 * Drives the screen where the user types a verification code sent by email or SMS, then submits it
 * or asks for it again. The view model is scoped to the activity, so the typed code and the chosen
 * method are shared with the other form pages. When the view is created, the page restores the
 * saved code, may send the first code, sets texts that depend on the method, wires the click
 * handlers and starts observing. A Success result replaces the back stack with the finish page,
 * and an Error result shows the invalid-code frame.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.domain.SharedPrefs
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserPersonalDataEvent
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.VerificationMethod
import com.fendedex.fenix.v1.presentation.views.FenixEditText

class FenixEnterVerificationCodePage : FenixBaseFragment(R.layout.fenix_data_completion_form_enter_code) {

    companion object {
        fun newInstance(): FenixEnterVerificationCodePage = FenixEnterVerificationCodePage()
    }

    /**
     * Activity scope makes this the same instance the earlier form steps used, so
     * selectedVerificationMethod and verificationCode set there are visible here.
     */
    private val viewModel: FenixPersonalDataViewModel by activityViewModels<FenixPersonalDataViewModel> { FenixPersonalDataViewModel.Factory() }

    private val verificationCodeTitle: TextView? by findView(R.id.fenix_send_verification_code_title)

    private val enterVerificationCodeText: TextView? by findView(R.id.fenix_enter_verification_code)

    private val verificationCodeInput: FenixEditText? by findView(R.id.fenix_verification_code_input)

    private val sendMsgDesc: TextView? by findView(R.id.fenix_send_msg_desc)

    private val sendMsgAgain: TextView? by findView(R.id.fenix_send_msg_again)

    private val msgSendedAgain: FrameLayout? by findView(R.id.fenix_msg_was_sent_again)

    val invalidCode: FrameLayout? by findView(R.id.fenix_invalid_code)

    private val goBackBtn: TextView? by findView(R.id.fenix_go_back)

    private val goNextBtn: Button? by findView(R.id.fenix_go_next)

    private val contactUsBtn: FenixFooterView? by findView(R.id.fenix_footer_contact)

    val progressBar: View? by findView(R.id.fenix_verification_code_progress_bar)

    // At least six characters
    private val regex: Regex = "^.{6,}\$".toRegex()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores text saved by onContactUsClick, so a code typed before opening the contact page
        // survives the round trip.
        verificationCodeInput?.text = viewModel.verificationCode

        // The flag is cleared right after sending, so the automatic send happens only once per
        // time the flag is set; coming back to this page later does not send another code.
        if (SharedPrefs().getSharedBoolean(requireContext(), "initSentCode", false)) {
            viewModel.sendCode()
            SharedPrefs().putSharedBoolean(requireContext(), "initSentCode", false)
        }

        displayCorrectTextOnComponents()

        // The pattern accepts any six or more characters: "12345" shows the too-short message,
        // while "123456" or "abcdef" passes.
        verificationCodeInput?.setupRegexValidation(regex, getString(R.string.fenix_code_too_short))

        contactUsBtn?.textView?.setOnClickListener {
            onContactUsClick()
        }

        goBackBtn?.setOnClickListener {
            navigator { navigateBack() }
        }

        goNextBtn?.setOnClickListener {
            onVerifyClick()
        }

        sendMsgAgain?.setOnClickListener {
            onSendAgainClick()
        }

        // The progress bar is shown only while the state reports inProgress and is removed from
        // layout otherwise.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            progressBar?.visibility = if (state.inProgress) View.VISIBLE else View.GONE
        }

        // Each result is unwrapped through getContentIfNotHandled, and any other outcome falls
        // into the else branch and does nothing.
        viewModel.result.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                is UserPersonalDataEvent.Success -> navigator {
                    // Clearing the back stack first means pressing back on the finish page cannot
                    // return to code entry.
                    clearBackStackAndNavigate(FenixFinishPage.newInstance(), false)
                }
                is UserPersonalDataEvent.Error -> {
                    // Nothing on this page hides the invalid-code frame again after it is shown.
                    invalidCode?.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }

        observeApiError(viewModel)
    }

    private fun displayCorrectTextOnComponents() {
        goNextBtn?.text = getString(R.string.fenix_verify_code)

        // When no method is selected, only the button text changes and the other views keep their
        // layout texts.
        when (viewModel.selectedVerificationMethod) {
            VerificationMethod.EMAIL -> {
                verificationCodeTitle?.text = getString(R.string.fenix_send_email_verification_code_title)
                enterVerificationCodeText?.text = getString(R.string.fenix_enter_verification_code_from_email)
                sendMsgDesc?.text = getString(R.string.fenix_send_email_desc)
            }

            VerificationMethod.PHONE -> {
                verificationCodeTitle?.text = getString(R.string.fenix_send_sms_verification_code_title)
                enterVerificationCodeText?.text = getString(R.string.fenix_enter_verification_code_from_sms)
                sendMsgDesc?.text = getString(R.string.fenix_send_sms_desc)
            }

            null -> {}
        }
    }

    fun onContactUsClick() {
        viewModel.verificationCode = verificationCodeInput?.text ?: ""
        navigator { navigate(FenixContactPage.newInstance()) }
    }

    fun onVerifyClick() {
        // The raw text, possibly null, is passed straight to the view model, and this handler does
        // not check the regex first.
        viewModel.verifyCode(verificationCodeInput?.text)
    }

    fun onSendAgainClick() {
        viewModel.sendCode()
        // The sent-again notice is shown as soon as the request is made, without waiting for its
        // outcome.
        msgSendedAgain?.visibility = View.VISIBLE
    }
}
