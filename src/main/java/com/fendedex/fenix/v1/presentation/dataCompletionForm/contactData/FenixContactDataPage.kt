package com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.domain.SharedPrefs
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserPersonalDataEvent
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalDataProcessing.FenixPersonalDataProcessingPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v1.presentation.views.FenixPhoneEditText
import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError

/**
 * Step of the data completion form after the personal data: e-mail and phone number. The server
 * checks the whole form; it then asks for a code by one way (straight to the code page), lets the
 * user choose the way (method page) or needs no code (finish page). The user may also go on
 * without contact data.
 */
class FenixContactDataPage : FenixBaseFragment(R.layout.fenix_data_completion_form_contact_data) {

    private val viewModel: FenixPersonalDataViewModel by activityViewModels { FenixPersonalDataViewModel.Factory() }

    private val emailInput: FenixEditText? by findView(R.id.fenix_email_input)
    private val phoneInput: FenixPhoneEditText? by findView(R.id.fenix_phone_input)
    private val processingDesc: TextView? by findView(R.id.fenix_contact_data_processing_desc)
    private val goNextButton: Button? by findView(R.id.fenix_go_next)
    private val goNextWithoutContactData: TextView? by findView(R.id.fenix_go_next_without_fill_contact_details)
    private val progressBar: View? by findView(R.id.fenix_user_data_progress_bar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailInput?.text = viewModel.email
        phoneInput?.text = viewModel.phoneNumber

        goNextButton?.setOnClickListener {
            viewModel.email = emailInput?.text.orEmpty().trim()
            viewModel.phoneNumber = phoneInput?.getNumber().orEmpty()
            viewModel.checkDataValidity()
        }
        goNextWithoutContactData?.setOnClickListener {
            viewModel.email = ""
            viewModel.phoneNumber = ""
            viewModel.checkDataValidity()
        }
        processingDesc?.setOnClickListener {
            navigator { navigate(FenixPersonalDataProcessingPage.newInstance()) }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            progressBar?.visibility = if (state.inProgress) View.VISIBLE else View.GONE
        }
        viewModel.result.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is UserPersonalDataEvent.SuccessWithBothMethods -> navigator {
                    navigate(FenixVerificationMethodPage.newInstance())
                }
                is UserPersonalDataEvent.Success -> navigator {
                    // The server chose the way, so the code is sent on the code page as after
                    // choosing it on the method page.
                    SharedPrefs().putSharedBoolean(requireContext(), "initSentCode", true)
                    viewModel.verificationCode = ""
                    navigate(FenixEnterVerificationCodePage.newInstance())
                }
                is UserPersonalDataEvent.SuccessWithoutVerificationCode -> navigator {
                    clearBackStackAndNavigate(FenixFinishPage.newInstance(), false)
                }
                is UserPersonalDataEvent.Error -> result.errors?.forEach { error ->
                    when (error) {
                        is FenixUserInfoValidationError.EmailAlreadyTaken ->
                            emailInput?.showError(error.message ?: getString(R.string.fenix_email_already_taken))
                        is FenixUserInfoValidationError.PhoneAlreadyTaken ->
                            phoneInput?.showError(error.message ?: getString(R.string.fenix_phone_already_taken))
                        else -> {}
                    }
                }
                null -> {}
            }
        }
        observeApiError(viewModel)
    }

    companion object {
        fun newInstance(): FenixContactDataPage = FenixContactDataPage()
    }
}
