package com.fendedex.fenix.v1.presentation.password.remind.enterData

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.data.model.codeType.CodeType
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordViewModel
import com.fendedex.fenix.v1.presentation.password.remind.RemindPasswordEvent
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v1.presentation.views.FenixPhoneEditText
import com.fendedex.fenix.v2.Fenix

/**
 * Second step of the password reminder: the e-mail or phone number (whichever way was chosen on
 * the previous page) the reset code is sent to. Once the request is accepted, the code page opens
 * with the reset token of that request.
 */
class FenixRemindPasswordEnterDataPage : FenixBaseFragment(R.layout.fenix_remind_password_enter_data_page) {

    private val viewModel: FenixRemindPasswordViewModel by viewModels { FenixRemindPasswordViewModel.Factory() }

    /**
     * Read from the arguments the navigator put in; without them the e-mail way is used.
     */
    private var codeType: CodeType = CodeType.EMAIL
    private val emailHeader: TextView? by findView(R.id.fenix_remind_header_email)
    private val phoneHeader: TextView? by findView(R.id.fenix_remind_header_phone)
    private val emailInput: FenixEditText? by findView(R.id.fenix_remind_email_input)
    private val phoneInput: FenixPhoneEditText? by findView(R.id.fenix_remind_phone_edit_text)
    private val sendButton: Button? by findView(R.id.fenix_remind_password_send_btn)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeType = arguments?.getString("fenix.codeType")?.let { CodeType.valueOf(it) } ?: CodeType.EMAIL
        val byEmail = codeType == CodeType.EMAIL
        emailHeader?.isVisible = byEmail
        emailInput?.isVisible = byEmail
        phoneHeader?.isVisible = !byEmail
        phoneInput?.isVisible = !byEmail

        sendButton?.setOnClickListener { sendResetRequest() }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event == RemindPasswordEvent.Success) {
                navigator {
                    navigate(
                        FenixEnterResetPasswordCodePage.newInstance(),
                        codeType = codeType,
                        resetToken = viewModel.eventResetData.lastOrNull()?.resetToken
                    )
                }
            }
        }
        observeApiError(viewModel)
    }

    private fun sendResetRequest() {
        val resetObject = when (codeType) {
            CodeType.EMAIL -> emailInput?.text.orEmpty()
            CodeType.SMS -> phoneInput?.getNumber().orEmpty()
        }
        viewModel.resetPassword(
            resetObject = resetObject,
            clientId = Fenix.config.loginClientIdWithScope,
            resetMethod = codeType.resetMethod
        )
    }

    companion object {
        fun newInstance(): FenixRemindPasswordEnterDataPage = FenixRemindPasswordEnterDataPage()
    }
}
