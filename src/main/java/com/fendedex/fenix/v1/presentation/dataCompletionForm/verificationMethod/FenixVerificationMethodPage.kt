/*
 * Fragment where the user picks SMS or email for receiving a verification code before moving on to
 * the code entry page. It shares FenixPersonalDataViewModel with other fragments of the same
 * activity through activityViewModels. On view creation it resets the progress bar and reads the
 * initially checked radio button into selectedVerificationMethod. A checked-change listener then
 * keeps that choice and the next button label in step. Tapping next stores an initSentCode flag in
 * SharedPrefs, copies the chosen method into the view model, clears any earlier code and
 * navigates.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.domain.SharedPrefs
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel

internal class FenixVerificationMethodPage :
    FenixBaseFragment(R.layout.fenix_data_completion_form_verification_method) {

    private val viewModel: FenixPersonalDataViewModel by activityViewModels { FenixPersonalDataViewModel.Factory() }

    private val goBackBtn: TextView? by findView(R.id.fenix_go_back)
    val goNextBtn: Button? by findView(R.id.fenix_go_next)
    private val radioGroup: RadioGroup? by findView(R.id.fenix_radioGroup)

    var selectedVerificationMethod: VerificationMethod? = null

    companion object {
        fun newInstance(): FenixVerificationMethodPage = FenixVerificationMethodPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.progressBarReset()
        goNextBtn?.setText(R.string.fenix_send_code_sms)
        // Seeds the choice from whichever radio button is already checked. With no button or
        // another id checked it stays null and is passed on as null.
        selectedVerificationMethod =
            when (radioGroup?.checkedRadioButtonId) {
                R.id.fenix_radio_btn_sms -> VerificationMethod.PHONE
                R.id.fenix_radio_btn_email -> VerificationMethod.EMAIL
                else -> null
            }
        setRadioGroupListener()

        goBackBtn?.setOnClickListener { navigator { navigateBack() } }
        goNextBtn?.setOnClickListener { onGoNextClick() }
        observeApiError(viewModel)
    }

    private fun setRadioGroupListener() {
        // Ids other than the two radio buttons leave both the label and the selection unchanged.
        radioGroup?.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.fenix_radio_btn_email -> {
                    goNextBtn?.setText(R.string.fenix_send_code_email)
                    selectedVerificationMethod = VerificationMethod.EMAIL
                }
                R.id.fenix_radio_btn_sms -> {
                    goNextBtn?.setText(R.string.fenix_send_code_sms)
                    selectedVerificationMethod = VerificationMethod.PHONE
                }
            }
        }
    }

    fun onGoNextClick() {
        // Remember that a code is being sent for the first time
        SharedPrefs().putSharedBoolean(requireContext(), "initSentCode", true)

        navigator { navigateToEnterCode() }
    }

    // Navigation actions
    private fun FenixNavigator.navigateToEnterCode() {
        // The view model receives the choice only at this point, and the code is reset to empty so
        // the next page starts without an earlier entry.
        viewModel.selectedVerificationMethod = selectedVerificationMethod
        viewModel.verificationCode = ""
        navigate(FenixEnterVerificationCodePage.newInstance())
    }
}
